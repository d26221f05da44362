/*
 * Shows a titled confirmation dialog that lists conflicting folds with cancel and confirm buttons,
 * and forwards row clicks and dismissal to a ClickItemListListener. setData stores the list and
 * the title, and initListViews builds the adapter over whatever list the field holds at that
 * moment. onStart then sizes the list, refreshes it and applies the title.
 */
package com.synero.zhongsheng.ui.bind;

import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.bind.adapter.ConflictBatchListAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ConflictBatchListDialog extends BaseConfirmDialog {
    private RecyclerView recyclerView;
    private List<Fold> foldList = new ArrayList<>();

    private ConflictBatchListAdapter adapter;
    private ClickItemListListener itemListener;

    private String title;

    private void initListViews() {
        recyclerView = (RecyclerView) findView(R.id.turn_sheep_list);
        adapter = new ConflictBatchListAdapter(foldList, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ConflictBatchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
        setTexts("标题", "取消", "确定");
        setSingleButton(false);
    }


    /**
     * Receives the position of a clicked row, and a call when the dialog is dismissed.
     */
    public interface ClickItemListListener {
        void onItemClick(int position);

        void onDismiss();
    }


    /**
     * Replaces the list reference rather than copying it; the adapter is handed the field's list
     * when initListViews runs, so data should be set before the views are built.
     */
    public void setData(List<Fold> foldList, String title) {
        this.title = title;
        this.foldList = foldList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        adapter.notifyDataSetChanged();
        if (itemListener != null) {
            itemListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty list still opens the dialog and shows a toast instead of rows.
        if (foldList.size() == 0) {
            showToast("没有冲突栏");
        }
        adapter.notifyDataSetChanged();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Both sizes come from the screen width: with a 1080-pixel width the height is 540, and
        // the width is 1080 times confirmMarginRatio.
        lp.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * confirmMarginRatio);
        lp.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.5);
        recyclerView.setLayoutParams(lp);
        adapter.notifyDataSetChanged();
        // Replaces the placeholder title set in initListViews with the one passed to setData.
        dialogTitle.setText(title);
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.dialog_conflict_list_layout);
        initListViews();
    }


    public List<Fold> getFoldList() {
        return foldList;
    }
}
