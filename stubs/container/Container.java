// Stand-in for the dependency container (renamed in this app), which holds the root scope.
package container;

import scope.DependencyScope;

public final class Container {
    public final DependencyScope rootScope = new DependencyScope();
}
