/*
 * A dialog that shows one ram's ear tag next to two switches that mark it as the main collection
 * ram (state 1) or the spare one (state 2). The caller sets the ear tag code before showing it,
 * onStart renders the tag, and after confirmation the caller reads getCollectionState. The click
 * listeners keep the two switches opposite, so the state always follows whichever of them the user
 * last changed.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/*
* 备主/备用
* */
public class ConfirmMainSpareMatingPlanDialog extends BaseConfirmDialog {
    private EarTagView ramEarTagView; // 公羊电子耳号
    private SwitchCompat mainCollectionRamSw, spareCollectionRamSw;
    private String earTagCode;
    /**
     * Starts at 1 (main); it changes only through the switch listeners, since there is no setter.
     */
    private int collectionState = 1;
    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_main_spare_ram_layout);
        initContentViews();
    }

    private void initContentViews() {
        dialogTitle.setText("备注主配/备用公羊");
        ramEarTagView = (EarTagView) findView(R.id.ram_ear_tag);
        ramEarTagView.enableInfoClick();
        mainCollectionRamSw = (SwitchCompat) findView(R.id.main_collection_ram);
        spareCollectionRamSw = (SwitchCompat) findView(R.id.spare_collection_ram);
        // setChecked on the other switch does not fire that switch's OnClickListener, so the two
        // listeners never call each other in a loop.
        mainCollectionRamSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainCollectionRamSw.isChecked()) {
                    collectionState = 1;
                    spareCollectionRamSw.setChecked(false);
                } else {
                    // Turning main off switches spare on and records state 2; the spare listener
                    // below mirrors this.
                    collectionState = 2;
                    spareCollectionRamSw.setChecked(true);
                }
            }
        });

        spareCollectionRamSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spareCollectionRamSw.isChecked()) {
                    collectionState = 2;
                    mainCollectionRamSw.setChecked(false);
                } else {
                    collectionState = 1;
                    mainCollectionRamSw.setChecked(true);
                }
            }
        });
    }

    public int getCollectionState() {
        return collectionState;
    }

    public String getEarTagCode() {
        return earTagCode;
    }

    public void setEarTagCode(String earTagCode) {
        this.earTagCode = earTagCode;
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dv = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, dv);
        return dv;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The code is read at each start, so setEarTagCode must be called before the dialog is
        // shown.
        ramEarTagView.setEarTag(EarTag.fromString(getEarTagCode()));
    }
}
