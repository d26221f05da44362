/*
 * Dialog that loads a farm's sheds from the server and lets the user pick one. initData reads the
 * request options from the fragment arguments and calls loadSheds, whose subscriber refills
 * shedList, sorts it, builds the adapter on the first result and shows or hides the empty message.
 * A click on a shed either hands it to a SelectSheepFoldDilaog built in onCreateView so a fold can
 * be chosen, or, when skipFold is set or the placeholder row was picked, stores it as the selected
 * shed and writes its name into the caller's shedTextView. The fold chosen in that second dialog
 * comes back through its listener and is read with getFold.
 */
package com.synero.zhongsheng.ui.bind;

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
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SelectSheepShedRecyclerviewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class SelectSheepShedDilaog  extends BaseDialogFragment {
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }
    /**
     * 隐藏栏舍对话框
     */
    @Override
    protected void dismissDialog() {
        // The base class closes the dialog first; the dismiss listener is told only afterwards.
        super.dismissDialog();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing int keys read as 0, so httpType and foldTypeCode become 0 rather than
            // keeping their field defaults when the bundle lacks them.
            httpType = arguments.getInt("httpType");
            foldTypeCode = arguments.getInt("foldTypeCode");
            httpType = arguments.getInt("httpType");
            farmId = arguments.getString("farmId");
            // When the key is absent the request is made as a farm user.
            farmUser = arguments.getBoolean("isFarmUser", true);
            emptyContent = arguments.getString("emptyContent");
        }
        // Uses the context field inherited from BaseDialogFragment.
        loadSheds(context);
    }
    /**
     * The adapter is built with this same list object and refreshed with notifyDataSetChanged, so
     * results must be written into it in place with clear and addAll rather than by swapping in a
     * new list.
     */
    public List<Shed> shedList = new ArrayList<>();
    private SelectSheepShedRecyclerviewAdapter adapter;
    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    Unbinder binding;
    private SelectSheepFoldDilaog foldDialog;
    /**
     * Passed to the SelectSheepFoldDilaog constructor in onCreateView.
     */
    private int foldTypeCode = -1;
    /**
     * When true a "请选择" row is put at the top of the list, and choosing it takes the no-fold path.
     */
    private boolean showSelectHint = false;
    private TextView shedTextView;
    /**
     * When true a click records the shed and closes the dialog without opening the fold dialog.
     */
    private boolean skipFold;
    private String farmId;
    private ClickItemJustShedListener justShedListener;
    private int httpType = 0;
    private boolean farmUser = true;
    private String emptyContent;
    private DissmissDialogListener dismissListener;
    private ClickItemListener clickItemListener;
    /**
     * Kept so onDestroy can unsubscribe the request still in flight.
     */
    private Subscriber<ShedListResult> shedSubscriber;

    public Fold getFold() {
        return fold;
    }

    /**
     * 当前选中的栏舍
     */
    private Shed shed;

    public Shed getShed() {
        return shed;
    }

    /**
     * 当前选中的栏舍名称
     */
    private String shedName;

    public String getShedName() {
        return shedName;
    }

    /**
     * 加载栏舍
     */
    public void loadSheds(final Context context) {
        User user = LoginUtils.getUser();
        // Without a logged-in user no request is sent and the list keeps whatever it held before.
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        String farmIdOfUser = user.getFarmId();
        // A farmId from the arguments or setFarmId wins; null or empty falls back to the user's
        // own farm.
        String farmId1 = TextUtils.isEmpty(farmId) ? farmIdOfUser : farmId;
        // The subscriber is stored in the same expression that starts the request, so onDestroy
        // can cancel it.
        HttpMethods.getInstance().requestShedList(httpType, farmId1, farmUser, shedSubscriber = new Subscriber<ShedListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors that are not ApiException show this generic text; the list and adapter
                // are left untouched.
                String errorMsg = "未知错误";
                if (e instanceof ApiException) {
                    ApiException apiException = ((ApiException) e);
                    errorMsg = apiException.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), errorMsg);
            }

            @Override
            public void onNext(ShedListResult shedListResult) {
                shedList.clear();
                shedList.addAll(shedListResult.getShedList());
                // Sorts by orders ascending with null orders first; for orders 3, null, 1 the
                // result is null, 1, 3. Collections.sort is stable, so sheds with equal orders
                // keep the server's order.
                Collections.sort(shedList, new Comparator<Shed>() {
                    @Override
                    public int compare(final Shed o1, final Shed o2) {
                        Long orders1 = o1.getOrders();
                        Long orders2 = o2.getOrders();
                        if (orders1 == null) {
                            if (orders2 == null) {
                                return 0;
                            } else {
                                return -1;
                            }
                        } else {
                            if (orders2 == null) {
                                return 1;
                            } else {
                                // The < unboxes both values, while equality uses equals, since ==
                                // would compare the Long objects rather than their values.
                                if (orders1 < orders2) {
                                    return -1;
                                } else if (orders1.equals(orders2)) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    }
                });
                // The placeholder is inserted after sorting so it is always at index 0; it has no
                // orders of its own.
                if (showSelectHint) {
                    Shed shed = new Shed();
                    shed.setShedName("请选择");
                    shedList.add(0, shed);
                }
                // The adapter and its click handling are set up once; later results only refresh
                // it.
                if (adapter == null) {
                    adapter = new SelectSheepShedRecyclerviewAdapter(shedList, context);
                    adapter.setOnItemClickListen(new SelectSheepShedRecyclerviewAdapter.OnItemClickListen() {
                        @Override
                        public void onItemClick(Shed selectedShed) {
                            // This listener hears every click, the placeholder row included,
                            // before either branch runs.
                            if (justShedListener != null) {
                                justShedListener.onJustShedClick(selectedShed);
                            }
                            // 是否需要显示折栏页菜单，默认需要显示
                            if (!skipFold && !(showSelectHint && TextUtils.equals("请选择", selectedShed.getShedName()))) {
                                // Fold path: only the shed name is kept here; the shed field is
                                // not changed, and the fold arrives later through the fold
                                // dialog's listener.
                                setShedName(selectedShed.getShedName());
                                // 显示折栏
                                if (foldDialog == null) {
                                    // Returns before dismiss(), so with no fold dialog this dialog
                                    // stays open.
                                    return;
                                }
                                foldDialog.setShedNameView(shedTextView);
                                foldDialog.setShed(selectedShed);
                                // The fold dialog gets the same placeholder setting as this one.
                                foldDialog.setSelectable(showSelectHint);
                                foldDialog.show(getFragmentManager(), "foldDialog");
                            } else {
                                // 不显示折栏，显示栏舍
                                setShed(selectedShed);
                                // On this path picking the placeholder writes "请选择" into the text
                                // view and stores the placeholder shed.
                                if (selectedShed!=null) {
                                    shedTextView.setText(selectedShed.getShedName());
                                }
                            }
                            // Closes this dialog after either path; on the fold path the fold
                            // dialog has already been shown.
                            dismiss();
                        }
                    });
                    // The recycler is null until ButterKnife has bound the view; onResume attaches
                    // the adapter in that case.
                    if (selectSheepFoldRecycler != null) {
                        selectSheepFoldRecycler.setAdapter(adapter);
                        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
                        // Both this block and onResume add a divider, so the count check stops
                        // dividers from stacking on repeated calls.
                        if (selectSheepFoldRecycler.getItemDecorationCount() == 0) {
                            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                        }
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
                updateEmptyView();
            }
        });

    }

    private void updateEmptyView() {
        if (emptyTv != null) {
            // 更新empty view
            if (shedList.size() == 0) {
                // The default text is saved back into emptyContent, so later calls reuse it.
                if (TextUtils.isEmpty(emptyContent)) {
                    emptyContent = "无栏舍信息！";
                }
                emptyTv.setText(emptyContent);
                emptyTv.setVisibility(View.VISIBLE);
            } else {
                emptyTv.setVisibility(View.GONE);
            }
        }
    }

    public void setShedTextView(TextView shedTextView) {
        this.shedTextView = shedTextView;
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        binding = ButterKnife.bind(this, rootView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        // Title width is the screen width times dialogWidthRatio from the base class, e.g. 1080 px
        // * 0.8 = 864 px.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);
        selectSheepFoldTitle.setText("选择羊舍");

        // A new fold dialog is built each time the view is created, using foldTypeCode as it
        // stands at this point.
        foldDialog = new SelectSheepFoldDilaog(foldTypeCode);
        foldDialog.setItemClickListener(new SelectSheepFoldDilaog.OnItemClickListen() {
            @Override
            public void onFoldSelected(Fold selectedFold) {
                // The chosen fold is stored here first, so getFold already returns it when
                // clickItemListener runs.
                setFold(selectedFold);
                if (clickItemListener != null) {
                    clickItemListener.onCliclItemFoldListen(selectedFold);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears selectSheepFoldTitle, selectSheepFoldRecycler and emptyTv; binding must not be
        // unbound twice.
        binding.unbind();
    }

    @Override
    public void onDestroy() {
        // Stops the shed request from delivering results once the fragment is destroyed.
        if (shedSubscriber != null) {
            shedSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the adapter and a new layout manager on every resume; the adapter may still
        // be null if no result has arrived.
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
    public void setShowSelectHint(boolean showSelectHint) {
        this.showSelectHint = showSelectHint;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setSkipFold(boolean skipFold) {
        this.skipFold = skipFold;
    }

    public interface ClickItemJustShedListener {
        void onJustShedClick(Shed shed);
    }

    public void setJustShedListener(ClickItemJustShedListener justShedListener) {
        this.justShedListener = justShedListener;
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public void setDismissListener(DissmissDialogListener listener) {
        dismissListener = listener;
    }

    private Fold fold;

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    /**
     * 清空折栏和栏舍名称
     */
    public void reset() {
        // Clears the fold and name but leaves shed as it was, and resets the caller's text view to
        // the prompt.
        fold = null;
        shedName = null;
        if (shedTextView != null) {
            shedTextView.setText("请选择");
        }
    }

    public TextView getShedTextView() {
        return shedTextView;
    }

    public interface ClickItemListener {
        void onCliclItemFoldListen(Fold fold);
    }

    public interface DissmissDialogListener {
        void onDismiss();
    }

}
