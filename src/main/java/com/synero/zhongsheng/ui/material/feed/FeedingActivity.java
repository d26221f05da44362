/*
 * Drives a feed stock-out form. The user picks a feeding scheme and one or more sheds, and the
 * server returns the material totals those sheds need. Tapping a total, or choosing a material in
 * the add-material dialog, fills in the material details and a suggested amount in a chosen unit.
 * Submitting converts the amount through MaterialUnitConversionUtil, posts it with the receiver
 * name, note and chosen date, then resets the form. Shed ids, scheme id and material id are fields
 * shared by the listeners, and the totals query runs only once both sheds and a scheme are set.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.base.util.MultiSelectionFenceSpinnerUtil;
import com.synero.zhongsheng.ui.bind.SelectSheepFenceDialog;
import com.synero.zhongsheng.ui.bind.adapter.SelectFeedingProgrammeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.material.adapter.FeedingTotalListAdapter;
import com.synero.zhongsheng.ui.material.model.FeedingScheme;
import com.synero.zhongsheng.ui.material.model.FeedingVo;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.MaterialUnitConversionUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FeedingActivity extends BaseActivity {

    @BindView(R.id.need_material_total_des)
    TextView needMaterialTotalDes;//所需物料总量描述
    @BindView(R.id.material_name_tv)
    TextView materialNameTv;//物料名称
    @BindView(R.id.material_name_layout)
    LinearLayout materialNameLayout;
    @BindView(R.id.material_batch_number_tv)
    TextView materialBatchNumberTv;//物料批次号
    @BindView(R.id.matreial_batch_number_layout)
    LinearLayout matreialBatchNumberLayout;
    @BindView(R.id.material_stock_tv)
    TextView materialStockTv;//库存数
    @BindView(R.id.material_stock_unit_tv)
    TextView materialStockUnitTv;//库存单位
    @BindView(R.id.material_stock_layout)
    LinearLayout materialStockLayout;
    @BindView(R.id.feed_out_use_user)
    EditText feedOutUseUser;//领用人姓名
    @BindView(R.id.feed_in_in_num_t)
    EditText feedInInNumT;//出库数量
    @BindView(R.id.in_storage_unit_sp)
    AppCompatSpinner inStorageUnitSp;//出库数量单位
    @BindView(R.id.feed_out_alert)
    TextView feedOutAlert;
    @BindView(R.id.select_sheep_shed)
    TextView selectSheepShedTv;//选择羊圈
    @BindView(R.id.selected_num)
    TextView selectedNum;//选中的羊圈
    @BindView(R.id.feed_out_note)
    EditText feedOutNote;//饲草出库备注
    @BindView(R.id.feed_out_material_code)
    Button materialCode;//表示饲草物料出库的物品码
    @BindView(R.id.feed_out_btn_submit)
    Button btnSubmit;
    @BindView(R.id.need_material_total_list)
    RecyclerView totalMaterialList;
    @BindView(R.id.select_feeding_programme_list)
    MyRecyclerview feedingProgrammeRecyclerview;//选择饲喂方案列表
    @BindView(R.id.total_checkbox)
    AppCompatCheckBox totalCheckbox;
    @BindView(R.id.change_fold_shed)
    AppCompatSpinner spShed;
    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    /**
     * Passed to the add-material dialog as its material type, and as the last argument of every
     * stock unit conversion in this class.
     */
    private String defaultUnitValue = "1";//此处表示饲草出库的
    private FeedingTotalListAdapter totalListAdapter;
    private String selectedUnit;//选择的出库单位
    /**
     * Empty means no material is chosen. submit refuses to send until one of the two selection
     * paths sets it, and resetForm empties it again.
     */
    private String materialBranchId="";//选中物料的ID
    /**
     * Backs unitSpinnerAdapter directly, because ArrayAdapter keeps the list it is given. It is
     * therefore cleared and refilled in place, then followed by notifyDataSetChanged. When both
     * names exist, index 0 is the larger unit and index 1 the smaller.
     */
    private List<String> unitNames = new ArrayList<>();
    private ArrayAdapter<String> unitSpinnerAdapter;
    private AddMaterialDialog addMaterialDialog;//选择物料的弹窗

    /**
     * Filled by the shed dialog's confirm and by the select-all checkbox, and read by
     * loadTotalMaterials. An empty list makes that query clear the totals instead of calling the
     * server.
     */
    private List<String> selectedShedIds = new ArrayList<>();//选择的羊圈ID
    private SelectSheepFenceDialog sheepFenceDialog;

    /**
     * 物料总量列表数据
     */
    public List<FeedingVo.FeedingVoBean> feedingVoList = new ArrayList<>();

    /**
     * Shared by reference with feedingProgrammeAdapter. The click handler clears every state and
     * then sets only the tapped scheme.
     */
    private List<FeedingScheme.FeedingSchemeBean> feedingSchemes = new ArrayList<>();
    private SelectFeedingProgrammeRecyclerviewAdapter feedingProgrammeAdapter;
    /**
     * Set by a scheme click. Until it is non-empty, loadTotalMaterials shows a toast and returns
     * without a request.
     */
    private String selectedSchemeId;

    /**
     * 标识这次的物料是从物料列表中选择的，还是用户主动选择的
     */
    private boolean fromTotalList;

    /**
     * Set only from a tapped total. submit passes it to the conversion when fromTotalList is true;
     * the dialog path converts with the dialog's own data instead.
     */
    private double minimumStorageUnit;//物料最小单位库存量

    private PublicSingelSelectDataUtil dateSelectUtil;

    /**
     * Adds nothing to the superclass; layout and setup come from the overridden hooks below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_feeding;
    }

    @Override
    public void initComponent() {

        // addMaterialDialog is created in initUI, so a tap before that does nothing.
        materialCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addMaterialDialog != null) {

                    addMaterialDialog.show(getSupportFragmentManager(), "out");
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        totalCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works on the shared MultiSelectionFenceSpinnerUtil.selectedSheds list, and gives
                // up if the shed dialog has not been created yet.
                if (sheepFenceDialog == null) {
                    return;
                }

                //选择全部
                for (Shed shed : MultiSelectionFenceSpinnerUtil.selectedSheds) {
                    // Applies the checkbox state to every shed, then refreshes the dialog's
                    // adapter so its list shows the same marks.
                    shed.setCheckState(totalCheckbox.isChecked());
                }

                if (sheepFenceDialog.adapter != null) {
                    sheepFenceDialog.adapter.notifyDataSetChanged();
                }

                // The ids are rebuilt from scratch either way. Unchecking empties both the ids and
                // the totals. Checking only records the ids; the totals are fetched by a later
                // loadTotalMaterials call, such as the next scheme tap.
                selectedShedIds.clear();
                //取消了全选，则清空选中的羊圈和物料列表

                if (!totalCheckbox.isChecked()) {
                    selectedShedIds.clear();
                    feedingVoList.clear();
                    totalListAdapter.notifyDataSetChanged();
                    return;
                }

                //处于全选状态，记录选中的羊圈
                for (Shed shed : MultiSelectionFenceSpinnerUtil.selectedSheds) {
                    if (shed.isCheckState()) {
                        selectedShedIds.add(shed.getShedId());
                    }
                }
            }
        });

        // On confirm, rebuilds selectedShedIds from the dialog's checked sheds, shows their names,
        // and reloads the totals.
        sheepFenceDialog = new SelectSheepFenceDialog();
        sheepFenceDialog.setListener(new SelectSheepFenceDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                selectedShedIds.clear();

                StringBuilder stringBuilder = new StringBuilder();
                if (sheepFenceDialog != null) {
                    for (Shed shed : sheepFenceDialog.sheds) {

                        if (shed.isCheckState()) {
                            selectedShedIds.add(shed.getShedId());
                            stringBuilder.append(shed.getShedName());
                            stringBuilder.append(",");
                        }
                    }
                }
                // Drops the trailing comma: for sheds A and B the builder holds "A,B," and shows
                // "A,B". With none checked it stays empty, and loadTotalMaterials then clears the
                // totals.
                if (stringBuilder.length() != 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                selectedNum.setText(stringBuilder.toString());

                //然后重新获取列表
                loadTotalMaterials();
            }
        });

        selectSheepShedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择其他的羊圈
                if (sheepFenceDialog != null) {
                    sheepFenceDialog.show(getSupportFragmentManager(), "selec");
                }
            }
        });

        // With no logged-in user the receiver field stays empty, so submit rejects until a name is
        // typed.
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
        } else {
            feedOutUseUser.setText(user.getRealname());//如果用户已经登录，那么，默认将用户的真实姓名显示在领用人姓名框中

        }

    }

    /**
     * Runs after a successful submit. It reloads the totals for the current sheds and scheme,
     * hides the material details, and sets the amount to 0.0. It also empties materialBranchId, so
     * the next submit needs a freshly chosen material.
     */
    private void resetForm() {
        loadTotalMaterials();


        materialNameLayout.setVisibility(View.GONE);
        materialStockLayout.setVisibility(View.GONE);
        matreialBatchNumberLayout.setVisibility(View.GONE);

        feedInInNumT.setText("0.0");

        materialBranchId="";
    }

    @Override
    public void initData() {
        // Only the schemes are fetched up front; the totals wait for shed and scheme choices.
        loadFeedingSchemes();
    }


    @Override
    public void initUI() {
        // submit reads the stock-out date from this helper.
        dateSelectUtil=new PublicSingelSelectDataUtil(context,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);

        // The dialog is built once. Its confirm handler reads the chosen material from public
        // fields on the dialog.
        if (addMaterialDialog == null) {
            addMaterialDialog = new AddMaterialDialog();
            addMaterialDialog.setMaterialType(defaultUnitValue);
            addMaterialDialog.setOnClickDialogListener(new AddMaterialDialog.OnCLickDilaogListener() {
                @Override
                public void onConfirm() {
                    if (addMaterialDialog != null) {
                        // Acts only when the dialog reports a confirmed choice.
                        if (addMaterialDialog.confirmed) {
                            //此处是从物料弹窗中选择的
                            fromTotalList = false;

                            materialNameLayout.setVisibility(View.VISIBLE);
                            materialStockLayout.setVisibility(View.VISIBLE);
                            matreialBatchNumberLayout.setVisibility(View.VISIBLE);


                            // Taking the id here means submit uses the dialog-based conversion,
                            // because fromTotalList is now false.
                            materialBranchId=addMaterialDialog.materialBranchId;

                            materialBatchNumberTv.setText(addMaterialDialog.branchNum);
                            materialNameTv.setText(addMaterialDialog.goodsName);
                            // An empty stock count is shown as it is. Otherwise it is parsed and
                            // converted for display; a non-numeric value would throw
                            // NumberFormatException.
                            if (!TextUtils.isEmpty(addMaterialDialog.num)) {
                                double numD = Double.parseDouble(addMaterialDialog.num);

                                materialStockTv.setText(MaterialUnitConversionUtil.
                                        unitConversion(numD, addMaterialDialog.minimumStorageUnit, addMaterialDialog.maxUnitName,
                                                addMaterialDialog.unitName,
                                                defaultUnitValue));
                            } else {
                                materialStockTv.setText(addMaterialDialog.num);
                            }


                            // Rebuilds the unit choices with the larger unit first. The contains
                            // checks keep a single entry when both names are equal, so the spinner
                            // may hold only one item.
                            unitNames.clear();

                            if (!TextUtils.isEmpty(addMaterialDialog.maxUnitName) && !unitNames.contains(addMaterialDialog.maxUnitName)) {
                                unitNames.add(addMaterialDialog.maxUnitName);
                            }
                            if (!TextUtils.isEmpty(addMaterialDialog.unitName) && !unitNames.contains(addMaterialDialog.unitName)) {
                                unitNames.add(addMaterialDialog.unitName);
                            }
                            unitSpinnerAdapter.notifyDataSetChanged();

                        }

                    }
                }
            });

        }

        // Backed by unitNames, which both material paths refill.
        unitSpinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitNames);
        inStorageUnitSp.setAdapter(unitSpinnerAdapter);
        inStorageUnitSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the name at the chosen index; submit reads the spinner itself when
                // converting.
                selectedUnit = unitNames.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The adapter shares feedingVoList, so loadTotalMaterials refreshes it by refilling that
        // list.
        totalListAdapter = new FeedingTotalListAdapter(feedingVoList, context);
        totalMaterialList.setAdapter(totalListAdapter);
        totalListAdapter.setOnItemClickListener(new FeedingTotalListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Guards against a tap that arrives while the list is empty.
                if (feedingVoList.size() == 0) {
                    return;
                }

                //标记为从物料列表中获取
                fromTotalList = true;

                //点击列表中的项目，讲相关信息显示到页面
                materialNameLayout.setVisibility(View.VISIBLE);
                materialStockLayout.setVisibility(View.VISIBLE);
                matreialBatchNumberLayout.setVisibility(View.VISIBLE);
                // Keeps the batch id and minimum storage unit for submit, which converts with this
                // value because fromTotalList is true.
                FeedingVo.FeedingVoBean feedingVoBean = feedingVoList.get(position);

                ///记录物料的ID
                materialBranchId=feedingVoBean.getMaterialBatchId();
                //记录最小库存单位
                minimumStorageUnit = feedingVoBean.getMinimumStorageUnit();

                materialBatchNumberTv.setText(feedingVoBean.getBranchNum());
                materialNameTv.setText(feedingVoBean.getGoodsName());
                materialStockTv.setText("");
                // Shows the stock converted from the item's num, using its minimum storage unit
                // and unit names.
                materialStockTv.setText(MaterialUnitConversionUtil.
                        unitConversion(feedingVoBean.getNum(), feedingVoBean.getMinimumStorageUnit(), feedingVoBean.getMaxUnitName(),
                                feedingVoBean.getUnitName(),
                                defaultUnitValue));


                // The larger unit goes first, so index 0 is the larger and index 1 the smaller
                // when both are present.
                unitNames.clear();

                if (!TextUtils.isEmpty(feedingVoBean.getMaxUnitName())) {
                    unitNames.add(feedingVoBean.getMaxUnitName());
                }
                if (!TextUtils.isEmpty(feedingVoBean.getUnitName())) {
                    unitNames.add(feedingVoBean.getUnitName());
                }
                unitSpinnerAdapter.notifyDataSetChanged();

                //默认优先用大单位
                if (feedingVoBean.getContent()/feedingVoBean.getMinimumStorageUnit() > 1) {
                    // A content-to-minimum ratio above 1 picks the larger unit. For example,
                    // content 50 with minimum 25 gives 2.0, so index 0 is selected and "2.0"
                    // entered. Content 10 gives 0.4, so "10.0" is entered with index 1. The size
                    // check keeps setSelection within two entries.
                    if (inStorageUnitSp != null && unitNames.size() >= 2) {
                        inStorageUnitSp.setSelection(0);
                    }
                    feedInInNumT.setText(feedingVoBean.getContent()/feedingVoBean.getMinimumStorageUnit() + "");

                } else {
                    // Content is entered unchanged, as a count in the smaller unit.
                    feedInInNumT.setText(feedingVoBean.getContent() + "");
                    if (inStorageUnitSp != null && unitNames.size() >= 2) {
                        inStorageUnitSp.setSelection(1);
                    }
                }

            }
        });

        // The totals scroll horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        totalMaterialList.setLayoutManager(layoutManager);


        // Acts as a single choice whatever newSelectState says: every scheme is cleared and the
        // tapped one set. Tapping the current scheme therefore keeps it selected and reloads the
        // totals.
        feedingProgrammeAdapter = new SelectFeedingProgrammeRecyclerviewAdapter(feedingSchemes, context);
        feedingProgrammeAdapter.setOnItemClickListener(new SelectFeedingProgrammeRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(FeedingScheme.FeedingSchemeBean item, boolean newSelectState) {
                //选中的某个饲喂方案
                selectedSchemeId = item.getSchemeId();
                for (FeedingScheme.FeedingSchemeBean bean : feedingSchemes) {
                    bean.setState(false);
                }
                item.setState(true);
                feedingProgrammeAdapter.notifyDataSetChanged();
                //刷新列表
                loadTotalMaterials();

            }
        });
        feedingProgrammeRecyclerview.setAdapter(feedingProgrammeAdapter);
        feedingProgrammeRecyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 查询饲喂方案接口
     */
    private void loadFeedingSchemes() {
        // Replaces the scheme list in place. An error leaves the current list unchanged and shows
        // its message.
        HttpMethods.getInstance().getFeedingProgramme(new ProgressSubscriber<>(new SubscriberOnNextListener<FeedingScheme>() {
            @Override
            public void onNext(FeedingScheme feedingScheme) {
                feedingSchemes.clear();
                feedingSchemes.addAll(feedingScheme.getFeedingSchemeList());
                if (feedingProgrammeAdapter != null) {
                    feedingProgrammeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 页面需要显示物料总量的接口
     */
    private void loadTotalMaterials() {
        // Needs at least one shed. With none, the totals are cleared and shown empty, and no
        // request is made.
        if (selectedShedIds.size() == 0) {
            showToast(getResources().getString(R.string.slect_sheep_fence));
            feedingVoList.clear();
            if (totalListAdapter != null) {
                totalListAdapter.notifyDataSetChanged();
            }
            return;
        }

        // Without a scheme it only warns and returns, leaving the current totals on screen.
        if (TextUtils.isEmpty(selectedSchemeId)) {
            showToast(getResources().getString(R.string.feeding_programme_not_empty));
            return;
        }
        // Sends every selected shed id together with the scheme id; the reply replaces
        // feedingVoList in place.
        HttpMethods.getInstance().selectFenceToMaterialNum(selectedShedIds, selectedSchemeId, new ProgressSubscriber<>(new SubscriberOnNextListener<FeedingVo>() {
            @Override
            public void onNext(FeedingVo feedingVo) {
                LogUtils.i("--查询物料多少==");

                feedingVoList.clear();
                feedingVoList.addAll(feedingVo.getFeedingVoList());
                if (totalListAdapter != null) {
                    totalListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, true));
    }

    /**
     * Checks amount, receiver and material in that order, and stops at the first empty one with a
     * long toast.
     */
    private void submit() {
        String outNumText = feedInInNumT.getText().toString();
        String useUserText = feedOutUseUser.getText().toString();

        if (TextUtils.isEmpty(outNumText)) {
            showLongToast(getResources().getString(R.string.out_storage_not_empty));
            return;
        }

        if (TextUtils.isEmpty(useUserText)) {
            showLongToast(getResources().getString(R.string.recipients_not_empty));
            return;
        }

        if (TextUtils.isEmpty(materialBranchId)) {
            showLongToast(getResources().getString(R.string.material_out_not_empty));
            return;
        }

        // The list path converts with the stored minimumStorageUnit, the dialog path with the
        // dialog's own unit data. Both use the unit currently selected in the spinner.
        double contentD = 0;
        if (fromTotalList) {//如果是从列表中选择的
            contentD = MaterialUnitConversionUtil.unitConversion(inStorageUnitSp, outNumText, minimumStorageUnit);
        } else {
            contentD = MaterialUnitConversionUtil.unitConversion(inStorageUnitSp, outNumText, addMaterialDialog);
        }

        String note=feedOutNote.getText().toString();



        // Sends the converted amount, receiver, note and the helper's date. On success the form is
        // reset and the totals reloaded; on error only a toast is shown and the inputs stay as
        // they are.
        HttpMethods.getInstance().outNewMaterial(materialBranchId, contentD, useUserText, note, dateSelectUtil.getDateLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                showToast("提交成功");
                resetForm();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
