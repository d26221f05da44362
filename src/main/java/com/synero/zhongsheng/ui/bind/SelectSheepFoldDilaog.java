/*
 * A dialog fragment that lists the folds of one shed, optionally limited to a single fold status,
 * and reports the tapped fold to a listener. Callers must call setShed before the dialog is shown,
 * because initData immediately requests the folds by that shed's id. Each response replaces the
 * folds list and sorts it by orders. The first response also creates the adapter and its click
 * handling. Folds whose status differs from the requested one are then removed, and if none remain
 * the dialog shows a toast and closes. Tapping a fold passes it to the listener, may write the
 * shed and fold names into a caller-supplied TextView, and then dismisses the dialog.
 */
package com.synero.zhongsheng.ui.bind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SelectSheepFoldRecyclerviewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

public class SelectSheepFoldDilaog extends BaseDialogFragment {

    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    Unbinder unbinder;
    /**
     * Filled in place by the request callback and handed to the adapter, so removals made later by
     * filterFoldsByStatus reach the adapter through notifyDataSetChanged.
     */
    public List<Fold> folds = new ArrayList<>();
    private OnItemClickListen itemClickListener;
    private SelectSheepFoldRecyclerviewAdapter adapter;
    private RecyclerView.ItemDecoration divider;
    /**
     * Kept so that onDestroyView can unsubscribe, which stops callbacks from touching views after
     * they are released.
     */
    private Subscriber<FoldListResult> foldSubscriber;

    private Shed shed;
    private TextView shedNameView;
    // 当前的状态
    private int status = -1;

    public SelectSheepFoldDilaog() {
    }

    /**
     * A fragment recreated through the no-argument constructor gets status -1, so no filter
     * applies; the annotation silences the lint warning about this constructor.
     */
    @SuppressLint("ValidFragment")
    public SelectSheepFoldDilaog(int status) {
        this.status = status;
    }

    private void filterFoldsByStatus() {
        // The default of -1 means every fold is kept.
        if (status == -1) return;
        Iterator<Fold> iterator = folds.iterator();
        while (iterator.hasNext()) {
            Fold fold = iterator.next();
            Integer foldStatus = fold.getFoldStatus();
            // Example: with status 2, folds with statuses 1, 2 and 2 leave two entries.
            if (foldStatus != status) {
                iterator.remove();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Only a list emptied while a status filter is set closes the dialog; an empty response
        // with no filter returns early above and leaves the dialog open.
        if (folds.size() == 0) {
            showToast("无" + SheepFoldStatus.fromCode(this.status).getDescription());
            dismiss();
        }
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
        // Requires that setShed has already been called.
        loadFolds(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        // The cast assumes the title's parent is a LinearLayout. The width is the screen width
        // times dialogWidthRatio; for example, a 1080-pixel screen at a 0.8 ratio gives 864.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);
        selectSheepFoldTitle.setText("选择羊栏");
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (foldSubscriber != null) {
            foldSubscriber.unsubscribe();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until the first response, so this only reattaches it once it exists.
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
        addDivider();
    }

    private void addDivider() {
        // The previous decoration is removed first so that only one divider is ever attached;
        // otherwise each onResume would add another line.
        if (divider != null) {
            selectSheepFoldRecycler.removeItemDecoration(divider);
        }
        divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        selectSheepFoldRecycler.addItemDecoration(divider);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void loadFolds(Context context) {
        // An empty shed id stops before any request is made, so the list stays empty.
        if (TextUtils.isEmpty(shed.getShedId())) {
            showToast("请选择羊舍");
            return;
        }
        // The subscriber is stored in foldSubscriber as it is passed, so onDestroyView can cancel
        // it.
        HttpMethods.getInstance().selectFold(shed.getShedId(), foldSubscriber = new Subscriber<FoldListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = "未知错误";
                if (e instanceof ApiException) {
                    errorMsg = ((ApiException) e).message;
                }
                ToastUtils.showToast(context.getApplicationContext(), errorMsg);
            }

            @Override
            public void onNext(FoldListResult foldListResult) {
                folds.clear();
                folds.addAll(foldListResult.getFoldList());
                Collections.sort(folds, new Comparator<Fold>() {
                    @Override
                    public int compare(Fold o1, Fold o2) {
                        // Folds without orders sort first and the rest sort in ascending order;
                        // for example, orders null, 3, 1 become null, 1, 3.
                        Long orders1 = o1.getOrders();
                        Long orders2 = o2.getOrders();
                        if (orders1 == null) {
                            if (orders2 == null) {
                                return 0;
                            }
                            return -1;
                        }
                        if (orders2 == null) {
                            return 1;
                        }
                        int returnValues = 0;
                        if (orders1 < orders2) {
                            returnValues = -1;
                        } else if (orders1.equals(orders2)) {
                            returnValues = 0;
                        } else {
                            returnValues = 1;
                        }
                        return returnValues;
                    }
                });
                // The first response builds the adapter, layout and divider; later responses only
                // refresh the adapter.
                if (adapter == null) {
                    adapter = new SelectSheepFoldRecyclerviewAdapter(folds, context);
                    selectSheepFoldRecycler.setAdapter(adapter);
                    selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
                    addDivider();
                    adapter.setOnItemClickListen(new SelectSheepFoldRecyclerviewAdapter.OnItemClickListen() {
                        @Override
                        public void onItemClick(Fold fold) {
                            // The fold receives the shed's name and id only when a listener is
                            // set.
                            if (itemClickListener != null) {
                                fold.setShedName(shed.getShedName());
                                fold.setShedId(shed.getShedId());
                                itemClickListener.onFoldSelected(fold);
                            }
                            if (shedNameView != null) {
                                // Shows the shed name and the fold name separated by a space, in
                                // black text.
                                shedNameView.setText(shed.getShedName() + " " + fold.getFoldName());
                                shedNameView.setTextColor(Color.BLACK);
                            }
                            dismiss();
                        }
                    });
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Filtering runs after sorting and display, so the adapter briefly holds the full
                // list before unmatched folds are removed.
                filterFoldsByStatus();
            }
        });
    }


    public interface OnItemClickListen {
        void onFoldSelected(Fold fold);
    }

    public void setShedNameView(TextView shedNameView) {
        this.shedNameView = shedNameView;
    }

    public void setSelectable(boolean selectable) {
    }

    public void setItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
