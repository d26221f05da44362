/*
 * A dialog showing a title above a selectable list of strings. Callers pass the entries and the
 * title through setData, usually before showing. onCreateView sizes the title and builds the
 * adapter over the dialog's own items list, onStart applies the title and refreshes the list, and
 * onResume makes sure the RecyclerView has the adapter and a layout manager. A tap reaches the
 * ClickItemListener as an index into items.
 */
package com.synero.zhongsheng.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BaseListDialog extends BaseDialogFragment {
    @BindView(R.id.select_title)
    TextView selectTitle;
    @BindView(R.id.select_recycler)
    RecyclerView selectRecycler;
    /**
     * The adapter holds this same list, so setData refills it in place instead of replacing it.
     */
    public List<String> items = new ArrayList<>();
    private BaseDialogListAdapter adapter;
    Unbinder unbinder;
    private String title;
    private ClickItemListener itemListener;

    @Override
    public void initUI() {

    }

    @Override
    public void initComponent() {

    }


    @Override
    public void initData() {
        getArguments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_dialog_list_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        getArguments();

        // The cast needs the title's parent to be a LinearLayout. For width, a 1080 px screen with
        // 0.85 gives 918 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectTitle.getLayoutParams();
        layoutParams.width = (int) (dialogWidthRatio * ScreenUtil.getScreenWidth(context
                .getApplicationContext()));
        selectTitle.setLayoutParams(layoutParams);

        // A placeholder only: onStart replaces it with the title from setData, or shows nothing if
        // no title was set.
        selectTitle.setText("标题");
        initRecycler(context);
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
        // The adapter is set again on every resume. With no logged-in user it is still null here,
        // and the list stays empty.
        selectRecycler.setAdapter(adapter);
        // The layout manager and divider are added only when missing, so dividers do not pile up
        // on each resume.
        if (selectRecycler.getLayoutManager() == null) {
            selectRecycler.setLayoutManager(new LinearLayoutManager(context));
            selectRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration
                    .VERTICAL));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (selectTitle != null)
            selectTitle.setText(title);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Needs a logged-in user; without one it logs and returns, leaving adapter null. The first
     * successful call builds the adapter over items and forwards taps to itemListener, and later
     * calls only refresh it.
     */
    public void initRecycler(final Context context) {
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        user.getFarmId();
        if (adapter == null) {
            adapter = new BaseDialogListAdapter(items, context);
            adapter.setOnItemClickListener(new BaseDialogListAdapter.OnItemClickListen() {
                @Override
                public void onItemClick(int position) {
                    // itemListener is read at tap time, so a listener set after creation still
                    // receives taps.
                    if (itemListener != null) {
                        itemListener.onItemClick(position);
                    }
                }
            });
            selectRecycler.setAdapter(adapter);
            selectRecycler.setLayoutManager(new LinearLayoutManager(context));
            selectRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration
                    .VERTICAL));
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Copies the entries into the existing list. The new rows and title appear when onStart
     * refreshes the adapter and sets the title.
     */
    public void setData(List<String> items, String title) {
        this.items.clear();
        this.items.addAll(items);
        this.title = title;
    }

    public void setItemListener(ClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ClickItemListener {
        void onItemClick(int position);
    }
}
