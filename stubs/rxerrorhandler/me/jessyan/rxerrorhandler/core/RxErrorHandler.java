// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by Maven Central: only the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.support.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Passes stream errors to the app's ResponseErrorListener.
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    private RxErrorHandler(Builder builder) {
        mContext = builder.context;
        // A missing listener falls back to EMPTY here, unlike RxErrorHandler, whose build() throws
        // IllegalStateException when no ResponseErrorListener was set.
        mListener = builder.listener == null ? ResponseErrorListener.EMPTY : builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(@NonNull Throwable t) {
        mListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener listener;

        private Builder() {
        }

        public Builder with(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(@NonNull ResponseErrorListener listener) {
            this.listener = listener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("Context is required");
            }
            return new RxErrorHandler(this);
        }
    }
}
