/*
 * Boots the shared process state and keeps the presenter's settings in memory. On the first
 * creation in a process it builds the shared BA, runs the main module's process-global initializer
 * through reflection, and loads the event subs. Every creation then raises service_create, which
 * reads Settings.txt from internal storage (writing defaults if the file is missing) and detects
 * whether the device is in television UI mode. Start requests go through StarterHelper, which
 * either takes the start itself or queues it until layouts are ready. The nested receiver turns
 * broadcasts into starts of this service.
 */
package com.priratra.webpagepresenter;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class starter extends  android.app.Service{
	/**
	 * Forwards each broadcast to the service by wrapping the received intent as the
	 * "b4a_internal_intent" extra; a null intent starts the service without that extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, true, BA.class);
	}

}
    /**
     * Set in onCreate to the newest instance, while processBA is built only once per process and
     * reused by later instances.
     */
    static starter mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // This guard means a recreated service does not rebuild the BA, rerun the process globals
        // or reload the subs; only the steps after the block repeat.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.priratra.webpagepresenter", "com.priratra.webpagepresenter.starter");
            
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            
            try {
                // The main class name is the package name plus ".main". Any failure to find or
                // invoke initializeProcessGlobals is rethrown unchecked, which aborts onCreate.
                Class<?> vc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                vc.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
		    // Fills htSubs, which handleStart queries for "service_start" to choose how to raise
		    // it.
		    processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // A fresh ServiceHelper is made for each instance even when processBA is reused, and
        // processBA.service is repointed to this instance.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.priratra.webpagepresenter.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point that passes zero for both flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper returns true it has taken the runnable. Otherwise the start is queued
    	// behind layout loading, and the queued runnable raises service_create itself before
    	// handleStart, then calls removeWaitForLayout.
    	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate this service after the process is
		// killed unless a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * The number of parameters on the reflected sub decides the form of the event. A one-argument
     * sub gets the start intent wrapped by StarterHelper, a no-argument sub is raised bare, and
     * nothing is raised if the sub is absent.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds every setting as a string key and a string value, including booleans stored as "True" or
 * "False" and numbers such as "1".
 */
public static anywheresoftware.b4a.objects.collections.Map _settingsdatamap = null;
public static anywheresoftware.b4a.objects.Timer _timerupdate = null;
public static anywheresoftware.b4a.objects.Timer _timerfocus = null;
public static anywheresoftware.b4a.objects.Timer _timerdemo = null;
public static boolean _tv = false;
public b4a.example.dateutils _dateutils = null;
public com.priratra.webpagepresenter.main _main = null;
public com.priratra.webpagepresenter.pagedisplay _pagedisplay = null;
public com.priratra.webpagepresenter.tvactivity _tvactivity = null;
public com.priratra.webpagepresenter.contact _contact = null;
public com.priratra.webpagepresenter.help _help = null;
public com.priratra.webpagepresenter.settings _settings = null;
public com.priratra.webpagepresenter.settings_general _settings_general = null;
public com.priratra.webpagepresenter.settings_pages _settings_pages = null;
public com.priratra.webpagepresenter.settings_webpages _settings_webpages = null;
public com.priratra.webpagepresenter.code _code = null;
public com.priratra.webpagepresenter.httputils2service _httputils2service = null;
public com.priratra.webpagepresenter.xuiviewsutils _xuiviewsutils = null;
private anywheresoftware.b4a.objects.ServiceHelper _service;
/**
 * Fills the map with defaults. Page1 to Page5 each pair an address with a PageNShow flag, and
 * WebPage1 to WebPage9 all start on the same placeholder address. Addresses have no scheme prefix.
 */
public static String  _createinitialsettings() throws Exception{
_settingsdatamap.Put((Object)("Layout"),(Object)("1 page"));
_settingsdatamap.Put((Object)("Interval"),(Object)("1"));
_settingsdatamap.Put((Object)("Refresh"),(Object)("True"));
_settingsdatamap.Put((Object)("WakeLock"),(Object)("True"));
_settingsdatamap.Put((Object)("Orientation"),(Object)("Landscape"));
_settingsdatamap.Put((Object)("Start"),(Object)("False"));
// 0 = fill screen
_settingsdatamap.Put((Object)("Scale"),(Object)("0"));
_settingsdatamap.Put((Object)("Navigate"),(Object)("False"));
_settingsdatamap.Put((Object)("Page1Show"),(Object)("True"));
_settingsdatamap.Put((Object)("Page1"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/info.html"));
_settingsdatamap.Put((Object)("Page2Show"),(Object)("True"));
_settingsdatamap.Put((Object)("Page2"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/powerpoint.html"));
_settingsdatamap.Put((Object)("Page3Show"),(Object)("True"));
_settingsdatamap.Put((Object)("Page3"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/slides.html"));
_settingsdatamap.Put((Object)("Page4Show"),(Object)("True"));
_settingsdatamap.Put((Object)("Page4"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/trafficmap.html"));
_settingsdatamap.Put((Object)("Page5Show"),(Object)("True"));
_settingsdatamap.Put((Object)("Page5"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/liveuni.html"));
_settingsdatamap.Put((Object)("Colour"),(Object)("Black"));
_settingsdatamap.Put((Object)("WebPage1"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage2"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage3"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage4"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage5"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage6"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage7"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage8"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
_settingsdatamap.Put((Object)("WebPage9"),(Object)("www.presenter-demo.example/apps/webpagepresenter/demopages/nopage.html"));
return "";
}
/**
 * Creates the objects but does not Initialize the map; readsettings does that before the map is
 * used.
 */
public static String  _process_globals() throws Exception{
_settingsdatamap = new anywheresoftware.b4a.objects.collections.Map();
_timerupdate = new anywheresoftware.b4a.objects.Timer();
_timerfocus = new anywheresoftware.b4a.objects.Timer();
_timerdemo = new anywheresoftware.b4a.objects.Timer();
_tv = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * When the file exists, the freshly initialized map is replaced by the one ReadMap returns. When
 * it is missing, the defaults are built and written out.
 */
public static String  _readsettings() throws Exception{
_settingsdatamap.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_createinitialsettings();
try {
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.txt",_settingsdatamap);
 } 
       catch (Exception e) {
			// A failed write is recorded and shown as a short toast, but the defaults stay in
			// memory for this run, so the file is tried again on the next read.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unable to create settings: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA))),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_settingsdatamap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Settings.txt");
 };
return "";
}
/**
 * Settings must be loaded first, before anything else uses the map.
 */
public static String  _service_create() throws Exception{
Reflection _uimodemanager = null;
_readsettings();
_uimodemanager = new Reflection();
_uimodemanager.Target = (Object)(_uimodemanager.GetContext(processBA));
// Chains reflection calls: the context, then getSystemService("uimode"), then getCurrentModeType
// on the returned manager.
_uimodemanager.Target = _uimodemanager.RunMethod2("getSystemService","uimode","java.lang.String");
// UI mode type 4 means a television
if (BA.ObjectToString(_uimodemanager.RunMethod("getCurrentModeType")).equals("4")==anywheresoftware.b4a.keywords.Common.False) { 
_tv = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tv = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Empty handler; it takes one parameter, so handleStart passes the wrapped start intent.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Returns True for every error and ignores both the exception and the stack trace.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Empty, and onDestroy never raises it.
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
