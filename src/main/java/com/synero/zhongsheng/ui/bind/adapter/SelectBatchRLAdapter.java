/*
 * Lists batch records for selection. A record without a stage id shows its batch name, an optional
 * custom name in parentheses and a day string. A record with a stage id shows only its stage name.
 * Each row's position is kept in the item view's tag and read back on click, and the listener gets
 * the record and its index. The listener is looked up at click time, so it can be set before or
 * after binding.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.junmu.zy.R;

import java.util.List;

public class SelectBatchRLAdapter extends RecyclerView.Adapter<SelectBatchRLAdapter.ViewHolder> {
	private final LayoutInflater inflater;
	private OnItemClickListen itemClickListener;
	private List<BatchCodeBean> batches;

	public SelectBatchRLAdapter(List<BatchCodeBean> batches, Context activity) {
		this.batches = batches;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		if (TextUtils.isEmpty(batches.get(position).getStageId())) {
			// Batch name B1 with custom name North gives "B1(North)"; an empty custom name gives
			// just "B1".
			holder.batchCodeTv.setText(batches.get(position).getBatchName()+(TextUtils.isEmpty(batches.get(position).getCustomName())?"":"("+batches.get(position).getCustomName()+")"));
			holder.batchNumTv.setText(batches.get(position).getDesDayStr());
		} else {
			// batchNumTv is cleared here, so a recycled holder does not keep its previous text in
			// this field.
			holder.batchCodeTv.setText(batches.get(position).getStageName());
			holder.batchNumTv.setText("");
		}
		// The handler reads the position from the tag at click time instead of capturing it, so it
		// follows the tag refreshed on each bind.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener!=null){
					itemClickListener.onItemClick(batches.get((Integer) holder.itemView.getTag()),(Integer) holder.itemView.getTag());
				}
			}
		});
		holder.itemView.setTag(position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = inflater.inflate(R.layout.item_batch_rl_layout, parent,false);
		return new ViewHolder(rootView);
	}

	public void setOnItemClickListener(OnItemClickListen itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getItemCount() {
		// The list given to the constructor must not be null.
		return batches.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.batch_tag_tv)
		TextView batchTagTv;
		@BindView(R.id.batch_code_tv)
		TextView batchCodeTv;
		@BindView(R.id.batch_num_tv)
		TextView batchNumTv;
		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public interface OnItemClickListen {
		void onItemClick(BatchCodeBean codeBean,int position);
	}
}
