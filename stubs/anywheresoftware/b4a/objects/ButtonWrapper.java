// Stand-in for the runtime's ButtonWrapper: a tap raises "<eventname>_click".
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	public void innerInitialize(BA ba, String eventName, Button view) {
		super.innerInitialize(ba, eventName, view);
		// Only click is raised here; the runtime's Button also raises longclick, down and up.
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				raise("click");
			}
		});
	}
}
