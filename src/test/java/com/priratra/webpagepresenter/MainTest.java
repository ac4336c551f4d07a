/*
 * Checks the start screen. After main starts, the buttons tagged buttonstart and buttonpages read
 * Start and Pages, and their clicks open pagedisplay and settings_pages respectively.
 */
package com.priratra.webpagepresenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends Host {
	@Test
	public void startScreenOpensTheDisplayAndThePageSettings() {
		Activity main = start(main.class).get();
		Button startButton = view(main, "buttonstart");
		Button pagesButton = view(main, "buttonpages");
		assertEquals("Start", startButton.getText().toString());
		assertEquals("Pages", pagesButton.getText().toString());
		startButton.performClick();
		// getNextStartedActivity removes the intent from the shadow's queue, so the next assert
		// sees only the Pages click's launch.
		assertEquals(pagedisplay.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		pagesButton.performClick();
		assertEquals(settings_pages.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
