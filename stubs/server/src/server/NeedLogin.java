// Stand-in for the app's backend (the real server can't be had): the signal for a missing or unknown token.
package server;

/** Thrown by Req.user() when a method that needs a login gets no valid token: answered with data 14007. */
final class NeedLogin extends RuntimeException {
    private static final long serialVersionUID = 1L;

    NeedLogin() {
        super(null, null, false, false);
    }
}
