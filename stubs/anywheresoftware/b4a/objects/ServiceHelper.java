// Stand-in for the runtime's ServiceHelper: the start order of the starter service and the
// activities, the start intent, and uncaught exceptions offered to the starter.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class ServiceHelper {
	/** The helper of a started service; the start handling needs nothing of it here. */
	public ServiceHelper(Service service) {
	}

	/** An uncaught exception goes to the starter's application_error; True hands it on. */
	public static void init() {
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable error) {
				B4AException e = new B4AException();
				e.setObject(error);
				StringWriter trace = new StringWriter();
				error.printStackTrace(new PrintWriter(trace));
				Object handOn = StarterHelper.starterBA().raiseEvent2(null, true, "application_error", false, e,
						trace.toString());
				if (!Boolean.FALSE.equals(handOn) && previous != null)
					previous.uncaughtException(thread, error);
			}
		});
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		private static Class<?> starter() {
			try {
				return Class.forName(BA.applicationContext.getPackageName() + ".starter");
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** The starter's BA, which exists once the starter service is created. */
		static BA starterBA() {
			try {
				return (BA) starter().getField("processBA").get(null);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}

		/** Starts the starter when it is not created yet, and runs waitForLayout once it is. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean service) {
			if (starterBA() != null)
				return true;
			waiting.add(waitForLayout);
			activity.startService(new Intent(activity, starter()));
			return false;
		}

		public static void runWaitForLayouts() {
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (starterBA() == null)
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(r);
		}

		/** runWaitForLayouts hands each waiting start out once, so nothing is left to remove. */
		public static void removeWaitForLayout() {
		}

		/** The start intent; for a start from the receiver, the broadcast it carries. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent != null && intent.hasExtra("b4a_internal_intent")
					? (Intent) intent.getParcelableExtra("b4a_internal_intent")
					: intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground,
				Class<?> baClass) {
			context.startService(intent);
		}
	}
}
