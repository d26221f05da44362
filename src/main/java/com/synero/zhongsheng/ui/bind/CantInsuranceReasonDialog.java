/*
 * Asks the user to type a reason in a dialog fragment and passes the text to the listener set with
 * `setReasonListener`. Confirm with non-empty text calls `onReasonEntered` and dismisses. With
 * empty text it toasts and stays open. Without a listener, confirm just dismisses. `onCreateView`
 * binds the views and widens the title to 85% of the screen width.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

/**
 * @desc 填写原因dialog
 */
public class CantInsuranceReasonDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.reason)
    EditText reasonEt;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;

    private Unbinder unbinder;

    public void setReasonListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * The empty-text check applies only when a listener is set. Without one, confirm closes the
     * dialog whatever was typed.
     */
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        if(listener != null){
            // `TextUtils.isEmpty` tests length only, so a reason of only spaces is accepted and
            // passed on as typed.
            if(reasonEt != null && !TextUtils.isEmpty(reasonEt.getText().toString())){
                listener.onReasonEntered(reasonEt.getText().toString());
            }else{
                showToast("请输入原因！");
                // Returning here skips the dismiss, leaving the dialog open so the user can add a
                // reason.
                return;
            }
        }
        dismiss();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
        setupViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.cant_insurance_reason_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        // The cast requires the title's parent in the layout to be a `LinearLayout`; otherwise it
        // throws `ClassCastException`. The width is truncated to int, for example 1080 × 0.85 =
        // 918 pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        params.width = (int)(screenWidth * 0.85);
        dialogAddMaterialTitle.setLayoutParams(params);
        LogUtils.i("--creatView");
        return view;
    }

    /**
     * Releases the bindings made in `onCreateView`, after which the view fields no longer refer to
     * the dialog's views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setupViews() {

    }

    private OnCLickDilaogListener listener;
    public interface OnCLickDilaogListener {
        void onReasonEntered(String reason);
    }
}
