package com.priratra.webpagepresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarterTest extends Host {
	@Test
	public void firstStartWritesTheDefaults() throws Exception {
		Robolectric.buildService(starter.class).create();
		Properties stored = new Properties();
		try (FileInputStream in = new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Settings.txt"))) {
			stored.load(in);
		}
		assertEquals("1 page", stored.getProperty("Layout"));
		assertEquals("1", stored.getProperty("Interval"));
		assertEquals("True", stored.getProperty("Page5Show"));
		assertEquals(stored.getProperty("Page1"), starter._settingsdatamap.Get("Page1"));
		assertFalse(starter._tv);
	}

	@Test
	public void laterStartReadsTheStoredValues() throws Exception {
		settings("Interval", "3");
		Robolectric.buildService(starter.class).create();
		assertEquals("3", starter._settingsdatamap.Get("Interval"));
	}

	@Test
	public void televisionModeSetsTv() {
		UiModeManager ui = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
		shadowOf(ui).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
		Robolectric.buildService(starter.class).create();
		assertTrue(starter._tv);
	}
}
