/*
 * Callbacks around a request made through a DownloadWebView: the request itself, the task it
 * produced, or the failure of that task.
 */
package tt.ii.zz.libs.download.callback;

import tt.ii.zz.libs.download.task.DownloadTask;
import tt.ii.zz.libs.webview.DownloadWebView;

public interface RequestListener {
    /**
     * 请求
     * @param downloadWebView
     */
    void onRequest(DownloadWebView downloadWebView);

    void onRequestTask(DownloadWebView downloadWebView,DownloadTask downloadTask);

    void onRequestFailed(DownloadWebView downloadWebView,DownloadTask downloadTask);
}
