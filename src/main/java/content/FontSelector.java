package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Gives the parts of a platform ContentInfo.
 */
public interface FontSelector {

    ClipData getClip2();

    ContentInfo getContentInfo();

    int getFlags2();

    int getSource2();
}
