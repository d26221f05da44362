/*
 * Shows a dialog that lists fixed operation type labels in a three-column grid and passes the
 * tapped label to a listener before dismissing. initData reads an exclusion list from the
 * arguments into removedTypes. onCreateView binds the views, rebuilds the label list, strips those
 * exclusions, sizes the title to the dialog width and creates or refreshes the adapter. onResume
 * attaches the adapter and layout manager again. The dividersAdded flag, shared by setupAdapter
 * and onResume, keeps the two divider decorations from being stacked twice on the same
 * RecyclerView.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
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
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.economic.adapter.SelectOperationTypeRlAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectOperationTypeDilaog extends BaseDialogFragment {

    private SelectOperationTypeRlAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each
     * onCreateView, so an existing adapter sees the new contents after notifyDataSetChanged.
     */
    public List<String> operationTypes = new ArrayList<>();

    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    @BindView(R.id.empty_tv)
    TextView emptyTv;

    private ClickItemListener clickListener;

    Unbinder unbinder;
    /**
     * Labels to hide, replaced from the arguments in initData; exclusions apply only if this is
     * filled before onCreateView runs.
     */
    public List<String> removedTypes = new ArrayList<>();

    /**
     * Reset whenever a view is created, because a new RecyclerView starts with no decorations.
     */
    private boolean dividersAdded;


    public interface ClickItemListener{
        void onItemClick(String groupId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, v);
        dividersAdded = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("foldTypeCode");
            bundle.getInt("httpType");
            bundle.getString("emptyContent");
        }


        // Clearing first keeps labels from doubling when the view is recreated with the same list
        // object.
        operationTypes.clear();
        operationTypes.add("死亡");
        operationTypes.add("转出");
        operationTypes.add("转入");
        operationTypes.add("孕检");
        operationTypes.add("产羔");
        operationTypes.add("断奶");
        operationTypes.add("配种");
        operationTypes.add("流产");
        operationTypes.add("返情");
        operationTypes.add("销售");
        operationTypes.add("购入");
        operationTypes.add("待淘汰");
        operationTypes.add("内销");
        operationTypes.add("内购");
        // With one matching excluded label, fourteen entries become thirteen, which the
        // three-column grid shows as four full rows and one row holding a single item.
        removeExcluded(removedTypes);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        // Width is the screen width times the inherited dialogWidthRatio; a 1080-pixel screen at a
        // ratio of 0.8 gives 864.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);

        selectSheepFoldTitle.setText("选择操作类型");
        setupAdapter(context);

        return v;
    }

    // Drops every operation type that appears in the excluded list.
    private void removeExcluded(List<String> excluded) {
        // Scans the whole list for every excluded item, so all duplicates of a label are removed
        // and an excluded item with no match changes nothing. Removal goes through the iterator to
        // avoid a ConcurrentModificationException.
        for (String item : excluded) {
            Iterator<String> it = operationTypes.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(it.next(), item)) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new GridLayoutManager(context, 3));

        // When the adapter is new, setupAdapter has already added both dividers and set the flag.
        // This branch therefore runs only when the view was recreated around an existing adapter.
        if (!dividersAdded) {
        DividerItemDecoration itemDecorationH = new DividerItemDecoration(context,RecyclerView.HORIZONTAL);
        itemDecorationH.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        DividerItemDecoration itemDecorationV = new DividerItemDecoration(context,RecyclerView.VERTICAL);
        itemDecorationV.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decotation_1dp_v_shape));

        selectSheepFoldRecycler.addItemDecoration(itemDecorationV);
        selectSheepFoldRecycler.addItemDecoration(itemDecorationH);
            dividersAdded = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setupAdapter(final Context context) {
        User uploader = LoginUtils.getUser();
        // Without a logged-in user no adapter is created or refreshed, so the grid stays empty.
        if (null == uploader) {
            LogUtils.e("用户没有登录");
        } else {

            uploader.getFarmId();

            if (adapter == null) {

                adapter = new SelectOperationTypeRlAdapter(operationTypes, context);
                adapter.setOnItemClickListen(new SelectOperationTypeRlAdapter.OnItemClickListen() {
                    // If no listener was set, a tap neither reports the label nor dismisses the
                    // dialog.
                    @Override
                    public void onItemClick(String type) {
                        if (clickListener != null) {
                            clickListener.onItemClick(type);
                            dismiss();
                        }
                    }
                });

                selectSheepFoldRecycler.setAdapter(adapter);
                selectSheepFoldRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                DividerItemDecoration itemDecorationH = new DividerItemDecoration(context,RecyclerView.HORIZONTAL);
                itemDecorationH.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
                DividerItemDecoration itemDecorationV = new DividerItemDecoration(context,RecyclerView.VERTICAL);
                itemDecorationV.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decotation_1dp_v_shape));

                selectSheepFoldRecycler.addItemDecoration(itemDecorationV);
                selectSheepFoldRecycler.addItemDecoration(itemDecorationH);
                dividersAdded = true;
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }


    public void setClickItemListener(ClickItemListener l) {
        this.clickListener = l;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; because the binding throws on a second unbind, this must
        // run exactly once per onCreateView.
        unbinder.unbind();
    }



    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("httpType");
            // A missing list becomes an empty one, so removeExcluded never iterates over null.
            ArrayList<String> excludeArray = bundle.getStringArrayList("removeArray");
            removedTypes = excludeArray != null ? excludeArray : new ArrayList<String>();
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }
}
