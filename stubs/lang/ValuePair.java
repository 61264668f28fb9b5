// Stand-in for the language runtime's Pair.
package lang;

public final class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
