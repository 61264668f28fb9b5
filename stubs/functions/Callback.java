// Stand-in for the language runtime's function of no arguments (renamed in this app).
package functions;

public interface Callback {
    Object invoke();
}
