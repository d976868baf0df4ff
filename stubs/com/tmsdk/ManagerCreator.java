/*
 * Stand-in for the TMSDK manager registry: one instance of each manager class.
 */
package com.tmsdk;

import java.util.HashMap;
import java.util.Map;

public class ManagerCreator {
    private static final Map<Class<?>, Object> managers = new HashMap<>();

    public static synchronized <T> T getManager(Class<T> managerClass) {
        Object manager = managers.get(managerClass);
        if (manager == null) {
            try {
                manager = managerClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(managerClass.getName(), e);
            }
            managers.put(managerClass, manager);
        }
        return managerClass.cast(manager);
    }
}
