/*
 * Runs the app under Robolectric as a scripted session and prints what a user would see. Names
 * from -Dtap drive the clicks, and print walks the front activity's view tree, writing one line
 * per view with a string tag.
 */
package com.priratra.webpagepresenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command, not a test: starts the app on Robolectric as Android would, taps the
 * views named in -Dtap (comma-separated) in turn, following into the activity that opens, then prints
 * the screen of the activity in front.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Host {
	@Test
	public void run() throws Exception {
		Activity front = start(main.class).get();
		// The default empty string splits into one empty name, which is skipped. For example,
		// buttonpages,buttonsave clicks in that order.
		for (String name : System.getProperty("tap", "").split(",")) {
			if (name.isEmpty())
				continue;
			view(front, name).performClick();
			idle();
			// A click that launches nothing leaves front unchanged, so the next name is looked up
			// in the same activity.
			Intent next = shadowOf(front).getNextStartedActivity();
			if (next != null)
				front = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class)).get();
		}
		System.out.println("== " + front.getClass().getSimpleName());
		print(front.getWindow().getDecorView());
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Walks the tree depth-first, parents before children. A tagged view prints its tag, then the
	 * URL for a WebView, the selected item for a Spinner, or the text for any other TextView. A
	 * CompoundButton also gets [x] or [ ], so a checked checkbox prints its tag, its text and [x].
	 */
	private static void print(View v) {
		if (v.getTag() instanceof String) {
			String line = v.getTag() + ":";
			if (v instanceof WebView)
				line += " " + shadowOf((WebView) v).getLastLoadedUrl();
			else if (v instanceof Spinner)
				line += " " + ((Spinner) v).getSelectedItem();
			else if (v instanceof TextView)
				line += " " + ((TextView) v).getText();
			if (v instanceof CompoundButton)
				line += ((CompoundButton) v).isChecked() ? " [x]" : " [ ]";
			System.out.println(line);
		}
		// Children are visited even when their parent has no tag.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
