/*
 * Form row that inflates view_text_et and reads MenuItemLayout XML attributes to fill a left label
 * and a right side. The right side is either an editable field or a fixed text view. init applies
 * the attributes once: optional icon, optional description, numeric input, enabled state, label,
 * hint and initial text. Setters change single pieces later. setTagClick and setStr_right_desc_tv
 * swap the right side from the field to right_tv. get_right_et_tv reads back the field's trimmed
 * content.
 */
package me.work.pay.congmingpay.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.work.pay.congmingpay.R;

public class TextEditText extends LinearLayout {

    TextView left_tv;
    EditText right_et;
    /**
     * Label and hint taken from XML; setStr_left_tv and setStr_right_hint_tv change the views
     * only, never these fields.
     */
    String str_left_tv,str_right_hint_tv;
    /**
     * Right text from XML. It seeds the field in init and is the text setTagClick later shows in
     * right_tv.
     */
    String str_right_tv;
    RelativeLayout item_ll;
    LinearLayout tab_ll;
    TextView right_tv;
    Context mContext;
    String str_right_desc_tv;
    ImageView right_iv;
    int int_right_iv;
    TextView right_desc_tv;
    /**
     * Callback stored by setTagClick and run on each click of tab_ll.
     */
    TagClick tagClick;
    private View mView;
    boolean bool_can_edit;

    /**
     * Input mode from XML, where 1 selects numeric input; 0 (the default) and any other value keep
     * the layout's own input type.
     */
    int et_type;
    public TextEditText(Context context) {
        this(context,null);
    }

    public TextEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TextEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    public EditText getRight_et() {
        return right_et;
    }

    /**
     * Turns the row into a tappable item: tab_ll becomes visible and forwards clicks to the
     * callback, the stored right text moves into right_tv, and the edit field is hidden.
     */
    public void setTagClick(TagClick tagClick){
        this.tagClick = tagClick;
        tab_ll.setVisibility(VISIBLE);
        tab_ll.setOnClickListener(v -> tagClick.click());
        right_tv.setText(str_right_tv);
        right_tv.setVisibility(VISIBLE);
        right_et.setVisibility(GONE);
    }

    public interface TagClick{
        void click();
    }

    private void init( Context context, @Nullable AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot true adds the layout's children under this LinearLayout and
        // returns this view, so the lookups below search those children.
        mView = inflater.inflate(R.layout.view_text_et, this, true);

        left_tv = (TextView) mView.findViewById(R.id.left_tv);
        right_et = (EditText) mView.findViewById(R.id.right_et);
        right_iv = (ImageView) mView.findViewById(R.id.right_iv);
        item_ll = (RelativeLayout) mView.findViewById(R.id.item_ll);
        tab_ll = (LinearLayout) mView.findViewById(R.id.tab_ll);
        right_desc_tv = (TextView) mView.findViewById(R.id.right_desc_tv);

        //将自定义属性成获取的值赋值给我们自定义的控件
        TypedArray type = mContext.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout);
        str_left_tv = type.getString(R.styleable.MenuItemLayout_item_left_text);
        str_right_hint_tv = type.getString(R.styleable.MenuItemLayout_item_right_hint);
        str_right_tv = type.getString(R.styleable.MenuItemLayout_item_right_text);
        et_type = type.getInt(R.styleable.MenuItemLayout_item_right_input_type, 0);
        int_right_iv = type.getResourceId(R.styleable.MenuItemLayout_item_right_src,0);
        str_right_desc_tv = type.getString(R.styleable.MenuItemLayout_item_right_desc);
        // Rows stay editable unless the XML sets this to false.
        bool_can_edit = type.getBoolean(R.styleable.MenuItemLayout_item_can_edit,true);
        type.recycle();

        right_tv = (TextView) mView.findViewById(R.id.right_tv);

        // A resource id of 0 means no icon attribute was given, so the icon view keeps the
        // layout's visibility.
        if(int_right_iv != 0 ){
            right_iv.setVisibility(VISIBLE);
            right_iv.setImageResource(int_right_iv);
        }

        // The description view is shown only for non-empty text; null and "" leave it as laid out.
        if(!TextUtils.isEmpty(str_right_desc_tv)){
            right_desc_tv.setVisibility(View.VISIBLE);
            right_desc_tv.setText(str_right_desc_tv);
        }
        switch (et_type){
            case 1:
                right_et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
                default:
                break;
        }

        // A disabled field still shows the XML text and hint but takes no input.
        right_et.setEnabled(bool_can_edit);
        left_tv.setText(str_left_tv);
        right_et.setHint(str_right_hint_tv);
        right_et.setText(str_right_tv);

    }

    public void setStr_left_tv(String str_left_tv) {
        left_tv.setText(str_left_tv);
    }

    public void setStr_right_hint_tv(String str_right_hint_tv) {
        right_et.setHint(str_right_hint_tv);
    }


    /**
     * Sets right_tv and the stored text; right_et is left visible and unchanged.
     */
    public void setStr_right_tv(String str_right_tv) {

        this.str_right_tv  = str_right_tv;
        right_tv.setVisibility(VISIBLE);
        right_tv.setText(str_right_tv);
    }


    /**
     * Trims surrounding whitespace, so "  12 " returns "12". An empty field returns "".
     */
    public String get_right_et_tv() {
        return right_et.getText().toString().trim();
    }

    /**
     * Puts the text into right_tv, not right_desc_tv, and hides the edit field. It also stores the
     * text in the desc field, which nothing else shown reads.
     */
    public void setStr_right_desc_tv(String str_right_desc_tv) {
        this.str_right_desc_tv = str_right_desc_tv;
        right_tv.setVisibility(VISIBLE);
        right_et.setVisibility(GONE);
        right_tv.setText(str_right_desc_tv);
    }

    /**
     * Changes only the field's content, not its visibility; after setTagClick has hidden the
     * field, the text stays out of sight.
     */
    public void setStr_right_et_tv(String str_right_et_tv) {
        right_et.setText(str_right_et_tv);
    }
}
