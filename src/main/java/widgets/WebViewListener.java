package widgets;

/**
 * Hears page and status changes of a web view.
 */
public interface WebViewListener {

    void onPageChanged(int page);

    void onStatusChanged(int status);
}
