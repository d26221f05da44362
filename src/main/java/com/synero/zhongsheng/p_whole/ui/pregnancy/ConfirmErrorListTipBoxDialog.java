/*
 * Shows a confirmation dialog with a message and a scrollable list of DeliveryLamb items, built
 * from values handed in through setters before the dialog creates its views. initViews adds the
 * list layout to the base dialog's scroll view, sizes the list, and binds the adapter to the list
 * held at that moment. onStart refreshes the adapter, resets the title and shows the message. Item
 * clicks from the adapter are passed on to onItemClickListen when one is present.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.p_whole.model.DeliveryEweV2Vo;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.ConfirmErrorsListDialogRecyclerviewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmErrorListTipBoxDialog extends BaseConfirmDialog{


    private RecyclerView recyclerView;
    private ConfirmErrorsListDialogRecyclerviewAdapter adapter;
    private List<DeliveryLamb> deliveryLambs;


    private void initViews7(){
        recyclerView = findView(R.id.confirm_dialog_list);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Fixes the list at 55% of screen height, truncated to int, so a long list scrolls inside
        // it; on a 1920 px screen that is 1056 px. The cast requires the list's parent to be a
        // LinearLayout.
        layoutParams.height = (int)((double) ScreenUtil.getScreenHeight(context)*0.55);
        recyclerView.setLayoutParams(layoutParams);
        contentTv = findView(R.id.content_tv);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the list that deliveryLambs references now, so setDeliveryLambs has to
        // be called before the views are created.
        adapter = new ConfirmErrorsListDialogRecyclerviewAdapter(deliveryLambs, context);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new ConfirmErrorsListDialogRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                if(onItemClickListen != null)onItemClickListen.onItemClick(position);
            }
        });
    }

    /**
     * Held for the caller through its getter and setter; this dialog does not read it.
     */
    private DeliveryEweV2Vo eweVo;

    private String message;
    private TextView contentTv;

    public DeliveryEweV2Vo getEweVo() {
        return eweVo;
    }

    public void setEweVo(DeliveryEweV2Vo eweVo) {
        this.eweVo = eweVo;
    }

    public void setDeliveryLambs(List<DeliveryLamb> deliveryLambs) {
        this.deliveryLambs = deliveryLambs;
    }

    public void setMessage(String message){
        this.message = message;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        dialogTitle.setText("提示");
        if(!TextUtils.isEmpty(message) && contentTv!= null){
            contentTv.setText(message);
        }
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.dialog_confirm_list_layout);
        initViews7();
    }


    private OnItemClickListen onItemClickListen;

    public interface OnItemClickListen{
        void onItemClick(int position);
    }
}
