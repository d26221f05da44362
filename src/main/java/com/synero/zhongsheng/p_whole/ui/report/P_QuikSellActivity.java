/*
 * Builds the list of sheep to sell and hands it to a pricing screen. Rows come from two places: a
 * filtered load of every sheep code in a chosen fold, and single ear tags entered or read over
 * NFC. All paths share waitSellSheeps, which backs the recycler adapter, and each change is
 * followed by notifyDataSetChanged, the empty-view update and refreshCounts so the rows, empty
 * state and counters agree. initComponent uses the dialogs that initUI creates, so initUI has to
 * run first. The sale screen is started with request code 230, and its result removes sold codes
 * from the list.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.sell.SellSheepMessgeAndPriceActivity;
import com.synero.zhongsheng.ui.sell.adapter.SellSelectRecyclerviewAdapter;
import com.synero.zhongsheng.ui.sell.model.SaleSheepCodeWithPrice;
import com.synero.zhongsheng.ui.sell.model.SheepCodes;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class P_QuikSellActivity extends AbstractNFCActivity {
    @BindView(R.id.other_task_tag_tv)
    TextView otherTaskTagTv;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sell_list)
    RecyclerView sellList;
    @BindView(R.id.sell_btn)
    TextView sellBtn;
    @BindView(R.id.single_ear)
    EarTagView singleEar;
    @BindView(R.id.state_sp)
    AppCompatSpinner stateSp;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.sell_count)
    TextView needSellCount;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Backing list handed to sellAdapter; it is changed only in place and never reassigned, so the
     * adapter always shows this same list.
     */
    private List<WaitSellSheep> waitSellSheeps = new ArrayList<>();
    private SellSelectRecyclerviewAdapter sellAdapter;
    /**
     * Receives every code returned by a fold load, including codes already present in
     * waitSellSheeps.
     */
    private List<String> addedSheepCodes = new ArrayList<>();
    private SelectSheepVarietiesDilaog varietiesDialog;
    private SelectSheepShedDilaog shedDialog;
    /**
     * Last fold chosen in the shed dialog; when the dialog has no fold, the earlier value is kept
     * and reused.
     */
    private String foldId;
    /**
     * Null until a variety is picked, and sent as-is to the fold query.
     */
    private String selectedCategoryId;
    /**
     * Code of the spinner's growth state, or -100 for all states; it is null only while a fold
     * request is in flight, and both callbacks put -100 back.
     */
    private Byte growthStatusCode;

    /**
     * Requests all sheep codes in the selected fold, filtered by variety and growth state, and
     * appends the codes not yet listed; without a fold it only asks the user to pick one.
     */
    private void loadSheepCodesByFold() {
        if (shedDialog != null && shedDialog.getFold() != null) {
            foldId = shedDialog.getFold().getFoldId();
        }
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择栏舍");
            return;
        }

        // -100 stands for "all growth states" and is sent as no filter
        if (growthStatusCode.byteValue() == -100) {
            growthStatusCode = null;
        }

        HttpMethods.getInstance()
                .getAllSheepsByFold(selectedCategoryId, growthStatusCode, foldId,
                        new ProgressSubscriber<SheepCodes>(new SubscriberOnNextListener<SheepCodes>() {

                            @Override
                            public void onNext(SheepCodes t) {
                                // Restores the sentinel that was swapped for null before the
                                // request, so later loads again see -100 rather than null.
                                if (growthStatusCode == null) {
                                    growthStatusCode = new Byte((byte) -100);
                                }

                                // A null code list adds nothing, but the list, empty view and
                                // counters are still refreshed below.
                                if (t.getStringList() != null) {
                                    addedSheepCodes.addAll(t.getStringList());
                                    for (String sheepCode : t.getStringList()) {
                                        WaitSellSheep sheep = new WaitSellSheep();
                                        sheep.setSheepCode(sheepCode);
                                        boolean addSheep = true;
                                        // Linear scan for each code: loading n codes into m rows
                                        // costs about n×m comparisons. A code already listed, for
                                        // example from an earlier ear-tag scan, is skipped
                                        // silently.
                                        for (WaitSellSheep sell : waitSellSheeps) {
                                            if (TextUtils.equals(sell.getSheepCode(), sheep.getSheepCode())) {
                                                addSheep = false;
                                            }
                                        }
                                        if (addSheep) {
                                            waitSellSheeps.add(sheep);
                                            // A new row starts unselected, so select-all can no
                                            // longer be true.
                                            allCheck.setChecked(false);
                                        }
                                    }
                                }

                                sellAdapter.notifyDataSetChanged();
                                EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
                                refreshCounts();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The failure path restores the sentinel too; otherwise the
                                // byteValue call on the next filter tap would meet null.
                                if (growthStatusCode == null) {
                                    growthStatusCode = new Byte((byte) -100);
                                }
                                showToast(e.message);
                            }
                        }, context));
    }

    /**
     * Checks one code against the server and adds it only if the server returns at least one
     * sheep; blank codes return before any request is made.
     */
    private void addSheepByCode(final String sheepCode) {
        if (StringUtils.isBlank(sheepCode)) {
            return;
        }

        HttpMethods.getInstance()
                .getSheepBySheepCode(sheepCode, false,
                        new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {

                            @Override
                            public void onNext(SheepResult t) {
                                List<Sheep> sheeps = t.getSheeps();
                                if (sheeps == null || sheeps.isEmpty()) {
                                    showToast("系统没有此羊");
                                } else {
                                    if (!TextUtils.isEmpty(sheepCode)) {
                                        WaitSellSheep sheep = new WaitSellSheep();
                                        sheep.setSheepCode(sheepCode);
                                        boolean addSheep = true;
                                        for (WaitSellSheep sell : waitSellSheeps) {
                                            if (TextUtils.equals(sell.getSheepCode(), sheep.getSheepCode())) {
                                                addSheep = false;
                                            }
                                        }
                                        // A code already in the list is not added again; the user
                                        // sees a duplicate warning, and the view is still
                                        // refreshed.
                                        if (addSheep) {
                                            waitSellSheeps.add(sheep);
                                        } else {
                                            showToast("有重复羊只！");
                                        }
                                        sellAdapter.notifyDataSetChanged();
                                        EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
                                        refreshCounts();
                                        // The row just added is unselected, so select-all is
                                        // cleared.
                                        allCheck.setChecked(false);
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }
                        }, context));
    }

    /**
     * Recounts selected rows on every call instead of tracking them. For example, 5 rows with 2
     * checked give a total label of 5 and a delete label of 2.
     */
    private void refreshCounts() {
        int selectedCount = 0;
        for (WaitSellSheep sell : waitSellSheeps) {
            if (sell.isSelected()) {
                selectedCount++;
            }
        }

        needSellCount.setText("需出售：" + waitSellSheeps.size() + "只");
        deleteTv.setText("删除(" + selectedCount + ")");
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // The read code is written into the ear-tag view rather than being added to the list here.
        singleEar.setEarTag(EarTag.fromString(sheepCode));
    }

    @Override
    public int getContentViewId() {
        return R.layout.p_quick_sell_layout;
    }

    @Override
    public void initComponent() {
        // Applies the box's new state to every row, so one tap selects or clears them all.
        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (WaitSellSheep sell : waitSellSheeps) {
                    sell.setSelected(allCheck.isChecked());
                }
                if (sellAdapter != null) {
                    sellAdapter.notifyDataSetChanged();
                }
                EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
                refreshCounts();
            }
        });
        sellList.setLayoutManager(new LinearLayoutManager(context));
        sellList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter is created over waitSellSheeps itself, which is why later in-place edits
        // only need notifyDataSetChanged.
        sellAdapter = new SellSelectRecyclerviewAdapter(waitSellSheeps, context);
        sellList.setAdapter(sellAdapter);

        // varietiesDialog must already exist here, which holds only if initUI ran before this
        // method.
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory category) {
                varietiesDialog.dismiss();
                // The choice is only stored; the list reloads when the filter is tapped.
                selectedCategoryId = category.getCategoryId();
                sheepVarietiesContent.setText(category.getCategoryName());
            }
        });

        stateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (stateSp.getSelectedItem() != null) {
                    // Maps the spinner text to a growth state; text with no match leaves the
                    // previous code unchanged.
                    SheepGrowthStatus sheepGrowthStatus = SheepGrowthStatus.fromDescription((String) stateSp.getSelectedItem());
                    if (sheepGrowthStatus != null) {
                        growthStatusCode = SheepGrowthStatus.fromDescription((String) stateSp.getSelectedItem()).getCode();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sellAdapter.setItemClickListen(new SellSelectRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onSheepChecked(WaitSellSheep sheep, boolean checked) {
                sheep.setSelected(checked);
                // Unchecking a row clears select-all at once. Checking a row rescans every row, so
                // the box turns on only when no row is left unchecked.
                if (!checked) {
                    allCheck.setChecked(false);
                } else {
                    boolean allChecked = true;
                    for (WaitSellSheep sell : waitSellSheeps) {
                        if (!sell.isSelected()) {
                            allChecked = false;
                        }
                    }
                    allCheck.setChecked(allChecked);
                    if (sellAdapter != null) {
                        sellAdapter.notifyDataSetChanged();
                    }
                    EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
                }
                refreshCounts();
            }
        });

        singleEar.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Every change in the ear-tag view, including one from an NFC read, goes through
                // the same server check.
                String nfcNumber = singleEar.getEarTag().toString();
                addSheepByCode(nfcNumber);
            }
        });
    }

    @Override
    public void initData() {
        // Starts at the all-states sentinel before any spinner selection or fold load.
        growthStatusCode = (byte) (-100);
        EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
    }

    @Override
    public void initUI() {
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);

        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setSkipFold(true);
        shedDialog.setShedTextView(sheepFoldContent);

        // Initial delete label shown before refreshCounts first runs.
        deleteTv.setText("删除（0）");

        LogUtils.i("--ddddd");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 230 matches the request code in submitSell. Without result data the whole list is
        // cleared; with a SheepSaleVo, each sold code is removed from the list.
        if (requestCode == 230 && resultCode == RESULT_OK) {
            if (data != null) {
                SheepSaleVo model = (SheepSaleVo) data.getSerializableExtra("bean");
                if (model != null) {
                    // need to delete sold sheep
                    List<SaleSheepCodeWithPrice> sheepCodes = model.getSaleSheepCodeWithPriceList();

                    // Removal goes through the iterator, which avoids the
                    // ConcurrentModificationException a direct list.remove would cause mid-loop.
                    for (SaleSheepCodeWithPrice sheep : sheepCodes) {
                        Iterator<WaitSellSheep> it = waitSellSheeps.iterator();
                        while (it.hasNext()) {
                            WaitSellSheep sell = it.next();
                            if (TextUtils.equals(sheep.getSheepCode(), sell.getSheepCode())) {
                                it.remove();
                            }
                        }
                    }
                }
            } else {
                waitSellSheeps.clear();
            }
        }
        // Refresh runs for every result, whatever its request or result code.
        sellAdapter.notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
        refreshCounts();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.filter_tv)
    public void onViewClicked() {
        loadSheepCodesByFold();
    }

    @OnClick(R.id.delete_tv)
    public void onViewDeleteClicked() {
        // Removes every selected row; the iterator allows removal while looping.
        Iterator<WaitSellSheep> it = waitSellSheeps.iterator();
        while (it.hasNext()) {
            WaitSellSheep sheep = it.next();
            if (sheep.isSelected()) {
                it.remove();
            }
        }
        sellAdapter.notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(waitSellSheeps, publicEmptyLayout, "");
        refreshCounts();
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");
    }

    @OnClick(R.id.sell_btn)
    public void submitSell() {
        // Only a shed is required here, not a fold. The bean carries the whole list, selected or
        // not, and the shed goes as its own extra.
        if (shedDialog == null || shedDialog.getShed() == null) {
            showToast("请选择出售羊舍");
        } else {
            String shedName = shedDialog.getShed().getShedName();
            String shedId = shedDialog.getShed().getShedId();
            WaitSellSheepBean bean = new WaitSellSheepBean();
            bean.setSellSheepList(waitSellSheeps);
            Intent intent = new Intent(this, SellSheepMessgeAndPriceActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("shed", shedDialog.getShed());
            // The result comes back to onActivityResult under request code 230.
            startActivityForResult(intent, 230);
        }
    }
}
