package com.synero.zhongsheng.ui.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.eliminate.EliminateSheepVo;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.ui.PartScreens;
import com.junmu.zy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StayEliminateActicityTest {

    @Test
    public void aListedSheepConfirmedForCullingIsAmongTheCulledSheep() {
        PartScreens.login();
        StayEliminateActicity screen = PartScreens.open(tile(ApiPermission.ELIMINATE));
        RecyclerView rows = screen.findViewById(R.id.eliminate_list_recycler_view);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0); // the stand-in lists the flock, Y__DM0001 (sheep 1001) first
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        DialogFragment fold = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("shortTurnDialog");
        fold.getDialog().findViewById(R.id.rioght_tv_cancle).performClick(); // no fold needed to cull
        PartScreens.waitForToast("淘汰成功");
        Backend.waitFor(() -> culledSheepIds().contains("1001"));
    }

    /** The sheep ids the app's read of all culled sheep lists. */
    private static List<String> culledSheepIds() {
        List<String> ids = new ArrayList<>();
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().requestAllEleminateSheepList(new rx.Subscriber<EliminateWithSheepCodeListResult>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onNext(EliminateWithSheepCodeListResult r) {
                if (r.getEliminateSheepVoList() != null) {
                    for (EliminateSheepVo s : r.getEliminateSheepVoList()) ids.add(s.getSheepId());
                }
            }
        });
        Backend.waitFor(() -> done[0]);
        return ids;
    }
}
