/*
 * Shows a dialog of death production figures for one record: a three-column table of counts and
 * rates, summary labels, and a two-page pager of month and year death reasons. Views are bound in
 * onCreateView and the table adapter is built in onStart. initData reads the id, position and key
 * arguments and requests the data over HTTP. The response map is kept in deathData and, while
 * views are bound, bindData turns its three lists into table cells, summary text and reason
 * entries, then builds the two reason pages. The radio group and the pager keep each other in step
 * through their listeners.
 */
package com.synero.zhongsheng.ui.company;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.ProductionIndexDeathCaseFragment;
import com.synero.zhongsheng.p_whole.model.ProduceReasonRate;
import com.synero.zhongsheng.ui.charts.breed.adapter.FormRlAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ShowDeathDetailIndexDialog extends BaseDialogFragment {

    @BindView(R.id.pro_index_title_tv)
    TextView proIndexTitleTv;
    @BindView(R.id.pro_index_tv)
    TextView proIndexTv;
    @BindView(R.id.month_tag_data_tv)
    TextView monthTagDataTv;
    @BindView(R.id.current_day_rate_tv)
    TextView currentDayRateTv;
    @BindView(R.id.budget_index_rate_tv)
    TextView budgetIndexRateTv;
    @BindView(R.id.pro_index_layout)
    LinearLayout proIndexLayout;
    @BindView(R.id.recyclerview)
    MyRecyclerview recyclerview;
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    @BindView(R.id.pro_index_cause_layout)
    LinearLayout proIndexCauseLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which
     * every bound view field is null.
     */
    Unbinder unbinder;

    /**
     * Created anew on each onStart over tableRows, so it must exist before a response reaches
     * fillIndexTable.
     */
    private FormRlAdapter adapter;
    /**
     * Backs the pager adapter and is refilled with exactly two pages each time data is bound.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String titleType;
    /**
     * Last non-null response map, read for its deathMessage, deathYearReason and deathMonthReason
     * lists.
     */
    private Map<String, List<EnumKeyValue>> deathData;
    /**
     * Flat cell texts that FormRlAdapter lays out row by row across three columns; the adapter
     * holds this same list, so it is cleared and refilled in place rather than replaced.
     */
    private List<String> tableRows = new ArrayList<>();
    /**
     * Month reasons first, tagged 1, then year reasons, tagged 2; serialized whole into each
     * reason page.
     */
    private List<ProduceReasonRate> reasonRates = new ArrayList<>();
    private String dataKey;
    /**
     * Kept so the next onStart can remove it before adding a new one, otherwise the offsets would
     * stack on each restart.
     */
    private RecyclerView.ItemDecoration cellDecoration;
    /**
     * Request parameters read from the arguments and passed unchanged to loadData.
     */
    private String dataId;
    private int position;

    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.constrat_tag_rate_tv)
    TextView constratTagRateTv;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Without arguments these fields stay null and zero, and the request is still sent with
        // them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            titleType = arguments.getString("titleType");
            dataKey = arguments.getString("key");
            arguments.getString("beanJson");
            dataId = arguments.getString("id");
            position = arguments.getInt("position");
        }
        loadData(dataId, position, dataKey);
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.show_death_index_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Sizes the title to a fraction of the screen width taken from the inherited
        // dialogWidthRatio; for example a ratio of 0.8 on a 1080-pixel-wide screen gives 864
        // pixels.
        LinearLayout.LayoutParams proIndexTitleLp = (LinearLayout.LayoutParams) proIndexTitleTv.getLayoutParams();
        proIndexTitleLp.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        proIndexTitleTv.setLayoutParams(proIndexTitleLp);
        // Placeholder until updateTitle runs in onStart and puts titleType in front of the suffix.
        proIndexTitleTv.setText("羔羊死亡生产指标");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second call would throw, since the binding clears its target on the first.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the grid adapter and cell decoration are rebuilt each time the
        // dialog becomes visible.
        setupRecyclerView();
        updateTitle();
    }

    private void updateTitle() {
        proIndexTitleTv.setText(titleType + "死亡生产指标");
    }

    /**
     * Fills the table first, then the reason list, then builds the pages; setupFragments
     * serializes reasonRates as it stands, so it must come last. The month list is passed first so
     * its entries lead reasonRates.
     */
    private void bindData(Map<String, List<EnumKeyValue>> deathData) {
        tableRows.clear();
        List<EnumKeyValue> message = deathData.get("deathMessage");
        List<EnumKeyValue> messageRate = deathData.get("deathYearReason");
        List<EnumKeyValue> messageRat = deathData.get("deathMonthReason");

        fillIndexTable(message);
        fillReasonRates(messageRat, messageRate);
        setupFragments();
    }

    /**
     * Builds the cells as four header texts, then the key "3" value and note, the 本月累计 label with
     * the key "4" cells, and the 上月累计 label with the key "5" cells. For a key "4" entry with value
     * "12" and note "1.5" the cells "12" and "1.5%" are added. With a null list only the headers
     * remain and the labels show zero.
     */
    private void fillIndexTable(List<EnumKeyValue> message) {
        double deathRate = 0;
        int deathCount = 0;
        double ruleDeathRate = 0;
        int daysSinceLastDeath = 0;
        tableRows.clear();
        tableRows.add("类型");
        tableRows.add("死亡数");
        tableRows.add("死亡率");
        tableRows.add("预算指标");
        if (message != null) {
            // Sorts by key as strings, in place on the list held in deathData, so "10" would sort
            // before "2"; this fixes the cell order when a key appears more than once.
            Collections.sort(message, new Comparator<EnumKeyValue>() {
                @Override
                public int compare(EnumKeyValue o1, EnumKeyValue o2) {
                    String key = o1.getKey();
                    String key1 = o2.getKey();
                    return key.compareTo(key1);
                }
            });
            for (EnumKeyValue enumKeyValue : message) {
                if (TextUtils.equals("1", enumKeyValue.getKey())) {
                    deathCount = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                    deathRate = DoubleUtil.stringToDouble(enumKeyValue.getNote());
                }
                // Key "2" supplies the day count for currentDayRateTv and the rate for
                // budgetIndexRateTv; keys "1" and "2" add no cells.
                if (TextUtils.equals("2", enumKeyValue.getKey())) {
                    daysSinceLastDeath = DoubleUtil.stringIntToDouble(enumKeyValue.getValue());
                    ruleDeathRate = DoubleUtil.stringToDouble(enumKeyValue.getNote());
                }
                // Keys 3 to 5 each add a count cell and a note cell with a percent sign appended;
                // the note is used as text, not parsed.
                if (TextUtils.equals("3", enumKeyValue.getKey())) {
                    tableRows.add(DoubleUtil.stringIntToDouble(enumKeyValue.getValue()) + "");
                    tableRows.add(enumKeyValue.getNote() + "%");
                }
            }
            tableRows.add("本月累计");
            for (EnumKeyValue enumKeyValue : message) {
                if (TextUtils.equals("4", enumKeyValue.getKey())) {
                    tableRows.add(DoubleUtil.stringIntToDouble(enumKeyValue.getValue()) + "");
                    tableRows.add(enumKeyValue.getNote() + "%");
                }
            }
            tableRows.add("上月累计");
            for (EnumKeyValue enumKeyValue : message) {
                if (TextUtils.equals("5", enumKeyValue.getKey())) {
                    tableRows.add(DoubleUtil.stringIntToDouble(enumKeyValue.getValue()) + "");
                    tableRows.add(enumKeyValue.getNote() + "%");
                }
            }
        }
        // Needs the adapter from setupRecyclerView, so onStart must have run before a response is
        // bound.
        adapter.notifyDataSetChanged();

        proIndexTv.setText("今日" + titleType + "死亡：" + deathCount + "只;" + " 死亡率：" + deathRate
                + "%");
        currentDayRateTv.setText(daysSinceLastDeath + "天");
        budgetIndexRateTv.setText(ruleDeathRate + "%");
    }

    /**
     * Turns each key/value pair into a reason entry: the key becomes the reason text and the value
     * parses to a float rate. For example the month pair ("A", "12.5") becomes type 1, text "A",
     * rate 12.5f. A null list adds nothing, so with both null the list stays empty.
     */
    private void fillReasonRates(List<EnumKeyValue> messageRat, List<EnumKeyValue> messageRate) {
        reasonRates.clear();
        if (messageRat != null) {
            for (EnumKeyValue enumKeyValue : messageRat) {
                ProduceReasonRate produceReasonRate = new ProduceReasonRate();
                produceReasonRate.setMonthOrYear((byte) 1);
                produceReasonRate.setRemarkInfo(enumKeyValue.getKey());
                produceReasonRate.setRemarkRate((float) DoubleUtil.stringToDouble(enumKeyValue.getValue()));
                reasonRates.add(produceReasonRate);
            }
        }

        if (messageRate != null) {
            for (EnumKeyValue enumKeyValue : messageRate) {
                ProduceReasonRate produceReasonRate = new ProduceReasonRate();
                produceReasonRate.setMonthOrYear((byte) 2);
                produceReasonRate.setRemarkInfo(enumKeyValue.getKey());
                produceReasonRate.setRemarkRate((float) DoubleUtil.stringToDouble(enumKeyValue.getValue()));
                reasonRates.add(produceReasonRate);
            }
        }
    }

    /**
     * Installs a fresh adapter over fragments each time data is bound, and links pager and radio
     * group both ways: a page change checks the matching button, and a check moves the pager and
     * calls onTabSelected.
     */
    private void setupViewPager() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position); //返回某个位置的fragment。
            }
        };
        contentViewpager.setAdapter(fragmentPagerAdapter);
        contentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both are cleared first so that only the button for the new page ends up checked;
                // a page past index 1 would leave both unchecked.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                switch (position) {
                    case 0:
                        selectLeft.setChecked(true);
                        break;
                    case 1:
                        selectRight.setChecked(true);
                        break;
                }
            }
        });
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index;
                switch (checkedId) {
                    case R.id.select_left:
                        index = 0;
                        break;
                    case R.id.select_right:
                        index = 1;
                        break;
                    // Any other id, such as -1 when the group is cleared, leaves the pager where
                    // it is and skips onTabSelected.
                    default:
                        return;
                }
                contentViewpager.setCurrentItem(index);
                onTabSelected(index);
            }
        });
    }

    private void setupRecyclerView() {
        // Three spans, matching the span count given to FormRlAdapter and the spanCount used in
        // the decoration below.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new FormRlAdapter(context, tableRows, false, 3);
        recyclerview.setAdapter(adapter);
        if (cellDecoration != null)
            recyclerview.removeItemDecoration(cellDecoration);
        cellDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //设置右边的偏移量，注意不是item的internal偏移，而是和recyclerView 的右边的偏移
                outRect.right = DensityUtil.dip2px(context, 2);
                outRect.bottom = DensityUtil.dip2px(context, 2);
                int spanCount = 3;
                int position = parent.getChildLayoutPosition(view);
                // Every cell gets 2dp on the right and bottom; the first column also gets a left
                // edge and the first row, positions 0 to 2, a top edge, so all borders are 2dp
                // wide. For position 3, 3 % 3 == 0 adds a left offset but no top one.
                if (position % spanCount == 0) {
                    outRect.left = DensityUtil.dip2px(context, 2);
                }
                if (position == 1 || position == 0 || position == 2) {
                    outRect.top = DensityUtil.dip2px(context, 2);
                }
            }
        };
        recyclerview.addItemDecoration(cellDecoration);
    }

    /**
     * Creates two ProductionIndexDeathCaseFragment pages from the same JSON of all reasonRates,
     * told apart only by type 1 or 2. Page index 0 pairs with the left button and index 1 with the
     * right.
     */
    private void setupFragments() {
        fragments.clear();
        String json = GsonUtil.getInstance().toJson(reasonRates);
        Fragment production1 = new ProductionIndexDeathCaseFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        bundle1.putString("beanJson", json);
        production1.setArguments(bundle1);

        Fragment production2 = new ProductionIndexDeathCaseFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        bundle2.putString("beanJson", json);
        production2.setArguments(bundle2);
        fragments.add(production1);
        fragments.add(production2);
        if (selectLeft != null)
            selectLeft.setText("本月原因");
        if (selectRight != null)
            selectRight.setText("本年原因");

        setupViewPager();
    }

    /**
     * Called with 0 or 1 after a radio check moves the pager; it does nothing here.
     */
    public void onTabSelected(int i) {
        //监听radiobutton点击
    }

    /**
     * Passes id, position and type unchanged to getWarmDeathNewProData, with a ProgressSubscriber
     * built on the dialog's context. A successful response arrives in onNext; an error only shows
     * a toast with the exception message.
     */
    public void loadData(String id, int position, String type) {
        HttpMethods.getInstance().getWarmDeathNewProData(id, position, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
            @Override
            public void onNext(Map<String, List<EnumKeyValue>> map) {
                // A null map is ignored, so any data already shown stays on screen.
                if (map != null) {
                    deathData = map;
                    // The views are null after unbind, and binding is skipped then.
                    if (proIndexTv != null)
                        bindData(deathData);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
