// Stand-in for the dependency container's scope (renamed in this app): the instances declared in
// it, by class.
package scope;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class DependencyScope {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public synchronized <T> void declare(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public synchronized Object resolve(Object qualifier, KClass<?> type, Object parameters) {
        Object instance = instances.get(JvmClassMappingKt.getJavaClass(type));
        if (instance == null) {
            throw new IllegalStateException("No definition found for class '" + type.getQualifiedName() + "'");
        }
        return instance;
    }
}
