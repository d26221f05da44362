package com.synero.zhongsheng.ui.matingplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The plan list's jobs on a saved plan: execute it, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MatingPlanListActivityTest {

    @Test
    public void executingAPlanIsAccepted() {
        MatingPlanListActivity plans = openWithOnePlan();
        clickInRow(plans, R.id.start_execute);
        confirm(plans, "tipStart");
        PartScreens.waitForToast("执行成功！");
        PartScreens.settle(); // the list reloads after an execution; its answer must not reach the next test
    }

    @Test
    public void aDeletedPlanLeavesTheList() {
        MatingPlanListActivity plans = openWithOnePlan();
        int before = rows(plans).getAdapter().getItemCount();
        clickInRow(plans, R.id.delete_plan);
        confirm(plans, "tipStart");
        PartScreens.waitForToast("删除成功！");
        assertEquals(before - 1, rows(plans).getAdapter().getItemCount());

        MatingPlanListActivity again = PartScreens.open(PartScreens.intent(MatingPlanListActivity.class));
        assertEquals(before - 1, rows(again).getAdapter().getItemCount());
    }

    @Test
    public void anEditedPlanWithAnAddedEweIsSaved() {
        MatingPlanListActivity plans = openWithOnePlan();
        clickInRow(plans, R.id.update_plan);
        ShadowActivity.IntentForResult started = shadowOf(plans).getNextStartedActivityForResult();
        AddMatingPlanActivity edit = PartScreens.open(started.intent);
        RecyclerView ewes = edit.findViewById(R.id.add_mating_plan_ewe_recycler_view);
        int before = ewes.getAdapter().getItemCount();
        ((EarTagView) edit.findViewById(R.id.isi_ear_tag_ewe)).setEarTag(EarTag.fromString("Y__DM0004"));
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == before + 1);

        PartScreens.click(edit, R.id.add_mating_plan_start_btn_submit);
        confirm(edit, "confirmMatingPlan");
        PartScreens.waitForToast("修改成功！");
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /** Saves a plan (fold 1-2栏, ram DM0001, ewe DM0003) through the app's own call and opens the list (the stand-in keeps the plans of earlier tests of the class). */
    private static MatingPlanListActivity openWithOnePlan() {
        PartScreens.login();
        boolean[] saved = new boolean[1];
        long day = 24L * 3600 * 1000;
        HttpMethods.getInstance().saveMatingPlan(new String[]{"Y__DM0003"}, "112", "Y__DM0001",
                System.currentTimeMillis() + 3 * day, System.currentTimeMillis() + 2 * day, "", new rx.Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        saved[0] = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new AssertionError("plan not saved", e);
                    }

                    @Override
                    public void onNext(String s) {
                        saved[0] = true;
                    }
                });
        Backend.waitFor(() -> saved[0]);
        MatingPlanListActivity plans = PartScreens.open(PartScreens.intent(MatingPlanListActivity.class));
        Backend.waitFor(() -> rows(plans).getAdapter().getItemCount() > 0);
        return plans;
    }

    private static RecyclerView rows(MatingPlanListActivity plans) {
        return plans.findViewById(R.id.fragment_list_recyclerview);
    }

    private static void clickInRow(MatingPlanListActivity plans, int id) {
        RecyclerView rv = rows(plans);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick());
        PartScreens.settle();
    }

    private static void confirm(android.support.v4.app.FragmentActivity screen, String tag) {
        PartScreens.settle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag + ", toast: " + PartScreens.toast(), dialog != null && dialog.getDialog() != null);
        dialog.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
    }
}
