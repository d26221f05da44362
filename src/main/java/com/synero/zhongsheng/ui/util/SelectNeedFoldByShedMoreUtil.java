/*
 * Keeps an editable list of rows, each holding one chosen shed, its folds and head counts, and
 * shows them in a RecyclerView through FoldByShedMoreRLAdapter. The constructor binds the views;
 * the setters that feed the adapter (setCheckMode, setShowEditLayout) must come before initView,
 * which creates the first empty row, the adapter and the listeners. setShedBeans must come after
 * initView, because it notifies the adapter. When a row gets a shed, the shed is checked against
 * the other rows. Its saved values are then restored from originalBeans, or its folds are fetched
 * from the server by mode. getShedAndFoldList turns the rows into ShedAndFoldList entries.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.model.other.FoldBatchResult;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.other.FoldWithBatch;
import com.synero.zhongsheng.model.util.FoldByShedMoreBean;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.ui.util.adapter.FoldByShedMoreRLAdapter;
import com.synero.zhongsheng.util.PublicOderByOdersUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectNeedFoldByShedMoreUtil {
    @BindView(R.id.select_need_fold_more)
    LinearLayout selectNeedFoldMore;
    @BindView(R.id.selec_need_fold_more_content_rl)
    MyRecyclerview selecNeedFoldMoreContentRL;
    @BindView(R.id.add_shed_ibtn)
    ImageButton addShedIbtn;
    /**
     * Optional; it is called only when the adapter reports a number change.
     */
    private DataListener dataListener;
    private Context context;
    private List<FoldByShedMoreBean> beans = new ArrayList<>();
    private FoldByShedMoreRLAdapter adapter;
    /**
     * A value of 1 fetches folds with selectBatchFold, and any other value uses selectFold. It is
     * read on each shed selection, so it may change after initView.
     */
    private int mode;
    /**
     * Holds the shed most recently picked in a row, and is set back to null after a fold load
     * succeeds.
     */
    private Shed selectedShed;
    private boolean requesting;
    /**
     * Copied into every Fold built on the batch path.
     */
    private String nowBatchId;
    /**
     * The same list object is handed to the adapter, so every change to it is followed by a notify
     * call.
     */
    private List<FoldByShedMoreBean> shedBeans;
    // 保存原始舍信息，选择已有舍时用于恢复值
    private List<FoldByShedMoreBean> originalBeans;
    /**
     * Defaults to false, so the add button does nothing until setAddEnabled(true) is called.
     */
    private boolean addEnabled;
    private boolean addVisible=false;
    private boolean checkMode;
    private boolean showEditLayout=true;
    /**
     * Holds the constructor's isAdd flag, and is only passed on to the adapter.
     */
    private final boolean readOnly;

    /**
     * Binds the three views from the given view, so that view must contain all their ids. The
     * adapter does not exist yet; initView creates it.
     */
    public SelectNeedFoldByShedMoreUtil(Context context, View view, boolean addVisible, boolean isAdd) {
        shedBeans = new ArrayList<>();
        originalBeans = new ArrayList<>();
        this.context = context;
        this.addVisible = addVisible;
        this.readOnly = isAdd;
        ButterKnife.bind(this, view);
    }

    /**
     * The caller must have set a shed on the row first. An empty shed id shows a toast and sends
     * no request.
     */
    private void validateAndLoad(final FoldByShedMoreBean fold) {
        if (TextUtils.isEmpty(fold.getShed().getShedId())) {
            ToastUtils.showToast(context.getApplicationContext(), "\u7f8a\u820d\u4fe1\u606f\u6709\u8bef");
            return;
        }

        if (mode == 1) {
            loadBatchFolds(fold);
        } else {
            loadFoldList(fold);
        }
    }

    /**
     * Runs only from initView, after the adapter exists, because the adapter is dereferenced here.
     */
    private void bindListeners() {
        adapter.setClickListener(new FoldByShedMoreRLAdapter.OnClickListener() {

            @Override
            public void onDelete(int position) {
                // The position comes from the adapter and indexes shedBeans directly.
                shedBeans.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShedSelected(Shed shed, int position) {
                // The duplicate check runs against every other row, including rows already set. On
                // a match, the edited row is removed if it had no shed yet; a row that has one
                // keeps it.
                selectedShed = shed;
                if (selectedShed != null) {
                    FoldByShedMoreBean fold = shedBeans.get(position);
                    boolean isShedRepeat = false;
                    if (shedBeans.size() != 0) {
                        for (FoldByShedMoreBean shedBean : shedBeans) {
                            // The identity test skips the edited row itself, so picking the row's
                            // current shed again is not a duplicate.
                            if (shedBean != fold && shedBean.getShed() != null && (TextUtils.equals(shedBean.getShed().getShedId(), selectedShed.getShedId()))) {
                                isShedRepeat = true;
                            }
                        }
                    }
                    if (isShedRepeat) {
                        ToastUtils.showToast(context, "\u6b64\u6279\u6b21\u5df2\u5b58\u5728\u6b64\u820d\uff0c\u8bf7\u5728\u6b64\u820d\u4e2d\u4fee\u6539\u680f");
                        if (fold.getShed() == null) {
                            shedBeans.remove(position);
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    boolean isHas = false;
                    // If the shed was one of those given to setShedBeans, its saved counts and
                    // folds are copied back with no request. For example, a row starting on shed A
                    // with count 30 is switched to B and then back to A; it gets a total count of
                    // 30 and A's fold list again.
                    for (FoldByShedMoreBean shedBean : originalBeans) {
                        if (shedBean.getShed() != null && (TextUtils.equals(shedBean.getShed().getShedId(), selectedShed.getShedId()))) {
                            fold.setTotalCount(shedBean.getTotalCount());
                            fold.setSetNumCount(shedBean.getSetNumCount());
                            fold.setTurnInCount(shedBean.getTurnInCount());
                            fold.setTurnCount(shedBean.getTurnCount());
                            fold.setFoldList(shedBean.getFoldList());
                            fold.setFoldList(shedBean.getFoldList());
                            fold.setShowEditLayout(shedBean.isShowEditLayout());
                            fold.setShed(selectedShed);
                            isHas = true;
                        }
                    }
                    // The adapter is notified before the early return, so a restored row is
                    // redrawn.
                    adapter.notifyDataSetChanged();
                    if (isHas) {
                        return;
                    }
                    // The shed is new to this batch, so the row takes it and its folds are loaded
                    // from the server.
                    fold.setShed(selectedShed);
                    validateAndLoad(fold);
                } else {
                    ToastUtils.showToast(context.getApplicationContext(), "\u8bf7\u9009\u62e9\u820d");
                }
            }

            @Override
            public void onNumChanged() {
                if (dataListener != null) {
                    dataListener.onChanged();
                }
            }
        });

        addShedIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!addEnabled) {
                    return;
                }
                // The new row starts with no shed. If the user later picks a shed already in
                // another row, the shed-selection handler removes this row again.
                FoldByShedMoreBean foldByShedMoreBean = new FoldByShedMoreBean();
                foldByShedMoreBean.setShed(null);
                shedBeans.add(foldByShedMoreBean);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onFoldsLoaded() { }

    /**
     * Each FoldWithBatch is turned into a Fold tagged with this row's shed and nowBatchId. The
     * list is sorted and replaces the row's folds.
     */
    private void loadBatchFolds(final FoldByShedMoreBean fold) {
        HttpMethods.getInstance().selectBatchFold(fold.getShed().getShedId(),
                new Subscriber<FoldBatchResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the server message for an ApiException and a fixed text otherwise.
                        // The row keeps its new shed and its old fold list.
                        String message = "\u672a\u77e5\u9519\u8bef";
                        if (e instanceof ApiException) {
                            message = ((ApiException) e).message;
                        }
                        ToastUtils.showToast(context.getApplicationContext(), message);
                    }

                    @Override
                    public void onNext(FoldBatchResult foldBatchResult) {
                        List<Fold> foldList = new ArrayList<>();
                        // A null result or a null list leaves the fold list empty, but the row is
                        // still reset below.
                        if(foldBatchResult!=null && foldBatchResult.getFoldWithBatchList()!=null) {
                            for (FoldWithBatch foldWithBatch : foldBatchResult.getFoldWithBatchList()) {
                                Fold fold1 = new Fold();
                                fold1.setFoldId(foldWithBatch.getFoldId());
                                fold1.setFoldName(foldWithBatch.getFoldName());
                                fold1.setShedName(fold.getShed().getShedName());
                                fold1.setShedId(fold.getShed().getShedId());
                                fold1.setBatchName(foldWithBatch.getBatchName());
                                fold1.setStageName(foldWithBatch.getStageName());
                                fold1.setBatchId(foldWithBatch.getBatchId());
                                fold1.setOrders(foldWithBatch.getOrders());
                                fold1.setNowBatchId(nowBatchId);
                                fold1.setStageType(foldWithBatch.getStageType());
                                fold1.setDay(foldWithBatch.getDay());
                                foldList.add(fold1);
                            }
                        }
                        // All four counts go back to zero because the row now shows another shed's
                        // folds.
                        fold.setTurnCount(0);
                        fold.setTurnInCount(0);
                        fold.setSetNumCount(0);
                        fold.setTotalCount(0);
                        PublicOderByOdersUtil.orderByOrderIds(foldList);
                        fold.setFoldList(foldList);
                        // The edit layout is set on every row, not just this one. With one row it
                        // is hidden; with two or more rows all of them show it.
                        if (shedBeans.size() >= 2) {
                            for (FoldByShedMoreBean foldByShedMoreBean : shedBeans) {
                                foldByShedMoreBean.setShowEditLayout(true);
                            }
                        } else {
                            for (FoldByShedMoreBean foldByShedMoreBean : shedBeans) {
                                foldByShedMoreBean.setShowEditLayout(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        selectedShed = null;
                        requesting = false;

                        onFoldsLoaded();
                    }
                });
    }

    /**
     * Replaces the row's folds with the sorted fold list from the result. Only the set-number and
     * total counts are reset; the turn counts keep their values.
     */
    private void loadFoldList(final FoldByShedMoreBean fold) {
        HttpMethods.getInstance().selectFold(fold.getShed().getShedId(),
                new Subscriber<FoldListResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = "\u672a\u77e5\u9519\u8bef";
                        if (e instanceof ApiException) {
                            message = ((ApiException) e).message;
                        }
                        ToastUtils.showToast(context.getApplicationContext(), message);
                    }

                    @Override
                    public void onNext(FoldListResult foldListResult) {
                        List<Fold> list = new ArrayList<>();
                        list.addAll(foldListResult.getFoldList());
                        PublicOderByOdersUtil.orderByOrderIds(list);
                        fold.setFoldList(list);
                        fold.setSetNumCount(0);
                        fold.setTotalCount(0);
                        // Same rule as the batch path: the edit layout is hidden with a single row
                        // and shown on every row when there are two or more.
                        if (shedBeans.size() >= 2) {
                            for (FoldByShedMoreBean foldByShedMoreBean : shedBeans) {
                                foldByShedMoreBean.setShowEditLayout(true);
                            }
                        } else {
                            for (FoldByShedMoreBean foldByShedMoreBean : shedBeans) {
                                foldByShedMoreBean.setShowEditLayout(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        selectedShed = null;
                        requesting = false;
                        onFoldsLoaded();
                    }
                });
    }

    /**
     * Only read when initView builds the adapter, so it has no effect once initView has run.
     */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    /**
     * Removes every row, including the starting empty one. The null check on adapter lets this run
     * before initView.
     */
    public void clear() {
        if (shedBeans != null) {
            shedBeans.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes one entry per row, in display order. The lamb count is total − turned out + turned in;
     * for example, 50 − 8 + 3 gives 45. A row with no shed gets an empty name and id. foldIdList
     * holds only the selected folds, while foldList carries them all.
     */
    public List<ShedAndFoldList> getShedAndFoldList() {
        List<ShedAndFoldList> lists = new ArrayList<>();
        for (FoldByShedMoreBean shed : shedBeans) {
            List<String> foldIds = new ArrayList<>();
            ShedAndFoldList shedAndFoldList = new ShedAndFoldList();
            shedAndFoldList.setLambCount(shed.getTotalCount() - shed.getTurnCount() + shed.getTurnInCount());
            shedAndFoldList.setTotalCount(shed.getTotalCount());
            shedAndFoldList.setTurnCountCOunt(shed.getTurnCount());
            shedAndFoldList.setShedName(shed.getShed() == null ? "" : shed.getShed().getShedName());
            shedAndFoldList.setShedId(shed.getShed() == null ? "" : shed.getShed().getShedId());
            if (shed.getFoldList() != null) {
                for (Fold fold : shed.getFoldList()) {
                    if (fold.isSelect()) {
                        foldIds.add(fold.getFoldId());
                    }
                }
            }
            shedAndFoldList.setFoldIdList(foldIds);
            shedAndFoldList.setFoldList(shed.getFoldList());
            lists.add(shedAndFoldList);
        }
        return lists;
    }


    /**
     * Sets the add button's visibility from addVisible, adds one empty row and builds the adapter
     * over shedBeans. It then attaches the adapter and binds the listeners.
     */
    public void initView() {
        if (addVisible) {
            addShedIbtn.setVisibility(View.VISIBLE);
        } else {
            addShedIbtn.setVisibility(View.GONE);

        }
        FoldByShedMoreBean shed = new FoldByShedMoreBean();
        shed.setShed(null);
        shedBeans.add(shed);
        adapter = new FoldByShedMoreRLAdapter(context, shedBeans, addVisible, readOnly,showEditLayout,checkMode,handler);
        selecNeedFoldMoreContentRL.setLayoutManager(new LinearLayoutManager(context));
        selecNeedFoldMoreContentRL.addItemDecoration(
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        selecNeedFoldMoreContentRL.setAdapter(adapter);
        bindListeners();
    }
    /**
     * A no-argument Handler attaches to the Looper of the thread that creates this object. It is
     * passed to the adapter: a message with what 200 redraws only the row at arg1.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==200){
                int position = msg.arg1;
                if (adapter!=null) {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    };
    /**
     * Replaces all rows with one per TurnSiteShedBean and fills a parallel originalBeans list,
     * which the shed-selection handler uses to restore values. A null argument changes nothing. An
     * entry without a shed becomes a row with no shed and no total count set.
     */
    public void setShedBeans(List<TurnSiteShedBean> shedBeans) {
        if (shedBeans != null) {
            this.shedBeans.clear();
            originalBeans.clear();
            for (TurnSiteShedBean shed : shedBeans) {
                FoldByShedMoreBean sBean = new FoldByShedMoreBean();
                FoldByShedMoreBean oBean = new FoldByShedMoreBean();

                if (shed.getShed() != null) {
                    sBean.setShed(shed.getShed());
                    oBean.setShed(shed.getShed());
                    sBean.setTotalCount(shed.getShed().getCount());
                    oBean.setTotalCount(shed.getShed().getCount());
                }
                if (shed.getFoldList() != null) {
                    for (Fold fold : shed.getFoldList()) {
                    }
                    sBean.setFoldList(shed.getFoldList());
                    oBean.setFoldList(shed.getFoldList());
                }
                this.shedBeans.add(sBean);
                originalBeans.add(oBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be set before a batch-mode selection, since its value is copied into the Folds at load
     * time.
     */
    public void setNowBatchId(String nowBatchId) {
        this.nowBatchId = nowBatchId;
    }

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    /**
     * Only read when initView builds the adapter.
     */
    public void setShowEditLayout(boolean showEditLayout) {
        this.showEditLayout = showEditLayout;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Callback for any count change in a row, as reported by the adapter.
     */
    public interface DataListener {
        void onChanged();
    }
}
