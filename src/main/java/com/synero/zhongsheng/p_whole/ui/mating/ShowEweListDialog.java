/*
 * Dialog fragment that lists ewes in a RecyclerView under a title. The caller fills sheepList and
 * the title through setSheepData. onCreateView binds the views, sizes the title to the dialog
 * width and calls setupAdapter. setupAdapter builds the adapter only once and only when a user is
 * logged in. onResume attaches that adapter again if the recycler holds a different one, and
 * onStart applies the chosen title or the default. Row taps are passed to clickListener by
 * position.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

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
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.DialogEweListAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示母羊列表弹窗
 */
public class ShowEweListDialog extends BaseDialogFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding twice
     * throws.
     */
    Unbinder unbinder;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.empty_tv)
    TextView emptyTv;

    /**
     * The adapter is built on this same list object, so setSheepData changes what it shows.
     */
    public List<Sheep> sheepList = new ArrayList<>();
    private DialogEweListAdapter adapter;
    /**
     * Receives row positions from the adapter; null means taps are ignored.
     */
    private ClickItemListener clickListener;

    /**
     * Title applied in onStart; null or empty falls back to the default title.
     */
    private String selectTitle;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("httpType");
        }

    }

    @Override
    public void initComponent() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("foldTypeCode");
            arguments.getInt("httpType");
            arguments.getString("emptyContent");
        }
        // The cast requires the title's parent to be a LinearLayout. Width is screen width times
        // dialogWidthRatio, so a 1080 px screen with a ratio of 0.8 gives 864 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);
        selectSheepFoldTitle.setText("参配母羊");

        // Runs after bind because it sets the adapter on the bound recycler.
        setupAdapter(context);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches again only when the recycler's adapter differs from the field. If no user was
        // logged in, both are null and nothing happens.
        if (selectSheepFoldRecycler.getAdapter() != adapter) {
            selectSheepFoldRecycler.setAdapter(adapter);
            selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        selectSheepFoldTitle.setText(TextUtils.isEmpty(selectTitle) ? "参配母羊" : selectTitle);
    }

    public void setupAdapter(Context context) {
        // Without a logged-in user no adapter is made, so the list stays blank.
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        user.getFarmId();

        // The first call creates and attaches the adapter; later calls only refresh the existing
        // rows.
        if (adapter == null) {
            adapter = new DialogEweListAdapter(sheepList, context);
            adapter.setOnItemClickListener(new DialogEweListAdapter.OnItemClickListen() {
                @Override
                public void onItemClick(int position) {
                    if (clickListener != null) {
                        // The position indexes sheepList as the adapter saw it.
                        clickListener.onItemClick(position);
                    }
                }
            });
            selectSheepFoldRecycler.setAdapter(adapter);
            selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置点击的条目数据
     */
    public void setSheepData(List<Sheep> list, String selectTitle) {
        // Nothing is refreshed here, so an existing adapter shows the new rows only after a later
        // setupAdapter call. A null list throws at addAll, after the old rows have already been
        // cleared.
        sheepList.clear();
        this.selectTitle = selectTitle;
        sheepList.addAll(list);
    }

    /**
     * 设置弹窗条目监听
     */

    public interface ClickItemListener {
        /**
         * 条目点击监听
         */
        void onItemClick(int position);
    }
}
