/*
 * Shows pedigree entries as a code label and a count. Entries with a count of zero are highlighted
 * with a red border, a bold label and red text. Each bind first resets the row to black, non-bold
 * text with the theme border, and then applies the red look on top, so recycled rows do not keep
 * an earlier highlight. A null list gives zero rows.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Pedigree;
import com.junmu.zy.R;

import java.util.List;

public class PedigreeRecyclerviewAdapter extends RecyclerView.Adapter<PedigreeRecyclerviewAdapter.ViewHolder> {
	private final LayoutInflater inflater;
	private Context context;
	private List<Pedigree> pedigrees;

	public PedigreeRecyclerviewAdapter(List<Pedigree> pedigrees, Context context) {
		this.pedigrees = pedigrees;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public void onBindViewHolder( PedigreeRecyclerviewAdapter.ViewHolder holder, final int position) {
		Pedigree pedigree=pedigrees.get(position);
		// A null entry skips both blocks and leaves whatever the recycled holder showed before.
		if(pedigree!=null){
			holder.pedigreeTv.getPaint().setFakeBoldText(false);
			holder.pedigreeTv.setBackgroundResource(R.drawable.line_theme_rect_shape);
			holder.pedigreeTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.black));
			holder.pedigreeNum.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.black));
			// An empty or null code shows a fixed placeholder text instead.
			holder.pedigreeTv.setText(TextUtils.isEmpty(pedigrees.get(position).getPedigreeCode())?"未知":pedigrees.get(position).getPedigreeCode());
			// A count of 5 shows "5". Zero takes the first branch and shows "0", the same text the
			// concatenation would give.
			holder.pedigreeNum.setText(pedigrees.get(position).getNum()==0?"0":pedigrees.get(position).getNum()+"");
		}
		// Runs after the reset above, so for a count of 0 the red border, bold text and red colors
		// replace the black defaults.
		if(pedigree!=null&&pedigree.getNum()==0){
			holder.pedigreeTv.setBackgroundResource(R.drawable.line_red_rect_shape);
			holder.pedigreeTv.getPaint().setFakeBoldText(true);
			holder.pedigreeTv.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.red));
			holder.pedigreeNum.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.red));
		}
	}

	@Override
	public  PedigreeRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = inflater.inflate(R.layout.pedigree, null);
		return new  PedigreeRecyclerviewAdapter.ViewHolder(rootView);
	}

	@Override
	public int getItemCount() {
		return pedigrees==null?0:pedigrees.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.pedigree_tv)
		TextView pedigreeTv;
		@BindView(R.id.pedigree_num)
		TextView pedigreeNum;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
