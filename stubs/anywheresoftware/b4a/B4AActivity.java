// Stand-in for the runtime's B4AActivity: the type of every activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
