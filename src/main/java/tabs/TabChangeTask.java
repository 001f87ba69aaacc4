package tabs;

import app.ui.core.ActionRouter;

/**
 * The delayed change to a tab. When it runs, the entry after the tab (opened from the tab that was
 * current before) is closed, and the tab becomes the router's scheduler's selection.
 */
public class TabChangeTask implements Runnable {

    public final ActionRouter router;

    public final TabEntry next;

    public final TabEvent event;

    public final TabItem tab;

    public final int flags;

    public TabChangeTask(ActionRouter router, TabEntry next, TabEvent event, TabItem tab, int flags) {
        this.router = router;
        this.next = next;
        this.event = event;
        this.tab = tab;
        this.flags = flags;
    }

    @Override
    public void run() {
        TabScheduler scheduler = (TabScheduler) this.router.target;
        if (this.next != null) {
            this.next.tab.close(false);
        }
        scheduler.selectedTab = this.tab;
        scheduler.selectedEvent = this.event;
        scheduler.selectedFlags = this.flags;
    }
}
