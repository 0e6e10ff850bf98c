/*
 * Search screen for ProfessionalData entries. It queries the presenter by the entered text plus
 * the type, school id and test type taken from the launching Intent, one page at a time, and the
 * presenter answers through load_list. In single mode, tapping a row posts that item over EventBus
 * to a tag chosen by the "page" extra and closes the screen. In multi mode, taps toggle check
 * marks and collect the checked items in cacheList, which a three-column grid shows. The confirm
 * button posts that list to the SearchArtExamActivity tag. page_index is shared by the first-page
 * search and the load-more handler, and it tells load_list whether to replace or append rows.
 */
package me.work.pay.congmingpay.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.work.pay.congmingpay.app.EventBusTags;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.di.component.DaggerSearchProfessionalComponent;
import me.work.pay.congmingpay.mvp.contract.SearchProfessionalContract;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.presenter.SearchProfessionalPresenter;

import org.simple.eventbus.EventBus;

@Route(path = "/app/SearchProfessionalActivity")
public class SearchProfessionalActivity extends BaseActivity<SearchProfessionalPresenter> implements SearchProfessionalContract.View {

    @BindView(R.id.zhuanye_et)
    EditText zhuanyeEt;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rvh)
    RecyclerView rvh;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Backs adapter1 at first; later pages are appended through the adapter, and the first page of
     * a new search replaces its data.
     */
    List<ProfessionalData> list = new ArrayList<>();
    /**
     * Items checked in multi mode. It backs the grid adapter, is matched to list rows by id, and
     * this same list object is posted on confirm.
     */
    List<ProfessionalData> cacheList = new ArrayList<>();
    /**
     * 1 means the first page. load_list compares it with 1 to decide between replacing and
     * appending rows.
     */
    int page_index = 1;
    BaseQuickAdapter<ProfessionalData, BaseViewHolder> adapter1;
    BaseQuickAdapter<ProfessionalData, BaseViewHolder> adapter2;
    String search_val;
    /**
     * Replaced by the "type" extra in initData. Types 1 and 5 set to_zhuanye.
     */
    String type = "1";
    boolean multi = false;
    /**
     * Chooses the class name or the plain name for each row, and the message code sent on a single
     * pick.
     */
    boolean to_zhuanye;
    String test_type = "";
    String school_id = "";
    String page_type = "";
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchProfessionalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_professional;
    }

    /**
     * Starts a search from page 1 with the trimmed text and the current filters. In multi mode it
     * also reveals the confirm button once a search has been issued.
     */
    private void load_data() {
        page_index = 1;
        String val = zhuanyeEt.getText().toString().trim();
        mPresenter.get_professional_list(val, page_index, type, school_id, test_type);
        if (multi) {
            if (btnOk.getVisibility() == View.GONE) {
                btnOk.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        search_val = getIntent().getStringExtra("search_val");
        zhuanyeEt.setText(search_val);

        backIv.setOnClickListener(view -> {
            finish();
        });

        school_id = getIntent().getStringExtra("school_id");
        type = getIntent().getStringExtra("type");
        page_type = getIntent().getStringExtra("page");
        // True only for type "1" or "5". For example, type "3" shows item names and sends the
        // school_id code.
        to_zhuanye = type.equals("1") || type.equals("5");
        test_type = getIntent().getStringExtra("test_type");
        multi = getIntent().getBooleanExtra("multi", false);
        if (multi) {
            rvh.setVisibility(View.VISIBLE);
            // Confirm refuses an empty selection. Otherwise it sends the whole cacheList under
            // zhiyuan_id to the SearchArtExamActivity tag and closes.
            btnOk.setOnClickListener(view -> {
                if (cacheList.isEmpty()) {
                    showMessage("请选择最少一个专业");
                } else {
                    Message msg = Message.obtain();
                    msg.what = EventBusTags.zhiyuan_id;
                    msg.obj = cacheList;
                    EventBus.getDefault().post(msg, "/app/SearchArtExamActivity");
                    killMyself();
                }
            });
        }
        // After the extras are read, so the first search uses their type, school and test type.
        if (!TextUtils.isEmpty(search_val)) {
            load_data();
        }

        // Attached after the prefilled setText above, so that text does not fire a search; only
        // the explicit load_data call does.
        zhuanyeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit restarts the search at page 1 with the current text.
                load_data();
            }
        });
        adapter1 = new BaseQuickAdapter<ProfessionalData, BaseViewHolder>(R.layout.item_professional, list) {
            @Override
            protected void convert(BaseViewHolder helper, ProfessionalData item) {
                // setGone with multi shows the checkbox only in multi mode and hides it otherwise.
                helper.setGone(R.id.check, multi);
                helper.setChecked(R.id.check, item.isCheck());
                helper.setText(R.id.name_tv, to_zhuanye ? item.getClass_name() : item.getName());
                // Clicks on total_ll go to the child-click listener below, not to an item-click
                // listener.
                helper.addOnClickListener(R.id.total_ll);
            }
        };
        adapter2 = new BaseQuickAdapter<ProfessionalData, BaseViewHolder>(R.layout.item_professional2, cacheList) {
            @Override
            protected void convert(BaseViewHolder helper, ProfessionalData item) {
                helper.setGone(R.id.check, multi);
                helper.setChecked(R.id.check, item.isCheck());
                helper.setText(R.id.name_tv, to_zhuanye ? item.getClass_name() : item.getName());
            }
        };
        // Tapping a chip in the grid deselects it. It clears the check on the row in the result
        // list with the same id, then drops the chip from cacheList and redraws both lists.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            ProfessionalData data = (ProfessionalData) adapter.getData().get(position);
            // Matched by id, since the rows in the result list can be other objects than those
            // held in cacheList.
            for (ProfessionalData datum : adapter1.getData()) {
                if (datum.getId().equals(data.getId())) {
                    datum.setCheck(false);
                    break;
                }
            }
            if (cacheList.contains(data)) {
                cacheList.remove(data);
            }
            adapter2.notifyDataSetChanged();
            adapter1.notifyDataSetChanged();
        });
        // Row taps are handled here. Multi mode toggles the selection, and single mode returns the
        // picked item at once.
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            ProfessionalData data = (ProfessionalData) adapter.getData().get(position);
            if (multi) {
                // Flips the check first, so the scan below sees the new state.
                data.setCheck(!data.isCheck());
                boolean contains = false;
                // Finds the selected entry with the same id. Unchecking removes it, and the loop
                // breaks right after removal, so iteration does not continue over the changed
                // list. Rechecking an id already present sets contains, so it is not added twice.
                // Example: the first tap on id 7 adds it, and the second tap removes it.
                for (ProfessionalData professionalData : cacheList) {
                    if (professionalData.getId().equals(data.getId())) {
                        if (!data.isCheck()) {
                            cacheList.remove(professionalData);
                        } else {
                            contains = true;
                        }
                        break;
                    }
                }
                if (data.isCheck() && !contains) {
                    cacheList.add(data);
                }
                adapter2.notifyDataSetChanged();
                adapter1.notifyItemChanged(position);
            } else {
                // Message code: zhuanye_id when to_zhuanye is true, school_id otherwise.
                Message msg = Message.obtain();
                if (to_zhuanye) {
                    msg.what = EventBusTags.zhuanye_id;
                } else {
                    msg.what = EventBusTags.school_id;
                }
                msg.obj = data;
                // The tag picks the receiving screen: "search_art" and "add_school_kao" have their
                // own tags, and any other page value, null included, goes to FindSchoolActivity.
                if ("search_art".equals(page_type)) {
                    EventBus.getDefault().post(msg, "/app/SearchArtExamActivity");
                } else if ("add_school_kao".equals(page_type)) {
                    EventBus.getDefault().post(msg, "/app/AddSchoolKaoActivity");
                } else {
                    EventBus.getDefault().post(msg, "/app/FindSchoolActivity");
                }
                killMyself();
            }
        });

        // Asks for the next page with the same text and filters. Because page_index is no longer
        // 1, load_list appends the result.
        adapter1.setOnLoadMoreListener(() -> {
            page_index++;
            String val = zhuanyeEt.getText().toString().trim();
            mPresenter.get_professional_list(val, page_index, type, school_id, test_type);
        }, rv);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter1);
        rvh.setLayoutManager(new GridLayoutManager(this, 3));
        rvh.setAdapter(adapter2);
    }

    /**
     * 专业列表
     * @param list
     */
    @Override
    public void load_list(List<ProfessionalData> list) {
        // Copies check state from cacheList onto the new rows with the same id, so items picked in
        // an earlier search or page still show as checked.
        if (ObjectUtils.isNotEmpty(cacheList)) {
            for (ProfessionalData professionalData : cacheList) {
                for (ProfessionalData data : list) {
                    if (professionalData.getId().equals(data.getId())) {
                        data.setCheck(professionalData.isCheck());
                        break;
                    }
                }
            }
        }
        // Page 1 replaces the rows and later pages are appended; page_index is the only thing that
        // decides this.
        if (page_index == 1) {
            adapter1.setNewData(list);
        } else {
            adapter1.addData(list);
        }
        // A page shorter than 20 items is treated as the last one and ends load-more. Example: 20
        // items allows another page, while 12 stops further paging.
        if (list != null && list.size() < 20) {
            adapter1.loadMoreEnd();
        } else {
            adapter1.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
