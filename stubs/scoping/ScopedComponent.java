// Stand-in for the dependency container's component with a scope of its own (renamed in this app).
package scoping;

import scope.DependencyScope;

public interface ScopedComponent {
    DependencyScope getScope();
}
