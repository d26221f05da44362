/*
 * Lists sheep that are waiting to be sold, lets the user filter them by a status spinner, and lets
 * them select some or all of the sheep. The selection can then be sent to a sale-details screen or
 * have its sale cancelled on the server. initData loads the server list into three lists that hold
 * the same WaitSellSheep objects: allSheepList keeps every loaded sheep, workingList is rebuilt
 * from it on each filter pass, and displayList is what the adapter draws. Selection lives in each
 * sheep's selected flag; filtering clears every flag, and the count label and the all-check box
 * are recomputed from displayList. A successful return from the sale screen reloads the whole
 * list.
 */
package com.synero.zhongsheng.ui.sell;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sell.ShedFoldWithWaitSellSheep;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.model.sell.WaitSellSheepListResult;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;
import com.synero.zhongsheng.ui.sell.viewbinder.FoldWithWaitSellTitleViewBinder;
import com.synero.zhongsheng.ui.sell.viewbinder.WaitSellSheepViewBinder;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Handles the submit, cancel, all-check and form-cancel buttons through one onClick switch on the
 * view id. The gender checkboxes and the spinner are wired through Butter Knife annotations
 * instead.
 */
public class SellActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the sale-details screen; onActivityResult reloads data only when this code
     * comes back with RESULT_OK.
     */
    private static final int ACTION_REQUEST_SALE = 100;
    /**
     * Handed to WaitSellSheepViewBinder; the selection logic in this class reads each sheep's
     * selected flag rather than this set.
     */
    private Set<String> selectedSheepIds = new HashSet<>();

    @BindView(R.id.sell_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.sell_list_sheeps_num)
    TextView sheepsNumTv;
    @BindView(R.id.sell_list_btn_cancel)
    Button btnCancel;
    @BindView(R.id.sell_list_btn_submit)
    Button btnSubmit;
    @BindView(R.id.sell_list_cbox_ewe)
    AppCompatCheckBox eweCheck;
    @BindView(R.id.sell_list_cbox_ram)
    AppCompatCheckBox ramCheck;
    @BindView(R.id.sell_list_spinner)
    AppCompatSpinner stateSp;

    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;

    /**
     * The adapter draws displayList, so every list change below is made in place on displayList
     * and followed by notifyDataSetChanged.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private WaitSellSheepViewBinder sheepViewBinder;

    private ViewGroup saleInfoForm;
    private Button saleInfoCancelBtn;
    /**
     * Spinner position last chosen in onItemSp; 0 shows every sheep, and 1 to 21 pick the filters
     * in filterSheepByState.
     */
    private int stateFilterIndex;

    /**
     * The ewe and ram boxes behave as a pair where at most one stays checked. The refilter that
     * follows uses only stateFilterIndex, so it mainly clears the selection and the count.
     */
    @OnClick(R.id.sell_list_cbox_ewe)
    public void clickEweBtn() {
        ramCheck.setChecked(false);
        filterSheepByState();
    }

    @OnClick(R.id.sell_list_cbox_ram)
    public void clickRamBtn() {
        eweCheck.setChecked(false);
        filterSheepByState();
    }

    /**
     * addAll copies references, not sheep, so all three lists point at the same WaitSellSheep
     * objects, and setting a flag through one list is seen through the others.
     */
    private List<WaitSellSheep> displayList = new ArrayList<>();
    /**
     * Scratch list that filterSheepByState refills from allSheepList and then prunes; its
     * survivors are copied into displayList.
     */
    private List<WaitSellSheep> workingList = new ArrayList<>();
    /**
     * Full result of the last load; filters always start from this list, so a narrower filter can
     * be widened again without reloading.
     */
    private List<WaitSellSheep> allSheepList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, which is assumed to set the content view
        // from getContentViewId so the annotated ids can be found.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sell_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {
        // The count label shows the number of selected sheep inside angle brackets with a unit
        // suffix; it starts at zero.
        sheepsNumTv.setText("<0只>");

        FoldWithWaitSellTitleViewBinder foldWithWaitSellTitleViewBinder = new FoldWithWaitSellTitleViewBinder();
        adapter.register(ShedFoldWithWaitSellSheep.class, foldWithWaitSellTitleViewBinder);

        // Tapping a sheep row recomputes the selected count; a check click has no effect here.
        sheepViewBinder = new WaitSellSheepViewBinder(selectedSheepIds);
        sheepViewBinder.setOnItemClickedListener(new WaitSellSheepViewBinder.OnItemClickedListener() {
            @Override
            public void onItemClick(WaitSellSheep sheep) {
                updateSelectedCount();
            }

            @Override
            public void onCheckClick(WaitSellSheep sheepInfo) {

            }
        });
        adapter.register(WaitSellSheep.class, sheepViewBinder);
        // Both row types are registered before the list is attached. ShedFoldWithWaitSellSheep is
        // a title row, but the three lists here only ever hold WaitSellSheep items.
        adapter.setItems(displayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

//        初始化填写信息弹窗--------------------------------------------------------------

        saleInfoForm = (ViewGroup) View.inflate(context, R.layout.view_sale_info_form, null);
        TextView infoCount = saleInfoForm.findViewById(R.id.sale_info_count);
        EditText buyNameEt = saleInfoForm.findViewById(R.id.sale_info_buyer_name);
        EditText buyCompanyEt = saleInfoForm.findViewById(R.id.sale_info_buyer_company);
        EditText buyContactnameEt = saleInfoForm.findViewById(R.id.sale_info_buyer_contact);
        EditText buyAddressEt = saleInfoForm.findViewById(R.id.sale_info_buyer_address);
        saleInfoCancelBtn = saleInfoForm.findViewById(R.id.sale_info_btn_cancel);
        Button saleInfoSubmitBtm = saleInfoForm.findViewById(R.id.sale_info_btn_submit);

        // This button lives in the inflated sale-info form, not in the activity layout, so it is
        // wired by hand through the shared onClick.
        saleInfoCancelBtn.setOnClickListener(this);
        allCheck.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // ProgressSubscriber delivers either onNext with the result or onError with an
        // ApiException whose message is shown as a toast.
        HttpMethods.getInstance().selectSheepSaleList(new ProgressSubscriber<>(new SubscriberOnNextListener<WaitSellSheepListResult>() {
            @Override
            public void onNext(WaitSellSheepListResult waitSellSheepListResult) {
                // A null result or a null sheep list shows the empty placeholder and returns,
                // leaving the previous lists and adapter contents untouched.
                if (waitSellSheepListResult == null || waitSellSheepListResult.getSaleSheepWithSheep() == null) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                publicEmptyLayout.setVisibility(View.GONE);
                // All three lists are refilled from the same result list, so after a load they
                // hold identical entries in identical order.
                displayList.clear();
                workingList.clear();
                allSheepList.clear();
                displayList.addAll(waitSellSheepListResult.getSaleSheepWithSheep());
                workingList.addAll(waitSellSheepListResult.getSaleSheepWithSheep());
                allSheepList.addAll(waitSellSheepListResult.getSaleSheepWithSheep());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Resetting the spinner to position 0 selects the show-everything filter after
                // each load.
                stateSp.setSelection(0);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Rebuilds displayList for stateFilterIndex, clears every selection, refreshes the adapter,
     * unchecks the all-check box and resets the count. The flags are cleared in all three lists
     * before workingList is rebuilt, so no sheep hidden by the filter stays selected.
     */
    private void filterSheepByState() {
        for (WaitSellSheep displaySheep : displayList) {
            displaySheep.setSelected(false);
        }
        for (WaitSellSheep allSheep : allSheepList) {
            allSheep.setSelected(false);
        }
        for (WaitSellSheep workingSheep : workingList) {
            workingSheep.setSelected(false);
        }
        // workingList is rebuilt from allSheepList before it is pruned, so each filter is applied
        // to the full set and not to the previous result.
        workingList.clear();
        workingList.addAll(allSheepList);
        Iterator<WaitSellSheep> it = workingList.iterator();
        // Position 0 copies allSheepList straight into displayList and skips the iterator
        // entirely.
        if (stateFilterIndex == 0) {
            displayList.clear();
            displayList.addAll(allSheepList);
        } else {

            // Removal goes through the iterator because removing from workingList during a
            // for-each loop would throw ConcurrentModificationException.
            while (it.hasNext()) {
                WaitSellSheep son = it.next();
                // Each case keeps only sheep that match and removes the rest. Case 1 tests the
                // eliminate status, cases 2 and 3 test gender values 1 and 0, and the later cases
                // test growth status codes. A position with no case removes nothing, so every
                // sheep is kept.
                switch (stateFilterIndex) {
                    case 1:
                        if (son.getEliminateStatus() != 2) {
                            it.remove();
                        }
                        break;
                    case 2:
                        if (son.getGender() != 1) {
                            it.remove();
                        }
                        break;
                    case 3:
                        if (son.getGender() != 0) {
                            it.remove();
                        }
                        break;
                    // Cases 4, 7 and 10 each accept two growth codes, and the pairs are 0 or 9, 1
                    // or 10, and 3 or 12. With position 4, a sheep with growth status 9 stays,
                    // while one with status 1 is removed.
                    case 4:
                        if (!(son.getGrowthStatus() == 0 || son.getGrowthStatus() == 9)) {
                            it.remove();
                        }
                        break;
                    case 5:
                        if (son.getGrowthStatus() != 9) {
                            it.remove();
                        }
                        break;
                    case 6:
                        if (son.getGrowthStatus() != 0) {
                            it.remove();
                        }
                        break;
                    case 7:
                        if (!(son.getGrowthStatus() == 1 || son.getGrowthStatus() == 10)) {
                            it.remove();
                        }
                        break;
                    case 8:
                        if (son.getGrowthStatus() != 10) {
                            it.remove();
                        }
                        break;
                    case 9:
                        if (son.getGrowthStatus() != 1) {
                            it.remove();
                        }
                        break;
                    case 10:
                        if (!(son.getGrowthStatus() == 3 || son.getGrowthStatus() == 12)) {
                            it.remove();
                        }
                        break;
                    case 11:
                        if (son.getGrowthStatus() != 12) {
                            it.remove();
                        }
                        break;
                    case 12:
                        if (son.getGrowthStatus() != 3) {
                            it.remove();
                        }
                        break;
                    case 13:
                        if (son.getGrowthStatus() != 13) {
                            it.remove();
                        }
                        break;
                    case 14:
                        if (son.getGrowthStatus() != 11) {
                            it.remove();
                        }
                        break;
                    case 15:
                        if (son.getGrowthStatus() != 2) {
                            it.remove();
                        }
                        break;
                    case 16:
                        if (son.getGrowthStatus() != 8) {
                            it.remove();
                        }
                        break;
                    case 17:
                        if (son.getGrowthStatus() != 5) {
                            it.remove();
                        }
                        break;
                    case 18:
                        if (son.getGrowthStatus() != 6) {
                            it.remove();
                        }
                        break;
                    case 19:
                        if (son.getGrowthStatus() != 7) {
                            it.remove();
                        }
                        break;
                    case 20:
                        if (son.getGrowthStatus() != 4) {
                            it.remove();
                        }
                        break;
                    case 21:
                        if (son.getGrowthStatus() != 21) {
                            it.remove();
                        }
                        break;
                }
            }
            displayList.clear();
            displayList.addAll(workingList);
        }
        // The empty placeholder follows the filtered result, so a filter that matches no sheep
        // shows it even when allSheepList is not empty.
        if (displayList.size() == 0) {
            publicEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            publicEmptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // After filtering nothing is selected, so the all-check box is cleared, and
        // updateSelectedCount sets the label back to zero.
        allCheck.setChecked(false);
        updateSelectedCount();
    }

    /**
     * Returns the selected sheep from the visible list only, in display order; an empty result
     * means nothing visible is selected.
     */
    private List<WaitSellSheep> getSelectedSheep() {
        List<WaitSellSheep> selectedSheepList = new ArrayList<>();
        // Items are read as Object and tested with instanceof, so a non-sheep row in displayList
        // would simply be skipped.
        for (Object treeNode : displayList) {
            if (treeNode instanceof WaitSellSheep) {
                WaitSellSheep sheepInfo = (WaitSellSheep) treeNode;
                if (sheepInfo.isSelected()) {
                    selectedSheepList.add(sheepInfo);
                }
            }
        }
        return selectedSheepList;
    }

    /**
     * Counts the selected sheep in displayList and writes the count to the label. Any unselected
     * sheep unchecks the all-check box; this method only ever clears the box and never sets it.
     */
    private void updateSelectedCount() {
        int count = 0;
        for (WaitSellSheep sheep : displayList) {
            if (!sheep.isSelected()) {
                // Example: with 3 sheep of which 2 are selected, the box is unchecked once and the
                // label shows a count of 2.
                allCheck.setChecked(false);
                continue;
            }
            count++;
        }
        sheepsNumTv.setText("<" + count + "只>");
    }

    /**
     * Passes the selected sheep to the sale-details screen for a result; with nothing selected it
     * shows a toast and does not navigate.
     */
    private void goToSellSheepInfo() {//出售羊只信息

        List<WaitSellSheep> selectedSheepList = getSelectedSheep();
        if (selectedSheepList.isEmpty()) {
            showToast("请选择要出售的羊");
        } else {//传递数据
            WaitSellSheepBean bean = new WaitSellSheepBean();
            bean.setSellSheepList(selectedSheepList);
            Intent intent = new Intent(SellActivity.this, SellSheepMessgeAndPriceActivity.class);
            // The selected sheep travel in a WaitSellSheepBean under the extra key "bean", which
            // the receiving screen has to read with the same key.
            intent.putExtra("bean", bean);
            startActivityForResult(intent, ACTION_REQUEST_SALE);
        }
    }

    /**
     * Asks the user to confirm the cancellation, showing how many sheep it affects. Only the
     * positive button calls requestCancelSell; the negative button has no listener and just closes
     * the dialog.
     */
    private void showCancelSellDialog(final List<WaitSellSheep> selectedSheepList) { //提示框
        UpdateDialogSizeUtil.setSize(new AlertDialog.Builder(context)
                .setMessage("共" + selectedSheepList.size() + "只羊，确认取消出售么")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestCancelSell(selectedSheepList);
                    }
                })
                .setNegativeButton("取消", null).show(), getApplicationContext());
    }

    /**
     * Sends the ids of the selected sheep in saleSheepList to removeSellSheep. On success it
     * removes every selected sheep from all three lists and refreshes the count and the empty
     * state.
     */
    private void requestCancelSell(final List<WaitSellSheep> saleSheepList) {//取消出售
        List<String> saleSheppIds = new ArrayList<>();
        for (WaitSellSheep sheep : saleSheepList) {
            // The list comes from getSelectedSheep, so this flag test passes for every entry; a
            // sheep deselected in the meantime is left out of the request.
            if (sheep.isSelected()) {
                saleSheppIds.add(sheep.getSheepId());
            }
        }
        // The second argument is passed as null; the shown code gives no other value for it.
        HttpMethods.getInstance().removeSellSheep(saleSheppIds, null, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("取消出售成功");
                // Flags are copied to the other two lists by matching sheep id, so a sheep there
                // whose id matches a selected visible sheep is also marked for removal.
                for (WaitSellSheep displayWaitSell : displayList) {
                    if (displayWaitSell.isSelected()) {
                        for (WaitSellSheep allSheep : allSheepList) {
                            if (TextUtils.equals(displayWaitSell.getSheepId(), allSheep.getSheepId())) {
                                allSheep.setSelected(true);
                            }
                        }
                        for (WaitSellSheep workingSheep : workingList) {
                            if (TextUtils.equals(displayWaitSell.getSheepId(), workingSheep.getSheepId())) {
                                workingSheep.setSelected(true);
                            }
                        }
                    }
                }
                // Each list is pruned by its own iterator, again so that removing while iterating
                // does not throw.
                for (Iterator<WaitSellSheep> iterator = displayList.iterator(); iterator.hasNext(); ) {
                    WaitSellSheep sheep = iterator.next();
                    if (sheep.isSelected()) {
                        iterator.remove();
                    }
                }
                for (Iterator<WaitSellSheep> iterator = allSheepList.iterator(); iterator.hasNext(); ) {
                    WaitSellSheep sheep = iterator.next();
                    if (sheep.isSelected()) {
                        iterator.remove();
                    }
                }
                for (Iterator<WaitSellSheep> iterator = workingList.iterator(); iterator.hasNext(); ) {
                    WaitSellSheep sheep = iterator.next();
                    if (sheep.isSelected()) {
                        iterator.remove();
                    }
                }
                // If the cancel removed every visible sheep, the empty placeholder is shown.
                if (displayList.size() == 0) {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    publicEmptyLayout.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                allCheck.setChecked(false);
                updateSelectedCount();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Checks that at least one visible sheep is selected before the confirm dialog appears; with
     * none it only shows a toast.
     */
    private void cancelSelectedSheep() {
        List<WaitSellSheep> selectedSheepList = getSelectedSheep();
        if (selectedSheepList.isEmpty()) {
            showToast("请选择要取消出售的羊");
        } else {
            showCancelSellDialog(selectedSheepList);
        }
    }

    /**
     * Storing the position before filterSheepByState runs matters, because the filter reads
     * stateFilterIndex and not the spinner itself.
     */
    @OnItemSelected(R.id.sell_list_spinner)
    public void onItemSp(int position) {
        stateFilterIndex = position;
        filterSheepByState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sale_info_btn_cancel:
                dismissDialog();
                break;
            case R.id.all_check:
                // isChecked already holds the box's new state when the click arrives, and that
                // state is applied to every displayed sheep. The count therefore equals
                // displayList.size() when checked and 0 when unchecked.
                boolean isChecked = allCheck.isChecked();
                int count = 0;
                // Only displayList is changed, but those are the same objects held by the other
                // two lists, so the flags change there as well.
                for (WaitSellSheep sheep : displayList) {
                    sheep.setSelected(isChecked);
                    if (isChecked) {
                        count++;
                    }
                }
                sheepsNumTv.setText("<" + count + "只>");
                adapter.notifyDataSetChanged();
                break;
            case R.id.sell_list_btn_cancel:
                cancelSelectedSheep();
                break;
            case R.id.sell_list_btn_submit:
                goToSellSheepInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or different result leaves the list as it is; only a successful sale reloads
        // it from the server.
        if (requestCode == ACTION_REQUEST_SALE && resultCode == RESULT_OK) {
            initData();
        }
    }
}
