/*
 * Lays out the main screen after scaling: a full-width top panel at the top, a title between the
 * icon and the panel's right edge, and a full-width scroll view filling all the height below the
 * top panel.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main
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
anchors.get("labeltitle").vw.setWidth((int)(0d+Double.valueOf(anchors.get("paneltop").vw.getLeft()).doubleValue() + Double.valueOf(anchors.get("paneltop").vw.getWidth()).doubleValue() - (16d * scale) - (Double.valueOf(anchors.get("imageviewicon").vw.getLeft()).doubleValue() + Double.valueOf(anchors.get("imageviewicon").vw.getWidth()).doubleValue() + (8d * scale))));
anchors.get("scrollviewmain").vw.setLeft((int)((0d / 100 * width)));
anchors.get("scrollviewmain").vw.setWidth((int)((100d / 100 * width) - 0));
// Depends on paneltop's top having been set to 0 above; a top panel height of 100 and screen
// height 1280 give the scroll view top 100 and height 1180.
anchors.get("scrollviewmain").vw.setTop((int)(0d+Double.valueOf(anchors.get("paneltop").vw.getTop()).doubleValue() + Double.valueOf(anchors.get("paneltop").vw.getHeight()).doubleValue()));
anchors.get("scrollviewmain").vw.setHeight((int)((100d / 100 * height) - 0 - (Double.valueOf(anchors.get("paneltop").vw.getTop()).doubleValue() + Double.valueOf(anchors.get("paneltop").vw.getHeight()).doubleValue())));
}
}
