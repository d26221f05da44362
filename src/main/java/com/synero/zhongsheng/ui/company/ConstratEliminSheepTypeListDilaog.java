/*
 * Dialog listing sheep pending elimination, counted by sheep type. initData takes a JSON string
 * from the "sheepList" argument, and onCreateView binds views, sizes the title and creates the
 * adapter over dataList. onStart decodes the JSON into "name,yesterday,today" strings in that same
 * list and notifies the adapter. onResume re-attaches the adapter, a layout manager and a single
 * divider. Tapping an item hands its string to the listener and closes the dialog.
 */
package com.synero.zhongsheng.ui.company;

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
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司端待淘汰羊类型对比列表弹窗
 */

public class ConstratEliminSheepTypeListDilaog extends BaseDialogFragment {
    /**
     * These four fields are filled by ButterKnife in onCreateView and nulled by unbind in
     * onDestroyView.
     */
    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.yesterday_tag)
    TextView yesterdayTag;

    Unbinder unbinder;
    /**
     * Remains null when setupAdapter finds no logged-in user, in which case onResume attaches a
     * null adapter.
     */
    private ConstratEliminSheepTypeRlAdapter adapter;
    /**
     * Kept so onResume can remove the previous divider before adding a new one; otherwise each
     * resume would stack another divider.
     */
    private DividerItemDecoration divider;
    /**
     * Item clicks are forwarded, and the dialog dismissed, only when this is non-null.
     */
    private  ClickItemListener listener;
    /**
     * Raw JSON array of EliminRemarkBean objects; it is decoded in onStart, not in initData.
     */
    private String sheepList;


    public ConstratEliminSheepTypeListDilaog() {

    }

    /**
     * Receives the clicked row's string, as produced by the adapter.
     */
    public interface ClickItemListener {
        void onItemClick(String sendString);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Without arguments, sheepList stays null and onStart skips decoding, leaving dataList
        // unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.sheepList = bundle.getString("sheepList");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.elimin_list_dialog_layout;
    }

    @Override
    public void initUI() {

    }
   /**
    * The adapter is built on this same list instance, so onStart's changes show after
    * notifyDataSetChanged. Entries are comma-joined: type name, yesterday count, today count.
    */
   public List<String> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        yesterdayTag.setVisibility(View.GONE);
        // The cast requires the title's parent to be a LinearLayout, otherwise ClassCastException
        // is thrown.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();  //取控件tv当前的布局参数
        int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // The title width is the screen width scaled by dialogWidthRatio and truncated to int; for
        // example, 1080 pixels with a ratio of 0.8 gives 864.
        int width = (int) (screenWidth * dialogWidthRatio);
        param.width = width;
        selectSheepFoldTitle.setLayoutParams(param);
        selectSheepFoldTitle.setText("待淘汰羊类型");
        // Must run after ButterKnife.bind, because setupAdapter configures
        // selectSheepFoldRecycler.
        setupAdapter(context);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaching on every resume is harmless when the adapter is already set, and keeps the
        // recycler configured after the view is recreated.
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (divider != null) {
            selectSheepFoldRecycler.removeItemDecoration(divider);
        }
        divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        selectSheepFoldRecycler.addItemDecoration(divider);
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty or null JSON string skips decoding, and dataList keeps its earlier contents;
        // dataList is cleared only when decoding yields a list.
        if (!TextUtils.isEmpty(sheepList)) {
         List<EliminRemarkBean> sheepStatusRecordListDTOList =new Gson().fromJson(sheepList, new TypeToken<List<EliminRemarkBean>>() {
         }.getType());
            if (sheepStatusRecordListDTOList != null) {
                dataList.clear();
                 for( EliminRemarkBean eliminRemarkBean: sheepStatusRecordListDTOList){
                    // Status id -200 marks the total entry, so it is labelled 合计 instead of a type
                    // name; yesterday 10 and today 12 give "合计,10,12".
                    if(eliminRemarkBean.getSheepStatusId() == -200){
                        dataList.add("合计,"+eliminRemarkBean.getYesterdayNum()+","+eliminRemarkBean.getTodayNum());
                    }else{
                        // Other ids are named through ReportSheepType.getNameByCode and joined
                        // with the two counts in the same comma format.
                        dataList.add(ReportSheepType.getNameByCode(eliminRemarkBean.getSheepStatusId())+","+
                                eliminRemarkBean.getYesterdayNum()+","+eliminRemarkBean.getTodayNum());
                    }
                }
            }
        }
        // setupAdapter creates adapter only when a user is logged
        // in.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Creates the adapter over dataList on the first call, wires item clicks to the listener, and
     * configures the recycler; a later call only notifies the existing adapter. Without a
     * logged-in user it logs an error and returns before any of this.
     */
    public void setupAdapter(Context context) {
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        user.getFarmId();
        // The null check prevents a second adapter and a duplicate divider if this method runs
        // again.
        if (adapter == null) {
            adapter = new ConstratEliminSheepTypeRlAdapter(dataList, context);
            adapter.setOnItemClickListener(new ConstratEliminSheepTypeRlAdapter.OnItemClickListen() {
                @Override
                public void onItemClick(String type) {
                    if (listener != null) {
                        listener.onItemClick(type);
                        dismiss();
                    }
                }
            });
            selectSheepFoldRecycler.setAdapter(adapter);
            selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
            divider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            selectSheepFoldRecycler.addItemDecoration(divider);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
