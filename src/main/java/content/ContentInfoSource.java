package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Gives the parts of a platform ContentInfo.
 */
public interface ContentInfoSource {

    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
