package app.query;

/**
 * Asks the cinema browser to check whether location is on before the permission request.
 */
public final class RequestLocationPermissionEvent extends RefreshBase {
    public static final RequestLocationPermissionEvent INSTANCE = new RequestLocationPermissionEvent();
}
