/*
 * Records which sheep go into one detection project of a detection scheme, then submits them as
 * one batch for a chosen shed fold. initUI reads the scheme and project ids from the launching
 * intent's "bundle" extra and builds the adapters, dialog and ear-tag helper that initComponent
 * then wires up, so initUI must run first. Each ear-tag read is checked against the local list,
 * looked up on the server and appended with a serial number. Submitting posts the list, clears the
 * form and calls loadSchemeDetail again, which rebuilds the measured-fold list and resets
 * serialCounter from the server count.
 */
package com.synero.zhongsheng.ui.experiment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.SchemeFold;
import com.synero.zhongsheng.model.SheepScheme;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionProjectAllSheep;
import com.synero.zhongsheng.ui.exceptionsheep.model.SchemeProjectDetailResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.SheepCodeAndCount;
import com.synero.zhongsheng.ui.experiment.adapter.AlreadyMeasureFoldRlAdapter;
import com.synero.zhongsheng.ui.experiment.adapter.SchemeSheepRlAdapter;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DetectionSchemeSheepRecordActivity extends AbstractNFCActivity {

    @BindView(R.id.scheme_name_tv)
    TextView schemeNameTv;

    @BindView(R.id.ear_tag)
    EarTagView earTag;
    @BindView(R.id.sheep_num_tv)
    TextView sheepNumTv;
    @BindView(R.id.sheep_rl)
    RecyclerView sheepRl;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.test_project_name_tv)
    TextView testProjectNameTv;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.measure_fold_num_tv)
    TextView measureFoldNumTv;
    @BindView(R.id.measure_sheep_num_tv)
    TextView measureSheepNumTv;
    @BindView(R.id.already_measure_fold_sheep_rl)
    RecyclerView alreadyMeasureFoldSheepRl;

    private GetSheepMessageByEartagUtil sheepMessageUtil;
    private SelectSheepShedDilaog selectShedDialog;
    private SchemeSheepRlAdapter schemeSheepAdapter;
    private AlreadyMeasureFoldRlAdapter alreadyMeasureFoldAdapter;
    /**
     * Sheep picked in this session and not yet submitted; schemeSheepAdapter is built on this same
     * list, so every change here must be followed by a notify call.
     */
    private List<SheepScheme> sheepSchemes = new ArrayList<>();
    /**
     * Folds already measured for this scheme and project, each holding its own sheep; filled only
     * by fillMeasuredFolds and displayed by alreadyMeasureFoldAdapter, which is built on this same
     * list.
     */
    private List<SchemeFold> foldSchemes = new ArrayList<>();

    private String schemeName;
    private String projectName;
    private String schemeId;
    private String projectId;
    /**
     * Fallback fold id that submitScheme uses when the shed dialog has no fold selected; resetForm
     * sets it back to the empty string.
     */
    private String selectedFoldId;
    /**
     * Last serial number handed out locally; fillMeasuredFolds sets it from the server count, and
     * addSheepScheme increments it for sheep the server returns no record for.
     */
    private int serialCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before anything touches the annotated view fields.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.detection_scheme_sheep_record_layout;
    }

    @Override
    public void initComponent() {
        // Tapping a measured fold flips its isShow flag and redraws only that row, expanding or
        // collapsing the fold's sheep.
        this.alreadyMeasureFoldAdapter.setClickListener(new AlreadyMeasureFoldRlAdapter.ClickListener() {
            @Override
            public void onItemClick(int position) {
                DetectionSchemeSheepRecordActivity.this.foldSchemes.get(position).setShow(
                    !DetectionSchemeSheepRecordActivity.this.foldSchemes.get(position).isShow());
                DetectionSchemeSheepRecordActivity.this.alreadyMeasureFoldAdapter.notifyItemChanged(position);
            }
        });

        this.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitScheme(schemeId, projectId);
            }
        });

        // Each ear tag resolved to a sheep is checked against the local list first, so one sheep
        // is not listed twice; an unlisted sheep goes on to fetchAndAddSheep.
        this.sheepMessageUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo bean) {
                if (bean != null) {
                    if (!containsSheep(bean.getSheepId())) {
                        fetchAndAddSheep(schemeId, bean.getSheepId(), bean.getSheepCode());
                    } else {
                        showToast("列表中已有此羊只！");
                    }
                }
            }

            @Override
            public void onDataChangeFail(String msg) {

            }
        });

        this.selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {

            @Override
            public void onCliclItemFoldListen(Fold fold) {
            }
        });
    }

    /**
     * The ViewBinding class wires this to clicks on select_shed_fold_layout; the null check covers
     * a click that arrives before initUI has created the dialog.
     */
    @OnClick
    public void selectShedData() {
        if (null != this.selectShedDialog) {
            this.selectShedDialog.show(getSupportFragmentManager(), "selectShed");
        }
    }

    @Override
    public void initData() {
        loadSchemeDetail(this.schemeId, this.projectId);
    }

    @Override
    public void initUI() {
        // Creates every object that initComponent dereferences.
        this.selectShedDialog = new SelectSheepShedDilaog();
        this.selectShedDialog.setShedTextView(this.sheepFoldContent);
        this.sheepMessageUtil = new GetSheepMessageByEartagUtil(this.earTag, this.context);
        this.schemeSheepAdapter = new SchemeSheepRlAdapter(this.sheepSchemes, this.context);
        this.sheepRl.setAdapter(this.schemeSheepAdapter);
        // Two-column grid with dividers in both directions; 0 and 1 are the HORIZONTAL and
        // VERTICAL divider orientations.
        this.sheepRl.setLayoutManager((new GridLayoutManager(this.context, 2)));
        this.sheepRl.addItemDecoration((new DividerItemDecoration(this.context, 0)));
        this.sheepRl.addItemDecoration((new DividerItemDecoration(this.context, 1)));
        this.alreadyMeasureFoldAdapter = new AlreadyMeasureFoldRlAdapter(this.foldSchemes, this.context);
        this.alreadyMeasureFoldSheepRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.alreadyMeasureFoldSheepRl.addItemDecoration(new DividerItemDecoration(this.context, 1));
        this.alreadyMeasureFoldSheepRl.setAdapter(this.alreadyMeasureFoldAdapter);
        // Each missing key falls back to an empty string, so later requests receive empty ids
        // rather than null.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");

        this.schemeName = bundle.getString("schemeName", "");
        this.projectName = bundle.getString("projectName", "");
        this.schemeId = bundle.getString("schemeId", "");
        this.projectId = bundle.getString("projectId", "");
        this.schemeNameTv.setText(schemeName);
        this.setTitle(schemeName + "方案羊只记录");
        this.testProjectNameTv.setText(projectName);

    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
    }

    /**
     * Linear scan that compares sheep ids with TextUtils.equals, which tolerates nulls; an empty
     * list gives false.
     */
    private boolean containsSheep(String sheepId) {
        Iterator iterator = this.sheepSchemes.iterator();

        SheepScheme person;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            person = (SheepScheme) iterator.next();
        } while (!TextUtils.equals(person.getSheepId(), sheepId));

        return true;
    }

    /**
     * Asks the server whether this sheep already has a record in the scheme. A null map adds
     * nothing, and an error only shows a toast.
     */
    private void fetchAndAddSheep(String schemeId, String sheepId, final String sheepCode) {
        HttpMethods.getInstance().selectNumberBySheepId(schemeId, sheepId, new ProgressSubscriber<Map<String, SheepCodeAndCount>>(new SubscriberOnNextListener<Map<String, SheepCodeAndCount>>() {
            @Override
            public void onNext(Map<String, SheepCodeAndCount> beanMap) {
                if (beanMap != null) {
                    addSheepScheme(beanMap, sheepId, sheepCode);
                }

            }

            @Override
            public void onError(ApiException e) {
                DetectionSchemeSheepRecordActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    /**
     * Builds one list row. With no "sheepCodeAndCount" entry, the row takes the scanned id and
     * code and the next serial from serialCounter, so 5 becomes 6. Otherwise every field, the
     * serial included, is copied from the server entry and serialCounter stays unchanged. The
     * count label and the leave prompt are refreshed after the add.
     */
    private void addSheepScheme(Map<String, SheepCodeAndCount> beanMap, String sheepId, String sheepCode) {
        SheepCodeAndCount sheepCodeAndCount = beanMap.get("sheepCodeAndCount");
        SheepScheme item = new SheepScheme();
        int serialNumber;
        if (sheepCodeAndCount == null) {
            // Sheep not yet recorded for this scheme: assign the next local serial number
            item.setSheepId(sheepId);
            item.setSheepCode(sheepCode);
            item.setDetectionProjectId(this.projectId);
            this.serialCounter = 1 + this.serialCounter;
            serialNumber = this.serialCounter;
        } else {
            item.setSheepId(sheepCodeAndCount.getSheepId());
            item.setSheepCode(sheepCodeAndCount.getSheepCode());
            item.setDetectionProjectId(sheepCodeAndCount.getDetectionProjectId());
            serialNumber = sheepCodeAndCount.getSerialNumber();
        }

        item.setSerialNumber(serialNumber);
        this.sheepSchemes.add(item);
        this.schemeSheepAdapter.notifyDataSetChanged();
        this.updateSheepCount();
        this.updateBackPrompt();
    }

    private void updateSheepCount() {
        this.sheepNumTv.setText(this.sheepSchemes.size() + "只");
    }

    // Ask before leaving while unsubmitted sheep are listed
    private void updateBackPrompt() {
        this.backShowDialog = this.sheepSchemes.size() != 0;
    }

    /**
     * Copies each listed sheep into a SheepCodeAndCount and posts them together with a fold id;
     * nothing is sent when the list is empty or when no fold is known.
     */
    private void submitScheme(final String schemeId, final String projectId) {
        DetectionProjectAllSheep detectionProjectAllSheep = new DetectionProjectAllSheep();
        detectionProjectAllSheep.setDetectionProjectId(projectId);
        detectionProjectAllSheep.setDetectionSchemeId(schemeId);
        List<SheepCodeAndCount> sheepCodeAndCountList = new ArrayList<>();
        Iterator iterator = this.sheepSchemes.iterator();

        while (iterator.hasNext()) {
            SheepScheme item = (SheepScheme) iterator.next();
            SheepCodeAndCount sheepCodeAndCount = new SheepCodeAndCount();
            sheepCodeAndCount.setDetectionProjectId(item.getDetectionProjectId());
            sheepCodeAndCount.setSerialNumber(item.getSerialNumber());
            sheepCodeAndCount.setSheepCode(item.getSheepCode());
            sheepCodeAndCount.setSheepId(item.getSheepId());
            sheepCodeAndCountList.add(sheepCodeAndCount);
        }

        if (sheepCodeAndCountList.size() == 0) {
            this.showToast("请添加检测羊只!");
        } else {
            detectionProjectAllSheep.setSheepCodeAndCountList(sheepCodeAndCountList);
            if (this.selectShedDialog.getFold() == null && TextUtils.isEmpty(this.selectedFoldId)) {
                this.showToast("请选择检测栏舍！");
            } else {
                // Uses selectedFoldId only when the dialog has no fold. The check above guarantees
                // that one of the two is present, so getFold is non-null in the other branch.
                detectionProjectAllSheep.setFoldId(this.selectShedDialog.getFold() == null && !TextUtils.isEmpty(selectedFoldId) ? this.selectedFoldId : this.selectShedDialog.getFold().getFoldId());
                HttpMethods.getInstance().requestInsertSchemeProjectSheeps(detectionProjectAllSheep, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The success toast appears only for an empty response body, but the form
                        // is reset and reloaded after any successful response.
                        if (TextUtils.isEmpty(s)) {
                            DetectionSchemeSheepRecordActivity.this.showToast("提交成功！");
                        }

                        // The pending list is cleared first; the reload that follows then
                        // refreshes the measured folds and serialCounter from the server.
                        DetectionSchemeSheepRecordActivity.this.resetForm();
                        DetectionSchemeSheepRecordActivity.this.schemeSheepAdapter.notifyDataSetChanged();
                        // RESULT_OK tells the caller that records changed.
                        DetectionSchemeSheepRecordActivity.this.setResult(RESULT_OK);
                        DetectionSchemeSheepRecordActivity.this.loadSchemeDetail(schemeId, projectId);
                    }

                    @Override
                    public void onError(ApiException e) {
                        DetectionSchemeSheepRecordActivity.this.showToast(e.message);
                    }
                }, this.context));
            }

        }
    }

    /**
     * Clears the pending sheep, both fold choices and the ear-tag input, and turns off the leave
     * confirmation because the list is now empty.
     */
    private void resetForm() {

        this.selectedFoldId = "";
        this.sheepSchemes.clear();
        this.schemeSheepAdapter.notifyDataSetChanged();
        this.updateSheepCount();
        this.selectShedDialog.reset();
        this.earTag.setEarTag(EarTag.fromString(""));
        this.updateBackPrompt();

    }

    /**
     * Fetches the scheme and project detail. Each successful response first wipes both lists, so
     * afterwards the screen reflects only what the server returned.
     */
    private void loadSchemeDetail(final String schemeId, final String projectId) {
        HttpMethods.getInstance().getSchemeProjectDetail(schemeId, projectId, new ProgressSubscriber<>(new SubscriberOnNextListener<SchemeProjectDetailResult>() {
            @Override
            public void onNext(SchemeProjectDetailResult t) {
                // Reset on a response, so a response without a count restarts local numbering at 1.
                DetectionSchemeSheepRecordActivity.this.serialCounter = 0;
                DetectionSchemeSheepRecordActivity.this.sheepSchemes.clear();
                DetectionSchemeSheepRecordActivity.this.foldSchemes.clear();
                DetectionSchemeSheepRecordActivity.this.schemeSheepAdapter.notifyDataSetChanged();
                DetectionSchemeSheepRecordActivity.this.alreadyMeasureFoldAdapter.notifyDataSetChanged();
                DetectionSchemeSheepRecordActivity.this.updateSheepCount();
                // Folds are rebuilt only when the response carries a summary; otherwise both lists
                // stay empty and the measured-count labels keep their earlier text.
                if (t != null && t.getDetectionProjectAllSheep() != null) {
                    DetectionSchemeSheepRecordActivity.this.fillMeasuredFolds(t);
                }

                DetectionSchemeSheepRecordActivity.this.alreadyMeasureFoldAdapter.notifyDataSetChanged();
                DetectionSchemeSheepRecordActivity.this.updateSheepCount();
                DetectionSchemeSheepRecordActivity.this.updateBackPrompt();
            }

            @Override
            public void onError(ApiException e) {
                DetectionSchemeSheepRecordActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    /**
     * Turns the server's per-fold lists into SchemeFold rows and counts sheep across all of them.
     * For example, folds holding 3 and 4 sheep show 2 folds and 7 sheep in the labels.
     */
    private void fillMeasuredFolds(SchemeProjectDetailResult t) {
        int foldSheeps = 0;
        DetectionProjectAllSheep allSheep = t.getDetectionProjectAllSheep();
        List detectionProjectAllSheeps = t.getProjectAllSheepList();
        if (allSheep != null) {
            // Local serial numbers assigned afterwards continue on from the server count.
            this.serialCounter = allSheep.getCount();
        }

        if (detectionProjectAllSheeps != null) {
            Iterator foldIterator = detectionProjectAllSheeps.iterator();

            while (foldIterator.hasNext()) {
                DetectionProjectAllSheep sheep = (DetectionProjectAllSheep) foldIterator.next();
                SchemeFold fold = new SchemeFold();
                fold.setFoldName(sheep.getFoldName());
                fold.setShedName(sheep.getShedName());
                List sheepList = new ArrayList<>();
                // A fold whose sheep list is null is still shown, with an empty list, and adds
                // nothing to the total.
                if (sheep.getSheepCodeAndCountList() != null) {
                    Iterator sheepIterator = sheep.getSheepCodeAndCountList().iterator();

                    while (sheepIterator.hasNext()) {
                        SheepCodeAndCount sheepCodeAndCount = (SheepCodeAndCount) sheepIterator.next();
                        SheepScheme item = new SheepScheme();
                        item.setSheepId(sheepCodeAndCount.getSheepId());
                        item.setSheepCode(sheepCodeAndCount.getSheepCode());
                        item.setSerialNumber(sheepCodeAndCount.getSerialNumber());
                        sheepList.add(item);
                        ++foldSheeps;
                    }
                }

                fold.setSheeps(sheepList);
                this.foldSchemes.add(fold);
            }

            // The labels are updated only when the per-fold list is non-null.
            this.measureFoldNumTv.setText("已测栏舍： " + this.foldSchemes.size() + " 个栏");
            this.measureSheepNumTv.setText("已测羊只： " + foldSheeps + " 只");
        }

    }
}
