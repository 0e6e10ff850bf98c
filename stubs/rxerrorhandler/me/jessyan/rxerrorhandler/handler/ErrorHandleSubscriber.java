// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by Maven Central: only the members this app calls.
package me.jessyan.rxerrorhandler.handler;

import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Observer whose default onError hands the error to the RxErrorHandler (and so to the app's
 * ResponseErrorListener). Subclasses write onNext.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        if (mHandler != null) {
            mHandler.handleError(t);
        } else {
            // The presenter that owned the handler is already destroyed: nobody is left to show it.
            Log.w("ErrorHandleSubscriber", "error after the handler was released", t);
        }
    }
}
