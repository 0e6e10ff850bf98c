/*
 * Checks score records by driving the app as a signed-in user. Each test creates the user and a
 * role on the server, starts the app, and opens the search hub from a home tile. With role 2 the
 * hub leads to the record list; with role 1 it leads straight to the add form. The helpers tap,
 * type and choose find a form row by its id, so they only work while AddResultActivity or
 * AddSchoolKaoActivity is on top. After each flow the tests read the user's stored records and
 * school-exam entries through phone.server.state() to check what the app actually sent.
 */
package me.work.pay.congmingpay.records;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.AddResultActivity;
import me.work.pay.congmingpay.mvp.ui.activity.AddSchoolKaoActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ResultManageActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchArtExamActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchProfessionalActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Score records (成绩), reached from the home tab's search hub: list, add, edit, and school-exam scores. */
@RunWith(PhoneRunner.class)
public class ScoreRecordsTest {
    /**
     * Every test uses this one account: start creates the user under it, and the assertions read
     * this user's records and school-exam entries.
     */
    private static final String MOBILE = "13800000007";

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets a new Phone
     * from this initializer.
     */
    @Rule
    public Phone phone = new Phone();

    /** Signed in as LoginPresenter leaves it, with this role on the server; then the app starts. */
    private void start(String role) {
        // The user has to exist on the server before signedIn stores the local session. The role
        // string is also parsed to an int there, so it must be numeric: "2" becomes 2.
        phone.server.state().createUser(MOBILE, "secret7", null);
        phone.server.state().setRole(MOBILE, role);
        phone.signedIn(MOBILE, Integer.parseInt(role));
        // Launching after the sign-in means the app starts already signed in and waits for
        // MainActivity rather than a sign-in screen.
        phone.launch();
        phone.waitFor(MainActivity.class);
        // Waiting for the tile's text, not only for the activity, makes sure the home list is
        // drawn before clickText searches it.
        phone.waitUntil("the home tiles", () -> phone.texts().contains("根据分数选大学"));
    }

    /** Home tile "根据分数选大学", then its search button, which sends a user without records to enter one. */
    private void openScoresFromSearchHub() {
        phone.clickText("根据分数选大学");
        phone.waitFor(SearchArtExamActivity.class);
        phone.waitUntil("the records to load", () -> phone.texts().contains("立即查看"));
        // the user's role (which picks the add button's screen) comes with the records' reply
        long loaded = System.currentTimeMillis() + 1500;
        phone.waitUntil("the records' reply", () -> System.currentTimeMillis() > loaded);
        phone.click(R.id.search_btn);
    }

    private void tap(int rowId) {
        // All rows share one layout, so the row id picks the row and its inner tab_ll is the view
        // that gets clicked.
        phone.click(phone.view(rowId).findViewById(R.id.tab_ll));
    }

    /**
     * This sets the text straight on the row's right_et rather than typing through phone.type.
     */
    private void type(int rowId, String text) {
        ((EditText) phone.view(rowId).findViewById(R.id.right_et)).setText(text);
    }

    /**
     * A picker row's chosen value is read from right_tv. It is an empty string until something is
     * picked, which the wait in fillOrdinary checks.
     */
    private String shown(int rowId) {
        return ((TextView) phone.view(rowId).findViewById(R.id.right_tv)).getText().toString();
    }

    /** Scrolls the form down to its last row (the school-exam scores sit below the long header). */
    private void scrollToEnd() {
        // For an adapter with 10 rows this scrolls to position 9. The idle call then lets the rows
        // now in view bind, so their texts can be read.
        RecyclerView rv = phone.view(R.id.rv);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        phone.idle();
    }

    /** Taps the row with this text in the dialog (or bottom sheet) on top. */
    private void choose(String text) {
        // This polls because the dialog may appear only after the tap's work completes. The newest
        // dialog must be showing and must already contain the text.
        phone.waitUntil("a dialog with " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Phone.find(d.getWindow().getDecorView(), text, false) != null;
        });
        // The view is looked up again rather than kept from the poll, and the click goes to the
        // view that holds the text.
        Phone.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, false).performClick();
        phone.idle();
    }

    /** Province 河北省 (文理分科, no electives), 理科, batch 本科一批, the scores. */
    private void fillOrdinary(String total) {
        // The provinces count as loaded once the province row already shows a value or the list
        // text 北京市 appears.
        phone.waitUntil("the provinces", () -> !shown(R.id.et2).isEmpty() || phone.texts().contains("北京市"));
        tap(R.id.et2);
        choose("河北省");
        tap(R.id.et3);
        choose("理科");
        tap(R.id.et10);
        choose("本科一批");
        // et12 holds the total shown in the list, so 601 later appears as "河北省   理科  601". et11
        // gets a second score, 480.
        type(R.id.et12, total);
        type(R.id.et11, "480");
    }

    /** On AddSchoolKaoActivity: the school through the school search. */
    private void pickSchool(String query, String name) {
        // Tapping the school row leaves for SearchProfessionalActivity, and picking a result comes
        // back. The form's other fields can only be filled after this returns.
        tap(R.id.et1);
        phone.waitFor(SearchProfessionalActivity.class);
        phone.type(R.id.zhuanye_et, query);
        phone.waitUntil("the school found", () -> phone.texts().contains(name));
        phone.clickText(name);
        phone.waitFor(AddSchoolKaoActivity.class);
    }

    /** On AddSchoolKaoActivity: the school, then its major from the sheet. */
    private void pickSchoolAndMajor() {
        pickSchool("中央美术", "中央美术学院");
        // The major row only responds once a school is set. The rules test shows that tapping it
        // earlier gives a toast instead.
        tap(R.id.et2);
        choose("设计学");
    }

    /** As a partner (role 2), whom the search hub sends to the record list: its 添加成绩. */
    private void addFromRecordList() {
        // With role "2" the hub's search button leads to ResultManageActivity. A role-1 student
        // goes straight to the add form instead.
        start("2");
        openScoresFromSearchHub();
        phone.waitFor(ResultManageActivity.class);
        phone.clickText("添加成绩");
        phone.waitFor(AddResultActivity.class);
    }

    @Test
    public void partnerListsAddsAndEditsRecords() {
        addFromRecordList();
        fillOrdinary("601");
        phone.click(R.id.save_btn);
        phone.waitFor(ResultManageActivity.class);
        // The list row joins province, subject type and total with fixed spacing. The match is
        // exact, so any change to that spacing breaks this wait.
        phone.waitUntil("the new record in the list", () -> phone.texts().contains("河北省   理科  601"));
        assertTrue(phone.texts().contains("普通高考"));

        phone.clickText("河北省   理科  601");
        phone.waitFor(AddResultActivity.class);
        // The edit form fills in after it opens, so the test waits for the saved total before it
        // reads the batch row.
        phone.waitUntil("the saved total", () -> "601".equals(((EditText) phone.view(R.id.et12).findViewById(R.id.right_et)).getText().toString()));
        assertEquals("本科一批", shown(R.id.et10));
        type(R.id.et12, "615");
        phone.click(R.id.save_btn);
        // Saving an edit asks for this confirmation; the first save went straight back to the
        // list.
        choose("我已了解");
        phone.waitFor(ResultManageActivity.class);
        phone.waitUntil("the edited record", () -> phone.texts().contains("河北省   理科  615"));
        assertEquals(1, phone.server.state().records(MOBILE).size());
    }

    @Test
    public void aZhejiangRecordWithTechnologyReopensWithItsElectives() {
        addFromRecordList();
        phone.waitUntil("the provinces", () -> phone.texts().contains("北京市"));
        tap(R.id.et2);
        choose("浙江省");
        tap(R.id.et4);
        choose("化学");
        // The electives are tapped in this order, and the reopened form shows them joined by
        // commas in the same order.
        choose("物理");
        choose("技术");
        choose("提交");
        tap(R.id.et10);
        choose("普通类一段");
        type(R.id.et12, "612");
        type(R.id.et11, "590");
        phone.click(R.id.save_btn);
        phone.waitFor(ResultManageActivity.class);
        phone.waitUntil("the record in the list", () -> phone.texts().contains("浙江省   文科  612"));

        phone.clickText("浙江省   文科  612");
        phone.waitFor(AddResultActivity.class);
        phone.waitUntil("the saved electives", () -> "化学,物理,技术".equals(shown(R.id.et4)));
        // The province's name shows on left_tv of the province row when the form is reopened.
        assertEquals("浙江省", ((TextView) phone.view(R.id.et2).findViewById(R.id.left_tv)).getText().toString());
        phone.click(R.id.save_btn);
        choose("我已了解");
        phone.waitFor(ResultManageActivity.class);
        // After the unchanged save, the stored subjects field for these three electives is
        // "2,5,6", so none of them was lost on reopening.
        assertEquals("2,5,6", phone.server.state().records(MOBILE).get(0).get("subjects").getAsString());
    }

    @Test
    public void studentEntersAnArtRecordWithASchoolExamScore() {
        start("1");
        openScoresFromSearchHub();
        phone.waitFor(AddResultActivity.class);
        phone.waitUntil("the provinces", () -> phone.texts().contains("北京市"));
        tap(R.id.et1);
        choose("艺术体育高考");
        tap(R.id.et6);
        choose("校考");

        phone.click(R.id.add_tv);
        phone.waitFor(AddSchoolKaoActivity.class);
        pickSchoolAndMajor();
        type(R.id.et3, "88");
        type(R.id.et4, "100");
        phone.click(R.id.save_btn);
        phone.waitFor(AddResultActivity.class);
        scrollToEnd();
        phone.waitUntil("the school exam row", () -> phone.texts().contains("中央美术学院"));
        assertTrue(phone.texts().contains("设计学"));

        // Tapping the saved school row reopens its entry with the score 88. Changing it to 92 must
        // update that row, which the frequency count of one checks.
        phone.clickText("中央美术学院");
        phone.waitFor(AddSchoolKaoActivity.class);
        assertEquals("88", ((EditText) phone.view(R.id.et3).findViewById(R.id.right_et)).getText().toString());
        type(R.id.et3, "92");
        phone.click(R.id.save_btn);
        phone.waitFor(AddResultActivity.class);
        scrollToEnd();
        assertEquals(1, Collections.frequency(phone.texts(), "中央美术学院"));

        // The ordinary fields are filled only after the school-exam entry exists, and the save
        // then needs all of them.
        tap(R.id.et2);
        choose("河北省");
        tap(R.id.et10);
        choose("艺术类本科批");
        tap(R.id.et7);
        choose("音乐类");
        type(R.id.et12, "420");
        type(R.id.et11, "380");
        type(R.id.et9, "230");
        type(R.id.et14, "300");
        type(R.id.et17, "450");
        phone.click(R.id.save_btn);
        // Saving a new record returns to the search hub, not to a record list.
        phone.waitFor(SearchArtExamActivity.class);

        List<JsonObject> saved = phone.server.state().records(MOBILE);
        // These are the exact strings the server stored for this form.
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).get("new1").getAsString());
        assertEquals("2", saved.get(0).get("test_type").getAsString());
        assertEquals("2", saved.get(0).get("art_type").getAsString());
        // The record's ids field must equal the id of the school-exam entry at index 1, and that
        // entry carries the edited 92 rather than 88.
        JsonObject linked = phone.server.state().xiaokao(MOBILE).get(1);
        assertEquals(linked.get("id").getAsString(), saved.get(0).get("ids").getAsString());
        assertEquals("92", linked.get("achievement").getAsString());
        // The hub shows the newly saved record, with point1_tv reading its province.
        phone.waitUntil("the new record picked on the hub", () -> "河北省".equals(((TextView) phone.view(R.id.point1_tv)).getText().toString()));
    }

    @Test
    public void formRulesStopIncompleteSavesAndADeletedSchoolScoreGoes() {
        start("1");
        openScoresFromSearchHub();
        phone.waitFor(AddResultActivity.class);
        phone.waitUntil("the provinces", () -> phone.texts().contains("北京市"));
        phone.click(R.id.save_btn);
        // With nothing chosen, the batch check fires first. Once the province and batch are set,
        // the next save complains about the score.
        assertEquals("请选择报考批次", phone.lastToast());
        tap(R.id.et2);
        choose("河北省");
        tap(R.id.et10);
        choose("本科一批");
        phone.click(R.id.save_btn);
        assertEquals("请填写高考成绩！！", phone.lastToast());

        tap(R.id.et1);
        choose("艺术体育高考");
        tap(R.id.et6);
        choose("校考");
        phone.click(R.id.add_tv);
        phone.waitFor(AddSchoolKaoActivity.class);
        // Before a school is chosen, the major row only shows a toast.
        tap(R.id.et2);
        assertEquals("请先选择校考学校", phone.lastToast());
        phone.click(R.id.save_btn);
        assertEquals("请选择校考学校", phone.lastToast());
        pickSchoolAndMajor();
        // Picking a second school clears the major picked for the first, so the next save asks for
        // a major again.
        pickSchool("四川音乐", "四川音乐学院");
        phone.click(R.id.save_btn);
        assertEquals("another school drops the major", "请选择校考专业", phone.lastToast());
        pickSchoolAndMajor();
        phone.click(R.id.save_btn);
        assertEquals("请输入校考成绩", phone.lastToast());
        type(R.id.et3, "90");
        type(R.id.et4, "100");
        phone.click(R.id.save_btn);
        phone.waitFor(AddResultActivity.class);
        scrollToEnd();
        phone.waitUntil("the school exam row", () -> phone.texts().contains("中央美术学院"));

        // Deleting asks for confirmation. The entry then leaves the server, and since the record
        // itself was never saved, no records remain either.
        phone.clickText("删除");
        choose("确定");
        phone.waitUntil("the row gone", () -> !phone.texts().contains("中央美术学院"));
        assertTrue(phone.server.state().xiaokao(MOBILE).isEmpty());
        assertTrue(phone.server.state().records(MOBILE).isEmpty());
    }
}
