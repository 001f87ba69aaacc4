package tabs;

/**
 * One tab in a TabScheduler's list.
 */
public class TabEntry {

    public final TabItem tab;

    public TabEntry(TabItem tab) {
        this.tab = tab;
    }
}
