/*
 * Sets the scale rate, then stretches the single web view over the whole width and height from the
 * top-left corner.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_webdisplay_layout
{
public static void LS_general(BA ba, View view, LayoutValues LV, Map props,
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception
{
// No scaleAll call follows; the web view's bounds come only from width and height, which are set
// on all four sides below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// web view fills the whole screen
anchors.get("webviewmain").vw.setLeft((int)((0d / 100 * width)));
anchors.get("webviewmain").vw.setWidth((int)((100d / 100 * width) - 0));
anchors.get("webviewmain").vw.setTop((int)((0d / 100 * height)));
anchors.get("webviewmain").vw.setHeight((int)((100d / 100 * height) - 0));
}
}
