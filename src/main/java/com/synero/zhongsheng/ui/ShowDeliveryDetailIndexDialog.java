/*
 * Shows a lambing production summary in a dialog for one delivery record. initData takes an id and
 * a position from the arguments, and loadDetail fetches keyed number entries for them. On success,
 * the entries with key "1" and key "2" fill the summary text views. Every other entry becomes a
 * column of a 4-column table, stored as a flat list of cell strings in indexRows. The recycler
 * view and its adapter are created once in onStart over that same list, so each result refills the
 * list in place and then notifies the adapter.
 */
package com.synero.zhongsheng.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.KeyNumber;
import com.synero.zhongsheng.ui.charts.breed.adapter.FormRlAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyNumberResult;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShowDeliveryDetailIndexDialog extends BaseDialogFragment {
    /**
     * Both come from the dialog arguments in initData. Without arguments they stay null and 0, and
     * are still sent with the request.
     */
    private String deliveryId;
    private int position;

    @BindView(R.id.pro_index_title_tv)
    TextView proIndexTitleTv;
    @BindView(R.id.pro_index_tv)
    TextView proIndexTv;
    @BindView(R.id.month_tag_data_tv)
    TextView monthTagDataTv;
    @BindView(R.id.current_day_rate_tv)
    TextView currentDayRateTv;
    @BindView(R.id.constrat_tag_rate_tv)
    TextView constratTagRateTv;
    @BindView(R.id.budget_index_rate_tv)
    TextView budgetIndexRateTv;

    @BindView(R.id.pro_index_layout)
    LinearLayout proIndexLayout;

    @BindView(R.id.recyclerview)
    MyRecyclerview recyclerview;
    @BindView(R.id.rate_index_tv)
    TextView rateIndexTv;
    Unbinder unbinder;

    List<KeyNumber> proList = new ArrayList<>();
    List<KeyNumber> rateList = new ArrayList<>();

    /**
     * A flat cell list read row by row by the 4-column grid. It holds a 4-cell header, then, for
     * each metric, a label followed by one value per non-summary entry.
     */
    private List<String> indexRows = new ArrayList<>();

    /**
     * Created once in initRecyclerView over indexRows, so refilling indexRows and notifying the
     * adapter is enough to redraw the table.
     */
    private FormRlAdapter adapter;


    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            deliveryId = arguments.getString("id");
            // getInt returns 0 when the key is absent.
            position = arguments.getInt("position");
        }
        loadDetail(deliveryId, position);
    }

    @Override
    public void initUI() {

    }


    @Override
    public int getLayoutId() {

        return R.layout.delivery_index_dialog_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) proIndexTitleTv.getLayoutParams();
        // The title width is the screen width scaled by dialogWidthRatio. For example, 1080 px at
        // 0.8 gives 864 px; the int cast drops any fraction.
        linearParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);

        proIndexTitleTv.setLayoutParams(linearParams);
        proIndexTitleTv.setText("产羔生产指标");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, the only place unbinder is assigned.
        unbinder.unbind();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initRecyclerView() {
        // Four columns match the four cells of every table row built by buildIndexRows.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FormRlAdapter(context, indexRows, false, 4);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 2 dp on the right and bottom of every cell, plus the first column's left and the
                // first row's top added below, gives each cell a 2 dp gap on all sides.
                outRect.right = DensityUtil.dip2px(context, 2);
                outRect.bottom = DensityUtil.dip2px(context, 2);

                // Left spacing on the first column, top spacing on the first row of the 4-column grid
                int itempostion = parent.getChildLayoutPosition(view) % 4;
                int position = parent.getChildLayoutPosition(view);
                if (itempostion == 0) {
                    outRect.left = DensityUtil.dip2px(context, 2);
                }
                if (position == 1 || position == 0 || position == 2 || position == 3) {
                    outRect.top = DensityUtil.dip2px(context, 2);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once. The adapter check keeps the layout manager, the adapter
        // and another item decoration from being added again.
        if (recyclerview.getAdapter() == null) {
            initRecyclerView();
        }
    }

    public void loadDetail(String id, int position) {

        HttpMethods.getInstance().getWarmDeliveryNewProData(id, position, new ProgressSubscriber<KeyNumberResult>(new SubscriberOnNextListener<KeyNumberResult>() {
            @Override
            public void onNext(KeyNumberResult keyNumberResult) {
                // Clearing first means an empty or null result leaves no rows from an earlier
                // response in the list.
                indexRows.clear();
                if (keyNumberResult == null || keyNumberResult.getKeyNumberList() == null) {
                    return;
                }
                // The rows are rebuilt before the adapter is notified, so the grid redraws from
                // the new list.
                buildIndexRows(keyNumberResult);
                adapter.notifyDataSetChanged();
                showRates(keyNumberResult);
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows the message; the table and texts keep whatever they showed
                // before.
                showToast(e.message);
            }
        }, context));
    }

    private void showRates(KeyNumberResult keyNumberResult) {
        // Key "1" fills the day count and budget ratio views. Key "2" fills today's counts and
        // rates. Other keys only feed the table.
        List<KeyNumber> keyNumberList = keyNumberResult.getKeyNumberList();
        String tempErgodicNumPI;
        for (KeyNumber keyNumber : keyNumberList) {
            if (TextUtils.equals(keyNumber.getKey(), "1")) {
                // num1 is the budget index ratio
                tempErgodicNumPI = keyNumber.getNum1();
                currentDayRateTv.setText(keyNumber.getNum0() + "天");
                // num1 is a fraction turned into a percentage: "0.85" becomes 85 (two decimals)
                // followed by %. An empty value shows 0%.
                budgetIndexRateTv.setText((TextUtils.isEmpty(tempErgodicNumPI) ? 0 : DoubleUtil.mul(DoubleUtil.stringToDouble(tempErgodicNumPI), 100, 2) + "") + "%");
            }
        }

        int tempErgodicNum0 = 0;
        int tempErgodicNum1 = 0;
        int tempErgodicNum2 = 0;

        String tvRate = "";
        String tvRateString = "";
        for (KeyNumber keyNumber : keyNumberList) {
            if (TextUtils.equals(keyNumber.getKey(), "2")) {
                // If several entries have key "2", the last one wins. If none do, both texts below
                // are set to empty strings.
                tempErgodicNum0 = DoubleUtil.stringIntToDouble(keyNumber.getNum0());
                tempErgodicNum1 = DoubleUtil.stringIntToDouble(keyNumber.getNum1());
                tempErgodicNum2 = DoubleUtil.stringIntToDouble(keyNumber.getNum2());
                // Lambing rate is lambs divided by deliveries, rounded to 4 decimals, then
                // multiplied by 100 and kept to 2 decimals. For example, 15 lambs from 10
                // deliveries gives 1.5, shown as 150 percent.
                tvRate = "今日产羔率：" + DoubleUtil.mul(DoubleUtil.div(tempErgodicNum1, tempErgodicNum0, 4), 100, 2) + "%";

                // Live-lamb rate is (lambs minus stillbirths) divided by lambs. For example, 15
                // lambs with 3 stillborn gives 0.8, shown as 80 percent. Zero lambs shows "-%"
                // instead of dividing by zero.
                if (tempErgodicNum1 != 0) {
                    tvRate += "活羔率：" + DoubleUtil.mul(DoubleUtil.div(tempErgodicNum1 - tempErgodicNum2, tempErgodicNum1, 4), 100, 2) + "%";
                } else {
                    tvRate += "活羔率：" + "-%";
                }
                // A summary line of the raw counts: deliveries (in litters), lambs and
                // stillbirths.
                tvRateString = "今日分娩：" + tempErgodicNum0 + "窝,产羔：" + tempErgodicNum1 + "只，死胎：" + tempErgodicNum2 + "只";
            }
        }
        proIndexTv.setText(tvRateString);
        rateIndexTv.setText(tvRate);
    }

    private void buildIndexRows(KeyNumberResult keyNumberResult) {
        indexRows.clear();
        // The header row: a type label plus three period columns (this month, last month, this
        // year).
        indexRows.add("类型");
        indexRows.add("本月");
        indexRows.add("上月");
        indexRows.add("本年");
        // Sorts the response's own list in place, comparing keys as strings. Column order
        // therefore follows ascending key text; for example, "10" sorts before "3".
        Collections.sort(keyNumberResult.getKeyNumberList(), new Comparator<KeyNumber>() {
            @Override
            public int compare(KeyNumber keyNumber, KeyNumber t1) {
                return keyNumber.getKey().compareTo(t1.getKey());
            }
        });
        // Each metric row is a label followed by one cell per entry whose key is neither "1" nor
        // "2". The rows line up with the 4-column grid only when exactly three such entries exist.
        indexRows.add("分娩窝数");
        for (KeyNumber keyNumber : keyNumberResult.getKeyNumberList()) {
            if (!TextUtils.equals(keyNumber.getKey(), "1") && !TextUtils.equals(keyNumber.getKey(), "2")) {
                indexRows.add(keyNumber.getNum0());
            }
        }
        indexRows.add("产羔数");
        for (KeyNumber keyNumber : keyNumberResult.getKeyNumberList()) {
            if (!TextUtils.equals(keyNumber.getKey(), "1") && !TextUtils.equals(keyNumber.getKey(), "2")) {
                indexRows.add(keyNumber.getNum1());
            }
        }

        indexRows.add("死胎数");
        for (KeyNumber keyNumber : keyNumberResult.getKeyNumberList()) {
            if (!TextUtils.equals(keyNumber.getKey(), "1") && !TextUtils.equals(keyNumber.getKey(), "2")) {
                indexRows.add(keyNumber.getNum2());
            }
        }
        indexRows.add("产羔率");
        for (KeyNumber keyNumber : keyNumberResult.getKeyNumberList()) {
            if (!TextUtils.equals(keyNumber.getKey(), "1") && !TextUtils.equals(keyNumber.getKey(), "2")) {
                // The same lambing-rate formula as in showRates, applied per column.
                int tempErgodicNum0 = DoubleUtil.stringIntToDouble(keyNumber.getNum0());
                int tempErgodicNum1 = DoubleUtil.stringIntToDouble(keyNumber.getNum1());
                int tempErgodicNum2 = DoubleUtil.stringIntToDouble(keyNumber.getNum2());
                double rateValue = DoubleUtil.mul(DoubleUtil.div(tempErgodicNum1, tempErgodicNum0, 4), 100, 2);
                indexRows.add(rateValue + "%");
            }
        }
        indexRows.add("活羔率");
        for (KeyNumber keyNumber : keyNumberResult.getKeyNumberList()) {
            if (!TextUtils.equals(keyNumber.getKey(), "1") && !TextUtils.equals(keyNumber.getKey(), "2")) {
                int tempErgodicNum1 = DoubleUtil.stringIntToDouble(keyNumber.getNum1());
                int tempErgodicNum2 = DoubleUtil.stringIntToDouble(keyNumber.getNum2());
                // A column with zero lambs shows "-" rather than dividing by zero.
                if (tempErgodicNum1 != 0) {
                    double rateValue = DoubleUtil.mul(DoubleUtil.div(tempErgodicNum1 - tempErgodicNum2, tempErgodicNum1, 4), 100, 2);
                    indexRows.add(rateValue + "%");
                } else {
                    indexRows.add("-");
                }
            }
        }
    }


}
