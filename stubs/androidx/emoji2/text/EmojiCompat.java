// Stand-in for AndroidX EmojiCompat: only its InitCallback, told when emoji initialisation is done.
package androidx.emoji2.text;

public final class EmojiCompat {

    private EmojiCompat() {
    }

    public interface InitCallback {
        /** Called once initialisation has finished. */
        void onInitialized();
    }
}
