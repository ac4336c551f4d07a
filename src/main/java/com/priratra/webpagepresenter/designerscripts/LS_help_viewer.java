/*
 * Lays out the help screen after scaling. The top panel is pinned to the top-left and stretched
 * across the width, and the title fills the gap between the icon and that panel's right edge. The
 * page panel is centered, and the help web view spans the full width from under the page panel to
 * the bottom.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_help_viewer
{
public static void LS_general(BA ba, View view, LayoutValues LV, Map props,
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
anchors.get("paneltop").vw.setTop((int)((0d / 100 * height)));
anchors.get("paneltop").vw.setLeft((int)((0d / 100 * width)));
anchors.get("paneltop").vw.setWidth((int)((100d / 100 * width) - 0));
// title sits 8dip right of the icon and ends 16dip before the top panel's right edge
anchors.get("labeltitle").vw.setLeft((int)(0d+(Double.valueOf(anchors.get("imageviewicon").vw.getLeft()).doubleValue() + Double.valueOf(anchors.get("imageviewicon").vw.getWidth()).doubleValue()) + (8d * scale)));
// Reads the top panel's width set just above; with panel width 720, icon left 10, icon width 48
// and scale 2, the width is 720 - 32 - 74 = 614.
anchors.get("labeltitle").vw.setWidth((int)(0d+Double.valueOf(anchors.get("paneltop").vw.getLeft()).doubleValue() + Double.valueOf(anchors.get("paneltop").vw.getWidth()).doubleValue() - (16d * scale) - (Double.valueOf(anchors.get("imageviewicon").vw.getLeft()).doubleValue() + Double.valueOf(anchors.get("imageviewicon").vw.getWidth()).doubleValue() + (8d * scale))));
// half width is an integer division
anchors.get("panelpage").vw.setLeft((int)((50d / 100 * width) - anchors.get("panelpage").vw.getWidth() / 2));
anchors.get("webviewhelp").vw.setLeft((int)((0d / 100 * width)));
anchors.get("webviewhelp").vw.setWidth((int)((100d / 100 * width) - 0));
// The page panel's top and height are not set here, so they keep whatever scaling produced; top
// 96, height 60 and screen height 1280 give top 156 and height 1124.
anchors.get("webviewhelp").vw.setTop((int)(0d+Double.valueOf(anchors.get("panelpage").vw.getTop()).doubleValue() + Double.valueOf(anchors.get("panelpage").vw.getHeight()).doubleValue()));
anchors.get("webviewhelp").vw.setHeight((int)((100d / 100 * height) - (Double.valueOf(anchors.get("panelpage").vw.getTop()).doubleValue() + Double.valueOf(anchors.get("panelpage").vw.getHeight()).doubleValue())));
}
}
