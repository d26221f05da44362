/*
 * A dialog fragment that asks for a sheep ear tag and a sampling number. ButterKnife binds its
 * views in onCreateView, which also widens the title to 85% of the screen width. Confirm dismisses
 * the dialog and then hands the ear tag text and number text to the listener; cancel only
 * dismisses. The bindings are released in onDestroyView, and setListener must be called before
 * confirm for the values to reach anyone.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;

public class InputSamplingDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.sheep_code_et)
    EarTagView sheepCodeEt;
    @BindView(R.id.sampling_num_et)
    EditText samplingNumEt;

    private Unbinder unbinder;
    private OnCLickDilaogListener listener;

    private ArrayList<String> sheepcodes = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.input_sampling_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields and click listeners.
        unbinder = ButterKnife.bind(this, view);

        LinearLayout.LayoutParams titlelp = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // For example, a 1080-pixel-wide screen gives a title width of 918 pixels, and the cast
        // truncates any fraction.
        titlelp.width = (int) (0.85 * screenWidth); // 设置宽度
        dialogAddMaterialTitle.setLayoutParams(titlelp);

        LogUtils.i("--creatView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }


    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
        initViews();
    }

    private void initViews() {

    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * The dialog is dismissed before the callback runs. The null checks skip the callback if the
     * bound views have already been cleared.
     */
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        dismiss();
        if (listener != null) {
            if (sheepCodeEt != null && samplingNumEt != null) {
                listener.onConfirm(sheepCodeEt.getEarTag().toString(), samplingNumEt.getText().toString());
            }
        }
    }


    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    /**
     * sheepCode is the ear tag's string form and samplingNum is the raw field text. Neither is
     * validated, so either can be empty.
     */
    public interface OnCLickDilaogListener {
        void onConfirm(String sheepCode, String samplingNum);
    }
}
