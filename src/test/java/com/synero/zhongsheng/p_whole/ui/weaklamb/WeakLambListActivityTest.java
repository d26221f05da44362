package com.synero.zhongsheng.p_whole.ui.weaklamb;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.p_whole.PScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Deleting an unbound weak lamb code from the weak lamb list: confirmed, it is gone from the list. */
@RunWith(RobolectricTestRunner.class)
public class WeakLambListActivityTest {

    @Test
    public void anUnboundWeakLambCodeIsDeleted() {
        PScreens.login();
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().insertWeakLamb("Y__RG0001", new rx.Subscriber<Map<String, String>>() {
            @Override public void onCompleted() { done[0] = true; }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(Map<String, String> m) { done[0] = true; }
        });
        Backend.waitFor(() -> done[0]);

        WeakLambListActivity screen = PScreens.open(PScreens.tile(ApiPermission.WEAK_LAMB_LIST));
        RecyclerView list = screen.findViewById(R.id.clustering_sheep_info_list);
        int before = list.getAdapter().getItemCount();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(before - 1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PScreens.settle();

        assertEquals("toast: " + PScreens.lastToast(), before - 1, list.getAdapter().getItemCount());
    }
}
