/*
 * Checks each section of the résumé from the résumé screen. A test opens a section's editor, fills
 * it in, saves, and then checks both what UserResumeActivity shows on return and what the server
 * stored, read back through cv.resume(). signIn runs before each test and builds cv from the Phone
 * rule and a temporary picture folder, so each test starts signed in with pictures to pick. Tests
 * that need an existing résumé create one first with startResume.
 */
package me.work.pay.congmingpay.resume;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.EditEducationActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditEducationImageActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditGraduadeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditLanguageActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditProfessionActivity;
import me.work.pay.congmingpay.mvp.ui.activity.EditResumeActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The résumé's jobs, each from the résumé screen through its editor and back. */
@RunWith(PhoneRunner.class)
public class ResumeJobsTest {
    @Rule
    public Phone phone = new Phone();
    /**
     * TemporaryFolder creates a new folder before each test and deletes it afterwards; ResumeSteps
     * writes the test pictures into it.
     */
    @Rule
    public TemporaryFolder pictures = new TemporaryFolder();
    private ResumeSteps cv;

    @Before
    public void signIn() throws Exception {
        // This mobile number decides which server account cv.api and cv.resume read and write.
        cv = new ResumeSteps(phone, pictures.getRoot(), "13900000008");
    }

    @Test
    public void viewShowsEverySectionOfTheStoredResume() throws Exception {
        cv.openResume();
        cv.api("method", "resume.addresume", "realname", "王芳", "sex", "2", "household_register", "江苏南京", "education", "本科",
                "telphone", "13900000008", "email", "wf@example.com", "major", "金融学", "work", "img/work.png");
        // The later sections need the résumé's id, which is read back through resume.resume after
        // addresume.
        int id = cv.resume().get("id").getAsInt();
        cv.api("method", "resume.addeducation", "resumeid", "" + id, "type", "3", "school_name", "南京一中", "start_date", "2012-9",
                "end_date", "2015-6");
        cv.api("method", "resume.addresumeimg", "id", "" + id, "nine_years", "img/n.png", "high", "img/h.png");
        cv.api("method", "resume.addresumeuniversity", "id", "" + id, "university", "img/u.png");
        cv.api("method", "resume.addlanguage", "resumeid", "" + id, "name", "英语", "grade", "六级", "image", "img/l.png");
        cv.api("method", "resume.reward", "resumeid", "" + id, "img_url", "img/r.png");

        phone.click(R.id.tvInfoEdit);
        phone.waitFor(EditResumeActivity.class);
        phone.back();
        // sex "2" is shown as 女, joined to the name by a slash.
        phone.waitUntil("the résumé, read again on return", () -> cv.text(R.id.tvNameSex).equals("王芳/女"));
        assertEquals("江苏南京/本科", cv.text(R.id.tvLocation));
        assertEquals("wf@example.com", cv.text(R.id.tvEmail));
        assertEquals("金融学", cv.text(R.id.tvMajor));
        // The education dates 2012-9 to 2015-6 are shown as years only, 2012-2015.
        phone.waitUntil("the education and language rows", () -> phone.texts().containsAll(java.util.Arrays.asList("南京一中", "2012-2015", "英语", "六级")));
        // Two education images (nine_years and high) give two rows, while one university image and
        // one award give one row each.
        assertEquals(2, cv.rows(R.id.rvEducationImage));
        assertEquals(1, cv.rows(R.id.rvGraduadeImage));
        assertEquals(1, cv.rows(R.id.rvAward));
        // Once a work picture is stored, the empty-work hint is hidden.
        assertEquals(android.view.View.GONE, phone.view(R.id.tvWorkEmpty).getVisibility());
    }

    @Test
    public void personalBlockIsSavedAndShownAgainWhenEdited() throws Exception {
        cv.openResume();
        phone.click(R.id.tvInfoEdit);
        phone.waitFor(EditResumeActivity.class);
        phone.type(R.id.etName, "李华");
        phone.click(R.id.flSex);
        // Sex and education are chosen from dialogs, not typed.
        cv.tapInDialog("女");
        phone.click(R.id.flEducation);
        cv.tapInDialog("本科");
        phone.type(R.id.etIdcard, "11010120000101123X");
        phone.type(R.id.etSchool, "北京四中");
        // The picked avatar is uploaded, and the stored img is a URL under the test server's
        // uploads/ path.
        cv.pick(R.id.ivBlueAvatar, "a.png");
        phone.click(R.id.tvSave);
        // The wait needs both the editor gone and the new name shown, so the test never reads the
        // old screen.
        phone.waitUntil("the saved name", () -> !(phone.current() instanceof EditResumeActivity) && cv.text(R.id.tvNameSex).equals("李华/女"));
        assertTrue(cv.resume().get("img").getAsString().startsWith(phone.server.url() + "uploads/"));
        assertEquals("北京四中", cv.resume().get("graduated_school").getAsString());

        phone.click(R.id.tvInfoEdit);
        phone.waitFor(EditResumeActivity.class);
        assertEquals("李华", cv.text(R.id.etName));
        assertEquals("本科", cv.text(R.id.tvEducation));
        assertEquals("11010120000101123X", cv.text(R.id.etIdcard));
        assertEquals("北京四中", cv.text(R.id.etSchool));
    }

    @Test
    public void educationEntryIsSaved() throws Exception {
        cv.startResume("李华");
        // Tapping 高中 opens the education editor, and the saved entry has type 3.
        phone.clickText("高中");
        phone.waitFor(EditEducationActivity.class);
        phone.type(R.id.etSchool, "南京一中");
        // month0 counts from zero, as DatePickerDialog does: 8 is sent as 2015-9 and 11 as
        // 2015-12.
        pickMonth(R.id.flStartTime, 2015, 8);
        pickMonth(R.id.flEndTime, 2015, 11);
        phone.click(R.id.tvSave);
        phone.waitUntil("the saved school", () -> !(phone.current() instanceof EditEducationActivity) && phone.texts().contains("南京一中"));
        JsonObject e = cv.resume().getAsJsonArray("educationlist").get(0).getAsJsonObject();
        assertEquals(3, e.get("type").getAsInt());
        assertEquals("2015-9", e.get("start_date").getAsString());
        assertEquals("2015-12", e.get("end_date").getAsString());
    }

    /**
     * Sets the date on the newest dialog with the day fixed at 1, then confirms with the positive
     * button. The assertions show that only the year and month are stored.
     */
    private void pickMonth(int field, int year, int month0) {
        phone.click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.idle();
    }

    @Test
    public void educationCertificatesAreUploaded() throws Exception {
        cv.startResume("李华");
        phone.click(R.id.tvEducationEdit);
        phone.waitFor(EditEducationImageActivity.class);
        // ivImage1 is stored as nine_years and ivImage4 as high_total, as checked below.
        cv.pick(R.id.ivImage1, "a.png");
        cv.pick(R.id.ivImage4, "b.png");
        phone.click(R.id.tvSave);
        cv.waitRows(R.id.rvEducationImage, 2);
        JsonObject r = cv.resume();
        assertTrue(r.get("nine_years").getAsString().endsWith("/a.png"));
        assertTrue(r.get("high_total").getAsString().endsWith("/b.png"));
    }

    @Test
    public void graduationDocumentsAreUploaded() throws Exception {
        cv.startResume("李华");
        phone.click(R.id.tvGraduadeEdit);
        phone.waitFor(EditGraduadeActivity.class);
        // The three image slots map in order to university, university_degree and
        // university_total.
        cv.pick(R.id.ivImage1, "a.png");
        cv.pick(R.id.ivImage2, "b.png");
        cv.pick(R.id.ivImage3, "c.png");
        phone.click(R.id.tvSave);
        cv.waitRows(R.id.rvGraduadeImage, 3);
        JsonObject r = cv.resume();
        assertTrue(r.get("university").getAsString().endsWith("/a.png"));
        assertTrue(r.get("university_degree").getAsString().endsWith("/b.png"));
        assertTrue(r.get("university_total").getAsString().endsWith("/c.png"));
    }

    @Test
    public void languageIsAddedThenEdited() throws Exception {
        cv.startResume("李华");
        phone.click(R.id.tvLanguageEdit);
        phone.waitFor(EditLanguageActivity.class);
        phone.type(R.id.etSelect1, "英语");
        phone.type(R.id.etSelect2, "四级");
        cv.pick(R.id.ivImage1, "a.png");
        phone.click(R.id.tvSave);
        cv.waitRows(R.id.rvLanguage, 1);

        // Tapping the grade opens the same entry for editing. After the save there is still one
        // row, and the earlier image is kept.
        phone.clickText("四级");
        phone.waitFor(EditLanguageActivity.class);
        assertEquals("英语", cv.text(R.id.etSelect1));
        phone.type(R.id.etSelect2, "六级");
        phone.click(R.id.tvSave);
        phone.waitUntil("the new grade", () -> !(phone.current() instanceof EditLanguageActivity) && phone.texts().contains("六级"));
        assertEquals(1, cv.rows(R.id.rvLanguage));
        assertTrue(cv.resume().getAsJsonArray("languagelist").get(0).getAsJsonObject().get("image").getAsString().endsWith("/a.png"));
    }

    @Test
    public void desiredMajorsAreSaved() throws Exception {
        cv.startResume("李华");
        phone.click(R.id.tvProfessionEdit);
        phone.waitFor(EditProfessionActivity.class);
        phone.type(R.id.etProfession1, "金融学");
        // Slot 2 is left empty. The save stores "金融学,法学" and the reopened editor puts 法学 in slot
        // 2, so blanks are dropped.
        phone.type(R.id.etProfession3, "法学");
        phone.click(R.id.tvSave);
        phone.waitUntil("the majors", () -> !(phone.current() instanceof EditProfessionActivity) && cv.text(R.id.tvMajor).equals("金融学,法学"));

        phone.click(R.id.tvProfessionEdit);
        phone.waitFor(EditProfessionActivity.class);
        assertEquals("法学", cv.text(R.id.etProfession2));
    }

    @Test
    public void awardAndWorkPicturesAreUploadedAndAnAwardDeleted() throws Exception {
        cv.startResume("李华");
        // Tapping the award edit goes straight to the picker, and the picked picture becomes one
        // award row.
        cv.pick(R.id.tvAwardEdit, "a.png");
        cv.waitRows(R.id.rvAward, 1);
        cv.pick(R.id.ivWork, "b.png");
        phone.waitUntil("the work picture", () -> phone.view(R.id.tvWorkEmpty).getVisibility() == android.view.View.GONE);
        assertTrue(cv.resume().get("work").getAsString().endsWith("/b.png"));

        // The delete icon of the single award row removes it, leaving zero rows.
        phone.click(phone.view(R.id.ivDelete));
        cv.waitRows(R.id.rvAward, 0);
    }
}
