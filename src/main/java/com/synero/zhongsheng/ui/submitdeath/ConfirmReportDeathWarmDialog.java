/*
 * Warns after a death report and lists the related sheep that still need a foster or nursing
 * arrangement. initViews adds the layout and builds the list with one blank placeholder row. It
 * also wires the row clicks and parses the DeathWarm passed as JSON under "dataJson". onStart then
 * fills the texts, ear tag and list from that object, replacing the placeholder. A row's button
 * opens LambFosterActivity for the sheep at that position, and an optional callback is told when
 * the dialog is dismissed.
 */
package com.synero.zhongsheng.ui.submitdeath;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.ui.delivery.LambFosterActivity;
import com.synero.zhongsheng.ui.submitdeath.model.DeathWarm;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ConfirmReportDeathWarmDialog extends BaseConfirmDialog {

    private TextView leftEarTagTv;
    private TextView rightEarTagTv;
    private EarTagView earTagView;
    private TextView desTv;
    private MyRecyclerview fosterListView;

    /**
     * The adapter holds this same list object, so clearing it, refilling it and notifying the
     * adapter is what updates the rows.
     */
    private List<DeathWarm.FosterSheep> fosterSheepList = new ArrayList<>();
    private DeathWarm deathWarm;
    private DeathWarmDialogRecordRlAdapter adapter;

    private DialogDismiss dismissCallback;

    /**
     * findView can only find these views after addLayoutToScrollView has added the layout, so this
     * must run after that call.
     */
    private void initViews3() {
        leftEarTagTv = (TextView) findView(R.id.left_eart_tv);
        rightEarTagTv = (TextView) findView(R.id.right_eart_tv);
        earTagView = (EarTagView) findView(R.id.eartag);
        desTv = (TextView) findView(R.id.des);
        fosterListView = (MyRecyclerview) findView(R.id.foster_list);

        earTagView.setDefaultText("   ");
        fosterListView.setLayoutManager(new LinearLayoutManager(context));
        // A blank placeholder gives the list one row before onStart replaces it with real data.
        DeathWarm.FosterSheep fosterSheep = new DeathWarm.FosterSheep();
        fosterSheepList.add(fosterSheep);

        adapter = new DeathWarmDialogRecordRlAdapter(fosterSheepList, context);
        fosterListView.setAdapter(adapter);

        dialogTitle.setText("提示信息");
    }

    private void initListeners() {
        // The listener is set before the arguments are parsed; a click while deathWarm is still
        // null is ignored by the check below.
        adapter.setItemClickListener(new DeathWarmDialogRecordRlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (deathWarm == null) {
                    return;
                }
                // The position indexes deathWarm's list, the same contents that onStart copies
                // into the displayed list.
                DeathWarm.FosterSheep fosterSheep = deathWarm.getDeadOtherSheepList().get(position);
                // 跳转到代乳寄养模块
                Intent intent = new Intent(context, LambFosterActivity.class);
                intent.putExtra("state", fosterSheep.getGrowthType());
                intent.putExtra("sheepCode", fosterSheep.getSheepCode());
                intent.putExtra("sheepId", fosterSheep.getSheepId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.report_death_warm_dialog);
        initViews3();

        initListeners();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments deathWarm stays null, so onStart changes nothing and the
            // placeholder row remains.
            String dataJson = arguments.getString("dataJson");

            Gson gson = GsonUtil.getInstance().getGson();
            deathWarm = gson.fromJson(dataJson, new TypeToken<DeathWarm>() {
            }.getType());
        }
    }

    public void setDismissCallback(DialogDismiss dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // The callback is optional; without one, dismissal only runs the base behaviour.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (deathWarm != null) {
            String leftText;
            String rightText;
            String bottomText;
            // A deathType of 1 selects the lamb texts; any other value selects the nursing-ewe
            // texts.
            if (deathWarm.getDeathType() == 1) {
                leftText = "此羔羊";
                rightText = "同胎全部已死亡";
                bottomText = "请及时设置，代乳信息";
            } else {
                leftText = "此哺乳期母羊";
                rightText = "已死亡";
                bottomText = "请及时设置，寄养信息";
            }
            leftEarTagTv.setText(leftText);
            rightEarTagTv.setText(rightText);
            desTv.setText(bottomText);

            earTagView.setEarTag(EarTag.fromString(deathWarm.getDeathSheepCode()));

            // This runs on every onStart, so the rows are rebuilt from deathWarm each time rather
            // than appended to.
            fosterSheepList.clear();
            fosterSheepList.addAll(deathWarm.getDeadOtherSheepList());
            adapter.notifyDataSetChanged();
        }
    }

    public interface DialogDismiss {
        void onDismissed();
    }
}
