/*
 * Confirmation dialog for ending a trip, built on BaseConfirmDialog. initViews adds the end-trip
 * layout to the base scroll view and looks up its inputs, and the getters read the trip case,
 * explanation and start mileage back for the caller. Taps on the photo and its delete icon are
 * passed to an OnClickListener, not handled here. The caller supplies the photo through
 * setImageUrl, and onStart loads it with Glide and shows or hides the delete icon.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class ConfirmEndTripDialog extends BaseConfirmDialog {
    /**
     * Read only in onStart, so a new URL appears the next time the dialog starts.
     */
    private String imageUrl;

    private OnClickListener clickListener;
    /**
     * Holds the last mileage that parsed successfully; 0 until then.
     */
    private float startMileage;

    EditText tripCaseEt;
    EditText tripExplainEt;
    private ImageView frontIv;
    private ImageView frontDeleteIv;

    private EditText startMileEt;



    Unbinder unbinder;

    /**
     * Returns an empty string instead of null when the views have not been looked up yet.
     */
    public String getTripCase(){
        if(tripCaseEt!=null){
            return tripCaseEt.getText().toString();
        }else{
            return "";
        }
    }

    public String getTripExplain(){
        if(tripExplainEt!=null){
            return tripExplainEt.getText().toString();
        }else{
            return "";
        }
    }

    public float getStartMileage() {
        if(startMileEt!=null){
            try{
                // Text that is not a number, such as "" or "12a", is logged and the previously
                // stored value is returned; "120.5" returns 120.5f.
                startMileage = Float.parseFloat(startMileEt.getText().toString());

            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return startMileage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;

    }

    private void setupViews() {
        dialogTitle.setText("确认是否结束行程");
        tripCaseEt = findView(R.id.trip_case_et);
         tripExplainEt = findView(R.id.trip_explain_et);
        frontIv = findView(R.id.front_iv);
        frontDeleteIv = findView(R.id.front_delete);
        startMileEt = findView(R.id.start_mile_et);
        frontIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onFrontClick();
                }
            }
        });

        frontDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onDeleteClick();
                }
            }
        });
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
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

        // An empty or null URL hides the delete icon, since there is no photo to remove.
        if(!TextUtils.isEmpty(imageUrl)){
            Glide.with(context).load(imageUrl)
                    .into(frontIv);
            if(frontDeleteIv!=null){
                frontDeleteIv.setVisibility(View.VISIBLE);
            }
        }else{
            if(frontDeleteIv!=null){
                frontDeleteIv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.cofirm_end_trip_dialog);
        setupViews();
    }

    public ImageView getFrontDeleteIv() {
        return frontDeleteIv;
    }

    public ImageView getFrontIv() {
        return frontIv;
    }

    public interface OnClickListener {
        void onFrontClick();
        void onDeleteClick();
    }
}
