/*
 * Scales the layout's views, then centers the background panel horizontally; its top and height
 * stay as scaling left them.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main_buttons2
{
public static void LS_general(BA ba, View view, LayoutValues LV, Map props,
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The width read for centering is the scaled one; for an odd panel width of 301 at screen width
// 800, the left is 400 - 150 = 250.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
// center horizontally; half width is an integer division
anchors.get("panelbackground").vw.setLeft((int)((50d / 100 * width) - anchors.get("panelbackground").vw.getWidth() / 2));
}
}
