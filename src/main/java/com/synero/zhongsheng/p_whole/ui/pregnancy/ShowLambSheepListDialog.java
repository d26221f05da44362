/*
 * A confirm dialog that lists the lambs handed to it through setData in a RecyclerView and offers
 * to delete them. initViews adds the list layout and then builds the adapter, divider and
 * item-click handling. onStart sizes the list and sets the title. Tapping a lamb marked as already
 * delivered only shows a toast. Tapping any other lamb opens a confirmation, and its delete button
 * forwards the lamb, the whole list and the position to ClickItemListListener. The dialog itself
 * removes nothing: removal is left to the listener, which can then call refreshList. Dismissal is
 * also passed on to the listener.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.ShowLambSheepListAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ShowLambSheepListDialog extends BaseConfirmDialog {

    private String sheepListTitle;
    /**
     * Defaults to an empty list, so the adapter gets a non-null list even if setData is never
     * called.
     */
    private List<DeliveryLamb> lambs = new ArrayList<>();
    private RecyclerView sheepListRecycler;
    private ClickItemListListener itemListener;
    private ShowLambSheepListAdapter sheepListAdapter;

    private void initViews9() {

        sheepListRecycler = (RecyclerView) findView(R.id.turn_sheep_list);
        // The adapter receives whatever list lambs points to at this moment. A later setData
        // changes the field, which the click handler reads, but not the adapter's list. So setData
        // belongs before the views are built.
        sheepListAdapter = new ShowLambSheepListAdapter(lambs, context);
        sheepListRecycler.setLayoutManager(new LinearLayoutManager(context));
        sheepListRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepListRecycler.setAdapter(sheepListAdapter);
        //添加点击事件
        sheepListAdapter.setOnItemClickListener(new ShowLambSheepListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                DeliveryLamb dl = lambs.get(position);
                // Lambs flagged as from the last delivery are protected, and no confirmation is
                // shown for them.
                if (dl.isLastDeliveryBool()) {
                    showToast("此羊羔已添加，请勿删除！");
                } else {
                    // The keep action sits on the positive button and does nothing. Deleting is
                    // the negative button.
                    new AlertDialog.Builder(context).setMessage("是否删除此羊羔？")
                            .setPositiveButton("不删", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Without a listener, confirming a deletion has no effect.
                                    if (itemListener != null) {
                                        itemListener.onDeleteClick(lambs.get(position), lambs, position);
                                    }
                                }
                            }).show();
                }
            }
        });
        setTexts("产羔", "取消", "确定");
        setSingleButton(false);
    }

    public void refreshList() {
        // Before initViews has built the adapter this is a no-op.
        if (sheepListAdapter != null) {
            sheepListAdapter.notifyDataSetChanged();
        }
    }

    public void setItemListener(ClickItemListListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Only stores the values. The title is shown in onStart.
     */
    public void setData(List<DeliveryLamb> lambs, String sheepListTitle) {
        this.sheepListTitle = sheepListTitle;
        this.lambs = lambs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before super.onCreateView so the base's view creation already sees the new
        // value.
        confirmMarginRatio = 0.98f;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (itemListener != null) {
            itemListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //修改弹框中的sheepListRecycler的长宽
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sheepListRecycler.getLayoutParams();
        // Sets the list height to 30% of the screen height, truncated: a 1920 px screen gives 576
        // px. The list also spans the full screen width.
        linearParams.height = (int) (0.3 * ScreenUtil.getScreenHeight(context.getApplicationContext()));
        linearParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        sheepListRecycler.setLayoutParams(linearParams);
        // Redraws the list each time the dialog starts, which picks up data set after the adapter
        // was created.
        sheepListAdapter.notifyDataSetChanged();
        dialogTitle.setText(sheepListTitle);
    }

    @Override
    protected void initViews() {
        // The layout must be in place first, so that findView in initViews9 can locate
        // turn_sheep_list.
        addLayoutToScrollView(R.layout.show_mating_plan_turn_sheep_dialog);
        initViews9();
    }

    public interface ClickItemListListener {

        /**
         * Receives the lamb, the list it came from and its index, so the implementer can remove it
         * and refresh.
         */
        void onDeleteClick(DeliveryLamb dl, List<DeliveryLamb> lambs, int position);

        void onDismiss();
    }
}
