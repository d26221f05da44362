/*
 * Hosts three early-warning list pages in a pager and keeps the pager, a three-button tab group
 * and an optional filter row in step. initUI reads the launch extras, builds one
 * EarlyWarningFragment per tab with its own arguments and installs them through an adapter, while
 * initComponent links the controls. Selecting a page checks the matching tab button, and selecting
 * a tab button moves the pager; both record the 1-based index in tabState. A filter change is
 * pushed to every fragment through onFilterChanged.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EarlyWarningThreeCardActivity extends BaseActivity {


    @BindView(R.id.all_rd)
    RadioButton allRd;
    @BindView(R.id.first_rd)
    RadioButton firstRd;
    @BindView(R.id.second_rd)
    RadioButton secondRd;
    @BindView(R.id.filter_rg)
    RadioGroup filterRg;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_center)
    RadioButton selectCenter;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.san_viewpager)
    ViewPager treatmentViewpager;
    /**
     * Pager pages in order: positions 0, 1 and 2 hold the fragments with state 1, 2 and 3. Only
     * EarlyWarningFragment instances are added, which the filter listener's cast relies on.
     */
    List<Fragment> fragments = new ArrayList<>();

    private boolean bigEpidemic;

    /**
     * 1-based tab index from 1 to 3, one more than the pager position.
     */
    public int tabState = 1;

    private String medicineTitle = "";

    private boolean isToday;



    /**
     * Filter code sent to fragments: -1 for all, 1 for the first choice, 2 for the second. Its
     * value when initUI runs becomes each fragment's firstIs argument.
     */
    private int filterType = -1;

    @Override
    public int getContentViewId() {
        return R.layout.three_card_layout;
    }

    @Override
    public void initComponent() {
        filterRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked filter button to a code, e.g. second_rd gives 2. An unknown id
                // keeps the previous code but still re-sends it.
                switch (checkedId){
                    case R.id.all_rd:
                        filterType = -1;
                        break;
                    case  R.id.first_rd:
                        filterType = 1;
                        break;
                    case R.id.second_rd:
                        filterType = 2;
                        break;
                }
                // Every fragment in the list gets the new code, not only the visible page. While
                // the list is still empty, nothing happens.
                for(Fragment f : fragments) {
                    EarlyWarningFragment fra = (EarlyWarningFragment) f;
                    if(fra!=null){
                        fra.onFilterChanged(filterType);
                    }

                }
            }
        });
        treatmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Clears all three buttons, then checks the one for the new page, e.g. page 2 sets
                // tabState 3 and checks selectRight. Checking also fires the selectGroup listener,
                // which requests the page already shown.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                selectCenter.setChecked(false);
                switch (i) {
                    case 0:
                        tabState = 1;
                        selectLeft.setChecked(true);
                        break;
                    case 1:
                        tabState = 2;
                        selectCenter.setChecked(true);
                        break;
                    case 2:
                        tabState = 3;
                        selectRight.setChecked(true);
                        break;
                }
            }
        });

        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reverse of onPageSelected: a tab button sets tabState and moves the pager to
                // tabState - 1, e.g. select_center goes to page 1.
                switch (checkedId) {
                    case R.id.select_left:
                        tabState = 1;
                        treatmentViewpager.setCurrentItem(0);
                        break;
                    case R.id.select_center:
                        tabState = 2;
                        treatmentViewpager.setCurrentItem(1);
                        break;
                    case R.id.select_right:
                        tabState = 3;
                        treatmentViewpager.setCurrentItem(2);

                        break;
                }
            }
        });

        // Applies a starting tab taken from tabState: with state 3 the pager moves to page 2. The
        // default of 1 needs no move.
        if (tabState > 1) {
            treatmentViewpager.setCurrentItem(tabState - 1, true);
        }
    }

    @Override
    public void initData() {

    }

    public String medicineId;

    @Override
    public void initUI() {
        // With an intent, missing int and boolean extras fall back to 1 or false, and missing
        // string extras come back null.
        String tag = "";
        Intent intent = getIntent();
        if (intent != null) {
            tag = intent.getStringExtra("tag");
            tabState = intent.getIntExtra("state", 1);
            bigEpidemic = intent.getBooleanExtra("bigEpdemic", false);
            medicineId = intent.getStringExtra("medicineId");
            medicineTitle = intent.getStringExtra("medicineTitle");
            isToday = intent.getBooleanExtra("isToday", false);
        }
        // The filter row is made visible only for the W_S_BREED or W_S_DELIVERY codes; otherwise
        // it keeps its layout visibility.
        if (TextUtils.equals(tag, ApiPermission.W_S_BREED.getCode())||TextUtils.equals(tag, ApiPermission.W_S_DELIVERY.getCode())) {
            filterLayout.setVisibility(View.VISIBLE);
        }
        selectLeft.setText("预警");
        selectCenter.setText("今日");
        selectRight.setText("超时");
        // The three bundles differ only in state (1, 2, 3). tag, bigEpdemic, medicineId and the
        // current filter code go to all three, while medicineTitle and isToday are not passed on.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("state", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state", 2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 3);
        bundle1.putString("tag", tag);
        bundle2.putString("tag", tag);
        bundle3.putString("tag", tag);

        bundle1.putBoolean("bigEpdemic", bigEpidemic);
        bundle2.putBoolean("bigEpdemic", bigEpidemic);
        bundle3.putBoolean("bigEpdemic", bigEpidemic);
        bundle1.putString("medicineId", medicineId);
        bundle2.putString("medicineId", medicineId);
        bundle3.putString("medicineId", medicineId);

        bundle1.putInt("firstIs",filterType);
        bundle2.putInt("firstIs",filterType);
        bundle3.putInt("firstIs",filterType);
        Fragment warningFragment = new EarlyWarningFragment();
        warningFragment.setArguments(bundle1);
        Fragment warningFragment2 = new EarlyWarningFragment();
        warningFragment2.setArguments(bundle2);
        Fragment warningFragment3 = new EarlyWarningFragment();
        warningFragment3.setArguments(bundle3);


        fragments.add(warningFragment);
        fragments.add(warningFragment2);
        fragments.add(warningFragment3);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        treatmentViewpager.setAdapter(adapter);

        // With a non-empty medicine id, the title is the tag's display name followed by the
        // medicine title inside < and >; otherwise it is the display name alone.
        if(!TextUtils.isEmpty(medicineId)){
            setTitle(ApiPermission.findByCode(tag).getDisplayName()+"<"+medicineTitle+">");
        }else {
            setTitle(ApiPermission.findByCode(tag).getDisplayName());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("--activityForresult="+"requestCode="+requestCode+"="+"resultCode="+resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so an isToday launch goes
        // back to the middle page each time.
        if (isToday) {
            treatmentViewpager.setCurrentItem(1);
        }
    }

    /**
     * Returns the bound filter group, which is null after the views are unbound.
     */
    public RadioGroup getFilterRg(){
        return filterRg;
    }
}
