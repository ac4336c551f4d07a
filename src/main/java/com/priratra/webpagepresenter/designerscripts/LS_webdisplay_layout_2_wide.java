/*
 * Splits the screen into two full-width web views, top and bottom, computed from height and scale
 * alone with no scaleAll call.
 */
package com.priratra.webpagepresenter.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_webdisplay_layout_2_wide
{
public static void LS_general(BA ba, View view, LayoutValues LV, Map props,
			Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors, int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// two web views stacked with a 2dip gap in the middle
anchors.get("webview1").vw.setLeft((int)((0d / 100 * width)));
anchors.get("webview1").vw.setWidth((int)((100d / 100 * width) - 0));
anchors.get("webview1").vw.setTop((int)((0d / 100 * height)));
anchors.get("webview1").vw.setHeight((int)((50d / 100 * height) - (1d * scale) - 0));
anchors.get("webview2").vw.setLeft((int)((0d / 100 * width)));
anchors.get("webview2").vw.setWidth((int)((100d / 100 * width) - 0));
anchors.get("webview2").vw.setTop((int)((50d / 100 * height) + (1d * scale)));
// With height 1920 and scale 3, the first view gets height 957 and the second gets top 963 and
// height 1920 - 963 = 957; the int cast truncates any fraction.
anchors.get("webview2").vw.setHeight((int)((100d / 100 * height) - ((50d / 100 * height) + (1d * scale))));
}
}
