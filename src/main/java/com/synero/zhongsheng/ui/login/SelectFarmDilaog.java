/*
 * Shows a dialog that lists the farms passed in as a JSON array under the "jsonArray" argument and
 * reports the one tapped. onCreateView binds the views, replaces farmList with the parsed farms,
 * sizes the title and calls setupRecycler. setupRecycler builds the adapter once, and only while a
 * user is logged in. onResume reattaches the adapter and layout manager on every show, and
 * dividerAdded keeps the divider from being added twice to one view. A tapped farm goes to the
 * listener set with setItemClickListener, and then the dialog closes.
 */
package com.synero.zhongsheng.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.ui.login.adapter.SelectFarmRlAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectFarmDilaog extends BaseDialogFragment {
    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    private SelectFarmRlAdapter farmAdapter;
    /**
     * Cleared and refilled from the arguments on each onCreateView. The adapter is given this same
     * list.
     */
    public List<Farm> farmList = new ArrayList<>();
    Unbinder unbinder;
    private ClickItemListener itemClickListener;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * True once a divider decoration is on the current recycler. It is reset in onDestroyView
     * because a new view needs its own divider.
     */
    private boolean dividerAdded;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String jsonArray = bundle.getString("jsonArray", "");
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }


    /**
     * farmList is cleared first, so a recreated view does not list the same farms twice. A null
     * Gson result leaves the list empty.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        farmList.clear();
        if (bundle != null) {
            String jsonArray = bundle.getString("jsonArray", "");
            List<Farm> farmlist = GsonUtil.getInstance().getGson().fromJson(jsonArray, new TypeToken<List<Farm>>() {
            }.getType());
            if (farmlist != null) {
                this.farmList.addAll(farmlist);
            }
        }
        //设置title布局宽度
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        // The title width is the screen width times dialogWidthRatio, truncated to int. A ratio of
        // 0.8 on a 1080-pixel screen gives 864.
        param.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(param);
        selectSheepFoldTitle.setText("选择羊场");
        setupRecycler(context);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView.
        unbinder.unbind();
        dividerAdded = false;
    }

    /**
     * Runs after onCreateView on every show and sets the adapter and a fresh layout manager again.
     * The divider is added only if setupRecycler has not already added one.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectSheepFoldRecycler.setAdapter(farmAdapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (!dividerAdded) {
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            dividerAdded = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * With no logged-in user it logs and returns, leaving the recycler without an adapter. The
     * first call creates the adapter on farmList and wires item clicks; later calls only ask it to
     * redraw.
     */
    public void setupRecycler(Context context) {
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        user.getFarmId();
        if (farmAdapter == null) {
            farmAdapter = new SelectFarmRlAdapter(farmList, context);
            farmAdapter.setOnItemClickListener(new SelectFarmRlAdapter.OnItemClickListen() {
                @Override
                public void onItemClick(Farm data) {
                    // A tap with no registered listener neither reports the farm nor closes the
                    // dialog.
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(data);
                        dismiss();
                    }
                }
            });
            selectSheepFoldRecycler.setAdapter(farmAdapter);
            selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            dividerAdded = true;
        } else {
            farmAdapter.notifyDataSetChanged();
        }

    }
    public interface ClickItemListener{
        public void onItemClick(Farm farm);
    }

    public void setItemClickListener(ClickItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
