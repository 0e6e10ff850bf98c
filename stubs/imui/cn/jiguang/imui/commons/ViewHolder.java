// Stand-in for Aurora IMUI's ViewHolder (cn.jiguang.imui.commons), not served by Maven Central: the base the app's holders extend.
package cn.jiguang.imui.commons;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows {@code data} in this row. */
    public abstract void onBind(DATA data);
}
