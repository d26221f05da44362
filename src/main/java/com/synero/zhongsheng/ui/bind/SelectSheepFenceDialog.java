/*
 * A dialog fragment that lists the sheds of the logged-in user's farm in a RecyclerView with a
 * check state per item and an all-check box, and reports confirmation through a listener. The shed
 * request starts as soon as the fragment is constructed and fills the shared sheds list.
 * onCreateView later binds the views and builds the adapter over that same list, and both the
 * response and onCreateView trigger a refresh, so the list shows whichever order they finish in.
 * Item clicks and the all-check box both write the check state into the Shed objects, which is
 * what the adapter renders. After confirm, the public sheds list holds those states.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.ui.bind.adapter.SelectSheepFenceDialogRecyclerviewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectSheepFenceDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.dialog_biding_company)
    RecyclerView dialogBidingCompany;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;

    private Unbinder unbinder;
    private OnCLickDilaogListener listener;
    public SelectSheepFenceDialogRecyclerviewAdapter adapter;
    /**
     * Shared by the request callback and the adapter; it is cleared and refilled in place, never
     * replaced, so the adapter always sees the current contents.
     */
    public List<Shed> sheds = new ArrayList<>();

    public SelectSheepFenceDialog() {
        // Loading starts here, before any view exists; the adapter null check in onNext covers a
        // response that arrives before onCreateView.
        loadSheds();
    }

    private void loadSheds() {
        User user = LoginUtils.getUser();
        // With no logged-in user nothing is requested and the list stays empty, so the dialog
        // shows no sheds.
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        String farmId = user.getFarmId();
        HttpMethods.getInstance().requestShedList(0, farmId, true, new Subscriber<ShedListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure that is not an ApiException shows the generic message; an ApiException
                // supplies its own message field.
                String errorMsg = "未知错误";
                if (e instanceof ApiException) {
                    errorMsg = ((ApiException) e).message;
                }
                showToast(errorMsg);
            }

            @Override
            public void onNext(ShedListResult shedListResult) {
                // The list is refilled in place so that an existing adapter holding the same list
                // sees the new items.
                sheds.clear();
                sheds.addAll(shedListResult.getShedList());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setupExtras() {

    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        // The dialog is dismissed before the listener runs, so onConfirm is called while the
        // dialog is already closing.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_biding_company;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
        // The all-check box is hidden here, although onCreateView still wires a click handler to
        // it.
        allCheck.setVisibility(View.GONE);
        setupExtras();
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen first, because the adapter setup and listeners below dereference
        // allCheck and dialogBidingCompany.
        unbinder = ButterKnife.bind(this, v);

        adapter = new SelectSheepFenceDialogRecyclerviewAdapter(sheds, context);
        adapter.setOnItemClickListener(new SelectSheepFenceDialogRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(Shed shed, boolean isAllSelect) {
                // Unchecking an item always clears the all-check box.
                shed.setCheckState(isAllSelect);
                if (!isAllSelect) {
                    allCheck.setChecked(false);
                } else {
                    // Example: with three sheds where two are already checked, checking the third
                    // makes the loop find none unchecked, so the box is ticked; if any shed is
                    // still unchecked, the box stays clear.
                    boolean isCheckAll = true;
                    for (Shed isc : sheds) {
                        if (!isc.isCheckState()) {
                            isCheckAll = false;
                        }
                    }
                    allCheck.setChecked(isCheckAll);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        dialogBidingCompany.setAdapter(adapter);
        dialogBidingCompany.setLayoutManager(new LinearLayoutManager(context));
        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the toggled state when onClick runs, so every shed
                // takes the box's new value.
                boolean isAll = allCheck.isChecked();
                for (Shed shed : sheds) {
                    shed.setCheckState(isAll);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Refreshes in case the request filled sheds before the adapter existed.
        adapter.notifyDataSetChanged();

        return v;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView; unbinding clears the bound fields and click
        // listeners.
        unbinder.unbind();
    }


    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    public interface OnCLickDilaogListener {
        void onConfirm();
    }

}
