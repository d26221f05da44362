/*
 * Confirm dialog that lists SheepStateAbnomalBean entries in a recycler inside the base dialog's
 * scroll content. Entries come from a JSON string in the "datas" argument, parsed with Gson into
 * the list the adapter reads, or from setDatas. onStart sizes the list to a fifth of the screen
 * height and the full screen width, then redraws it. Dismissal is forwarded to
 * ClickItemListListener when one is set.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.p_whole.model.SheepStateAbnomalBean;
import com.synero.zhongsheng.ui.economic.adapter.ShowSheepStateAbnormalListAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ShowSheepStateAbnormalDialog extends BaseConfirmDialog {

    /**
     * Called from onDismiss only when non-null.
     */
    private ClickItemListListener dismissListener;

    RecyclerView breedRecyclerView;
    private List<SheepStateAbnomalBean> datas = new ArrayList<>();
    private ShowSheepStateAbnormalListAdapter adapter;
    /**
     * The parsed argument list; Gson returns null for a missing or null string, so it is
     * null-checked before copying.
     */
    private List<SheepStateAbnomalBean> parsedList;

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.show_abnormal_sheep_dialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String datasStr = arguments.getString("datas");
            parsedList = GsonUtil.getInstance().getGson().fromJson(datasStr, new TypeToken<List<SheepStateAbnomalBean>>() {
            }.getType());
            // When arguments exist, their contents replace anything setDatas put in earlier.
            datas.clear();
            if (parsedList != null) {
                datas.addAll(parsedList);
            }
        }
        // Runs after datas is filled, so the adapter starts with the parsed entries.
        initContentViews();
    }

    private void initContentViews() {
        TextView sheepState = (TextView)findView(R.id.sheep_state);
        breedRecyclerView = (RecyclerView)findView(R.id.breed_list);
        // The adapter receives datas itself, so later clears and additions to datas reach it once
        // it is notified.
        adapter = new ShowSheepStateAbnormalListAdapter(datas,context);
        breedRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        breedRecyclerView.addItemDecoration(new DividerItemDecoration(context,1));
        breedRecyclerView.setAdapter(adapter);
        // Sets the dialog title and the texts of its two buttons.
        setTexts("异常提示","取消","确定");
        setSingleButton(false);
    }

    /**
     * Replaces entries in the adapter's list without notifying it; the change shows at the next
     * onStart redraw. A null argument throws in addAll.
     */
    public void setDatas(List<SheepStateAbnomalBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
    }

    public interface ClickItemListListener{

        void onDismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned before the base view is created so the base dialog can read the new ratio.
        confirmMarginRatio = 0.98f;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null){
            // Forwarded after the base handling, and only if a listener was set.
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the recycler's parent to be a LinearLayout, and breedRecyclerView must
        // already be set by initViews.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) breedRecyclerView.getLayoutParams();
        // A fifth of the screen height; for example, a 2000-pixel-tall screen gives a 400-pixel
        // list.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.2);
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
        breedRecyclerView.setLayoutParams(layoutParams);
        // Redraws on every start, which also picks up entries added through setDatas after
        // creation.
        adapter.notifyDataSetChanged();
    }
}
