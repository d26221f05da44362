/*
 * A confirm dialog titled "提示" that shows a list of sheep with category names, plus an optional
 * text, and reports delete taps by position to a listener. setupList hands sheepList to the
 * adapter when views are built, so callers set the list first. The text and listener are read
 * later, on start and on tap. onStart refreshes the adapter and applies the text each time the
 * dialog starts.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.ui.bind.adapter.ConfirmListDialogRecyclerviewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmListTipBoxDialog extends BaseConfirmDialog {

    /**
     * Passed by reference to the adapter; the caller's changes appear after refreshAdapter or the
     * next onStart.
     */
    private List<SheepWithCategoryName> sheepList;
    private RecyclerView recyclerView;
    private ConfirmListDialogRecyclerviewAdapter adapter;
    private String contentText;
    private TextView contentTv;
    private OnItemClickListen itemClickListener;

    private void setupList() {
        recyclerView = (RecyclerView) findView(R.id.confirm_dialog_list);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Fixes the list height at 55% of the screen height, for example 1920 px gives 1056 px.
        params.height = (int)(((double)ScreenUtil.getScreenHeight(context))*0.55);
        recyclerView.setLayoutParams(params);
        contentTv = (TextView) findView(R.id.content_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ConfirmListDialogRecyclerviewAdapter(sheepList, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListen(new ConfirmListDialogRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onDeleteClick(int position) {
                // Forwards the adapter's delete tap; with no listener set, the tap is ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSheepList(List<SheepWithCategoryName> sheepList) {
        this.sheepList = sheepList;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        dialogTitle.setText("提示");
        // A null or empty text leaves the content view showing whatever the layout holds.
        if (!TextUtils.isEmpty(contentText) && contentTv != null) {
            contentTv.setText(contentText);
        }
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.dialog_confirm_list_layout);
        setupList();
    }

    public void refreshAdapter(){
        // Call only after initViews has built the adapter, which is null before that.
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListen {
        public void onItemClick(int position);
    }

}
