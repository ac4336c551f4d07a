// Stand-in for the runtime's Common keywords: constants, files, toasts and module calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int DarkGray = 0xFF444444;

		public static int RGB(int r, int g, int b) {
			return 0xFF000000 | (r << 16) | (g << 8) | b;
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_DPAD_UP = KeyEvent.KEYCODE_DPAD_UP;
		public static final int KEYCODE_DPAD_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
		public static final int KEYCODE_DPAD_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
		public static final int KEYCODE_DPAD_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
	}

	public static class Application {
		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	/** Files; a map is stored as a properties file of strings. */
	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static void WriteMap(String dir, String fileName, anywheresoftware.b4a.objects.collections.Map map)
				throws IOException {
			Properties p = new Properties();
			for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
				p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
				p.store(out, null);
			}
		}

		public static anywheresoftware.b4a.objects.collections.Map ReadMap(String dir, String fileName)
				throws IOException {
			Properties p = new Properties();
			try (InputStream in = new FileInputStream(new java.io.File(dir, fileName))) {
				p.load(in);
			}
			anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
			map.Initialize();
			for (String key : p.stringPropertyNames())
				map.Put(key, p.getProperty(key));
			return map;
		}
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.sharedProcessBA.lastException);
		return e;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static List<Object> ArrayToList(Object[] items) {
		return Arrays.asList(items);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ViewWrapper.widthOf(ba.vg));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ViewWrapper.heightOf(ba.vg));
	}

	/** Calls the sub of the module (its class) from the message queue, through that module's BA. */
	public static void CallSubDelayed(BA ba, final Object module, final String sub) {
		// This stub only posts the call, unlike the runtime, which first starts a service module
		// that is not running or brings a paused activity to the front. Here the module's
		// processBA must already be set, or the posted call fails with a NullPointerException.
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					((BA) ((Class<?>) module).getField("processBA").get(null)).raiseEvent(null, sub);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static void StartActivity(BA ba, Object module) {
		Activity current = ba.currentActivity();
		current.startActivity(new Intent(current, (Class<?>) module));
	}
}
