// Stand-in for the language runtime's Lazy: a value computed on first use.
package lang;

public interface LazyValue {
    Object getValue();
}
