/*
 * Shows a dialog that the back key and outside touches do not close, listing elimination rows for
 * one sheep operation with a remark icon per row and running totals. setupViews reads the fragment
 * arguments (row list, operation bean, remark categories as JSON, type and operation ids) and
 * fills the header totals. It then hands the same row list to ElimimOperationRemarkRlAdapter,
 * whose callbacks either refresh the total or open a RemarkOperationConfirmDialog for the clicked
 * row. The clicked row is kept in eliminRemarkBean and shared with that second dialog's button
 * listeners, which check the row's remark by operateId before dismissing it.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ReportRemarkType;
import com.synero.zhongsheng.model.other.SaleOperationRemark;
import com.synero.zhongsheng.ui.economic.adapter.ElimimOperationRemarkRlAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarkEliminOperationConfirmDialog extends BaseConfirmDialog {
    /**
     * Views from the elimin_remark_dialog layout, looked up in setupViews; sheepNumLayout holds
     * yesterday's total and is hidden for type 3.
     */
    TextView totalTodayNumTv,operationNumTv;
    LinearLayout sheepNumLayout;
    RecyclerView remarkRecyclerView;
    private String typeStr;
    /**
     * type picks which header parts show and whether the bean's own rows are merged in;
     * calculationType is only passed on to the adapter.
     */
    private int type,calculationType;
    private OperationBean bean;
    /**
     * Rebuilt by initRemarkDialog on every remark click, so its listener always works on the row
     * clicked last.
     */
    private RemarkOperationConfirmDialog remarkOperationDialog;
    /**
     * The same list instance the adapter receives, so the totals and getEliminRemarkBeans see row
     * objects without copying.
     */
    private List<EliminRemarkBean> eliminRemarkBeans=new ArrayList<>();
    /**
     * Row whose remark icon was clicked most recently; the remark dialog's button checks read it.
     */
    private EliminRemarkBean eliminRemarkBean;
    private String title;
    /**
     * Selects which checks the remark dialog's buttons apply; also forwarded to the adapter and to
     * the remark dialog.
     */
    private int operateId;

    /**
     * Remark categories keyed by sheep status id, parsed from the remarkTypeList argument;
     * getRemarkTypesJson serialises one entry back for the remark dialog.
     */
    private Map<Integer, List<ReportRemarkType>> remarkTypeMap = new HashMap<>();
    private String remarkTypeList;//备注原因分类集合

    @Override
    protected void initViews() {
        // The layout must be added before any findView call, and the list height is fixed before
        // setupViews attaches the adapter.
        addLayoutToScrollView(R.layout.elimin_remark_dialog);
        remarkRecyclerView = (RecyclerView) findView(R.id.remark_operation_rl);
        LinearLayout.LayoutParams linearParamsA = (LinearLayout.LayoutParams) remarkRecyclerView.getLayoutParams();
        // 列表高度设为屏幕高度的一半
        linearParamsA.height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.5);
        // Reassigning the params applies the new height regardless of row count; on a 1920 px tall
        // screen the list gets 960 px.
        remarkRecyclerView.setLayoutParams(linearParamsA);
        setupViews();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false); //外部点击取消

       // Consuming KEYCODE_BACK for both key-down and key-up means the back button never closes
       // this dialog; other keys return false and get normal handling.
       getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()//监听“返回键”事件
        {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupViews() {
        totalTodayNumTv=(TextView) findView(R.id.total_today_num_tv);
        operationNumTv=(TextView) findView(R.id.operation_num_tv);
        sheepNumLayout=(LinearLayout) findView(R.id.sheep_num_layout);

        // Without arguments every field keeps its default: type 0 matches neither header branch
        // and the row list stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type= bundle.getInt("type", 0);
            title= bundle.getString("title");
            typeStr= bundle.getString("typeStr");
            long   dateTime = bundle.getLong("dateTime");
            String shedId= bundle.getString("shedId");
            operateId= bundle.getInt("operateId");

            remarkTypeList = bundle.getString("remarkTypeList");
            Gson gson = new Gson();
            // Through the TypeToken, Gson turns the JSON object's string keys into Integer keys,
            // so a key "19" becomes 19.
            remarkTypeMap = gson.fromJson(remarkTypeList, new TypeToken<Map<Integer, List<ReportRemarkType>>>() {}.getType());

            calculationType=bundle.getInt("calculationType");
            eliminRemarkBeans= bundle.getParcelableArrayList("eliminRemarkBeans");
            bean= bundle.getParcelable("bean");
            // A missing row list becomes an empty list so the loops below and the adapter never
            // see null.
            if(eliminRemarkBeans==null){
                eliminRemarkBeans=new ArrayList<>();
            }
            // For each type except 3, the bean's own rows are appended after the rows passed
            // directly.
            if(type!=3&&bean!=null&&bean.getEliminRemarkBeans()!=null){
                eliminRemarkBeans.addAll(bean.getEliminRemarkBeans());
            }
        }

        dialogTitle.setText(title);
        // Types 1, 2 and 4 show yesterday's pending total; type 3 hides it; any other type leaves
        // the layout's default visibility.
        if (type == 1||type==4||type==2) {
            sheepNumLayout.setVisibility(View.VISIBLE);
            showYesterdayTotal();
        }else if(type==3){
            sheepNumLayout.setVisibility(View.GONE);

        }

        // The operation total is shown once here and again on each onInputChanged callback.
        showOperationTotal();
        remarkRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ElimimOperationRemarkRlAdapter adapter = new ElimimOperationRemarkRlAdapter(eliminRemarkBeans, context,type,operateId,calculationType);
        remarkRecyclerView.setAdapter(adapter);
        remarkRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        remarkRecyclerView.addItemDecoration(decoration);
        adapter.setOnItemClickListen(new ElimimOperationRemarkRlAdapter.OnItemClickListen() {
            @Override
            public void onRemarkIconClick(int position) {
                // position indexes the shared list, so it relies on the adapter showing rows in
                // list order.
                eliminRemarkBean=eliminRemarkBeans.get(position);
                // A row with zero sheep cannot get a remark; the toast asks for its count first.
                if(eliminRemarkBean.getSheepNum()==0){
                    showToast("请先输入" + typeStr + "羊只个数");
                    return;
                }
                // eliminType comes only from typeStr: "销售" gives 2, "产羔" gives 4, anything else,
                // including null, gives 1.
                int eliminType = 1;
                if (TextUtils.equals(typeStr,"销售")) {
                    eliminType = 2;
                } else if (TextUtils.equals(typeStr,"产羔")) {
                    eliminType = 4;
                } else {
                    eliminType = 1;
                }

                Bundle bundle = new Bundle();
               // Edit path when the bean already has a report sheep id or the row already holds a
               // remark; otherwise a fresh SaleOperationRemark is created in the else branch.
               if(!TextUtils.isEmpty(bean.getReportSheepId())||eliminRemarkBean.getSaleOperationRemark()!=null){//已经填过
                   // With a report sheep id but no row remark the click ends here and no dialog
                   // opens.
                   if (eliminRemarkBean.getSaleOperationRemark() == null) {
                       return;
                   }
                   // For sheep status 19 the remark's count is resynced to the row's current
                   // number, so a row changed from 3 to 5 sends a remark with count 5.
                   if (bean.getSheepStatusId() == 19) {
                       eliminRemarkBean.getSaleOperationRemark().setSheepCount(eliminRemarkBean.getSheepNum());
                   }
                   initRemarkDialog();
                   bundle.putInt("type", eliminType);
                   // "sheepNum" takes this row's count, which the next line also copies into the
                   // bean's operation number.
                   bundle.putInt("sheepNum", eliminRemarkBean.getSheepNum());
                   if (eliminRemarkBean != null && bean != null) {
                       bean.setOperationNum(eliminRemarkBean.getSheepNum());
                   }
                   bundle.putParcelable("bean", bean);
                   bundle.putInt("operateId", operateId);
                   bundle.putParcelable("eliminRemarkBean", eliminRemarkBean);
                   bundle.putString("title", typeStr+ "备注");
                   bundle.putString("remarkTypeList", getRemarkTypesJson(eliminRemarkBean.getSheepStatusId()));
               }else{
                   initRemarkDialog();
                   SaleOperationRemark saleOperationRemark=new SaleOperationRemark();
                   // Status 19 attaches the new remark to the row with the row's count; other
                   // statuses attach it to the bean, so the row's own remark stays null.
                   if (bean.getSheepStatusId() == 19) {
                       eliminRemarkBean.setSaleOperationRemark(saleOperationRemark);
                       saleOperationRemark.setSheepCount(eliminRemarkBean.getSheepNum());
                   } else {
                       bean.setSaleOperationRemark(saleOperationRemark);
                   }

                   bundle.putInt("type", eliminType);
                   bundle.putInt("sheepNum",  eliminRemarkBean.getSheepNum());
                   if (eliminRemarkBean != null && bean != null) {
                       bean.setOperationNum(eliminRemarkBean.getSheepNum());
                   }

                       bundle.putParcelable("bean", bean);
                       bundle.putParcelable("eliminRemarkBean", eliminRemarkBean);
                   bundle.putString("title", typeStr+ "备注");
                   // A status with no entry in remarkTypeMap sends an empty string.
                   bundle.putString("remarkTypeList", getRemarkTypesJson(eliminRemarkBean.getSheepStatusId()));
                   bundle.putInt("operateId", operateId);

               }

                // Both branches build the dialog through initRemarkDialog before filling the
                // bundle, so these arguments land on the fresh instance.
                remarkOperationDialog.setArguments(bundle);
                remarkOperationDialog.show(getFragmentManager(), "normalDialog");
            }

            @Override
            public void onInputChanged() {//统计个数
                showOperationTotal();
            }
        });


    }

    /**
     * 判断备注原因是否填写完整
     */
    private boolean hasIncompleteReason(String remarkContent) {
        // Returns true only when the text contains "[" and no ";"-separated segment fails the
        // checks below; null, empty or bracket-free text returns false, which callers treat as
        // reasons not filled in.
        boolean isIncompleteReason = false;
        if (!TextUtils.isEmpty(remarkContent)) {
            if (remarkContent.contains("[")) {
                String[] rerember = remarkContent.split(";");
                isIncompleteReason = true;
                for (int i = 0; i < rerember.length; i++) {
                    if (!TextUtils.isEmpty(rerember[i])) {
                        // Each segment is split on "只" and only segments giving exactly two parts
                        // are checked, so "2只疾病[X]" yields "2" and "疾病[X]".
                        String rerembers[] = rerember[i].split("只");
                        if (rerembers.length == 2) {
                            if (!TextUtils.isEmpty(rerembers[1]) && rerembers[1].contains("[")) {
                                int rerember_start = rerembers[1].indexOf("[");
                                int rerember_end = rerembers[1].indexOf("]", rerember_start);
                                // The text between the first "[" and the next "]" must be
                                // non-empty: "疾病[]" fails, and "疾病[X" fails because no closing
                                // bracket follows.
                                String sc = rerember_end > rerember_start ? rerembers[1].substring(rerember_start + 1, rerember_end) : "";
                                if (TextUtils.isEmpty(sc)) {
                                    isIncompleteReason = false;
                                }
                            } else {
                                // A bare category with no bracket fails only when it is exactly
                                // "疾病" or "其他"; other bare text passes.
                                if (TextUtils.equals(rerembers[1], "疾病") || TextUtils.equals(rerembers[1], "其他")) {
                                    isIncompleteReason = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isIncompleteReason;
    }

    /**
     * 初始化备注弹窗信息
     */
    private void initRemarkDialog() {
        setNonCancelable(true);

        remarkOperationDialog = new RemarkOperationConfirmDialog();
        remarkOperationDialog.setClickListener(new ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // For operations 1 and 2, a non-zero remark count must equal the count selected in
                // the remark dialog (count 3 with 2 selected shows the mismatch toast), and
                // getBuyer text naming 疾病 or 其他 must pass hasIncompleteReason.
                if (operateId == 1 || operateId == 2) {
                    if (eliminRemarkBean != null && eliminRemarkBean.getSaleOperationRemark() != null && eliminRemarkBean.getSaleOperationRemark().getSheepCount() != 0) {
                        if (remarkOperationDialog != null) {
                            if (eliminRemarkBean.getSaleOperationRemark().getSheepCount() != remarkOperationDialog.getSelectedCount()) {
                                showToast("备注原因个数与操作个数不符！");
                                return;
                            }
                        }
                    }
                    if (eliminRemarkBean.getSaleOperationRemark() != null && eliminRemarkBean.getSaleOperationRemark().getBuyer() != null) {
                        if (eliminRemarkBean.getSaleOperationRemark().getBuyer().contains("疾病") || eliminRemarkBean.getSaleOperationRemark().getBuyer().contains("其他")) {
                            if (!hasIncompleteReason(eliminRemarkBean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写具体原因");
                                return;
                            }
                        }
                    }
                }

                remarkOperationDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The right button repeats the left button's checks for operations 1 and 2, then
                // applies the per-operation checks below.
                if (operateId == 1 || operateId == 2) {
                    if (eliminRemarkBean != null && eliminRemarkBean.getSaleOperationRemark() != null && eliminRemarkBean.getSaleOperationRemark().getSheepCount() != 0) {
                        if (remarkOperationDialog != null) {
                            if (eliminRemarkBean.getSaleOperationRemark().getSheepCount() != remarkOperationDialog.getSelectedCount()) {
                                showToast("备注原因个数与操作个数不符！");
                                return;
                            }
                        }
                    }

                    if (eliminRemarkBean.getSaleOperationRemark() != null && eliminRemarkBean.getSaleOperationRemark().getBuyer() != null) {
                        if (eliminRemarkBean.getSaleOperationRemark().getBuyer().contains("疾病") || eliminRemarkBean.getSaleOperationRemark().getBuyer().contains("其他")) {
                            if (!hasIncompleteReason(eliminRemarkBean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写具体原因");
                                return;
                            }
                        }
                    }
                }

                // Operation 5 and the final else branch, which also covers 1 and 2, both need
                // non-empty getBuyer text; 7, 8, 11 and 12 need nothing.
                if (operateId == 5) {
                    if (eliminRemarkBean == null || eliminRemarkBean.getSaleOperationRemark() == null || TextUtils.isEmpty(eliminRemarkBean.getSaleOperationRemark().getBuyer())) {
                        showToast("请输入备注");
                        return;
                    }
                } else if (operateId == 7 || operateId == 8 || operateId == 11 || operateId == 12) {
                    // 这些操作不校验备注
                } else if (operateId == 6) {
                    // && binds tighter than ||, so this fails when the row is null, or when the
                    // remark or its dead lamb number is missing and the status is 9, 14 or 15;
                    // other statuses pass operation 6 without a dead lamb number.
                    if (eliminRemarkBean == null || (eliminRemarkBean.getSaleOperationRemark() == null
                            || eliminRemarkBean.getSaleOperationRemark().getDeathLambNum() == null) &&
                            (eliminRemarkBean.getSheepStatusId() == 9 || eliminRemarkBean.getSheepStatusId() == 14
                                    || eliminRemarkBean.getSheepStatusId() == 15)) {
                        showToast("请输入死胎个数");
                        return;
                    }
                } else {
                    if (eliminRemarkBean == null || eliminRemarkBean.getSaleOperationRemark() == null
                            || TextUtils.isEmpty(eliminRemarkBean.getSaleOperationRemark().getBuyer())) {
                        showToast("请输入备注");
                        return;
                    }
                }

                remarkOperationDialog.dismiss();
            }
        });
    }

    /**
     * Keys are unboxed for the == comparison, so key 19 matches status 19 by value; no match or a
     * null list leaves the empty string.
     */
    private String getRemarkTypesJson(int sheepStatusId) {
        Gson gson = new Gson();
        String json = "";

        for (Map.Entry<Integer, List<ReportRemarkType>> entry : remarkTypeMap.entrySet()) {
            if (entry.getKey() == sheepStatusId) {
                if (entry.getValue() != null) {
                    json = gson.toJson(entry.getValue());
                }
            }
        }

        return json;
    }

    /**
     * Only types 1, 2 and 4 call this; it sums yesterdayNum, so rows of 3 and 5 show 待淘汰羊只：8只.
     */
    private void showYesterdayTotal(){
        //待消除总数
        int   sheepNum=0;
        for(EliminRemarkBean eliminRemarkBean:eliminRemarkBeans){
            sheepNum+=eliminRemarkBean.getYesterdayNum();
        }
        totalTodayNumTv.setText("待淘汰羊只："+sheepNum+"只");
    }

    /**
     * Sums the current sheepNum of each row behind the typeStr label: typeStr 销售 with rows 2 and 0
     * gives "销售: 2只", and an empty list shows 0.
     */
    private void showOperationTotal(){
        //本次总计
        int   totalSheepNum=0;
        for(EliminRemarkBean eliminRemarkBean:eliminRemarkBeans){
            totalSheepNum+=eliminRemarkBean.getSheepNum();
        }

        operationNumTv.setText(typeStr+": "+totalSheepNum+"只");
    }
    //获取每个备注记录
    public    List<EliminRemarkBean>  getEliminRemarkBeans(){
        // Hands out the live list, not a copy, so changes made by the caller affect this dialog's
        // rows too.
        return eliminRemarkBeans;
    }
}
