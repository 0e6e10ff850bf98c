// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served by Maven Central: only the members this app calls.
package me.jessyan.retrofiturlmanager;

/**
 * Thrown for a domain URL that is not a valid http(s) URL.
 */
public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String url) {
        super("You've configured an invalid url : " + (url == null || url.isEmpty() ? "EMPTY_OR_NULL_URL" : url));
    }
}
