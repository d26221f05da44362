/*
 * Collects sheep to sell and submits them as one sale. Sheep enter the pending list waitSellSheeps
 * from ear tag lookups made through singleEar (onNfcTagRead writes scanned codes into it) or in
 * bulk from a fold picked in shedDialog. Tapping a grid item removes it, and every change
 * refreshes the adapter and the count label. submit turns the list, together with the buyer,
 * weight and total price fields, into a SheepSaleVo and posts it; on success it returns the sale
 * to the caller as the "bean" extra. onActivityResult for request 230 removes sheep named in a
 * returned sale, or clears the list when no data comes back.
 */
package com.synero.zhongsheng.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.sell.adapter.SellOnlySheepSelectRecyclerviewAdapter;
import com.synero.zhongsheng.ui.sell.model.SaleSheepCodeWithPrice;
import com.synero.zhongsheng.ui.sell.model.SheepCodes;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 只出售羊。
 */
public class SellOnlySheepActivity extends AbstractNFCActivity {
    @BindView(R.id.single_ear)
    EarTagView singleEar;
    @BindView(R.id.sell_num_tv)
    TextView sellNumTv;
    @BindView(R.id.sell_sheep_total_weight_et)
    EditText sellSheepTotalWeightEt;
    @BindView(R.id.sell_sheep_total_weight_tag)
    TextView sellSheepTotalWeightTag;
    @BindView(R.id.sell_sheep_total_weight_unit_tag)
    TextView sellSheepTotalWeightUnitTag;
    @BindView(R.id.sell_sheep_average_price_et)
    EditText sellSheepAveragePriceEt;
    @BindView(R.id.sell_sheep_average_price_tag)
    TextView sellSheepAveragePriceTag;
    @BindView(R.id.sell_sheep_average_price_unit_tag)
    TextView sellSheepAveragePriceUnitTag;
    @BindView(R.id.sell_sheep_price_et)
    EditText sellSheepPriceEt;
    @BindView(R.id.sell_sheep_price_tag)
    TextView sellSheepPriceTag;
    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.time_minutes)
    TextView timeMinutes;
    @BindView(R.id.sell_sheep_price_unit_tag)
    TextView sellSheepPriceUnitTag;
    @BindView(R.id.sell_sheep_total_price_et)
    EditText sellSheepTotalPriceEt;
    @BindView(R.id.sell_sheep_total_price_tag)
    TextView sellSheepTotalPriceTag;
    @BindView(R.id.sell_sheep_total_price_unit_tag)
    TextView sellSheepTotalPriceUnitTag;
    @BindView(R.id.sell_next_time)
    TextView sellNextTime;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sell_list)
    MyRecyclerview sellList;
    @BindView(R.id.sell_btn)
    TextView sellBtn;
    @BindView(R.id.single_price_layout)
    LinearLayout singlePriceLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @BindView(R.id.seller_layout)
    LinearLayout sellerLayout;
    @BindView(R.id.date_time_layout)
    LinearLayout dateTimeLayout;
    @BindView(R.id.time_minutes_layout)
    LinearLayout timeMinutesLayout;
    @BindView(R.id.total_weight_layout)
    LinearLayout totalWeightLayout;
    @BindView(R.id.treat_next_time_alyout)
    LinearLayout treatNextTimeAlyout;

    @BindView(R.id.buyer_layout)
    LinearLayout buyerLayout;
    @BindView(R.id.buy_compnay_layout)
    LinearLayout buyCompnayLayout;
    @BindView(R.id.buy_compnay_address_layout)
    LinearLayout buyCompnayAddressLayout;
    @BindView(R.id.contacts_layout)
    LinearLayout contactsLayout;

    @BindView(R.id.seller_contacts_name_et)
    EditText sellerContactsNameEt;
    @BindView(R.id.buy_name_et)
    EditText buyNameEt;
    @BindView(R.id.buy_compnay_name_et)
    EditText buyCompnayNameEt;
    @BindView(R.id.buy_compnay_address_et)
    EditText buyCompnayAddressEt;
    @BindView(R.id.buy_phone_et)
    EditText buyPhoneEt;

    // 出售类型，-100 表示不限
    private Byte sellType;

    /**
     * Built over the same waitSellSheeps list object, so each change to that list has to be
     * followed by notifyDataSetChanged.
     */
    private SellOnlySheepSelectRecyclerviewAdapter sellAdapter;
    /**
     * Pending sheep, unique by sheep code; both add paths scan for an existing code before adding.
     */
    private List<WaitSellSheep> waitSellSheeps = new ArrayList<>();
    /**
     * Keeps the last chosen fold id, so a load without a current dialog selection reuses it.
     */
    private String foldId;//栏舍id
    /**
     * Created in initUI; picking a fold in it triggers loadSheepByFold.
     */
    private SelectSheepShedDilaog shedDialog;
    /**
     * Passed as it stands to getAllSheepsByFold as the search key.
     */
    private String sheepSearchKey;
    /**
     * Gathers every code returned by fold loads, repeats across loads included.
     */
    private List<String> sheepCodes = new ArrayList<>();


    /**
     * Writes the scanned code into singleEar after the base class has handled the read.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        singleEar.setEarTag(EarTag.fromString(sheepCode));
    }

    @Override
    public int getContentViewId() {
        return R.layout.sell_sheep_only_layout;
    }

    @Override
    public void initComponent() {
        // Three-column grid with vertical dividers.
        sellList.setLayoutManager(new GridLayoutManager(context, 3));
        sellList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sellAdapter = new SellOnlySheepSelectRecyclerviewAdapter(waitSellSheeps, context);
        sellList.setAdapter(sellAdapter);
        // Removes by the clicked position. notifyDataSetChanged redraws the whole grid, which
        // keeps adapter positions matched to list indices.
        sellAdapter.setItemClickListen(new SellOnlySheepSelectRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                waitSellSheeps.remove(position);
                sellAdapter.notifyDataSetChanged();
                refreshSellCount();
            }
        });
        // Watches singleEar and reports each lookup result through onDataChange.
        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(singleEar, context);
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // Only a result with a non-empty code adds a sheep, and its id is copied from the
                // lookup so submit can send it.
                if (sheepMessageVo != null) {
                    if (!TextUtils.isEmpty(sheepMessageVo.getSheepCode())) {
                        String ear = sheepMessageVo.getSheepCode();
                        Sheep sheep = new WaitSellSheep();
                        sheep.setSheepCode(ear);
                        sheep.setSheepId(sheepMessageVo.getSheepId());
                        // Linear scan by sheep code. A repeat shows a toast and leaves the list as
                        // it was, so scanning the same tag twice keeps one entry.
                        boolean canAdd = true;
                        for (WaitSellSheep sheepItem : waitSellSheeps) {
                            if (TextUtils.equals(sheepItem.getSheepCode(), sheep.getSheepCode())) {
                                canAdd = false;
                            }
                        }
                        if (canAdd) {
                            // The cast always holds because sheep was created as a WaitSellSheep.
                            waitSellSheeps.add((WaitSellSheep) sheep);
                        } else {
                            showToast("列表已存在此羊只！");
                        }
                        sellAdapter.notifyDataSetChanged();
                        refreshSellCount();
                    }
                }
            }

            @Override
            public void onDataChangeFail(String msg) {

            }
        });
        // Picking a fold in the dialog loads that fold's sheep straight away.
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                loadSheepByFold();
            }
        });
    }

    @Override
    public void initData() {
        // Set before any fold load, because loadSheepByFold compares against this marker.
        sellType = -100;
    }


    @Override
    public void initUI() {
        sellSheepTotalPriceEt.setEnabled(true);
        sellSheepAveragePriceEt.setEnabled(true);
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        // The first list change replaces this text with the format used by refreshSellCount.
        sellNumTv.setText("共出售： 0 只");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 230 with RESULT_OK changes the list, but the adapter and count are
        // refreshed after any result.
        if (requestCode == 230) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    SheepSaleVo saleVo = (SheepSaleVo) data.getSerializableExtra("bean");
                    if (saleVo != null) {
                        // For each code in the returned sale, every matching pending entry is
                        // removed. Removing through the iterator avoids a
                        // ConcurrentModificationException during the scan.
                        for (SaleSheepCodeWithPrice saleSheepCodeWithPrice : saleVo.getSaleSheepCodeWithPriceList()) {
                            Iterator<WaitSellSheep> itemIterator = waitSellSheeps.iterator();
                            while (itemIterator.hasNext()) {
                                Sheep sheepItem = itemIterator.next();
                                if (TextUtils.equals(saleSheepCodeWithPrice.getSheepCode(), sheepItem.getSheepCode())) {
                                    itemIterator.remove();
                                }
                            }
                        }
                    }
                } else {
                    // A successful result with no data clears the whole pending list.
                    waitSellSheeps.clear();
                }
            }
        }
        sellAdapter.notifyDataSetChanged();
        refreshSellCount();
    }

    @OnClick
    public void selectShedData() {
        // Opens the fold picker; the item listener set in initComponent then loads the chosen
        // fold.
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    /**
     * 根据选择到的栏舍，去获取羊只
     */
    private void loadSheepByFold() {
        // A fold picked in the dialog replaces foldId; without one, the previous foldId stays.
        if (shedDialog != null && shedDialog.getFold() != null) {
            foldId = shedDialog.getFold().getFoldId();
        }
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择栏舍");
            return;
        }
        // The -100 marker is sent as null for the request. Both callbacks turn null back into
        // -100, so the unboxing comparison on the next load never meets null.
        if (sellType == -100) {
            sellType = null;
        }
        HttpMethods.getInstance().getAllSheepsByFold(sheepSearchKey, sellType, foldId, new ProgressSubscriber(new SubscriberOnNextListener<SheepCodes>() {
            @Override
            public void onNext(SheepCodes sheepCodes) {
                if (sellType == null) {
                    sellType = -100;
                }
                // Codes already pending are skipped with no toast, unlike the ear tag path. Only
                // codes are set on these entries, not sheep ids.
                if (sheepCodes.getStringList() != null) {
                    SellOnlySheepActivity.this.sheepCodes.addAll(sheepCodes.getStringList());
                    for (String ear : sheepCodes.getStringList()) {
                        Sheep sheep = new WaitSellSheep();
                        sheep.setSheepCode(ear);
                        boolean canAdd = true;
                        for (WaitSellSheep sheepItem : waitSellSheeps) {
                            if (TextUtils.equals(sheepItem.getSheepCode(), sheep.getSheepCode())) {
                                canAdd = false;
                            }
                        }
                        if (canAdd) {
                            waitSellSheeps.add((WaitSellSheep) sheep);
                        }
                    }
                }
                sellAdapter.notifyDataSetChanged();
                refreshSellCount();
            }

            @Override
            public void onError(ApiException e) {
                if (sellType == null) {
                    sellType = -100;
                }
                showToast(e.message);
            }
        }, context));
    }

    private void refreshSellCount() {
        // Called after every list change so the label matches the list size.
        sellNumTv.setText("需出售：" + waitSellSheeps.size() + "只");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick
    public void submitSell() {
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // buyerContact is read from the seller contact field and sent as the seller, while the
        // buyer's contact that is sent is phoneStr.
        String buyerContact = sellerContactsNameEt.getText().toString();
        String buyName = buyNameEt.getText().toString();
        String phoneStr = buyPhoneEt.getText().toString();
        String buyCompany = buyCompnayNameEt.getText().toString();
        String weightStr = sellSheepTotalWeightEt.getText().toString();
        sellSheepPriceEt.getText().toString();
        String address = buyCompnayAddressEt.getText().toString();
        // Read from the total price field and parsed below as totalPrice.
        String AverPriceStr = sellSheepTotalPriceEt.getText().toString();
        List<SaleSheepCodeWithPrice> list = new ArrayList<>();
        list.clear();
        float sellSheepPrice = 0f;
        if (!TextUtils.isEmpty(AverPriceStr)) {
            try {
                sellSheepPrice = Float.valueOf(AverPriceStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        for (WaitSellSheep waitSellSheep : waitSellSheeps) {
            SaleSheepCodeWithPrice saleSheepCodeWithPrice = new SaleSheepCodeWithPrice();
            // Each pending sheep carries its own price, code and id into the sale.
            saleSheepCodeWithPrice.setPrice(waitSellSheep.getPice());
            saleSheepCodeWithPrice.setSheepCode(waitSellSheep.getSheepCode());
            saleSheepCodeWithPrice.setSheepId(waitSellSheep.getSheepId());
            list.add(saleSheepCodeWithPrice);
        }
        // An empty or non-numeric total leaves 0, because Float.valueOf throws
        // NumberFormatException, which is caught here. For example, "12.5" gives 12.5f and ""
        // gives 0.
        Float totalPrice = 0f;
        try {
            totalPrice = Float.valueOf(AverPriceStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The weight is parsed the same way: unparsable input sends a weight of 0.
        double weight = 0d;
        try {
            weight = Double.valueOf(weightStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        sellNextTime.getText().toString();
        // The sale is stamped with the moment of submitting.
        long saleTime = System.currentTimeMillis();
        SheepSaleVo saleVo = new SheepSaleVo();
        saleVo.setBuyerCompany(buyCompany);
        saleVo.setBuyerName(buyName);
        saleVo.setTotalPrice(totalPrice);
        saleVo.setSaleType((byte)2);
        saleVo.setSaleTime(saleTime);
        saleVo.setTotalWeight(weight);
        saleVo.setBuyerContact(phoneStr);
        saleVo.setBuyerAddress(address);
        saleVo.setSaleSheepCodeWithPriceList(list);
        saleVo.setSeller(buyerContact);
        // On success the posted saleVo goes back as the "bean" extra with RESULT_OK, the same
        // extra name and type that onActivityResult reads for request 230, and the screen closes.
        // An error only shows a toast, and the list is kept.
        HttpMethods.getInstance().sellSheepNew(saleVo, new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

            @Override
            public void onNext(Object o) {
                showToast("出售成功！");
                Intent intent = new Intent();
                intent.putExtra("bean", saleVo);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, context));

    }

}
