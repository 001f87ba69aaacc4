package tabs;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the open tabs in order and the handler that runs delayed tab changes. The selected fields
 * record the last change that ran.
 */
public class TabScheduler {

    public final Handler handler;

    public final List<TabEntry> entries = new ArrayList<>();

    public TabItem selectedTab;

    public TabEvent selectedEvent;

    public int selectedFlags;

    public TabScheduler(Handler handler) {
        this.handler = handler;
    }
}
