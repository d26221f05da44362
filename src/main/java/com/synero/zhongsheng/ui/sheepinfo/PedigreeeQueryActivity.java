/*
 * Looks up a sheep's pedigree from an ear tag that is either typed on an on-screen keypad with a
 * chosen colour or read from an NFC card. Keys append text to earTagCode; onViewClicked joins that
 * text with the selected colour into an EarTag and sets it on sheepCodeEartag, and an NFC read
 * sets it directly. Any change of that tag fires the listener, which either clears the results or
 * calls selectSheepPedigree. showPedigree then writes the pedigree text and the tags of the sheep
 * and both parents.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sheepinfo.CodeSelectPedigree;
import com.synero.zhongsheng.model.sheepinfo.CodeSelectPedigreeResult;
import com.synero.zhongsheng.model.sheepinfo.SheepTree;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.ColorViewAdapter;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;

/**
 * 羊只家系：用数字键盘和耳标颜色（或读卡）输入耳标，查询羊只的家系和父母
 */
public class PedigreeeQueryActivity extends AbstractNFCActivity {
    @BindView(R.id.sheep_code_eartag)
    EarTagView sheepCodeEartag;
    @BindView(R.id.letter_ram)
    TextView letterRam;
    @BindView(R.id.num_00)
    TextView num00;
    @BindView(R.id.num_0)
    TextView num0;
    @BindView(R.id.num_1)
    TextView num1;
    @BindView(R.id.num_2)
    TextView num2;
    @BindView(R.id.num_3)
    TextView num3;
    @BindView(R.id.num_4)
    TextView num4;
    @BindView(R.id.num_5)
    TextView num5;
    @BindView(R.id.letter_ewe)
    TextView letterEwe;
    @BindView(R.id.num_000)
    TextView num000;
    @BindView(R.id.num_6)
    TextView num6;
    @BindView(R.id.num_7)
    TextView num7;
    @BindView(R.id.num_8)
    TextView num8;
    @BindView(R.id.num_9)
    TextView num9;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.sheep_pedigree_self)
    EarTagView sheepPedigreeSelf;
    @BindView(R.id.sheep_pedigree_p_ram)
    EarTagView sheepPedigreePRam;
    @BindView(R.id.sheep_pedigree_p_ewe)
    EarTagView sheepPedigreePEwe;
    @BindView(R.id.ear_tag_color)
    RecyclerView earTagColor;
    @BindView(R.id.ear_tag_code)
    TextInputEditText earTagCode;
    @BindView(R.id.pedigree_tv)
    TextView pedigreeTv;

    /**
     * Gives the colour used when onViewClicked builds the ear tag.
     */
    private ColorViewAdapter colorAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.pedigreee_query_activity;
    }

    @Override
    public void initUI() {
        // The input tag shows a prompt while empty; the three result tags get blank placeholders.
        sheepCodeEartag.setDefaultText("输入/识别");
        sheepPedigreeSelf.setDefaultText("　　　");
        sheepPedigreePRam.setDefaultText("　　　");
        sheepPedigreePEwe.setDefaultText("　　　");
        sheepPedigreeSelf.enableInfoClick();
        sheepPedigreePRam.enableInfoClick();
        sheepPedigreePEwe.enableInfoClick();

        colorAdapter = new ColorViewAdapter();
        earTagColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        earTagColor.setAdapter(colorAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // 键盘上的每个键把自己的文字接到耳标号后面
        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the key's own label, so multi-character keys add all of it: pressing 1
                // then 00 gives 100.
                earTagCode.append(((TextView) v).getText());
            }
        };
        // All fixed keys share the one listener. Nothing here limits the length or order of what
        // is typed; that is checked only on confirm.
        TextView[] keys = {letterRam, letterEwe, num00, num000, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9};
        for (TextView key : keys) {
            key.setOnClickListener(keyListener);
        }
        // 快捷键盘上维护的快捷码（如耳标号的字母部分）各是一个键
        User user = LoginUtils.getUser();
        LinearLayout quickCodes = findViewById(R.id.quick_code_layout);
        // No logged-in user, or no quick-code list, yields no extra keys; each code becomes a
        // plain TextView appended to quick_code_layout.
        for (String code : user == null || user.getCodeQuickList() == null ? new ArrayList<String>() : user.getCodeQuickList()) {
            TextView key = new TextView(context);
            key.setText(code);
            key.setOnClickListener(keyListener);
            quickCodes.addView(key);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = earTagCode.getText();
                // Removes only the last character and does nothing when the text is empty or null.
                if (text != null && text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
            }
        });

        // 耳标变化（键盘确认、读卡或点选输入）后查询家系
        sheepCodeEartag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Reads the tag back as text; a blank result clears every result view without a
                // server call.
                String sheepCode = sheepCodeEartag.getEarTag().toString();
                if (StringUtils.isBlank(sheepCode)) {
                    showPedigree(null);
                } else {
                    loadPedigree(sheepCode);
                }
            }
        });
    }

    /**
     * 确认：用所选颜色和键入的号码组成耳标
     */
    public void onViewClicked() {
        // Surrounding spaces are trimmed, so input made only of spaces is rejected as empty.
        String code = earTagCode.getText() == null ? "" : earTagCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入耳标号");
            return;
        }
        EarTag earTag = new EarTag();
        // The colour is whatever the adapter reports as selected when confirm is pressed.
        earTag.setColor(colorAdapter.getSelectedColor());
        earTag.setCode(code);
        // An invalid tag shows a toast and leaves the current tag and results untouched.
        if (!earTag.isValid()) {
            showToast("耳标号不正确");
            return;
        }
        sheepCodeEartag.setEarTag(earTag);
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // The base class handles the read first; this only copies a successful, non-empty code
        // into the input tag.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (success && !TextUtils.isEmpty(sheepCode)) {
            sheepCodeEartag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    private void loadPedigree(String sheepCode) {
        HttpMethods.getInstance().selectSheepPedigree(sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<CodeSelectPedigreeResult>() {
            @Override
            public void onNext(CodeSelectPedigreeResult result) {
                // A missing result or pedigree object counts as no data: a toast plus cleared
                // views, so an earlier sheep's results do not stay on screen.
                if (result == null || result.getCodeAndPedigree() == null) {
                    showToast("没有数据");
                    showPedigree(null);
                    return;
                }
                showPedigree(result.getCodeAndPedigree());
            }

            @Override
            public void onError(ApiException e) {
                // Errors also clear the views before the message is shown.
                showPedigree(null);
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 显示家系、本羊和父母的耳标；null 时全部清空
     */
    private void showPedigree(CodeSelectPedigree codeAndPedigree) {
        // Each level is null-checked in turn, so a sheep with no known ram or ewe gets an empty
        // tag for that parent while the other tags still show.
        SheepTree self = codeAndPedigree == null ? null : codeAndPedigree.getSheepTree();
        SheepTree ram = self == null ? null : self.getRamSheep();
        SheepTree ewe = self == null ? null : self.getEweSheep();
        String pedigree = codeAndPedigree == null ? null : codeAndPedigree.getPedigree();
        pedigreeTv.setText(TextUtils.isEmpty(pedigree) ? "" : pedigree);
        // A missing sheep gets EarTag.fromString of an empty string for its view.
        sheepPedigreeSelf.setEarTag(EarTag.fromString(self == null ? "" : self.getSheepCode()));
        sheepPedigreePRam.setEarTag(EarTag.fromString(ram == null ? "" : ram.getSheepCode()));
        sheepPedigreePEwe.setEarTag(EarTag.fromString(ewe == null ? "" : ewe.getSheepCode()));
    }
}
