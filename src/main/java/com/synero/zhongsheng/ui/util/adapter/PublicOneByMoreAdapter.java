/*
 * Lists batches. Each row shows whether it continues a previous batch or starts a new one, its
 * code, a day description when there is a previous batch, and a check state taken from the bean.
 * Binding only reflects the beans: taps on the item and on the check box both send the tagged
 * position to onItemClick. Any change of selection is left to the listener, which must update the
 * beans and refresh the list.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.junmu.zy.R;

import java.util.List;

public class PublicOneByMoreAdapter extends RecyclerView.Adapter<PublicOneByMoreAdapter.ViewHolder> {

    /**
     * This is the caller's list, held by reference. The adapter reads isCheck from it but never
     * changes it.
     */
    private List<OneByMoreBean> beans ;
    private OnClickListener listener;

    public PublicOneByMoreAdapter(Context con, List<OneByMoreBean> bs){
        this.beans = bs;

    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final OneByMoreBean bean = this.beans.get(position);

        // The check state is applied again on every bind. So when a tap toggles the check box, the
        // new state lasts only until the row is bound again from the bean.
        viewHolder.oneByMoreCb.setChecked(bean.isCheck());

        // isNewBool false means the bean has a previous batch, and only then is the day
        // description shown.
        if(!bean.isNewBool()){
            //表示有上批次
            viewHolder.batchTagTv.setText("上批次：");
            viewHolder.batchCodeTv.setText( bean.getBatchCode());
            viewHolder.batchNumTv.setText(bean.getDayDesStr());
            viewHolder.batchNumTv.setVisibility(View.VISIBLE);
        }else {
            //表示没有上批次
            viewHolder.batchTagTv.setText("新批次：");
            viewHolder.batchCodeTv.setText(bean.getBatchCode());
            viewHolder.batchNumTv.setText("");
        }

        if(beans != null){
            // Checked rows get the gray_6 background and unchecked rows white. This is set on
            // every bind because holders are reused.
            if(bean.isCheck()){
                viewHolder.itemView.setBackgroundResource(R.color.gray_6);
            }else {
                viewHolder.itemView.setBackgroundResource(R.color.white);
            }
            viewHolder.oneByMoreCb.setVisibility(View.VISIBLE);
        }else {
            viewHolder.oneByMoreCb.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onItemClick((Integer) viewHolder.itemView.getTag());
                }
            }
        });

        // The check box takes its own taps, so it needs its own handler. It reports the same
        // position as a tap on the row.
        viewHolder.oneByMoreCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onItemClick((Integer) viewHolder.itemView.getTag());

                }
            }
        });

        // Both handlers read this tag when tapped, so they report this holder's latest position.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_batch_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_tag_tv)
        TextView batchTagTv;
        @BindView(R.id.batch_code_tv)
        TextView batchCodeTv;
        @BindView(R.id.batch_num_tv)
        TextView batchNumTv;
        @BindView(R.id.one_by_more_cb)
        AppCompatCheckBox oneByMoreCb;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
        }
    }




    public void setClickListener(OnClickListener lis){
        this.listener =lis;
    }
    public interface OnClickListener{
        void onItemClick(int pos);
    }
}
