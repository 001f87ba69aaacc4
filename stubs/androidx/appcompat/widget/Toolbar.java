// Stand-in for AndroidX Toolbar: a bar holding a menu view and the menu providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import widgets.TabBar;

public class Toolbar extends FrameLayout {

    /** The menu view; its presenter is null until one is set. */
    public final MenuView mMenuView = new MenuView();

    /** The menu providers. */
    public final MenuHost mMenuHostHelper = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public TabBar mPresenter;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
