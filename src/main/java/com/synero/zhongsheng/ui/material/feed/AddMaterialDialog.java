/*
 * Lets the user pick a classification, then a material within it, then one of that material's
 * batch numbers, using three chained spinners. On confirm, the chosen batch is exposed to the
 * caller through public fields. For each level, the server answer fills a name list that backs a
 * spinner adapter, plus a parallel list of the objects. Choosing an entry fetches the next level:
 * classifications load in initData, the first classification's materials load at once, and
 * choosing a material loads its batches. The caller sets the material type and add-batch
 * visibility, registers an OnCLickDilaogListener, and reads materialBranchId, goodsName,
 * branchNum, num and the unit fields in onConfirm. A link opens AddBatchNumberActivity, and an OK
 * result from it reloads the batches.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.material.AddBatchNumberActivity;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.material.model.MaterialClassification;
import com.synero.zhongsheng.ui.material.model.MaterialVo;
import com.synero.zhongsheng.util.LogUtils;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class AddMaterialDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.classification_sp)
    AppCompatSpinner classificationSp;
    @BindView(R.id.select_classification_layout)
    LinearLayout selectClassificationLayout;
    @BindView(R.id.material_sp)
    AppCompatSpinner materialSp;
    @BindView(R.id.select_material_layout)
    LinearLayout selectMaterialLayout;
    @BindView(R.id.material_number_sp)
    AppCompatSpinner materialNumberSp;
    @BindView(R.id.select_material_number_layout)
    LinearLayout selectMaterialNumberLayout;
    @BindView(R.id.add_material_number_layout)
    LinearLayout addMaterialNumberLayout;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.type_tag)
    TextView typeTag;
    @BindView(R.id.material_tag)
    TextView materialTag;
    @BindView(R.id.number_tag)
    TextView numberTag;
    @BindView(R.id.add_material_number_tv)
    TextView addMaterialNumberTv;

    /**
     * The adapters are created in onCreateView and are null before it, which is why the clear
     * methods check them for null.
     */
    private ArrayAdapter<String> classificationAdapter;
    private ArrayAdapter<String> materialAdapter;
    private ArrayAdapter<String> batchNumberAdapter;

    /**
     * This listener may never be set; confirmBtn calls it only when it is non-null.
     */
    private OnCLickDilaogListener clickListener;
    Unbinder unbinder;
    /**
     * The latest material and batch requests. They show no progress dialog, so the user can close
     * the dialog while they are pending: a new request unsubscribes the one it replaces, and
     * onDestroyView the latest, so no answer arrives after the views unbind.
     */
    private ProgressSubscriber<MaterialVo> materialSubscriber;
    private ProgressSubscriber<MaterialBranchVo> batchNumberSubscriber;

    /**
     * Each index stays -1 until its spinner reports a selection. The handlers for the lower levels
     * and the add-batch link refuse to act while the parent index is still -1.
     */
    private int classificationIndex = -1;
    private int materialIndex = -1;

    /**
     * This list runs parallel to classificationNames: both are filled in the same loop, so spinner
     * position i maps to element i. The same holds for materials and batchNumbers.
     */
    private List<MaterialClassification.MaterialType> classifications ;
    /**
     * Each adapter is built over one of these name lists, so the lists are only cleared and
     * refilled, never reassigned. A reassigned list would leave its spinner showing the old
     * entries.
     */
    private List<String> classificationNames = new ArrayList<>();
    private List<MaterialVo.Material> materials;
    private List<String> materialNames = new ArrayList<>();
    private List<MaterialBranchVo.MaterialBatchNumber> batchNumbers;
    private List<String> batchNumberNames = new ArrayList<>();

    /**
     * The material id is set from the first material on load and again on each selection. It is
     * the id sent to AddBatchNumberActivity and used when batches are reloaded.
     */
    private String materialId; // 选择的物料id
    /**
     * These public result fields are filled from the selected batch and reset to an empty string
     * by both clear methods.
     */
    public String materialBranchId = ""; // 批号Id
    public String branchNum = ""; // 批号
    public String goodsName = ""; // 物料名字
    public String num = ""; // 库存

    /**
     * The unit fields are set together with the batch fields, but neither clear method resets
     * them.
     */
    public String maxUnitName = ""; // 售卖单位
    public String unitName = ""; // 最小单位
    public double minimumStorageUnit = 0;

    /**
     * This flag is applied to addMaterialNumberLayout in onStart.
     */
    private boolean addNumberVisible; // 是否显示添加批号
    private String materialName;

    private String materialCategoryId;
    /**
     * The flag is set to true only when confirmBtn passes its empty check; cancel sets it back to
     * false.
     */
    public boolean confirmed = false;

    /**
     * The material type is sent with the classification request, chooses the labels shown in
     * onStart, and is forwarded to AddBatchNumberActivity.
     */
    private String materialType = "1"; // 1 饲料，2 兽药，3 物品

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_material_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadClassifications();
    }

    /**
     * 清空无用数据
     */
    private void clearSelections() {
        // Resets both the material level and the batch level, then notifies the adapters so those
        // two spinners show nothing. It runs when the classification changes, and when the
        // classification or material load fails or returns nothing.
        materialId = "";
        materialName = "";
        if (materials != null) {
            materials.clear();
        }
        if (materialNames != null) {
            materialNames.clear();
        }
        if (materialAdapter != null) {
            materialAdapter.notifyDataSetChanged();
        }

        if (batchNumbers != null) {
            batchNumbers.clear();
        }
        if (batchNumberNames != null) {
            batchNumberNames.clear();
        }

        materialBranchId = "";
        goodsName = "";
        branchNum = "";
        num = "";

        if (batchNumberAdapter != null) {
            batchNumberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets only the batch level and keeps the current material. It runs when the material
     * changes, and when the batch load fails or returns nothing.
     */
    private void clearBatchNumbers() {
        if (batchNumbers != null) {
            batchNumbers.clear();
        }
        if (batchNumberNames != null) {
            batchNumberNames.clear();
        }

        materialBranchId = "";
        goodsName = "";
        branchNum = "";
        num = "";

        if (batchNumberAdapter != null) {
            batchNumberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, the classification list is replaced, the first entry is selected, and its
     * materials are requested at once. An empty or failed answer clears the two lower levels.
     */
    private void loadClassifications() {
        HttpMethods.getInstance().selectMaterialType(materialType, new ProgressSubscriber<MaterialClassification>(new SubscriberOnNextListener<MaterialClassification>() {

            @Override
            public void onNext(MaterialClassification vo) {
                LogUtils.i("--查询物料=="+vo);
                if (vo.getMaterialCategoryList() == null || vo.getMaterialCategoryList().size() == 0) {
                    clearSelections();
                    showToast(getResources().getString(R.string.not_matreial_type));
                    return;
                }
                classificationNames.clear();
                // The old list's contents are cleared before the reference is replaced. The name
                // list is refilled in place because the adapter holds it.
                if (classifications != null) {
                    classifications.clear();
                }
                classifications = vo.getMaterialCategoryList();
                for (MaterialClassification.MaterialType type : vo.getMaterialCategoryList()) {
                    classificationNames.add(type.getCategoryName());
                }

                // Selecting position 0 keeps the spinner in line with materialCategoryId and with
                // the materials requested just below.
                classificationSp.setSelection(0);

                classificationAdapter.notifyDataSetChanged();

                materialCategoryId = vo.getMaterialCategoryList().get(0).getMaterialCategoryId();

                // onItemClassficiation also calls loadMaterials when the spinner reports a
                // selection. Because loadMaterials unsubscribes any pending request, the later
                // call replaces the earlier one.
                loadMaterials(vo.getMaterialCategoryList().get(0).getMaterialCategoryId());
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
                clearSelections();
            }
        }, getActivity()));
    }

    /**
     * On success, the batch names are filled and the first batch is preselected. Its fields are
     * copied into the public results, so confirming right after the load returns that batch even
     * if the spinner is never touched.
     */
    private void loadBatchNumbers(String materialId) {
        LogUtils.i("--物料id=="+materialId);
        if (batchNumberSubscriber != null) {
            batchNumberSubscriber.unsubscribe();
        }
        HttpMethods.getInstance().selectMaterialNumber(materialId, batchNumberSubscriber = new ProgressSubscriber<MaterialBranchVo>(new SubscriberOnNextListener<MaterialBranchVo>() {
            @Override
            public void onNext(MaterialBranchVo vo) {
                // The names are cleared first so that an empty answer leaves the batch spinner
                // blank.
                batchNumberNames.clear();
                LogUtils.i("--查询物料分类=="+new Gson().toJson(vo));
                if (vo.getMaterialBatchNumbers() == null || vo.getMaterialBatchNumbers().size() == 0) {
                    clearBatchNumbers();
                    showToast(getResources().getString(R.string.not_number_please_add));
                    return;
                }
                batchNumberNames.clear();
                if (batchNumbers != null) {
                    batchNumbers.clear();
                }

                batchNumbers = vo.getMaterialBatchNumbers();
                for (MaterialBranchVo.MaterialBatchNumber batchNumber : vo.getMaterialBatchNumbers()) {
                    // For example, goodsName "Corn", branchNum "B01" and num "20" give the label
                    // "Corn-B01-库存：20".
                    batchNumberNames.add(batchNumber.getGoodsName() + "-" + batchNumber.getBranchNum()+"-库存："+batchNumber.getNum());
                }
                materialNumberSp.setSelection(0);
                // These copies mirror onItemMaterialNumber for position 0, because a spinner
                // already at position 0 may not report that selection again.
                materialBranchId = batchNumbers.get(0).getMaterialBranchId();
                goodsName = batchNumbers.get(0).getGoodsName();
                branchNum = batchNumbers.get(0).getBranchNum();
                num = batchNumbers.get(0).getNum();

                maxUnitName = batchNumbers.get(0).getMaxUnitName();
                unitName = batchNumbers.get(0).getUnitName();
                minimumStorageUnit = batchNumbers.get(0).getMinimumStorageUnit();

                batchNumberAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
                clearBatchNumbers();
            }
        }, getActivity(), false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The adapters wrap the shared name lists directly, so calling notifyDataSetChanged after
        // refilling a list is enough to update its spinner.
        classificationAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, classificationNames);
        classificationSp.setAdapter(classificationAdapter);

        materialAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, materialNames);
        materialSp.setAdapter(materialAdapter);

        batchNumberAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, batchNumberNames);
        materialNumberSp.setAdapter(batchNumberAdapter);

        return view;
    }

    /**
     * onConfirm is called after dismiss, by which time the public result fields already hold the
     * chosen batch.
     */
    public interface OnCLickDilaogListener {
        void onConfirm();
    }

    /**
     * Requests the materials of category id, unsubscribing any pending request first. It selects
     * the first material and records its id and name. Batches are not requested here; that happens
     * in onItemMaterial, onActivityResult and onResume.
     */
    public void loadMaterials(String id) {
        LogUtils.i("--查询物料需要的分类id=="+id);
        if (materialSubscriber != null) {
            materialSubscriber.unsubscribe();
        }
        HttpMethods.getInstance().getMaterialClassification(id, materialSubscriber = new ProgressSubscriber<MaterialVo>(new SubscriberOnNextListener<MaterialVo>() {
            @Override
            public void onNext(MaterialVo vo) {
                LogUtils.i("--查询物料分类=="+vo);
                // An empty answer goes through clearSelections, so the batch level is emptied as
                // well.
                if (vo.getMaterials() == null || vo.getMaterials().size() == 0) {
                    showToast(getResources().getString(R.string.not_classification_material));
                    clearSelections();
                    return;
                }
                if (materials != null) {
                    materials.clear();
                }
                materialNames.clear();

                materials = vo.getMaterials();
                for (MaterialVo.Material material : vo.getMaterials()) {
                    materialNames.add(material.getMaterialName());
                }
                materialSp.setSelection(0);
                materialId = materials.get(0).getMaterialId();
                materialName = materials.get(0).getMaterialName();
                materialAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
                clearSelections();
            }
        }, getActivity(), false));
    }

    /**
     * Clears the lower levels before requesting the new category's materials. Before the first
     * classification load, classifications is null, so only the index is stored.
     */
    @OnItemSelected(R.id.classification_sp)
    public void onItemClassficiation(int position) {
        // 清空无用字段
        classificationIndex = position;
        clearSelections();
        if (classifications != null) {
            loadMaterials(classifications.get(classificationIndex).getMaterialCategoryId());
            materialCategoryId = classifications.get(classificationIndex).getMaterialCategoryId();
        }

    }

    @OnItemSelected(R.id.material_sp)
    public void onItemMaterial(int position) {
        // A material is ignored until a classification has been reported.
        if (classificationIndex == -1) {
            showToast(getResources().getString(R.string.first_select_classfication));
            return;
        }
        materialIndex = position;
        if (materials != null) {
            // Clearing the batches before the request means confirmBtn finds an empty batch list
            // and refuses while the new batches are still loading. Without this, the previous
            // material's batches could be confirmed.
            clearBatchNumbers();
            loadBatchNumbers(materials.get(position).getMaterialId());
            materialId = materials.get(materialIndex).getMaterialId();
            materialName = materials.get(materialIndex).getMaterialName();

        }

    }

    @OnItemSelected(R.id.material_number_sp)
    public void onItemMaterialNumber(int position) {
        // A batch selection is ignored until a material has been reported.
        if (materialIndex == -1) {
            showToast(getResources().getString(R.string.first_select_material));
            return;
        }
        // The position indexes batchNumbers directly, because the labels were built from that list
        // in the same order.
        if (batchNumbers != null) {
            materialBranchId = batchNumbers.get(position).getMaterialBranchId();
            goodsName = batchNumbers.get(position).getGoodsName();
            branchNum = batchNumbers.get(position).getBranchNum();
            num = batchNumbers.get(position).getNum();

            maxUnitName = batchNumbers.get(position).getMaxUnitName();
            unitName = batchNumbers.get(position).getUnitName();
            minimumStorageUnit = batchNumbers.get(position).getMinimumStorageUnit();
        }
    }

    public void setOnClickDialogListener(OnCLickDilaogListener mListener) {
        this.clickListener = mListener;
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        // This checks only that batches are loaded. loadBatchNumbers has already preselected the
        // first batch, so there is always something to return.
        if (batchNumbers == null || batchNumbers.size() == 0) {
            showToast(getResources().getString(R.string.material_out_not_empty));
            return;
        }
        dismiss();
        confirmed = true;
        if (clickListener != null) {
            clickListener.onConfirm();
        }
    }

    /**
     * Cancel leaves confirmed false and does not notify the listener.
     */
    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
        confirmed = false;
    }

    /**
     * The value is only stored; it takes effect at the next onStart.
     */
    public void setAddNumberVisible(boolean isEmpty) {
        this.addNumberVisible = isEmpty;
    }

    @OnClick(R.id.add_material_number_tv)
    public void clickAddMaterialNumver() {
        // The new batch is tied to a material, so one must have been reported first.
        if (materialIndex == -1) {
            showToast(getResources().getString(R.string.first_select_material));
            return;
        }
        Intent intent = new Intent(context, AddBatchNumberActivity.class);
        intent.putExtra("id", materialId);
        intent.putExtra("name", materialName);
        intent.putExtra("materialType", materialType);
        intent.putExtra("materialCategoryId", materialCategoryId);
        // Request code 300 is the same value that onActivityResult checks before reloading.
        startActivityForResult(intent, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("--添加批号成功需要刷新");
        // Only an OK result for request 300 triggers a reload; any other result is ignored. The
        // reload uses the materialId that was current when the result arrived.
        if (resultCode == Activity.RESULT_OK && requestCode == 300) {// 成功添加批号
            loadBatchNumbers(materialId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While App.isTestMode is set, batches are reloaded once on resume. The flag is then
        // cleared so later resumes skip the reload.
        if (App.isTestMode) {
            loadBatchNumbers(materialId);
            App.isTestMode = false;
        }
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Types 1, 2 and 3 each get their own title, labels and add-batch hint. Any other value
        // leaves the layout's own text unchanged.
        if (TextUtils.equals("1",materialType)){//饲料
            dialogAddMaterialTitle.setText("选择饲料（批号）");
            typeTag.setText("选择饲料分类：");
            materialTag.setText("选择饲料：");
            addMaterialNumberTv.setText("若无此饲料批号，点击此处添加");
        }else  if (TextUtils.equals("2",materialType)){//兽药
            dialogAddMaterialTitle.setText("选择兽药（批号）");
            typeTag.setText("选择兽药分类：");
            materialTag.setText("选择兽药：");
            addMaterialNumberTv.setText("若无此兽药批号，点击此处添加");
        }else  if (TextUtils.equals("3",materialType)){//物品
            dialogAddMaterialTitle.setText("选择物品（批号）");
            typeTag.setText("选择物品分类：");
            materialTag.setText("选择物品：");
            addMaterialNumberTv.setText("若无此物品批号，点击此处添加");
        }
        addMaterialNumberLayout.setVisibility(addNumberVisible ?  View.VISIBLE :View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (materialSubscriber != null) {
            materialSubscriber.unsubscribe();
        }
        if (batchNumberSubscriber != null) {
            batchNumberSubscriber.unsubscribe();
        }
        // unbind nulls every bound view field and throws if it is called a second time.
        unbinder.unbind();
    }

}
