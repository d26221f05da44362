/*
 * Shows a dialog whose rows come from a JSON array passed in the arguments under "sheepList".
 * onStart decodes the array into EliminRemarkBean entries and turns each one into a comma-joined
 * string of a name, yesterday's number and today's number, stored in dataList for
 * EliminSheepTypeRlAdapter. onCreateView sizes and titles the header and creates the adapter, and
 * onResume attaches it to the RecyclerView. Tapping a row passes the string the adapter reports to
 * the ClickItemListener and closes the dialog.
 */
package com.synero.zhongsheng.ui.economic;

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
import com.synero.zhongsheng.ui.economic.adapter.EliminSheepTypeRlAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EliminSheepTypeListDilaog extends BaseDialogFragment  {

    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;

    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;

    @BindView(R.id.empty_tv)
    TextView emptyTv;

    private EliminSheepTypeRlAdapter adapter;
    /**
     * Shared with the adapter: onStart refills it in place and then notifies the adapter.
     */
    public List<String> dataList = new ArrayList<>();
    /**
     * Only consulted on a row tap; when it is null, taps are ignored.
     */
    private ClickItemListener clickItemListener;
    /**
     * Raw JSON from the arguments, decoded in onStart.
     */
    private String sheepList;

    @Override
    public int getLayoutId() {
        return R.layout.elimin_list_dialog_layout;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        // The title width is the screen width times dialogWidthRatio, truncated to int; for
        // example, a 1080 px screen with a ratio of 0.8 gives 864 px. The cast requires the
        // title's parent to be a LinearLayout.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);
        selectSheepFoldTitle.setText("待淘汰羊类型");
        // initAdapter uses the bound RecyclerView, so it must run after ButterKnife.bind. It
        // creates nothing when no user is logged in.
        initAdapter(context);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on that call having happened.
        unbinder.unbind();
    }

    @Override
    public void initUI() { }

    @Override
    public int getContentViewId() {
        return 0;
    }

    /**
     * A missing bundle leaves sheepList null, which onStart treats the same as an empty string.
     */
    @Override
    public void initData() {
        Bundle extras = getArguments();
        if (extras != null) {
            sheepList = extras.getString("sheepList");
        }
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter and a new layout manager are reattached on every resume. The count check
        // stops another divider from being added each time, since initAdapter already added one
        // when it created the adapter.
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (selectSheepFoldRecycler.getItemDecorationCount() == 0) {
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty or missing string leaves dataList untouched, so rows from an earlier start stay
        // in the list.
        if (!TextUtils.isEmpty(sheepList)) {
            List<EliminRemarkBean> elimin = new Gson().fromJson(sheepList, new TypeToken<List<EliminRemarkBean>>() {
            }.getType());
            // A null decode result also leaves dataList as it was.
            if (elimin != null) {
                // Clearing before refilling keeps rows from doubling when the dialog is started
                // again.
                dataList.clear();
                for (EliminRemarkBean remarkBean : elimin) {
                    // -200 marks the summary row
                    if (remarkBean.getSheepStatusId() == -200) {
                        dataList.add("合计," + remarkBean.getYesterdayNum() + "," + remarkBean.getTodayNum());
                    } else {
                        // Each row has the form name,yesterday,today; for example, a yesterday
                        // number of 12 and a today number of 10 give "<name>,12,10".
                        dataList.add(ReportSheepType.getNameByCode(remarkBean.getSheepStatusId()) + "," + remarkBean.getYesterdayNum() + "," + remarkBean.getTodayNum());
                    }

                }
            }
        }
        // adapter is null when no user was logged in during onCreateView; in that case the rebuilt
        // dataList has no adapter to notify.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Creates the adapter over dataList only once and wires it to the RecyclerView with a vertical
     * divider. A later call only asks the existing adapter to redraw.
     */
    public void initAdapter(Context context) {
        User userBean = LoginUtils.getUser();
        if (userBean == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        userBean.getFarmId();

        if (adapter == null) {

            adapter = new EliminSheepTypeRlAdapter(dataList, context);
            adapter.setOnItemClickListener(new EliminSheepTypeRlAdapter.OnItemClickListen() {
                @Override
                public void onSheepTypeClick(String type) {
                    // Without a listener, a tap does nothing and the dialog stays open.
                    if (clickItemListener != null) {
                        clickItemListener.onItemSelected(type);
                        dismiss();
                    }


                }


            });


            selectSheepFoldRecycler.setAdapter(adapter);
            selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
            selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL));
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the string the adapter reports for the tapped row, just before the dialog dismisses
     * itself.
     */
    public interface ClickItemListener {
        void onItemSelected(String typeName);

    }
}
