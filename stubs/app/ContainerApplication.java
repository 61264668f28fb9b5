// Stand-in for the dependency container's started application (renamed in this app).
package app;

import container.Container;

public final class ContainerApplication {
    public final Container container = new Container();
}
