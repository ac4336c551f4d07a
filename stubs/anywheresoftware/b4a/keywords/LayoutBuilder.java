// Stand-in for the runtime's LayoutBuilder: loads a layout into a panel, binds its named views to
// the activity's fields and runs the layout's designer script with the designer's auto-scale.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static double scaleRate;
	private static int width, height, drawnWidth, drawnHeight;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Makes every view larger or smaller as the parent is larger or smaller than the size the layout
	 * was drawn for, by the scale rate: at rate 0.3 a parent twice as large gives views 1.3 times.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * ((double) (width + height) / (drawnWidth + drawnHeight) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	/**
	 * The layout resource's root gives the size it was drawn for; its children move into the parent.
	 */
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		// This stub inflates an Android layout resource of that name, unlike the runtime, which
		// reads the layout from a .bal file in the assets; a name with no such resource throws.
		int id = parent.getResources().getIdentifier(name, "layout", parent.getContext().getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
		drawnWidth = root.getLayoutParams().width;
		drawnHeight = root.getLayoutParams().height;
		width = ViewWrapper.widthOf(parent);
		height = ViewWrapper.heightOf(parent);
		Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		bind(root, ba, views);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
		}
		try {
			Class.forName(ba.packageName + ".designerscripts.LS_" + name)
					.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
							int.class, float.class)
					.invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(), views, width, height,
							Common.Density);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}

	/** Each view named by its tag goes to the activity's field "_name", with "name" as its event prefix. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(ViewGroup group, BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v.getTag() instanceof String) {
				String name = ((String) v.getTag()).toLowerCase(BA.cul);
				ViewWrapper w = null;
				try {
					w = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
				} catch (NoSuchFieldException e) {
					// a view that the code does not bind is still placed by the script
				}
				if (w == null)
					w = new ViewWrapper<View>();
				w.innerInitialize(ba, name, v);
				views.put(name, new ViewWrapperAndAnchor(w));
			}
			if (v instanceof ViewGroup)
				bind((ViewGroup) v, ba, views);
		}
	}
}
