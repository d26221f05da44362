/*
 * Lets the user record a movement of sheep from one shed to another. Two shed-picker dialogs fill
 * the out and in labels. The submit handler checks both sheds, parses the count boxes into the
 * count fields and then opens a confirmation dialog. Confirming sends those stored counts with the
 * shed ids through HttpMethods, and a successful reply clears the counts and the boxes so the next
 * entry starts blank.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

public class AddSheepFlowActivity extends BaseActivity {

    TextView shedOutContent;
    TextView shedInContent;
    private String shedOutId;
    private String shedInId;
    private SelectSheepShedDilaog shedOutDialog;
    private SelectSheepShedDilaog shedInDialog;
    private ConformityIsAddDialog conformityDialog;
    /**
     * Counts parsed by onViewClicked and read later by the confirm button. They are kept as fields
     * because the request is sent on a second click, after the dialog opens.
     */
    private int flowOutEweCount;
    private int flowOutRamCount;
    private int flowOutReservedEweCount;
    private int flowOutReservedRamCount;
    private int flowOutLambCount;
    @BindView(R.id.flow_out_ewe_num)
    EditText flowOutEweNum;
    @BindView(R.id.flow_out_ram_num)
    EditText flowOutRamNum;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.flow_out_lamb_num)
    EditText flowOutLambNum;
    @BindView(R.id.flow_out_reserved_ewe_num)
    EditText flowOutReservedEweNum;
    @BindView(R.id.flow_out_reserved_ram_num)
    EditText flowOutReservedRamNum;
    @BindView(R.id.flow_out_ewe_lamb_num)
    EditText flowOutEweLambNum;

    @Override
    public int getContentViewId() {
        return R.layout.p_add_sheep_flow_layout;
    }

    @Override
    public void initComponent() {
        // This uses conformityDialog, which initUI creates, so initUI must have run first or this
        // call fails on null. A "no" only closes the dialog and keeps the typed counts.
        conformityDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {// 否
                conformityDialog.dismiss();
            }

            @Override
            public void rightClick() {// 是
                // Sends the ids and counts stored by the last onViewClicked rather than rereading
                // the text boxes.
                submitSheepFlow(shedOutId, shedInId, flowOutRamCount, flowOutEweCount, flowOutReservedRamCount, flowOutReservedEweCount, flowOutLambCount);
            }
        });
    }

    /**
     * The ints are passed by position with ram before ewe, so swapping two of them here would
     * still compile but would change which count goes where. ProgressSubscriber hands the reply to
     * the listener below.
     */
    private void submitSheepFlow(String shedOutId, String shedInId, int flowOutRamCount, int flowOutEweCount, int flowOutReservedRamCount, int flowOutReservedEweCount, int flowOutLambCount) {
        HttpMethods.getInstance().addSheepFlow(shedOutId, shedInId, flowOutRamCount, flowOutEweCount, flowOutReservedRamCount, flowOutReservedEweCount, flowOutLambCount, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if (TextUtils.isEmpty(data)) {
                    showToast("添加成功");
                    conformityDialog.dismiss();
                    // Clears both the stored counts and the boxes so a later confirm cannot resend
                    // the same numbers.
                    resetFlowInputs();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                LogUtils.i(e.message);
                // On failure the dialog closes but the boxes keep their text, so the user can
                // correct it and submit again.
                conformityDialog.dismiss();
            }
        }, context));
    }

    /**
     * 清空获取的数量
     */
    private void resetFlowInputs() {
        flowOutEweCount = 0;
        flowOutRamCount = 0;
        flowOutReservedEweCount = 0;
        flowOutReservedRamCount = 0;
        flowOutLambCount = 0;
        flowOutEweNum.setText("");
        flowOutRamNum.setText("");
        flowOutReservedEweNum.setText("");
        flowOutReservedRamNum.setText("");
        flowOutLambNum.setText("");
        flowOutEweLambNum.setText("");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        shedOutDialog = new SelectSheepShedDilaog();
        shedOutDialog.setSkipFold(true);
        shedInDialog = new SelectSheepShedDilaog();
        shedInDialog.setSkipFold(true);
        conformityDialog = new ConformityIsAddDialog();
        conformityDialog.setMessage("请您确认羊只流动信息，添加后不能修改");

        final LinearLayout out = (LinearLayout) findViewById(R.id.select_shed_out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedOutDialog.show(getSupportFragmentManager(), "onlySheOut");
            }
        });
        // Both pickers use the same child id for their label, so each label is looked up inside
        // its own container rather than from the activity root.
        shedOutContent = (TextView) out.findViewById(R.id.sheep_fold_content);

        final LinearLayout out1 = (LinearLayout) findViewById(R.id.select_shed_in);
        out1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedInDialog.show(getSupportFragmentManager(), "onlySheIn");
            }
        });
        shedInContent = (TextView) out1.findViewById(R.id.sheep_fold_content);
        shedInContent.setText("请选择舍");
        shedOutContent.setText("请选择舍");

        // Each dialog gets its own label to write the chosen shed into. onViewClicked later reads
        // the choice back through getShed.
        shedOutDialog.setShedTextView(shedOutContent);
        shedInDialog.setShedTextView(shedInContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from the content view, so the EditText fields
        // stay null until this runs after the layout is in place.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // A shed counts as chosen only when its dialog holds one and that shed's id is non-empty.
        // Both sheds are checked before any count is parsed.
        if (shedOutDialog == null || shedOutDialog.getShed() == null) {
            showToast("请选择转出舍");
            return;
        }
        if (shedInDialog == null || shedInDialog.getShed() == null) {
            showToast("请选择转入舍");
            return;
        }
        this.shedOutId = shedOutDialog.getShed().getShedId();
        this.shedInId = shedInDialog.getShed().getShedId();
        if (TextUtils.isEmpty(shedOutId)) {
            showToast("请选择转出舍");
            return;
        }
        if (TextUtils.isEmpty(shedInId)) {
            showToast("请选择转入舍");
            return;
        }
        if (flowOutEweNum == null || flowOutEweNum == null) {
            showToast("请输入");
            return;
        }
        // Counts are reset before parsing so that an empty box means 0 rather than a value left
        // over from an earlier attempt.
        flowOutEweCount = 0;
        flowOutRamCount = 0;
        flowOutReservedEweCount = 0;
        flowOutReservedRamCount = 0;
        flowOutLambCount = 0;

        // Text that does not parse as an int makes Integer.valueOf throw NumberFormatException,
        // which stops the submit with a prompt. For example, "3000000000" is beyond 2147483647.
        try {
            if (!TextUtils.isEmpty(flowOutEweNum.getText().toString()))
                flowOutEweCount = Integer.valueOf(flowOutEweNum.getText().toString());
            if (!TextUtils.isEmpty(flowOutRamNum.getText().toString()))
                flowOutRamCount = Integer.valueOf(flowOutRamNum.getText().toString());
            if (!TextUtils.isEmpty(flowOutReservedEweNum.getText().toString()))
                flowOutReservedEweCount = Integer.valueOf(flowOutReservedEweNum.getText().toString());
            if (!TextUtils.isEmpty(flowOutReservedRamNum.getText().toString()))
                flowOutReservedRamCount = Integer.valueOf(flowOutReservedRamNum.getText().toString());
            if (!TextUtils.isEmpty(flowOutLambNum.getText().toString()))
                flowOutLambCount = Integer.valueOf(flowOutLambNum.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入流动羊只数量");
            return;
        }

        // Example: an ewe box of "5" with the rest empty gives 5,0,0,0,0 and passes. If every box
        // is empty, all five counts are zero and the submit stops here.
        if (flowOutEweCount == 0 && flowOutRamCount == 0 && flowOutReservedEweCount == 0 && flowOutReservedRamCount == 0 && flowOutLambCount == 0) {
            showToast("请输入流动羊只数量");
            return;
        }
        // This dialog is the only path to submitSheepFlow; the request waits for its right-hand
        // button.
        conformityDialog.show(getSupportFragmentManager(), "addFlowDialog");
    }
}
