/*
 * Records heat (estrus) for a batch of sheep at once. Sheep enter one list held by earTagAdapter
 * from three sources: an NFC tag read, an ear tag typed through GetSheepMessageByEartagUtil, or
 * every eligible sheep of a pen chosen in the filter dialog. On submit, the estrus type, the
 * insemination option and a required location pen from a second dialog apply alike to every listed
 * sheep. A successful submission empties the list. The count label is refreshed after each add and
 * whenever the adapter reports a change.
 */
package com.synero.zhongsheng.ui.breed;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.eartag.EarTagGridAdapterChange;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusVo;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 发情批量操作  nfc 视图效果同改变栏舍
 */

public class SubmitMultipleEstrusActivity extends AbstractNFCActivity implements View.OnClickListener {

    @BindView(R.id.earTagView)
    EarTagView earTagView;

    @BindView(R.id.change_fold_btn_clear)
    Button btnClear;

    @BindView(R.id.change_fold_btn_add_fold)
    Button btnAddFold;

    @BindView(R.id.change_fold_btn_submit)
    Button btnSubmit;
    @BindView(R.id.estrus_num)
    TextView estrusNum;
    @BindView(R.id.estrus_type)
    RadioGroup estrusType;
    @BindView(R.id.rbNatural)
    RadioButton natural;
    @BindView(R.id.rbHelp)
    RadioButton auxiliary;
    @BindView(R.id.inseminationCb)
    CheckBox inseminationCb;
    @BindView(R.id.insemination_layout)
    LinearLayout inseminationLayout;
    /**
     * filterShedLayout and loactionLayout each contain a pen picker. The first picks the pen to
     * load sheep from, the second the pen recorded with the estrus.
     */
    @BindView(R.id.filter_shed_layout)
    LinearLayout filterShedLayout;
    @BindView(R.id.location_shed_layout)
    LinearLayout loactionLayout;

    /**
     * These four views are not bound by annotation. Both pickers use the same child ids, so initUI
     * looks them up inside each container.
     */
    TextView filterFoldContentTv;
    TextView locationFoldContentTv;
    LinearLayout filterSelectShedLayout;
    LinearLayout locationSelectShedLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Chooses the pen whose sheep addFoldSheep loads.
     */
    private SelectSheepShedDilaog filterShedDialog;
    /**
     * Sheep last built from an ear tag lookup. It is appended to the list straight away.
     */
    private SheepWithCategoryName currentSheep;
    /**
     * Chooses the pen id stamped on every submitted record.
     */
    private SelectSheepShedDilaog locationShedDialog;
    /**
     * Holds the sheep to submit. Its item count drives the label and decides whether leaving needs
     * confirmation.
     */
    private EarTagGridAdapterChange earTagAdapter = new EarTagGridAdapterChange();
    private CheckSheepSysExceptionUtil checkSheepUtil;//检查   报异常；


    /**
     * For a count of 3 the label reads 共3只.
     */
    public void updateEstrusCount(int count) {
        estrusNum.setText("共" + count + "只");
    }


    /**
     * 提交记录
     */
    private void submit() {
        ArrayList<SheepWithCategoryName> items = earTagAdapter.getItems();
        // Checks run in order: an empty list, then a missing location dialog or fold, then an
        // empty fold id. Each one stops with a prompt before any request is made.
        if (items.size() < 1) {
            showToast("请添加羊");
            return;
        }

        if (locationShedDialog == null || locationShedDialog.getFold() == null) {
            showToast("请选择定位栏舍");

            return;
        }
        String foldId = locationShedDialog.getFold().getFoldId();
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择定位栏舍");
            return;
        }


        String[] earTagOrSheepIds = new String[items.size()];
        List<EstrusVo> sheepList = new ArrayList<>();
        // Every record gets the same options: type 1 for natural, 2 for assisted, 0 if neither is
        // checked; insemination 1 if checked, else 2; and the location pen. Only the ear tag
        // differs, and no sheep id is set.
        for (int i = 0; i < items.size(); i++) {
            String sheepCode = items.get(i).getSheepCode();
            EstrusVo estrusVo = new EstrusVo();
            estrusVo.setSheepCode(sheepCode);
            estrusVo.setType(0);
            if (natural.isChecked()) {
                estrusVo.setType(1);
            } else if (auxiliary.isChecked()) {
                estrusVo.setType(2);
            }
            estrusVo.setInsemination(inseminationCb.isChecked() ? (byte) 1 : (byte) 2);
            estrusVo.setFoldId(foldId);
            sheepList.add(estrusVo);
        }
        // Success clears the list and resets the label to zero. Failure keeps the list, and the
        // toast adds a colon only when the error code is 1.
        HttpMethods.getInstance().requestMultiStrousList(sheepList,
                new ProgressSubscriber<>(new SubscriberOnNextListener<MultipleEstrusError>() {
                                             @Override
                                             public void onNext(MultipleEstrusError result) {
                                                 showToast("上报成功");
                                                 earTagAdapter.clear();
                                                 estrusNum.setText("共0只");
                                             }

                                             @Override
                                             public void onError(ApiException e) {
                                                 MultipleEstrusError error = (MultipleEstrusError) e.getData();
                                                 if (e.code == 1) {
                                                     showToast("上报失败:" + e.message);
                                                 } else {
                                                     showToast("上报失败" + e.message);
                                                 }
                                             }
                                         }
                        , context));

    }

    private void addFoldSheep() {
        // A filter pen with a non-blank id is required before that pen's sheep are requested.
        if (filterShedDialog == null || filterShedDialog.getFold() == null) {
            showToast("请选择羊栏");
            return;
        }
        String foldId = filterShedDialog.getFold().getFoldId();
        if (StringUtils.isBlank(foldId)) {
            showToast("请选择羊栏");
            return;
        }
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
                    @Override
                    public void onNext(SheepListResultStartBreeding result) {
                        List<SheepWithCategoryName> list = result.getSheepList();
                        if (list != null && list.size() > 0) {

                            //排除死亡和出售羊和公羊
                            for (Iterator<SheepWithCategoryName> iterator = list.iterator(); iterator.hasNext(); ) {
                                Sheep sheepDetail = iterator.next();
                                if (sheepDetail.getSaleStatus() != SheepSaleStatus.SHEEP_SALE.getCode() &&
                                        sheepDetail.getSurvivalStatus() != SheepSurvivalStatus.SHEEP_DEATE.getCode() &&
                                        sheepDetail.getGender() != SheepGender.RAM.getCode()) {
                                } else {
                                    iterator.remove();
                                    continue;
                                }
                                checkSheepUtil.checkSheepBySheepId(getSupportFragmentManager(),
                                        sheepDetail.getSheepId(), sheepDetail, 1);
                            }

                            // The filtered list is appended in one call. The label then shows the
                            // adapter's full total, which includes sheep queued earlier.
                            earTagAdapter.addAll(list);
                            updateEstrusCount(earTagAdapter.getItemCount());
                            showToast("添加成功");
                        } else {
                            showToast("该羊栏中没有羊");
                            return;
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * 根据耳标号获取羊的基本数据
     */
    private void loadSheepByEartag(String earTagNo, String sheepId) {
        // Looks a sheep up by ear tag and id. Six fields of the reply are copied into a new
        // SheepWithCategoryName, which is appended to the list. A reply with no sheep record only
        // shows a prompt.
        HttpMethods.getInstance().getSheepEstruMessageByCode(earTagNo, sheepId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult result) {
                SheepMessageResult.SheepMessageVo vo = result.getSheepMessageVo();
                if (vo != null) {
                    currentSheep = new SheepWithCategoryName();
                    currentSheep.setGrowthStatus(vo.getGrowthStatus());
                    currentSheep.setGender(vo.getGender());
                    currentSheep.setSheepCategoryName(vo.getSheepCategoryName());
                    currentSheep.setSheepCode(vo.getSheepCode());
                    currentSheep.setSheepId(vo.getSheepId());
                    currentSheep.setSheepGrowthType(vo.getSheepGrowthType());
                    earTagAdapter.add(currentSheep);
                    updateEstrusCount(earTagAdapter.getItemCount());

                } else {
                    showToast("没有这只羊");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    private void clearAll() {
        estrusNum.setText("共0只");

        earTagAdapter.clear();
        showToast("全部清空");
    }

    @Override
    public void onNfcTagRead(boolean success, final String sheepCode, final String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Failed reads are ignored. On success the lookup is posted to the UI thread, where its
        // progress dialog and list update run.
        if (success) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadSheepByEartag(sheepCode, sheepId);
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.submit_multiple_estrus_layout;
    }

    @Override
    public void initComponent() {
        // These click handlers use the dialogs and child views created in initUI, so initUI must
        // have run before either picker is tapped.
        filterSelectShedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        locationSelectShedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        // Keeps the count label in step whenever the adapter reports a change to its items.
        earTagAdapter.setListener(new EarTagGridAdapterChange.DataNotifycChange() {
            @Override
            public void onDataChanged() {
                updateEstrusCount(earTagAdapter.getItemCount());
            }
        });
    }

    @Override
    public void initData() {
        // Shows the queued sheep in a vertical list with dividers.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(earTagAdapter);
    }


    @Override
    public void initUI() {
        checkSheepUtil = new CheckSheepSysExceptionUtil(context);
        // Leaving with sheep queued asks first. The left button only closes the prompt; the right
        // one finishes the activity and the list is lost.
        confirmTipBoxDialog.setContent("您是否退出上报发情页面，退出后所填信息会清空？");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                finish();
            }
        });
        // Both containers use the ids sheep_fold_content and select_shed_fold_layout, so each
        // lookup is scoped to its own container. This relies on filterShedLayout and
        // loactionLayout already being bound.
        filterFoldContentTv = filterShedLayout.findViewById(R.id.sheep_fold_content);
        filterSelectShedLayout = filterShedLayout.findViewById(R.id.select_shed_fold_layout);
        locationFoldContentTv = loactionLayout.findViewById(R.id.sheep_fold_content);
        locationSelectShedLayout = loactionLayout.findViewById(R.id.select_shed_fold_layout);

        // Each dialog gets its own text view, so the filter and location pickers stay independent.
        filterShedDialog = new SelectSheepShedDilaog();
        filterShedDialog.setShedTextView(filterFoldContentTv);
        locationShedDialog = new SelectSheepShedDilaog();
        locationShedDialog.setShedTextView(locationFoldContentTv);
        btnClear.setOnClickListener(this);
        btnAddFold.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);


        // When a typed ear tag resolves, the sheep is loaded and queued through loadSheepByEartag
        // and is also passed to checkSheepUtil. The prompt appears only when the typed tag is
        // blank and the result has no sheep id.
        new GetSheepMessageByEartagUtil(earTagView, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo result) {
                String earTagNo = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(earTagNo) && result != null && TextUtils.isEmpty(result.getSheepId())) {
                    showToast("请先输入耳标号");
                    return;
                }
                loadSheepByEartag(earTagNo, result.getSheepId());
                checkSheepUtil.checkSheepBySheepId(getSupportFragmentManager(), result.getSheepId(), result, 1);

            }

            // Lookup failures are ignored here.
            @Override
            public void onDataChangeFail(String message) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only a non-empty list triggers the confirm prompt. Otherwise the activity closes at
        // once.
        if (earTagAdapter != null && earTagAdapter.getItems() != null && earTagAdapter.getItems().size() > 0) {
            confirmTipBoxDialog.show(getSupportFragmentManager(), "showtripDialog");
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id the three buttons that initUI registers with this listener.
        switch (v.getId()) {
            case R.id.change_fold_btn_add_fold:
                addFoldSheep();
                break;
            case R.id.change_fold_btn_clear:
                clearAll();
                break;
            case R.id.change_fold_btn_submit:
                submit();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
