/*
 * Shows each SheepRestockBasic as one line of text whose format is chosen by the statusType fixed
 * at construction. Types 1 and 3 look up a name from the entry's type byte and append the count,
 * type 2 shows an action name with the result sheep type in parentheses, type 4 shows a grade
 * string and the count, and type 5 shows the stage name and the count. Any other statusType leaves
 * every row blank. Each bind also sets the text to 15sp and black, so recycled rows always end up
 * with the same style.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.HomeLiveStockType;
import com.synero.zhongsheng.constant.HomeProductSheepType;
import com.synero.zhongsheng.constant.HomeResultProductActionType;
import com.synero.zhongsheng.ui.home.model.SheepRestockBasic;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.List;

public class SingleStatusAdapter extends RecyclerView.Adapter<SingleStatusAdapter.ViewHolder> {

    private List<SheepRestockBasic> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Fixed for the adapter's life, so every row goes through the same switch branch.
     */
    private final int statusType;

    public SingleStatusAdapter(Context context, List<SheepRestockBasic> items, int statusType) {
        this.context = context;
        this.items = items;
        this.statusType = statusType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SheepRestockBasic detailBasic = items.get(position);

        // Stays empty when statusType matches no case, and the row then shows no text.
        String statusStr = "";

        switch (statusType) {
            // 存栏
            case 1:
                // getType() must be non-null here, since byteValue() is called on it. Example: a
                // looked-up name "X" with count 12 gives "X 12".
                statusStr = HomeLiveStockType.getLiveStockName(detailBasic.getType().byteValue());
                statusStr += (" " + detailBasic.getCount());
                break;
            case 2:
                // A null result type is replaced by 0 before the lookup, so getActionName always
                // receives a byte.
                byte resultType = detailBasic.getResultType() == null ? 0 : detailBasic.getResultType();
                statusStr = HomeResultProductActionType.getActionName(resultType);
                // String concatenation prints a null result sheep type as "(null)".
                statusStr += "(" + detailBasic.getResultSheepType() + ")";
                break;
            case 3:
                statusStr = HomeProductSheepType.getSheepTypeName(detailBasic.getType().byteValue());
                statusStr += (" " + detailBasic.getCount());
                break;
            case 5:
                statusStr = detailBasic.getStageName();
                statusStr += (" " + detailBasic.getCount());
                break;
            case 4:
                statusStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(detailBasic.getSheepBigType(), detailBasic.getSheepGrowthType());
                statusStr += (" " + detailBasic.getCount());
                break;
        }
        holder.itemSingleText.setText(statusStr);
        holder.itemSingleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        // The application context is used only to resolve the black colour resource.
        holder.itemSingleText.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.black));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // without attaching it; RecyclerView attaches rows itself.
        return new ViewHolder(inflater.inflate(R.layout.item_single_status_text, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
