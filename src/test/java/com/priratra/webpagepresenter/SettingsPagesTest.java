/*
 * Drives settings_pages, a form that edits one page's address and show flag at a time through a
 * spinner. The tests check what Save writes to Settings.txt, what Cancel leaves, the TV focus
 * colours, how a failed save is reported and how the form resizes for the keyboard.
 */
package com.priratra.webpagepresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest extends Host {
	/**
	 * Positions are zero-based, so 0 is Page1. idle delivers the spinner's selection callback,
	 * which moves the form to that page.
	 */
	private static void pick(Activity a, int position) {
		((Spinner) view(a, "spinnerwebpage")).setSelection(position);
		idle();
	}

	@Test
	public void saveWritesThePageAndCancelKeepsTheStoredValues() throws Exception {
		settings("Page2", "old.example");
		Activity a = start(settings_pages.class).get();
		pick(a, 1);
		EditText address = view(a, "edittextwebpage");
		// Position 1 shows Page2's stored value.
		assertEquals("old.example", address.getText().toString());
		address.setText("new.example/2");
		((CheckBox) view(a, "checkboxshowpage")).setChecked(false);
		((Button) view(a, "buttonsave")).performClick();
		assertEquals("new.example/2", stored().getProperty("Page2"));
		// Show flags are stored as the strings True and False.
		assertEquals("False", stored().getProperty("Page2Show"));
		assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());

		// processBA still exists from the first start, so start does not create the starter
		// service again.
		Activity b = start(settings_pages.class).get();
		((EditText) view(b, "edittextwebpage")).setText("other.example");
		((Button) view(b, "buttoncancel")).performClick();
		assertTrue(b.isFinishing());
		// After Cancel, the in-memory map still matches the file, and Page1 is still the default.
		assertEquals(stored().getProperty("Page1"), starter._settingsdatamap.Get("Page1"));
		assertEquals("www.presenter-demo.example/apps/webpagepresenter/demopages/info.html", stored().getProperty("Page1"));
	}

	@Test
	public void tvFocusChangesTheButtonsLook() {
		// In TV mode the spinner takes focus first. The buttons follow code._focus: black text
		// when focused, white when not, with a different background.
		television();
		Activity a = start(settings_pages.class).get();
		Button save = view(a, "buttonsave");
		assertTrue(view(a, "spinnerwebpage").isFocused());
		assertTrue(save.requestFocus());
		int focused = ((ColorDrawable) save.getBackground()).getColor();
		assertEquals(Color.BLACK, save.getCurrentTextColor());
		assertTrue(view(a, "buttoncancel").requestFocus());
		assertTrue(focused != ((ColorDrawable) save.getBackground()).getColor());
		assertEquals(Color.WHITE, save.getCurrentTextColor());
	}

	@Test
	public void editsAreStagedPerPageAndCutAt255() throws Exception {
		settings();
		Activity a = start(settings_pages.class).get();
		EditText address = view(a, "edittextwebpage");
		CheckBox show = view(a, "checkboxshowpage");
		address.setText("first.example");
		pick(a, 2);
		address.setText("x".repeat(300));
		show.setChecked(false);
		// Returning to position 0 shows Page1's staged edit and its checked box, not the default,
		// so edits are kept per page.
		pick(a, 0);
		assertEquals("first.example", address.getText().toString());
		assertTrue(show.isChecked());
		((Button) view(a, "buttonsave")).performClick();
		assertEquals("first.example", stored().getProperty("Page1"));
		assertEquals("True", stored().getProperty("Page1Show"));
		// The 300-character address is stored as its first 255 characters.
		assertEquals("x".repeat(255), stored().getProperty("Page3"));
		assertEquals("False", stored().getProperty("Page3Show"));
	}

	@Test
	public void failedSaveIsToldAndCloses() throws Exception {
		// There is no settings() call here. The delete below succeeding shows that starting writes
		// Settings.txt when it is absent.
		Activity a = start(settings_pages.class).get();
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Settings.txt");
		// A directory in the file's place makes the write fail.
		assertTrue(file.delete() && file.mkdir());
		((Button) view(a, "buttonsave")).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to save settings: java.io.FileNotFoundException"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void keyboardHeightResizesTheForm() {
		Activity a = start(settings_pages.class).get();
		// Worked example with a 300 height: a 50 top panel and a 60 button panel give a 190-tall
		// scroll view, with the button panel at y 240.
		settings_pages.processBA.raiseEvent(null, "ime_heightchanged", 300, 470);
		int top = view(a, "paneltop").getLayoutParams().height;
		int buttons = view(a, "panelbackgroundbuttons").getLayoutParams().height;
		assertEquals(300 - buttons - top, view(a, "scrollviewmain").getLayoutParams().height);
		assertEquals(300 - buttons, ((android.widget.AbsoluteLayout.LayoutParams) view(a, "panelbackgroundbuttons").getLayoutParams()).y);
	}
}
