/*
 * Shows a dialog with a multi-select tag list of either symptom names or disease names, and
 * returns the selected labels when the user confirms. showWithSource sets sourceType and title
 * before showing, and onStart sets the title and then either loads the matching list or reuses the
 * one already held. Each loader replaces its list and pushes it into MultiTagSelectView.
 * confirmBtn dismisses the dialog and passes the selected labels with sourceType to
 * OnCLickDilaogListener.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Ill;
import com.synero.zhongsheng.model.Symptom;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MultiTagSelectView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDiseasesSymptomsDialog extends BaseDialogFragment {


    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.treat_form_mtsv_symptoms)
    MultiTagSelectView treatFormMtsvSymptoms;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    private Unbinder unbinder;
    private String title;
    private OnCLickDilaogListener listener;
    /**
     * Kept across showings of the same dialog instance, so the symptom list is fetched only while
     * it is still empty.
     */
    private List<String> symptomNames = new ArrayList<>();
    /**
     * 0 shows symptoms and 1 shows diseases; any other value leaves the tag view without new
     * labels.
     */
    private int sourceType = 0;
    private List<String> illNames = new ArrayList<>();

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    /**
     * A null or empty response stores one empty label, so the list is no longer empty and onStart
     * will not fetch it again.
     */
    private void loadIllNames() {
        HttpMethods.getInstance().selectSheepIll(new ProgressSubscriber<List<Ill>>(new SubscriberOnNextListener<List<Ill>>() {
            @Override
            public void onNext(List<Ill> list) {
                illNames.clear();
                if (list == null || list.isEmpty()) {
                    illNames.add("");
                } else {
                    for (Ill ill : list) {
                        illNames.add(ill.getName());
                    }
                }
                // The response can arrive after the view has been unbound, so the labels are only
                // set while the tag view exists.
                if (treatFormMtsvSymptoms == null) {
                    return;
                }
                treatFormMtsvSymptoms.setLabels(illNames);

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Same flow as loadIllNames, including the single empty label on an empty response.
     */
    private void loadSymptomNames() {
        HttpMethods.getInstance().selectSheepSymptom(new ProgressSubscriber<List<Symptom>>(new SubscriberOnNextListener<List<Symptom>>() {
            @Override
            public void onNext(List<Symptom> list) {
                symptomNames.clear();
                if (list == null || list.isEmpty()) {
                    symptomNames.add("");
                } else {
                    for (Symptom symptom : list) {
                        symptomNames.add(symptom.getName());
                    }
                }
                if (treatFormMtsvSymptoms == null) {
                    return;
                }
                treatFormMtsvSymptoms.setLabels(symptomNames);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        //宽度需要是屏幕的85%
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // For example, a screen 1080 px wide gives a title width of 918 px.
        layoutParams.width = (int) (screenWidth * 0.85);

        dialogAddMaterialTitle.setLayoutParams(layoutParams);

        LogUtils.i("--creatView");

        return view;
    }

    private void initHelpers() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_diseases_symptoms_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        initHelpers();
    }

    @Override
    public void initUI() {

    }

    /**
     * Runs on every showing: the title is applied each time, and a list is fetched only when
     * empty, otherwise the held list is shown again.
     */
    @Override
    public void onStart() {
        super.onStart();
        dialogAddMaterialTitle.setText(title);
        if (sourceType == 0) {
            if (symptomNames.size() == 0) {
                loadSymptomNames();
            } else {
                if (treatFormMtsvSymptoms == null) {
                    return;
                }
                treatFormMtsvSymptoms.setLabels(symptomNames);
            }
        } else if (sourceType == 1) {
            if (illNames.size() == 0) {
                loadIllNames();
            } else {
                if (treatFormMtsvSymptoms == null) {
                    return;
                }
                treatFormMtsvSymptoms.setLabels(illNames);
            }
        }
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * Passes sourceType with the selections so that one listener can tell symptoms from diseases;
     * nothing is sent when no listener is set.
     */
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        dismiss();
        if (listener != null) {
            listener.onSymptomsConfirmed(treatFormMtsvSymptoms.getSelectedLabels(), sourceType);
        }

    }

    public void setOnConfirmListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    /**
     * Stores sourceType and title before show so that onStart finds them when it runs.
     */
    public void showWithSource(FragmentManager fragmentManager, String tag, String title, int sourceType) {
        this.sourceType = sourceType;
        this.title = title;
        show(fragmentManager, tag);
    }

    public interface OnCLickDilaogListener {
        void onSymptomsConfirmed(List<String> selectedValues, int sourceType);
    }

}
