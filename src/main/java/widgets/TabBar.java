package widgets;

import tabs.TabItem;
import tabs.TabListener;

/**
 * A bar of tabs: the tab that is current, the listener told about tab changes, and whether the
 * user is touching the bar.
 */
public class TabBar {

    public TabItem currentTab;

    public TabListener tabListener;

    public boolean touched;

    public boolean isTouched() {
        return this.touched;
    }
}
