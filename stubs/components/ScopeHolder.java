// Stand-in for the dependency container's holder of a scope (renamed in this app).
package components;

import scope.DependencyScope;

public interface ScopeHolder {
    DependencyScope getScope();
}
