/*
 * Shows a confirm dialog that lists sheep with a check box on each row and a select-all box, plus
 * a row that opens a fold picker dialog. The caller sets the list, the count prefix and the title
 * before the dialog is shown, because the adapter and both check listeners are built from the list
 * held when the views are created. Selection is stored on the WaitSellSheep objects themselves, so
 * callers read the choices back through getSheepList, and the chosen fold through getSelectedFold.
 * onStart refreshes the rows and rewrites the count line and title each time the dialog appears.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.ui.sell.adapter.SellSelectRecyclerviewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class AllCheckSheepDialog extends BaseConfirmDialog {

    RecyclerView recyclerView;
    CheckBox allCb;
    TextView titleNumTv;
    TextView sheepFoldContent;
    LinearLayout selectShedFoldLayout;

    /**
     * The adapter, the select-all handler and the row callback all work on this one list, and
     * their changes are kept in each sheep's selected flag.
     */
    private List<WaitSellSheep> sheepList = null;

    private SellSelectRecyclerviewAdapter adapter;
    private String numText;
    private String title;

    private SelectSheepShedDilaog shedDialog;

    /**
     * Passed to the picker as its "foldTypeCode" argument; nothing in this class changes it from
     * -1.
     */
    private int foldTypeCode = -1;

    /**
     * Looks up views inside the layout that initViews adds just before this call, so it must not
     * run earlier.
     */
    private void initViews11() {
        recyclerView = findView(R.id.list_all);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // Fixes the list at 55% of the screen height, e.g. a 1920 px screen gives 1056 px, so a
        // long list scrolls inside the dialog instead of stretching it; the cast needs a
        // RelativeLayout parent.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(context) * 0.55);
        recyclerView.setLayoutParams(layoutParams);

        sheepFoldContent = findView(R.id.sheep_fold_content);
        selectShedFoldLayout = findView(R.id.select_shed_fold_layout);

        // The picker is created once and reused on every tap of the fold row, so its chosen fold
        // persists between openings and getSelectedFold can read it.
        shedDialog = new SelectSheepShedDilaog();
        Bundle bundle = new Bundle();
        bundle.putInt("foldTypeCode", foldTypeCode);
        shedDialog.setArguments(bundle);

        sheepFoldContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        shedDialog.setShedTextView(sheepFoldContent);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        adapter = new SellSelectRecyclerviewAdapter(sheepList,context);
        recyclerView.setAdapter(adapter);

        // onStart replaces this text with the title field.
        dialogTitle.setText("批量人工代乳");
        titleNumTv = findView(R.id.title_num_tv);
        allCb = findView(R.id.all_cb);
        // Copies the box's new state onto every sheep, then redraws the whole list so all rows
        // match.
        allCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(WaitSellSheep waitSellSheep : sheepList){
                    waitSellSheep.setSelected(allCb.isChecked());
                }
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setItemClickListen(new SellSelectRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onSheepChecked(WaitSellSheep sheep, boolean isChecked) {
                int position = -1;
                for(int i =0;i<sheepList.size();i++){
                    if(TextUtils.equals(sheepList.get(i).getSheepCode(),sheep.getSheepCode())){
                        position = i;
                    }
                }
                if(!isChecked){
                    allCb.setChecked(false);
                    sheep.setSelected(false);
                    return;
                }
                sheep.setSelected(isChecked);
                boolean allSelected = true;
                for(WaitSellSheep waitSellSheep : sheepList){
                    if(!waitSellSheep.isSelected()){
                        allSelected = false;
                    }
                }
                allCb.setChecked(allSelected);
                if(adapter!=null && position!=-1){
                    adapter.notifyItemChanged(position);
                }
            }
        });

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getChildFragmentManager(),"selectShed");
            }
        });
    }

    public List<WaitSellSheep> getSheepList(){
        return this.sheepList;
    }

    /**
     * Returns null before the views are built, since the picker does not exist yet.
     */
    public Fold getSelectedFold(){
        if(shedDialog!=null){
            return shedDialog.getFold();
        }
        return null;
    }

    public void setSheepList(List<WaitSellSheep> sheepList) {
        this.sheepList = sheepList;
    }

    public void setNumText(String numText) {
        this.numText = numText;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (sheepList != null || adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (sheepList != null && titleNumTv != null) {
            if (TextUtils.isEmpty(numText)) {
                titleNumTv.setText("羔羊个数：" + sheepList.size() + "只");
            } else {
                titleNumTv.setText(numText + sheepList.size() + "只");
            }
        }
        if (dialogTitle != null) {
            dialogTitle.setText(title);
        }
    }

    @Override
    protected void initViews() {
        // The layout must be added first because initViews11 finds its views in it.
        addLayoutToScrollView(R.layout.all_check_dialog_layout);
        initViews11();
    }
}
