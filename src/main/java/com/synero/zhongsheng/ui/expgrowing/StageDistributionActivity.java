/*
 * Shows sheep counts by stage as a horizontal row of stage-type tabs over a vertical list of
 * stages that expand into batches and, within batches, sheds. In initUI the intent's "tag" extra
 * decides which stage codes are requested, the tab grid's span, the title and the mode passed to
 * the list adapter. initData then fetches the tab types, and that reply starts the first
 * stage-count fetch. Tapping a tab refetches the stage list; tapping a stage or batch fetches its
 * children the first time and afterwards toggles them open or closed. initUI must run first,
 * because initComponent and initData use the adapters and codes it sets up.
 */
package com.synero.zhongsheng.ui.expgrowing;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.BatchCountVo;
import com.synero.zhongsheng.model.BatchCountVoResult;
import com.synero.zhongsheng.model.StageCountVo;
import com.synero.zhongsheng.model.StageCountVoResult;
import com.synero.zhongsheng.model.StageTypeWithCount;
import com.synero.zhongsheng.model.StageTypeWithCountResult;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.ui.expgrowing.adapter.OutLayerTagRLAdapter;
import com.synero.zhongsheng.ui.expgrowing.adapter.StageTypeRLAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StageDistributionActivity extends BaseActivity {
    /**
     * Tab data, shared by reference with stageTypeAdapter and refilled in place so the adapter
     * keeps seeing the same list.
     */
    private List<StageTypeWithCount> stageTypes = new ArrayList<>();
    /**
     * Stage rows shared with outLayerAdapter; each element later carries its own fetched batch
     * list and open flag.
     */
    List<StageCountVo> stageCountVos = new ArrayList<>();
    /**
     * Scratch buffers for the latest batch and shed replies; their contents are copied into new
     * lists before being attached, so one stage's batches are not changed by the next fetch.
     */
    List<BatchCountVo> batchCountVos = new ArrayList<>();
    List<ShedMessageVo> shedMessageVos = new ArrayList<>();
    /**
     * Stage codes sent with the tab request, filled per tag in initUI.
     */
    List<Byte> stageTypeList = new ArrayList<>();
    @BindView(R.id.type_rl)
    MyRecyclerview typeRl;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.weaning_rl)
    MyRecyclerview weaningRl;

    private StageTypeRLAdapter stageTypeAdapter;
    private OutLayerTagRLAdapter outLayerAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.stage_distribution_layout;
    }

    @Override
    public void initComponent() {

        stageTypeAdapter.setClickListener(new StageTypeRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single choice: every tab is unchecked and only the tapped one is checked, so the
                // loop below collects just that tab's type.
                List<Byte> selectedStageList = new ArrayList<>();
                for (StageTypeWithCount withCount : stageTypes) {
                    withCount.setCheck(false);
                }
                stageTypes.get(position).setCheck(true);
                stageTypeAdapter.notifyDataSetChanged();
                for (StageTypeWithCount withCount : stageTypes) {
                    if (withCount.isCheck()) {
                        selectedStageList.add(withCount.getType());
                    }
                }
                // Tab -1 stands for the merged -1 and -3 entries built in loadStageTypes, so both
                // codes are requested with no gender or single type.
                if (stageTypes.get(position).getType() == -1) {
                    selectedStageList.clear();
                    selectedStageList.add((byte) -1);
                    selectedStageList.add((byte) -3);
                    loadStageCounts(null, null, selectedStageList);
                } else {
                    loadStageCounts(stageTypes.get(position).getGender(), stageTypes.get(position).getType(), selectedStageList);
                }
            }
        });

        outLayerAdapter.setClickListener(new OutLayerTagRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {

                // The first tap on a stage has no batch list yet and fetches one, which opens the
                // stage; later taps only flip the open flag.
                if (stageCountVos.get(position).getBatchCountVos() == null) {
                    boolean needShed = false;
                    // Only stage type -4 asks for shed data along with its batches.
                    if (stageCountVos.get(position).getStageType() == -4) {
                        needShed = true;
                    }
                    loadBatchCounts(position, stageCountVos.get(position).getStageId(), needShed);
                } else {


                    if (stageCountVos.get(position).isOpen()) {
                        stageCountVos.get(position).setOpen(false);
                    } else {
                        stageCountVos.get(position).setOpen(true);
                    }

                }
                // Runs at once even while a fetch is pending; the fetch's reply notifies again
                // when its data arrives.
                outLayerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSubItemClick(int position, int subPosition) {
                // Batches follow the same pattern, with the check flag acting as the expanded
                // state: the first tap fetches sheds and sets it, later taps flip it.
                if (stageCountVos.get(position).getBatchCountVos().get(subPosition).getShedMessageVos() == null) {
                    loadShedMessages(position, subPosition, stageCountVos.get(position).getBatchCountVos().get(subPosition).getBatchId());
                } else {
                    if (stageCountVos.get(position).getBatchCountVos().get(subPosition).isCheck()) {
                        stageCountVos.get(position).getBatchCountVos().get(subPosition).setCheck(false);
                    } else {
                        stageCountVos.get(position).getBatchCountVos().get(subPosition).setCheck(true);
                    }
                    outLayerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Stays 0 until initUI sets 1, 2 or 3 from the tag; passed to OutLayerTagRLAdapter.
     */
    private int mode = 0;

    @Override
    public void initData() {
        loadStageTypes();
        // Switching on a null string throws NullPointerException, so the activity needs a "tag"
        // extra; only the breeding tag also fetches the preNoPreCount shown in numTv.
        switch (getIntent().getStringExtra("tag")) {
            case "api:breedDistrc:list":
                loadPreNoPreCount();
                break;
        }
    }

    @Override
    public void initUI() {
        stageTypeList.clear();
        LinearLayoutManager manager = null;
        // Only these three tags assign manager; any other leaves it null, and setOrientation below
        // throws.
        switch (getIntent().getStringExtra("tag")) {
            case "api:stageDistrc:list":
                mode = 1;
                stageTypeList.add(SheepStageType.G.getCode());
                // With horizontal orientation the span counts rows, so this mode lays its tabs out
                // in two rows and the others in one.
                manager = new GridLayoutManager(context, 2);
                stageTypeList.add(SheepStageType.R.getCode());
                stageTypeList.add(SheepStageType.RG.getCode());
                setTitle("育成后备列表");
                break;
            case "api:areaDistrc:list":
                mode = 2;
                stageTypeList.add(SheepStageType.P.getCode());
                manager = new GridLayoutManager(context, 1);
                stageTypeList.add(SheepStageType.W.getCode());
                setTitle("繁育区列表");
                break;
            case "api:breedDistrc:list":
                mode = 3;
                stageTypeList.add(SheepStageType.P.getCode());
                stageTypeList.add(SheepStageType.KH.getCode());
                stageTypeList.add(SheepStageType.LC.getCode());
                manager = new GridLayoutManager(context, 1);
                setTitle("配种区列表");
                break;
        }
        stageTypeAdapter = new StageTypeRLAdapter(context, stageTypes);
        typeRl.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL));
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRl.setLayoutManager(manager);
        typeRl.setAdapter(stageTypeAdapter);


        // Built on stageCountVos itself, so the clear and addAll in loadStageCounts reach the
        // adapter without a new instance.
        outLayerAdapter = new OutLayerTagRLAdapter(getApplicationContext(), stageCountVos, mode);
        weaningRl.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        weaningRl.setLayoutManager(new LinearLayoutManager(context));
        weaningRl.setAdapter(outLayerAdapter);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound right after super.onCreate; typeRl, numTv and weaningRl stay null until
        // then.
        ButterKnife.bind(this);
    }

    private void loadPreNoPreCount() {
        HttpMethods.getInstance().getBreedingStageListType(new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map data) {
                if (data != null) {
                    // The count is read as a Double and truncated with intValue, so 12.0 shows as
                    // 12; a missing key leaves 0, and a null map leaves the text unchanged.
                    Double num = (Double) data.get("preNoPreCount");
                    int preNoPreCount = 0;

                    if (num != null) {
                        preNoPreCount = num.intValue();

                    }

                    numTv.setText("空怀母羊（" + preNoPreCount + "只）");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadStageTypes() {
        HttpMethods.getInstance().stageListType(stageTypeList, new ProgressSubscriber<>(new SubscriberOnNextListener<StageTypeWithCountResult>() {
            @Override
            public void onNext(StageTypeWithCountResult data) {
                if (data != null && data.getStageTypeWithCountList() != null) {
                    stageTypes.clear();
                    stageTypes.addAll(data.getStageTypeWithCountList());
                    List<Byte> stageTypeSelect = new ArrayList<>();
                    // Sums the counts of -1 and -3: with -1 at 5 and -3 at 3, the -1 tab shows 8
                    // and the -3 entry is dropped below.
                    int num = 0;
                    for (StageTypeWithCount withCount : stageTypes) {
                        if (withCount.getType() == -1 || withCount.getType() == -3) {
                            num += withCount.getCount();
                        }
                        withCount.setCheck(false);
                        // Collected before the -3 entry is removed, so the first stage fetch still
                        // asks for every returned type, -3 included.
                        stageTypeSelect.add(withCount.getType());
                    }
                    // Type -1 shows the combined count of -1 and -3; the -3 entry is hidden
                    for (Iterator<StageTypeWithCount> iterator = stageTypes.iterator(); iterator.hasNext(); ) {
                        StageTypeWithCount withCount = iterator.next();
                        if (withCount.getType() == -1) {
                            withCount.setCount(num);
                        } else if (withCount.getType() == -3) {
                            // Removal goes through the iterator; removing from stageTypes inside a
                            // for-each would throw ConcurrentModificationException.
                            iterator.remove();
                        }
                    }
                    stageTypeAdapter.notifyDataSetChanged();
                    // First stage fetch: no gender or single-type filter, only the list of all
                    // returned types.
                    loadStageCounts(null, null, stageTypeSelect);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadShedMessages(int position, int childPosition, String id) {
        HttpMethods.getInstance().selectFoldShedByBatchId(id, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedMessageVoResult>() {
            @Override
            public void onNext(ShedMessageVoResult data) {
                if (data != null && data.getShedMessageVoList() != null) {
                    shedMessageVos.clear();
                    shedMessageVos.addAll(data.getShedMessageVoList());
                    List<ShedMessageVo> templistShed = new ArrayList<>();
                    templistShed.addAll(shedMessageVos);
                    // Marks the batch expanded at the moment its sheds arrive.
                    stageCountVos.get(position).getBatchCountVos().get(childPosition).setCheck(true);
                    stageCountVos.get(position).getBatchCountVos().get(childPosition).setShedMessageVos(templistShed);
                    outLayerAdapter.notifyDataSetChanged();
                } else {
                    // A null reply or list leaves the batch unchecked and only shows a toast.
                    showToast("无栏舍信息");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadBatchCounts(int position, String id, boolean hasShed) {
        HttpMethods.getInstance().getStageBatchList(id, hasShed, new ProgressSubscriber<>(new SubscriberOnNextListener<BatchCountVoResult>() {
            @Override
            public void onNext(BatchCountVoResult data) {
                if (data != null && data.getBatchCountVoList() != null) {
                    batchCountVos.clear();
                    batchCountVos.addAll(data.getBatchCountVoList());
                    List<BatchCountVo> templist = new ArrayList<>();
                    templist.addAll(batchCountVos);
                    // Sorts descending by day, so days 3, 10 and 7 come out as 10, 7, 3; a null
                    // day throws NullPointerException.
                    Collections.sort(templist, new Comparator<BatchCountVo>() {
                        @Override
                        public int compare(BatchCountVo batchCountVo, BatchCountVo t1) {
                            Integer day1 = batchCountVo.getDay();
                            Integer day2 = t1.getDay();
                            return day2.compareTo(day1);
                        }
                    });
                    stageCountVos.get(position).setBatchCountVos(templist);
                    stageCountVos.get(position).setOpen(true);
                    outLayerAdapter.notifyDataSetChanged();
                } else {
                    showToast("无批次信息");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadStageCounts(Byte gender, Byte stageType, List<Byte> stageTypeList) {
        // For the W stage the gender filter is dropped before the request.
        if (stageType == SheepStageType.W.getCode()) {
            gender = null;
        }
        HttpMethods.getInstance().getStageListOut(gender, stageType, stageTypeList, new ProgressSubscriber<>(new SubscriberOnNextListener<StageCountVoResult>() {
            @Override
            public void onNext(StageCountVoResult data) {
                if (data != null && data.getStageCountVoList() != null) {
                    // Replaces the whole stage list, so batch lists and open flags fetched earlier
                    // are discarded.
                    stageCountVos.clear();
                    stageCountVos.addAll(data.getStageCountVoList());
                    outLayerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

}
