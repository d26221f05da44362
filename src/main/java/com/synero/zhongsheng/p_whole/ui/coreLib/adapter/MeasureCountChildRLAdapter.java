/*
 * Lists UserPerTotalVo entries in a RecyclerView, one two-column row per entry showing its count
 * and user name. Rows come from tow_text_layout, and onBindViewHolder fills them. It also installs
 * a click handler that reports the row's current adapter position to the listener given through
 * setOnItemClickListener. The handler logs that position beside the bind-time position kept in the
 * view's tag.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.corelib.UserPerTotalVo;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.TextContentUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MeasureCountChildRLAdapter extends RecyclerView.Adapter<MeasureCountChildRLAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    private ViewHolder viewHolder;
    private List<UserPerTotalVo> userList = new ArrayList();

    public interface OnClickListener {
        void onItemClick(int i);
    }


    public MeasureCountChildRLAdapter(Context context, List<UserPerTotalVo> userList) {
        this.inflater = LayoutInflater.from(context);
        this.userList = userList;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UserPerTotalVo vo = this.userList.get(position);
        // The count is boxed and handed to TextContentUtil.getStringByIntFilter, which decides its
        // display text.
        holder.oneTv.setText(TextContentUtil.getStringByIntFilter(Integer.valueOf(vo.getCount())));
        // Users with a null or empty name show this fallback text instead.
        String name = "未知";
        if (!TextUtils.isEmpty(vo.getUserName())) {
            name = vo.getUserName();
        }
        holder.towTv.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Clicks before a listener is set are ignored, log line included.
                if (MeasureCountChildRLAdapter.this.onClickListener != null) {
                    MeasureCountChildRLAdapter.this.onClickListener.onItemClick(holder.getAdapterPosition());
                    LogUtils.i("--position=" + holder.getAdapterPosition() + "=adapterposition=" + holder.itemView.getTag());
                }
            }
        });
        // The tag holds the position at bind time; the click log compares it with
        // getAdapterPosition, and the two can differ once items move without a rebind.
        holder.itemView.setTag(Integer.valueOf(position));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.viewHolder = new ViewHolder(this.inflater.inflate(R.layout.tow_text_layout, parent, false));
        return this.viewHolder;
    }

    /**
     * Can be called before or after rows are bound, since each click reads the field when it
     * happens.
     */
    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.userList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
