/*
 * Shows death-cause rates for one period type as a two-column grid. initUI reads the "type" and
 * "beanJson" arguments, parses the JSON into ProduceReasonRate entries and keeps those whose
 * monthOrYear equals type. It sorts them by rate and sums their rates into the total that
 * DeathCaseRlAdapter uses for percentages. The recyclerview field is bound in onCreateView and
 * unbound in onDestroyView through the kept Unbinder.
 */
package com.synero.zhongsheng.p_whole;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.p_whole.model.ProduceReasonRate;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductionIndexDeathCaseFragment extends BaseFragment {
    /**
     * Period selector that is compared with each entry's getMonthOrYear(); it stays 0 when no
     * arguments were supplied.
     */
    private int type;
    private String beanJson;
    private List<ProduceReasonRate> rateList;
    /**
     * Owned by this fragment and passed to the adapter by reference, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<ProduceReasonRate> filteredRates = new ArrayList<>();
    private DeathCaseRlAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public int getContentViewId() {
        return R.layout.production_index_death_fragment;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Bundle bundle = getArguments();
        // Without arguments rateList stays null, and the grid ends up empty with a total of 0.
        if (bundle != null) {
            type = bundle.getInt("type");
            beanJson = bundle.getString("beanJson");

            Gson gson = GsonUtil.getInstance().getGson();
            rateList = gson.fromJson(beanJson, new TypeToken<List<ProduceReasonRate>>() {
            }.getType());
        }
        // Clearing first keeps a repeated initUI call from adding the same entries twice.
        filteredRates.clear();
        if(rateList!=null){
            for (ProduceReasonRate produceReasonRate : rateList) {
                if (produceReasonRate.getMonthOrYear() == type) {
                    filteredRates.add(produceReasonRate);
                }
            }
        }


        Collections.sort(filteredRates, new Comparator<ProduceReasonRate>() {
            @Override
            public int compare(ProduceReasonRate o1, ProduceReasonRate o2) {
                // Sorts by rate, highest first; for example, 0.5 goes before 0.3.
                return Double.compare(o2.getRemarkRate(), o1.getRemarkRate());
            }
        });

        // The sum covers only the filtered entries, so the row percentages in one grid add up to
        // about 100.
        double total=0;
        for (ProduceReasonRate filteredRate : filteredRates) {
            // The rates keep their fractions, so 2.5 plus 2.5 totals 5.
            total+=filteredRate.getRemarkRate();

        }

        // Two columns; the item decoration below uses the same count of 2 when it works out
        // columns.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new DeathCaseRlAdapter(context, filteredRates,total);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every cell gets a 1dp right and bottom gap, so neighbouring cells are separated
                // by a single 1dp line.
                outRect.right = DensityUtil.dip2px(context, 1);
                outRect.bottom = DensityUtil.dip2px(context, 1);

                // Position modulo 2 gives the column: position 4 gives 0 (left), position 5 gives
                // 1 (right).
                int column = parent.getChildLayoutPosition(view) % 2;
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                // Only left-column cells add a left gap, which draws the grid's outer left edge
                // without doubling the middle line.
                if (column == 0) {
                    outRect.left = DensityUtil.dip2px(context, 1);
                }

                // Positions 0 and 1 form the first row and get the top edge; position 3, for
                // example, gets right and bottom only.
                if (childLayoutPosition == 1 || childLayoutPosition == 0) {
                    outRect.top = DensityUtil.dip2px(context, 1);
                }

            }
        });

    }

    /**
     * Kept so onDestroyView can release the bound views once the fragment's view is torn down.
     */
    Unbinder unbinder6;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the base class is used as the root for the @BindView lookups.
        unbinder6 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerview; a view recreated later is bound again by onCreateView.
        unbinder6.unbind();
    }
}
