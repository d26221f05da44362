/*
 * Sells sheep in bulk, picked by type, stage and batch, and sends one sell request built from
 * buyer, seller, pricing and count fields. initUI builds the stage and batch selectors, dialogs,
 * tag lookup helper and list adapter, and initComponent then wires listeners onto them, so initUI
 * must run first. Choosing a type in the spinner rebuilds the stage selector, and choosing a stage
 * re-inits the batch selector, which reports back the batch code and head count. Text watchers on
 * unit price, total weight, total price and count keep the total and average price fields in step.
 * submit reads the fields, checks them in a fixed order and posts the sale, closing the screen
 * only on an empty success reply.
 */
package com.synero.zhongsheng.ui.sell;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.TurnSiteTypeBean;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.p_whole.ui.report.adapter.NeedReortElimiAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTxtEartagTxtDialog;
import com.synero.zhongsheng.ui.bind.ShortcutFoldCountsDialog;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;
import com.synero.zhongsheng.ui.util.BatchSelectUtil;
import com.synero.zhongsheng.ui.util.BatchStageSelectUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PhoneUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/*页面描述：按羊只类型、阶段和批次出售羊只*/
public class SellSheepBatchActivity extends AbstractNFCActivity {
    /**
     * Filled by initTypeSpinner; its selection drives switchTypeLayout through the type id and
     * submit through the position index.
     */
    @BindView(R.id.typeSp)
    AppCompatSpinner typeSp;//羊只类型
    @BindView(R.id.sellSheepCountEt)
    EditText sellSheepCountEt;
    @BindView(R.id.stage_select_layout)
    LinearLayout stageSelectLayout;
    @BindView(R.id.sell_shed_layout)
    LinearLayout sellShedLayout;//羊只地点选择
    @BindView(R.id.sell_shed_content)
    TextView sellShedContent;//羊只地点
    /*********************批次相关************************/
    @BindView(R.id.batchSelectLayout)
    LinearLayout batchSelectLayout;//批次相关选择
    @BindView(R.id.sellSheepCountLayout)
    LinearLayout sellSheepCountLayout;
    @BindView(R.id.num_layout)
    LinearLayout numLayout;
    @BindView(R.id.buyCompnayNameEt)
    EditText buyCompnayNameEt;//买方公司名称
    @BindView(R.id.buyCompnayAddressLayout)
    LinearLayout buyCompnayAddressLayout;
    @BindView(R.id.buyCompnayAddressEt)
    EditText buyCompnayAddressEt;//公司地址
    @BindView(R.id.sell_sheep_message_price_recycler)
    RecyclerView sellSheepMessgePriceRecycler;//耳标列表
    /**
     * Checking this switch unchecks the by-head switch and shows the unit price and total weight
     * panels; submit prices by weight only when the by-head switch is off and this one is on.
     */
    @BindView(R.id.sell_sheep_messge_price_weight_sw)
    SwitchCompat sellSheepMessgePriceWeightSw;//按重量出售 ，打开这个，就出现 总重量，单价
    @BindView(R.id.single_price_layout)
    LinearLayout singlePriceLayout;
    @BindView(R.id.buyNameEt)
    EditText buyNameEt;//买方联系人名字
    @BindView(R.id.buyPhoneEt)
    EditText buyPhoneEt;//买方联系电话
    /**
     * Checked before the weight switch in submit, so if both ever read as checked the sale is sent
     * as priced by head.
     */
    @BindView(R.id.sell_sheep_messge_price_num_sw)
    SwitchCompat sellSheepMessgePriceNumSw;//按头数出售
    @BindView(R.id.sell_sheep_total_weight_tag)
    TextView sellSheepTotalWeightTag;
    @BindView(R.id.sell_sheep_total_weight_et)
    EditText sellSheepTotalWeightEt;//总重量
    @BindView(R.id.sell_sheep_total_weight_unit_tag)
    TextView sellSheepTotalWeightUnitTag;
    @BindView(R.id.sell_sheep_price_tag)
    TextView sellSheepPriceTag;
    @BindView(R.id.sell_sheep_price_et)
    EditText sellSheepPriceEt;//单价
    @BindView(R.id.sell_sheep_total_price_tag)
    TextView sellSheepTotalPriceTag;
    /**
     * A TextView, not an EditText, but it still carries totalPriceWatcher, so every programmatic
     * setText here also recomputes the average price.
     */
    @BindView(R.id.sell_sheep_total_price_et)
    TextView sellSheepTotalPriceEt;//总价
    @BindView(R.id.sell_sheep_total_price_unit_tag)
    TextView sellSheepTotalPriceUnitTag;
    @BindView(R.id.sell_sheep_average_price_tag)
    TextView sellSheepAveragePriceTag;
    @BindView(R.id.sell_sheep_average_price_et)
    EditText sellSheepAveragePriceEt;//均价
    @BindView(R.id.sell_sheep_average_price_unit_tag)
    TextView sellSheepAveragePriceUnitTag;
    @BindView(R.id.sell_sheep_total_num_tag)
    TextView sellSheepTotalNumStatusTv;
    @BindView(R.id.sell_sheep_total_num_tv)
    TextView sellSheepTotalNumTv;
    @BindView(R.id.sell_sheep_total_num_uint_tv)
    TextView sellSheepTotalNumUintTv;
    @BindView(R.id.treatNextTimeAlyout)
    LinearLayout treatNextTimeAlyout;
    @BindView(R.id.sell_next_time)
    TextView sellNextTime;
    @BindView(R.id.time_minutes_layout)
    LinearLayout timeMinutesLayout;
    @BindView(R.id.time_minutes_tv)
    TextView timeMinutesTv;
    @BindView(R.id.sheep_rl_layout)
    LinearLayout sheepRlLayout;//耳标的布局
    @BindView(R.id.total_weight_layout)
    LinearLayout totalWeightLayout;//总重量面板
    @BindView(R.id.earTagInput)
    EarTagView earTagInput;
    @BindView(R.id.sell_sheep_list_btn_submit)
    Button sellListBtnSubmit;
    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.typeLayout)
    LinearLayout typeLayout;
    @BindView(R.id.sellerLayout)
    LinearLayout sellerLayout;
    @BindView(R.id.contactsLayout)
    LinearLayout contactsLayout;
    @BindView(R.id.seller_contacts_name_et)
    EditText sellerContactsNameEt;//出售联系人
    @BindView(R.id.buyerLayout)
    LinearLayout buyerLayout;
    @BindView(R.id.buyCompnayLayout)
    LinearLayout buyCompnayLayout;//公司
    @BindView(R.id.dateTimeLayout)
    LinearLayout dateTimeLayout;
    @BindView(R.id.select_sell_type)
    TextView selectSellType;
    @BindView(R.id.sell_function_layout)
    LinearLayout sellFuctionLayout;//切换出售方式的
    @BindView(R.id.earInputLayout)
    LinearLayout earInputLayout;//输入耳标的布局
    /**
     * Sheep added by ear-tag lookup; the adapter is built over this list, and each add or remove
     * is followed by notifyDataSetChanged so the grid redraws.
     */
    private List<Sheep> sheepList = new ArrayList<Sheep>();//创建出售的羊只的数组
    private List<TurnSiteTypeBean> typeList = new ArrayList<>();

    /**
     * Set when a grid item is tapped and read when the delete dialog is confirmed, so it must
     * still point at the same row when rightClick runs.
     */
    private int deletePosition;
    private ConfirmTxtEartagTxtDialog confirmDeleteDialog;
    private GetSheepMessageByEartagUtil eartagUtil;
    private NeedReortElimiAdapter adapter;
    /**
     * totalPrice, totalWeight and unitPrice hold the last values parsed by the watchers; empty
     * text is skipped, so a cleared field leaves its old value in place until new text is typed.
     */
    private float totalPrice;
    private float totalWeight;
    /**
     * Set to the current time in milliseconds just before validation and sent as the sale time.
     */
    private long submitTime;
    private float unitPrice;
    private ShortcutFoldCountsDialog confirmSubmitDialog;
    /**
     * Read from the "shed" intent extra in initUI; only its name is shown.
     */
    private Shed shed;//传过来的数据
    private BatchStageSelectUtil stageSelectUtil;
    private BatchSelectUtil batchSelectUtil;
    /**
     * The id of the chosen spinner entry, not its position; for example position 2 (后备公羊) gives id
     * 5.
     */
    private int sellType;
    /**
     * Must be non-empty for submit to post types at positions 1, 2, 3 and 5; cleared on every type
     * or stage change and set again only when the batch selector reports a non-empty title.
     */
    private String batchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; any view access in the init methods depends on this having
        // run.
        ButterKnife.bind(this);
    }

    /**
     * Empties the four price fields. Their watchers skip empty text, so the stored unit price,
     * weight and total are not reset here.
     */
    private void clearPriceInputs() {
        sellSheepPriceEt.setText("");
        sellSheepTotalWeightEt.setText("");
        sellSheepTotalPriceEt.setText("");
        sellSheepAveragePriceEt.setText("");
    }

    /**
     * Builds the fixed type list. Positions 0 to 5 map to ids (none), 1, 5, 2, 3, 4, so position
     * and id differ from position 2 on; switchTypeLayout uses the id, submit uses the position.
     */
    private void initTypeSpinner() {
        TurnSiteTypeBean bean = new TurnSiteTypeBean();//创建类型
        bean.setName("请选择");
        TurnSiteTypeBean bean_bz = new TurnSiteTypeBean();//种公
        bean_bz.setName("种公羊");
        bean_bz.setId(1);
        TurnSiteTypeBean bean_hbgy = new TurnSiteTypeBean();//后备公
        bean_hbgy.setName("后备公羊");
        bean_hbgy.setId(5);
        TurnSiteTypeBean bean_hbmy = new TurnSiteTypeBean();//后备母
        bean_hbmy.setName("后备母羊");
        bean_hbmy.setId(2);
        TurnSiteTypeBean bean_pos = new TurnSiteTypeBean();//育成
        bean_pos.setName("育成公羊");
        bean_pos.setId(3);
        TurnSiteTypeBean bean_fbl = new TurnSiteTypeBean();//淘汰羊
        bean_fbl.setName("淘汰羊");
        bean_fbl.setId(4);
        // Insertion order fixes the spinner positions that submit tests with 1 to 5, so reordering
        // these adds changes which checks apply to which type.
        typeList.add(bean);
        typeList.add(bean_bz);//种公
        typeList.add(bean_hbgy);//后备公
        typeList.add(bean_hbmy);//后备母
        typeList.add(bean_pos);//育成
        typeList.add(bean_fbl);//淘汰羊
        typeSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, typeList));
    }

    /**
     * Zeroes the price state and refreshes the count and grid. The weight and unit price fields
     * keep their text.
     */
    private void resetTotals() {
        totalPrice = 0;//总价
        totalWeight = 0;//总重量
        unitPrice = 0;//单价
        // Writes "0.0", which fires totalPriceWatcher: it parses 0 and, since the average is 0,
        // sets the average field to "0.0".
        sellSheepTotalPriceEt.setText("" + totalPrice);
        // Shares this TextView with the batch selector callback, which writes the batch head
        // count; whichever ran last is what shows.
        sellSheepTotalNumTv.setText("" + sheepList.size());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Every helper used here is created in initUI; called before it, the first listener
     * registration would dereference a null field.
     */
    @Override
    public void initComponent() {
        batchSelectUtil.setOnClickItemRamEweListener(new BatchSelectUtil.OnClickItemRamEweListener() {
            @Override
            public void onRamEweSelected(int totalNum, int selectedId, int selectedStageType, String title, String address) {
                // The head count of the chosen batch goes straight to the on-screen total,
                // overwriting any count from the scanned-sheep list.
                sellSheepTotalNumTv.setText("" + totalNum);
                // An empty title keeps the previously chosen batch code. Switching type or stage
                // clears it, so a batch of the earlier stage is not sent.
                if (!TextUtils.isEmpty(title)) {
                    batchCode = title;
                }
            }
        });
        // Both callbacks do the same thing: drop the old batch code, reset the batch selector and
        // re-init it with the chosen stage's id and type; a null stage or empty stage id only
        // shows a toast.
        stageSelectUtil.setOnClickItemListener(new BatchStageSelectUtil.OnClickItemListener() {
            @Override
            public void onStageSelected(BatchCodeBean stage, BatchCodeBean stageType) {
                if (stage != null && !TextUtils.isEmpty(stage.getStageId())) {
                    batchCode = null;
                    batchSelectUtil.reset();
                    batchSelectUtil.init(3, stage.getStageId(), stage.getStageType(), null);
                } else {
                    showToast("请选择阶段");
                }
            }

            @Override
            public void onStageSelectedWithDetail(BatchCodeBean stage, BatchCodeBean stageType, BatchCodeBean detail) {
                if (stage != null && !TextUtils.isEmpty(stage.getStageId())) {
                    batchCode = null;
                    batchSelectUtil.reset();
                    batchSelectUtil.init(3, stage.getStageId(), stage.getStageType(), null);
                } else {
                    showToast("请选择阶段");
                }
            }
        });
        // Left button only closes the dialog; right button performs the delete.
        confirmDeleteDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {

            @Override
            public void leftClick() {//取消
                confirmDeleteDialog.dismiss();
            }

            @Override
            public void rightClick() {//确定
                // Removes by the position stored when the item was tapped, then resetTotals
                // refreshes the count and zeroes the totals.
                sheepList.remove(deletePosition);
                adapter.notifyDataSetChanged();
                confirmDeleteDialog.dismiss();
                resetTotals();//重置数据
            }
        });
        // Tapping a sheep does not delete it directly; it stores the position and shows the
        // confirm dialog with that sheep's code.
        adapter.setOnItemClickListener(new NeedReortElimiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                deletePosition = position;
                Sheep sheep = sheepList.get(position);
                confirmDeleteDialog.setLeftContent("您确定需要把");
                confirmDeleteDialog.setRightContent("羊只删除?");
                confirmDeleteDialog.setEarTag(sheep.getSheepCode());
                confirmDeleteDialog.show(getSupportFragmentManager(), "deletDIlaog");
            }
        });
        // A successful lookup appends a new Sheep holding only the code. There is no check for a
        // code already in the list, so reading the same tag twice adds it twice.
        eartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {

            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo result) {
                Sheep sheep = new Sheep();
                sheep.setSheepCode(result.getSheepCode());
                sheepList.add(sheep);
                resetTotals();
            }

            @Override
            public void onDataChangeFail(String msg) {
                showToast("无此羊只！");
            }
        });
        typeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses getId, so the layout follows the type id, e.g. position 5 (淘汰羊) calls
                // switchTypeLayout(4).
                sellType = typeList.get(position).getId();
                switchTypeLayout(sellType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // By the time onClick runs the switch has already toggled itself; this handler only clears
        // prices, unchecks the other switch and shows the weight inputs, while the total stays
        // read-only because it is computed.
        sellSheepMessgePriceWeightSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPriceInputs();//清空数据
                sellSheepTotalPriceEt.setEnabled(false);//不可以编辑
                sellSheepMessgePriceNumSw.setChecked(false);
                singlePriceLayout.setVisibility(View.VISIBLE);
                totalWeightLayout.setVisibility(View.VISIBLE);
            }
        });
        // Pricing by head makes the total editable and hides weight and unit price, so the average
        // comes only from the typed total and the count.
        sellSheepMessgePriceNumSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPriceInputs();
                sellSheepTotalPriceEt.setEnabled(true);
                sellSheepMessgePriceWeightSw.setChecked(false);
                totalWeightLayout.setVisibility(View.GONE);
                singlePriceLayout.setVisibility(View.GONE);
            }
        });
        // A unit price that fails to parse is logged and the previous unitPrice is kept, so the
        // total is still recomputed from the old value.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        unitPrice = Float.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Example: unit price 12.5 with total weight 40 gives 500.0, which is written
                    // to the total field and in turn fires totalPriceWatcher.
                    totalPrice = (float) DoubleUtil.mul(unitPrice, totalWeight);//总价=单价 x 总重量
                    sellSheepTotalPriceEt.setText("" + totalPrice);
                }
            }
        };
        sellSheepPriceEt.addTextChangedListener(priceWatcher);
        // Same as the price watcher, except a parse failure returns early and leaves the total
        // unchanged.
        TextWatcher weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        totalWeight = Float.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    totalPrice = (float) DoubleUtil.mul(unitPrice, totalWeight);
                    sellSheepTotalPriceEt.setText("" + totalPrice);
                }
            }
        };
        sellSheepTotalWeightEt.addTextChangedListener(weightWatcher);
        // Fires on typed totals and on totals written by the other watchers or resetTotals, so the
        // average always follows the total field.
        TextWatcher totalPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        totalPrice = Float.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The count comes from the count field, not from sheepList, so scanned sheep
                    // do not affect the average.
                    int count = getSheepCount();//得到要出售的羊只的数量
                    // Example: total 500.0 and count 10 give 50, shown as "50.000" by the ##0.000
                    // pattern.
                    float averagePrice = (float) DoubleUtil.div(totalPrice, count, 3);
                    // A zero average is shown as "0.0" rather than the "0.000" the pattern would
                    // give.
                    if (averagePrice == 0) {
                        sellSheepAveragePriceEt.setText("0.0");
                    } else {
                        sellSheepAveragePriceEt.setText("" + new DecimalFormat("##0.000").format(averagePrice).toString());
                    }
                }
            }
        };
        sellSheepTotalPriceEt.addTextChangedListener(totalPriceWatcher);
        // Recomputes the average from the stored totalPrice when the count changes. A count that
        // fails to parse stays 0 and is passed to the division as is.
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int count = 0;
                    try {
                        count = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    int sellCount = getSheepCount();//得到要出售的羊只的数量
                    float averagePrice = (float) DoubleUtil.div(totalPrice, count, 3);
                    if (averagePrice == 0) {
                        sellSheepAveragePriceEt.setText("0.0");
                    } else {
                        sellSheepAveragePriceEt.setText("" + new DecimalFormat("##0.000").format(averagePrice).toString());
                    }
                }
            }
        };
        sellSheepCountEt.addTextChangedListener(countWatcher);
        // Confirming this dialog runs the same submit as the button.
        confirmSubmitDialog.setListener(new ShortcutFoldCountsDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                submit();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Both branches parse the count field the same way, so the result does not depend on sellType:
     * the parsed number, or 0 for empty or non-numeric text.
     */
    private int getSheepCount() {//得到出售羊只的数量
        if (sellType != 1) {//出售的对象不等于种公
            if (TextUtils.isEmpty(sellSheepCountEt.getText().toString())) {
                return 0;
            }
            try {
                int count = Integer.valueOf(sellSheepCountEt.getText().toString());
                return count;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            if (TextUtils.isEmpty(sellSheepCountEt.getText().toString())) {
                return 0;
            }
            try {
                int count = Integer.valueOf(sellSheepCountEt.getText().toString());
                return count;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Hides every optional panel first, then shows the panels for the given type id; an id that
     * matches no case leaves them all hidden. The ear-tag input and sheep grid stay hidden for
     * every id.
     */
    private void switchTypeLayout(int type) {//根据羊只类型切换布局
        // Clearing the batch code here keeps a batch chosen under the previous type from reaching
        // submit.
        batchCode = null;
        batchSelectUtil.reset();
        stageSelectLayout.setVisibility(View.GONE);//屏蔽
        batchSelectLayout.setVisibility(View.GONE);//选择批次的
        earInputLayout.setVisibility(View.GONE);
        sheepRlLayout.setVisibility(View.GONE);
        sellSheepCountLayout.setVisibility(View.GONE);
        numLayout.setVisibility(View.GONE);//设置按羊只多少出售
        // Ids 1 and 5 configure the stage selector the same way; id 2 passes a two-stage list, and
        // id 4 is the only case that shows disabled stages.
        switch (type) {
            case 1://种公羊
                sellSheepCountLayout.setVisibility(View.VISIBLE);
                stageSelectLayout.setVisibility(View.VISIBLE);
                batchSelectLayout.setVisibility(View.VISIBLE);
                stageSelectUtil.setStageRange(SheepStageType.R.getCode(), (byte) 1);
                stageSelectUtil.setShowAll(false);
                stageSelectUtil.setShowDisabled(false);
                stageSelectUtil.show();

                numLayout.setVisibility(View.VISIBLE);// 设置按羊只多少出售
                break;
            case 2://后备母羊
                sellSheepCountLayout.setVisibility(View.VISIBLE);
                stageSelectLayout.setVisibility(View.VISIBLE);
                batchSelectLayout.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);// 设置按羊只多少出售
                numLayout.setVisibility(View.VISIBLE);// 设置按羊只多少出售
                List<Byte> hbstageList = new ArrayList<>();
                hbstageList.add(SheepStageType.R.getCode());
                hbstageList.add(SheepStageType.P.getCode());
                stageSelectUtil.setStageList(hbstageList);
                stageSelectUtil.setShowDisabled(false);
                stageSelectUtil.setShowAll(false);
                stageSelectUtil.show();
                break;
            case 3://育成类型
                sellSheepCountLayout.setVisibility(View.VISIBLE);
                stageSelectLayout.setVisibility(View.VISIBLE);
                batchSelectLayout.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);// 设置按羊只多少出售
                stageSelectUtil.setStageRange(SheepStageType.G.getCode(), (byte) 1);
                stageSelectUtil.setShowAll(false);
                stageSelectUtil.setShowDisabled(false);
                stageSelectUtil.show();
                break;
            case 4://淘汰羊
                sellSheepCountLayout.setVisibility(View.VISIBLE);
                stageSelectLayout.setVisibility(View.VISIBLE);
                batchSelectLayout.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);// 设置按羊只多少出售
                List<Byte> stageList = new ArrayList<>();
                // The range is set and then an empty list is passed as well; the order of these
                // two calls is kept as written.
                stageSelectUtil.setStageRange(SheepStageType.TT.getCode(), (byte) 0);
                stageSelectUtil.setStageList(stageList);
                stageSelectUtil.setShowDisabled(true);
                stageSelectUtil.setShowAll(false);
                stageSelectUtil.show();//显示
                break;
            case 5://后备公
                sellSheepCountLayout.setVisibility(View.VISIBLE);
                stageSelectLayout.setVisibility(View.VISIBLE);
                batchSelectLayout.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);// 设置按羊只多少出售
                stageSelectUtil.setStageRange(SheepStageType.R.getCode(), (byte) 1);
                stageSelectUtil.setShowAll(false);
                stageSelectUtil.setShowDisabled(false);
                stageSelectUtil.show();
                break;
        }
    }

    /**
     * Builds every helper that initComponent later wires, then fills the static parts of the
     * screen.
     */
    @Override
    public void initUI() {
        stageSelectUtil = new BatchStageSelectUtil(context, stageSelectLayout);
        stageSelectUtil.setBatchTag("选择阶段：");
        batchSelectUtil = new BatchSelectUtil(context, batchSelectLayout);
        // Starts the batch selector with empty arguments so its panel exists before any stage is
        // chosen.
        batchSelectUtil.init(0, "", null, null);
        initTypeSpinner();
        setTitle("出售羊");//设置标题
        confirmDeleteDialog = new ConfirmTxtEartagTxtDialog();
        eartagUtil = new GetSheepMessageByEartagUtil(earTagInput, context);
        // The shed row is shown only for grouping farms; otherwise the shed name is set but not
        // visible.
        if (FramType.isGroupingFarm()) {
            sellShedLayout.setVisibility(View.VISIBLE);
        } else {
            sellShedLayout.setVisibility(View.GONE);
        }
        confirmSubmitDialog = new ShortcutFoldCountsDialog();//提交按钮弹出框
        WaitSellSheepBean waitSellSheepBean = (WaitSellSheepBean) getIntent().getSerializableExtra("bean");

        shed = (Shed) getIntent().getSerializableExtra("shed");
        if (shed != null) {
            sellShedContent.setText(shed.getShedName());
        } else {
            sellShedContent.setText("未知");
        }
        // Three-column grid with separate vertical and horizontal transparent dividers.
        adapter = new NeedReortElimiAdapter(sheepList, context);//创建适配器
        sellSheepMessgePriceRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        sellSheepMessgePriceRecycler.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_transparent_5_dp_h_shape));
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration1.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape));
        sellSheepMessgePriceRecycler.addItemDecoration(dividerItemDecoration);
        sellSheepMessgePriceRecycler.addItemDecoration(dividerItemDecoration1);
        // Prefills the seller contact with the logged-in user's real name; with no user the field
        // stays empty.
        User user = LoginUtils.getUser();
        if (user != null) {
            sellerContactsNameEt.setText(user.getRealname());
        }
    }

    /**
     * The submit button calls submit directly, without showing confirmSubmitDialog first.
     */
    @OnClick({R.id.sell_sheep_list_btn_submit})
    public void onCommitSellSheep() {
        FramType.isGroupingFarm();
        submit();//提交数据

    }

    /**
     * Checks run in order: pricing mode, average price, buyer phone, type, then count and batch
     * code; the first failure shows a toast and returns before any request is made.
     */
    private void submit() {
        // Despite its name this holds the seller contact name, sent as the seller contact.
        String phoneCall = sellerContactsNameEt.getText().toString();
        String buyNameEtName = buyNameEt.getText().toString();
        String phoneOdd = buyPhoneEt.getText().toString();
        String buyCompany = buyCompnayNameEt.getText().toString();//购买方公司
        String price = sellSheepTotalWeightEt.getText().toString();//总重量
        String singlePrice = sellSheepPriceEt.getText().toString();//单价
        String address = buyCompnayAddressEt.getText().toString();//公司地址
        String bulkpricestr = sellSheepTotalPriceEt.getText().toString();//总价
        int sellNumbers = 0;//出售数量
        // The spinner position is sent as the type, e.g. 育成公羊 is sent as 4 although its id is 3.
        byte name = (byte) typeSp.getSelectedItemPosition();//对应的羊只类型
        List<Sheep> sellSheepList = new ArrayList<>();
        // Stays 2 with weight and total price 0 when neither pricing switch is checked, as no
        // branch below changes them.
        int branch = 2;//出售方式：1按头数，2按重量
        float weight = 0;
        float bulkprice = 0;
        List<String> sheepCodeList = new ArrayList<>();//创建耳标的数组

        sellSheepList.clear();
        if (sellSheepMessgePriceNumSw.isChecked()) {//标价售卖
            if (TextUtils.isEmpty(bulkpricestr)) {
                showToast("请填写总价");
                return;
            } else {
                bulkprice = Float.valueOf(bulkpricestr);
                branch = 1;
            }
        } else if (sellSheepMessgePriceWeightSw.isChecked()) {//按照斤售卖
            branch = 2;
            if (TextUtils.isEmpty(price)) {
                showToast("请填写总重量！");
                return;
            }
            if (TextUtils.isEmpty(singlePrice)) {
                showToast("请填写单价！");
                return;
            }
            if (TextUtils.isEmpty(bulkpricestr)) {
                showToast("总价不能为空");
                return;
            }
            try {
                bulkprice = Float.valueOf(bulkpricestr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                weight = Float.valueOf(price);//总重量
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Taken from the field the watchers fill; empty or unparsable text sends 0.
        float avgPriceF = 0;//平均价格
        if (!TextUtils.isEmpty(sellSheepAveragePriceEt.getText().toString())) {
            try {
                avgPriceF = Float.valueOf(sellSheepAveragePriceEt.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String tvnextime = sellNextTime.getText().toString();
        String minutes = timeMinutesTv.getText().toString();
        submitTime = System.currentTimeMillis();
        // An empty phone passes; only a non-empty value that fails the mobile-number check stops
        // the submit.
        if (!(PhoneUtil.isMobileNO(phoneOdd)) && (!TextUtils.isEmpty(phoneOdd))) {
            showLongToast("联系电话有误");
            return;
        }//电话号码格式不对
        // 0 is the "请选择" placeholder, so nothing is sent until a real type is picked.
        int type = typeSp.getSelectedItemPosition();
        if (type == 0) {
            showToast("请选择羊只类型");
            return;
        }
        // Positions 1 to 3 and 5 need both a non-zero count and a batch code; position 4 needs
        // only the count.
        if (type == 1 || type == 2 || type == 3) {//种公羊，后备公羊，后备母羊
            if (!TextUtils.isEmpty(sellSheepCountEt.getText().toString())) {
                sellNumbers = Integer.valueOf(sellSheepCountEt.getText().toString());
            } else {
                sellNumbers = 0;
            }
            if (sellNumbers == 0) {
                showToast("出售羊个数不能为空");
                return;
            }

            if (TextUtils.isEmpty(batchCode)) {
                showToast("请选择批次");
                return;
            }
        } else if (type == 4) {//育成公羊
            if (!TextUtils.isEmpty(sellSheepCountEt.getText().toString())) {
                sellNumbers = Integer.valueOf(sellSheepCountEt.getText().toString());
            } else {
                sellNumbers = 0;
            }
            if (sellNumbers == 0) {
                showToast("出售羊个数不能为空");
                return;
            }
        } else if (type == 5) {//淘汰羊
            if (!TextUtils.isEmpty(sellSheepCountEt.getText().toString())) {
                sellNumbers = Integer.valueOf(sellSheepCountEt.getText().toString());
            } else {
                sellNumbers = 0;
            }
            if (sellNumbers == 0) {
                showToast("出售羊个数不能为空");
                return;
            }
            if (TextUtils.isEmpty(batchCode)) {
                showToast("请选择批次");
                return;
            }
        }
        // One request carries every field; the ProgressSubscriber delivers the reply to the
        // listener below.
        HttpMethods.getInstance().sellSheepBatch(address, buyCompany, phoneOdd, buyNameEtName, weight, bulkprice, avgPriceF, phoneCall, submitTime, sellNumbers, (byte) branch, batchCode, name, sheepCodeList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                // Only an empty reply counts as success and closes the screen; a non-empty reply
                // leaves the screen open with no message.
                if (TextUtils.isEmpty(data)) {
                    showToast("出售成功！");
                    finish();//销毁此界面
                }
            }

            @Override
            public void onError(ApiException error) {
                // Server or network errors show the error message and keep all input for another
                // try.
                showToast(error.message);
            }
        }, context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Only successful reads fill the ear tag input. The null check covers a read
        // arriving before the views are bound.
        if (success) {
            if (earTagInput != null) {
                earTagInput.setEarTag(EarTag.fromString(sheepCode));
            }
        }
    }

    /**
     * Left empty; all data comes from intent extras read in initUI and from the selectors.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getContentViewId() {
        // The layout whose views ButterKnife binds in onCreate.
        return R.layout.sell_sheep_batch_layout;
    }
}
