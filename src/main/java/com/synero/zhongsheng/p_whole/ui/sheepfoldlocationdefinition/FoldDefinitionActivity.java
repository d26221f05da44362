/*
 * Lets a user either define a fold with a state, breeding type, variety and date, or cancel an
 * existing fold definition, and sends that choice to the server. A submit click runs
 * validateAndConfirm, which copies the inputs into fields and opens a confirmation dialog. Only
 * the dialog's right button calls submitDefinition with those stored fields, and a successful
 * empty reply clears the chosen fold and variety. Each switch click leaves exactly one of the two
 * mode switches checked, and that switch decides which branch validation takes. initComponent
 * attaches listeners to the dialogs and selectors that initUI creates, so initUI has to run first.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

@SuppressLint("Registered")
public class FoldDefinitionActivity extends AbstractNFCActivity {

	@BindView(R.id.add_definition_sw)
	Switch addDefinitionSw;//新增定义
	@BindView(R.id.cancel_definition_sw)
	Switch cancelDefinitionSw;//取消定义
	@BindView(R.id.sheep_fold_content)
	TextView sheepFoldContent;// 选择舍道
	@BindView(R.id.select_shed_fold_layout)
	LinearLayout selectShedFoldLayout;
	@BindView(R.id.state_shed_fold_sp)
	AppCompatSpinner stateShedFoldSp;
	@BindView(R.id.sheep_varieties_content)
	TextView sheepVarietiesContent;// 定位栏舍品种
	@BindView(R.id.select_varieties_layout)
	LinearLayout selectVarietiesLayout;
	@BindView(R.id.public_single_date_select_contet_time)
	TextView publicSingleDateSelectContetTime;//日期
	@BindView(R.id.public_single_date_select_layout)
	LinearLayout publicSingleDateSelectLayout;
	@BindView(R.id.location_fold_layout)
	LinearLayout locationFoldLayout;
	@BindView(R.id.location_state_layout)
	LinearLayout locationStateLayout;
	@BindView(R.id.location_varieties_layout)
	LinearLayout locationVarietiesLayout;
	@BindView(R.id.breeding_type_sp)
	AppCompatSpinner breedingTypeSp;
	@BindView(R.id.loacation_breeding_type)
	LinearLayout loacationBreedingType;
	@BindView(R.id.sheeps_count_et)
	EditText sheepsCountEt;
	@BindView(R.id.loacation_sheeps_count)
	LinearLayout loacationSheepsCount;
	@BindView(R.id.submit_btn)
	Button submitBtn;
	@BindView(R.id.des_shed_fold_tv)
	TextView desShedFoldTv;
	/**
	 * Created in initUI. Its current fold is what validation reads, and resetSelection sets it
	 * back to null after a successful submit.
	 */
	private SelectSheepShedDilaog sheepShedDialog;
	/**
	 * Spinner position of the breeding type. Validation refreshes it only for state positions 0
	 * and 1; otherwise the stored value, initially 0, is submitted.
	 */
	private int breedingTypeIndex = 0;
	/**
	 * Position last chosen in the state spinner. Its listener updates it, and both
	 * updateLayoutVisibility and validation read it.
	 */
	private int stateIndex = 0;
	private ConfirmTipBoxDialog confirmDialog;
    private PublicSingelSelectDataUtil dateSelector;
    /**
     * Id of the fold last accepted by validation, which the confirm dialog's right button submits.
     */
    private String foldId = "";
    /**
     * Submit time in milliseconds, read from the date selector at each validation; a value of zero
     * blocks submission.
     */
    private long selectedTime;
    /**
     * State value sent to the server. It stays -1 until an add-mode validation reads the spinner,
     * and cancel mode leaves it at its last value.
     */
    private int stateSelectedPosition = -1;
    private SelectVarietiesUtil varietiesSelector;
    /**
     * Category id from the variety selector. It stays null until a variety is picked and is
     * emptied by resetSelection.
     */
    private String selectedVarietyId;
    /**
     * Sent as the final flag of the save request: true when adding a definition, false when
     * cancelling one.
     */
    private boolean isAddMode = true;

	@OnClick(R.id.submit_btn)
	public void onViewClicked() {
		validateAndConfirm();
	}

	/**
	 * Sends the save request with the values captured by validateAndConfirm. The
	 * ProgressSubscriber reports back through onNext or onError, and both close the confirm
	 * dialog.
	 */
	private void submitDefinition(String foldId, int state, int breedingTypeIndex, String selectedVarietyId, long selectedTime, boolean flag) {
		HttpMethods.getInstance().saveSheepFoldDefinition(foldId,
				state, breedingTypeIndex,
				selectedVarietyId,
				selectedTime , flag,
				new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
					@Override
					public void onNext(String result) {
						confirmDialog.dismiss();

						// Only an empty reply counts as success. A non-empty reply closes the
						// dialog without any message and keeps the current selection.
						if (TextUtils.isEmpty(result)) {
							showLongToast("操作成功");
							resetSelection();
						}
					}
					@Override
					public void onError(ApiException e) {
						confirmDialog.dismiss();
						showToast(e.message);
					}
				}, context));
	}

	/**
	 * Clears the fold and the variety id, so the next submit has to pick them again before
	 * validation passes.
	 */
	private void resetSelection() {
		sheepFoldContent.setText("请选择栏舍");
		sheepVarietiesContent.setText("请选择");
		sheepShedDialog.setFold(null);
		selectedVarietyId = "";
	}

	/**
	 * Shows the breeding-type row only for the staying-matching and pre-pregnancy states in add
	 * mode, and hides it for every other state. The no-estrus state also hides the variety row,
	 * which this method never shows again.
	 */
	private void updateLayoutVisibility() {
		// stateIndex is a spinner position, so these comparisons treat the spinner entries as
		// being in status-code order.
		if (stateIndex == SheepFoldStatus.NOTHINGESTRUS.getCode()) {
			locationVarietiesLayout.setVisibility(View.GONE);

		} else if ((stateIndex == SheepFoldStatus.STAYING_MATCHING.getCode() && !cancelDefinitionSw.isChecked())
					|| (stateIndex == SheepFoldStatus.PRE_PREGNANCY.getCode() && !cancelDefinitionSw.isChecked())) {

			loacationBreedingType.setVisibility(View.VISIBLE);
			return;
		}
		loacationBreedingType.setVisibility(View.GONE);
	}

	private void validateAndConfirm() {
		PublicSingelSelectDataUtil dateSelector = this.dateSelector;
		// When there is no date selector, the current time is used, so the zero check below only
		// rejects a selector that returns 0.
		selectedTime = dateSelector == null ? System.currentTimeMillis() : dateSelector.getDateLong().longValue();

		if (cancelDefinitionSw.isChecked()) {
			// 取消定义模式
			isAddMode = false;
			// Cancel mode checks only that a fold with a non-empty id is chosen. The state,
			// breeding type and variety fields keep whatever values they already hold.
			if (sheepShedDialog == null || sheepShedDialog.getFold() == null) {
				showToast("请选择取消定义栏");
				return;
			}

			foldId = sheepShedDialog.getFold().getFoldId();
			if (TextUtils.isEmpty(foldId)) {
				showToast("请选择取消定义栏");
				return;
			}
		} else {
			// 新增定义模式
			isAddMode = true;
			if (sheepShedDialog == null || sheepShedDialog.getFold() == null) {
				showToast("请选择定义栏");
				return;
			}

			foldId = sheepShedDialog.getFold().getFoldId();
			if (TextUtils.isEmpty(foldId)) {
				showToast("请选择定义栏");
				return;
			}

			Spinner stateSpinner = this.stateShedFoldSp;
			if (stateSpinner == null) {
				showToast("请选择定义栏状态");
				return;
			}

			stateSelectedPosition = stateShedFoldSp.getSelectedItemPosition();
			// For state positions 0 and 1 the breeding-type position is captured; other states
			// submit the previously stored value.
			if (stateIndex == 0 || stateIndex == 1) {
				if (breedingTypeSp == null) {
					showToast("请选择配种类型");
					return;
				}

				breedingTypeIndex = breedingTypeSp.getSelectedItemPosition();

			}

			// A variety is required only in add mode, except for the no-estrus state.
			if (stateIndex != SheepFoldStatus.NOTHINGESTRUS.getCode() && TextUtils.isEmpty(selectedVarietyId)) {
				showToast("请选择定位栏舍品种");
				return;
			}

		}

		// Both branches end at this check. The dialog's right button, not this method, performs
		// the request.
		if (selectedTime == 0L) {
			showToast("请选择时间");
			return;
		}
		// 显示确认对话框
		confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");
	}

	@Override
	public int getContentViewId() {
		return R.layout.sheep_fold_definied;
	}

	@Override
	public void initComponent() {
		selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sheepShedDialog.show(getSupportFragmentManager(), "selectShedFold");
			}
		});
		sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
			@Override
			public void onCliclItemFoldListen(Fold fold) {
				// 设置选中舍道的描述
				if (fold != null) {
					// A fold with a status code is shown with its SheepFoldStatus description in
					// parentheses. A fold without a status gets a fixed label, and a null fold
					// clears the text.
					if (fold.getFoldStatus() != null) {
						String status = SheepFoldStatus.fromCode(fold.getFoldStatus().intValue()).getDescription();
						desShedFoldTv.setText("(" + status + ")");

					} else {
						desShedFoldTv.setText("(无状态栏)");
					}
				} else {
					desShedFoldTv.setText("");
				}
			}
		});
		varietiesSelector.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
			@Override
			public void setOnClickItem(FarmCategory item) {
				// 保存选中的品种ID
				if (item != null) {
					selectedVarietyId = item.getCategoryId();
				}
			}
		});
		addDefinitionSw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 清空描述文本
				desShedFoldTv.setText("");
				// Turning add on turns cancel off and shows the state, variety and breeding rows.
				// Turning add off switches to cancel mode when that switch is visible; without the
				// cancel permission, add is simply re-checked, so one mode is always active.
				if (addDefinitionSw.isChecked()) {
					// 切换到新增模式
					cancelDefinitionSw.setChecked(false);
					locationStateLayout.setVisibility(View.VISIBLE);
					locationVarietiesLayout.setVisibility(View.VISIBLE);
					loacationBreedingType.setVisibility(View.VISIBLE);
				} else if (cancelDefinitionSw.getVisibility() == View.VISIBLE) {
					cancelDefinitionSw.setChecked(true);
				} else {
					addDefinitionSw.setChecked(true);
				}
			}
		});
		cancelDefinitionSw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				desShedFoldTv.setText("");
				// Turning cancel on turns add off and hides the add-only rows. Turning cancel off
				// re-checks the add switch directly.
				if (cancelDefinitionSw.isChecked()) {
					addDefinitionSw.setChecked(false);
					locationStateLayout.setVisibility(View.GONE);
					locationVarietiesLayout.setVisibility(View.GONE);
					loacationBreedingType.setVisibility(View.GONE);
				} else {
					addDefinitionSw.setChecked(true);
				}

			}
		});
		confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
			@Override
			public void leftClick() {
				confirmDialog.dismiss();
			}

			@Override
			public void rightClick() {
				// Submits the fields stored by the last validateAndConfirm rather than re-reading
				// the views.
				submitDefinition(foldId, stateSelectedPosition, breedingTypeIndex, selectedVarietyId, selectedTime, isAddMode);
			}
		});
		stateShedFoldSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stores the position and refreshes the breeding-type row; validation later
				// compares this same position.
				stateIndex = position;
				updateLayoutVisibility();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
	}

	@Override
	public void initData() {
	}

	@Override
	public void initUI() {
		confirmDialog = new ConfirmTipBoxDialog();
		confirmDialog.setContent("请核对羊栏定义信息，确认后不可更改");
		sheepShedDialog = new SelectSheepShedDilaog();
		sheepShedDialog.setShedTextView(sheepFoldContent);
		varietiesSelector = new SelectVarietiesUtil();
		varietiesSelector.initData(context, sheepVarietiesContent);
		sheepVarietiesContent.setText("请选择");
		dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
		dateSelector.setInitTime(System.currentTimeMillis());

		// The cancel switch is shown only with the cancel-definition permission. The add switch's
		// listener reads this visibility to decide whether cancel mode can be reached.
		cancelDefinitionSw.setVisibility(ApiPermission.hasPermission(context,ApiPermission.P_SHEEP_CANCEL_DEFINITION.getCode())?View.VISIBLE:View.GONE);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// ButterKnife.bind fills the @BindView fields and wires the submit click through
		// FoldDefinitionActivity_ViewBinding.
		ButterKnife.bind(this);
	}

	@Override
	public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {

	}
}
