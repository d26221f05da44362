/*
 * Collects one embryo transfer record and posts it to the server. Donor ram and ewe ear tags are
 * typed in, the embryo type comes from two radio buttons and the variety from a picker dialog.
 * Recipient ewes are added to a list one at a time, from the recipient ear tag field or from an
 * NFC read. The adapter reports its running embryo total back through a listener, and that stored
 * total is the count that gets submitted. On submit the form is checked and packed into one
 * request, and the reply either lists refused ear tags in a dialog or clears the form for the next
 * record.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.constant.EmbryoType;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.embryo.EmbryoResult;
import com.synero.zhongsheng.model.breed.embryo.json.EmbryoTransferSheep;
import com.synero.zhongsheng.model.breed.embryo.json.RecipientSheep;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.EmbryoGradeDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.breed.embryotransfer.adapter.EmbryoRecEweViewAdapter;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 胚胎移植：供体公羊、供体母羊、胚胎类型和品种，加上受体母羊列表（每只的胚胎个数、等级和备注），一次上报
 */
public class EmbryoTransferActivity extends AbstractNFCActivity {
    @BindView(R.id.donor_ram_ear_tag)
    EarTagView donorRamEarTag;
    @BindView(R.id.donor_ewe_ear_tag)
    EarTagView donorEweEarTag;
    @BindView(R.id.frozen_embryo_rb)
    RadioButton frozenEmbryoRb;
    @BindView(R.id.fresh_embryo_rb)
    RadioButton freshEmbryoRb;
    @BindView(R.id.sheep_category_tv)
    TextView sheepCategoryTv;
    @BindView(R.id.sheep_category_layout)
    LinearLayout sheepCategoryLayout;
    @BindView(R.id.recipient_ear_tag)
    EarTagView recipientEarTag;
    @BindView(R.id.recipient_ewe_rl)
    RecyclerView recipientEweRl;
    @BindView(R.id.embryo_total_tv)
    TextView embryoTotalTv;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * 胚胎等级选择框，受体母羊列表的适配器通过本界面取用
     */
    public EmbryoGradeDialog gradeDialog;

    /**
     * Holds the recipient ewes; its item list is both what the duplicate check scans and what is
     * submitted.
     */
    private EmbryoRecEweViewAdapter recipientAdapter;
    private SelectSheepVarietiesDilaog varietiesDialog;
    /**
     * Last total reported by the adapter; it is sent as the embryo count without recounting the
     * items.
     */
    private int embryoTotal;

    @Override
    public int getContentViewId() {
        return R.layout.embryo_transfer_activity;
    }

    @Override
    public void initUI() {
        donorRamEarTag.setDefaultText("输入/识别");
        donorEweEarTag.setDefaultText("输入/识别");
        recipientEarTag.setDefaultText("输入/识别");
        // Frozen is the default; submit sends the fresh type only when the fresh button is
        // checked.
        frozenEmbryoRb.setChecked(true);

        gradeDialog = new EmbryoGradeDialog();
        // Submit reads the chosen variety back from this dialog through getCategory, not from the
        // text view.
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepCategoryTv);

        recipientAdapter = new EmbryoRecEweViewAdapter(context);
        recipientEweRl.setLayoutManager(new LinearLayoutManager(context));
        recipientEweRl.setAdapter(recipientAdapter);
        // Shows 共0枚胚胎 before any recipient is added and sets the stored total to match.
        updateTotal(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // Every total the adapter reports flows back through here, so the label and the submitted
        // total stay in step.
        recipientAdapter.setOnTotalChangedListener(new EmbryoRecEweViewAdapter.OnTotalChangedListener() {
            @Override
            public void onTotalChanged(int total) {
                updateTotal(total);
            }
        });

        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory category) {
                // Only the label is set here; the category that is submitted is read later from
                // the dialog.
                varietiesDialog.dismiss();
                sheepCategoryTv.setText(category.getCategoryName());
            }
        });
        sheepCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                varietiesDialog.show(getSupportFragmentManager(), "varieties");
            }
        });

        // 受体母羊：识别出的母羊加入列表，同一只羊不重复加入
        new GetSheepMessageByEartagUtil(recipientEarTag, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A null gender passes, so a sheep whose gender is unknown can still be added;
                // only a known gender other than ewe is refused.
                if (sheepMessageVo.getGender() != null && sheepMessageVo.getGender() != SheepGender.EWE.getCode()) {
                    showToast("受体羊必须是母羊");
                    return;
                }
                // Duplicates are matched by sheep id, not by ear tag text; reading the same ewe
                // twice shows a toast and leaves the list unchanged.
                for (RecipientSheep item : recipientAdapter.getItems()) {
                    if (TextUtils.equals(item.getRecipientEweId(), sheepMessageVo.getSheepId())) {
                        showToast("列表已有此羊");
                        return;
                    }
                }
                // The new row gets only its code and id here, and submit refuses it until its
                // count is above zero.
                RecipientSheep recipientSheep = new RecipientSheep();
                recipientSheep.setRecipientEweCode(sheepMessageVo.getSheepCode());
                recipientSheep.setRecipientEweId(sheepMessageVo.getSheepId());
                recipientAdapter.add2(recipientSheep);
            }

            @Override
            public void onDataChangeFail(String sheepNum) {
            }
        });
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Only the recipient field takes NFC reads, so donor tags must be entered in their own
        // fields. A failed read or an empty code leaves the field as it was.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (success && !TextUtils.isEmpty(sheepCode)) {
            recipientEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    /**
     * Keeps the stored total and the label in step; every total change should go through here.
     */
    private void updateTotal(int total) {
        embryoTotal = total;
        embryoTotalTv.setText("共" + total + "枚胚胎");
    }

    /**
     * Wired to the submit button by the view binding rather than by an annotation here.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit_btn) {
            submitEmbryoTransfer();
        }
    }

    private void submitEmbryoTransfer() {
        // Ear tags are read as text, and a blank one stops submission with a toast naming which
        // donor is missing.
        String ramCode = donorRamEarTag.getEarTag().toString();
        String eweCode = donorEweEarTag.getEarTag().toString();
        if (StringUtils.isBlank(ramCode)) {
            showToast("请输入供体公羊耳标号");
            return;
        }
        if (StringUtils.isBlank(eweCode)) {
            showToast("请输入供体母羊耳标号");
            return;
        }
        // Checks run in the order ram, ewe, variety, recipients, counts, and only the first
        // failure is shown.
        if (varietiesDialog.getCategory() == null) {
            showToast("请选择品种");
            return;
        }
        if (recipientAdapter.isEmpty()) {
            showToast("请添加受体母羊");
            return;
        }
        // Every recipient needs a count above zero; for example, two ewes with counts 3 and 0 stop
        // on the second one.
        for (RecipientSheep item : recipientAdapter.getItems()) {
            if (item.getCount() <= 0) {
                showToast("请输入胚胎个数");
                return;
            }
        }

        EmbryoTransferSheep transferSheep = new EmbryoTransferSheep();
        transferSheep.setDonorRamCode(ramCode);
        transferSheep.setDonorEweCode(eweCode);
        transferSheep.setEmbryoType(freshEmbryoRb.isChecked() ? EmbryoType.FRESH_EMBRYO.getCode() : EmbryoType.FROZEN_EMBRYO.getCode());
        transferSheep.setSheepCategoryId(varietiesDialog.getCategory().getCategoryId());
        transferSheep.setEmbryoCount(embryoTotal);
        // The request gets its own list, so clearing the adapter after success does not change the
        // submitted object.
        transferSheep.setRecipientSheepList(new ArrayList<>(recipientAdapter.getItems()));

        HttpMethods.getInstance().embryoTransfer(transferSheep, new ProgressSubscriber<>(new SubscriberOnNextListener<EmbryoResult>() {
            @Override
            public void onNext(EmbryoResult result) {
                // A non-empty error text means the server refused some ear tags; the form is kept
                // so the user can correct it and submit again.
                String error = buildError(result);
                if (!TextUtils.isEmpty(error)) {
                    warmTipBoxDialog.setTipContent(error);
                    warmTipBoxDialog.show(getSupportFragmentManager(), "embryoError");
                    return;
                }
                showToast("上报成功");
                // Success resets the three ear tags, the list and the total, while the embryo type
                // and variety stay as chosen for the next record.
                donorRamEarTag.setEarTag(EarTag.fromString(""));
                donorEweEarTag.setEarTag(EarTag.fromString(""));
                recipientEarTag.setEarTag(EarTag.fromString(""));
                recipientAdapter.clear();
                updateTotal(0);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 服务器返回的各类不能移植的耳标，没有时为空字符串
     */
    private String buildError(EmbryoResult result) {
        // A null reply yields no error text and so is handled as success.
        if (result == null) {
            return "";
        }
        // Sections appear in this fixed order, each only when its list has codes. For example,
        // not-in-system [A1, A2] and dead [B3] give two lines: 系统中没有的羊：A1，A2 and then 已死亡的羊：B3.
        StringBuilder builder = new StringBuilder();
        appendCodes(builder, "系统中没有的羊：", result.getNotSheepCodeList());
        appendCodes(builder, "公羊不能作为受体：", result.getRamCodeList());
        appendCodes(builder, "已死亡的羊：", result.getDeathList());
        appendCodes(builder, "已出售的羊：", result.getSaleList());
        appendCodes(builder, "生产状态不符的羊：", result.getProductionList());
        return builder.toString();
    }

    private void appendCodes(StringBuilder builder, String label, List<String> codes) {
        if (codes == null || codes.isEmpty()) {
            return;
        }
        // A newline goes only between sections, so the text never starts with a blank line.
        if (builder.length() > 0) {
            builder.append("\n");
        }
        builder.append(label).append(TextUtils.join("，", codes));
    }
}
