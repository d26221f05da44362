/*
 * Shows V2ShedStatusVo sheds through ItemWeaningTagTitleRecyclerviewListAdapter. Tapping a shed
 * title flips its show flag, and tapping a fold opens targetActivity for a result.
 * setShedStatusList copies the given data into shedStatusList, the same list the adapter receives
 * in initUI, and shows the number of sheds. The non-empty path uses the adapter directly, so it
 * needs initUI to have run first.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.p_whole.model.V2ShedStatusVo;
import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.synero.zhongsheng.p_whole.ui.weaning.adapter.ItemWeaningTagTitleRecyclerviewListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Weaning_PtListFragment extends BaseFragment {

    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder29;

    public @BindView(R.id.shed_fold_count_recycler)
    RecyclerView recycler;

    private ItemWeaningTagTitleRecyclerviewListAdapter adapter;

    /**
     * Handed to the adapter in initUI and only ever changed in place, so the adapter always reads
     * the current data.
     */
    private List<V2ShedStatusVo> shedStatusList = new ArrayList<>();
    /**
     * 来自哪里
     */
    public int comeFrom = -1;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;


    /**
     * 第二层点击后跳转的activity
     */
    private Class<? extends BaseActivity> targetActivity;
    private Map<String, String> extras;


    public Weaning_PtListFragment() {

    }


    public void setShedStatusList(List<V2ShedStatusVo> shedStatusList) {
        if (shedStatusList == null || shedStatusList.isEmpty()) {
            countTv.setText("羊栏总个数：" + 0);
            EmptyListViewUtil.setEmptyViewState(shedStatusList,publicEmptyLayout, "");
            // The adapter check lets this empty branch run before initUI, while the non-empty path
            // below calls the adapter without a check.
            if (this.shedStatusList != null && adapter!=null ) {
                this.shedStatusList.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // Contents are replaced rather than the list object, keeping the adapter's reference
        // valid.
        this.shedStatusList.clear();

        this.shedStatusList.addAll(shedStatusList);
        int count = 0;
        int countEmpty1 = 0;
        int countEmpty2 = 0;
        for (V2ShedStatusVo shed : this.shedStatusList) {
            if (shed.getV2FoldVoList() != null) {
                count += shed.getV2FoldVoList().size();
            }
        }

        adapter.notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(shedStatusList,publicEmptyLayout, "");
        // The label counts sheds held, not folds; for example, two sheds give a count of 2.
        countTv.setText("羊栏总个数：" + this.shedStatusList.size());
        LogUtils.i("--还剩==" + countEmpty1 + "超过==" + countEmpty2);
    }

    /**
     * 点击之后要跳转的activity
     */
    public void setTargetActivity(Class<? extends BaseActivity> clz) {
        targetActivity = clz;
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_shed_fold_count_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Built over the shared shedStatusList, so later setShedStatusList calls show up after a
        // notify.
        adapter = new ItemWeaningTagTitleRecyclerviewListAdapter(context, shedStatusList);
        recycler.setAdapter(adapter);

        recycler.setLayoutManager(new LinearLayoutManager(context));

        adapter.setListener(new ItemWeaningTagTitleRecyclerviewListAdapter.OnItemClickedListener() {
            @Override
            public void onTitleClick(int position) {
                // Flips the shed's show flag and redraws only that row.
                shedStatusList.get(position).setShow(!shedStatusList.get(position).isShow());
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFoldClick(int position, int chicdPosition, String deviceId) {
                // Taps do nothing when no target is set or no sheds are held.
                if (targetActivity == null || shedStatusList.size() == 0) {
                    return;
                }
                // position picks the shed and chicdPosition picks the fold within that shed's
                // V2FoldVoList.
                V2foldVo v2foldVo = shedStatusList.get(position).getV2FoldVoList().get(chicdPosition);
                V2ShedStatusVo v2ShedStatusVo = shedStatusList.get(position);
                Intent intent = new Intent(context, targetActivity);

                // Null values are sent as empty strings so the started activity always gets these
                // keys.
                intent.putExtra("EXTRA_KEY_SHED", v2ShedStatusVo == null ? "" : v2ShedStatusVo.getShedName());
                intent.putExtra("foldId", v2foldVo == null ? "" : v2foldVo.getFoldId());
                intent.putExtra("foldName", v2foldVo == null ? "" : v2foldVo.getFoldName());

                intent.putExtra("COME_FROM", comeFrom);
                if (extras != null) {
                    for (Map.Entry<String, String> entry : extras.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                }
                // Started through the host activity, so the result with request code 305 is
                // delivered to that activity's onActivityResult.
                getActivity().startActivityForResult(intent, 305);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        EmptyListViewUtil.setEmptyViewState(shedStatusList, publicEmptyLayout, "");
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder29 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this relies on exactly one bind per onCreateView.
        unbinder29.unbind();
    }


}
