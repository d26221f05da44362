/*
 * Records a vaccination or medication round for a group of sheep: the user picks a drug type, then
 * a drug batch, a dosage, a unit and a date, and builds a list of sheep before submitting it. Drug
 * types load once at start; picking a type loads that type's batches, and the add-batch button
 * opens another screen whose OK result reloads both lists. Sheep come from three sources, all
 * added to the one shared adapter: a whole fold, a single shed, or one ear tag typed in or read by
 * NFC. Submitting sends the sheep codes and ids with the chosen batch and type, then clears the
 * sheep-related inputs on success.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.antiepidemic.adapter.SheepByFoldViewAdapter;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.material.AddMaterialNewActivity;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 防疫(新)
 *
 */

public class AntiepidemicNewActivity extends AbstractNFCActivity {

    /**
     * 添加批号
     */
    @BindView(R.id.add_batch_iv)
    ImageView addBatchIv;

    /**
     * Spinner over batchNumberList; selecting an entry copies its branch id and goods name into
     * materialBranchId and goodsName.
     */
    @BindView(R.id.antiepidemic_sp_batch)
    Spinner spBatch;

    /**
     * 使用剂量
     */
    @BindView(R.id.antiepidemic_tv_dosage)
    EditText tvDosage;

    /**
     * 耳标
     */
    @BindView(R.id.eartag_view_input)
    EarTagView eartagViewInput;

    /**
     * Shows the collected sheep from sheepAdapter in a three-column grid.
     */
    @BindView(R.id.antiepidemic_recycler)
    RecyclerView recycler;

    @BindView(R.id.antiepidemic_btn_submit)
    Button btnSubmit;

    /**
     * 单位
     */
    @BindView(R.id.antiepidemic_unit)
    AppCompatSpinner antiepidemicUnit;

    /**
     * 药品类型（从服务器获取）
     */
    @BindView(R.id.medicine_type_tag)
    TextView medicineTypeTag;
    /**
     * Spinner over medicineTypeList, whose entry 0 is a "请选择" placeholder that the selection
     * listener skips.
     */
    @BindView(R.id.medicine_type_spinner)
    AppCompatSpinner medicineTypeSpinner;

    //下面是对部分圈舍进行防疫
    /**
     * 选择圈舍（多）
     */
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    /**
     * Shows the running total of sheep in the adapter, rewritten by updateCount and resetForm.
     */
    @BindView(R.id.count_num)
    TextView countNum;


    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    /**
     * Opens foldSelectDialog; sheep of the picked fold are loaded and appended to the list.
     */
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;



    //下面是针对单独防疫一个圈舍
    /**
     * 单独防疫一个圈舍的布局
     */
    @BindView(R.id.singel_shed_layout)
    LinearLayout singelShedLayout;
    /**
     * Shows the chosen date, first set in initUI from the "date" extra or the current time.
     */
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    //单独选择一个舍的点击布局
    LinearLayout singleSelectShedLayout;
    //单独选择一个舍的显示内容
    private TextView singleFoldContentView;

    //选择栏舍（多栏）的对话框,单独一个舍的选择对话框
    private SelectSheepShedDilaog foldSelectDialog;
    /**
     * Dialog set to skip folds, so it reports a whole shed whose sheep are then loaded by shed id.
     */
    private SelectSheepShedDilaog shedSelectDialog;

    //防疫药品类型集合
    private List<EnumKeyValue> medicineTypeList = new ArrayList<>();
    /**
     * Backs medicineTypeSpinner; created in initUI and refreshed after each type load.
     */
    private ArrayAdapter<EnumKeyValue> medicineTypeAdapter;

    /**
     * Batches for the chosen drug type, always headed by a placeholder entry that carries only a
     * goods name.
     */
    private List<MaterialBranchVo.MaterialBatchNumber> batchNumberList = new ArrayList<>();
    private ArrayAdapter<MaterialBranchVo.MaterialBatchNumber> batchAdapter;

    /**
     * Created in initUI over the ear-tag input; its change listener, set in initComponent, adds
     * each looked-up sheep to the list.
     */
    private GetSheepMessageByEartagUtil eartagSheepUtil;

    /**
     * Batch id sent on submit; set from the spinner selection or the placeholder, and submit
     * refuses to proceed while it is empty.
     */
    private String materialBranchId;

    /**
     * Single list shared by all three ways of adding sheep; it is read on submit and cleared by
     * resetForm.
     */
    private SheepByFoldViewAdapter sheepAdapter = new SheepByFoldViewAdapter();


    /**
     * Epoch milliseconds from the "date" intent extra; 0 means no extra, and the current time is
     * used instead.
     */
    private long initDate;

    /**
     * Owns the date picker; getDateLong() gives the time sent on submit, and 0 blocks submission.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;




    /**
     * 提交后，重置表单
     *
     */
    private void resetForm() {
        eartagViewInput.setEarTag(EarTag.fromString(""));
        tvDosage.setText("");
        countNum.setText("防疫总个数：0只");

        foldSelectDialog.getShedTextView().setText("请选择栏舍");
        // The fold may not exist yet if the user never picked one, hence the null check before
        // clearing its id.
        if(foldSelectDialog.getFold() != null){
            foldSelectDialog.getFold().setFoldId("");
        }


        sheepAdapter.clear();
    }

    /**
     * 加载羊群
     */
    private void loadSheeps(String foldId,String shedId) {
        // An empty foldId with a shedId loads a whole shed, and a foldId with an empty shedId
        // loads one fold, as the two dialog listeners call it.
        HttpMethods.getInstance().getSheepByFoldIdAndKey(foldId, shedId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
                    @Override
                    public void onNext(SheepListResult result) {
                        List<Sheep> sheepList = result.getSheepList();
                        if (sheepList == null || sheepList.isEmpty()) {
                            // The message is chosen by which id was given: no shedId means a fold
                            // was asked for.
                            if(TextUtils.isEmpty(shedId)){
                                showToast("此羊栏中没有羊");
                            }else{
                                showToast("此羊舍中没有羊");
                            }
                            return;
                        }
                        // Appends rather than replaces, so picking two folds in turn collects the
                        // sheep of both.
                        sheepAdapter.addSheeps(sheepList);
                        updateCount();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Example: with 3 sheep in the adapter the label reads "防疫总个数：3只".
     */
    private void updateCount() {
        int count = 0;
        if (sheepAdapter != null) {
            count = sheepAdapter.getItemCount();
        }
        countNum.setText("防疫总个数：" + count + "只");
    }


    /**
     * 加载批次数据
     */
    private void loadBatches(String second) {
        // Guards against an empty type key before any request is sent.
        if(TextUtils.isEmpty(second)){
            showToast("请选择防疫类型");
            return;
        }
        HttpMethods.getInstance().selectEpidemicDrugListNew(second,
                new ProgressSubscriber<>(new SubscriberOnNextListener<MedicineBatchResult>() {
                    @Override
                    public void onNext(MedicineBatchResult result) {
                        // Rebuilds the list with the placeholder first so spinner position 0 never
                        // refers to a real batch.
                        batchNumberList.clear();

                        MaterialBranchVo.MaterialBatchNumber material = new MaterialBranchVo.MaterialBatchNumber();
                        material.setGoodsName("请选择");
                        batchNumberList.add(material);
                        batchNumberList.addAll(result.getMaterialBranchList());
                        batchAdapter.notifyDataSetChanged();
                        // Resets the selection to the placeholder and copies its fields, so a
                        // batch from an earlier type can't stay selected while submitting.
                        spBatch.setSelection(0);
                        materialBranchId = material.getMaterialBranchId();
                        goodsName = material.getGoodsName();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }


    private void loadMedicineTypes() {
        // Fills the type spinner; the placeholder goes first so the spinner's initial position 0
        // does not trigger a batch load.
        HttpMethods.getInstance().selectSheepEpidemicDrug2("0",
                new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValueResult>() {
                    @Override
                    public void onNext(KeyValueResult enumKeyValues) {
                        medicineTypeList.clear();
                        EnumKeyValue enumKeyValue = new EnumKeyValue();
                        enumKeyValue.setValue("请选择");
                        medicineTypeList.add(enumKeyValue);
                        medicineTypeList.addAll(enumKeyValues.getEnumKeyValueList());
                        medicineTypeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * The sheepNumbers and sheepIds lists are parallel: index n in each refers to the same sheep.
     */
    private void submitEpidemic(List<String> sheepNumbers,
                                List<String> sheepIds, String materialBranchId, String epidemicTypeKey,
                                long opTime, float dosage, boolean salableDrug,String regionUnit) {
        HttpMethods.getInstance().startEpidemicNew(epidemicTypeKey, materialBranchId,
                sheepNumbers, sheepIds, opTime, dosage,regionUnit,new ProgressSubscriber<>(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        // The success toast and form reset run only when the response object is
                        // null; any non-null payload leaves the form untouched.
                        if (o == null) {
                            showToast("防疫成功！");
                            resetForm();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * nfc事件回调
     *
     * @param success 事件是否成功
     * @param sheepCode 读到的耳标
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // The base class handles the read first; the view check guards against a read arriving
        // while the bound views are unset.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if (success && eartagViewInput != null) {
            // Only fills the ear-tag input; the sheep is then looked up and added through
            // eartagSheepUtil's change listener.
            eartagViewInput.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.antiepiedmic_new_layout;
    }

    @Override
    public void initComponent() {
        addBatchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch screen needs a drug type to add a batch under, so it is not opened
                // until one is chosen.
                if(TextUtils.isEmpty(medicineId)){
                    showToast("请选择防疫类型");
                    return;
                }
                Intent intent = new Intent(context, AddMaterialNewActivity.class);
                intent.putExtra("tag", "2");
                intent.putExtra("antiepidemicBool", true);
                intent.putExtra("batchBoolean", true);
                intent.putExtra("medicineId", medicineId);
                intent.putExtra("name",medicineName);
                // Request code 305 is matched in onActivityResult to reload types and batches
                // after a batch is added.
                startActivityForResult(intent, 305);
            }
        });

        sheepAdapter.setListener(new SheepByFoldViewAdapter.OnClickListener() {
            @Override
            public void onClick2(final int i) {
                // The positive button "不删" does nothing; only the negative button "删除" removes the
                // sheep.
                new AlertDialog.Builder(context)
                        .setMessage("是否删除此羊羔？")
                        .setPositiveButton("不删", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (sheepAdapter.getSheeps() != null) {
                                    // Removes by the position captured when the item was clicked,
                                    // then refreshes the grid and the count.
                                    sheepAdapter.getSheeps().remove(i);
                                    sheepAdapter.notifyDataSetChanged();
                                    updateCount();
                                }
                            }
                        })
                        .show();
            }
        });

        eartagSheepUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A sheep is added only when the lookup returns both an id and a code; failed
                // lookups are ignored here.
                if ((sheepMessageVo != null) && !TextUtils.isEmpty(sheepMessageVo.getSheepId())
                        && !TextUtils.isEmpty(sheepMessageVo.getSheepCode())) {
                    Sheep sheep = new Sheep();
                    sheep.setSheepCode(sheepMessageVo.getSheepCode());
                    sheep.setSheepId(sheepMessageVo.getSheepId());
                    sheepAdapter.addSheep(sheep);
                    updateCount();
                }
            }

            @Override
            public void onDataChangeFail(String error) {

            }
        });

        spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spBatch != null) {
                    // Reads by the spinner's current position, which matches batchNumberList
                    // because that list backs batchAdapter.
                    materialBranchId = batchNumberList.get(spBatch.getSelectedItemPosition()).getMaterialBranchId();
                    goodsName = batchNumberList.get(spBatch.getSelectedItemPosition()).getGoodsName();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //点击选择栏舍的布局（多栏多舍）
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //出现选择栏舍的界面
                foldSelectDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        //点击单独选择舍的布局
        singleSelectShedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedSelectDialog.show(getSupportFragmentManager(), "singleSelectShed");
            }
        });

        //点击选择栏弹出的栏舍选择界面
        foldSelectDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                if(fold == null){
                    return;
                }
                //得到了fold对象
                String foldId = fold.getFoldId();
                if (TextUtils.isEmpty(foldId)) {
                    return;
                }
                // 获取到圈舍信息，加载羊群
                loadSheeps(foldId,"");
            }
        });

        //点击选择舍弹出的选择界面
        shedSelectDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                //得到舍对象
                if(shed == null){
                    return;
                }
                String shedId = shed.getShedId();
                if(TextUtils.isEmpty(shedId)){
                    return;
                }
                loadSheeps("",shedId);
            }
        });





        medicineTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so choosing it keeps the previous type and batch
                // list.
                if(position == 0){
                    return;
                }
                medicineId = medicineTypeList.get(position).getKey();
                 medicineName = medicineTypeList.get(position).getValue();
                loadBatches(medicineId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Key of the chosen drug type; sent as the epidemic type on submit and passed to the add-batch
     * screen.
     */
    private String medicineId;

    /**
     * Display name of the chosen type, passed to the add-batch screen as "name".
     */
    private String medicineName;

    private String goodsName;

    @Override
    public void initData() {
        loadMedicineTypes();
        if(!TextUtils.isEmpty(medicineId)){
            loadBatches(medicineId);
        }

    }

    @Override
    public void initUI() {
        Intent mIntent = getIntent();
        if(mIntent != null){
            initDate = mIntent.getLongExtra("date",0);
        }

        singleSelectShedLayout = singelShedLayout.findViewById(R.id.select_shed_fold_layout);
        singleFoldContentView = singelShedLayout.findViewById(R.id.sheep_fold_content);
        foldSelectDialog = new SelectSheepShedDilaog();
        // Each dialog writes the user's choice into its own text view: the fold dialog into the
        // multi-fold row, the shed dialog into the single-shed row.
        foldSelectDialog.setShedTextView(sheepFoldContent);

        shedSelectDialog = new SelectSheepShedDilaog();
        shedSelectDialog.setShedTextView(singleFoldContentView);
        shedSelectDialog.setSkipFold(true);

        EpidemicMessageVo vo = new EpidemicMessageVo();
        vo.setBatchNumber("请选择批号");


        recycler.setAdapter(sheepAdapter);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));

        dateSelectUtil = new PublicSingelSelectDataUtil(this,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);
        if(initDate != 0){
            dateSelectUtil.setInitTime(initDate);
        }else{
            dateSelectUtil.setInitTime(System.currentTimeMillis());
        }
        // Uses the same fallback as the picker: the "date" extra when non-zero, otherwise the
        // current time.
        String dateStr = TimeFormatUtils.getStrTime(initDate != 0 ? initDate : System.currentTimeMillis(),"yyy-MM-dd");
        publicSingleDateSelectContetTime.setText(dateStr);


        btnSubmit.setOnClickListener(new View.OnClickListener() { // 防疫提交的接口
            @Override
            public void onClick(View v) {
                // Collects codes and ids in one pass so both lists keep the same order.
                List<String> sheepCodes = new ArrayList<>();
                List<String> sheepIds = new ArrayList<>();
                for (Sheep s : sheepAdapter.getSheeps()) {
                    sheepCodes.add(s.getSheepCode());
                    sheepIds.add(s.getSheepId());
                }
                // Checks run in order and stop at the first failure: sheep list, dosage, batch,
                // unit view, then date.
                if (sheepCodes.isEmpty()) {
                    showToast("列表为空");
                    return;
                }
                if(TextUtils.isEmpty(tvDosage.getText().toString())){
                    showToast("请输入使用剂量！");
                    return;
                }
                float dosage;
                try {
                    // Example: "2.5" becomes 2.5f; text such as "abc" throws and shows the same
                    // dosage prompt as an empty field.
                    dosage = Float.valueOf(tvDosage.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入使用剂量！");
                    return;
                }
                // Still empty while the batch placeholder is selected, since it is created without
                // a branch id.
                if(TextUtils.isEmpty(materialBranchId)){
                    showToast("请选择药品名称");
                    return;
                }
                if(antiepidemicUnit == null){
                    showToast("错误页面");
                    return;
                }
                if(dateSelectUtil.getDateLong() == 0){
                    showToast("请选择防疫时间");
                    return;
                }
                //这里需要将防疫类型传递进去
                submitEpidemic(sheepCodes, sheepIds, materialBranchId,
                        medicineId,dateSelectUtil.getDateLong(), dosage, true,String.valueOf(antiepidemicUnit.getSelectedItem()));
            }
        });

        medicineTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, medicineTypeList);
        medicineTypeSpinner.setAdapter(medicineTypeAdapter);

        // Seeds the placeholder before any batch load, so the spinner has entry 0 to show and
        // select.
        MaterialBranchVo.MaterialBatchNumber material = new MaterialBranchVo.MaterialBatchNumber();
        material.setGoodsName("请选择");
        batchNumberList.add(material);
        batchAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, batchNumberList);
        spBatch.setAdapter(batchAdapter);


        eartagSheepUtil = new GetSheepMessageByEartagUtil(eartagViewInput, context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code used by the add-batch button; cancelled results do not reload.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            //重新加载药品
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout once super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
