/*
 * Robolectric tests of the starter service. Creating it must write default settings when none are
 * stored, or read the stored ones otherwise. It must set its _tv flag in television mode and
 * accept a start from its broadcast receiver that carries the broadcast. It must also install a
 * default uncaught-exception handler that still hands errors on to the handler set before it.
 */
package com.priratra.webpagepresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
		Properties stored = stored();
		assertEquals("1 page", stored.getProperty("Layout"));
		assertEquals("1", stored.getProperty("Interval"));
		assertEquals("True", stored.getProperty("Page5Show"));
		assertEquals(stored.getProperty("Page1"), starter._settingsdatamap.Get("Page1"));
		assertFalse(starter._tv);
	}

	@Test
	public void laterStartReadsTheStoredValues() throws Exception {
		// Storing a value before the service is created makes this a later start, so the stored 3
		// wins over the default 1 seen in the first test.
		settings("Interval", "3");
		Robolectric.buildService(starter.class).create();
		assertEquals("3", starter._settingsdatamap.Get("Interval"));
	}

	@Test
	public void televisionModeSetsTv() {
		television();
		Robolectric.buildService(starter.class).create();
		assertTrue(starter._tv);
	}

	@Test
	public void receiverStartsTheStarterWithTheBroadcast() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, starter.starter_BR.class).setAction("test.BOOT"));
		idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		// handleStartIntent unwraps this b4a_internal_intent extra, so the starter sees the
		// broadcast's test.BOOT action rather than its own start intent.
		assertEquals("test.BOOT", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
	}

	@Test
	public void uncaughtExceptionPassesApplicationErrorToTheDefaultHandler() {
		// The default handler is process-wide, so the one in place before the test is restored in
		// finally; otherwise the replacement would leak into later tests.
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Throwable[] handedOn = new Throwable[1];
		Thread.UncaughtExceptionHandler system = (t, e) -> handedOn[0] = e;
		Thread.setDefaultUncaughtExceptionHandler(system);
		try {
			Robolectric.buildService(starter.class).create();
			assertNotSame(system, Thread.getDefaultUncaughtExceptionHandler());
			RuntimeException crash = new RuntimeException("crash");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertSame(crash, handedOn[0]);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}
