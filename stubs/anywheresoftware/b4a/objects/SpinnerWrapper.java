// Stand-in for the runtime's SpinnerWrapper: a list of strings; picking another item raises
// "<eventname>_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

import java.util.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<Object> items;
	private int selected;

	@Override
	public void innerInitialize(BA ba, String eventName, Spinner view) {
		super.innerInitialize(ba, eventName, view);
		items = new ArrayAdapter<Object>(view.getContext(), android.R.layout.simple_spinner_item);
		view.setAdapter(items);
		// The spinner reports its first selection on its first layout; only a change is an item click.
		view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if (position != selected) {
					selected = position;
					raise("itemclick", position, parent.getItemAtPosition(position));
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void AddAll(List<Object> list) {
		items.addAll(list);
	}

	public String getSelectedItem() {
		Object item = getObject().getSelectedItem();
		return item == null ? "" : String.valueOf(item);
	}
}
