/*
 * Renders a mixed list of MainInfoData rows, picking a layout for each row type and filling it in
 * convert. Most row types hold a nested RecyclerView whose own BaseQuickAdapter binds the row's
 * tagData list. One outer item therefore becomes a banner, a single image, a notice marquee, or a
 * grid of tags, provinces, services or comments. Taps go out through five listener interfaces that
 * the host sets with the setters, and each callback reports the row's top_name or top_id along
 * with the tapped TagData.
 */
package me.work.pay.congmingpay.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.GlideImageLoader;
import me.work.pay.congmingpay.app.utils.VerticalMarqueeLayout;
import me.work.pay.congmingpay.mvp.model.entity.CommentData;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.model.entity.TagData;

public class MultiItemAdapter extends BaseMultiItemQuickAdapter<MainInfoData, BaseViewHolder> {
    /**
     * Receives tag taps from the tag grids, and from the province grid when childItemClick is
     * unset. It is called without a null check, so it must be set before those rows can be tapped.
     */
    ItemClick click;
    /**
     * When set, the province grid reports taps on each cell's ll1 child with the row id and
     * position. When unset, that grid falls back to whole-item clicks sent to click.
     */
    ChildItemClick childItemClick;
    /**
     * Called when the comment header is tapped; it has no null check, so it must be set before a
     * comment section is shown.
     */
    PingLunItemClick pingLunItemClick;
    GongGaoClick gongGaoClick;
    /**
     * Called with the tapped banner page index, without a null check.
     */
    BannerClick bannerClick;
    Context mContext;

    /**
     * Registers a layout for each MainInfoData type, and three types share item_main_gv. convert
     * switches on the raw numbers 0 to 7, so those numbers must equal the values of these
     * constants for each row to reach its case.
     */
    public MultiItemAdapter(List<MainInfoData> data, Context context) {
        super(data);
        this.mContext = context;
        addItemType(MainInfoData.IMG_BANNER, R.layout.include_only_banner);
        addItemType(MainInfoData.IMG_NAME, R.layout.item_main_gv);
        addItemType(MainInfoData.IMG_NAME_horizontal, R.layout.item_main_gv);
        addItemType(MainInfoData.Left_TV_Right_TV_horizontal, R.layout.item_main_gv);
        addItemType(MainInfoData.ONLY_IMG, R.layout.include_only_img);
        addItemType(MainInfoData.Notice, R.layout.item_notice);
        addItemType(MainInfoData.Left_TV_RIGHT_TV, R.layout.item_diqu);
        addItemType(MainInfoData.TEACHER_DETAIL, R.layout.item_total_desc);
    }

    public void setGongGaoClick(GongGaoClick gongGaoClick) {
        this.gongGaoClick = gongGaoClick;
    }

    public void setPingLunItemClick(PingLunItemClick pingLunItemClick) {
        this.pingLunItemClick = pingLunItemClick;
    }

    public void setClick(ItemClick click) {
        this.click = click;
    }

    public void setChildItemClick(ChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    public void setBannerClick(BannerClick BannerClick) {
        this.bannerClick = BannerClick;
    }

    // 自定义一个view的方法。不是必须的。
    private View inflateView(LayoutInflater inflater,
                             VerticalMarqueeLayout marqueeRoot,
                             String name,
                             String desc) {
        // Falls back to an inflater built from mContext when none is passed. It inflates with
        // attachToRoot false, so marqueeRoot supplies layout params but the caller decides when to
        // add the view.
        View view = (inflater == null
                ? LayoutInflater.from(mContext)
                : inflater
        ).inflate(R.layout.marquee_item, marqueeRoot, false);

        TextView viewName = view.findViewById(R.id.marquee_name);
        TextView viewDesc = view.findViewById(R.id.marquee_desc);
        viewName.setText(name);
        viewDesc.setText(desc);
        return view;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainInfoData item) {
        // Each case below reads fields of item as that type uses them: img_url can hold banner
        // images, a single image or marquee lines, and list_column can hold a column count or a
        // mode flag.
        int view_type = helper.getItemViewType();
        switch (view_type) {
            case 0:
                final Banner banner = helper.getView(R.id.banner);
                // On every bind a new image loader is set, the image URL list is handed over and
                // playback is started, so a rebound row restarts with that row's images.
                banner.setImageLoader(new GlideImageLoader());

                // 设置图片集合
                banner.setImages(item.img_url);
                // 开始轮播
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Forwards the page index the banner reports for the tapped image.
                        bannerClick.click(position);
                    }
                });
                break;
            case 1:
                List<String> strs = item.img_url;
                // Only the first URL is shown. An empty list leaves the ImageView as it was.
                if (strs.size() > 0) {
                    Glide.with(mContext).load(strs.get(0)).into((ImageView) helper.getView(R.id.iv));
                }
                break;
            case 2:
            case 3:
            case 4:
                // Type 2 uses the row's list_column as the grid width with the include_tab_tv
                // cell. Types 3 and 4 force one column and their own cell layouts. For example,
                // list_column 4 on type 2 gives a four-column tag grid.
                int layout_id = R.layout.include_tab_tv;
                int h_count = item.list_column;
                if (view_type == 3) {
                    h_count = 1;
                    layout_id = R.layout.item_user_horizontal_tag;
                } else if (view_type == 4) {
                    h_count = 1;
                    layout_id = R.layout.item_user_right_tv_horizontal;
                }

                // Circle-cropped avatar request with the default user image as both placeholder
                // and error image. It is used only by the type-4 cells below.
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.default_user)
                        .error(R.mipmap.default_user)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CircleCrop());
                // A new nested adapter is built on every bind and captures item and view_type, so
                // its cells and click callback belong to the row that was bound.
                BaseQuickAdapter<TagData, BaseViewHolder> adapter = new BaseQuickAdapter<TagData, BaseViewHolder>(layout_id, item.tagData) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, TagData tagData) {
                        switch (view_type) {
                            case 4:
                                helper.setText(R.id.name_tv, tagData.getLabel_name());
                                // In BaseViewHolder.setGone, the second argument means visible, so
                                // this hides the icon view for type 4.
                                helper.setGone(R.id.iv, false);

                                if (!TextUtils.isEmpty(tagData.getImg())) {
                                    Glide.with(mContext).load(tagData.getImg()).apply(options1).into((ImageView) helper.getView(R.id.user_iv));
                                } else {
                                    // The right-hand text starts as the row's top_name, falls back
                                    // to the tag's money when that is empty, and is replaced by
                                    // right_label_name when present. For example, top_name "",
                                    // money "20" and right_label_name "x" give "x".
                                    String money = item.top_name;
                                    if (TextUtils.isEmpty(money)) {
                                        money = tagData.getMoney();
                                    }
                                    if (ObjectUtils.isNotEmpty(tagData.getRight_label_name())) {
                                        money = tagData.getRight_label_name();
                                    }
                                    helper.setText(R.id.money_tv, money);
                                }
                                // user_iv is shown only when the tag has an image URL. The text
                                // branch above runs only when it does not.
                                helper.setGone(R.id.user_iv, !TextUtils.isEmpty(tagData.getImg()));
                                break;
                            default:
                                // Types 2 and 3 take the icon from a drawable resource id rather
                                // than a URL. Money text is written only when non-empty.
                                helper.setImageResource(R.id.iv, tagData.getUrl_id());
                                helper.setText(R.id.name_tv, tagData.getLabel_name());
                                if (!TextUtils.isEmpty(tagData.getMoney())) {
                                    helper.setText(R.id.money_tv, tagData.getMoney());
                                }
                                break;
                        }
                        // Registering ll1 as a child-click view is what makes the
                        // setOnItemChildClickListener callback below fire.
                        helper.addOnClickListener(R.id.ll1);
                    }
                };

                RecyclerView rv = helper.getView(R.id.rv);
                // GridLayoutManager rejects a span count below 1, so rows of type 2 need
                // list_column of at least 1.
                rv.setLayoutManager(new GridLayoutManager(mContext, h_count));
                rv.setAdapter(adapter);
                adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                    // Reports the outer row's top_name with the TagData at the tapped position of
                    // the nested list.
                    click.click(item.top_name, adapter.getData().get(position));
                });
                break;
            case 5:
                RelativeLayout total_rl = helper.getView(R.id.total_rl);
                total_rl.setOnClickListener(v -> {
                    // Tapping anywhere on the notice block calls gongGaoClick, and does nothing
                    // when it is unset.
                    if (gongGaoClick != null) {
                        gongGaoClick.click();
                    }
                });
                MarqueeView marqueeRoot = helper.getView(R.id.tv_person_name);

                // The strings in img_url are fed to the marquee as the lines it scrolls through.
                marqueeRoot.startWithList(item.img_url);
                break;
            case 6:
                int list_column = item.list_column;
                BaseQuickAdapter<TagData, BaseViewHolder> adapter1 = new BaseQuickAdapter<TagData, BaseViewHolder>(R.layout.item_area, item.tagData) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, TagData tagData) {
                        String province;
                        // The province label is shortened to its first three characters when it
                        // contains 黑龙江 and to two otherwise, and "√" is added when the tag is
                        // checked. For example, a checked "广东省" shows "广东√". Labels must have at
                        // least that many characters or substring throws.
                        if (tagData.getLabel_name().contains("黑龙江")) {
                            province = tagData.getLabel_name().substring(0, 3) + (tagData.isCheck() ? "√" : "");
                        } else {
                            province = tagData.getLabel_name().substring(0, 2) + (tagData.isCheck() ? "√" : "");
                        }
                        helper.setText(R.id.province_tv, province);
                        helper.addOnClickListener(R.id.ll1);
                    }
                };

                helper.setText(R.id.diqu_tv, item.top_name);
                helper.setText(R.id.js_num_tv, item.top_right_name);
                RecyclerView recyclerView = helper.getView(R.id.rv);
                // The province grid is always three columns wide, whatever list_column holds.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(adapter1);
                // Exactly one listener style is installed: ll1 child clicks reporting top_id,
                // top_name and position when childItemClick is set, otherwise whole-cell clicks
                // sent to click.
                if (childItemClick != null) {
                    adapter1.setOnItemChildClickListener((quickAdapter, view, position) -> {
                        childItemClick.click(item.top_id, item.top_name, position, adapter1.getData().get(position));
                    });
                } else {
                    adapter1.setOnItemClickListener((quickAdapter, view, position) -> {
                        click.click(item.top_name, adapter1.getData().get(position));
                    });
                }
                // Lets the outer adapter's own item-child listener, set by the host, see taps on
                // the row header.
                helper.addOnClickListener(R.id.top_ll);
                break;
            case 7:
                int h_count1 = item.list_column;
                TextView tv = helper.getView(R.id.title_tv);
                TextView desc_tv = helper.getView(R.id.desc_tv);
                // list_column 2 selects the teacher self-introduction mode with service cards. Any
                // other value selects the comment mode with the arrow shown.
                tv.setText(h_count1 == 2 ? "自我介绍" : "评论");
                ImageView right_iv = helper.getView(R.id.right_iv);
                right_iv.setVisibility(h_count1 == 2 ? View.GONE : View.VISIBLE);
                LinearLayout pl_ll = helper.getView(R.id.pl_ll);
                pl_ll.setOnClickListener(v -> {
                    pingLunItemClick.click();
                });
                String desc = item.top_right_name;
                desc_tv.setText(h_count1 == 2 ? desc : "");
                desc_tv.setVisibility(TextUtils.isEmpty(desc) ? View.VISIBLE : View.GONE);
                // This call runs last and overrides the one above, so desc_tv shows only in
                // self-introduction mode.
                desc_tv.setVisibility(h_count1 == 2 ? View.VISIBLE : View.GONE);
                int layout_id1;
                if (h_count1 == 2) {//老师服务
                    layout_id1 = R.layout.item_service;
                } else {//评论
                    layout_id1 = R.layout.item_pinglun;
                }
                // Captured as a final local so the nested adapter below can branch on the mode.
                boolean is_teacher_detail = h_count1 == 2;
                BaseQuickAdapter<TagData, BaseViewHolder> adapter2 = new BaseQuickAdapter<TagData, BaseViewHolder>(layout_id1, item.tagData) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, TagData tagData) {
                        if (is_teacher_detail) {//老师服务
                            String img_url = tagData.getImg();
                            // A service image loads only when the URL is non-empty and the cell
                            // layout has service_iv.
                            if (!TextUtils.isEmpty(img_url)) {
                                ImageView service_iv = helper.getView(R.id.service_iv);
                                if (service_iv != null) {
                                    Glide.with(mContext).load(img_url).into(service_iv);
                                }
                            }
                            helper.setText(R.id.btn, tagData.getLabel_name());
                            // The money string is shown after a "￥" prefix without any formatting,
                            // so "99" shows as "￥99".
                            helper.setText(R.id.price_tv, "￥" + tagData.getMoney());
                        } else {//老师评论
                            ImageView user_iv = helper.getView(R.id.user_iv);
                            // Comment cells expect every TagData to carry a CommentData.
                            CommentData commentData = tagData.getCommentData();
                            Glide.with(mContext).load(commentData.getPortrait()).into(user_iv);
                            TextView nick_name = helper.getView(R.id.user_name_tv);
                            nick_name.setText(commentData.getNikename());
                            TextView pinglun_tv = helper.getView(R.id.pinglun_tv);
                            pinglun_tv.setText(commentData.getComment());

                            ImageView iv1 = helper.getView(R.id.iv1);
                            ImageView iv2 = helper.getView(R.id.iv12);
                            ImageView iv3 = helper.getView(R.id.iv13);
                            AppCompatRatingBar ratingBar = helper.getView(R.id.rating);
                            int rating = 0;
                            try {
                                // Integer.parseInt accepts only whole numbers. A score of "4"
                                // gives four stars, while "4.5" or null throws
                                // NumberFormatException and leaves the rating at 0.
                                rating = Integer.parseInt(commentData.getTechnology_score());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            ratingBar.setRating(rating);

                            // Up to three photos are shown; extra URLs are ignored and unused
                            // slots are cleared.
                            List<String> urls = commentData.getPortrait_url();
                            if (urls.size() > 0) {
                                Glide.with(mContext).load(urls.get(0)).into(iv1);
                            } else {
                                Glide.with(mContext).clear(iv1);
                            }
                            if (urls.size() > 1) {
                                Glide.with(mContext).load(urls.get(1)).into(iv2);
                            } else {
                                Glide.with(mContext).clear(iv2);
                            }
                            if (urls.size() > 2) {
                                Glide.with(mContext).load(urls.get(2)).into(iv3);
                            } else {
                                Glide.with(mContext).clear(iv3);
                            }
                        }
                        helper.addOnClickListener(R.id.ll1);
                    }
                };

                RecyclerView rv1 = helper.getView(R.id.rv);
                // The span count is list_column itself, so self-introduction mode lays services
                // out two per row.
                rv1.setLayoutManager(new GridLayoutManager(mContext, h_count1));
                rv1.setAdapter(adapter2);
                adapter2.setOnItemChildClickListener((quickAdapter, view, position) -> {
                    // Taps on a cell's ll1 are reported only when childItemClick is set, and are
                    // dropped otherwise.
                    if (childItemClick != null) {
                        childItemClick.click(item.top_id, item.top_name, position, adapter2.getData().get(position));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Receives the outer row's top_name and the tapped TagData.
     */
    public interface ItemClick {
        void click(String top_name, TagData v);
    }

    public interface PingLunItemClick {
        void click();
    }

    public interface GongGaoClick {
        void click();
    }

    /**
     * Receives the outer row's id and name, the tapped index in its nested list, and that TagData.
     */
    public interface ChildItemClick {
        void click(int top_id, String top_name, int position, TagData  v);
    }

    public interface BannerClick {
        void click(int position);
    }
}
