// Stand-in for the dependency container's Android scope component: its Android module needs
// libraries that Maven Central doesn't serve.
package org.koin.android.scope;

import org.koin.core.scope.Scope;

public interface AndroidScopeComponent {
    Scope getScope();
}
