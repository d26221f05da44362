/*
 * Lists sheep waiting to be eliminated in a vertical list, fetched from the server on
 * pull-to-refresh; initData triggers the first fetch. Tapping a row stores its position and opens
 * a fold dialog showing that sheep's code. When the dialog reports a selection, the sheep at the
 * stored position is sent for elimination. On success, that row is removed locally and the list is
 * reloaded. foldDialog is created in initUI and given its listener in initComponent, so initUI
 * must run first. The submit button in the layout is hidden.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Eliminate;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.eliminate.EliminateSheepVo;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.eliminate.adpter.StayEliminateAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StaytElimiFragment extends BaseFragment {
    @BindView(R.id.eliminate_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.eliminate_list_btn_submit)
    Button btnSubmit;
    @BindView(R.id.stay_elimi_num)
    TextView stayElimiNum;

    private StayEliminateAdapter adapter;
    /**
     * The adapter holds this same instance, so loads change it in place instead of replacing it.
     */
    public List<EliminateSheepVo> sheepList = new ArrayList<>();
    private ShortSelectFoldDialog foldDialog;
    private boolean firstStart = true;
    Unbinder unbinder;
    private List<String> checkedCodes = new ArrayList<>();
    /**
     * selectedPosition is set on a tap and read later in eliminateSheep. It links the row that was
     * tapped to the row that is eliminated.
     */
    private int selectedPosition, clickedPosition;
    private boolean isArtificial;
    private void showShortTurnDialog(final EliminateSheepVo sheep) {

        // The dialog is given only the tapped sheep's code. Which row to eliminate comes from
        // selectedPosition, not from this argument.
        foldDialog.setEarTagCode(sheep.getSheepCode());
        foldDialog.show(getFragmentManager(), "shortTurnDialog");
    }
    /**
     * Sends one elimination request for the sheep at selectedPosition. On success that row is
     * removed locally before autoRefresh() is called on the refresh layout.
     */
    private void eliminateSheep() {
        // The row is an EliminateSheepVo used through its Eliminate type, which is enough to read
        // getSheepId.
        Eliminate sheep = sheepList.get(selectedPosition);
         if (sheep == null) {
            showToast("淘汰羊只信息有误");
            return;
        }
        // The request takes an array of sheep IDs; here it holds just the one tapped sheep.
        String[] eartagArr = new String[1];
        eartagArr[0] = sheep.getSheepId();

        HttpMethods.getInstance().addEliminateSheep("", eartagArr , new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

            @Override
            public void onNext(Object response) {
                showToast("淘汰成功");
                // The row is removed and the view redrawn straight away, then autoRefresh reloads
                // the full list from the server.
                sheepList.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                smartRefresh.autoRefresh();
            }

        },context));


    }


    public void loadEliminateList() {
        LogUtils.i("--isArtifical=="+isArtificial);
        HttpMethods.getInstance().selectStayEliminateSheepList(true, new ProgressSubscriber<>(new SubscriberOnNextListener<EliminateWithSheepCodeListResult>() {

            @Override
            public void onNext(EliminateWithSheepCodeListResult results) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // The old size is taken before clearing so the removal notice covers exactly the
                // rows that were shown. For example, 5 rows give notifyItemRangeRemoved(0, 5).
                int s = sheepList.size();
                sheepList.clear();
                adapter.notifyItemRangeRemoved(0, s);

                // A null result leaves the list empty and the count label as it was.
                if (results == null) return;
                List<EliminateSheepVo> eliminateSheepVoList = results.getEliminateSheepVoList();
                // Rows change only for a non-empty result; the count label always shows the list size.
                if (eliminateSheepVoList != null && !eliminateSheepVoList.isEmpty()) {
                    sheepList.addAll(eliminateSheepVoList);

                    // The list was cleared above, so the new rows are inserted starting at
                    // position 0.
                    adapter.notifyItemRangeInserted(0, sheepList.size());
                }
                if (stayElimiNum != null) {
                    stayElimiNum.setText("淘汰羊只共："+sheepList.size()+"只");
                }
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // Errors leave the current rows and count as they are and only show the message.
                showToast(e.message);
            }

        }, context));

    }

    @Override
    public int getContentViewId() {
        return R.layout.stay_eliminate_layout;
    }

    @Override
    public void initComponent() {

        // The load-more callback is empty, so only a refresh changes the list.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadEliminateList();
            }
        });
        //短期转栏的对话框返回事件
        foldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String earTagCode, Fold fold) {
                // Adds the codes of every checked row to checkedCodes before elimination starts.
                for (EliminateSheepVo eliminate:sheepList){
                    if (eliminate.isCheck()){
                        checkedCodes.add(eliminate.getSheepCode());
                    }
                }
                // The fold passed to this callback is not forwarded; eliminateSheep works from
                // selectedPosition alone.
                eliminateSheep();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void initData() {
        // This fires the onRefresh set in initComponent, which calls loadEliminateList.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        // Starting text for the count. It is replaced once a list loads.
        stayElimiNum.setText("淘汰羊只共：0只");
        // The dialog is configured here before initComponent attaches its listener.
        foldDialog = new ShortSelectFoldDialog();
        foldDialog.setHideFold(true);
        foldDialog.setAllowEmptyShed(true);
        adapter = new StayEliminateAdapter(context, sheepList);
        adapter.setOnItemClickedListener(new StayEliminateAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(EliminateSheepVo sheepCheckBean, int position) {
                StaytElimiFragment.this.selectedPosition = position;
                showShortTurnDialog(sheepCheckBean);
            }

            @Override
            public void onItemLongClick(EliminateSheepVo sheepCheckBean, int position) {
                StaytElimiFragment.this.clickedPosition = position;
            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        btnSubmit.setVisibility(View.GONE);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which is why the load callbacks check
        // smartRefresh and stayElimiNum for null.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        firstStart = false;
    }
}
