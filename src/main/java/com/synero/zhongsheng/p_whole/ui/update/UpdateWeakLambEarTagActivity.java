/*
 * Replaces a weak lamb's ear tag with a newly issued one and links an NFC tag uid to it. Entering
 * the lamb's ear tag starts a lookup of that lamb. Its breed category and gender are then used to
 * request a new sheep code, which fills the new ear tag view. An NFC read fills the new uid field.
 * Submit checks both ear tags, sends old tag, new tag and uid in one update request, and clears
 * those three inputs on success, with each server call reporting failures as toasts.
 */
package com.synero.zhongsheng.p_whole.ui.update;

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
import com.synero.zhongsheng.p_whole.model.SheepReault;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.code.SheepCodeResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 替换单只羊耳标
 */

public class UpdateWeakLambEarTagActivity extends AbstractNFCActivity {
    @BindView(R.id.usi_ear_tag)
    EarTagView earTagView;// 弱羔耳标
    @BindView(R.id.usi_new_ear_tag)
    EarTagView earTagViewNew;// 新耳标
    @BindView(R.id.replace_ear_tag)
    EarTagView replaceEarTag; // 替换后：
    @BindView(R.id.old_uid_tv) // 旧Uid
            EditText oldUidTv;
    @BindView(R.id.show_tag_content_tv) // 新Uid
            EditText newUidTv;

    // 更换后性别
    @BindView(R.id.usi_gender)
    RadioGroup rgGender;

    // 更换后来源
    @BindView(R.id.usi_source)
    RadioGroup rgSource;

    // 出生时间
    @BindView(R.id.usi_year)
    EditText etYear;
    @BindView(R.id.usi_month)
    EditText etMonth;
    @BindView(R.id.usi_btn_birthday)
    Button btnBirthday;

    // 品种
    @BindView(R.id.usi_sheep_category)
    Spinner spinnerSheepCategory;

    // 栏舍
    @BindView(R.id.usi_shed)
    Spinner spinnerShed;

    // 栏舍中的圈舍
    @BindView(R.id.usi_fold)
    Spinner spinnerFold;

    // 提交
    @BindView(R.id.usi_btn_submit)
    Button btnSubmit;

    // 出生体重
    @BindView(R.id.usi_birth_weight)
    EditText etBirthWeight;

    private void loadLambInfo(final String earTag) {
        // 根据耳标加载羔羊信息
        HttpMethods.getInstance().getWeakLambMessage(earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepReault>() {
            @Override
            public void onNext(SheepReault result) {
                // A null response or a null sheep part shows an error toast, and only a complete
                // record goes on to request a new code.
                if (result != null) {
                    if (result.getSheep() != null) {
                        requestNewEarTag(result.getSheep().getSheepCategoryId(), result.getSheep().getGender());
                    } else {
                        showToast("此弱羔信息有误");
                    }
                } else {
                    showToast("此弱羔信息有误");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, getApplicationContext()));
    }

    //申请一个新的羊码
    private void requestNewEarTag(String sheepCategoryId, Byte sheepGender) {
        // The code request is sent with an empty source list, false, 0 and an empty string, plus
        // the category and gender of the loaded lamb.
        ArrayList<String> sourceList = new ArrayList<>();
        HttpMethods.getInstance().generateSheepCode(sheepCategoryId, sheepGender, sourceList,
                false, 0, "", new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCodeResult>() {
                    @Override
                    public void onNext(SheepCodeResult res) {
                        // A null result or a blank code leaves the new ear tag view unchanged and
                        // shows a toast instead.
                        if (res == null || StringUtils.isBlank(res.getSheepCode())) {
                            ToastUtils.showToast(getApplicationContext(), "没有获取到新耳标");
                        } else {
                            // The reply comes after the request returns, when the views may
                            // already be unbound and set to null, so the view is checked before
                            // use.
                            if (earTagViewNew != null) {
                                earTagViewNew.setEarTag(EarTag.fromString(res.getSheepCode()));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(getApplicationContext(), e.message);
                    }
                }, getApplicationContext()));
    }

    private void submit() {
        // Both ear tags are checked before any request is sent, and the first blank one stops
        // submit with its own toast.
        String source = earTagView.getEarTag().toString();
        if (StringUtils.isBlank(source)) {
            showToast("请输入弱羔耳号");
            return;
        }

        String target = earTagViewNew.getEarTag().toString();
        if (StringUtils.isBlank(target)) {
            showToast("请输入新耳号");
            return;
        }

        // The uid is sent as typed, even when empty, since it is not checked here.
        String uid = newUidTv.getText().toString();

        // 进行更换
        HttpMethods.getInstance().updateWeakLambEarTags(source, target, uid, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> respose) {
                showToast("更新羊信息成功");
                // 清空表单
                if (earTagView != null) {
                    // An empty string resets each ear tag view. Each view is checked for null
                    // because unbinding may have cleared it by the time the reply arrives.
                    earTagView.setEarTag(EarTag.fromString(""));
                }

                if (earTagViewNew != null) {
                    earTagViewNew.setEarTag(EarTag.fromString(""));
                }
                if (newUidTv != null) {
                    newUidTv.setText("");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast("更新羊信息失败：" + e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Every change that leaves the lamb ear tag non-empty starts a new lookup and code
                // request, so editing the tag several times sends several requests.
                if (!TextUtils.isEmpty(earTagView.getEarTag().toString())) {
                    loadLambInfo(earTagView.getEarTag().toString());
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Only a successful read with a non-empty uid overwrites the new uid field, and the sheep
        // code and id from the tag are not used.
        if (success && !TextUtils.isEmpty(nfcUid)) {
            newUidTv.setText(nfcUid);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.update_weak_eartag_layout;
    }
}
