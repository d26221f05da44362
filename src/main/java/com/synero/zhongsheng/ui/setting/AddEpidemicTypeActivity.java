/*
 * Screen for adding an epidemic-prevention type. It reads an order value from the starting intent
 * and checks that the name field and the injection site/method field are filled in. It then posts
 * them to the server through HttpMethods with a progress subscriber. A reply of an empty string
 * shows a success toast, returns RESULT_OK to the caller and closes the screen; an error shows the
 * message from the ApiException.
 */
package com.synero.zhongsheng.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.junmu.zy.R;

/**
 * 添加防疫类型界面
 */
public class AddEpidemicTypeActivity extends BaseActivity {

    @BindView(R.id.epidemic_type_et)
    EditText epidemicTypeEt;
    @BindView(R.id.submit)
    Button   submit;
    @BindView(R.id.epidemic_area_et)
    EditText vaAreaEt;


    /**
     * Starts at 0 and is replaced in initData by the "order" intent extra, then sent unchanged
     * with the new type.
     */
    private int orderType=0;




    @Override
    public int getContentViewId() {
        return  R.layout.add_epidec_type_layout;
    }

    @Override
    public void initComponent() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name=epidemicTypeEt.getText().toString();
                String area=vaAreaEt.getText().toString();

                // Each empty field stops the submit with its own toast, and the name is checked
                // first. Text made only of spaces is not empty, so it passes.
                if(TextUtils.isEmpty(name)){
                    showToast("请输入名字");
                    return;
                }

                if(TextUtils.isEmpty(area)){
                    showToast("请输入注射部位与方式");
                    return;
                }

                // The repeat time sent is always 180; the form has no field for it.
                addEpidemicType(name,
                        180,area,orderType);
            }
        });
    }

    private void addEpidemicType(String name,int repeatTime,String area,int orderType) {

        HttpMethods.getInstance().addEpidemicType(name, repeatTime, area,orderType, new ProgressSubscriber<>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only an empty or null reply counts as success. Any other reply text
                        // leaves the screen open and shows no message.
                        if(TextUtils.isEmpty(s)){
                            showToast("添加成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        if(intent!=null){
            orderType=intent.getIntExtra("order",0);
        }
    }

    @Override
    public void initUI() {
        setTitle("添加防疫类型");
      }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this bind has run.
        ButterKnife.bind(this);
    }

}
