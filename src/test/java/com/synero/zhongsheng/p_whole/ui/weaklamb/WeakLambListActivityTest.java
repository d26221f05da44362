package com.synero.zhongsheng.p_whole.ui.weaklamb;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;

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
        PartScreens.login();
        PartScreens.<Map<String, String>>call(s -> HttpMethods.getInstance().insertWeakLamb("Y__RG0001", s));

        WeakLambListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEAK_LAMB_LIST));
        RecyclerView list = screen.findViewById(R.id.clustering_sheep_info_list);
        int before = list.getAdapter().getItemCount();
        PartScreens.layOut(list);
        list.findViewHolderForAdapterPosition(before - 1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();

        assertEquals("toast: " + PartScreens.toast(), before - 1, list.getAdapter().getItemCount());
    }
}
