/*
 * Records one artificial insemination for the ewe passed in the intent extra "sheep". Picking a
 * variety through SelectVarietiesUtil, or changing the ewe's ear tag, reloads the semen collection
 * logs for that variety and ewe code into the RecyclerView. Tapping a log fills one reused dialog
 * with the log's ram tag and the ewe's tag, and a lookup on that dialog's female tag stores a
 * sheep id in ramSheepId. The dialog's confirm button runs submit, which needs a parsable amount
 * and that id, sends the record, and on success returns RESULT_OK and finishes.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
import com.synero.zhongsheng.model.breed.SemenCollectResult;
import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.CollectSpermAdapter;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动授精
 */
public class AISheepFertilizedActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.female_ear_tag)
    EarTagView etFemaleTag;

    @BindView(R.id.tv_female_kind)
    TextView tvFemaleKind;

    @BindView(R.id.ai_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    /*选择选种布局*/
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    private CollectSpermAdapter spermAdapter;

    /**
     * Backing list handed to spermAdapter; loadCollectLogs replaces its contents in place, so the
     * adapter keeps working on this same list object.
     */
    private List<SemenCollectionLogWithSheepCode> collectLogList = new ArrayList<>();

    /**
     * Ewe being inseminated, read from the "sheep" extra in initUI; it is null until then, which
     * is why initData checks it.
     */
    EstrusOrAiEwe estrusEwe;

    private SelectVarietiesUtil varietiesSelector;
    /**
     * Category id of the chosen variety; it stays null until an item is picked, and is passed as
     * is if the ear tag changes before that.
     */
    String varietyId;

    /**
     * Dialog content inflated once by initDialogView and reused for every tapped log.
     */
    View dialogView;
    EarTagView maleEarTag;
    EarTagView dialogFemaleEarTag;
    /**
     * Log tapped last; submit reads its collect log id, and it is set before the dialog holding
     * the confirm button is shown.
     */
    SemenCollectionLogWithSheepCode selectedCollectLog;
    /**
     * Sheep id reported by the lookup on the dialog's female ear tag; submit refuses to send while
     * it is empty and clears it after a successful send.
     */
    private String ramSheepId;
    EditText numInput;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_aisheep_fertilized;
    }

    @Override
    public void initComponent() {

    }

    /**
     * Shows the ewe's code on the top ear tag only when estrusEwe has already been set; otherwise
     * the tag is left untouched.
     */
    @Override
    public void initData() {
        if (estrusEwe != null) {
            etFemaleTag.setEarTag(EarTag.fromString(estrusEwe.getSheepCode()));
        }
    }

    /**
     * Replaces the list with the logs for one variety and ewe code. Old rows are removed before
     * the null check, so a null result leaves an empty list plus a toast. Example: with 3 old logs
     * and 5 returned, rows 0 to 2 are reported removed, then rows 0 to 4 inserted.
     */
    private void loadCollectLogs(String sheepCategoryId, String femaleCode) {
        HttpMethods.getInstance()
                .getAllSemenList(sheepCategoryId, femaleCode,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<SemenCollectResult>() {
                            @Override
                            public void onNext(SemenCollectResult semenCollectResult) {
                                // The size is read before clear because the removal notice needs
                                // the old count.
                                int size = collectLogList.size();
                                collectLogList.clear();
                                spermAdapter.notifyItemRangeRemoved(0, size);


                                if (semenCollectResult == null) {
                                    showToast("没有采精信息");
                                    return;
                                }

                                List<SemenCollectionLogWithSheepCode> list = semenCollectResult.getSemenCollectionLogWithSheepCodeList();
                                collectLogList.addAll(list);
                                spermAdapter.notifyItemRangeInserted(0, collectLogList.size());
                            }

                            @Override
                            public void onError(ApiException e) {
                                showToast(e.message);
                            }
                        }, context));
    }

    @Override
    public void initUI() {
        setTitle("选择公羊");
        varietiesSelector = new SelectVarietiesUtil();
        varietiesSelector.initData(context,sheepVarietiesContent);
        sheepVarietiesContent.setText("请选择");
        varietiesSelector.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties(){

            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                // A null category is ignored, so the last loaded list stays on screen.
                if(farmCategory!=null){
                    varietyId = farmCategory.getCategoryId();
                    loadCollectLogs(varietyId, estrusEwe.getSheepCode());
                }
            }
        });
        // Must be read before tvFemaleKind is filled below; the picker and ear tag listeners also
        // read this field when they fire later.
        estrusEwe = (EstrusOrAiEwe) getIntent().getSerializableExtra("sheep");

        etFemaleTag.enableInfoClick();

        tvFemaleKind.setText(estrusEwe.getSheepCategoryName());

        spermAdapter = new CollectSpermAdapter(context, collectLogList);
        spermAdapter.setOnItemClickedListener(new CollectSpermAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(SemenCollectionLogWithSheepCode collectLog) {
                selectedCollectLog = collectLog;

                // Closes any dialog still open before the shared view is shown again.
                dismissDialog();

                // 对话框视图复用，先从上次的父布局中移除
                ViewGroup parent = (ViewGroup) dialogView.getParent();

                if (parent != null) {
                    parent.removeView(dialogView);
                }

                // These lookups repeat on every tap but return the same children of the one
                // dialogView.
                maleEarTag = dialogView.findViewById(R.id.male_ear_tag);
                dialogFemaleEarTag = dialogView.findViewById(R.id.female_ear_tag);
                maleEarTag.enableInfoClick();
                dialogFemaleEarTag.enableInfoClick();

                maleEarTag.setEarTag(EarTag.fromString(collectLog.getSheepCode()));
                // The dialog's female tag copies whatever the top tag shows now, which can differ
                // from estrusEwe's code after the user edits it.
                dialogFemaleEarTag.setEarTag(etFemaleTag.getEarTag());

                // Watches the dialog's female tag; a found sheep becomes ramSheepId, while a null
                // result or a failed lookup leaves the previous value in place.
                GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(dialogFemaleEarTag,context);
                getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
                    @Override
                    public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                        if(sheepMessageVo!=null) ramSheepId = sheepMessageVo.getSheepId();
                    }

                    @Override
                    public void onDataChangeFail(String message) {

                    }
                });
                showDialog(dialogView);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(spermAdapter);
        // Must run before any tap, since the item handler reads dialogView.
        initDialogView();

        etFemaleTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {

                // Reloads with the current varietyId; the ewe code still comes from estrusEwe, not
                // from the edited tag.
                loadCollectLogs(varietyId, estrusEwe.getSheepCode());
            }
        });


    }

    /**
     * Inflates the dialog with no parent; the tap handler attaches it through showDialog after
     * detaching it from any earlier parent.
     */
    private void initDialogView() {
        dialogView = View.inflate(context, R.layout.sheep_sperm_dialog_item, null);
        Button yesBtn = dialogView.findViewById(R.id.sperm_btn_yes);
        Button noBtn = dialogView.findViewById(R.id.sperm_btn_no);
        numInput = dialogView.findViewById(R.id.et_num);

        yesBtn.setOnClickListener(this);
        noBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both dialog buttons share this listener, so dispatch is by view id; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.sperm_btn_yes:
                submit();
                break;
            case R.id.sperm_btn_no:
                dismissDialog();
                break;
        }
    }

    /**
     * Checks run in order, amount first and then sheep id, each stopping with a toast. Example: an
     * empty amount field makes parseFloat throw, so the amount toast shows and nothing is sent.
     */
    private void submit() {
        // Without an ewe the estrus log id is sent as an empty string.
        String estrusLogId = estrusEwe != null ? estrusEwe.getEstrusLogId() : "";
        float num;
        try {
            num = Float.parseFloat(numInput.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入正确的数量");
            return;
        }

        if(TextUtils.isEmpty(ramSheepId)){
            showToast("母羊耳号不能为空");
            return;
        }

        HttpMethods.getInstance().submitSheepsSperm(
                false,
                ramSheepId,
                null,
                selectedCollectLog.getCollectLogId(),
                estrusLogId,
                num,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Cleared so a later dialog can't reuse this id; the activity then
                        // finishes with RESULT_OK for its caller.
                        ramSheepId = "";
                        // The application context keeps the toast apart from this activity, which
                        // finishes a few lines below.
                        ToastUtils.showToast(getApplication(),"授精成功");
                        dismissDialog();
                        setResult(RESULT_OK);
                        finish();

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
}
