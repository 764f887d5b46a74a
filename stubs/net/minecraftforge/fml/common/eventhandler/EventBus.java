// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods that take a posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    /** Registers the instance methods of an object, or the static methods of a Class. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                targets.add(isClass ? null : target);
                methods.add(method);
            }
        }
    }

    public boolean post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            // Runs each matching handler in registration order, even after a cancel; Forge sorts
            // by priority and skips canceled events unless receiveCanceled is set.
            if (methods.get(i).getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                try {
                    methods.get(i).invoke(targets.get(i), event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
