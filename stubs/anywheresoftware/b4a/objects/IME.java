// Stand-in for the runtime's IME: the soft keyboard. A change of the activity's visible height
// raises "<eventname>_heightchanged(newHeight, oldHeight)".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;
	private int height;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHeightChangedEvent(final BA ba) {
		ba.vg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				Rect visible = new Rect();
				ba.vg.getWindowVisibleDisplayFrame(visible);
				int old = height;
				height = visible.height();
				if (old != 0 && height != old)
					ba.raiseEvent(IME.this, eventName + "_heightchanged", height, old);
			}
		});
	}

	public void SetLengthFilter(EditText editText, int length) {
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}

	public void HideKeyboard(BA ba) {
		((InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}
}
