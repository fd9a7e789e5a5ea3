package http;

/**
 * OkHttp's Authenticator as SharedDefaults implements it: it answers no challenge (OkHttp's
 * Authenticator.NONE), so a 401 stays the response.
 */
public interface RequestAuthenticator extends okhttp3.Authenticator {
    @Override
    default okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        return null;
    }
}
