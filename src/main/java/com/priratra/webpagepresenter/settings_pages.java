/*
 * Lets the user edit five web page addresses, each with a show flag, and stores them in the
 * starter module's settings map and in Settings.txt. onCreate builds the process-wide BA once and
 * installs an empty BALayout. WaitForLayout then polls every 5 ms until that layout has a width,
 * and afterFirstLayout creates the activity BA, resets globals and raises activity_create followed
 * by activity_resume. While the form is open, the spinner picks one of five slots, and the edit
 * text and checkbox write into that slot's static _temp_ fields. Save copies all five slots back
 * into the map and writes the file; Cancel finishes without writing. The static mostCurrent points
 * at the live instance, and every static handler reaches the views through it.
 */
package com.priratra.webpagepresenter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class settings_pages extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * event handlers below dereference it to reach views.
	 */
	public static settings_pages mostCurrent;
	/**
	 * Reset to false on each onCreate and set true once WaitForLayout sees a measured width; while
	 * true, any later poll returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after the first create in
	 * this process, so later recreations get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Lazily cached result of subExists("activity_keypress"); null means it has not been looked up
	 * yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Created only when null, so it lives for the whole process and is shared by every instance of
	 * this activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * two instances do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA; later creations instead finish
		// the older instance held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.settings_pages");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// The identity check keeps an instance from finishing itself when previousOne still
			// refers to it.
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (settings_pages).");
				previous.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The no-title feature must be requested before setContentView below, or Android throws.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared weak reference to the old activity BA is dropped until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout polls again for this new instance.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The 5 ms poll is scheduled only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
    // Polls until the root layout has been measured, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		public void run() {
			// A poll that is still queued after the layout was handled does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of zero means the layout has not been measured yet, so the poll repeats
			// after another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size before the activity BA is built on
			// top of it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: activity BA, then wrapper, then process globals and globals, then
	 * activity_create, and only then resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.settings_pages");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the runtime check reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.priratra.webpagepresenter.settings_pages", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before module globals, so activity_create sees freshly reset fields;
        // a reflection failure surfaces as a RuntimeException.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (settings_pages) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler has run; if another instance is now current,
		// this one skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings_pages) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up, and any failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in insertion order and turned into real menu entries in onCreateOptionsMenu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar are shown in the action bar, and only if there
                    // is room.
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is handled here and consumed; every other item falls through to the default
    // handling.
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
    // The hook's result is ignored and the menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the click is always reported as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return settings_pages.class;
	}
    /**
     * Hooks get the key first, and activity_keypress is consulted only if such a handler exists.
     * On API 18 and up, Back is deferred to a posted runnable and reported as handled at once;
     * other keys are decided synchronously.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// Because true is returned straight away, Android's default Back handling never
				// runs here; the posted run finishes the activity itself if the handler returns
				// false.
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
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity and consumes it; a false result for any other key returns false.
		 * Example: the handler returns False for Back, so finish() runs and true is returned.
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
        // Same order as onKeyDown: hooks first, then a lazily cached handler check; a null or true
        // result consumes the key-up.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
        // A stale instance that is no longer current raises no pause event.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (settings_pages) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settings_pages) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process BA paused and clears mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised inline, so activity_resume runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so that a queued message does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if the activity was paused or replaced between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings_pages) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to processBA in full, while the hook receives only the two codes
		// and not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
 public void onRequestPermissionsResult(int requestCode,
     String[] permissions, int[] grantResults) {
     // One activity_permissionresult event is raised per permission, carrying its name and whether
     // grantResults marks it granted.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
     
 }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection and wraps any
     * failure in a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelbackgroundbuttons = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsave = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerwebpage = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkboxshowpage = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextwebpage = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.phone.Phone _po = null;
/**
 * Staging copies for the five slots: activity_create loads them from the map, the text and
 * checkbox handlers edit them, and only Save writes them back.
 */
public static String  _temp_webpage1 = "";
public static String  _temp_webpage2 = "";
public static String  _temp_webpage3 = "";
public static String  _temp_webpage4 = "";
public static String  _temp_webpage5 = "";
public static boolean  _temp_showwebpage1 = false;
public static boolean  _temp_showwebpage2 = false;
public static boolean  _temp_showwebpage3 = false;
public static boolean  _temp_showwebpage4 = false;
public static boolean  _temp_showwebpage5 = false;
public b4a.example.dateutils _dateutils = null;
public com.priratra.webpagepresenter.main _main = null;
public com.priratra.webpagepresenter.starter _starter = null;
public com.priratra.webpagepresenter.pagedisplay _pagedisplay = null;
public com.priratra.webpagepresenter.tvactivity _tvactivity = null;
public com.priratra.webpagepresenter.contact _contact = null;
public com.priratra.webpagepresenter.help _help = null;
public com.priratra.webpagepresenter.settings _settings = null;
public com.priratra.webpagepresenter.settings_general _settings_general = null;
public com.priratra.webpagepresenter.settings_webpages _settings_webpages = null;
public com.priratra.webpagepresenter.code _code = null;
public com.priratra.webpagepresenter.httputils2service _httputils2service = null;
public com.priratra.webpagepresenter.xuiviewsutils _xuiviewsutils = null;
/**
 * Applies the stored orientation, loads both layouts, builds the button captions and loads the
 * five slots from the settings map. It then shows slot 1 in the editor and sets up IME handling,
 * plus focus handling in TV mode.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only "Landscape" and "Portrait" set the screen orientation; any other value leaves it unchanged.
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Orientation")).equals((Object)("Landscape")))) { 
mostCurrent._po.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
 };
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Orientation")).equals((Object)("Portrait")))) { 
mostCurrent._po.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
 };
mostCurrent._activity.Initialize(mostCurrent.activityBA,"");
// Existing views are removed first, so loading the layout again does not stack duplicate views.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("settings_buttons",mostCurrent.activityBA);
mostCurrent._scrollviewmain.getPanel().LoadLayout("settings_pages3",mostCurrent.activityBA);
// The inner scroll panel takes _panelbackground's height after the layouts are loaded, so the
// scroll range covers the whole form.
mostCurrent._scrollviewmain.getPanel().setHeight(mostCurrent._panelbackground.getHeight());
 // Button captions: an icon from the icon font followed by the label in the default typeface
CSBuilder _builder = new CSBuilder();
// Initialize resets the builder so it can be reused for the second caption; each caption is an
// icon glyph from the asset font, a space, then the text in the default typeface, with PopAll
// closing the open spans.
_builder.Initialize().Typeface(TypefaceWrapper.LoadFromAssets("materialdesignicons-webfont.ttf")).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf193)))).Typeface(TypefaceWrapper.DEFAULT).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence("Save")).PopAll();
mostCurrent._buttonsave.setText(BA.ObjectToCharSequence(_builder.getObject()));
_builder.Initialize().Typeface(TypefaceWrapper.LoadFromAssets("materialdesignicons-webfont.ttf")).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf739)))).Typeface(TypefaceWrapper.DEFAULT).Append(BA.ObjectToCharSequence(" ")).Append(BA.ObjectToCharSequence("Cancel")).PopAll();
mostCurrent._buttoncancel.setText(BA.ObjectToCharSequence(_builder.getObject()));
// URI input type for the address field.
mostCurrent._edittextwebpage.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_URI);
// The spinner items are the strings "1" to "5", and the switchObjectToInt calls below match
// exactly these strings to the slot indexes 0 to 4.
mostCurrent._spinnerwebpage.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"1","2","3","4","5"})));
// BA.ObjectToString converts whatever the map holds for each page key into the staged string.
_temp_webpage1 = BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page1")));
_temp_webpage2 = BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page2")));
_temp_webpage3 = BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page3")));
_temp_webpage4 = BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page4")));
_temp_webpage5 = BA.ObjectToString(mostCurrent._starter._settingsdatamap.Get((Object)("Page5")));
// The flag is set only when the stored value equals the exact string "True"; "False", or "true" in
// lowercase, yields false because equals is case-sensitive.
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page1Show")).equals((Object)("True")))) { 
_temp_showwebpage1 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage1 = anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page2Show")).equals((Object)("True")))) { 
_temp_showwebpage2 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage2 = anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page3Show")).equals((Object)("True")))) { 
_temp_showwebpage3 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage3 = anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page4Show")).equals((Object)("True")))) { 
_temp_showwebpage4 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage4 = anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._starter._settingsdatamap.Get((Object)("Page5Show")).equals((Object)("True")))) { 
_temp_showwebpage5 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage5 = anywheresoftware.b4a.keywords.Common.False;
 };
// The editor starts on slot 1.
mostCurrent._edittextwebpage.setText(BA.ObjectToCharSequence(_temp_webpage1));
mostCurrent._checkboxshowpage.setChecked(_temp_showwebpage1);
mostCurrent._ime.Initialize("IME");
// Address input is capped at 255 characters.
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._edittextwebpage.getObject()),(int) (255));
// Keyboard height changes are routed to _ime_heightchanged below.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// In TV mode the buttons get focus listeners under the prefixes "ButtonCancel" and "ButtonSave",
// and the spinner takes the initial focus.
if (mostCurrent._starter._tv) { 
mostCurrent._code._setuponfocuslistener(mostCurrent.activityBA,mostCurrent._buttoncancel,"ButtonCancel");
mostCurrent._code._setuponfocuslistener(mostCurrent.activityBA,mostCurrent._buttonsave,"ButtonSave");
mostCurrent._spinnerwebpage.RequestFocus();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Hides the keyboard whenever the activity pauses.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishes without touching the settings map; the staged edits are dropped when the next
 * activity_create reloads them.
 */
public static String  _buttoncancel_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * args[1] is compared with True: a true value calls _focus with True, and any other value,
 * including a non-Boolean, takes the False branch; the label argument is a wrapper around null.
 */
public static String  _buttoncancel_event(String _methodname,Object[] _args) throws Exception{
if ((_args[(int) (1)]).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._code._focus(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,mostCurrent._buttoncancel,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
mostCurrent._code._focus(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,mostCurrent._buttoncancel,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Null)));
 };
return "";
}
/**
 * All five slots are written back whether or not they changed, and the flags are stored as the
 * strings "True" or "False" that activity_create tests for. The map is updated in memory before
 * the file write, so the new values stay in the map even if writing Settings.txt fails.
 */
public static String  _buttonsave_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._starter._settingsdatamap.Put((Object)("Page1"),(Object)(_temp_webpage1));
mostCurrent._starter._settingsdatamap.Put((Object)("Page2"),(Object)(_temp_webpage2));
mostCurrent._starter._settingsdatamap.Put((Object)("Page3"),(Object)(_temp_webpage3));
mostCurrent._starter._settingsdatamap.Put((Object)("Page4"),(Object)(_temp_webpage4));
mostCurrent._starter._settingsdatamap.Put((Object)("Page5"),(Object)(_temp_webpage5));
if (_temp_showwebpage1) { 
mostCurrent._starter._settingsdatamap.Put((Object)("Page1Show"),(Object)("True"));
 }else {
mostCurrent._starter._settingsdatamap.Put((Object)("Page1Show"),(Object)("False"));
 };
if (_temp_showwebpage2) { 
mostCurrent._starter._settingsdatamap.Put((Object)("Page2Show"),(Object)("True"));
 }else {
mostCurrent._starter._settingsdatamap.Put((Object)("Page2Show"),(Object)("False"));
 };
if (_temp_showwebpage3) { 
mostCurrent._starter._settingsdatamap.Put((Object)("Page3Show"),(Object)("True"));
 }else {
mostCurrent._starter._settingsdatamap.Put((Object)("Page3Show"),(Object)("False"));
 };
if (_temp_showwebpage4) { 
mostCurrent._starter._settingsdatamap.Put((Object)("Page4Show"),(Object)("True"));
 }else {
mostCurrent._starter._settingsdatamap.Put((Object)("Page4Show"),(Object)("False"));
 };
if (_temp_showwebpage5) { 
mostCurrent._starter._settingsdatamap.Put((Object)("Page5Show"),(Object)("True"));
 }else {
mostCurrent._starter._settingsdatamap.Put((Object)("Page5Show"),(Object)("False"));
 };
try {
// Writes the whole map to Settings.txt in the internal directory; any exception is recorded and
// shown in a toast instead of being thrown.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.txt",mostCurrent._starter._settingsdatamap);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Settings saved"),anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unable to save settings: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.False);
 };
// The activity finishes whether or not the save succeeded.
mostCurrent._activity.Finish();
return "";
}
public static String  _buttonsave_event(String _methodname,Object[] _args) throws Exception{
if ((_args[(int) (1)]).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._code._focus(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,mostCurrent._buttonsave,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Null)));
 }else {
mostCurrent._code._focus(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False,mostCurrent._buttonsave,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(anywheresoftware.b4a.keywords.Common.Null)));
 };
return "";
}
/**
 * The currently selected spinner item decides which flag changes; switchObjectToInt returns the
 * index of the matching string. For example, "3" gives 2, which updates _temp_showwebpage3; a
 * value that matches none of the strings changes no flag.
 */
public static String  _checkboxshowpage_checkedchange(boolean _checked) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._spinnerwebpage.getSelectedItem(),"1","2","3","4","5")) {
case 0: {
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_temp_showwebpage1 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage1 = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 1: {
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_temp_showwebpage2 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage2 = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 2: {
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_temp_showwebpage3 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage3 = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 3: {
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_temp_showwebpage4 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage4 = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 4: {
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_temp_showwebpage5 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_temp_showwebpage5 = anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
}
;
return "";
}
/**
 * Enter only hides the keyboard; the text has already been staged by the text-changed handler.
 */
public static String  _edittextwebpage_enterpressed() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Every text change is staged into the slot selected in the spinner. For example, with "2"
 * selected, typing updates only _temp_webpage2 and leaves the other slots as they were.
 */
public static String  _edittextwebpage_textchanged(String _oldtext,String _newtext) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._spinnerwebpage.getSelectedItem(),"1","2","3","4","5")) {
case 0: {
_temp_webpage1 = _newtext;
 break; }
case 1: {
_temp_webpage2 = _newtext;
 break; }
case 2: {
_temp_webpage3 = _newtext;
 break; }
case 3: {
_temp_webpage4 = _newtext;
 break; }
case 4: {
_temp_webpage5 = _newtext;
 break; }
}
;
return "";
}
/**
 * Runs on each activity creation before activity_create, replacing every view wrapper and clearing
 * all ten staged slot fields.
 */
public static String  _globals() throws Exception{
mostCurrent._paneltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollviewmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelbackgroundbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._buttoncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._buttonsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinnerwebpage = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._checkboxshowpage = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edittextwebpage = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._po = new anywheresoftware.b4a.phone.Phone();
_temp_webpage1 = "";
_temp_webpage2 = "";
_temp_webpage3 = "";
_temp_webpage4 = "";
_temp_webpage5 = "";
_temp_showwebpage1 = false;
_temp_showwebpage2 = false;
_temp_showwebpage3 = false;
_temp_showwebpage4 = false;
_temp_showwebpage5 = false;
return "";
}
/**
 * The scroll view fills the height left between the top panel and the button bar, and the button
 * bar is moved to sit on that height. Example: a new height of 1000 with a 150 button bar and a
 * 100 top panel gives a scroll height of 750 and a bar top of 850.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._scrollviewmain.setHeight((int) (_newheight-mostCurrent._panelbackgroundbuttons.getHeight()-mostCurrent._paneltop.getHeight()));
mostCurrent._panelbackgroundbuttons.setTop((int) (_newheight-mostCurrent._panelbackgroundbuttons.getHeight()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the chosen slot's staged address and flag in the editor; the other slots' staged values
 * are not changed here.
 */
public static String  _spinnerwebpage_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(_value,"1","2","3","4","5")) {
case 0: {
mostCurrent._edittextwebpage.setText(BA.ObjectToCharSequence(_temp_webpage1));
if (_temp_showwebpage1) { 
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
mostCurrent._edittextwebpage.setText(BA.ObjectToCharSequence(_temp_webpage2));
if (_temp_showwebpage2) { 
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
mostCurrent._edittextwebpage.setText(BA.ObjectToCharSequence(_temp_webpage3));
if (_temp_showwebpage3) { 
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
mostCurrent._edittextwebpage.setText(BA.ObjectToCharSequence(_temp_webpage4));
if (_temp_showwebpage4) { 
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
mostCurrent._edittextwebpage.setText(BA.ObjectToCharSequence(_temp_webpage5));
if (_temp_showwebpage5) { 
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._checkboxshowpage.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
}
