/*
 * Lists lambs waiting to be weaned, grouped under fold headers, and opens a weaning form for one
 * lamb when its row is tapped or its NFC ear tag is read. The form is one inflated view reused by
 * every dialog. The selected lamb sits in a field that both the weight watcher and the submit path
 * read. The typed weight is compared with the lamb's standard weight to decide whether the submit
 * buttons show at once or only after a force-wean step. A successful submit removes the lamb's row
 * from the list.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.weanlamb.ShedFoldWithWaitWeanLambs;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.AdapterInitUtils;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.FoldWithWaitWeanLambTitleViewBinder;
import com.synero.zhongsheng.ui.wean.lamb.viewbinder.WeaningSheepViewBinder;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

public class LambWeaningActivity extends AbstractNFCActivity implements WeaningSheepViewBinder.OnItemClickedListener, View.OnClickListener{

    @BindView(R.id.lamb_weaning_recycler_view)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private List<Object> items;

    /**
     * The lamb whose form is open. It is null until the first row tap or tag match, and each later
     * selection replaces it.
     */
    private WaitWeanLamb lamb;

    /**
     * Inflated once in initUI and reused for every dialog, so the widget fields below always point
     * into this same view.
     */
    private View formView;
    private EarTagView earTagView;
    private EditText weightInput;
    private TextView standWeightText;
    private TextView warningText;
    private Button foreWeaningButton;
    private LinearLayout standardWeightLayout;
    private LinearLayout actionLayout;
    private LinearLayout weightLayout;
    private LinearLayout epidemicQuestionLayout;
    private LinearLayout turnFoldLayout;
    @Override
    public int getContentViewId() {
        return R.layout.activity_lamb_weaning;
    }

    @Override
    public void initComponent() {
        LogUtils.i("--初始化逐渐");
        // weightInput is created in initUI, so initUI must have run before this method or the call
        // fails.
        weightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(lamb==null){
                    showToast("出现错误，请重新打开此窗口");
                    return;
                }
                // For example, with a standard of 12.5: typing 10 hides the submit buttons and
                // shows the warning and force-wean button, but only with the standard-weight
                // permission; otherwise visibility is left as it was. Typing 13 shows the submit
                // buttons. Text that does not parse leaves everything unchanged.
                float standardWeight = lamb.getHeavy();
                if(!TextUtils.isEmpty(s.toString())){
                    float weight;
                    try {
                        weight = Float.parseFloat(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if(weight<standardWeight){
                        //设置未达标
                        if(ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())){
                            foreWeaningButton.setVisibility(View.VISIBLE);
                            warningText.setVisibility(View.VISIBLE);
                            actionLayout.setVisibility(View.GONE);
                        }


                    }else{
                        warningText.setVisibility(View.GONE);
                        foreWeaningButton.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    //隐藏未达标
                    warningText.setVisibility(View.GONE);
                    foreWeaningButton.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        WeaningSheepViewBinder weaningSheepViewBinder = new WeaningSheepViewBinder();
        weaningSheepViewBinder.setListener(this);
        adapter.register(WaitWeanLamb.class, weaningSheepViewBinder);
        adapter.register(ShedFoldWithWaitWeanLambs.class, new FoldWithWaitWeanLambTitleViewBinder());
        recyclerView.setAdapter(adapter);

        // Each row is built from the list passed in by the caller. If the extra is absent, items
        // stays null.
        List<WaitWeanLamb> lambs = (List<WaitWeanLamb>) getIntent().getSerializableExtra("extra_sheep_list");
        if(lambs!=null){
            // The result mixes WaitWeanLamb entries with ShedFoldWithWaitWeanLambs headers, which
            // is why the NFC lookup and row removal check element types and positions.
            items = AdapterInitUtils.buildGroupedItems(context, lambs, recyclerView, 2);
        }
    }

    @Override
    public void initUI() {
        LogUtils.i("--初始initUI");
        formView = View.inflate(context, R.layout.view_weaning_form, null);
        earTagView = (EarTagView) formView.findViewById(R.id.weaning_form_ear_tag);
        earTagView.setClickable(false);
        weightInput = (EditText) formView.findViewById(R.id.weaning_form_weight);
        standWeightText = (TextView) formView.findViewById(R.id.weaning_form_stand_weight);
        warningText = (TextView) formView.findViewById(R.id.weaning_form_warning);
        standardWeightLayout = formView.findViewById(R.id.standard_layout);
        epidemicQuestionLayout = (LinearLayout) formView.findViewById(R.id.whether_epidemic_layout);
        LinearLayout epidemicWeaningLayout = formView.findViewById(R.id.epidemic_weaning_layout);
        weightLayout = formView.findViewById(R.id.waning_weight_top);
        turnFoldLayout = formView.findViewById(R.id.weaning_turn_fold_layout);
        // Relies on the three layouts above already being looked up; the standard and action views
        // are looked up after it.
        applyPermissionVisibility();

        foreWeaningButton = (Button) formView.findViewById(R.id.fore_weaning);
        actionLayout = formView.findViewById(R.id.weaning_action_layout);

        Button successButton = (Button) formView.findViewById(R.id.weaning_form_btn_success);
        Button failedButton = (Button) formView.findViewById(R.id.weaning_form_btn_failed);

        successButton.setOnClickListener(this);
        failedButton.setOnClickListener(this);
        foreWeaningButton.setOnClickListener(this);

    }

    private void applyPermissionVisibility() {
        // The else-if chain shows at most one of the turn-fold, weight and epidemic sections,
        // picked in that order. The standard-weight row is decided on its own below.
        if(ApiPermission.hasPermission(context.getApplicationContext(),ApiPermission.LAMB_WEANING_TURN.getCode())) {
            turnFoldLayout.setVisibility(View.VISIBLE);
        } else if(ApiPermission.hasPermission(context.getApplicationContext(),ApiPermission.LAMB_WEANING_WEIGHT.getCode())) {
            weightLayout.setVisibility(View.VISIBLE);
        }else if(ApiPermission.hasPermission(context.getApplicationContext(),ApiPermission.LAMB_WEANING_EP.getCode())) {
            epidemicQuestionLayout.setVisibility(View.VISIBLE);
        }
        if(ApiPermission.hasPermissionCode(ApiPermission.LAMB_STANDARD_WEIGHT.getCode())) {
            standardWeightLayout.setVisibility(View.VISIBLE);
        }else {
            standardWeightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Searches only lamb rows, skips headers, and opens the first whose sheep code matches the
        // tag, exactly as a tap would. A failed read does nothing.
        if (success){
            for (Object item : items){
                if (item instanceof WaitWeanLamb){
                    WaitWeanLamb lamb = (WaitWeanLamb) item;
                    if (StringUtils.equals(lamb.getSheepCode(), sheepCode)){
                        onItemClicked(lamb);
                        return;
                    }
                }
            }
            showLongToastOnUIThread("当前列表没有这只羊");
        }
    }

    @Override
    public void onItemClicked(WaitWeanLamb lamb) {
        this.lamb = lamb;
        earTagView.setEarTag(EarTag.fromString(this.lamb.getSheepCode()));
        // Clearing the field fires afterTextChanged with empty text, which hides the warning and
        // force button and shows the submit buttons for the new lamb.
        weightInput.setText("");
        // The weight is shown to three decimals, so 12.5 becomes 12.500kg.
        standWeightText.setText(String.format(Locale.CHINA, "达标断奶重：%.3fkg", this.lamb.getHeavy()));

        // Detach the form view from its previous parent before showing it again
        ViewGroup parent = (ViewGroup) formView.getParent();
        // An Android view can have only one parent, so the form reused from a previous dialog has
        // to be removed from it before it is shown again.
        if (parent != null){
            parent.removeView(formView);
        }

        showDialog(formView);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fore_weaning:
                // Reveals the submit buttons for a lamb under the standard weight, letting it be
                // weaned anyway.
                actionLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.weaning_form_btn_failed:
                submitWeaning(false);
                break;
            case R.id.weaning_form_btn_success:
                submitWeaning(true);
                break;
        }
    }

    private void submitWeaning(boolean isSuccess){
        if (lamb == null){
            showToast("出现错误");
            return;
        }
        // An empty or unparsable entry leaves the weight at 0, so the check below treats it the
        // same as a typed 0 and asks for a weight.
        float weight = 0f;
        try {
            weight = Float.valueOf(weightInput.getText().toString());
        } catch (NumberFormatException ignored) {}

        if (weight == 0f){
            showToast("请输入断奶重");
            return;
        }

        HttpMethods.getInstance()
                .weaning(lamb.getSheepId(), weight, isSuccess, null, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("操作成功");
                        dismissDialog();
                        // The index is read before removal so notifyItemRemoved gets the position
                        // the row held. A lamb no longer in the list returns -1 and is skipped.
                        int position = items.indexOf(lamb);
                        if (position >= 0){
                            items.remove(lamb);
                            adapter.notifyItemRemoved(position);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
}
