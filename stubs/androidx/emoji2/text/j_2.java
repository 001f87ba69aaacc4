// Stand-in for AndroidX EmojiCompat.InitCallback: told when emoji initialisation is done.
package androidx.emoji2.text;

public interface j_2 {
    /** Called once initialisation has finished. */
    void a();
}
