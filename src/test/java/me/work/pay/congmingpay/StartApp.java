package me.work.pay.congmingpay;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import me.work.pay.congmingpay.mvp.ui.activity.SplashActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

/**
 * The start command (README): the app started from its launcher on the stand-in phone, with the backend
 * stand-in running. It waits out the splash, then prints the screen showing and its texts, and saves a
 * PNG of it to target/screen.png.
 */
@RunWith(PhoneRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public Phone phone = new Phone();

    @Test
    public void start() throws Exception {
        phone.launch();
        phone.waitUntil("the splash to pass", () -> !(phone.current() instanceof SplashActivity));
        long settle = System.currentTimeMillis() + 3000;
        phone.waitUntil("the screen to settle", () -> System.currentTimeMillis() > settle);
        Activity screen = phone.current();
        System.out.println("Showing: " + screen.getClass().getName());
        for (String text : phone.texts()) {
            System.out.println("  " + text);
        }
        System.out.println("Saved: " + phone.screenshot(new File("target/screen.png")).getAbsolutePath());
    }
}
