// Stand-in for the DateUtils library module: used only as a field type.
package b4a.example;

public class dateutils {
}
