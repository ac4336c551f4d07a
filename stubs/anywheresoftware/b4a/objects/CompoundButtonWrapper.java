// Stand-in for the runtime's CompoundButtonWrapper: a check box raises
// "<eventname>_checkedchange(checked)".
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		@Override
		public void innerInitialize(BA ba, String eventName, CheckBox view) {
			super.innerInitialize(ba, eventName, view);
			view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					raise("checkedchange", checked);
				}
			});
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}
	}
}
