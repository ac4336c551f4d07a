/*
 * Styles buttons by focus: _setuponfocuslistener hooks a button's focus changes to an event sub in
 * the calling module, and _focus recolours a button and its optional label for a given focus flag.
 * Neither method keeps state, and both always return an empty string.
 */
package com.priratra.webpagepresenter;

import anywheresoftware.b4a.BA;

public class code {
private static code mostCurrent = new code();
public static Object getObject() {
    // This always throws, so callers use the static methods and never ask this module for an
    // object.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A focused control gets a light background with dark text, an unfocused one a dark background
 * with light text; the label, when there is one, follows the button's text colour.
 */
public static String  _focus(anywheresoftware.b4a.BA _ba,boolean _focused,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// One text colour is picked in either branch and then applied to the button and the label, so the
// two always match.
int _textcolor = 0;
if (_focused) { 
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (193),(int) (7)));
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
 }else {
_btn.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
 };
_btn.setTextColor(_textcolor);
// An uninitialized label wrapper means no label; then only the button is recoloured.
if (_lbl.IsInitialized()) { 
_lbl.setTextColor(_textcolor);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Each focus change of the button raises <EventName>_Event(MethodName, Args) in the calling
 * module, Args being the listener's arguments: the view and the focus flag.
 */
public static String  _setuponfocuslistener(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,String _eventname) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
Object _e = null;
// Wrapping the button's native view lets JavaObject call Android View methods on it by reflection.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_btn.getObject()));
// CreateEvent returns a proxy implementing the listener interface. Setting it replaces any focus
// listener the view had, so calling this twice keeps only the newest event name.
_e = _jo.CreateEvent(_ba,"android.view.View$OnFocusChangeListener",_eventname,anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("setOnFocusChangeListener",new Object[]{_e});
return "";
}
}
