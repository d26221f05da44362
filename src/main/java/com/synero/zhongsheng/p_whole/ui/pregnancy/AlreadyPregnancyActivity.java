/*
 * Reports pregnancy check results for a batch of ewes, in either pregnant or not-pregnant mode,
 * chosen by the intent's tag extra. Ear tags shown on the ear-tag view, for example after an NFC
 * read, are looked up through a helper built on that view. Rams and repeats are rejected, and each
 * accepted ewe is registered with the exception-sheep helper and then added to a two-column grid.
 * Submitting needs a non-empty grid, a chosen fold, and either no exception sheep or a forced
 * submit. On success the grid, the exception display and the ear tag are reset. initUI must run
 * before initComponent, which uses the adapter and helpers that initUI creates.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.exceptionsheep.SystemExceptionSheepListActivity;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.PublicGeSystemExceptionSheepListUtil;
import com.synero.zhongsheng.util.PublicSelectShedUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("Registered")
public class AlreadyPregnancyActivity extends AbstractNFCActivity {

    @BindView(R.id.eart_tag)
    TextView eartTag;
    @BindView(R.id.sheep_info_ear_tag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.pregnancy_sheep_num)
    TextView pregnancySheepNum;
    @BindView(R.id.already_pregnancy_tag_tv)
    TextView alreadyPregnancyTagTv;
    @BindView(R.id.sheep_list)
    RecyclerView sheepList;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    private PublicSelectShedUtil shedFoldUtil;

    @BindView(R.id.exception_sheep_num_tv)
    TextView exceptionSheepNumTv;
    @BindView(R.id.exception_sheep_layout)
    LinearLayout exceptionSheepLayout;
    private PublicGeSystemExceptionSheepListUtil exceptionSheepUtil;

    private AlreadyPregnancyEweAdapter adapter;

    private int pendingCount;

    private String tagText;
    private String pageTag;
    /**
     * Set in initUI from the page tag; it decides whether submitData sends the ids as pregnant or
     * as not pregnant.
     */
    private boolean isAlreadyPregnant = false;


    @SuppressLint("SetTextI18n")
    private void updatePregnancyCount() {
        // Shows the grid size followed by the unit; it is called after deletions and after a
        // successful submit.
        if (pregnancySheepNum != null && adapter != null) {
            pregnancySheepNum.setText(adapter.getItemCount() + "只");
        }
    }

    private void submitData(){
        // While exception sheep are present, an attempt only opens the exception dialog. The
        // dialog's confirm callback, onClickIGotIt, calls submitData again, and submission goes on
        // only once the helper reports a forced submit.
        if (exceptionSheepUtil.getDatas().size()!=0 && !exceptionSheepUtil.isForceSubmit()){
            exceptionSheepUtil.showExcepListDialog(this);
            return;
        }

        List<SheepWithCategoryName> sheepList = adapter.getItems();
        List<String> sheepCodes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();

        for (Sheep sheep : sheepList) {
            sheepCodes.add(sheep.getSheepCode());
            sheepIds.add(sheep.getSheepId());
        }
        if (sheepIds.size() == 0 || sheepList ==null) {
            showToast("请添加已妊娠羊只！");
            return;
        }

        // The chosen fold id is sent with the request, so submission stops when no fold is chosen.
        if (TextUtils.isEmpty(shedFoldUtil.getFoldId())) {
            showToast("请选择定位栏舍");
            return;
        }

        //按孕检结果把羊只放入对应列表，另一个列表为空
        List<String> AlreadyPregnancyAns = new ArrayList<>();
        List<String> NoPregnancyAns = new ArrayList<>();
        // Only one of the two lists carries the ids: the first in pregnant mode and the second
        // otherwise, while the other list is sent empty.
        if (isAlreadyPregnant){
            AlreadyPregnancyAns = sheepIds;
        }else {
            NoPregnancyAns = sheepIds;
        }

        HttpMethods.getInstance().executeAll(AlreadyPregnancyAns, NoPregnancyAns, shedFoldUtil.getFoldId(), true, new ProgressSubscriber<Map>(new SubscriberOnNextListener<Map>() {

            @Override
            public void onNext(Map map) {
                showToast("操作成功");
                // On success the batch is reset so a new one can be scanned on the same screen.
                // The result is set to RESULT_OK, but the activity stays open.
                if (adapter != null) {
                    adapter.clear();
                }
                updatePregnancyCount();
                exceptionSheepUtil.clearUi();
                if (sheepInfoEarTag!=null)
                    sheepInfoEarTag.setEarTag(EarTag.fromString(""));
                setResult(Activity.RESULT_OK);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // A successful read only fills in the ear-tag view; looking up the sheep and adding it are
        // left to the helper built on that view in initComponent.
        if (success) {
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.already_pregnancy_layout;
    }

    @Override
    public void initComponent() {

        // Relies on initUI having created adapter and exceptionSheepUtil; if those are not yet
        // set, these calls throw a NullPointerException.
        adapter.setOnDeleteListener(new AlreadyPregnancyEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName item) {
                LogUtils.i("##position=ssssssss="+position+"=name="+item.getSheepCode());
                // The ewe is removed from the grid and, by its id, from the exception helper, so
                // the two stay in step.
                adapter.removeAt(position);
                exceptionSheepUtil.removeData(item.getSheepId());
                if (adapter !=null && adapter.getItemCount()==0){
                    pendingCount = 0;
                }
                updatePregnancyCount();
            }
        });

        exceptionSheepUtil.setOnHttpGetDataListener(new PublicGeSystemExceptionSheepListUtil.OnDataHttpListener() {
            @Override
            public void onClickIGotIt() {
                submitData();
            }

            @Override
            public void onDataHttpChangeListen(List<SystemExceptionSheep> sheepList) {
                // Flags every listed ewe whose id appears in the exception result by comparing
                // each pair, which is grid size times result size checks, and then redraws the
                // whole grid. Flags that are already set are not cleared here.
                for (int i=0;i<sheepList.size();i++){
                    for (int j=0;j<adapter.getItemCount();j++){
                        if (TextUtils.equals(sheepList.get(i).getSheepId(),adapter.getItems().get(j).getSheepId())){
                            adapter.getItems().get(j).setException(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(sheepInfoEarTag,context);
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                if (sheepMessageVo != null) {
                    // A gender value of 1 marks a ram, which is refused with a toast before any
                    // other check runs.
                    if (sheepMessageVo.getGender().byteValue() == 1){
                        showToast("此羊是公羊！");
                        return;
                    }

                    boolean isExist = false;
                    // Duplicates are found by sheep id across the whole grid, so the same ewe read
                    // twice is added only once.
                    for (int i=0;i<adapter.getItemCount();i++){
                        if (TextUtils.equals(adapter.getItems().get(i).getSheepId(),sheepMessageVo.getSheepId())){
                            isExist = true;
                        }
                    }
                    if (isExist){
                        showToast("已添加此羊，请勿重复添加！");
                        return;
                    }

                    // The ewe's id and code are registered with the exception helper before the
                    // ewe is added to the grid.
                    exceptionSheepUtil.initData(sheepMessageVo.getSheepId(),sheepMessageVo.getSheepCode());

                    SheepWithCategoryName sheep = new SheepWithCategoryName();
                    sheep.setSheepId(sheepMessageVo.getSheepId());
                    sheep.setSheepCode(sheepMessageVo.getSheepCode());

                    adapter.add2(sheep);
                }
            }

            @Override
            public void onDataChangeFail(String err) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        LinearLayout.LayoutParams sheephearderlp = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        // The list takes a quarter of the screen height, for example 480 px on a 1920 px screen.
        sheephearderlp.height = (int) (ScreenUtil.getScreenHeight(getApplicationContext()) * 0.25);
        sheepList.setLayoutParams(sheephearderlp);

        adapter = new AlreadyPregnancyEweAdapter(context);
        sheepList.setLayoutManager(new GridLayoutManager(context,2));
        sheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepList.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null) {
            pageTag = intent.getStringExtra("tag");
        }

        // Only the pregnant-result permission code selects pregnant mode. A missing intent, a
        // missing extra or any other value gives not-pregnant mode.
        if (TextUtils.equals(ApiPermission.PREGNANCY_ALREADY.getCode(), pageTag)) {
            setTitle("上报已妊娠孕检");
            tagText = "已妊娠：";
            isAlreadyPregnant = true;
        } else {
            tagText = "空怀羊：";
            setTitle("上报未妊娠孕检");
            isAlreadyPregnant = false;
        }
        alreadyPregnancyTagTv.setText(tagText);

        shedFoldUtil = new PublicSelectShedUtil();
        shedFoldUtil.initData(sheepFoldContent,selectShedFoldLayout,this);

        exceptionSheepUtil = new PublicGeSystemExceptionSheepListUtil(exceptionSheepNumTv,exceptionSheepLayout, SystemExceptionSheepListActivity.class,context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // A button click goes through the same checks as the dialog's confirm path.
        submitData();
    }
}
