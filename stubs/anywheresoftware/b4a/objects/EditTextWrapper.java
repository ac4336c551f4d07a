// Stand-in for the runtime's EditTextWrapper: raises "<eventname>_textchanged(old, new)" on each
// edit and "<eventname>_enterpressed" on the editor action.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	public void innerInitialize(BA ba, String eventName, EditText view) {
		super.innerInitialize(ba, eventName, view);
		view.addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				raise("textchanged", old, s.toString());
			}
		});
		view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				raise("enterpressed");
				return false;
			}
		});
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
