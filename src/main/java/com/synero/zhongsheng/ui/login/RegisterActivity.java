/*
 * Shows contact details loaded from the server. initData requests a ContanctMessage. Its image
 * URLs are appended to the list given to a vertically laid out ImageAdapter, and its contacts,
 * telephone and description fill three text views. The response handler calls notifyDataSetChanged
 * on imageAdapter, so initUI must have created the adapter before a reply arrives. A failed
 * request shows up only as a toast of the error message.
 */
package com.synero.zhongsheng.ui.login;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.ContanctMessage;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.des_cotent_tv)
    TextView desCotentTv;
    @BindView(R.id.my_recyclerview)
    MyRecyclerview myRecyclerview;
    @BindView(R.id.name_content_tv)
    TextView nameContentTv;
    @BindView(R.id.let_content_tv)
    TextView letContentTv;
    /**
     * Given to ImageAdapter in initUI. loadContacts appends to it and never clears it, so a second
     * load would add the same URLs again.
     */
    private List<String> imageUrls = new ArrayList<>();
    private ImageAdapter imageAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.register_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadContacts();
    }

    @Override
    public void initUI() {
        myRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is told to redraw from onNext once the new URLs are appended.
        imageAdapter = new ImageAdapter(imageUrls, context);
        myRecyclerview.setAdapter(imageAdapter);
    }

    /**
     * Runs the request through a ProgressSubscriber built with this activity's context. It ends in
     * either onNext with the parsed message or onError with an ApiException.
     */
    private void loadContacts() {

        HttpMethods.getInstance().getContanctMessage(new ProgressSubscriber<>(new SubscriberOnNextListener<ContanctMessage>() {

            @Override
            public void onNext(ContanctMessage contanctMessage) {
                // A null message leaves every view untouched. A null image list still refreshes
                // the adapter and the three text fields.
                if (contanctMessage != null) {
                    List<String> img = contanctMessage.getImg();
                    if (img != null) {
                        for (String s : img) {
                            imageUrls.add(s);
                        }
                    }
                    imageAdapter.notifyDataSetChanged();

                    nameContentTv.setText(contanctMessage.getContacts());
                    letContentTv.setText(contanctMessage.getTelephone());
                    desCotentTv.setText(contanctMessage.getDescription());
                }
            }

            @Override
            public void onError(ApiException e) {

                showToast(e.message);
            }
        }, context));
    }
}
