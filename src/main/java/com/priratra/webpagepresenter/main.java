/*
 * Start screen activity that ties Android's lifecycle to event subs run through BA objects.
 * onCreate builds or reuses the process-wide processBA and posts WaitForLayout. That runnable
 * polls until the root layout has a size, then afterFirstLayout builds this instance's BA, runs
 * the globals and raises activity_create and then activity_resume. Later callbacks (pause, resume,
 * keys, menus, permissions) are forwarded as events or hooks. The statics mostCurrent, previousOne
 * and isFirst are shared by all instances, so a recreated activity finishes its predecessor and
 * sees isFirst false.
 */
package com.priratra.webpagepresenter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The posted
	 * runnables compare against it, so they ignore an instance that is no longer current.
	 */
	public static main mostCurrent;
	/**
	 * Reset in every onCreate, so each new instance waits for its own first layout before its subs
	 * run.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create is raised in this process; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals run once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Null means the sub has not been looked up yet. The first key press caches the lookup for
	 * this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a remembered instance can still be collected. It is set in onPause when the
     * activity is not finishing, and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA, loads its sub table and sets the
		// device scale. Later instances reuse all three.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // Stays marked paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, which follows below; in the other
        // order it throws.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared so nothing reaches an earlier instance's activity BA; afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The helper is handed the runnable too. Only when it returns true does this code post the
        // first poll, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls every 5 ms until the root has a non-zero width, then calls afterFirstLayout once. It
	 * stops early if that already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params of mostCurrent, the instance that
			// was polled.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * A stale instance returns at once, so only the current one builds a BA and raises events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.main");
        // Weak, so the process BA does not keep this activity alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.priratra.webpagepresenter.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals, so activity_create sees both.
        // initializeGlobals raises "globals", which runs _globals and gives this instance fresh
        // view wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the process's first activity_create receives true.
		isFirst = false;
		// activity_create may have let another instance become current. In that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, so items added during activity_create show up. The call goes
        // through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected lazily here; onCreateOptionsMenu turns them into Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when there is a sub to receive its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items it returns false, which tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul. A click raises <name>_click with the
			// item's title as sender.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button becomes activity_actionbarhomeclick; every other item goes to the
    // framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A hook that consumes the key wins. Otherwise activity_keypress decides, and super handles
     * whatever the sub leaves.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, Back is posted and reported handled at once, so the sub runs after
		// this callback returns. Other keys run synchronously and fall through to super when the
		// sub returns false.
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as consumed. A false result finishes the activity for Back
		 * and leaves any other key unhandled. For example, a sub returning False for KEYCODE_BACK
		 * leads to finish() and true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching and null-or-true rule as onKeyDown, with no special case for Back.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity does nothing beyond super.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The pause event carries isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised, so it runs after the lifecycle callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not keep a replaced activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped when another instance became current or this one was paused, because onPause
			// clears mostCurrent.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The hook receives only the request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
 /**
  * Each permission raises its own activity_permissionresult with the name and a granted flag. This
  * assumes grantResults is at least as long as permissions.
  */
 public void onRequestPermissionsResult(int requestCode,
     String[] permissions, int[] grantResults) {
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
     
 }
    /**
     * Runs the process globals of every module once per process; the other modules call this by
     * reflection before they use them.
     */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            // The flag is set before the calls, so an exception from one of them surfaces as a
            // RuntimeException and is not retried on a later call.
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
                pagedisplay._process_globals();
                settings_pages._process_globals();
                code._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers created in _globals; LoadLayout binds them to the views in the loaded layouts.
 */
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbackground = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonstart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonpages = null;
/**
 * Used by the click subs only to name the activity to start.
 */
public com.priratra.webpagepresenter.pagedisplay _pagedisplay = null;
public com.priratra.webpagepresenter.settings_pages _settings_pages = null;
/**
 * The first-time flag is ignored; both layouts are loaded on every create.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The two buttons sit in the scroll view's panel, under the title bar.
mostCurrent._scrollviewmain.getPanel().LoadLayout("main_buttons",mostCurrent.activityBA);
return "";
}
public static String  _buttonpages_click() throws Exception{
// MainTest expects this click to start settings_pages.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._settings_pages.getObject()));
return "";
}
public static String  _buttonstart_click() throws Exception{
// MainTest expects this click to start pagedisplay.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pagedisplay.getObject()));
return "";
}
/**
 * These are instance fields of mostCurrent, so each new activity instance gets new wrappers before
 * activity_create loads the layouts.
 */
public static String  _globals() throws Exception{
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollviewmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttonstart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonpages = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
