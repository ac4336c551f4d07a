/*
 * Places four web views named webview1 to webview4 in a two-by-two grid that fills the width and
 * height it is given, with both split points at half the size. Each cell stops rate pixels short
 * of the midline, so neighbouring cells are 2*rate apart. Cells in the right column and bottom row
 * run to the far edge. Looking up a view name that is not in the map gives null, and the chained
 * vw access then throws.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_webdisplay_layout_4 {

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
int l; //for left
int t; //for top
int w; // for width
int h; // for height
double mid_width = 0.5d*width;
double mid_height = 0.5d*height;
// gap between neighbouring web views (1dip)
double rate=1.0*scale;

// 2x2 grid: webview1 top left, webview2 top right, webview3 bottom left, webview4 bottom right
views.get("webview1").vw.setLeft((int)(0d));
// For example, width 1000 and scale 2 give mid_width 500, so w is 498 and webview2 starts at 502.
w = (int)(mid_width - rate - 0d);
views.get("webview1").vw.setWidth(w);
views.get("webview1").vw.setTop((int)(0d));
h = (int)(mid_height - rate - 0d);
views.get("webview1").vw.setHeight(h);

l = (int)(mid_width + rate);
views.get("webview2").vw.setLeft(l);
// The width is measured from the right column's left edge out to width, so there is no gap at the
// outer edge.
views.get("webview2").vw.setWidth((int)((double)width - (mid_width + rate)));
views.get("webview2").vw.setTop((int)(0d));
views.get("webview2").vw.setHeight(h);

views.get("webview3").vw.setLeft((int)(0d));
views.get("webview3").vw.setWidth(w);
// t and l are computed once and reused for webview4, whose top-left corner matches webview3's top
// and webview2's left.
t = (int)(mid_height + rate);
views.get("webview3").vw.setTop(t);
views.get("webview3").vw.setHeight((int)((double)height - (mid_height + rate)));

views.get("webview4").vw.setLeft(l);
views.get("webview4").vw.setWidth((int)((double)width - (mid_width + rate)));
views.get("webview4").vw.setTop(t);
views.get("webview4").vw.setHeight((int)((double)height - (mid_height + rate)));
}
}
