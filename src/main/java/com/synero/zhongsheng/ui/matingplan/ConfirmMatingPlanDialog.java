/*
 * Dialog that shows a mating plan for confirmation: its fold, ram ear tag, ewe count, the ewes to
 * be turned into and out of the fold, an editable parity counter and a mating date. initViews adds
 * the layout and runs bindViews, which looks up views and wires the counter, date picker and list
 * adapters. setData must be called before the dialog starts, because onStart copies the stored
 * values into the views and copies both source lists into the adapters' lists. After confirmation
 * the caller reads the chosen values back through getSelectedDate and getParity.
 */
package com.synero.zhongsheng.ui.matingplan;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.matingplan.adapter.ConfirmMatingDialogTurnFoldRecyclerViewAdapter;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ConfirmMatingPlanDialog extends BaseConfirmDialog {

    private Fold fold;
    private String ramCode;
    private LinearLayout turnInLayout;
    private LinearLayout turnOutLayout;

    private TextView sheepFoldContent;//请选择所在栋舍、栏位
    private TextView joinMatingFoldView;//参与配种栏位
    private LinearLayout selectShedFoldLayout;//选择栏位Layout
    private EarTagView ramEarTagView;//参与配种公羊耳号
    private ImageView minusView;
    private TextView parityContent;
    private ImageView plusView;
    private TextView eweNumView;// 参与配种母羊数量
    private RecyclerView turnInRecyclerView;//转入母羊列表
    private RecyclerView turnOutRecyclerView;//转出母羊列表
    private TextView dateTimeView;//配种时间
    private LinearLayout dateLayout;
    private PublicSingelSelectDataUtil dateSelectUtil;
    private SelectSheepShedDilaog shedDialog;//选择栏位dia

    private ConfirmMatingDialogTurnFoldRecyclerViewAdapter turnInAdapter;
    private ConfirmMatingDialogTurnFoldRecyclerViewAdapter turnOutAdapter;
    private int sheepCount;
    /**
     * These two lists are the same instances the adapters hold, so onStart refills them in place
     * instead of replacing them; a new list would not be seen by the adapters.
     */
    private List<String> turnOutList = new ArrayList<>();
    private List<String> turnInList = new ArrayList<>();
    /**
     * Set by setData and copied into the adapter lists in onStart; addAll throws on null, so both
     * must be non-null before the dialog starts.
     */
    private List<String> turnInSource;
    private List<String> turnOutSource;
    /**
     * Starts from the value given to setData; the minus button never takes it below zero, and the
     * plus button has no upper bound.
     */
    private int parity;
    /**
     * Zero means no date was supplied, and onStart then falls back to the current time.
     */
    private long initTime;

    /**
     * Must run after the layout is added in initViews, since every view is looked up from it.
     */
    private void bindViews() {
        turnInLayout = (LinearLayout) findView(R.id.turn_in_fold_layout);
        turnOutLayout = (LinearLayout) findView(R.id.turn_out_fold_layout);
        sheepFoldContent = (TextView) findView(R.id.sheep_fold_content);
        joinMatingFoldView = (TextView) findView(R.id.join_mating_fold_tv);
        selectShedFoldLayout = (LinearLayout) findView(R.id.select_shed_fold_layout);
        ramEarTagView = (EarTagView) findView(R.id.join_mating_ram);
        ramEarTagView.setTextClickable();
        minusView = (ImageView) findView(R.id.minus_iv);
        parityContent = (TextView) findView(R.id.parity_content);
        plusView = (ImageView) findView(R.id.plus_iv);
        eweNumView = (TextView) findView(R.id.join_mating_ewe_num_tv);
        turnInRecyclerView = (RecyclerView) findView(R.id.turn_in_sheep_list);
        turnOutRecyclerView = (RecyclerView) findView(R.id.turn_out_sheep_list);
        dateTimeView = (TextView) findView(R.id.public_single_date_select_contet_time);
        dateLayout = (LinearLayout) findView(R.id.public_single_date_select_layout);
        dateSelectUtil = new PublicSingelSelectDataUtil(context, dateLayout, dateTimeView);
        // Passes the current time as both the minimum and the initial date; onStart replaces the
        // initial date with initTime when one was given.
        dateSelectUtil.setMinDate(System.currentTimeMillis());
        dateSelectUtil.setInitTime(System.currentTimeMillis());

        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        // Hidden, so the fold is not picked here; it comes from setData and is shown in
        // joinMatingFoldView.
        selectShedFoldLayout.setVisibility(View.GONE);
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedDialog.show(getChildFragmentManager(), "foldDialog");
            }
        });

        turnInAdapter = new ConfirmMatingDialogTurnFoldRecyclerViewAdapter(context, turnInList);
        turnOutAdapter = new ConfirmMatingDialogTurnFoldRecyclerViewAdapter(context, turnOutList);
        turnInRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        turnOutRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        turnInRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        turnOutRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        turnInRecyclerView.setAdapter(turnInAdapter);
        turnOutRecyclerView.setAdapter(turnOutAdapter);
        minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at zero: at 0 a tap leaves parity at 0 and only redraws the text.
                if (parity>0){
                    parity--;
                }
                parityContent.setText(""+parity);
            }
        });
        plusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parity++;
                parityContent.setText(""+parity);
            }
        });
    }


    public Long getSelectedDate() {
        return dateSelectUtil.getDateLong();
    }

    public  int getParity(){
        return parity;
    }

    /**
     * parity arrives as a long and is narrowed with a cast; a value above Integer.MAX_VALUE would
     * wrap to a negative int.
     */
    public void setData(Fold fold, String ramCode, int sheepCount, List<String> turnIn,List<String> turnOut,long initTime,long parity){
        this.fold = fold;
        this.ramCode = ramCode;
        this.sheepCount = sheepCount;
        this.turnInSource = turnIn;
        this.turnOutSource = turnOut;
        this.initTime = initTime;
        this.parity = (int) parity;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: initTime 0 uses today's time and writes it as yyyy-MM-dd; any other value is
        // used as the date both for the picker and for the text.
        if (initTime==0){
            dateSelectUtil.setInitTime(System.currentTimeMillis());
            dateTimeView.setText(DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));
        }else {
            dateSelectUtil.setInitTime(initTime);
            dateTimeView.setText(DateFormatUtils.format(initTime, "yyyy-MM-dd"));
        }
        parityContent.setText(""+parity);
        // With no fold the fold text is left unchanged.
        if (fold!=null)
        joinMatingFoldView.setText(fold.getShedName() + " " + fold.getFoldName());
        ramEarTagView.setEarTag(EarTag.fromString(ramCode));
        // The count is followed by the counting word for animals, so 12 shows as "12只".
        eweNumView.setText(sheepCount + "只");
        turnInList.clear();
        turnInList.addAll(turnInSource);
        // With no turn-in ewes the whole turn-in section is hidden rather than shown empty.
        if (turnInList.size()==0){
            turnInLayout.setVisibility(View.GONE);
        }
        turnInAdapter.notifyDataSetChanged();
        turnOutList.clear();
        turnOutList.addAll(turnOutSource);
        // Same rule for the turn-out section.
        if (turnOutList.size()==0) turnOutLayout.setVisibility(View.GONE);
        turnOutAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // Content goes into the base dialog's scroll area first, so bindViews can find the views
        // inside it.
        addLayoutToScrollView(R.layout.confirm_mating_plan_dialog);
        bindViews();
    }
}
