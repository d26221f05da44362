/*
 * Builds a three-column grid of task cards and opens a matching list screen when a card is tapped.
 * initUI fills the functions list with one NewHomeFuctionBean per task type and hands that same
 * list to the adapter. The click listener reads the list back by adapter position, so list order
 * is both the display order and the lookup key. Most cards take their permission code and title
 * from ApiPermission, and a tap forwards that code as the "tag" extra. onCreate only binds views,
 * and initData and initComponent do nothing here.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivity;
import com.synero.zhongsheng.ui.home.adapter.NewHomeContentRecyclerviewAdapter;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.task.UntreatedTaskActivity;
import com.synero.zhongsheng.ui.task.WarmTaskListActivity;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskActivity extends BaseActivity {

    /**
     * Filled by TodayTaskActivity_ViewBinding, which looks up R.id.today_task_recyclerview and
     * fails if the layout lacks it. The field is set back to null on unbind.
     */
    @BindView(R.id.today_task_recyclerview)
    RecyclerView todayTaskRecyclerview;

    private NewHomeContentRecyclerviewAdapter adapter;

    /**
     * Backing list shared by the adapter and the click listener. Indices into it are the adapter
     * positions passed to onItemClick, and entries are appended only in initUI.
     */
    private List<NewHomeFuctionBean> functions = new ArrayList<>();

    @Override
    public int getContentViewId() {
        // This layout must contain today_task_recyclerview, or the view binding in onCreate fails.
        return R.layout.today_task_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs TodayTaskActivity_ViewBinding, which looks up todayTaskRecyclerview by id in this
        // activity's content view.
        ButterKnife.bind(this);

    }

    @Override
    public void initUI() {
        setTitle("工作任务");
        NewHomeFuctionBean newHomeFuctionBean1 = new NewHomeFuctionBean();
        newHomeFuctionBean1.setTitle("未处理业务");
        newHomeFuctionBean1.setPermission("api:app.taskWarning:detail");
        newHomeFuctionBean1.setResId(R.drawable.ic_unfinished_task);

        NewHomeFuctionBean newHomeFuctionBean3 = new NewHomeFuctionBean();
        newHomeFuctionBean3.setPermission("api:app.taskPrompt:detail");
        newHomeFuctionBean3.setTitle("任务提示");
        newHomeFuctionBean3.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean4 = new NewHomeFuctionBean();
        // From here on, each card takes its permission code and its shown title from the same
        // ApiPermission constant. This lets the click handler identify the card by its code alone.
        newHomeFuctionBean4.setPermission(ApiPermission.TASK_END_NA_BREED.getCode());
        newHomeFuctionBean4.setTitle(ApiPermission.TASK_END_NA_BREED.getDisplayName());
        newHomeFuctionBean4.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean5 = new NewHomeFuctionBean();
        newHomeFuctionBean5.setPermission(ApiPermission.TASK_BREED.getCode());
        newHomeFuctionBean5.setTitle(ApiPermission.TASK_BREED.getDisplayName());
        newHomeFuctionBean5.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean6 = new NewHomeFuctionBean();
        newHomeFuctionBean6.setPermission(ApiPermission.TASK_PREGNANCY.getCode());
        newHomeFuctionBean6.setTitle(ApiPermission.TASK_PREGNANCY.getDisplayName());
        newHomeFuctionBean6.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean7 = new NewHomeFuctionBean();
        newHomeFuctionBean7.setPermission(ApiPermission.TASK_T_PREGNANCY.getCode());
        newHomeFuctionBean7.setTitle(ApiPermission.TASK_T_PREGNANCY.getDisplayName());
        newHomeFuctionBean7.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean8 = new NewHomeFuctionBean();
        newHomeFuctionBean8.setPermission(ApiPermission.TASK_EPIDEMIC.getCode());
        newHomeFuctionBean8.setTitle(ApiPermission.TASK_EPIDEMIC.getDisplayName());
        newHomeFuctionBean8.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean9 = new NewHomeFuctionBean();
        newHomeFuctionBean9.setPermission(ApiPermission.TASK_DISINFECT.getCode());
        newHomeFuctionBean9.setTitle(ApiPermission.TASK_DISINFECT.getDisplayName());
        newHomeFuctionBean9.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean10 = new NewHomeFuctionBean();
        newHomeFuctionBean10.setPermission(ApiPermission.TASK_WAIT_DELIVERY.getCode());
        newHomeFuctionBean10.setTitle(ApiPermission.TASK_WAIT_DELIVERY.getDisplayName());
        newHomeFuctionBean10.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean11 = new NewHomeFuctionBean();
        newHomeFuctionBean11.setPermission(ApiPermission.TASK_WEANING.getCode());
        newHomeFuctionBean11.setTitle(ApiPermission.TASK_WEANING.getDisplayName());
        newHomeFuctionBean11.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean12 = new NewHomeFuctionBean();
        newHomeFuctionBean12.setPermission(ApiPermission.TASK_TURN_LATER.getCode());
        newHomeFuctionBean12.setTitle(ApiPermission.TASK_TURN_LATER.getDisplayName());
        newHomeFuctionBean12.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean13 = new NewHomeFuctionBean();
        newHomeFuctionBean13.setPermission(ApiPermission.TASK_TRY_RTL.getCode());
        newHomeFuctionBean13.setTitle(ApiPermission.TASK_TRY_RTL.getDisplayName());
        newHomeFuctionBean13.setResId(R.drawable.ic_plan_task);

        NewHomeFuctionBean newHomeFuctionBean14 = new NewHomeFuctionBean();
        newHomeFuctionBean14.setPermission(ApiPermission.WAITING_COLLECTION_SPERM.getCode());
        newHomeFuctionBean14.setTitle(ApiPermission.WAITING_COLLECTION_SPERM.getDisplayName());
        newHomeFuctionBean14.setResId(R.drawable.ic_plan_task);

        // Insertion order fixes the grid layout. With three columns, TASK_BREED, TASK_END_NA_BREED
        // and TASK_TRY_RTL fill the first row, and TASK_PREGNANCY starts the second.
        functions.add(newHomeFuctionBean5);
        functions.add(newHomeFuctionBean4);
        functions.add(newHomeFuctionBean13);
        functions.add(newHomeFuctionBean6);
        // TASK_T_PREGNANCY is the only card gated on a permission check. Without that code the
        // card is skipped and every later card moves one position earlier; for example,
        // TASK_TURN_LATER moves from index 5 to index 4.
        if (ApiPermission.hasPermissionCode(ApiPermission.TASK_T_PREGNANCY.getCode())) {
            functions.add(newHomeFuctionBean7);
        }
        functions.add(newHomeFuctionBean12);
        functions.add(newHomeFuctionBean10);
        functions.add(newHomeFuctionBean11);
        functions.add(newHomeFuctionBean8);
        functions.add(newHomeFuctionBean9);

        // Every card in the list is marked visible before the list reaches the adapter.
        for (NewHomeFuctionBean newHomeFuctionBean : functions) {
            newHomeFuctionBean.setVisibale(true);
        }
        // The full screen width, not a per-column share, is passed to the adapter as the item
        // width.
        int itemWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        adapter = new NewHomeContentRecyclerviewAdapter(functions, context, itemWidth);
        adapter.setOnItemClickListener(new NewHomeContentRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Branches are tried in order and the first match wins. The first three compare
                // the card's title and the rest compare its permission code. Because each branch
                // calls functions.get(position), the list must stay as the adapter saw it.
                if (TextUtils.equals(functions.get(position).getTitle(), "未处理业务")) {
                    //未处理业务
                    intent.setClass(context, UntreatedTaskActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("title", "未处理业务");
                } else if (TextUtils.equals(functions.get(position).getTitle(), "今日任务")) {
                    //今日任务
                    intent.setClass(context, WorkTaskDetailActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("title", "今日任务");
                } else if (TextUtils.equals(functions.get(position).getTitle(), "任务提示")) {
                    //任务提示
                    intent.setClass(context, WorkTaskDetailActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("title", "任务提示");
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.WARM_LIST.getCode())) {
                    // Each permission-code branch puts the card's own code in the "tag" extra and
                    // picks the target class. Every branch after this one targets
                    // EarlyWarningThreeCardActivity.
                    intent.putExtra("tag", ApiPermission.WARM_LIST.getCode());
                    intent.setClass(context, WarmTaskListActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_END_NA_BREED.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_END_NA_BREED.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_PREGNANCY.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_PREGNANCY.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_T_PREGNANCY.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_T_PREGNANCY.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_TRY_RTL.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_TRY_RTL.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_WEANING.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_WEANING.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_EPIDEMIC.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_EPIDEMIC.getCode());
                    // Only the epidemic card also sets the boolean extra bigEpdemic to true.
                    intent.putExtra("bigEpdemic",true);
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_DISINFECT.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_DISINFECT.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_WAIT_DELIVERY.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_WAIT_DELIVERY.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                } else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_TURN_LATER.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_TURN_LATER.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                }else if (TextUtils.equals(functions.get(position).getPermission(), ApiPermission.TASK_BREED.getCode())) {
                    intent.putExtra("tag", ApiPermission.TASK_BREED.getCode());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                }
                // The intent carries only the class and extras that the matching branch set.
                startActivity(intent);
            }
        });
        todayTaskRecyclerview.setAdapter(adapter);

        // Two dividers are added, one VERTICAL and one HORIZONTAL, each with its own drawable, so
        // lines run in both directions across the grid.
        DividerItemDecoration vItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL);
        vItemDecoration
                .setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        todayTaskRecyclerview.addItemDecoration(vItemDecoration);

        DividerItemDecoration hItemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.HORIZONTAL);
        hItemDecoration
                .setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        todayTaskRecyclerview.addItemDecoration(hItemDecoration);


        // Three spans per row. With GridLayoutManager's default vertical orientation, cards fill
        // the grid row by row in list order.
        todayTaskRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {

    }

}
