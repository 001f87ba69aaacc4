package tabs;

/**
 * Decides which tabs are skipped and hears when a tab changes.
 */
public interface TabListener {

    boolean shouldSkipTab(TabItem tab);

    void onTabChanged(TabItem tab, boolean all);
}
