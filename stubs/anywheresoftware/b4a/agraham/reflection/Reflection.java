// Stand-in for the Reflection library: calls a method of the Target object by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(Target.getClass().getMethod(method));
	}

	/** Calls a one-argument method; type names the parameter's class, "java.lang.int" for an int. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// Unlike the Reflection library, no other primitive name such as java.lang.boolean is
		// converted.
		if (type.equals("java.lang.int"))
			return invoke(Target.getClass().getMethod(method, int.class), Integer.parseInt(arg));
		return invoke(Target.getClass().getMethod(method, Class.forName(type)), arg);
	}

	private Object invoke(Method m, Object... args) throws Exception {
		m.setAccessible(true);
		return m.invoke(Target, args);
	}
}
