/*
 * Shows a confirm dialog about one breeding ram's state and its last mating. initViews adds the
 * layout to the base dialog's scroll view and parses the JSON string under "sheepMessageVo" into
 * breedingMessage. It then calls initRamViews, which fills the ear tag, state text, description
 * and a one-column history list from that message. When the ram's growth type is the in-breed
 * code, the list gets one row for the last mating and the dialog asks whether to force mating.
 * When the type is none of the three ram breeding codes, the dialog says the sheep is not a
 * breeding ram. onStart resizes the list, and dismissal is forwarded to an optional listener.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.ShowBreedRamStateListAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 显示 显示配种羊状态弹窗
 */
public class ShowBreedRamStateDialog extends BaseConfirmDialog {

    /**
     * Called from onDismiss after the base class has handled the dismissal; when null, dismissal
     * is not reported.
     */
    private ClickItemListListener dismissListener;

    EarTagView earTagView;

    TextView stateTv, desTv, listTagTv;

    RecyclerView breedRecycler;

    /**
     * Parsed from the fragment arguments in initViews; initRamViews reads it, so it must be set
     * first.
     */
    private BreedingRAMMessage breedingMessage;//配种羊

    /**
     * Rows for the history list, each a one-entry map from a date string to a location string. The
     * adapter is built on this same list object, so changes show after notifyDataSetChanged.
     */
    private List<Map<String, String>> records = new ArrayList<>();//历史配种记录

    private ShowBreedRamStateListAdapter adapter;


    /**
     * 设置弹窗监听
     */

    public interface ClickItemListListener {
        /**
         * dialog消失监听
         */
        void onDismiss();
    }


    /**
     * Runs only after addLayoutToScrollView in initViews, because every findView here looks inside
     * that layout.
     */
    private void initRamViews() {

        earTagView = (EarTagView) findView(R.id.bred_ram_eartag);

        stateTv = (TextView)findView(R.id.sheep_state);
        desTv = (TextView)findView(R.id.des);
        listTagTv = (TextView)findView(R.id.list_tag);
        breedRecycler = (RecyclerView)findView(R.id.breed_list);

        // Cleared first so a second run does not add the last-mating row twice.
        records.clear();

        // The growth type is compared as a byte against the byte value of the enum's code.
        if (breedingMessage != null && breedingMessage.getSheepGrowthType() == SheepGrowthType.RAM_BREEDING_IN_BREED.getCode().byteValue()){
            //圈中，最后一次配种数据
            Map<String,String> maps = new HashMap<>();
              // Key is the last mating date as yyyy-MM-dd, or "" when it is null. Value is the
              // shed name followed directly by the fold name, with empty parts dropped: shed "A"
              // and fold "3" give "A3", and no shed with fold "3" gives "3".
              maps.put(breedingMessage.getLastTimeBreeding()==null?"":(DateFormatUtils.format( breedingMessage.getLastTimeBreeding(), "yyyy-MM-dd")),
                      (TextUtils.isEmpty(breedingMessage.getShedName())?"":breedingMessage.getShedName())+ (TextUtils.isEmpty(breedingMessage.getFoldName())?"": breedingMessage.getFoldName()));
            records.add(maps);
            desTv.setText("状态不符，是否强制配种？");
            listTagTv.setText("上次配种记录：");
        }else if ( breedingMessage!= null&&(breedingMessage.getSheepGrowthType() != SheepGrowthType.RAM_BREEDING_CAN_BREED.getCode().byteValue()
                    &&breedingMessage.getSheepGrowthType() != SheepGrowthType.RAM_BREEDING_IN_BREED.getCode().byteValue()
                    &&breedingMessage.getSheepGrowthType() != SheepGrowthType.RAM_BREEDING_TRY.getCode().byteValue())){
            // This branch adds no rows, so the list stays empty. For the can-breed and trial codes
            // neither branch runs, and the two texts keep whatever the layout holds.
            desTv.setText("此羊不是种公羊");
            listTagTv.setText("请设置种公羊！");
        }

        earTagView.setEarTag(EarTag.fromString(breedingMessage.getSheepCode()));

        // The state text is built from both the big type and the growth type.
        String temp = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType( breedingMessage.getSheepBigType(),breedingMessage.getSheepGrowthType());

        stateTv.setText(temp);

        adapter = new ShowBreedRamStateListAdapter(records,context);
        breedRecycler.setLayoutManager(new LinearLayoutManager(context));
        breedRecycler.addItemDecoration(new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL));
        breedRecycler.setAdapter(adapter);
        // Title, cancel label and confirm label; setSingleButton(false) keeps both buttons.
        setTexts("提示","取消","确定");
        setSingleButton(false);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the base view is built.
        confirmMarginRatio = 0.98f;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The cast requires the list's parent to be a LinearLayout. Height is 20% of screen
        // height, so a 1920 px screen gives 384 px, and width is the full screen width.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) breedRecycler.getLayoutParams();
        layoutParams.height = (int)(ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.2);
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext())*1;
        breedRecycler.setLayoutParams(layoutParams);
        // Redraws the rows after the size change.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {

        // Must come before initRamViews, whose view lookups depend on this layout.
        addLayoutToScrollView(R.layout.show_breed_ram_state_dialog);


        // With no arguments, breedingMessage keeps its previous value, which starts as null.
        Bundle arguments = getArguments();
        if (arguments != null) {

            String sheepVo = arguments.getString("sheepMessageVo");
            Gson gson = GsonUtil.getInstance().getGson();
            breedingMessage = gson.fromJson(sheepVo,new TypeToken<BreedingRAMMessage>(){}.getType());
        }
        initRamViews();
    }
}
