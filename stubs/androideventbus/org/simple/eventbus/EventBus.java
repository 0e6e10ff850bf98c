// Stand-in for AndroidEventBus (org.simple.eventbus), not served by Maven Central: only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tag-addressed event bus. register(obj) collects obj's @Subscriber methods (its superclasses' too);
 * post(event, tag) calls each one whose tag equals the given tag and whose parameter accepts the event,
 * on the thread its mode asks for.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private ExecutorService mAsyncExecutor;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (this) {
            if (isRegistered(subscriber)) {
                return;
            }
            Set<String> seen = new HashSet<>();
            for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1
                            || Modifier.isStatic(method.getModifiers())) {
                        continue;
                    }
                    // An override seen in a subclass already receives the event (calls are virtual).
                    String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                    if (!seen.add(signature)) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        for (Subscription subscription : mSubscriptions) {
            if (subscription.target == subscriber) {
                mSubscriptions.remove(subscription);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String wanted = tag == null ? DEFAULT_TAG : tag;
        for (final Subscription subscription : mSubscriptions) {
            if (!subscription.tag.equals(wanted) || !subscription.accepts(event)) {
                continue;
            }
            deliver(subscription, event);
        }
    }

    private void deliver(final Subscription subscription, final Object event) {
        switch (subscription.mode) {
            case POST:
                invoke(subscription, event);
                break;
            case ASYNC:
                asyncExecutor().execute(() -> invokeIfRegistered(subscription, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(subscription, event);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> invokeIfRegistered(subscription, event));
                }
                break;
        }
    }

    private void invokeIfRegistered(Subscription subscription, Object event) {
        if (mSubscriptions.contains(subscription)) {
            invoke(subscription, event);
        }
    }

    private static void invoke(Subscription subscription, Object event) {
        try {
            subscription.method.invoke(subscription.target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call subscriber " + subscription.method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            Log.e(LOG_TAG, "Subscriber " + subscription.method + " failed", cause);
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private synchronized ExecutorService asyncExecutor() {
        if (mAsyncExecutor == null) {
            mAsyncExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "EventBus-async");
                thread.setDaemon(true);
                return thread;
            });
        }
        return mAsyncExecutor;
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.target == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Subscription {
        /**
         * Each subscriber is held as a strong reference until unregister. AndroidEventBus keeps
         * subscribers through weak references, so there an object that is never unregistered can
         * still be collected.
         */
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> eventType;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.eventType = box(method.getParameterTypes()[0]);
        }

        boolean accepts(Object event) {
            return eventType.isInstance(event);
        }

        private static Class<?> box(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == int.class) {
                return Integer.class;
            } else if (type == long.class) {
                return Long.class;
            } else if (type == boolean.class) {
                return Boolean.class;
            } else if (type == double.class) {
                return Double.class;
            } else if (type == float.class) {
                return Float.class;
            } else if (type == short.class) {
                return Short.class;
            } else if (type == byte.class) {
                return Byte.class;
            }
            return Character.class;
        }
    }
}
