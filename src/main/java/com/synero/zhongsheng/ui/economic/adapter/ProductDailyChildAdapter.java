/*
 * Renders one row of four cells per CompanyInData.ItemBean: a type name and three values, with
 * cell widths computed from the screen width when a holder is created. dataType is set only by the
 * three-argument constructor and is otherwise 0. On each bind it decides whether the fourth cell
 * shows. ProductDailyOutsideAdapter builds one of these adapters for each of its rows.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.CompanyInData;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class ProductDailyChildAdapter extends RecyclerView.Adapter<ProductDailyChildAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; a null list makes getItemCount throw.
     */
    private List<CompanyInData.ItemBean> items;
    private LayoutInflater inflater;
    private Context context;
    private ViewHolder lastHolder;
    private int dataType;

    public ProductDailyChildAdapter(List<CompanyInData.ItemBean> itemBeans, Context context) {
        this.items = itemBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Type 17 (economic) has no third value column, so its fourth cell is hidden.
     */
    public ProductDailyChildAdapter(List<CompanyInData.ItemBean> itemBeans, Context context, int dataType) {
        this(itemBeans, context);
        this.dataType = dataType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_company_data_type_in_layout,
                viewGroup, false),context);
        lastHolder = holder;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        CompanyInData.ItemBean bean = items.get(i);
        holder.itemTypeOneTv.setText(bean.getTypeName());
        holder.itemTypeTowTv.setText(bean.getOneInt());
        holder.itemTypeThreeTv.setText(bean.getTowInt());
        holder.itemTypeFourTv.setText(bean.getThreeInt());
        // Set on every bind in both directions, so a recycled holder always matches this adapter's
        // dataType.
        holder.itemTypeFourTv.setVisibility(dataType == 17 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id identifies the index a row holds, not the bean in it.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_type_one_tv)
        TextView itemTypeOneTv;
        @BindView(R.id.item_type_tow_tv)
        TextView itemTypeTowTv;
        @BindView(R.id.item_type_three_tv)
        TextView itemTypeThreeTv;
        @BindView(R.id.item_type_four_tv)
        TextView itemTypeFourTv;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // The first cell takes 40% of the screen minus lookSpace and two line widths, and each
            // other cell takes 20% minus one line width. Together the four cells use the screen
            // minus lookSpace and five line widths. For example, on a 1000-pixel screen where
            // dip2px gives 90 for 30 and 3 for 1, the first cell is 400 - 90 - 6 = 304 and each
            // other cell is 200 - 3 = 197, summing to 895.
            float screenWidth = ScreenUtil.getScreenWidth(context);
            int lookSpace = DensityUtil.dip2px(context, 30);
            int lineWidth = DensityUtil.dip2px(context, 1);
            LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) itemTypeOneTv.getLayoutParams();
            int otherWidth = (int) (screenWidth*0.4f)-lookSpace-lineWidth*2 ;
            params0.width = otherWidth;
            itemTypeOneTv.setLayoutParams(params0);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemTypeTowTv.getLayoutParams();
            int itemAverageWidth = (int) (screenWidth*0.2f)-lineWidth;
            params.width = itemAverageWidth;
            itemTypeTowTv.setLayoutParams(params);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) itemTypeThreeTv.getLayoutParams();
            params2.width = itemAverageWidth;
            itemTypeThreeTv.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) itemTypeFourTv.getLayoutParams();
            params3.width = itemAverageWidth;
            itemTypeFourTv.setLayoutParams(params3);
        }
    }
}
