/*
 * Starts the app from its launcher and checks that the first activity is SplashActivity. It then
 * waits for MainActivity and checks that the static MainActivity.main refers to that same
 * instance.
 */
package me.work.pay.congmingpay;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SplashActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertTrue;

@RunWith(PhoneRunner.class)
public class AppStartTest {
    @Rule
    public Phone phone = new Phone();

    @Test
    public void launcherShowsTheSplashThenMainActivity() {
        assertTrue(phone.launch() instanceof SplashActivity);
        MainActivity main = phone.waitFor(MainActivity.class);
        assertTrue(MainActivity.main == main);
    }
}
