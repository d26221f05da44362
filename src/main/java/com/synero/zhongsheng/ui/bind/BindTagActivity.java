/*
 * Binds a sheep, found by its ear-tag number, to an NFC tag read through an external reader. The
 * `awaitingTagFill` flag and `sheepId` carry the state between steps. The user enters a tag
 * number, or a successful NFC read fills it into the picker. Pressing bind runs `querySheepByTag`.
 * A match stores `sheepId`, and `showReadTagPrompt` switches to bind mode. The next successful
 * read then calls `requestInsertSheep` with the picker's tag, `sheepId` and the card's `nfcUid`.
 * If the server reports an existing binding, the user can resend the request with the force flag
 * set.
 */
package com.synero.zhongsheng.ui.bind;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

public class BindTagActivity extends AbstractNFCActivity {
    @BindView(R.id.bind_ear_tag_view)
    EarTagPickerView earTagPickerView;
    @BindView(R.id.bind_btn_bind)
    Button btnBind;

    /**
     * When true, a successful NFC read fills the picker. When false, the next read sends the bind
     * request. It becomes false only inside the prompt's UI runnable, and true again as soon as a
     * bind starts.
     */
    private boolean awaitingTagFill = true;
    /**
     * Holds the id found by `querySheepByTag`. A normal or forced bind success clears it to an
     * empty string, while a failed bind leaves it set.
     */
    String sheepId;

    /**
     * Looks up the sheep for a typed tag code. A null result is ignored without a message. A
     * missing record or empty id shows a "no such sheep" toast. Only a non-empty id stores
     * `sheepId` and opens the read-tag prompt.
     */
    private void querySheepByTag(String tag){
        HttpMethods.getInstance().getSimpleSheepMessageByCode(tag, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult result) {
                if(result == null) return;
                SheepMessageResult.SheepMessageVo sheepMessageVo = result.getSheepMessageVo();
                if(sheepMessageVo == null || TextUtils.isEmpty(sheepMessageVo.getSheepId())){
                    ToastUtils.showToast(BindTagActivity.this.context.getApplicationContext(), "系统没有此羊！");
                }else{
                    sheepId = sheepMessageVo.getSheepId();
                    //引导使用者进行绑定标签操作
                    showReadTagPrompt("请读取标签....");
                }
            }

            @Override
            public void onError(ApiException e) {
                // An error with an empty message shows nothing.
                if(!TextUtils.isEmpty(e.message)){
                    ToastUtils.showToast(BindTagActivity.this.context.getApplicationContext(), e.message);
                }
            }
        }, context));
    }

    /**
     * Returns with a toast when the reader is not connected, leaving `awaitingTagFill` true so the
     * next read still only fills the picker. The UI changes run through `runOnUiThread` because
     * the caller may not be on the main thread.
     */
    private void showReadTagPrompt(final String msg){
        if(!isBleConnected()){
            showToast("请先连接读卡器");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                // The mode flips inside the runnable. A read handled before the runnable runs is
                // still treated as a fill.
                awaitingTagFill = false;
                setOfflineMode(true);
                TextView textView = new TextView(context);
                textView.setText(msg);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                textView.setPadding(15,15,15,15);
                textView.setBackgroundColor(Color.WHITE);
                showDialog(textView);
            }
        });
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String tagSheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, tagSheepId, nfcUid);
        // Failed reads change neither the mode nor the picker.
        if(!success) return;
        // Fill mode: sheepCode is passed through EarTag.fromString and back to a string before
        // it goes into the picker.
        if(awaitingTagFill){
            //填充耳标控件
            String tagString = EarTag.fromString(sheepCode).toString();
            earTagPickerView.setTagString(tagString);
        }else{
            //执行绑定
            setOfflineMode(false);
            dismissDialog();
            String tag = earTagPickerView.getTagString();
            // Reset before the request returns, so any later read goes back to filling the picker,
            // whatever the outcome.
            awaitingTagFill = true;
            if(!TextUtils.isEmpty(sheepId)){
                HttpMethods.getInstance().requestInsertSheep(tag,
                        sheepId,
                        nfcUid,
                        false,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                            // On success, the id and code field are cleared and the keyboard is
                            // shown on the code field, ready for the next sheep.
                            @Override
                            public void onNext(String s) {
                                showToast("绑定成功");
                                sheepId = "";
                                earTagPickerView.getEtCode().setText("");
                                showInputMethod(earTagPickerView.getEtCode());
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Two server codes get their own text: 110001 for a sheep that is
                                // already bound, and 110009 for a tag that is already bound. Any
                                // other code falls through to the plain failure toast with the
                                // server message.
                                String message = "";
                                if(e.code == 110001){
                                    message = "此羊已经绑定过标签";
                                }else if(e.code == 110009){
                                    message = "此标签已经绑定过羊";
                                }
                                // Only these two codes offer a forced rebind. "Cancel" has a null
                                // listener, so it just closes the dialog and nothing is resent.
                                if(e.code == 110001 || e.code == 110009){
                                    AlertDialog alertDialog = new AlertDialog.Builder(BindTagActivity.this.context)
                                            .setTitle("是否要强制绑定？")
                                            .setMessage(message+"，是否强制重新绑定")
                                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The forced retry resends the same tag and
                                                    // nfcUid with the force flag true. sheepId is
                                                    // read when "yes" is clicked and is still set,
                                                    // because only success clears it.
                                                    HttpMethods.getInstance().requestInsertSheep(tag,
                                                            sheepId,
                                                            nfcUid,
                                                            true,
                                                            new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                                                                @Override
                                                                public void onNext(String s) {
                                                                    showToast("强制绑定成功");
                                                                    sheepId = "";
                                                                    earTagPickerView.getEtCode().setText("");
                                                                    showInputMethod(earTagPickerView.getEtCode());
                                                                }

                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    showToast("强制绑定失败："+e.message);
                                                                }
                                                            }, context));
                                                }
                                            })
                                            .setNegativeButton("取消", null)
                                            .create();
                                    alertDialog.show();
                                    UpdateDialogSizeUtil.setSize(alertDialog, BindTagActivity.this.getApplicationContext());
                                }else{
                                    showToast("绑定失败："+e.message);
                                }
                            }
                        }, context));
            }else{
                showToast("sheepId不能为空！");
            }

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_tag;
    }

    /**
     * The bind button refuses a blank tag string with a toast. Otherwise it starts the lookup with
     * the picker's current tag.
     */
    @Override
    public void initComponent() {
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtils.isBlank(earTagPickerView.getTagString())){
                    showToast("请填写耳标号");
                }else{
                    querySheepByTag(earTagPickerView.getTagString());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The screen starts in offline mode. Bind mode turns it off and the read prompt turns it back
     * on.
     */
    @Override
    public void initUI() {
        setOfflineMode(true);
    }
}
