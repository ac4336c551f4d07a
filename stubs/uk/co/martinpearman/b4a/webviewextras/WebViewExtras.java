// Stand-in for the WebViewExtras library: clears a web view's cache.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.WebView;

public class WebViewExtras {
	public void clearCache(WebView webView, boolean includeDiskFiles) {
		webView.clearCache(includeDiskFiles);
	}
}
