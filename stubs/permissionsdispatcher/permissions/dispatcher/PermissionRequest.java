// Stand-in for PermissionsDispatcher 3's permissions.dispatcher.PermissionRequest (library not served).
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
