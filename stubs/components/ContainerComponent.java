// Stand-in for the dependency container's component with its own application (renamed in this app).
package components;

import app.ContainerApplication;

public interface ContainerComponent {
    ContainerApplication getApplication();
}
