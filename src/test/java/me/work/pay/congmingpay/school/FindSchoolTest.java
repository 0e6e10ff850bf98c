package me.work.pay.congmingpay.school;

import android.os.Bundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertTrue;

@RunWith(PhoneRunner.class)
public class FindSchoolTest {
    @Rule
    public Phone phone = new Phone();

    @Test
    public void studyAbroadListFiltersByCountry() {
        Schools.signIn(phone);
        Bundle b = Schools.bundle("title", "全球名校本硕博申请", "id", "5");
        b.putInt("resume", 1);
        Utils.navigation(phone.app(), "/app/FindSchoolActivity", b);
        phone.waitFor(FindSchoolActivity.class);
        phone.waitUntil("schools listed", () -> phone.texts().contains("伦敦艺术大学") && phone.texts().contains("莫纳什大学"));
        phone.click(R.id.ll1);
        Schools.pick(phone, "澳大利亚");
        phone.waitUntil("only Australia", () -> phone.texts().contains("莫纳什大学") && !phone.texts().contains("伦敦艺术大学"));
        assertTrue(phone.texts().contains("国家：澳大利亚"));
    }
}
