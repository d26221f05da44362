/*
 * Shows a confirm dialog with a two-column grid of sheep ear tags, where tapping a tag checks it
 * and unchecks the others. The caller passes the list and title through setSheepData before the
 * views are built. initViews then inflates the body and sets up the adapter on that same list
 * object. Each tap changes check states on the caller's SelectSheep objects in place and reports
 * the tapped sheep through ClickItemListListener. The caller can also read the list back with
 * getSheepList. onStart warns when the list is empty, widens the title to a share of the screen
 * width and sets its text.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.p_whole.model.SelectSheep;
import com.synero.zhongsheng.p_whole.ui.weaklamb.adapter.ShowWeakLambSheepListAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WeakLambSheepListDialog extends BaseConfirmDialog {

  private RecyclerView sheepListView;
  /**
   * Starts as an empty list, so getSheepList and the size check in onStart work before
   * setSheepData runs. setSheepData replaces this reference and does not copy the list.
   */
  private List<SelectSheep> sheepList = new ArrayList<>();
  private ShowWeakLambSheepListAdapter adapter;

  private String title;

  private ClickItemListListener listener;

  public List<SelectSheep> getSheepList() {
    return sheepList;
  }

  @Override
  protected void initViews() {
    addLayoutToScrollView(R.layout.show_mating_plan_turn_sheep_dialog);

    setupViews();
  }

  /**
   * The adapter keeps the sheepList reference held at this moment, so a later setSheepData call
   * does not change what the grid shows.
   */
  private void setupViews() {
    sheepListView = (RecyclerView) findView(R.id.turn_sheep_list);
    adapter = new ShowWeakLambSheepListAdapter(sheepList, context);
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    // One divider per orientation, because a grid needs gaps between its columns as well as
    // between its rows.
    DividerItemDecoration hDiver = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
    hDiver.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));

    DividerItemDecoration vDiver = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    vDiver.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

    sheepListView.addItemDecoration(vDiver);
    sheepListView.addItemDecoration(hDiver);
    sheepListView.setLayoutManager(layoutManager);
    sheepListView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ShowWeakLambSheepListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, SelectSheep sheep) {
        // Single selection: clear every other sheep, then toggle the tapped one
        for (SelectSheep sheep1 : sheepList) {
          // TextUtils.equals treats two nulls as equal. So when the tapped sheep has a null code,
          // other sheep with null codes keep their check.
          if (!TextUtils.equals(sheep.getSheepCode(), sheep1.getSheepCode())) {
            sheep1.setCheckState(false);
          }
        }
        // Tapping a sheep that is already checked unchecks it and leaves nothing checked. The
        // listener still receives it, so it has to read isCheckState to tell a select from a
        // deselect.
        if (sheep.isCheckState()) {
          sheep.setCheckState(false);
        } else {
          sheep.setCheckState(true);
        }
        // A full refresh, because any number of rows may have lost their check.
        adapter.notifyDataSetChanged();
        if (listener != null) {
          listener.onSheepSelected(sheep);
        }
      }
    });

    setTexts("弱羔耳号", "取消", "确定");
    setSingleButton(false);
  }

  public void setClickItemListener(ClickItemListListener listener) {
    this.listener = listener;
  }

  /**
   * Stores the caller's list object itself, so the check states changed by taps are visible to the
   * caller.
   */
  public void setSheepData(List<SelectSheep> sheepList, String title) {
    this.title = title;
    this.sheepList = sheepList;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    adapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onDismiss();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // An empty list only raises a toast. The dialog still opens with an empty grid.
    if(sheepList.size() == 0){
      showToast("弱羔耳号不足，请及时解绑！");
    }
    adapter.notifyDataSetChanged();
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
    int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
    // Example: with a screen 1080 px wide and a ratio of 0.8, the title becomes 864 px wide, and
    // its height follows its text.
    params.width = (int) (screenWidth * confirmMarginRatio);
    params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    dialogTitle.setLayoutParams(params);
    adapter.notifyDataSetChanged();
    // If setSheepData was never called, title is null and the title shows no text.
    dialogTitle.setText(title);
  }

  /**
   * onSheepSelected fires after every tap, with the check state already toggled. onDismiss fires
   * after the dialog closes.
   */
  public interface ClickItemListListener {

    void onSheepSelected(SelectSheep sheep);

    void onDismiss();

  }
}
