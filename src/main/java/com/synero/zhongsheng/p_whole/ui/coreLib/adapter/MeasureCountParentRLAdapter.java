/*
 * Shows measurement counts as nested lists, in one of two modes fixed at construction. In mode 1,
 * each row is a DatePerTotalVo: the label shows its date, and the row embeds a second adapter of
 * this class, in mode 2, over that date's TypePerTotalVo list. In mode 2, each row is a
 * TypePerTotalVo: the label shows the type and the summed user count, and the row embeds a
 * MeasureCountChildRLAdapter over its users. Click events climb back up through the listeners set
 * by setListener, with the indices re-arranged at each level, and they are dropped while no
 * listener is set.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.corelib.DatePerTotalVo;
import com.synero.zhongsheng.model.corelib.TypePerTotalVo;
import com.synero.zhongsheng.model.corelib.UserPerTotalVo;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MeasureCountParentRLAdapter extends RecyclerView.Adapter<MeasureCountParentRLAdapter.ViewHolder>{

    private List<Object> data = new ArrayList<>();
    private OnClickListener listener;
    private Context context;
    private LayoutInflater inflater;
    private MeasureCountParentRLAdapter.ViewHolder lastHolder;
    // 1: rows are DatePerTotalVo, 2: rows are TypePerTotalVo
    private final int viewType;
    public MeasureCountParentRLAdapter(Context context, List<Object> dataList, int viewType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so the caller's list is what getItemCount and
        // onBindViewHolder read.
        this.data = dataList;
        this.viewType = viewType;
    }

    @Override
    public MeasureCountParentRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tv_with_myrecyclerview,parent,false);
        MeasureCountParentRLAdapter.ViewHolder holder = new MeasureCountParentRLAdapter.ViewHolder(view,context);
        lastHolder = holder;
        return holder;
    }

    @Override
    public void onBindViewHolder(MeasureCountParentRLAdapter.ViewHolder holder, int position) {

        List<Object> objects = new ArrayList<>();
        List<UserPerTotalVo> userPerTotalVoList = new ArrayList<>();
        if(viewType == 1){
            // The cast depends on the mode, so a list whose elements don't match the mode fails
            // with ClassCastException.
            DatePerTotalVo datePerTotalVo = (DatePerTotalVo) this.data.get(position);
            String date;
            if(datePerTotalVo.getDate() != null){
                date = DateFormatUtils.format(datePerTotalVo.getDate(),"yyyy-MM-dd");
            }else {
                date = "未知";
            }
        holder.tv.setText(date);
            objects.clear();
            // Unlike the user list in mode 2, this list is not null-checked, so every
            // DatePerTotalVo must carry one.
            objects.addAll(datePerTotalVo.getTypePerTotalVoList());
        }else {
            TypePerTotalVo typePerTotalVo = (TypePerTotalVo) this.data.get(position);
            int count = 0;
            if(typePerTotalVo.getUserPerTotalVoList() != null) {
                for (UserPerTotalVo userPerTotalVo : typePerTotalVo.getUserPerTotalVoList()) {
                    // For example, users with counts 3 and 5 give the label "TypeA\n(8只)"; a null
                    // user list gives a count of 0.
                    count += userPerTotalVo.getCount();
                }
            }
            holder.tv.setText((TextUtils.isEmpty(typePerTotalVo.getType()) ? "未知" : typePerTotalVo.getType()) + "\n(" + count + "只)");
        LogUtils.i("--测试=="+(TextUtils.isEmpty(typePerTotalVo.getType())?"未知":typePerTotalVo.getType())+"\n(" + count + "只)");
            userPerTotalVoList.clear();
            if(typePerTotalVo.getUserPerTotalVoList() != null) {
                userPerTotalVoList.addAll(typePerTotalVo.getUserPerTotalVoList());
            }
        }

        // A fresh adapter and layout manager are attached on every bind, so a recycled holder
        // never shows the previous row's nested items.
        if(viewType == 2) {
            MeasureCountChildRLAdapter childRLAdapter = new MeasureCountChildRLAdapter(context, userPerTotalVoList);
            holder.myRecyclerview.setAdapter(childRLAdapter);
            holder.myRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            childRLAdapter.setOnItemClickListener(new MeasureCountChildRLAdapter.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    if(listener != null){
                        // The child index goes first and this row's position second, so clicking
                        // user 2 in type row 1 calls onSubItemClick(2, 1).
                        listener.onSubItemClick(position,holder.getAdapterPosition());
                    }
                }
            });
        }else {
            MeasureCountParentRLAdapter childRLAdapter = new MeasureCountParentRLAdapter(context,objects,
                    2);
            holder.myRecyclerview.setAdapter(childRLAdapter);
            holder.myRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            childRLAdapter.setListener(new OnClickListener() {
                @Override
                public void onItemClick(int index) {
                    if(listener != null){
                        // A click on a nested type row becomes onSubItemClick(dateRow, typeIndex)
                        // at this level.
                        listener.onSubItemClick(holder.getAdapterPosition(),index);
                    }
                }

                @Override
                public void onSubItemChange(int position,int subposition, int count) {

                }

                @Override
                public void onSubItemClick(int position, int subposition) {
                    if(listener != null){
                        // The nested adapter reports a user click as (userIndex, typeRow);
                        // prefixing the date row gives, for user 0 of type 2 under date 1,
                        // onSubItemChange(1, 0, 2).
                        listener.onSubItemChange(holder.getAdapterPosition(),position,subposition);
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // getAdapterPosition is read at click time, so it reflects moves made since
                    // binding, and it is -1 if the row is being removed.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.my_recyclerview)
        MyRecyclerview myRecyclerview;


        ViewHolder(View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The divider is added once, when the holder is created; adding it on each bind would
            // stack decorations.
            myRecyclerview.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));

            int tvWidth = (int)(ScreenUtil.getScreenWidth(context) * 0.25f);
            int itemHeight =  DensityUtil.dip2px(context,1f);

            LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            // The label width is a quarter of the screen width minus 1dp in pixels; for example,
            // 1080 px at density 3 gives 270 - 3 = 267. The cast requires tv's parent to be a
            // LinearLayout.
            laParams.width = tvWidth - itemHeight;
            tv.setLayoutParams(laParams);
        }
    }

    /**
     * onItemClick carries a row position at the level that raises it. onSubItemClick carries two
     * indices, in the order shown in the calls above. onSubItemChange carries the date row, the
     * user index and the type row.
     */
    public interface OnClickListener{
        void onItemClick(int index);
        void onSubItemChange(int position,int subposition,int count);
        void onSubItemClick(int position,int subposition);
    }
}
