/*
 * Checks what the résumé screens refuse and what happens then. Editors check their fields locally
 * and show a toast while staying open. Server refusals are shown and leave nothing stored.
 * Sections other than the personal block do not open before a résumé exists, and a missing token
 * leads to sign-in. Each test first signs in through ResumeSteps with its own mobile number.
 */
package me.work.pay.congmingpay.resume;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.EditEducationActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditLanguageActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditProfessionActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditResumeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.LoginActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the résumé screens refuse, and what they do then. */
@RunWith(PhoneRunner.class)
public class ResumeRulesTest {
    @Rule
    public Phone phone = new Phone();
    @Rule
    public TemporaryFolder pictures = new TemporaryFolder();
    private ResumeSteps cv;

    @Before
    public void signIn() throws Exception {
        cv = new ResumeSteps(phone, pictures.getRoot(), "13900000009");
    }

    @Test
    public void withoutAResumeOnlyThePersonalBlockOpens() {
        cv.openResume();
        // Each section button except the personal block keeps the résumé screen on top and shows
        // the same toast.
        for (int id : new int[]{R.id.tvEducationEdit, R.id.tvProfessionEdit, R.id.tvGraduadeEdit, R.id.tvLanguageEdit, R.id.tvAwardEdit, R.id.ivWork}) {
            phone.click(id);
            assertTrue(phone.current() instanceof UserResumeActivity);
            assertEquals("还未添加简历", phone.lastToast());
        }
        phone.click(R.id.tvInfoEdit);
        phone.waitFor(EditResumeActivity.class);
        // The personal editor opens with an empty name, since no résumé exists yet.
        assertEquals("", cv.text(R.id.etName));
    }

    @Test
    public void editorsCheckTheirFieldsBeforeSending() throws Exception {
        cv.startResume("李华");
        phone.clickText("大学");
        phone.waitFor(EditEducationActivity.class);
        phone.click(R.id.tvSave);
        // The school name is checked first; with a name filled in, the start time is checked next.
        assertEquals("请输入学校名称", phone.lastToast());
        phone.type(R.id.etSchool, "南京大学");
        phone.click(R.id.tvSave);
        assertEquals("请选择开学时间", phone.lastToast());
        phone.back();

        phone.click(R.id.tvLanguageEdit);
        phone.waitFor(EditLanguageActivity.class);
        phone.type(R.id.etSelect1, "日语");
        phone.click(R.id.tvSave);
        // The language editor wants a grade first, then a certificate picture.
        assertEquals("请输入外语等级", phone.lastToast());
        phone.type(R.id.etSelect2, "N2");
        phone.click(R.id.tvSave);
        assertEquals("请选择语言等级证书", phone.lastToast());
        phone.back();

        phone.click(R.id.tvProfessionEdit);
        phone.waitFor(EditProfessionActivity.class);
        phone.click(R.id.tvSave);
        // With no majors entered, saving neither leaves the editor nor stores a major, and stored
        // gives "" for the missing key.
        assertTrue(phone.current() instanceof EditProfessionActivity);
        assertEquals("", cv.stored("major"));
    }

    @Test
    public void serverRefusalsAreShownAndNothingIsStored() throws Exception {
        cv.startResume("李华");
        phone.click(R.id.tvInfoEdit);
        phone.waitFor(EditResumeActivity.class);
        // The server refuses a 5-digit id number; its message appears as the toast and the card
        // number stays unstored.
        phone.type(R.id.etIdcard, "12345");
        phone.click(R.id.tvSave);
        phone.waitUntil("the refusal", () -> "身份证号格式不正确".equals(phone.lastToast()));
        assertTrue(phone.current() instanceof EditResumeActivity);
        assertEquals("", cv.stored("card_number"));
        phone.back();
        phone.waitFor(UserResumeActivity.class);

        phone.clickText("大学");
        phone.waitFor(EditEducationActivity.class);
        phone.type(R.id.etSchool, "南京大学");
        // Zero-based months: the start is sent as 2019-9 and the end as 2018-6, which the server
        // refuses as ending before it starts.
        pickMonth(R.id.flStartTime, 2019, 8);
        pickMonth(R.id.flEndTime, 2018, 5);
        phone.click(R.id.tvSave);
        phone.waitUntil("the refusal", () -> "结束时间不能早于开始时间".equals(phone.lastToast()));
        assertTrue(phone.current() instanceof EditEducationActivity);
        assertEquals(0, cv.resume().getAsJsonArray("educationlist").size());
    }

    private void pickMonth(int field, int year, int month0) {
        phone.click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.idle();
    }

    @Test
    public void aSignedOutUserIsSentToSignIn() {
        // With an empty stored token, opening the résumé leads to LoginActivity.
        SPUtils.getInstance().put("token", "");
        cv.openResume();
        phone.waitFor(LoginActivity.class);
    }
}
