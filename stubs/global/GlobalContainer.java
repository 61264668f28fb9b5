// Stand-in for the dependency container's global context (renamed in this app).
package global;

import app.ContainerApplication;

public final class GlobalContainer {
    public static ContainerApplication application;
}
