/*
 * Drives pagedisplay under Robolectric with chosen Settings.txt values and moves the main looper's
 * clock to check what its web views load. The tests cover page rotation and skipping, grid
 * geometry, arrow-key navigation, the demo limit, display options, address handling and the
 * rebuild on keyboard height change. Each test writes its settings first, because start reads them
 * on create.
 */
package com.priratra.webpagepresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class PageDisplayTest extends Host {
	/**
	 * Gives the last address the web view's shadow recorded, or null if nothing has loaded.
	 */
	private static String url(Activity a, String webView) {
		return shadowOf((WebView) view(a, webView)).getLastLoadedUrl();
	}

	/**
	 * Moves the clock on by n minutes and runs every main-looper task that falls due in that span.
	 */
	private static void minutes(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(n));
	}

	@Test
	public void onePageShowsTheShownPagesInTurn() throws Exception {
		settings("Page1", "one.example/a", "Page2Show", "False", "Page3", "https://three.example/c");
		Activity a = start(pagedisplay.class).get();
		assertEquals("http://one.example/a", url(a, "webviewmain"));
		minutes(1);
		assertEquals("https://three.example/c", url(a, "webviewmain"));
	}

	@Test
	public void fourPagesFillTheQuadrants() throws Exception {
		settings("Layout", "4 pages", "WebPage4", "four.example");
		Activity a = start(pagedisplay.class).get();
		WebView v1 = view(a, "webview1"), v4 = view(a, "webview4");
		int w = ((AbsoluteLayout.LayoutParams) v1.getLayoutParams()).width;
		AbsoluteLayout.LayoutParams p4 = (AbsoluteLayout.LayoutParams) v4.getLayoutParams();
		int width = a.findViewById(android.R.id.content).getMeasuredWidth();
		int height = a.findViewById(android.R.id.content).getMeasuredHeight();
		// Worked example: in a 480 by 800 content area, webview1 is 239 wide, and webview4 starts
		// at x 241 and y 401 and is 239 wide. That leaves a 2-pixel gap between quadrants.
		assertEquals((int) (0.5 * height + 1), p4.y);
		assertEquals((int) (0.5 * width - 1), w);
		assertEquals((int) (0.5 * width + 1), p4.x);
		assertEquals(width - p4.x, p4.width);
		assertEquals("http://four.example", url(a, "webview4"));
		// These settings give webview1 no address of its own, so it loads the no-page placeholder.
		assertEquals("http://www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html", url(a, "webview1"));
	}

	@Test
	public void arrowKeysNavigateWithTheRefreshOff() throws Exception {
		settings("Navigate", "True", "Page1", "one.example", "Page2", "two.example");
		Activity a = start(pagedisplay.class).get();
		WebView v = view(a, "webviewmain");
		// With Navigate on, two minutes pass without a change, so timed rotation is off.
		minutes(2);
		assertEquals("http://one.example", url(a, "webviewmain"));
		// DPAD_RIGHT is reported handled and loads the next shown page.
		assertTrue(shadowOf(v).getWebViewClient().shouldOverrideKeyEvent(v, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
		assertEquals("http://two.example", url(a, "webviewmain"));
		shadowOf(v).getWebViewClient().shouldOverrideKeyEvent(v, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		assertEquals("http://one.example", url(a, "webviewmain"));
		// going back from page 1 stays on page 1
		shadowOf(v).getWebViewClient().shouldOverrideKeyEvent(v, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		assertEquals("http://one.example", url(a, "webviewmain"));
		// Other keys return false, so the web view handles them itself.
		assertFalse(shadowOf(v).getWebViewClient().shouldOverrideKeyEvent(v, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void demoEndsAfterFiveMinutes() throws Exception {
		// With no pairs, settings() writes the defaults only.
		settings();
		Activity a = start(pagedisplay.class).get();
		minutes(4);
		assertFalse(a.isFinishing());
		minutes(1);
		assertEquals("Demo version limited to 5 minutes of display time", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void displayOptionsApply() throws Exception {
		settings("Orientation", "Portrait", "Colour", "White");
		ActivityController<pagedisplay> c = start(pagedisplay.class);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, c.get().getRequestedOrientation());
		assertEquals(Color.WHITE, shadowOf((WebView) view(c.get(), "webviewmain")).getBackgroundColor());
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// Pausing releases the wake lock that was held while the display ran.
		c.pause();
		assertFalse(lock.isHeld());
	}

	@Test
	public void pagesWrapAfterFiveAndSkipEmptyAddresses() throws Exception {
		settings("Page1", "one.example", "Page2", "", "Page3Show", "False", "Page4Show", "False", "Page5", "five.example");
		Activity a = start(pagedisplay.class).get();
		// Page2 is empty and Pages 3 and 4 are hidden, so one minute after Page1 comes Page5. The
		// next minute wraps back to Page1.
		minutes(1);
		assertEquals("http://five.example", url(a, "webviewmain"));
		minutes(1);
		assertEquals("http://one.example", url(a, "webviewmain"));
		// with no page to show, nothing is loaded and the display stays up
		newProcess();
		settings("Page1Show", "False", "Page2", "", "Page3Show", "False", "Page4Show", "False", "Page5Show", "False");
		Activity b = start(pagedisplay.class).get();
		minutes(1);
		assertNull(url(b, "webviewmain"));
		assertFalse(b.isFinishing());
	}

	@Test
	public void addressesWithASchemeStayAsTheyAre() throws Exception {
		assertEquals("HTTPS://one.example", pagedisplay._processurl("HTTPS://one.example"));
		assertEquals("file:///sdcard/page.html", pagedisplay._processurl("file:///sdcard/page.html"));
		assertEquals("http://ftp.example", pagedisplay._processurl("ftp.example"));
	}

	@Test
	public void everyGridLayoutLoadsAndRefreshesItsPages() throws Exception {
		// Each row pairs a layout name with the number of its last web view; for example, 9 pages
		// checks webview9.
		for (String[] layout : new String[][] { { "2 pages (tall)", "2" }, { "2 pages (wide)", "2" }, { "9 pages", "9" } }) {
			newProcess();
			String last = "WebPage" + layout[1];
			settings("Layout", layout[0], last, "last.example");
			Activity a = start(pagedisplay.class).get();
			assertEquals("http://last.example", url(a, "webview" + layout[1]));
			// Only the in-memory map changes, not the file. The reload a minute later shows each
			// refresh rereads starter._settingsdatamap.
			starter._settingsdatamap.Put(last, "changed.example");
			minutes(1);
			assertEquals("http://changed.example", url(a, "webview" + layout[1]));
			// Finished before the next round, whose newProcess resets the statics.
			a.finish();
		}
	}

	@Test
	public void keyboardChangeRebuildsTheDisplay() throws Exception {
		settings("Page2", "two.example");
		Activity a = start(pagedisplay.class).get();
		WebView before = view(a, "webviewmain");
		minutes(1);
		assertEquals("http://two.example", url(a, "webviewmain"));
		// The new height is 300, with 470 passed as the second argument. After idle, a new view
		// tree replaces the old one.
		pagedisplay.processBA.raiseEvent(null, "ime_heightchanged", 300, 470);
		idle();
		assertTrue(before != view(a, "webviewmain"));
		// The rebuilt display starts again from Page1, whose default is this info page, as
		// SettingsPagesTest also checks.
		assertEquals("http://www.presenter-demo.example/apps/webpagepresenter/demopages/info.html", url(a, "webviewmain"));
	}
}
