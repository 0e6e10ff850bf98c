package me.work.pay.congmingpay.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in phone around one test: starts the backend stand-in on a free port and points the app's
 * server setting at it, starts the app from the manifest's launcher, and plays the system's part in
 * starting, resuming, finishing and returning results between the app's activities.
 */
public class Phone extends ExternalResource {
    public static final long TIMEOUT_MS = 15000;

    public StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> forResult = new ArrayList<>();
    /** What the app started that no activity of its own answers (the installer, a browser...). */
    public final List<Intent> outside = new ArrayList<>();

    @Override
    protected void before() {
        // blankj's SPUtils caches its preferences in a static, which outlives the test's phone
        SPUtils.getInstance().clear();
        server = StubServer.start(0);
        // The app's crash reporter (Bugly) ends the process on an uncaught exception; on the stand-in phone
        // that process is the test runner, so a crash is printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        System.setProperty("app.api.url", server.url());
        // a test that picks pictures points the picker at its own folder; the next phone starts without it
        System.clearProperty("matisse.dir");
        // FileProvider caches the roots of the first phone's directories in a static map
        try {
            Field roots = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        stack.clear();
        forResult.clear();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        server.stop();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the app's icon: starts the activity the launcher names. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) throw new AssertionError("the manifest names no launcher activity");
        return open(intent);
    }

    /** Starts an activity from an intent, as the system does. */
    public Activity open(Intent intent) {
        return open(intent, null);
    }

    private Activity open(Intent intent, Intent request) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            if (!stack.isEmpty() && !current().isFinishing()) {
                top().pause();
            }
            stack.add(controller);
            forResult.add(request);
            controller.setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class " + intent.getComponent(), e);
        }
    }

    /** The activity on top. */
    public Activity current() {
        return top().get();
    }

    private ActivityController<? extends Activity> top() {
        if (stack.isEmpty()) throw new AssertionError("no activity is showing");
        return stack.get(stack.size() - 1);
    }

    /** Runs what is queued on the main thread, then starts and finishes activities as the app asked. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    next.setComponent(next.resolveActivity(app().getPackageManager()));
                }
                if (next.getComponent() == null) {
                    outside.add(next);
                    continue;
                }
                Intent request = null;
                if (!stack.isEmpty() && shadowOf(current()).peekNextStartedActivityForResult() != null
                        && shadowOf(current()).peekNextStartedActivityForResult().intent.filterEquals(next)) {
                    request = shadowOf(current()).getNextStartedActivityForResult().intent;
                }
                open(next, request);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    ActivityController<? extends Activity> gone = stack.remove(i);
                    Intent request = forResult.remove(i);
                    boolean wasTop = i == stack.size();
                    if (!activity.isDestroyed()) {
                        gone.pause().stop().destroy();
                    }
                    if (request != null && i > 0) {
                        Activity caller = stack.get(i - 1).get();
                        shadowOf(caller).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    }
                    if (wasTop && !stack.isEmpty()) {
                        top().resume();
                    }
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main thread and the app's background work run until the condition holds. */
    public void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until an activity of this class is on top, and returns it. */
    public <T extends Activity> T waitFor(Class<T> cls) {
        waitUntil(cls.getSimpleName() + " on top (now " + (stack.isEmpty() ? "none" : current().getClass().getSimpleName()) + ")",
                () -> !stack.isEmpty() && cls.isInstance(current()));
        return cls.cast(current());
    }

    /**
     * Opens a screen with the app's requests held, leaves it before they are answered, then lets them
     * answer. Returns what crashed on the way.
     */
    public List<Throwable> leftBeforeTheReply(Runnable open) {
        TestScheduler io = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            open.run();
            back();
            io.triggerActions();
            idle();
        } finally {
            RxJavaPlugins.reset();
        }
        return crashes;
    }

    /** Presses the system back key on the activity on top. */
    public void back() {
        current().onBackPressed();
        idle();
    }

    public <V extends View> V view(int id) {
        V view = current().findViewById(id);
        if (view == null) throw new AssertionError("no view " + app().getResources().getResourceEntryName(id) + " on " + current().getClass().getSimpleName());
        return view;
    }

    public void click(int id) {
        View view = view(id);
        if (!view.performClick()) throw new AssertionError("nothing handles a click on " + app().getResources().getResourceEntryName(id));
        idle();
    }

    public void click(View view) {
        view.performClick();
        idle();
    }

    public void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
        idle();
    }

    /** The first view on top whose text is this text. */
    public View withText(String text) {
        View found = find(current().getWindow().getDecorView(), text, true);
        if (found == null) throw new AssertionError("no \"" + text + "\" on " + current().getClass().getSimpleName() + ": " + texts());
        return found;
    }

    public void clickText(String text) {
        View view = withText(text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /**
     * What LoginActivity keeps after a sign-in: this server user with a fresh token, as this role.
     * Returns the token.
     */
    public String signedIn(String mobile, int role) {
        String token = server.state().login(mobile);
        SPUtils.getInstance().put("username", mobile);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("role", role);
        return token;
    }

    /** One api.html request with this token, as the app sends it (set-up and checks); the server's reply. */
    public JsonObject api(String token, String... fields) throws IOException {
        StringBuilder body = new StringBuilder("token=" + token);
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api.html").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    /** The first view under this one with exactly this text; with shownOnly, only among the shown views. */
    public static View find(View view, String text, boolean shownOnly) {
        if (view == null || shownOnly && view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, shownOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts a person sees on the activity on top. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The text of the latest toast, also when it was shown as a view (blankj ToastUtils). */
    public String lastToast() {
        String text = ShadowToast.getTextOfLatestToast();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) text = message.getText().toString();
        }
        return text;
    }

    /** Draws the activity on top into a PNG (needs @GraphicsMode(NATIVE) on the test). */
    public File screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
