/*
 * Places nine web views named webview1 to webview9 in a three-by-three grid that fills the given
 * width and height. Column edges sit at 33% and 66% of the width, and row edges at 33% and 66% of
 * the height. Each inner edge is pulled back by rate on both sides, leaving 2*rate between
 * neighbours. The last column and last row get no gap at the outer edge and also take the leftover
 * 34%, so they come out slightly larger than the others. Looking up a view name that is not in the
 * map gives null, and the chained vw access then throws.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_webdisplay_layout_9 {

public static void LS_general(BA ba, View parent, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
int l; //for left
int t; //for top
// Because the split points are 0.33 and 0.66 rather than exact thirds, the third column spans from
// col2 to col3, which is 0.34 of the width.
double col1 = 0.33d*width;
double col2 = 0.66d*width;
double col3 = 1.0d*width;
double row1 = 0.33d*height;
double row2 = 0.66d*height;
double row3 = 1.0d*height;
// gap between neighbouring web views (1dip)
double rate=1.0*scale;

// 3x3 grid, filled row by row from webview1 (top left) to webview9 (bottom right)
views.get("webview1").vw.setLeft((int)(0d));
// For example, width 900 and scale 1.5 give col1 297 and col2 594, so column widths are 295, 294
// and 304. The lefts are 0, 298 and 595.
views.get("webview1").vw.setWidth((int)(col1-rate-0d));
views.get("webview1").vw.setTop((int)(0d));
views.get("webview1").vw.setHeight((int)(row1-rate-0d));

// l and t are recomputed before each use even when the value repeats, so each block stands on its
// own.
l=(int)(col1+rate) ;
views.get("webview2").vw.setLeft(l);
views.get("webview2").vw.setWidth((int)(col2-rate-(col1+rate)));
views.get("webview2").vw.setTop((int)(0d));
views.get("webview2").vw.setHeight((int)(row1-rate-0d));

l=(int)(col2+rate) ;
views.get("webview3").vw.setLeft(l);
// The right column runs all the way to col3, so its width subtracts only the leading rate.
views.get("webview3").vw.setWidth((int)(col3-(col2+rate)));
views.get("webview3").vw.setTop((int)(0d));
views.get("webview3").vw.setHeight((int)(row1-rate-0d));

views.get("webview4").vw.setLeft((int)(0d));
views.get("webview4").vw.setWidth((int)(col1-rate-0d));
// Rows follow the same rule as columns, using row1, row2 and row3 against height: the middle row
// loses rate at its top and bottom.
t=(int)(row1+rate) ;
views.get("webview4").vw.setTop(t);
views.get("webview4").vw.setHeight((int)(row2-rate-(row1+rate)));

l=(int)(col1+rate) ;
views.get("webview5").vw.setLeft(l);
views.get("webview5").vw.setWidth((int)(col2-rate-(col1+rate)));
t=(int)(row1+rate) ;
views.get("webview5").vw.setTop(t);
views.get("webview5").vw.setHeight((int)(row2-rate-(row1+rate)));

l=(int)(col2+rate) ;
views.get("webview6").vw.setLeft(l);
views.get("webview6").vw.setWidth((int)(col3-(col2+rate)));
t=(int)(row1+rate) ;
views.get("webview6").vw.setTop(t);
views.get("webview6").vw.setHeight((int)(row2-rate-(row1+rate)));

views.get("webview7").vw.setLeft((int)(0d));
views.get("webview7").vw.setWidth((int)(col1-rate-0d));
t=(int)(row2+rate) ;
views.get("webview7").vw.setTop(t);
// The bottom row runs all the way to row3, so there is no gap below it.
views.get("webview7").vw.setHeight((int)(row3-(row2+rate)));

l=(int)(col1+rate) ;
views.get("webview8").vw.setLeft(l);
views.get("webview8").vw.setWidth((int)(col2-rate-(col1+rate)));
t=(int)(row2+rate) ;
views.get("webview8").vw.setTop(t);
views.get("webview8").vw.setHeight((int)(row3-(row2+rate)));

l=(int)(col2+rate) ;
views.get("webview9").vw.setLeft(l);
views.get("webview9").vw.setWidth((int)(col3-(col2+rate)));
t=(int)(row2+rate) ;
views.get("webview9").vw.setTop(t);
views.get("webview9").vw.setHeight((int)(row3-(row2+rate)));
}
}
