/*
 * Shows a dialog listing readable remark lines built from the OperateLogAndRemarkBean passed in
 * the arguments under "bean", and hands the tapped line back to a registered ClickItemListener.
 * onCreateView binds the views, reads the bean, formats each RemarkClass into one string in
 * remarkList, and calls initRecycler, which creates the adapter once and wires the click handler.
 * onResume then attaches the adapter, a layout manager and a single divider to the list. A tapped
 * line is reported, and the dialog dismissed, only when a listener has been set.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.constant.OperationType;
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.OperateLogAndRemarkBean;
import com.synero.zhongsheng.model.other.RemarkClass;
import com.synero.zhongsheng.ui.economic.adapter.OperateRemarkRlAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class OperationRemarkDilaog extends BaseDialogFragment{

    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    Unbinder unbinder;
    /**
     * Holds one formatted line per RemarkClass. It is cleared and refilled in place on each
     * onCreateView, so a rebuilt view does not duplicate entries.
     */
    public List<String> remarkList = new ArrayList<>();
    private OperateRemarkRlAdapter adapter;
    private ClickItemListener clickListener;
    private OperateLogAndRemarkBean operateBean;

    public interface ClickItemListener{
        void onRemarkSelected(String remark);
    }

    public void setClickListener(ClickItemListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns "" for null or empty input. Otherwise every occurrence of the marker "!'@'!" is
     * replaced with "只".
     */
    private String cleanRemark(String raw) {
        if (TextUtils.isEmpty(raw)) return "";
        String remark = raw;
        if (remark.contains("!'@'!")) {
            remark = remark.replaceAll("!'@'!", "只");
        }
        return remark;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,view);

        Bundle bundle  = getArguments();
        if (bundle!=null){
            // The bean is required: the title line and the loop below dereference it without a
            // null check, so a missing "bean" argument throws a NullPointerException.
            operateBean =  bundle.getParcelable("bean");
        }

        selectSheepFoldTitle.setText(OperationType.getOperationName(operateBean.getOperateStatusId())+"备注");

        remarkList.clear();
        for(RemarkClass bean : operateBean.getRemarkClasses()) {
            StringBuilder remarkSb = new StringBuilder();
            // Every line starts with the sheep status name in angle brackets, looked up by the
            // status id narrowed to a byte.
            remarkSb.append("<" + ReportSheepType.getNameByCode(bean.getSheepStatusId().byteValue() )+ "> ");
            // Operate code 5 builds a count, weight, average and money summary, and any part whose
            // value is zero (or null, for weight and money) is left out. For example, number 4,
            // weight 120 and null money give "4只 共：120.0Kg" plus an average from
            // DoubleUtil.div(120, 4, 3), with no amount.
            if (bean.getOperate().byteValue() == 5) {
                remarkSb.append(bean.getType().byteValue() == 1 ? " " : " 待淘汰羊 ");
                int number = bean.getNumber();
                double weight = bean.getWeight() == null ? 0 : bean.getWeight();
                double money  = bean.getMoney()  == null ? 0 : bean.getMoney().doubleValue();
                remarkSb.append(number == 0 ? "" : bean.getNumber() +"只");
                remarkSb.append(weight == 0 ? "" : " 共：" + weight +"Kg");
                // The average needs both totals to be nonzero, which also keeps the division away
                // from a zero count.
                remarkSb.append(weight == 0 || number == 0 ? "" : " 均重：" + DoubleUtil.div(weight,number,3) +"Kg");
                remarkSb.append(money  == 0 ? "" : " 金额：" + money +"元");
                remarkSb.append(TextUtils.isEmpty(cleanRemark(bean.getRemark())) ? "" : " 购买方信息：" + ((bean.getRemark() == null ? "" : cleanRemark(bean.getRemark())) ));
            } else {
                remarkSb.append(bean.getType().byteValue() == 1 ? "" : "待淘汰羊 ");
                if (bean.getOperate().byteValue() == 7) {
                    // The pregnancy count is read from a different field for each sheep status id.
                    // Ids other than 8, 9, 13, 14 and 15 leave num at 0, so the line still shows
                    // "孕检：0只".
                    int num = 0 ;
                    byte sheeStatusId = bean.getSheepStatusId().byteValue();
                    switch (sheeStatusId) {
                        case 8:
                            num = bean.getTwoNumber();
                            break;
                        case 9:
                            num = bean.getReserveCheckedNumber();
                            break;
                        case 13:
                            num = bean.getBreedingBreedNumber();
                            break;
                        case 14:
                            num = bean.getOneNumber();
                            break;
                        case 15:
                            num = bean.getBreedingBreedAfterNumber();
                            break;
                    }
                    remarkSb.append(" 孕检：" + num +"只, 未妊娠：" + bean.getDeadfetuscount()  + "只");
                    remarkSb.append(TextUtils.isEmpty(cleanRemark(bean.getRemark())) ? "" : " 备注：" + cleanRemark(bean.getRemark()));
                } else if (bean.getOperate().byteValue() == 6) {
                    // A nonzero dead-fetus count is shown before the remark; otherwise only the
                    // remark is added.
                    if (bean.getDeadfetuscount() != 0) {
                        remarkSb.append(bean.getDeadfetuscount() == 0 ? "" : " 产死胎：" + bean.getDeadfetuscount() + "只");
                        remarkSb.append(TextUtils.isEmpty(cleanRemark(bean.getRemark())) ? "" : " 备注：" + cleanRemark(bean.getRemark()));
                    } else {
                        remarkSb.append(TextUtils.isEmpty(cleanRemark(bean.getRemark())) ? "" : " 备注：" + cleanRemark(bean.getRemark()));
                    }
                } else if (bean.getOperate().byteValue() == 3 ||
                        bean.getOperate().byteValue() == 4 ||
                        bean.getOperate().byteValue() == 9 ||
                        bean.getOperate().byteValue() == 10) {
                    int num = 0 ;
                    // With a nonzero dead-fetus count, that count is shown as 周转 and the rest of
                    // operationNum as 调群. For example, operationNum 10 and count 4 give "
                    // 周转：4只,调群：6只", and equal values give only " 周转：4只". With a zero count, all of
                    // operationNum is shown as 调群.
                    if (bean.getDeadfetuscount() != 0) {
                        num = bean.getOperationNum() == bean.getDeadfetuscount() ? bean.getDeadfetuscount() : bean.getDeadfetuscount();
                        remarkSb.append( bean.getOperationNum() == bean.getDeadfetuscount() ? " 周转："+ num +"只": " 周转：" + num +"只,");
                        remarkSb.append(bean.getOperationNum() == bean.getDeadfetuscount() ? ""  :  "调群：" + (bean.getOperationNum() - bean.getDeadfetuscount()) +"只" );
                    } else {
                        num = bean.getOperationNum();
                        remarkSb.append("调群："+ num +"只");
                    }
                    remarkSb.append(TextUtils.isEmpty(cleanRemark(bean.getRemark())) ? "" : " 备注：" + cleanRemark(bean.getRemark()));

                } else {
                    remarkSb.append(TextUtils.isEmpty(cleanRemark(bean.getRemark())) ? "" : " 备注：" + cleanRemark(bean.getRemark()));
                }
            }
            // Each RemarkClass yields exactly one entry, in the bean's order.
            remarkList.add(remarkSb.toString());
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        // The title width is the screen width times dialogWidthRatio; a ratio of 0.8 on a 1080 px
        // screen gives 864 px.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);

        initRecycler(context);

        return view;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and a second unbind on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The adapter and a fresh layout manager are set each time; the
        // adapter is null if initRecycler returned early for a missing user. The divider is added
        // only when none exists, so repeated resumes do not stack dividers.
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (selectSheepFoldRecycler.getItemDecorationCount() == 0) {
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void initRecycler(Context context){
        //初始化RecyclerView
        User user=LoginUtils.getUser();
        // Without a logged-in user no adapter is created, so the list stays empty.
        if(user==null){
            LogUtils.e("用户没有登录");
            return;
        }

        user.getFarmId();
        // The adapter is created once per dialog instance. On a rebuilt view it is only notified
        // of the refilled list and the method returns, leaving onResume to attach it to the new
        // RecyclerView.
        if(adapter==null){
            adapter=new OperateRemarkRlAdapter(remarkList,context);
        }else{
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.setListener(new OperateRemarkRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(String item) {
                // Without a listener, a tap is ignored and the dialog stays open.
                if(clickListener!=null){
                    clickListener.onRemarkSelected(item);
                    dismiss();
                }
            }
        });
        //加载列表适配器
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
        // This path runs only when the adapter is first created, and onResume then finds the
        // existing decoration and adds none.
        selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
