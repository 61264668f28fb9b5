// Stand-in for the language runtime's class references; a Java class serves as its own reference.
package runtime;

public final class ClassReferences {
    public static Class<?> kotlinClassOf(Class<?> type) {
        return type;
    }
}
