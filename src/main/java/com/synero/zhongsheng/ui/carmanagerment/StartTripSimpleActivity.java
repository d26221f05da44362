/*
 * Runs the screen that starts or ends a vehicle trip: it shows the car on a map, takes a dashboard
 * photo and a mileage figure through a start or end confirmation dialog, and uploads them as a
 * multipart request. initUI reads the intent extras and the logged-in user, builds both dialogs
 * and wires their listeners; startState then picks the mode (2 ends a trip, 3 hides the action
 * button, any other value opens the start dialog). Car positions come from the app's own server or
 * from a separate vehicle platform, are converted from GPS to AMap coordinates, and fill the start
 * or end address. One imagePath/imageFile pair, set once a picked photo has been compressed, is
 * shared by both dialogs and read at submit time.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.intercepter.UploadInterceptor;
import com.synero.zhongsheng.http.listener.OnUploadListener;
import com.synero.zhongsheng.http.progress.ProgressInfo;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.PlatformLocation;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.carmanagement.CarLocationResult;
import com.synero.zhongsheng.model.carmanagement.InsertMessageSuccess;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelPlanVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelVo;
import com.synero.zhongsheng.service.LocationService;
import com.synero.zhongsheng.ui.home.setting.UpdateAvatarDialog;
import com.synero.zhongsheng.ui.util.pictureviewer.ImagePagerActivity;
import com.synero.zhongsheng.util.Base64ChangeFileUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.glideutil.GlideImageLoader;
import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Also acts as the map's location listener, the photo-source dialog's listener and the upload
 * progress listener handed to UploadInterceptor.
 */
public class StartTripSimpleActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, UpdateAvatarDialog.UpdateAvatarDilaogListener, OnUploadListener {

    @BindView(R.id.licensePlateNumTv)
    TextView licensePlateNumTv;
    @BindView(R.id.currentPositionTagTv)
    TextView currentPositionTagTv;

    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.stateTagTv)
    TextView stateTagTv;
    @BindView(R.id.tripStartTagTv)
    TextView tripStartTagTv;
    @BindView(R.id.tripStartTv)
    TextView tripStartTv;
    @BindView(R.id.tripEndTagTv)
    TextView tripEndTagTv;
    @BindView(R.id.tripEndTv)
    TextView tripEndTv;
    @BindView(R.id.applicationNumberTv)
    TextView applicationNumberTv;
    @BindView(R.id.applicationNumberContentTv)
    TextView applicationNumberContentTv;
    @BindView(R.id.actionBtn)
    TextView actionBtn;
    @BindView(R.id.cardviewBottom)
    CardView cardviewBottom;
    @BindView(R.id.actionIconIv)
    ImageView actionIconIv;
    @BindView(R.id.bottomLayout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;

    @BindView(R.id.currentPositionTv)
    TextView currentPositionTv;
    @BindView(R.id.licensePlateTv)
    TextView licensePlateTv;
    @BindView(R.id.tripTagTv)
    TextView tripTagTv;

    /**
     * Built in onWindowFocusChanged once the card has a measured height; until then both are null
     * and a tap on the card only flips isExpanded.
     */
    private ObjectAnimator expandAnimator;
    private ObjectAnimator collapseAnimator;
    /**
     * Distance in pixels that the bottom card is translated along Y, set to 75% of its measured
     * height.
     */
    private int collapsedOffset;
    private int cardHeight;
    /**
     * Tracks which of the two animators the next card tap plays; it is flipped even when the
     * animators are still null.
     */
    private boolean isExpanded = false;
    /**
     * Comes from the "endAddress" intent extra, and is replaced by the start dialog's end text
     * when that dialog is confirmed.
     */
    private String endAddress;
    /**
     * Car route code from travelMessage, shown in the application number field.
     */
    private String routeCode;
    /**
     * Screen mode from the "startState" intent extra, read only when travelMessage is present and
     * otherwise left at 0. 2 selects the end-trip flow and writes fetched positions to the end
     * address, 0 or 1 write them to the start address, 3 hides the action button, and 0 alone
     * turns on my-location in initMap.
     */
    private int startState;
    private MyLocationStyle myLocationStyle;

    private AMap aMap;


    private UpdateAvatarDialog avatarDialog;
    /**
     * Path of the current dashboard photo. The start and end dialogs both read it: empty means no
     * photo yet, so tapping the photo opens the camera, otherwise it opens a preview.
     */
    private String imagePath;
    /**
     * File that gets uploaded. It is set together with imagePath by updateImagePreview and cleared
     * by either dialog's delete handler.
     */
    private File imageFile;

    private ConfirmStartTripDialog startTripDialog;
    private ConfirmEndTripDialog endTripDialog;
    /**
     * Non-cancelable dialog that onProgress shows during uploads. It is created in initUI and set
     * to null in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * 提交结束行程
     */
    private void submitEndTrip(String routeCode, String endAddress, File file) {
        // A mileage of 0 is treated as missing, so a real reading of zero cannot be submitted.
        if (endTripDialog != null&&endTripDialog.getStartMileage()==0){
            showToast("结束里程不能为空！");
            return;
        }
        if (file==null){
            showToast("仪表图片不能为空！");
            return;
        }

        RequestBody requestBody = null;
        // The photo goes as a single multipart part named "file" with the file's own name; the
        // remaining trip fields are passed as separate arguments.
        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);


        // Passing this activity to UploadInterceptor routes upload progress into onProgress, which
        // keeps the progress dialog updated.
        HttpMethods.getInstance().uploadTravelEndFiles(routeCode, endTripDialog.getTripCase(), endTripDialog.getTripExplain(), endAddress, endTripDialog.getStartMileage(), body,new UploadInterceptor(this), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String carLocation) {
                showToast("成功");
                // An empty response string is the only case that sets RESULT_OK and finishes the
                // activity; a non-empty response closes the dialogs and leaves the screen open.
                if (TextUtils.isEmpty(carLocation)){
                    endTripDialog.dismiss();
                    setResult(RESULT_OK);
                    showToast("成功");
                    StartTripSimpleActivity.this.finish();
                }


                // After finish() has been called isFinishing() is true, so this dismissal is
                // skipped and onDestroy dismisses the dialog instead.
                if (!((BaseActivity) context).isFinishing()){
                    progressDialog.dismiss();
                }

                if (endTripDialog != null) {
                    endTripDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the end dialog is closed too, so the user has to reopen it; imagePath
                // and imageFile are kept, so the photo does not need retaking.
                showToast(e.message);
                if (!((BaseActivity) context).isFinishing()){
                    progressDialog.dismiss();
                }
                if (endTripDialog != null) {
                    endTripDialog.dismiss();
                }
            }
        }, context,true));
    }


    /**
     * 加载车辆位置
     *
     */
    private void loadCarLocation(String carId,String vhcid,String carpasskey) {
        // A private-car request with no car stored for the logged-in user stops here, before any
        // network call.
        if (carMessage==null &&isPrivateCar==true){
            showToast("没有私车，请选择公车！");
            return;
        }
        // Chooses the position source from the ids given. Example: carId "12" with empty vhcid and
        // carpasskey asks the app server; non-empty vhcid and carpasskey go to the vehicle
        // platform whatever carId is; any other mix, such as only vhcid, does nothing.
        if (!TextUtils.isEmpty(carId)&& TextUtils.isEmpty(vhcid)&& TextUtils.isEmpty(carpasskey)){
            HttpMethods.getInstance().selectCarLocation(carId, new ProgressSubscriber<>(new SubscriberOnNextListener<CarLocationResult>() {
                @Override
                public void onNext(CarLocationResult carLocation) {
                    // The server returns GPS coordinates as numbers that are narrowed to float
                    // before they are converted to AMap's coordinate system below.
                    LatLng latLng = new LatLng(carLocation.getV2CarLocationData().getLat().floatValue(), carLocation.getV2CarLocationData().getLng().floatValue());
                    MarkerOptions markerOptions = new MarkerOptions();
                    startTripDialog.setTripStartText(carLocation.getV2CarLocationData().getInfo());
                    //创建坐标转换对象，将GPS坐标转换为高德坐标
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.GPS);
                    converter.coord(latLng);
                    LatLng lng = converter.convert();

                    markerOptions.position(lng);
                    markerOptions.title(carLocation.getV2CarLocationData().getInfo());
                    markerOptions.draggable(true);

                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.car));
                    // The camera is centred first and then zoomed to level 15, as two separate
                    // updates.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(lng));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    // The fetched address fills the end field in end mode and the start field in
                    // modes 0 and 1; in mode 3 neither field changes, but startAddress and the
                    // dialog still do.
                    if (startState==2){
                        tripEndTv.setText(carLocation.getV2CarLocationData().getInfo());
                    }else if (startState==1||startState==0){
                        tripStartTv.setText(carLocation.getV2CarLocationData().getInfo());
                    }
                    startAddress = carLocation.getV2CarLocationData().getInfo();
                    if (startTripDialog!=null&&startTripDialog.getTripStartTv()!=null){
                        startTripDialog.getTripStartTv().setText(startAddress);
                    }

                    // Markers are added and never cleared here, so each new car selection leaves
                    // the earlier car markers on the map.
                    aMap.addMarker(markerOptions);
                }

                // Failures from the app server are ignored: no message is shown and the map stays
                // as it was.
                @Override
                public void onError(ApiException e) {

                }
            }, context));
        }else if (!TextUtils.isEmpty(vhcid)&&!TextUtils.isEmpty(carpasskey)){
            loadPlatformLocation(vhcid,carpasskey);
        }
    }

    /**
     * Asks the vehicle platform for a car's position with its vid and vKey, then shows the first
     * returned location the same way loadCarLocation does.
     */
    private void loadPlatformLocation(String vid,String vKey){
        String base = "version=1&method=loadLocation&vid=" + vid + "&vKey=" + vKey + "&datatype=0&intermin=0&ip=&port=&dtype=1&timeorder=1&LbsIsShow=1&bfIsShow=1/";
        if (TextUtils.isEmpty(vid)||TextUtils.isEmpty(vKey)){
            showToast("定位有误");
            return;
        }
        // A separate Retrofit instance is built on every call, aimed at the host named by the
        // carplatform.host system property (or its default) on port 89, with Gson parsing and an
        // RxJava call adapter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + System.getProperty("carplatform.host", "203.0.113.10") + ":89/")
                // 加载数据的解析方式
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        LocationService userService = retrofit.create(LocationService.class);
        // The fixed arguments are the protocol values the platform expects next to vid and vKey;
        // they go through as they are.
        Observable<PlatformLocation> locationObservable = userService.selectCarPlatformLocation("1",
                "loadLocation",vid,vKey,"0","0","1","1","1","1");
        //指定上游和下游线程,并返回数据
        locationObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PlatformLocation>() {
                    @Override
                    public void onNext(PlatformLocation carLocation) {
                        LogUtils.i("--PlatformLocation");
                        if (carLocation==null){
                            showToast("定位有误");
                        }else{
                            // Only the first entry of getLocs() is used. A null response or an
                            // empty list shows the same error toast as a failed request.
                            if (carLocation.getLocs()==null||carLocation.getLocs().size()==0){
                                showToast("定位有误");
                            }else{
                                LatLng latLng = new LatLng(carLocation.getLocs().get(0).getLat(), carLocation.getLocs().get(0).getLng());
                                MarkerOptions markerOptions = new MarkerOptions();
                                startTripDialog.setTripStartText(carLocation.getLocs().get(0).getInfo());
                                //创建坐标转换对象，将GPS坐标转换为高德坐标
                                CoordinateConverter converter = new CoordinateConverter();
                                converter.from(CoordinateConverter.CoordType.GPS);
                                converter.coord(latLng);
                                LatLng lng = converter.convert();

                                markerOptions.position(lng);
                                markerOptions.title(carLocation.getLocs().get(0).getInfo());
                                markerOptions.draggable(true);

                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.car));
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(lng));
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                                if (startState==2){
                                    tripEndTv.setText(carLocation.getLocs().get(0).getInfo());
                                }else if (startState==1||startState==0){
                                    tripStartTv.setText(carLocation.getLocs().get(0).getInfo());
                                }
                                startAddress = carLocation.getLocs().get(0).getInfo();
                                if (startTripDialog!=null&&startTripDialog.getTripStartTv()!=null){
                                    startTripDialog.getTripStartTv().setText(startAddress);
                                }

                                aMap.addMarker(markerOptions);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast("定位有误");
                    }
                }, context));
    }

    /**
     * Sets up the shared ImagePicker singleton for one image at a time with cropping, using Glide
     * to load images.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
    }

    private void initMap() {
        aMap = mapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // Only mode 0 follows the device's own position (location type 1, with the location button
        // and the change listener); every other mode turns my-location off.
        if (startState == 0) {
            aMap.setOnMyLocationChangeListener(this);
            myLocationStyle.myLocationType(1);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        } else {
            aMap.setMyLocationEnabled(false);
        }
        // The my-location marker stays hidden in every mode, so with mode 0 the position only
        // reaches onMyLocationChange.
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 结束行程
     */
    private void endTrip(String routeCode) {
        if (TextUtils.isEmpty(routeCode)) {
            showToast("行程ID不能为空");
            return;
        }
        if (TextUtils.isEmpty(endTripDialog.getTripCase())) {
            showToast("请填写行程事由");
            return;
        }
        String endAddress;
        // The end address is read from the screen field, which was filled from the intent or by a
        // car-position lookup in mode 2.
        if (tripEndTv != null) {
            endAddress = tripEndTv.getText().toString();
        } else {
            endAddress = "";
        }
        if (TextUtils.isEmpty(endAddress)) {
            showToast("结束地址有误！");
            return;
        }
        submitEndTrip(routeCode, endAddress, imageFile);
    }

    /**
     * Stores the compressed or cleared photo and refreshes the given thumbnail. With a photo
     * present it also pushes the path to both dialogs, so whichever one is open shows the same
     * image.
     */
    private void updateImagePreview(ImageView imageBtn, File file, ImageView deleteBtn) {
        this.imageFile = file;
        // imagePath changes only when a file is given, so the delete handlers set imagePath to
        // null themselves before calling here with null.
        if (file != null) {
            imagePath = file.getPath();
        }
        // When either view is null (for example the dialog's views are not created yet), only the
        // stored file and path change.
        if (imageBtn != null && deleteBtn != null) {
            deleteBtn.setVisibility(View.GONE);
            if (TextUtils.isEmpty(imagePath)) {
                imageBtn.setImageResource(R.drawable.camere_icon);
                deleteBtn.setVisibility(View.GONE);
            } else {
                if (startTripDialog != null) {
                    startTripDialog.setImageUrl(imagePath);
                }
                if (endTripDialog != null) {
                    endTripDialog.setImageUrl(imagePath);
                }
                deleteBtn.setVisibility(View.VISIBLE);
                //加载图片
                Glide.with(context).load(imagePath).into(imageBtn);
            }
        }
    }

    /**
     * Opens the picker in camera mode; the result comes back to onActivityResult under request
     * code 350.
     */
    private void openCamera() {
        Intent intent = new Intent(context, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 350);
    }

    /**
     * 提交行程
     */
    private void submitStartTrip(V2CartTravelVo routeCode, File file) {
        // Start mileage and photo are required, with 0 again counting as empty.
        if (startTripDialog!=null&&startTripDialog.getStartMileage()==0){
            showToast("起始里程不能为空！");
            return;
        }
        if (file==null){
            showToast("仪表图片不能为空！");
            return;
        }

        RequestBody requestBody = null;
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Sends the car id, the start flag, the fixed value 2, the start and end texts shown on
        // screen, the mileage and the photo part.
        HttpMethods.getInstance().uploadTravelFiles(routeCode.getCarId(), routeCode.isStart(),2, tripStartTv.getText().toString(), tripEndTv.getText().toString(), startTripDialog.getStartMileage(), body, new UploadInterceptor(this),new ProgressSubscriber<>(new SubscriberOnNextListener<InsertMessageSuccess>() {
            @Override
            public void onNext(InsertMessageSuccess carLocation) {
                showToast("成功");
                // The screen closes with RESULT_OK only when the response carries a non-empty car
                // route code; otherwise only the dialogs are dismissed.
                if (carLocation != null) {
                    String s = carLocation.getCarRouteCode();
                    if (!TextUtils.isEmpty(s)) {
                        setResult(RESULT_OK);
                        StartTripSimpleActivity.this.finish();
                    }
                }
                if (!((BaseActivity) context).isFinishing()){
                    progressDialog.dismiss();
                }
                if (startTripDialog!=null){
                    startTripDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (startTripDialog!=null){
                    startTripDialog.dismiss();
                }
                showToast(e.message);
                if (!((BaseActivity) context).isFinishing()){
                    progressDialog.dismiss();
                }
            }
        }, context,true));
    }

    /**
     * Address taken from the intent or from the latest car-position lookup and copied into the
     * start dialog.
     */
    private String startAddress;

    /**
     * Builds the trip request from the confirmed start dialog and submits it with the current
     * photo.
     */
    private void onStartTripConfirmed() {
        String accountId = "";
        V2CartTravelVo v2CartTravelVo = new V2CartTravelVo();

        // The stored private car id is used only when the dialog has no selected car. Example:
        // nothing selected and a stored car with id "7" gives "7"; nothing selected and no stored
        // car leaves it empty and stops at the next check.
        if (TextUtils.isEmpty(startTripDialog.getSelectedCarId())&&carMessage!=null){
            accountId = carMessage.getCarId();
        } else {
            accountId = startTripDialog.getSelectedCarId();
        }
        if (TextUtils.isEmpty(accountId)){
            showToast("车辆ID不能为空");
            return;
        }
        if (tripStartTv!=null&&!TextUtils.isEmpty(tripStartTv.getText().toString())){
            v2CartTravelVo.setCarId(accountId);
            // 重新提交时不保留上次的行程点
            travelPlanList.clear();
            V2CartTravelPlanVo startPoint = new V2CartTravelPlanVo();

            // Both points are sent as map type 2 with empty coordinates, so only the place texts
            // carry the route.
            startPoint.setMapType(2);
            startPoint.setPlanPlace(tripStartTv.getText().toString());
            startPoint.setCoordinate("");
            travelPlanList.add(startPoint);
            V2CartTravelPlanVo goalPoint = new V2CartTravelPlanVo();

            goalPoint.setMapType(2);
            goalPoint.setPlanPlace(tripEndTv.getText().toString());
            goalPoint.setCoordinate("");
            travelPlanList.add(goalPoint);

            // Order values follow list position, so the start point gets 0 and the goal point gets
            // 1.
            for (int i = 0; i < travelPlanList.size(); i++) {
                travelPlanList.get(i).setOrder(i);
            }
            v2CartTravelVo.setV2CartTravelPlanVos(travelPlanList);
            v2CartTravelVo.setStart(true);
            submitStartTrip(v2CartTravelVo,imageFile);
        } else {
            showToast("起始地址有误");
        }
    }

    /**
     * Reused between submissions and cleared in onStartTripConfirmed before each rebuild.
     */
    private List<V2CartTravelPlanVo> travelPlanList = new ArrayList<>();
    /**
     * Opens the full-screen viewer on the single current photo, passing the list and a start index
     * of 0 through the intent extras.
     */
    private void previewImage() {
        ArrayList<String> mungeImageUrls = new ArrayList<>();
        mungeImageUrls.add(imagePath);
        if (mungeImageUrls.size() == 0) {
            return;
        }
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", mungeImageUrls);
        intent.putExtra("image_index", 0);

        startActivity(intent);
    }

    @Override
    public void onError2(ProgressInfo progressInfo) {

    }

    @Override
    public void onProgress(ProgressInfo progressInfo) {
        // Each progress callback updates the text and calls show(), so the dialog appears when the
        // first progress arrives.
        LogUtils.i("--更新="+"进度="+progressInfo.getPercent());

        progressDialog.setMessage("正在使劲发射数据（"+progressInfo.getPercent()+"）请稍后...");
        progressDialog.show();
    }

    @Override
    public void onCancel() {

    }
    /**
     * True unless travelMessage says otherwise or the start dialog's public checkbox is ticked
     * when a car is chosen. loadCarLocation and initData read it.
     */
    private boolean isPrivateCar = true;

    /**
     * Private car of the logged-in user, from LoginUtils; null when none is stored.
     */
    private V2CarMassageVo carMessage;
    /**
     * Existing trip passed in as the "bean" extra. It is present when an existing trip is opened,
     * and then it also supplies the mode and addresses.
     */
    private V2CartTravelMessageVo travelMessage;
    private String carNumber;
    @Override
    public int getContentViewId() {
        return R.layout.start_trip_layout;
    }

    @Override
    public void initComponent() {
    }

    /**
     * Loads the car's position when the screen opens. The public-car branch reads travelMessage,
     * so it relies on the "bean" extra being set whenever isPrivateCar is false.
     */
    @Override
    public void initData() {
        if (!isPrivateCar) {
            loadCarLocation(travelMessage.getCarId(),travelMessage.getVhcid(),travelMessage.getCarpasskey());
        }else{
            if (carMessage != null) {
                if (!TextUtils.isEmpty(carMessage.getCarId())) {
                    loadCarLocation(carMessage.getCarId(),carMessage.getVhcid(),carMessage.getCarpasskey());
                }
            }
        }

    }

    @Override
    public void initUI() {


        // Asks for camera access up front with request code 2; the action button asks again if it
        // is still missing.
        if (!checkPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        }
        progressDialog = new ProgressDialog(context);

        progressDialog.setCancelable(false);

        initImagePicker();


        avatarDialog = new UpdateAvatarDialog();
        avatarDialog.setListener(this);
        avatarDialog.setPhotoAlbumEnabled(false);

        // Read before the user check so it is in place for the dialog listeners below.
        travelMessage = (V2CartTravelMessageVo) getIntent().getSerializableExtra("bean");


        carMessage = LoginUtils.getCarMessage();
        User user = LoginUtils.getUser();
        carNumber = "";
        // Without a logged-in user the screen logs out and returns before any dialog or listener
        // is set up.
        if (user == null) {
            LoginUtils.logout(context);
            return;
        }
        if (carMessage != null) {
            carNumber = carMessage.getCarNumber();
        }
        if (user != null) {
            user.getRealname();
        }
        licensePlateNumTv.setText(carNumber);


        endTripDialog = new ConfirmEndTripDialog();
        startTripDialog = new ConfirmStartTripDialog();


        // Set here from the stored private car, and set again further down after the intent may
        // have replaced carNumber.
        startTripDialog.setLicensePlateText(carNumber);

        // Each dialog gets two listeners through setClickListener overloads: one for the photo
        // area and one for the left/right confirm buttons.
        endTripDialog.setClickListener(new ConfirmEndTripDialog.OnClickListener() {
            @Override
            public void onFrontClick() {
                if (TextUtils.isEmpty(imagePath)) {
                    openCamera();
                } else {
                    previewImage();
                }
            }

            @Override
            public void onDeleteClick() {
                // Clears the shared photo, so the start dialog also loses it, then resets this
                // dialog's thumbnail to the camera icon.
                imagePath = null;
                imageFile = null;
                if (endTripDialog != null) {
                    updateImagePreview(endTripDialog.getFrontIv(), imageFile, endTripDialog.getFrontDeleteIv());
                    endTripDialog.setImageUrl("");
                }
            }
        });
        endTripDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                endTripDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The end request is keyed by the trip's driving record id; without travelMessage
                // or that id, the confirm tap does nothing.
                if (travelMessage != null && !TextUtils.isEmpty(travelMessage.getCarDrivingRecordId())) {
                    endTrip(travelMessage.getCarDrivingRecordId());
                }
            }
        });
        startTripDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                startTripDialog.dismiss();
            }

            @Override
            public void rightClick() {

                // The typed destination is copied to the screen field before validation, because
                // onStartTripConfirmed reads the goal point from tripEndTv.
                endAddress = startTripDialog.getTripEnd();
                tripEndTv.setText(endAddress);
                // && binds tighter than ||, so this checks the public box with no car first;
                // otherwise it proceeds if a public car is selected, an existing trip was passed
                // in, or a private car is stored. Example: box unticked, no travelMessage and no
                // carMessage gives the "add a private car" toast.
                if (startTripDialog.getPublicCb().isChecked() && TextUtils.isEmpty(startTripDialog.getSelectedCarId())) {
                    showToast("请选择公车车辆！");
                } else if (startTripDialog.getPublicCb().isChecked() && !TextUtils.isEmpty(startTripDialog.getSelectedCarId())
                        || travelMessage != null || carMessage != null) {
                    onStartTripConfirmed();
                } else {
                    showToast("请添加私车车辆！");
                }

            }
        });

        startTripDialog.setClickListener(new ConfirmStartTripDialog.OnClickListener() {
            @Override
            public void onFrontClick() {
                if (TextUtils.isEmpty(imagePath)) {
                    openCamera();
                } else {
                    previewImage();
                }
            }

            @Override
            public void onDeleteClick() {
                imagePath = null;
                imageFile = null;
                if (startTripDialog != null) {
                    updateImagePreview(startTripDialog.getFrontIv(), imageFile, startTripDialog.getFrontDeleteIv());
                    startTripDialog.setImageUrl("");
                }
            }

            @Override
            public void onCarSelected(String carId, String vhcid, String carpasskey) {
                if (startTripDialog!=null){
                    // The checkbox state decides isPrivateCar before the lookup, so
                    // loadCarLocation's private-car guard applies only to unticked selections.
                    isPrivateCar = !startTripDialog.getPublicCb().isChecked();
                }
                loadCarLocation(carId,vhcid,carpasskey);
            }


        });

        // Values from an existing trip override the defaults; in this case the plate number comes
        // from the intent rather than the stored car.
        if (travelMessage != null) {
            startState = getIntent().getIntExtra("startState",0);
            isPrivateCar = travelMessage.isPrivateCar();
            startAddress = getIntent().getStringExtra("startAddress");
            endAddress = getIntent().getStringExtra("endAddress");
            carNumber = getIntent().getStringExtra("carNumber");
            routeCode = travelMessage.getCarRouteCode();
            licensePlateNumTv.setText(carNumber);
            tripStartTv.setText(startAddress);
            tripEndTv.setText(endAddress);
        }


        applicationNumberContentTv.setText(routeCode);

        startTripDialog.setLicensePlateText(carNumber);
        licensePlateNumTv.setText(carNumber);

        tripStartTv.setText(startAddress);
        tripEndTv.setText(endAddress);
        // States other than 2 and 3 keep the default start-trip button.
        switch (startState) {
            case 2:
                actionBtn.setText("结束");
                setTitle("结束行程");
                applicationNumberContentTv.setText(routeCode);
                actionBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.red_circle_shape));

                break;
            case 3:
                actionBtn.setVisibility(View.GONE);
                break;
        }
        // Tapping the card plays whichever animation matches isExpanded and flips the flag.
        cardviewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded) {
                    if (collapseAnimator != null) {
                        collapseAnimator.start();
                    }
                    isExpanded = false;
                } else {
                    if (expandAnimator != null) {
                        expandAnimator.start();
                    }
                    isExpanded = true;
                }
            }
        });
        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 opens the end dialog with no permission check; the start dialog opens
                // only once camera access is granted.
                if (startState == 2) {
                    endTripDialog.show(getSupportFragmentManager(), "sureTripMessage");
                } else {
                    if (checkPermission(Manifest.permission.CAMERA)) {
                        startTripDialog.show(getSupportFragmentManager(), "startDialog");
                    } else {
                        ActivityCompat.requestPermissions(StartTripSimpleActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
                    }
                }
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The measured height is only known after layout, so the animators are rebuilt each time
        // the window gains focus. Example: a 400 px card gives an offset of 300 px, leaving 100 px
        // in view when translated.
        if (cardviewBottom != null && hasFocus == true) {
            cardHeight = cardviewBottom.getMeasuredHeight();

            collapsedOffset = (int) (cardHeight * 0.75);

            // expandAnimator moves the card from 0 down to the offset, and collapseAnimator moves
            // it back to 0, each over 500 ms.
            expandAnimator = ObjectAnimator.ofFloat(cardviewBottom, "translationY", 0f, collapsedOffset);
            expandAnimator.setDuration(500);
            expandAnimator.setInterpolator(new LinearOutSlowInInterpolator());

            collapseAnimator = ObjectAnimator.ofFloat(cardviewBottom, "translationY", collapsedOffset, 0f);
            collapseAnimator.setDuration(500);
            collapseAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        }
    }

    /**
     * Only logs the fix and the error code, info and location type that AMap puts in the
     * location's extras; the map and the fields are not changed.
     */
    @Override
    public void onMyLocationChange(Location location) {
        String message;
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                int locationType = bundle.getInt("locationType");

                message = "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType;
            } else {
                message = "定位信息， bundle is null ";
            }
        } else {
            message = "定位失败";
        }
        Log.e("amap", message);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before mapView.onCreate and initMap, because both use the injected
        // mapView.
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies the plate number each time the screen becomes visible.
        licensePlateNumTv.setText(carNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView!=null) {
            mapView.onPause();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Also dismisses a progress dialog left open after an upload called finish(), since the
        // success path skips dismissal once the activity is finishing.
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        progressDialog=null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 is the camera request made in initUI, in the action button handler and in
        // onTakePicture; a denial only shows a toast.
        if (requestCode == 2) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被禁止，无法打开相机");
            }
        }
    }

    /**
     * Called by the photo-source dialog; it checks camera access before opening the picker in
     * camera mode.
     */
    @Override
    public void onTakePicture() {
        if (checkPermission(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(context, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            startActivityForResult(intent, 350);
        } else {
            ActivityCompat.requestPermissions(StartTripSimpleActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
        }

    }

    /**
     * Opens the same picker without the TAKE extra, under request code 350, so its result goes
     * through the same compression path.
     */
    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 350);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when resultCode is 1004 and the request is 350; other result
        // codes are ignored without a message.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == 350) {
                // Only the first selected item is used, matching the single-selection picker
                // setup.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                LogUtils.i("--reuslt=path="+images.get(0).path);
                String path = images.get(0).path;


                //压缩
                Luban.Builder builder = Luban.with(context);
                // Luban leaves files under 100 KB uncompressed, and the filter keeps empty paths
                // and GIFs out of compression.
                builder
                        .load(images.get(0).path)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The photo is attached to the end dialog in mode 2 and to the
                                // start dialog otherwise, mirroring which dialog the action button
                                // opens.
                                if (startState == 2) {
                                    updateImagePreview(endTripDialog.getFrontIv(), file, endTripDialog.getFrontDeleteIv());
                                } else {
                                    updateImagePreview(startTripDialog.getFrontIv(), file, startTripDialog.getFrontDeleteIv());
                                }
                                String result = "";
                                // The Base64 text is only logged; the upload sends the compressed
                                // file itself.
                                try {
                                    //转为Base64字符串
                                    result = Base64ChangeFileUtil.encodeBase64File(file.getPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                LogUtils.i("--reuslt=base64Str="+result);
                            }

                            // Compression errors are ignored, so no photo is stored and submitting
                            // later shows the missing-photo toast.
                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
            } else {
                showToast("没有数据");
            }
        }
    }
}
