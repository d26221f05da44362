/*
 * Binds an NFC tag to a chosen sheep fold. The user picks a fold through the picker dialog and
 * taps bind. checkAndBind requires a fold with an id, and showWaitingDialog requires a connected
 * reader and sets isWaitingTag. onFoldSelected, called on a tag read, then consumes that flag once
 * and sends the fold id and tag uid to bindingFoldTag, reporting the outcome in a toast.
 */
package com.synero.zhongsheng.ui.bind;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

public class BindFoldActivity extends AbstractNFCActivity {

    /**
     * Makes tag reads count only after a bind was requested, and is cleared on the first read so
     * one request yields at most one call.
     */
    private boolean isWaitingTag;

    private SelectSheepShedDilaog shedDialog;

    @BindView(R.id.bind_fold_btn_bind)
    Button btnBind;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.show_tag_content_tv)
    EditText showTagContentTv;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_fold;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.select_shed_fold_layout})
    public void selectShedData() {
        // The picker is created in initUI, so this click works only after that setup.
        shedDialog.show(getSupportFragmentManager(),"selectShed");
    }

    @Override
    public void initComponent() {
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndBind();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        setOfflineMode(true);
        foldMode = true;
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
    }

    private void checkAndBind(){

        // A missing fold and a fold with an empty id both give the same prompt.
        Fold fold = shedDialog.getFold();
        if(fold==null){
            showToast("请选择羊栏");
            return;
        }
        if(fold!=null && TextUtils.isEmpty(fold.getFoldId())){
            showToast("请选择羊栏");
            return;
        }

        // Nothing is sent here; the request starts when the next tag is read.
        showWaitingDialog("等待读写标签....");
    }

    private void showWaitingDialog(final String text) {
        // Without a reader the waiting flag stays unset, so later tag reads are ignored.
        if (!isBleConnected()) {
            showToast("请先连接读卡器");
            return;
        }
        // Any open dialog is dismissed before the prompt view is shown in its place.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                isWaitingTag = true;
                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                textView.setPadding(15, 15, 15, 15);
                textView.setBackgroundColor(Color.WHITE);
                showDialog(textView);
            }
        });
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        if (!isWaitingTag) {
            return;
        }
        isWaitingTag = false;
        final Fold selectFold = shedDialog.getFold();
        if(selectFold==null){
            showToast("请选择栏舍");
            return;
        }
        // The uid is displayed even when the request below is skipped.
        showTagContentTv.setText(nfcUid);
        final String foldId = selectFold.getFoldId();
        if (!TextUtils.isEmpty(nfcUid) && !TextUtils.isEmpty(foldId)) {
            HttpMethods.getInstance().bindingFoldTag(foldId, nfcUid,
                    new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String msg) {
                            dismissDialog();
                            // A blank reply means success; any other text is reported as failure.
                            if (StringUtils.isBlank(msg)) {
                                showToast("绑定成功");
                            } else {
                                showToast("失败");
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            showToast(e.message);
                            dismissDialog();
                        }
                    }, context));
        } else {
            // Reached when the tag uid or the fold id is empty.
            showToast("选择栏舍");
            dismissDialog();
        }
    }

    /**
     * 接受消息
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what code 200 is handled, and its obj must be a String or the cast throws.
            if (msg.what == 200) {
                showTagContentTv.setText((String) msg.obj);
            }
        }
    };
}
