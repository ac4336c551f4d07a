/*
 * Hosts a full-screen Android activity that shows web pages in one, two, four or nine WebViews,
 * with the layout, colour, scale, orientation, refresh interval and page URLs read from the
 * starter's settings map. Lifecycle callbacks hand off to the BA runtime, which raises the
 * lower-case event methods further down: activity_create builds the background panel and timers,
 * activity_resume turns timers and the wake lock on, and a delayed AfterChange sizes the panel and
 * loads the chosen layout. In single-page mode the static _pagenumber picks one of five configured
 * pages for _showpage, and it is moved by the refresh timer or, when enabled, by D-pad keys caught
 * in MyWebViewClient. _globals must run before activity_create, because the create and resume code
 * dereferences the wrappers it allocates.
 */
package com.priratra.webpagepresenter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

import uk.co.martinpearman.b4a.webviewextras.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class pagedisplay extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set, and read by every static event method to reach views and
	 * settings.
	 */
	public static pagedisplay mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width; reset in each onCreate so
	 * a new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event has been raised in this process, so that
	 * event receives true once and false afterwards.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances;
	 * static event methods and timers are registered against it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this activity's layout, created only after the first
	 * layout pass, so it is still null while onCreate and the first onResume run.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem, created lazily; null means no item was added and
     * onCreateOptionsMenu then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next new instance can
     * finish it in onCreate; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime in the resumed state and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Index of the page shown in single-page mode; _globals sets it to 0, _showpage clamps values
     * outside 1 to 5 back to 1, and the timer and key handlers move it up or down by one.
     */
    public static int _pagenumber;
    public Common __c = null;
    public Reflection _obj1 = null;
    public WebViewWrapper _webviewmain = null;
    public WebViewWrapper _webview1 = null;
    public WebViewWrapper _webview2 = null;
    public WebViewWrapper _webview3 = null;
    public WebViewWrapper _webview4 = null;
    public WebViewWrapper _webview5 = null;
    public WebViewWrapper _webview6 = null;
    public WebViewWrapper _webview7 = null;
    public WebViewWrapper _webview8 = null;
    public WebViewWrapper _webview9 = null;
    public PanelWrapper _panelbackground = null;
    public Phone.PhoneWakeState _pws = null;
    public Phone _po = null;
    public JavaObject _activityparent = null;
    public IME _ime = null;
    public WebViewSettings _wvs = null;
    public WebViewExtras _wve = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public tvactivity _tvactivity = null;
    public contact _contact = null;
    public help _help = null;
    public settings _settings = null;
    public settings_general _settings_general = null;
    public settings_pages _settings_pages = null;
    public settings_webpages _settings_webpages = null;
    public code _code = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    /**
     * WebView client installed only when the Navigate setting is True; its key hook lets the
     * static key handler turn D-pad presses into page changes.
     */
    public static class MyWebViewClient extends WebViewClient {
	    @Override
		public boolean shouldOverrideKeyEvent(WebView webview, android.view.KeyEvent event) { 
			Boolean result = false;
			// Only key-down events reach the event method, so each physical press moves the page
			// once; key-up events return false and the WebView handles them.
			if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
			     // Raises webview_overridekeyevent with the key code; a true result tells the
			     // WebView the host has consumed the key, so it does not scroll or move focus.
			     result = (Boolean)processBA.raiseEvent(this, "webview_overridekeyevent", event.getKeyCode());
			  // A null result, which the runtime can return when the event is not handled, is
			  // treated as false so the WebView keeps the key.
			  if (result == null)
			    result = false;
		     }
		     return result;
		}
    }

 

	
	/**
	 * Sets up the process runtime on first use, finishes a stale earlier instance, applies window
	 * flags and installs an empty BALayout, then defers all app setup until the layout has a real
	 * size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process runtime is built once per process; it loads the event methods of this class
		// and records the screen density used for later pixel scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.pagedisplay");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that paused without finishing is still alive; it is finished
			// here so only one copy of this screen exists.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pagedisplay).");
				p.finish();
			}
		}
        // The runtime stays marked as paused until afterFirstLayout has raised the create event,
        // so events are not delivered to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why the no-title and
		// full-screen flags come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
        // Drops the link to an older activity runtime; afterFirstLayout stores a weak reference to
        // the new one once it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so WaitForLayout keeps polling for this instance rather than trusting a flag
		// left by an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true is the layout poll posted from here, with a 5
        // ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then pins its size and runs
	 * afterFirstLayout exactly once per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Width 0 means no layout pass has happened yet, so the poll is posted again for
			// another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout parameters so later view
			// additions work against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and wrapper, runs global initialisation, raises activity_create
	 * and then activity_resume, because the first onResume ran while activityBA was still null and
	 * could not raise it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity runtime is tied to this instance's layout and to the shared process
		// runtime.
		activityBA = new BA(this, layout, processBA, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.pagedisplay");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each newly built activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the runtime reports shell mode; SHELL
        // is sent only on the first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.priratra.webpagepresenter.pagedisplay", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before _globals, and both before activity_create, because
        // activity_create reads the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pagedisplay) Create, isFirst = " + isFirst + " **");
        // isFirst is passed to activity_create as its firsttime argument and then cleared, so
        // later recreations receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may have replaced or finished this instance; if it is no longer
		// current, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        // The runtime is unpaused before activity_resume is raised, so timers and events started
        // there are delivered.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pagedisplay) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt through reflection so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are appended in call order, and that order is the order they appear in the menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only if an activity_actionbarhomeclick handler exists,
	 * lets a hook take over the menu, and otherwise turns each collected item into a platform menu
	 * item.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Reflection reaches ActionBar methods; any failure is printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that reports it handled the menu stops the default item building.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room; the
                    // call goes through reflection and errors are only printed.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click event name is the item's event name in lower case with _click appended
            // when raised by the listener.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button id is turned into the activity_actionbarhomeclick event; any other item goes to
  * the default handling.
  */
 @Override 
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true after the hook, so Android always shows the menu it has.
 */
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
    /**
     * Focus changes are raised only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as the sender.
	 */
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
    /**
     * Lets the runtime's CallSubDelayed target this activity class.
     */
    public static Class<?> getObject() {
		return pagedisplay.class;
	}
    /**
     * Null means not yet checked; the first key event caches whether the handler exists so later
     * presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first; otherwise activity_keypress decides, and if the key is not
	 * consumed the platform default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On Jelly Bean MR2 and later the back key is handled on a later handler pass and
            // reported as consumed at once, so the event method runs outside the key dispatch.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    // Other keys are handled at once; a false result lets the platform default handle
			    // the key.
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code, either directly or later from the handler queue
	 * using kc.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Returns true when the key is consumed; back with a false result finishes the activity
		 * and still counts as consumed.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true, so the key is consumed.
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
	/**
	 * Same pattern as onKeyDown for the activity_keyup event, without the delayed path.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The handler lookup is cached on the first key-up, like onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Raises activity_pause with whether the activity is finishing, then marks the runtime paused
	 * and records this instance for a later onCreate to finish.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout pass has no wrapper yet, so nothing is raised.
        if (_activity == null)
            return;
		// An instance that is no longer current has already handed over and must not pause the
		// shared runtime.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log line differs when dontPause is set, since the runtime is not paused then.
        if (!dontPause)
            BA.LogInfo("** Activity (pagedisplay) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pagedisplay) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent, which makes
        // ResumeMessage and the static handlers ignore this instance until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing activity is not remembered, so onCreate only ever finishes instances that
        // stayed alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears previousOne so a destroyed instance is not finished again by the next onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    /**
     * Makes this instance current again and, after the first creation, posts the resume event
     * instead of raising it here.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation activityBA is null and afterFirstLayout raises activity_resume
        // itself, so posting one here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler pass, holding the activity only weakly so a
     * destroyed one can be collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The event is dropped when another instance has become current or this one was paused
            // again before the message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pagedisplay) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            
		}
    }
	/**
	 * Results are handed to the runtime, then the hook receives only the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 /**
	  * Raises the globals event, which reaches _globals to allocate this instance's view and
	  * helper wrappers.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission, with its name and whether the
 * matching grant entry is PERMISSION_GRANTED, so two permissions produce two events.
 */
public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Reflectively calls initializeProcessGlobals on the package's main class; any failure, including
 * a missing method, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Applies the Orientation setting, hides the system bars, registers IME height changes, adds a
 * black full-screen background panel and creates the refresh timer, whose Interval setting in
 * minutes becomes milliseconds, so "2" gives 2 × 1000 × 60 = 120000 ms.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
JavaObject _jo = null;
// Only the exact values Landscape and Portrait lock the screen; any other value leaves orientation
// to the device.
if (mostCurrent._starter._settingsdatamap.Get((Object)("Orientation")).equals((Object)("Landscape"))) {
mostCurrent._po.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
 };
if (mostCurrent._starter._settingsdatamap.Get((Object)("Orientation")).equals((Object)("Portrait"))) {
mostCurrent._po.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
 };
// Immersive sticky mode exists from KitKat on, so older devices keep their system bars.
if (mostCurrent._po.getSdkVersion()>=android.os.Build.VERSION_CODES.KITKAT) { 
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._activity.getObject()));
// hide navigation and status bars, immersive
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)});
 };
// The IME wrapper raises ime_heightchanged when the keyboard changes the visible height.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.Initialize(mostCurrent.activityBA,"");
mostCurrent._panelbackground.Initialize(mostCurrent.activityBA,"");
mostCurrent._panelbackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The background panel covers 100% of width and height and becomes the parent that AfterChange
// loads every page layout into.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelbackground.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// interval setting is in minutes
mostCurrent._starter._timerupdate.Initialize(processBA,"TimerUpdate",(long) (BA.ObjectToNumber(mostCurrent._starter._settingsdatamap.Get((Object)("Interval")))*1000.0*60.0));
// The demo timer is created only when the package name equals this literal; its 300000 ms is five
// minutes, after which _timerdemo_tick closes the screen.
if ((anywheresoftware.b4a.keywords.Common.Application.getPackageName()).equals("com.priratra.webpagepresenter")) { 
mostCurrent._starter._timerdemo.Initialize(processBA,"TimerDemo",(long) (300000));
};
return "";
}
/**
 * Stops both timers so no tick reloads pages while the screen is away.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Both timers are disabled here even though activity_resume re-enables each under its own
// condition.
mostCurrent._starter._timerdemo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._timerupdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The wake lock is released only under the same WakeLock setting that made activity_resume take
// it, keeping the two calls paired.
if (mostCurrent._starter._settingsdatamap.Get((Object)("WakeLock")).equals((Object)("True"))) {
mostCurrent._pws.ReleaseKeepAlive();
 };
return "";
}
/**
 * Restarts the timers and wake lock from the settings, switches the window to pan for the
 * keyboard, captures the activity's parent view and schedules AfterChange.
 */
public static String  _activity_resume() throws Exception{
JavaObject _jo = null;
// Each resume restarts the demo timer, so the five minutes count from the latest resume.
if ((anywheresoftware.b4a.keywords.Common.Application.getPackageName()).equals("com.priratra.webpagepresenter")) { 
mostCurrent._starter._timerdemo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Automatic refresh runs only when Refresh is True; AfterChange later disables it again in
// single-page mode when Navigate is True.
if (mostCurrent._starter._settingsdatamap.Get((Object)("Refresh")).equals((Object)("True"))) {
mostCurrent._starter._timerupdate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// KeepAlive with true requests a bright screen while this activity is shown.
if (mostCurrent._starter._settingsdatamap.Get((Object)("WakeLock")).equals((Object)("True"))) {
mostCurrent._pws.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 };
// The activity view is wrapped as a JavaObject so plain Android methods can be called on it.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._activity.getObject()));
// Pan mode moves the window instead of resizing it when the keyboard appears.
_jo.RunMethodJO("getContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setSoftInputMode",new Object[]{(Object)(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)});
// The parent view is stored because AfterChange reads its measured size to size the pages.
mostCurrent._activityparent = _jo.RunMethodJO("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// AfterChange runs on a later message pass, after resume returns, so the parent has been measured
// and any timer Navigate should stop is already enabled.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,pagedisplay.getObject(),"AfterChange");
return "";
}
/**
 * Sizes the activity and background panel to the parent's measured size, clears the panel and
 * loads the layout named by the Layout setting, then prepares each WebView and loads its page.
 */
public static String  _afterchange() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _container = null;
int _w = 0;
int _h = 0;
int _backcolor = 0;
JavaObject _myclient = null;
// The activity itself is wrapped as a panel so its width and height can be set.
_container = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()));
// Width and height come from the parent measured in activity_resume; a new keyboard height reaches
// here through _ime_heightchanged.
_w = (int)(BA.ObjectToNumber(mostCurrent._activityparent.RunMethod("getMeasuredWidth",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_h = (int)(BA.ObjectToNumber(mostCurrent._activityparent.RunMethod("getMeasuredHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Before measurement either size is 0, and the method returns without loading anything.
if (_w==0 || _h==0) { 
if (true) return "";};
_container.setWidth(_w);
_container.setHeight(_h);
mostCurrent._panelbackground.setWidth(_w);
mostCurrent._panelbackground.setHeight(_h);
// Views from an earlier call are removed first, so repeated calls on resume or keyboard changes do
// not stack layouts.
mostCurrent._panelbackground.RemoveAllViews();
// Colour int 0 is transparent, used when Colour is neither Black nor White.
_backcolor = (int) (0);
if (mostCurrent._starter._settingsdatamap.Get((Object)("Colour")).equals((Object)("Black"))) {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 };
if (mostCurrent._starter._settingsdatamap.Get((Object)("Colour")).equals((Object)("White"))) {
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
// The position of the Layout value among the five names picks the case, and a missing Layout
// counts as "1 page".
switch (BA.switchObjectToInt(mostCurrent._starter._settingsdatamap.GetDefault((Object)("Layout"),(Object)("1 page")),"1 page","2 pages (tall)","2 pages (wide)","4 pages","9 pages")) {
case 0: {
// Single-page mode uses one WebView whose URL is chosen by _showpage.
mostCurrent._panelbackground.LoadLayout("webdisplay_layout",mostCurrent.activityBA);
mostCurrent._webviewmain.setColor(_backcolor);
// No cache is used and the existing cache is cleared, so each load fetches the page again.
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webviewmain.getObject()),"LOAD_NO_CACHE");
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webviewmain.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Reflection targets the WebView to call setInitialScale with the Scale setting parsed as an int
// percentage, where 0 leaves the WebView's default scale.
mostCurrent._obj1.Target = (Object)(mostCurrent._webviewmain.getObject());
mostCurrent._obj1.RunMethod2("setInitialScale",BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("Scale"),(Object)("0"))),"java.lang.int");
// With Navigate set to True, the timer is stopped so only D-pad keys move between pages, and the
// custom client is created by class name and installed.
if ((mostCurrent._starter._settingsdatamap.GetDefault((Object)("Navigate"),(Object)("False"))).equals((Object)("True"))) {
mostCurrent._starter._timerupdate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// key navigation between pages through the custom client
_myclient = new anywheresoftware.b4j.object.JavaObject();
_myclient.InitializeNewInstance((anywheresoftware.b4a.keywords.Common.Application.getPackageName())+".pagedisplay$MyWebViewClient",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._webviewmain.getObject()))).RunMethod("setWebViewClient",new Object[]{_myclient.getObject()});
 };
// Starts from page 1 each time the layout is rebuilt, and _showpage skips forward from there to
// the first usable page.
_pagenumber = (int) (1);
_showpage();
 break; }
// Both two-page layouts share the same two WebViews and differ only in the layout file loaded.
case 1: 
case 2: {
if ((mostCurrent._starter._settingsdatamap.GetDefault((Object)("Layout"),(Object)("1 page"))).equals((Object)("2 pages (tall)"))) {
mostCurrent._panelbackground.LoadLayout("webdisplay_layout_2_tall",mostCurrent.activityBA);
 };
if ((mostCurrent._starter._settingsdatamap.GetDefault((Object)("Layout"),(Object)("1 page"))).equals((Object)("2 pages (wide)"))) {
mostCurrent._panelbackground.LoadLayout("webdisplay_layout_2_wide",mostCurrent.activityBA);
 };
// Each WebView gets the same background colour and the same no-cache setup as the single-page
// case.
mostCurrent._webview1.setColor(_backcolor);
mostCurrent._webview2.setColor(_backcolor);
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview1.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview2.getObject()),"LOAD_NO_CACHE");
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.True);
// Each URL comes from its WebPageN setting, with a fixed fallback address when the key is absent,
// passed through _processurl.
mostCurrent._webview1.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage1"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview2.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage2"),(Object)("www.pagehost.example/demopages/nopage.html")))));
 break; }
// Four-page mode repeats the same colour, cache and load steps for webview1 to webview4.
case 3: {
mostCurrent._panelbackground.LoadLayout("webdisplay_layout_4",mostCurrent.activityBA);
mostCurrent._webview1.setColor(_backcolor);
mostCurrent._webview2.setColor(_backcolor);
mostCurrent._webview3.setColor(_backcolor);
mostCurrent._webview4.setColor(_backcolor);
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview1.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview2.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview3.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview4.getObject()),"LOAD_NO_CACHE");
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview4.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage1"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview2.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage2"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview3.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage3"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview4.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage4"),(Object)("www.pagehost.example/demopages/nopage.html")))));
 break; }
// Nine-page mode repeats them for webview1 to webview9.
case 4: {
mostCurrent._panelbackground.LoadLayout("webdisplay_layout_9",mostCurrent.activityBA);
mostCurrent._webview1.setColor(_backcolor);
mostCurrent._webview2.setColor(_backcolor);
mostCurrent._webview3.setColor(_backcolor);
mostCurrent._webview4.setColor(_backcolor);
mostCurrent._webview5.setColor(_backcolor);
mostCurrent._webview6.setColor(_backcolor);
mostCurrent._webview7.setColor(_backcolor);
mostCurrent._webview8.setColor(_backcolor);
mostCurrent._webview9.setColor(_backcolor);
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview1.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview2.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview3.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview4.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview5.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview6.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview7.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview8.getObject()),"LOAD_NO_CACHE");
mostCurrent._wvs.setCacheMode((android.webkit.WebView)(mostCurrent._webview9.getObject()),"LOAD_NO_CACHE");
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview1.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview2.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview3.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview4.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview5.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview6.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview7.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview8.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wve.clearCache((android.webkit.WebView)(mostCurrent._webview9.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage1"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview2.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage2"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview3.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage3"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview4.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage4"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview5.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage5"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview6.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage6"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview7.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage7"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview8.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage8"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview9.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage9"),(Object)("www.pagehost.example/demopages/nopage.html")))));
 break; }
}
;
return "";
}
/**
 * Allocates fresh wrappers on the current instance, replacing any from an earlier instance, and
 * resets the page index; activity_create depends on these objects existing.
 */
public static String  _globals() throws Exception{
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._webviewmain = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview2 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview3 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview4 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview5 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview6 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview7 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview8 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webview9 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._panelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pws = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._po = new anywheresoftware.b4a.phone.Phone();
mostCurrent._activityparent = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._wvs = new WebViewSettings();
mostCurrent._wve = new WebViewExtras();
// Zero is not a valid page; _showpage turns it into 1.
_pagenumber = (int) (0);
return "";
}
/**
 * A keyboard height change re-runs AfterChange on a later pass so the pages resize to the new
 * parent size.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,pagedisplay.getObject(),"AfterChange");
return "";
}
// adds http:// when the url has no http, https or file scheme
public static String  _processurl(String _url) throws Exception{
String _modurl = "";
_modurl = _url.toLowerCase();
if (_modurl.startsWith("http://") || _modurl.startsWith("https://") || _modurl.startsWith("file://")) { 
if (true) return _url;
 }else {
if (true) return "http://"+_url;
 };
return "";
}
/**
 * Pages 1 to 5 are tried in turn, and a page is shown only when its PageNShow is "True" and its
 * PageN URL is not empty; otherwise the number is raised by one and this method calls itself
 * again. When no page can be shown, nothing is loaded.
 */
public static String  _showpage() throws Exception{
// Set when at least one of pages 1 to 5 is usable, which is what stops the self-calls below from
// going on for ever.
boolean _anypage = false;
for (int _i = 1; _i <= 5; _i++) {
// A page counts only when PageNShow is exactly "True" and PageN is not an empty string.
if (mostCurrent._starter._settingsdatamap.Get((Object)("Page"+_i+"Show")).equals((Object)("True")) && (mostCurrent._starter._settingsdatamap.Get((Object)("Page"+_i))).equals("") == false) { 
_anypage = true;};
}
// With no usable page, the WebView keeps whatever it last showed.
if (_anypage == false) { 
if (true) return "";};
// Values below 1, such as 0 from _globals or from a backward key press on page 1, wrap to page 1.
if (_pagenumber<=0) { 
_pagenumber = (int) (1);};
// Values above 5 wrap to page 1, so moving on from page 5 starts over; with pages 1 and 4 usable
// and _pagenumber at 5, the calls go 5, 6 (reset to 1) and load Page1.
if (_pagenumber>5) { 
_pagenumber = (int) (1);};
// Each case loads its page or steps to the next number and calls again; since a usable page
// exists, the first one at or after the current number, wrapping past 5, is reached within five
// calls.
switch (_pagenumber) {
case 1: {
if (mostCurrent._starter._settingsdatamap.Get((Object)("Page1Show")).equals((Object)("True"))) {
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page1"))).equals("") == false) { 
mostCurrent._webviewmain.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page1")))));
 }else {
// An empty URL for a shown page is skipped just like a hidden page.
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 break; }
case 2: {
if (mostCurrent._starter._settingsdatamap.Get((Object)("Page2Show")).equals((Object)("True"))) {
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page2"))).equals("") == false) { 
mostCurrent._webviewmain.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page2")))));
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 break; }
case 3: {
if (mostCurrent._starter._settingsdatamap.Get((Object)("Page3Show")).equals((Object)("True"))) {
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page3"))).equals("") == false) { 
mostCurrent._webviewmain.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page3")))));
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 break; }
case 4: {
if (mostCurrent._starter._settingsdatamap.Get((Object)("Page4Show")).equals((Object)("True"))) {
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page4"))).equals("") == false) { 
mostCurrent._webviewmain.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page4")))));
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 break; }
case 5: {
if (mostCurrent._starter._settingsdatamap.Get((Object)("Page5Show")).equals((Object)("True"))) {
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page5"))).equals("") == false) { 
mostCurrent._webviewmain.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page5")))));
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 }else {
_pagenumber = (int) (_pagenumber+1);
_showpage();
 };
 break; }
}
;
return "";
}
/**
 * Shows the limit message as a long toast and closes the activity.
 */
public static String  _timerdemo_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Demo version limited to 5 minutes of display time"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
/**
 * In single-page mode each tick advances to the next usable page; in the multi-page modes every
 * WebView reloads its own URL and the page number is not used.
 */
public static String  _timerupdate_tick() throws Exception{
// The number is raised before the switch, so single-page mode moves on one page per tick, for
// example from 2 to 3.
_pagenumber = (int) (_pagenumber+1);
// The same Layout lookup and default as in AfterChange, so each tick reloads the views that
// AfterChange set up.
switch (BA.switchObjectToInt(mostCurrent._starter._settingsdatamap.GetDefault((Object)("Layout"),(Object)("1 page")),"1 page","2 pages (tall)","2 pages (wide)","4 pages","9 pages")) {
case 0: {
_showpage();
 break; }
// Both two-page layouts reload the same two URLs.
case 1: 
case 2: {
mostCurrent._webview1.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage1"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview2.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage2"),(Object)("www.pagehost.example/demopages/nopage.html")))));
 break; }
case 3: {
mostCurrent._webview1.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage1"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview2.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage2"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview3.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage3"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview4.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage4"),(Object)("www.pagehost.example/demopages/nopage.html")))));
 break; }
case 4: {
mostCurrent._webview1.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage1"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview2.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage2"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview3.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage3"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview4.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage4"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview5.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage5"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview6.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage6"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview7.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage7"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview8.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage8"),(Object)("www.pagehost.example/demopages/nopage.html")))));
mostCurrent._webview9.LoadUrl(_processurl(BA.ObjectToString(mostCurrent._starter._settingsdatamap.GetDefault((Object)("WebPage9"),(Object)("www.pagehost.example/demopages/nopage.html")))));
 break; }
}
;
return "";
}
/**
 * Called through MyWebViewClient on key down; up and right move forward a page, down and left move
 * back, and true tells the WebView the key was used.
 */
public static boolean  _webview_overridekeyevent(int _keycode) throws Exception{
// The position of the key code among the four D-pad codes picks the case.
switch (BA.switchObjectToInt(_keycode,(int) (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_UP),(int) (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_RIGHT),(int) (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_DOWN),(int) (anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_LEFT))) {
case 0: 
case 1: {
// Moving forward from page 5 gives 6, which _showpage wraps to 1.
_pagenumber = (int) (_pagenumber+1);
_showpage();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: 
case 3: {
// Moving back from page 1 gives 0, which _showpage turns back into 1.
_pagenumber = (int) (_pagenumber-1);
_showpage();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// Any other key returns false so the WebView handles it normally.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}

/**
 * No process-level variables are declared, so this returns straight away.
 */
public static String _process_globals() throws Exception{
return "";
}
}
