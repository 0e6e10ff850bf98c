// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by Maven Central: only the members this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Told about every error that reaches an ErrorHandleSubscriber's default onError.
 */
public interface ResponseErrorListener {
    /** Does nothing with the error. */
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
