/*
 * Confirmation dialog for starting a trip, built on BaseConfirmDialog. initViews adds the
 * start-trip layout and wires its views. Each onStart fills in the trip start and plate text set
 * by the caller, shows the photo, and requests the public car list and the car user list, which
 * fill the plate and auditor spinners when they arrive. Two check boxes act as a public/private
 * switch: public shows the car spinner, private shows the fixed plate text. Car choices reach the
 * caller through onCarSelected with the car's id, vhcid and carpasskey, and getSelectedCarId,
 * getTripEnd and getStartMileage read the results back.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.model.carmanagement.V2CarMessageResult;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmStartTripDialog extends BaseConfirmDialog {
    private String imageUrl;
    /**
     * Holds the last mileage that parsed successfully; 0 until a valid number is read.
     */
    private float startMileage;
    /**
     * Filled by loadUsers and backs the auditor spinner.
     */
    private List<User> userList;
    /**
     * Filled by loadCarList; spinner positions index straight into this list, which onItemSelected
     * relies on.
     */
    private List<V2CarMassageVo> carList;
    private OnClickListener clickListener;

    /**
     * Shown in licensePlateTv for the private option; it is applied in onStart, so it must be set
     * before the dialog starts.
     */
    private String licensePlateText;

    /**
     * Applied on each onStart and written back into tripStartTv whenever the private option is
     * chosen.
     */
    private String tripStartText;

    AppCompatCheckBox publicCb;
    AppCompatCheckBox privateCb;
     AppCompatSpinner licensePlateSpinner;
     TextView licensePlateTv;
    AppCompatSpinner auditorSpinner;
    TextView tripStartTv;
    EditText tripEndEt;

    private ImageView frontIv;
    private ImageView frontDeleteIv;

    private EditText startMileEt;


    Unbinder unbinder;

    public AppCompatCheckBox getPublicCb() {
        return publicCb;
    }

    public TextView getTripStartTv() {
        return tripStartTv;
    }

    /**
     * Returns an empty string instead of null when the views have not been looked up yet.
     */
    public String getTripEnd(){
        if(tripEndEt!=null){
            return tripEndEt.getText().toString();
        }else{
            return "";
        }
    }

    public float getStartMileage() {
        if(startMileEt!=null){
            try{
                // Text that is not a number, such as "" or "abc", is logged and the last stored
                // value is returned; "35.2" returns 35.2f.
                startMileage = Float.parseFloat(startMileEt.getText().toString());

            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return startMileage;
    }

    public void setLicensePlateText(String text){
        this.licensePlateText=text;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;

    }

    private void setupViews() {
        dialogTitle.setText("确认是否开始行程");
        publicCb = findView(R.id.public_cb);
        privateCb = findView(R.id.private_cb);
        licensePlateSpinner = findView(R.id.license_plate_num_sp);
        licensePlateTv = findView(R.id.license_plate_num_tv);
        auditorSpinner = findView(R.id.auditor_sp);
        tripStartTv = findView(R.id.trip_start_tv);
        tripEndEt = findView(R.id.trip_end_tv);
        startMileEt = findView(R.id.start_mile_et);

        frontIv = findView(R.id.front_iv);
        frontDeleteIv = findView(R.id.front_delete);
        // Photo taps are only forwarded; choosing and removing the photo is left to the caller,
        // which can reach the views through getFrontIv and getFrontDeleteIv.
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

        // Each box sets the other to the opposite of its own new state, so the two stay exclusive;
        // unchecking public turns private on.
        publicCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(publicCb.isChecked()){
                    privateCb.setChecked(false);
                    licensePlateTv.setVisibility(View.GONE);
                    licensePlateSpinner.setVisibility(View.VISIBLE);
                    if(licensePlateSpinner!=null){
                        String carId = "";
                        String carpasskey = "";
                        String vhcid = "";
                        // With no adapter or no items yet, the selection is null and the ids stay
                        // empty, so no car is reported.
                        if(licensePlateSpinner.getSelectedItem()!=null){
                            carId = ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getCarId();
                            vhcid= ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getVhcid();
                            carpasskey = ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getCarpasskey();
                        }
                        // An empty car id suppresses the callback, so the caller only hears about
                        // cars that have an id.
                        if(!TextUtils.isEmpty(carId)){
                            if(clickListener!=null){
                                clickListener.onCarSelected(carId,vhcid,carpasskey);
                            }
                        }
                    }
                }else{
                    // Switching to private puts back the trip start text set through
                    // setTripStartText.
                    tripStartTv.setText(tripStartText);
                    privateCb.setChecked(true);
                    licensePlateTv.setVisibility(View.VISIBLE);
                    licensePlateSpinner.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the public box: checking private shows the plate text, and unchecking it turns
        // public on and reports the car currently selected.
        privateCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(privateCb.isChecked()){
                    publicCb.setChecked(false);
                    licensePlateTv.setVisibility(View.VISIBLE);
                    licensePlateSpinner.setVisibility(View.GONE);
                    tripStartTv.setText(tripStartText);


                }else{
                    publicCb.setChecked(true);
                    licensePlateTv.setVisibility(View.GONE);
                    licensePlateSpinner.setVisibility(View.VISIBLE);
                    if(licensePlateSpinner!=null&&licensePlateSpinner.getSelectedItem()!=null){
                        String id = ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getCarId();
                        String carpasskey = ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getCarpasskey();
                        String vhcid= ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getVhcid();
                        if(!TextUtils.isEmpty(id)){
                            if(clickListener!=null){
                                clickListener.onCarSelected(id,vhcid,carpasskey);
                            }
                        }
                    }

                }
            }
        });

        // Position indexes carList directly because the adapter was built from that same list.
        licensePlateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(carList!=null){
                    String carId= carList.get(position).getCarId();
                    String vhcid= carList.get(position).getVhcid();
                    if(!TextUtils.isEmpty(carId)){
                        if(clickListener!=null){
                            clickListener.onCarSelected(carId,vhcid,carList.get(position).getCarpasskey());
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * On success, replaces carList and gives the spinner a new adapter over it; a null result or
     * list leaves the old list and adapter in place. Errors are shown as a toast.
     */
    private void loadCarList() {
        HttpMethods.getInstance().selectPublicCar(new ProgressSubscriber<V2CarMessageResult>(new SubscriberOnNextListener<V2CarMessageResult>() {
            @Override
            public void onNext(V2CarMessageResult result) {
                if(result!=null){
                    result.getV2CarMassageVoList();
                    carList = result.getV2CarMassageVoList();
                    if(carList!=null){
                        licensePlateSpinner.setAdapter(new ArrayAdapter<V2CarMassageVo>(context,R.layout.spinner_item,carList));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    /**
     * Same pattern as loadCarList, but for the auditor spinner and userList.
     */
    private void loadUsers(){
        HttpMethods.getInstance().selectCarUser(new ProgressSubscriber<UserResult>(new SubscriberOnNextListener<UserResult>() {
            @Override
            public void onNext(UserResult result) {
                if(result!=null){
                    userList = result.getUserList();
                    if(userList!=null){
                        auditorSpinner.setAdapter(new ArrayAdapter<User>(context,R.layout.spinner_item,userList));
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }


    /**
     * Returns the chosen car id only when public is checked and the car list is non-empty;
     * otherwise, as for a private trip, it returns null.
     */
    public String getSelectedCarId(){
        if(licensePlateSpinner!=null
            &&publicCb!=null
            &&publicCb.isChecked()){
            if(carList!=null&&carList.size()!=0){
                return ((V2CarMassageVo)licensePlateSpinner.getSelectedItem()).getCarId();
            }
        }
        return null;
    }


    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
         // Runs on every start, so text the caller set between showings is applied.
         tripStartTv.setText(tripStartText);
         licensePlateTv.setText(licensePlateText);
        // No URL means no photo, so the delete icon is hidden.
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


        // Both lists are requested again on each start, and the spinner adapters are replaced when
        // the results arrive.
        loadCarList();

        loadUsers();
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.confirm_start_trip_dialog);

        setupViews();
    }

    public ImageView getFrontDeleteIv() {
        return frontDeleteIv;
    }

    public ImageView getFrontIv() {
        return frontIv;
    }

    public void setTripStartText(String text){
        this.tripStartText= text;
    }

    /**
     * onFrontClick and onDeleteClick come from the photo and its delete icon; onCarSelected is
     * called from both check boxes and the car spinner.
     */
    public interface OnClickListener {
        void onFrontClick();
        void onDeleteClick();
        void onCarSelected(String carId, String vhcid, String carpasskey);
    }
}
