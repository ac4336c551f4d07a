// Stand-in for the runtime's WebViewWrapper: a web view that runs scripts and keeps the pages it
// opens inside itself.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	public void innerInitialize(BA ba, String eventName, WebView view) {
		super.innerInitialize(ba, eventName, view);
		view.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps the links the page opens inside this view but raises no
		// events, unlike the runtime's WebView, whose own client raises PageFinished and
		// OverrideUrl in the module.
		view.setWebViewClient(new WebViewClient());
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
