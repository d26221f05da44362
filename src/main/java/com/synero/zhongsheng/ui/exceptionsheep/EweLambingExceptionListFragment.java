/*
 * Shows a paged, pull-to-refresh list of abnormal ewe lambing records, filtered by a day count
 * typed into an edit field and by a sheep category picked from a dialog, and lets the user report
 * a tapped sheep after confirming. initUI builds the dialogs and adapter, and initComponent
 * attaches listeners to them. initData fetches the server's default day limit, and writing it into
 * the field starts the first load. Every filter change and each successful report calls
 * autoRefresh, which resets paging and reloads page one through loadExceptionList. abnormalList is
 * shared with the adapter, so it is changed in place and never replaced.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.EweLambingExceptionRecyclerViewAdapter;
import com.synero.zhongsheng.ui.exceptionsheep.model.AbnormalSheepMessageV3Result;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EweLambingExceptionListFragment extends BaseFragment {
    @BindView(R.id.exception_sheep_list_recycler_view)
    RecyclerView exceptionSheepListRecyclerView;
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView; onDestroyView releases it, and a
     * second unbind throws IllegalStateException.
     */
    Unbinder unbinder74;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.time_et)
    EditText timeEt;
    @BindView(R.id.num_tv)
    TextView numTv;
    private EweLambingExceptionRecyclerViewAdapter adapter;
    /**
     * Backing list handed to the adapter in initUI; it is cleared and appended in place so the
     * adapter keeps reading the same instance.
     */
    private List<AbnormalSheepMessageV3Result.AbnormalSheepMessageV3> abnormalList = new ArrayList<>();
    private String categoryId;
    private SelectSheepVarietiesDilaog varietiesDialog;
    private ConfirmTipBoxDialog tipDialog3;
    private AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 selectedMessage;

    /**
     * Filter span in milliseconds, derived from timeEt; it stays null until the field first holds
     * text and is sent to the server unchanged.
     */
    private Long timeFilter = null;
    private int pageSize = 10;
    /**
     * Next page to request; it starts at 1 and advances only after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Day limit taken from the server's "day" entry, 0 when that entry is absent; it is sent with
     * every list request.
     */
    private int days = 0;
    /**
     * Page number of the request last sent; when it equals currentPage, no further page is known
     * to exist, so loadExceptionList stops.
     */
    private int lastPage = 0;

    @Override
    public int getContentViewId() {
        return R.layout.ewe_lambing_exception_list;
    }

    @Override
    public void initComponent() {
        // Relies on tipDialog3 and varietiesDialog having been created in initUI; if this ran
        // first, these calls would throw NullPointerException.
        tipDialog3.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if(tipDialog3 != null && tipDialog3.isVisible()){
                    tipDialog3.dismiss();
                }
            }

            @Override
            public void rightClick() {
                // The report runs only when a row was tapped; selectedMessage is set by the
                // adapter's click handler and cleared after a successful report.
                if(selectedMessage != null){
                    reportSheep(selectedMessage);
                }
            }
        });
        TextWatcherHelper watcherHelper = new TextWatcherHelper() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String text = s.toString();
                // Example: text "3" gives 3 × 86,400,000 = 259,200,000 ms, computed in long
                // because the Long operand is unboxed; empty text leaves timeFilter at its
                // previous value, but the list still refreshes.
                if(!TextUtils.isEmpty(text)){
                    // days -> milliseconds
                    timeFilter = Long.valueOf(text) * 1000 * 60 * 60 * 24;
                }
                // autoRefresh fires the OnRefreshListener set below, so a changed filter reloads
                // from page 1.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }
        };
        timeEt.addTextChangedListener(watcherHelper);
        // The chosen category's id becomes the categoryId filter, and its name replaces the
        // selector text before the list reloads.
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory farmCategory) {
                varietiesDialog.dismiss();
                categoryId = farmCategory.getCategoryId();
                sheepVarietiesContent.setText(farmCategory.getCategoryName());
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting lastPage is needed: if the last load was page 1 with 4 rows,
                // currentPage and lastPage are both 1, and without the reset the guard in
                // loadExceptionList would block the refresh.
                currentPage = 1;
                lastPage = 0;
                loadExceptionList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more reuses currentPage as it was advanced by the last full response;
                // nothing is incremented here.
                loadExceptionList();
            }
        });
    }

    /**
     * Requests page currentPage with the current filters and merges the result into abnormalList.
     * Trace: page 1 returns 10 rows, so currentPage becomes 2 and lastPage is 1. Load-more then
     * fetches page 2, which returns 4 rows, so currentPage stays 2 and lastPage becomes 2. The
     * next load-more hits the guard, shows a toast and only ends the load-more animation.
     */
    private void loadExceptionList() {
        // Reached when the previous response was short, or when a request for this page is already
        // in flight.
        if(lastPage == currentPage){
            showToast("到底了，暂无更多！");
            if(refreshLayout != null){
                refreshLayout.finishLoadMore();
            }
            return;
        }
        lastPage = currentPage;
        HttpMethods.getInstance().selectEweLambingExceptionList(timeFilter, currentPage, pageSize, days, categoryId, new ProgressSubscriber(new SubscriberOnNextListener<AbnormalSheepMessageV3Result>() {
            @Override
            public void onNext(AbnormalSheepMessageV3Result o) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.notifyDataSetChanged();
                // Clearing is tested before currentPage is advanced, so a page-1 response replaces
                // the list and later pages append to it.
                if(currentPage == 1){
                    abnormalList.clear();
                }
                // A page counts as full when it holds at least pageSize (10) rows; only then is
                // there a next page to ask for.
                if(o != null && o.getAbnormalList().size() != 0 && o.getAbnormalList().size() >=  pageSize){
                    currentPage = currentPage + 1;
                }
                List<AbnormalSheepMessageV3Result.AbnormalSheepMessageV3> list = o.getAbnormalList();
                abnormalList.addAll(list);
                EmptyListViewUtil.setEmptyViewState(abnormalList, publicEmptyLayout, "");
                // Sorts the whole merged list newest time first, with null times after all timed
                // rows: times 5, null and 9 end up as 9, 5, null. Because the sort spans every
                // loaded page, rows from a later page can land above earlier ones.
                Collections.sort(abnormalList, new Comparator<AbnormalSheepMessageV3Result.AbnormalSheepMessageV3>() {
                    @Override
                    public int compare(AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 o1, AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 o2) {
                        Long t1 = o1.getTime();
                        Long t2 = o2.getTime();
                        if(t1 == null){
                            return t2 == null ? 0 : 1;
                        }else if(t2 == null){
                            return -1;
                        }else{
                            return t2.compareTo(t1);
                        }

                    }
                });
                // Shows the number of rows loaded so far, not a server-side total.
                numTv.setText(abnormalList.size() + "");
                adapter.notifyItemRangeInserted(0, abnormalList.size());
            }

            @Override
            public void onError(ApiException e) {
                // lastPage is reset after a failure, so a later load-more asks for that page again.
                lastPage = 0;
                numTv.setText(abnormalList.size() + "");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initData() {
        loadDayLimit();
    }

    private void loadDayLimit(){
        // Fetches the default day limit that seeds both the days parameter and the text in timeEt.
        HttpMethods.getInstance().getDeliveryExceptionListByDay(new ProgressSubscriber(new SubscriberOnNextListener<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> map) {
                if(map != null && map.get("day") != null){
                    days = map.get("day");
                }
                // Writing into timeEt fires the text watcher, which sets timeFilter from this day
                // count and refreshes; "0" is written even when the map lacks "day", so timeFilter
                // becomes 0.
                timeEt.setText(days + "");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                // On failure this method starts no list load, and timeFilter stays null.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Reports one sheep by its code through requestInsertStayEliminateSheep with the fixed value
     * 9; the call takes an array, so the code is wrapped in a one-element array.
     */
    private void reportSheep(AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 message){
        String[] sheepCodes = new String[1];
        sheepCodes[0] = message.getSheepCode();
        HttpMethods.getInstance().requestInsertStayEliminateSheep(sheepCodes, 9, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (tipDialog3 != null && tipDialog3.isVisible()) {
                    tipDialog3.dismiss();
                }
                // Clearing selectedMessage means a later confirm click does nothing until another
                // row is tapped; the refresh then reloads the list from page 1.
                selectedMessage = null;
                tipDialog3.dismiss();
                showToast("上报成功");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                if(tipDialog3 != null && tipDialog3.isVisible()){
                    tipDialog3.dismiss();
                }
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // Both dialogs are created here, before initComponent attaches listeners to them.
        tipDialog3 = new ConfirmTipBoxDialog();
        exceptionSheepListRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
        // The adapter reads abnormalList directly, so the changes made in loadExceptionList appear
        // after its notify calls.
        adapter = new EweLambingExceptionRecyclerViewAdapter(context, abnormalList, null);
        adapter.setOnItemClickedListener(new EweLambingExceptionRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 sheep) {
                // Stores the tapped row for rightClick; nothing is sent until the user confirms in
                // the dialog.
                selectedMessage = sheep;
                tipDialog3.setContent("您是否确认，需要上报建议淘汰，此羊只？");
                tipDialog3.show(getFragmentManager(), "dialog");
            }

            @Override
            public void onActionClicked(AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 sheep) {

            }
        });
        exceptionSheepListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        exceptionSheepListRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the bound view fields and the click route to selectVarietiesData; these fields are
        // null before this call and after onDestroyView.
        unbinder74 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view reference; calling it a second time throws
        // IllegalStateException.
        unbinder74.unbind();
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        // What happens after a category is chosen is handled by the listener set in initComponent.
        varietiesDialog.show(getFragmentManager(), "selectVarieties");
    }
}
