// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Listener, Set<Method>> handlers = new LinkedHashMap<>();

	// Like a server, collects the handler methods in a hash set: they run in its order.
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Set<Method> methods = new HashSet<>();
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				methods.add(method);
			}
		}
		handlers.put(listener, methods);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Listener, Set<Method>> entry : handlers.entrySet()) {
			for (Method method : entry.getValue()) {
				if (method.getParameterTypes()[0].isInstance(event)) {
					// Handler exceptions reach the caller here; Bukkit logs them instead.
					method.invoke(entry.getKey(), event);
				}
			}
		}
	}
}
