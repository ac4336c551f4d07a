/*
 * Base class for the Robolectric tests. Before each test it resets chosen static fields of the
 * activity and service modules. It also offers helpers to write and read Settings.txt, switch the
 * device to TV mode, start an activity and drain the main looper, and find views by their tag.
 * Tests look up views right after start, so they rely on start leaving the module's create event
 * finished.
 */
package com.priratra.webpagepresenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part for the tests: a new process for each test (the modules' statics as a fresh
 * process has them), Settings.txt written before the start, and the starter service created when an
 * activity asks for it, as Android does.
 */
public abstract class Host {
	@Before
	public void newProcess() throws Exception {
		BA.applicationContext = RuntimeEnvironment.getApplication();
		// Only the fields named below are reset; any other static keeps its value.
		for (Class<?> module : new Class<?>[] { main.class, starter.class, pagedisplay.class, settings_pages.class }) {
			for (Field f : module.getDeclaredFields()) {
				String n = f.getName();
				if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne") || n.equals("isFirst")
						|| n.equals("processGlobalsRun")) {
					f.setAccessible(true);
					// isFirst becomes true, processGlobalsRun false, and the object fields null.
					// The next onCreate therefore builds a fresh processBA.
					f.set(null, f.getType() == boolean.class ? n.equals("isFirst") : null);
				}
			}
		}
	}

	/** Writes Settings.txt: the defaults of _createinitialsettings with the given keys and values. */
	static void settings(String... keysAndValues) throws Exception {
		// Starter's process globals run first so the map exists. _createinitialsettings fills the
		// defaults, and the pairs override them. An odd number of arguments throws
		// ArrayIndexOutOfBoundsException on the last key.
		starter._process_globals();
		starter._settingsdatamap.Initialize();
		starter._createinitialsettings();
		for (int i = 0; i < keysAndValues.length; i += 2)
			starter._settingsdatamap.Put(keysAndValues[i], keysAndValues[i + 1]);
		// Written before any start, because the modules read this file when they start.
		Common.File.WriteMap(Common.File.getDirInternal(), "Settings.txt", starter._settingsdatamap);
	}

	/** What Settings.txt holds now. */
	static Properties stored() throws Exception {
		Properties p = new Properties();
		// Parsed as a Properties file from the app's files directory; a missing file throws
		// FileNotFoundException.
		try (FileInputStream in = new FileInputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Settings.txt"))) {
			p.load(in);
		}
		return p;
	}

	/**
	 * Call this before start so the activity sees TV mode while it sets itself up.
	 */
	static void television() {
		UiModeManager ui = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
		shadowOf(ui).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
	}

	static <T extends Activity> ActivityController<T> start(Class<T> activity) {
		// setup runs create, start and resume. The starter service is built by hand only when
		// nothing has set its processBA yet.
		ActivityController<T> controller = Robolectric.buildActivity(activity).setup();
		if (starter.processBA == null)
			Robolectric.buildService(starter.class).create();
		idle();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@SuppressWarnings("unchecked")
	static <V extends View> V view(Activity activity, String name) {
		// Returns null when no view has this tag. A view of the wrong type fails with
		// ClassCastException at the caller's assignment.
		return (V) activity.getWindow().getDecorView().findViewWithTag(name);
	}
}
