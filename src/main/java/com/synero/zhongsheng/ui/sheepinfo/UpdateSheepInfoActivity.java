/*
 * Lets the user give a sheep a new ear tag. The current tag in earTagView is resolved to a
 * sheepId, then the old tag, that sheepId and an optional new tag are sent to the server.
 * initComponent wires the submit button and a GetSheepMessageByEartagUtil whose callbacks set or
 * clear sheepId. A successful NFC read fills earTagView with the code it read. submit checks the
 * tag and sheepId before it calls HttpMethods.updateSheep, and it reports the outcome in a toast.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class UpdateSheepInfoActivity extends AbstractNFCActivity {

    @BindView(R.id.usi_ear_tag)
    EarTagView earTagView;
    @BindView(R.id.usi_new_ear_tag)
    EarTagView earTagViewNew;
    @BindView(R.id.replace_ear_tag)
    EarTagView replaceEarTag;
    @BindView(R.id.old_uid_tv)
    EditText oldUidTv;
    @BindView(R.id.show_tag_content_tv)
    EditText newUidTv;
    @BindView(R.id.usi_gender)
    RadioGroup rgGender;
    @BindView(R.id.usi_source)
    RadioGroup rgSource;
    @BindView(R.id.usi_year)
    EditText etYear;
    @BindView(R.id.usi_month)
    EditText etMonth;
    @BindView(R.id.usi_btn_birthday)
    Button btnBirthday;
    @BindView(R.id.usi_sheep_category)
    Spinner spinnerSheepCategory;
    @BindView(R.id.usi_shed)
    Spinner spinnerShed;
    @BindView(R.id.usi_fold)
    Spinner spinnerFold;
    @BindView(R.id.usi_btn_submit)
    Button btnSubmit;
    @BindView(R.id.usi_birth_weight)
    EditText etBirthWeight;

    /**
     * Written only by the lookup callbacks below. submit refuses to send without it.
     */
    private String sheepId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_update_sheep_info;
    }

    @Override
    public void initComponent() {
        // Submission runs only from this click; nothing submits automatically after a lookup or an
        // NFC read.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The lookup results arrive in onDataChange or onDataChangeFail, which keep sheepId in
        // step with the sheep found for earTagView.
        new GetSheepMessageByEartagUtil(earTagView, context)
                .setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
                    @Override
                    public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                        // The warning toast appears only when a result arrives with both a blank
                        // sheep code and an empty sheep id. In that case sheepId keeps whatever
                        // value it already had.
                        if (sheepMessageVo != null && StringUtils.isBlank(sheepMessageVo.getSheepCode()) && sheepMessageVo != null && TextUtils.isEmpty(sheepMessageVo.getSheepId())) {
                            showToast("请先输入耳标号");
                        } else {
                            // sheepId persists across lookups. onDataChangeFail clears it,
                            // so it never keeps the id from an earlier sheep after a failed lookup.
                            sheepId = sheepMessageVo.getSheepId();
                        }
                    }

                    @Override
                    public void onDataChangeFail(String errorMsg) {
                        // A failed lookup leaves no id behind, so the next submit stops at the
                        // sheepId check.
                        sheepId = null;
                    }
                });
    }

    private void submit() {
        // The tag text is checked first, so a blank tag gets its own message before the sheepId
        // check runs.
        String earTag = earTagView.getEarTag().toString();
        if (StringUtils.isBlank(earTag)) {
            showToast("请输入耳标或使用读卡器读取耳标");
            return;
        }

        if (TextUtils.isEmpty(sheepId)) {
            showToast("sheepId不能为空");
            return;
        }
        String toEarTag = earTagViewNew.getEarTag().toString();

        // A blank new tag is sent as null, not as an empty string. For example, an empty
        // earTagViewNew gives toEarTag == null.
        if (StringUtils.isBlank(toEarTag)) {
            toEarTag = null;
        }

        // Only the first three arguments carry values: the current tag, sheepId and the new tag or
        // null. Every later parameter is passed as null.
        HttpMethods.getInstance().updateSheep(earTag, sheepId,
                toEarTag, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    // Success and failure both end in a toast. The failure toast appends
                    // ex.message from the ApiException.
                    @Override
                    public void onNext(String result) {
                        showToast("更新羊信息成功");
                    }

                    @Override
                    public void onError(ApiException ex) {
                        showToast("更新羊信息失败：" + ex.message);
                    }
                }, context));

    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // A failed read leaves earTagView unchanged.
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
    }
}
