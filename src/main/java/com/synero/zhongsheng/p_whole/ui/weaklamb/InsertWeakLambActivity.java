/*
 * Lets the user enter a weak lamb's ear tag and submit it to the server. Views are bound in
 * onCreate, and a tap on the submit button runs addWeakLamb. addWeakLamb checks the ear tag text,
 * then either sends an insert request through HttpMethods or shows a prompt. Success or the
 * server's error is reported as a toast.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Map;

public class InsertWeakLambActivity extends BaseActivity {
    @BindView(R.id.weak_lamb_ear)
    EarTagView weakLambEar;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Override
    public int getContentViewId() {
        return R.layout.insert_weak_lamb_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills weakLambEar and submitBtn and wires the submit click to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        addWeakLamb();
    }

    private void addWeakLamb() {
        // The request goes out only when the field is bound and its ear tag's string form is
        // non-empty; otherwise the else branch prompts for an ear tag.
        if (weakLambEar != null && !TextUtils.isEmpty(weakLambEar.getEarTag().toString())){
            HttpMethods.getInstance().insertWeakLamb(weakLambEar.getEarTag().toString(), new ProgressSubscriber<>(
                    new SubscriberOnNextListener<Map<String, String>>() {
                        @Override
                        public void onNext(Map<String, String> stringStringMap) {
                            showToast("添加成功");
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Shows the message carried by the ApiException from the failed
                            // insert.
                            showToast(e.message);
                        }
                    }, context));
        }else {
            showToast("请输弱羔入耳号");
        }
    }
}
