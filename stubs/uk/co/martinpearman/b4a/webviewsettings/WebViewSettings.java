// Stand-in for the WebViewSettings library: sets a web view's cache mode by the constant's name.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettings {
	public void setCacheMode(WebView webView, String cacheMode) throws ReflectiveOperationException {
		webView.getSettings().setCacheMode(WebSettings.class.getField(cacheMode).getInt(null));
	}
}
