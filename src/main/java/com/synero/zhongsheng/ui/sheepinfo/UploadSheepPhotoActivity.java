/*
 * Lets the user enter or NFC-read a sheep's ear tag, view that sheep's age, shed and fold, and
 * fill four photo slots (front, left, back, right), then upload the chosen photos as one multipart
 * request. A change of ear tag runs loadSheepInfo, which loads existing photo URLs and switches to
 * edit mode when any exist. A click on an empty slot records currentPhotoSlot, opens the pick/take
 * dialog and then the image picker; onActivityResult compresses the result and saveSelectedPhoto
 * files it under that slot. photoFiles and photoUrls share indexes 0 to 3, and the save button
 * sends only photoFiles through uploadPhotos, which resets the form on success.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.intercepter.UploadInterceptor;
import com.synero.zhongsheng.http.listener.OnUploadListener;
import com.synero.zhongsheng.http.progress.ProgressInfo;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.home.setting.UpdateAvatarDialog;
import com.synero.zhongsheng.ui.util.pictureviewer.ImagePagerActivity;
import com.synero.zhongsheng.util.Base64ChangeFileUtil;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.synero.zhongsheng.util.glideutil.GlideImageLoader;
import com.synero.zhongsheng.view.DrawableCenterTextView;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 上传羊主体拍照界面
 */
public class UploadSheepPhotoActivity extends AbstractNFCActivity implements UpdateAvatarDialog.UpdateAvatarDilaogListener,
        OnUploadListener {

    /**
     * Ear tag input; its value gates photo selection and upload, and each change reloads the
     * sheep's data through loadSheepInfo.
     */
    @BindView(R.id.upload_eartag)
    EarTagView uploadEartag;
    @BindView(R.id.front_tv)
    TextView frontTv;
    /**
     * Shows the age computed from the server birth time, or the unknown text when the birth time
     * is 0.
     */
    @BindView(R.id.upload_age)
    TextView uploadAge;
    /**
     * Shows the shed name and fold name joined with no separator.
     */
    @BindView(R.id.upload_shed_fold)
    TextView uploadShedFold;
    @BindView(R.id.shed_fold_layout)
    LinearLayout shedFoldLayout;
    @BindView(R.id.eartag_layout)
    LinearLayout eartagLayout;
    @BindView(R.id.line_layout)
    View lineLayout;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.left_iv)
    ImageView leftIv;
    @BindView(R.id.left_delete)
    ImageView leftDelete;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.front_layout)
    RelativeLayout frontLayout;
    @BindView(R.id.front_iv)
    ImageView frontIv;
    @BindView(R.id.front_delete)
    ImageView frontDelete;
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_delete)
    ImageView backDelete;
    @BindView(R.id.right_layout)
    RelativeLayout rightLayout;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_delete)
    ImageView rightDelete;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * Created in initUI as non-cancelable. onProgress shows it, the upload callbacks dismiss it,
     * and onDestroy sets it to null so that later progress events return early.
     */
    private ProgressDialog progressDialog;
    /**
     * Set from getIntent() in initUI and read again in initData, so initData needs initUI to have
     * run first or this is still null.
     */
    private Intent intent;
    private UpdateAvatarDialog updateAvatarDialog;
    /**
     * True only when the launching intent's "state" extra equals "detail"; initData then loads the
     * current slot contents into the four image views.
     */
    private boolean isDetailState;

    // 1为正面，2位左边，3为背面，4为右边
    private int currentPhotoSlot = 1;
    // 0正面 1左面 2背面 3右面
    private File[] photoFiles = new File[4];
    /**
     * photoFiles holds the compressed local files that uploadPhotos sends, while photoUrls holds
     * what each slot displays, either a server URL or a local file path. A null URL means the slot
     * is empty for click handling and delete buttons. loadSheepInfo fills only photoUrls, so
     * server photos are shown but never re-sent.
     */
    private String[] photoUrls = new String[4];

    /**
     * Syncs each slot's delete button with photoUrls, showing it for a non-null URL. For a null
     * URL it also restores the placeholder image, which is how a deleted slot is visually cleared.
     * The test is null, not empty, so a slot holding an empty string from the server still counts
     * as filled here.
     */
    private void refreshDeleteButtons() {
        if (photoUrls[0] == null) {
            frontIv.setImageResource(R.drawable.default_icon);
            frontDelete.setVisibility(View.GONE);
        } else {
            frontDelete.setVisibility(View.VISIBLE);
        }
        if (photoUrls[1] == null) {
            leftIv.setImageResource(R.drawable.default_icon);
            leftDelete.setVisibility(View.GONE);
        } else {
            leftDelete.setVisibility(View.VISIBLE);
        }
        if (photoUrls[2] == null) {
            backIv.setImageResource(R.drawable.default_icon);
            backDelete.setVisibility(View.GONE);
        } else {
            backDelete.setVisibility(View.VISIBLE);
        }
        if (photoUrls[3] == null) {
            rightIv.setImageResource(R.drawable.default_icon);
            rightDelete.setVisibility(View.GONE);
        } else {
            rightDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refuses to open the photo source dialog until an ear tag is present, so no photo can be
     * picked for an unidentified sheep. The check uses the EarTag's toString(), not getCode() as
     * uploadPhotos does.
     */
    private void showUpdateAvatarDialog() {
        if (TextUtils.isEmpty(this.uploadEartag.getEarTag().toString())) {
            showToast("请填写/识别羊只耳标号");
            return;
        }
        if (updateAvatarDialog != null) {
            updateAvatarDialog.show(getSupportFragmentManager(), "updateAvatar");
        }
    }

    /**
     * Opens the pager over every non-empty slot, in slot order, starting at the clicked slot's
     * photo. Example: URLs [a, null, b, c] give the list [a, b, c]; clicking index 2 counts one
     * filled slot before it, so the pager starts at 1, which is b. Returns without opening
     * anything when all slots are empty.
     */
    private void openImagePreview(int clickedIndex) {
        ArrayList<String> allPhotos = new ArrayList<>();
        int photoCount = 0;
        for (String url : photoUrls) {
            if (!TextUtils.isEmpty(url)) {
                allPhotos.add(url);
                photoCount++;
            }
        }
        if (photoCount == 0) {
            return;
        }

        // 点击的格子之前已有照片的格子数，即该照片在列表中的位置
        int showIndex = 0;
        for (int i = 0; i < clickedIndex; i++) {
            if (!TextUtils.isEmpty(photoUrls[i])) {
                showIndex++;
            }
        }
        // 点击位置超出照片数量时，显示第一张照片
        if (showIndex >= photoCount) {
            showIndex = 0;
        }
        Intent intent = new Intent(this.context, ImagePagerActivity.class);
        intent.putExtra("image_urls", allPhotos);
        intent.putExtra("image_index", showIndex);
        startActivity(intent);
    }

    /**
     * Set by loadSheepInfo when the sheep already has any photo URL and cleared only by resetForm.
     * It picks the confirmation dialog before upload and the success toast wording.
     */
    private boolean isEditing;
    /**
     * Recomputed on each upload attempt; it becomes true when at least one slot has a local file
     * to send.
     */
    private boolean hasPhotoToUpload;

    /**
     * Builds one optional multipart part per slot from photoFiles, under the form names frontFile,
     * leftFile, afterFile and rightFile, and passes null for empty slots. It stops with a toast if
     * the ear tag code is empty or no slot has a new file. Validation reads getCode(), but the
     * request sends the EarTag's toString(). The UploadInterceptor reports progress to this
     * activity's onProgress.
     */
    private void uploadPhotos() {
        String earTag = uploadEartag.getEarTag().getCode();
        if (TextUtils.isEmpty(earTag)) {
            showToast("请填写羊耳标号");
            return;
        }
        hasPhotoToUpload = false;

        MultipartBody.Part frontPart = null;
        if (photoFiles[0] != null) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFiles[0]);
            frontPart = MultipartBody.Part.createFormData("frontFile", photoFiles[0].getName(), fileRequestBody);

            if (frontPart != null) {
                hasPhotoToUpload = true;
            }
        }
        MultipartBody.Part leftPart = null;
        if (photoFiles[1] != null) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFiles[1]);
            leftPart = MultipartBody.Part.createFormData("leftFile", photoFiles[1].getName(), fileRequestBody);

            if (leftPart != null) {
                hasPhotoToUpload = true;
            }
        }
        MultipartBody.Part backPart = null;
        if (photoFiles[2] != null) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFiles[2]);
            backPart = MultipartBody.Part.createFormData("afterFile", photoFiles[2].getName(), fileRequestBody);

            if (backPart != null) {
                hasPhotoToUpload = true;
            }
        }
        MultipartBody.Part rightPart = null;
        if (photoFiles[3] != null) {
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFiles[3]);
            rightPart = MultipartBody.Part.createFormData("rightFile", photoFiles[3].getName(), fileRequestBody);

            if (rightPart != null) {
                hasPhotoToUpload = true;
            }
        }

        // Slots filled only from server URLs have no file, so an edit with no newly picked photo
        // ends here.
        if (!hasPhotoToUpload) {
            showToast("至少选择一张照片，上传");
            return;
        }

        HttpMethods.getInstance().uploadFiles(uploadEartag.getEarTag().toString(),
                frontPart, leftPart, backPart, rightPart, new UploadInterceptor(UploadSheepPhotoActivity.this),
                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    // An empty message is taken as success: it shows the save or modify toast and
                    // clears the form for the next sheep. A non-empty message dismisses the dialog
                    // and leaves the form and state as they were, with no toast.
                    @Override
                    public void onNext(String message) {
                        // The progress dialog was shown by onProgress during the upload, and the
                        // finishing check avoids touching it while the activity is closing.
                        if (progressDialog != null && !((BaseActivity) context).isFinishing()) {
                            progressDialog.dismiss();
                        }
                        if (TextUtils.isEmpty(message)) {
                            if (isEditing) {
                                showToast("修改成功");
                            } else {
                                showToast("保存成功");
                            }
                            // 保存成功后，需要提示并重置当前界面
                            resetForm();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                        if (progressDialog != null && !((BaseActivity) context).isFinishing()) {
                            progressDialog.dismiss();
                        }
                    }
                }, context, false));
    }

    /**
     * Returns the screen to its blank state after a successful upload: clears the ear tag, age,
     * shed and fold, all four slots, edit mode, and the button text.
     */
    private void resetForm() {
        uploadEartag.setEarTag(EarTag.fromString(""));
        uploadAge.setText("");
        uploadShedFold.setText("");
        clearPhotos();
        isEditing = false;
        saveBtn.setText("保存");
    }

    /**
     * Nulls both arrays for every slot. Passing the now-null URLs to loadImage sets each
     * placeholder, and all four delete buttons are hidden directly rather than through
     * refreshDeleteButtons.
     */
    private void clearPhotos() {
        photoFiles[0] = null;
        photoUrls[0] = null;

        photoFiles[1] = null;
        photoUrls[1] = null;

        photoFiles[2] = null;
        photoUrls[2] = null;

        photoFiles[3] = null;
        photoUrls[3] = null;

        loadImage(frontIv, photoUrls[0]);
        loadImage(leftIv, photoUrls[1]);
        loadImage(backIv, photoUrls[2]);
        loadImage(rightIv, photoUrls[3]);

        rightDelete.setVisibility(View.GONE);
        leftDelete.setVisibility(View.GONE);
        frontDelete.setVisibility(View.GONE);
        backDelete.setVisibility(View.GONE);
    }

    /**
     * Fetches the sheep by ear tag and fills the age, shed and fold, and photo slots. An empty
     * code does nothing, and a response without sheep data only shows a toast, leaving earlier
     * fields as they were.
     */
    private void loadSheepInfo(String sheepCode) {
        if (TextUtils.isEmpty(sheepCode)) {
            return;
        }
        HttpMethods.getInstance().getSheepMessageByCode(sheepCode,
                new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
                    @Override
                    public void onNext(SheepMessageResult sheepMessageVo) {
                        SheepMessageResult.SheepMessageVo sheepMessageVoBean = sheepMessageVo.getSheepMessageVo();
                        if (sheepMessageVoBean == null) {
                            showToast("没有这只羊");
                            return;
                        }
                        String strTime = "未知";
                        if (sheepMessageVoBean.getBirthTime() != 0) {
                            strTime = TimeFormatUtils.formatTime(System.currentTimeMillis() - sheepMessageVoBean.getBirthTime());
                            uploadAge.setText(DateUtil.getAge(sheepMessageVoBean.getBirthTime(), System.currentTimeMillis()));
                        } else {
                            uploadAge.setText("未知");
                        }

                        StringUtils.isBlank(strTime);

                        // Drops any locally picked files, so photos chosen for a previous ear tag
                        // cannot be uploaded under this one.
                        photoFiles = new File[4];
                        photoUrls[0] = sheepMessageVo.getFrontUrl();
                        photoUrls[1] = sheepMessageVo.getLeftUrl();
                        photoUrls[2] = sheepMessageVo.getAfterUrl();
                        photoUrls[3] = sheepMessageVo.getRightUrl();
                        loadImage(frontIv, photoUrls[0]);
                        loadImage(leftIv, photoUrls[1]);
                        loadImage(backIv, photoUrls[2]);
                        loadImage(rightIv, photoUrls[3]);
                        refreshDeleteButtons();

                        uploadShedFold.setText(sheepMessageVoBean.getShedName() + sheepMessageVoBean.getFoldName());

                        // Edit mode is turned on when any of the four URLs is non-empty. It is not
                        // turned off here when none are, so switching from a sheep with photos to
                        // one without keeps the modify state until resetForm.
                        if (!TextUtils.isEmpty(sheepMessageVo.getFrontUrl())
                                || !TextUtils.isEmpty(sheepMessageVo.getLeftUrl())
                                || !TextUtils.isEmpty(sheepMessageVo.getAfterUrl())
                                || !TextUtils.isEmpty(sheepMessageVo.getRightUrl())) {
                            // 已经有照片了，那么进入的就是编辑状态
                            isEditing = true;
                            saveBtn.setText("修改");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    @BindView(R.id.save_btn)
    DrawableCenterTextView saveBtn;
    @BindView(R.id.back_tv)
    TextView backTv;

    /**
     * The save button asks for confirmation first when the sheep already has photos, because the
     * upload replaces them; otherwise it uploads at once.
     */
    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        if (isEditing) {
            AlertDialog dialog = new AlertDialog.Builder(this.context)
                    .setTitle("修改")
                    .setMessage("此羊只已经有照片，是否修改？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            uploadPhotos();
                        }
                    }).setNegativeButton("取消", null).create();
            dialog.show();

            UpdateDialogSizeUtil.setSize(dialog,getApplicationContext());
        } else {
            uploadPhotos();
        }
    }

    /**
     * An empty slot (null URL) records which slot the next picked photo belongs to and opens the
     * source dialog. A filled slot opens the preview instead. currentPhotoSlot is 1-based (1
     * front, 2 left, 3 back, 4 right), while the array index passed to openImagePreview is
     * 0-based.
     */
    @OnClick({R.id.front_layout, R.id.left_layout, R.id.back_layout, R.id.right_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // 当前格子没有图片，则上传
                if (photoUrls[2] == null) {
                    // 定位到背面的格子
                    currentPhotoSlot = 3;
                    showUpdateAvatarDialog();
                } else {
                    // 当前格子有图片则浏览图片
                    openImagePreview(2);
                }
                break;
            case R.id.front_layout:
                if (photoUrls[0] == null) {
                    // 定位到正面的格子
                    currentPhotoSlot = 1;
                    showUpdateAvatarDialog();
                } else {
                    // 当前格子有图片则浏览图片
                    openImagePreview(0);
                }
                break;
            case R.id.left_layout:
                if (photoUrls[1] == null) {
                    // 定位到左面的格子
                    currentPhotoSlot = 2;
                    showUpdateAvatarDialog();
                } else {
                    openImagePreview(1);
                }
                break;
            case R.id.right_layout:
                if (photoUrls[3] == null) {
                    // 定位到右面的格子
                    currentPhotoSlot = 4;
                    showUpdateAvatarDialog();
                } else {
                    openImagePreview(3);
                }
                break;
        }
    }

    /**
     * Clears both the file and the URL of the tapped slot, so the photo is neither shown nor
     * uploaded. refreshDeleteButtons then puts back the placeholder and hides the button.
     */
    @OnClick({R.id.front_delete, R.id.left_delete, R.id.back_delete, R.id.right_delete})
    public void onViewDeleteClicked(View view) {
        switch (view.getId()) {
            case R.id.back_delete:
                photoFiles[2] = null;
                photoUrls[2] = null;
                break;
            case R.id.front_delete:
                photoFiles[0] = null;
                photoUrls[0] = null;
                break;
            case R.id.left_delete:
                photoFiles[1] = null;
                photoUrls[1] = null;
                break;
            case R.id.right_delete:
                photoFiles[3] = null;
                photoUrls[3] = null;
                break;
        }
        refreshDeleteButtons();
    }

    @Override
    public int getContentViewId() {
        return R.layout.upload_sheep_photo_layout;
    }

    @Override
    public void initComponent() {

    }

    /**
     * In detail state, this shows whatever photoUrls holds at this point. It then pre-fills the
     * ear tag from the "sheepCode" extra, and that value drives the later data load.
     */
    @Override
    public void initData() {
        if (isDetailState) {
            if (photoUrls != null && photoUrls.length != 0) {
                loadImage(frontIv, photoUrls[0]);
                loadImage(leftIv, photoUrls[1]);
                loadImage(backIv, photoUrls[2]);
                loadImage(rightIv, photoUrls[3]);
            }
        }

        sheepCode = intent.getStringExtra("sheepCode");
        // 如果存在耳标号，则自动填充
        if (!TextUtils.isEmpty(sheepCode)) {
            uploadEartag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    /**
     * Ear tag passed in by the launching intent, read once in initData.
     */
    private String sheepCode;

    /**
     * Sizes each image to 48% of the screen width, with a height of half that width. Example: on a
     * 1080 px wide screen each becomes 518 by 259 px after the int casts. It also reads the title
     * and state extras, creates the photo source dialog with this activity as listener, and hooks
     * ear tag changes to loadSheepInfo.
     */
    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setCancelable(false);

        RelativeLayout.LayoutParams frontParams = (RelativeLayout.LayoutParams) frontIv.getLayoutParams();
        int frontWidth = (int) (ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * 0.48);
        int frontHeight = (int) (frontWidth * 0.5);
        frontParams.width = frontWidth;
        frontParams.height = frontHeight;
        frontIv.setLayoutParams(frontParams);

        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftIv.getLayoutParams();
        int leftWidth = (int) (ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * 0.48);
        int leftHeight = (int) (frontWidth * 0.5);
        leftParams.width = leftWidth;
        leftParams.height = leftHeight;
        leftIv.setLayoutParams(leftParams);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backIv.getLayoutParams();
        int backWidth = (int) (ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * 0.48);
        int backHeight = (int) (backWidth * 0.5);
        backParams.width = backWidth;
        backParams.height = backHeight;
        backIv.setLayoutParams(backParams);

        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightIv.getLayoutParams();
        int rightWidth = (int) (ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * 0.48);
        int rightHeight = (int) (rightWidth * 0.5);
        rightParams.width = rightWidth;
        rightParams.height = rightHeight;
        rightIv.setLayoutParams(rightParams);

        intent = getIntent();
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String state = intent.getStringExtra("state");
        if (TextUtils.equals(state, "detail")) {
            isDetailState = true;
        }

        updateAvatarDialog = new UpdateAvatarDialog();
        updateAvatarDialog.setListener(this);

        uploadEartag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                loadSheepInfo(uploadEartag.getEarTag().toString());
            }
        });

        initImagePicker();
    }

    /**
     * ImagePicker is a shared singleton, so these settings apply to every later picker launch.
     * Cropping is on and only single selection is allowed, which is why onActivityResult reads
     * just the first item.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // 设置图片加载器
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
    }

    /**
     * An empty or null path shows the placeholder drawable; anything else goes to Glide, which
     * accepts both server URLs and local file paths.
     */
    private void loadImage(ImageView imageView, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.default_icon);
        } else {
            Glide.with(this.context)
                    .load(imagePath)
                    .into(imageView);
        }
    }

    /**
     * Only result code 1004 is handled, and it must come back for request code 350, which
     * onTakePhoto and onTakePicture both use. The first picked item is compressed with Luban
     * before it is stored; files under 100 KB are left uncompressed, and empty paths and GIFs fail
     * the filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果获取图片或者拍照成功成功，则显示照片上图片
        if (resultCode == 1004) {
            if (data == null || requestCode != 350) {
                showToast("没有数据");
            } else {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                LogUtils.i("--reuslt=path=" + images.get(0).path);
                final String imagePath = images.get(0).path;
                // 先压缩下照片，然后再上传
                Luban.Builder builder = Luban.with(this.context);
                builder.load(images.get(0).path);
                builder.ignoreBy(100);
                builder.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path)
                                && !path.toLowerCase().endsWith(".gif");
                    }
                });
                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    // The original path is used for the thumbnail and the compressed file for
                    // upload. The Base64 string is only written to the log, and an encoding
                    // failure is caught without affecting the stored photo.
                    @Override
                    public void onSuccess(File file) {
                        saveSelectedPhoto(imagePath, file);
                        String base64Str = "";
                        try {
                            base64Str = Base64ChangeFileUtil.encodeBase64File(file.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.i("--reuslt=base64Str=" + base64Str);

                    }

                    // On failure nothing is stored, so the slot keeps its previous state and the
                    // user has to pick again.
                    @Override
                    public void onError(Throwable e) {
                        showToast("照片压缩失败，请重新选择");
                    }
                });
                builder.launch();
            }
        }
    }

    /**
     * Stores the compressed file and its path in the slot chosen by currentPhotoSlot before the
     * picker opened, and shows the original image in that slot's view. A value outside 1 to 4
     * stores nothing. The stored URL is the compressed file's path, so the preview later shows the
     * compressed copy.
     */
    private void saveSelectedPhoto(String imagePath, File file) {
        switch (currentPhotoSlot) {
            case 1:
                photoFiles[0] = file;
                photoUrls[0] = file.getPath();
                loadImage(frontIv, imagePath);
                Glide.with(this.context.getApplicationContext())
                        .load(imagePath)
                        .into(frontIv);
                break;
            case 2:
                photoFiles[1] = file;
                photoUrls[1] = file.getPath();
                loadImage(leftIv, imagePath);
                break;
            case 3:
                photoFiles[2] = file;
                photoUrls[2] = file.getPath();
                loadImage(backIv, imagePath);
                break;
            case 4:
                photoFiles[3] = file;
                photoUrls[3] = file.getPath();
                loadImage(rightIv, imagePath);
                break;
        }
        refreshDeleteButtons();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Nulling the dialog makes any late onProgress call from an upload still in flight return
     * early instead of showing a dialog for a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!((BaseActivity) context).isFinishing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Called by the UploadInterceptor during uploadPhotos. Each call updates the percentage text
     * and shows the dialog, so the dialog first appears with the first progress event, not when
     * the request starts.
     */
    @Override
    public void onProgress(ProgressInfo progressInfo) {
        LogUtils.i("--更新=进度=" + progressInfo.getPercent());
        if (progressDialog == null) {
            return;
        }
        progressDialog.setMessage("正在使劲上传（" + progressInfo.getPercent() + "）请稍后...");
        progressDialog.show();
    }

    /**
     * Upload failures reported here are only logged; the user-facing error comes from the
     * subscriber's onError in uploadPhotos.
     */
    @Override
    public void onError2(ProgressInfo progressInfo) {
        LogUtils.i("--更新=失败=" + progressInfo.getTotalBytes());
    }

    /**
     * A tag read replaces the ear tag field with the sheepCode read from the tag, after the base
     * class has handled the read.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        uploadEartag.setEarTag(EarTag.fromString(sheepCode));
    }

    /**
     * Both dialog options open the same picker with request code 350, which onActivityResult
     * requires; onTakePicture differs only by adding the "TAKE" extra.
     */
    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(this.context, ImageGridActivity.class);
        startActivityForResult(intent, 350);
    }

    @Override
    public void onTakePicture() {
        Intent intent = new Intent(this.context, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 350);
    }

    /**
     * Dismissing the dialog leaves currentPhotoSlot set, but it is overwritten by the next slot
     * click before any photo is picked.
     */
    @Override
    public void onCancel() {

    }
}
