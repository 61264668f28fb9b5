// Stand-in for the language runtime's lazy(): the value is computed once, on the first getValue,
// and the same object is given after.
package lang;

import functions.Callback;

public final class LazyFactory {
    public static LazyValue create(Callback initializer) {
        return new LazyValue() {
            private Callback pending = initializer;
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (pending != null) {
                    value = pending.invoke();
                    pending = null;
                }
                return value;
            }
        };
    }
}
