// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Handler exceptions propagate; Bukkit logs them and continues.
	 */
	public void callEvent(Object event) {
		for (Listener l : listeners) for (Method m : l.getClass().getMethods()) try {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
		} catch (ReflectiveOperationException ex) { throw new RuntimeException(ex); }
	}
}
