// Stand-in for the runtime's Msgbox: the state of modal message boxes.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	/** The app opens no message box, so there is none to dismiss. */
	public static void dismiss(boolean closeAll) {
	}
}
