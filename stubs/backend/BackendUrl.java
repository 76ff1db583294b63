// Stand-in backend's one setting: the system property majorcineplex.backend (e.g. http://127.0.0.1:8089/)
// points the app's base URLs at the local stand-in server (BackendServer); unset, the code's own URLs stay.
package backend;

import java.net.URI;

public final class BackendUrl {
    public static final String PROPERTY = "majorcineplex.backend";

    private BackendUrl() {
    }

    /** The code's URL, or the same path on the stand-in server when the property is set. */
    public static String of(String codeUrl) {
        String local = System.getProperty(PROPERTY);
        if (local == null || local.isEmpty()) {
            return codeUrl;
        }
        String path = URI.create(codeUrl).getRawPath();
        return local.replaceAll("/+$", "") + (path == null || path.isEmpty() ? "/" : path);
    }
}
