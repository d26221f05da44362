/*
 * Shows a single-button dialog that lists sheep codes in a scrolling list under a title the caller
 * supplies, and reports which code was tapped. Callers must pass the codes and title through
 * setData before the dialog starts. In onStart the codes are copied into the list the adapter
 * reads, the list is sized to half the screen height and then redrawn. initViews adds the layout
 * and wires up the list. A row tap is mapped back to its code and passed to the
 * ClickItemListListener.
 */
package com.synero.zhongsheng.ui.matingplan;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.ui.matingplan.adapter.ConfirmMatingDialogTurnFoldRecyclerViewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ShowMatingPlanTurnSheepDialog extends BaseConfirmDialog {

    private RecyclerView sheepListView;
    /**
     * The adapter holds this same list object, so it is refilled in place and never replaced.
     */
    private List<String> sheepCodes = new ArrayList<>();
    private ConfirmMatingDialogTurnFoldRecyclerViewAdapter adapter;
    private ClickItemListListener listener;

    /**
     * Read only in onStart; if setData was not called first, addAll receives null and throws
     * NullPointerException.
     */
    private List<String> sheepCodesToTurn;
    private String title;

    private void initSheepList() {
        sheepListView = (RecyclerView) findView(R.id.turn_sheep_list);

        adapter = new ConfirmMatingDialogTurnFoldRecyclerViewAdapter(context, sheepCodes);
        sheepListView.setLayoutManager(new LinearLayoutManager(context));
        sheepListView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepListView.setAdapter(adapter);

        setTexts("", "知道了", "");
        setSingleButton(true);

        adapter.setOnItemClickListener(new ConfirmMatingDialogTurnFoldRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {
                // RecyclerView.NO_POSITION is what the adapter's getAdapterPosition gives for a row
                // that is no longer bound. It cannot index the list.
                if (listener != null && sheepCodes != null && sheepCodes.size() != 0 && position != RecyclerView.NO_POSITION) {
                    // position indexes sheepCodes directly because the adapter was built on this
                    // same list.
                    listener.onItemClick(sheepCodes.get(position));
                }
            }
        });
    }

    public void setClickItemListener(ClickItemListListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> sheepCodesToTurn, String title) {
        this.title = title;
        this.sheepCodesToTurn = sheepCodesToTurn;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        sheepCodes.clear();
        // Clearing first keeps codes from an earlier showing from piling up. For example, showing
        // ["A","B"] and then ["C"] leaves only ["C"].
        sheepCodes.addAll(sheepCodesToTurn);

        // The cast requires the list's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sheepListView.getLayoutParams();
        // Example: a screen height of 1920 px gives 0.5 * 1920 = 960 px.
        layoutParams.height = (int) (0.5 * ScreenUtil.getScreenHeight(context.getApplicationContext()));
        sheepListView.setLayoutParams(layoutParams);
        adapter.notifyDataSetChanged();
        dialogTitle.setText(title);

    }

    @Override
    protected void initViews() {
        // The layout must be added before initSheepList looks up turn_sheep_list in it.
        addLayoutToScrollView(R.layout.show_mating_plan_turn_sheep_dialog);
        initSheepList();
    }

    public interface ClickItemListListener{
        void onItemClick(String earNum);
    }
}
