package widgets;

import android.view.MenuItem;

import tabs.TabItem;

/**
 * Hears actions on the menu items of a tab.
 */
public interface MenuListener {

    void onMenuItemAction(TabItem tab, MenuItem item);

    boolean onMenuItemSelected(TabItem tab, MenuItem item);
}
