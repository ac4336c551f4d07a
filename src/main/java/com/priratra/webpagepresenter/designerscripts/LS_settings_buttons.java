/*
 * Lays out the settings screen with a button bar after scaling: a full-width top panel with the
 * title placed beside the icon, a button panel centered and resting on the bottom edge, and a
 * centered scroll view stretched between them. The steps run in this order because later views
 * read the bounds that earlier steps set.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_settings_buttons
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
// button panel centered at the bottom; half widths are integer divisions
anchors.get("panelbackgroundbuttons").vw.setLeft((int)((50d / 100 * width)- anchors.get("panelbackgroundbuttons").vw.getWidth() / 2));
// Aligns the panel's bottom with the screen's bottom; height 1280 and panel height 150 give top
// 1130.
anchors.get("panelbackgroundbuttons").vw.setTop((int)((100d / 100 * height) - Double.valueOf(anchors.get("panelbackgroundbuttons").vw.getHeight()).doubleValue()));
// scroll view fills the space between the top panel and the button panel
anchors.get("scrollviewmain").vw.setLeft((int)((50d / 100 * width) - anchors.get("scrollviewmain").vw.getWidth() / 2));
// The scroll view's width stays as scaling left it; only its left, top and height change.
anchors.get("scrollviewmain").vw.setTop((int)(0d+Double.valueOf(anchors.get("paneltop").vw.getTop()).doubleValue() + Double.valueOf(anchors.get("paneltop").vw.getHeight()).doubleValue()));
// Must run after the button panel's top is set; with that top at 1130 and a top panel of height
// 100 at top 0, the height is 1130 - 100 = 1030.
anchors.get("scrollviewmain").vw.setHeight((int)(0d+Double.valueOf(anchors.get("panelbackgroundbuttons").vw.getTop()).doubleValue() - (Double.valueOf(anchors.get("paneltop").vw.getTop()).doubleValue() + Double.valueOf(anchors.get("paneltop").vw.getHeight()).doubleValue())));
}
}
