package tabs;

/**
 * A tab opened from a parent tab. Its root is the root of its parent.
 */
public class TabItemImpl extends TabItem {

    public final TabItem parent;

    public TabItemImpl(TabItem parent) {
        this.parent = parent;
    }

    @Override
    public TabItem getRoot() {
        return this.parent.getRoot();
    }

    @Override
    public void close(boolean all) {
        super.close(all);
        if (all) {
            this.parent.close(true);
        }
    }
}
