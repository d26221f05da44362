/*
 * Three-tab insemination screen: tab 0 holds a SheepFertilizedFragment, and tabs 1 and 2 hold
 * AIWaitFirstFragment instances for morning and afternoon. initData first loads the pedigree list,
 * and only its success callback starts the request for all ewe lists. The morning and afternoon
 * halves of that response, with core and non-core count strings, are pushed into the two
 * AIWaitFirstFragment pages. Results come back through onActivityResult: request 305 carries an
 * ewe code into tab 0, and request 306 reloads both lists.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ViewGroup;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.vo.breed.AiAllSheepLists;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 人工授精
 */
public class ArtificialInseminationActivity extends AbstractNFCActivity {

    /**
     * Each fragment is created once and returned by the same instance from getItem. instantiateItem
     * points these fields at the pages the pager shows, so updateData and setEweEarTag reach them.
     */
    SheepFertilizedFragment sheepFertilizedFragment = new SheepFertilizedFragment();
    /**
     * These initializers read morningType and afternoonType, declared below. Static fields are set
     * when the class initializes, before any instance exists, so the values here are 0 and 1.
     */
    AIWaitFirstFragment morningFragment = new AIWaitFirstFragment(morningType);
    AIWaitFirstFragment afternoonFragment = new AIWaitFirstFragment(afternoonType);
    private  static int morningType = 0;
    private  static int afternoonType = 1;

    @BindView(R.id.artificial_insemination_view_pager)
    ViewPager viewPager;
    @BindView(R.id.artificial_insemination_pager_tab_strip)
    PagerTabStrip pagerTabStrip;
    /**
     * Emptied at the start of each loadPedigrees call, then refilled and sorted by pedigree code.
     */
    public List<Pedigree> pedigrees = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_artificial_insemination;
    }

    @Override
    public void initComponent() {
        FragmentManager fm = getSupportFragmentManager();

        // With three pages, a limit of 3 keeps every page alive, so the fragment fields keep
        // referring to live pages while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {

            // The array length fixes the page count at 3, so the pager only asks getItem for
            // positions 0 to 2; the default branch is a fallback.
            String[] tabTitles = new String[]{"母羊授精","上午","下午"};

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // When the FragmentManager already holds a fragment for this position, for example
                // after the activity is recreated, the superclass returns it without calling
                // getItem. Reassigning the fields makes them refer to that instance rather than
                // the ones created at field initialization.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                switch (position) {
                    case 0:
                        sheepFertilizedFragment = (SheepFertilizedFragment) fragment;
                        break;
                    case 1:
                        morningFragment = (AIWaitFirstFragment) fragment;
                        break;
                    case 2:
                        afternoonFragment = (AIWaitFirstFragment) fragment;
                        break;
                }
                return fragment;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return sheepFertilizedFragment;
                    case 1:
                        return morningFragment;
                    case 2:
                        return afternoonFragment;
                    default:
                        return morningFragment;
                }
            }
        });
    }

    @Override
    public void initData() {
        loadPedigrees();
    }

    @Override
    public void initUI() {
        // Tab titles in the strip are set to 18sp.
        pagerTabStrip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    private void loadPedigrees() {
        // Cleared first so that a reload after request 306 does not add the same pedigrees twice.
        pedigrees.clear();
        // The sheep-list request starts only from this success callback. If the pedigree request
        // fails, onError shows the message and no sheep lists are loaded.
        HttpMethods.getInstance().getPedigreeList(new ProgressSubscriber<>(
                new SubscriberOnNextListener<PedigreeBeanResult>() {
                    @Override
                    public void onNext(PedigreeBeanResult pedigreeBeanResult) {
                        // Called before the pedigrees are copied, and even when the result is
                        // null, so the sheep lists load on every successful pedigree response.
                        loadSheepLists();
                        if (pedigreeBeanResult != null) {
                            pedigrees.addAll(pedigreeBeanResult.getPedigreeList());
                            if (pedigrees != null) {
                                Collections.sort(pedigrees, new Comparator<Pedigree>() {
                                    @Override
                                    public int compare(Pedigree o1, Pedigree o2) {
                                        // Sorts ascending by the natural order of the pedigree
                                        // codes.
                                        return o1.getPedigreeCode().compareTo(o2.getPedigreeCode());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context, false));
    }

    private void loadSheepLists() {
        HttpMethods.getInstance().requestAllEweSheeps(new ProgressSubscriber<>(new SubscriberOnNextListener<AiAllSheepLists>() {
            @Override
            public void onNext(AiAllSheepLists aiAllSheepLists) {
                if (aiAllSheepLists == null) {
                    showToast("没有数据");
                    return;
                }
                // Each half is updated only when both its estrus-ewe and second-AI lists are
                // non-null; otherwise that fragment keeps whatever it showed before.
                if (aiAllSheepLists.getEstrusEweMorning() != null && aiAllSheepLists.getSecondAIEweMorning() != null) {
                    String estrusEweCore = buildEstrusCoreInfo(false, aiAllSheepLists);
                    String secondAiCore = buildSecondAiCoreInfo(false, aiAllSheepLists);
                    // The boolean argument matches the afternoon flag given to the two build
                    // helpers: false for this morning page and true for the afternoon page below.
                    morningFragment.updateData(aiAllSheepLists.getEstrusEweMorning(),
                            aiAllSheepLists.getSecondAIEweMorning(),
                            aiAllSheepLists.getEstrusEweMorningPedigree(),
                            aiAllSheepLists.getSecondAIEweMorningPedigree(),
                            false,
                            estrusEweCore, secondAiCore);
                }
                if (aiAllSheepLists.getEstrusEweAfternoon() != null && aiAllSheepLists.getSecondAIEweAfternoon() != null) {
                    String estrusEweCore = buildEstrusCoreInfo(true, aiAllSheepLists);
                    String secondAiCore = buildSecondAiCoreInfo(true, aiAllSheepLists);
                    afternoonFragment.updateData(aiAllSheepLists.getEstrusEweAfternoon(),
                            aiAllSheepLists.getSecondAIEweAfternoon(),
                            aiAllSheepLists.getEstrusEweAfternoonPedigree(),
                            aiAllSheepLists.getSecondAIEweAfternoonPedigree(),
                            true,
                            estrusEweCore, secondAiCore);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Builds the core/non-core count label for the estrus-ewe list of one half of the day. For
     * example, 12 core and 3 non-core ewes in the afternoon give "核心:12只  非核心:3只", with two spaces
     * between the parts.
     */
    private String buildEstrusCoreInfo(boolean afternoon, AiAllSheepLists aiAllSheepLists) {
        if (afternoon) {
            return "核心:"+aiAllSheepLists.getEstrusEweAfternoonCoreNum() + "只  非核心:" + aiAllSheepLists.getEstrusEweAfternoonNoCoreNum()+"只";
        } else {
            return "核心:"+aiAllSheepLists.getEstrusEweMorningCoreNum() + "只  非核心:" + aiAllSheepLists.getEstrusEweMorningNoCoreNum()+"只";
        }
    }

    /**
     * Builds the same label shape as buildEstrusCoreInfo, but from the second-AI counts for the
     * chosen half of the day.
     */
    private String buildSecondAiCoreInfo(boolean afternoon, AiAllSheepLists aiAllSheepLists) {
        if (afternoon) {
            return "核心:"+aiAllSheepLists.getSecondAIEweAfternoonCoreNum() + "只  非核心:" + aiAllSheepLists.getSecondAIEweAfternoonNoCoreNum()+"只";
        } else {
            return "核心:"+aiAllSheepLists.getSecondAIEweMorningCoreNum() + "只  非核心:" + aiAllSheepLists.getSecondAIEweMorningNoCoreNum()+"只";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 305 needs RESULT_OK and a non-null intent; a null intent is ignored.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            // Switches to the fertilization tab first, then hands that tab the ewe code from the
            // "sheepCode" extra.
            viewPager.setCurrentItem(0);

            String earTag = data.getStringExtra("sheepCode");
            sheepFertilizedFragment.setEweEarTag(earTag);
        } else if (requestCode == 306 && resultCode == RESULT_OK) {
            // Request 306 reloads the pedigrees and, on success, both sheep lists.
            initData();
        }
    }

}
