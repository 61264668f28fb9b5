// Stand-in for the language runtime's Unit, the value of a function that returns nothing.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
