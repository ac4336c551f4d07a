/*
 * Lays out the contact screen: it scales the anchored views, then centers the background panel
 * horizontally within the given width.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_contact
{
public static void LS_general(BA ba, View view, LayoutValues LV, Map props,
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first so that the width read below is the scaled one; width 720 and panel width 501
// give left 360 - 250 = 110.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
// panelBackground.Left = 50%x - panelBackground.Width / 2 (half width is an integer division)
anchors.get("panelbackground").vw.setLeft((int)((50d / 100 * width) - anchors.get("panelbackground").vw.getWidth() / 2));
}
}
