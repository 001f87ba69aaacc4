package tabs;

/**
 * A tab that can be closed. A plain TabItem is a root tab, so it is its own root.
 */
public class TabItem {

    public boolean closed;

    public TabItem getRoot() {
        return this;
    }

    /**
     * Closes this tab. For a tab opened from another one, all also closes the tabs it came from.
     */
    public void close(boolean all) {
        this.closed = true;
    }
}
