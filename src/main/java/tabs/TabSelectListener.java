package tabs;

/**
 * Hears tab selections and schedules the change to a tab.
 */
public interface TabSelectListener {

    void onTabSelected(TabItem tab);

    void scheduleTabChange(TabItem tab, TabEvent event);
}
