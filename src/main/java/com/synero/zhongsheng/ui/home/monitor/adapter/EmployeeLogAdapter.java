/*
 * Binds one employee's journal entry per row: the name, a circular avatar loaded by Glide or a
 * placeholder, a nested list of permission actions through ActionListAdapter and, when present, a
 * nested list of other task strings through SingleTextAdapter. Every bind replaces the nested
 * adapters and resets the avatar, while divider decorations are added only the first time each
 * nested list is set up on a holder.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.home.monitor.model.JournalPermissionsVo;
import com.synero.zhongsheng.ui.home.monitor.model.JournalWithPermissionsList;
import com.synero.zhongsheng.util.glideutil.GlideCircleTransform;
import com.junmu.zy.R;

public class EmployeeLogAdapter extends AbstractEmployeeLogAdapter<JournalWithPermissionsList> {

    private Context context;

    public EmployeeLogAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(EployeeViewHodler hodler, JournalWithPermissionsList data) {
        hodler.itemEmployeeName.setText(data.getRealName());
        // fall back to the placeholder unless the avatar is an http(s) url
        boolean isNo = TextUtils.isEmpty(data.getAvatarUrl())
                || !(data.getAvatarUrl().contains("http://")
                || data.getAvatarUrl().contains("https://"));
        if (isNo) {
            Glide.clear(hodler.itemEmployeeAvatarIv);
            hodler.itemEmployeeAvatarIv.setImageResource(R.drawable.ic_person_black_30dp);
            hodler.itemEmployeeAvatarIv.setBackgroundResource(R.color.bg_ec);
        } else {
            hodler.itemEmployeeAvatarIv.setBackgroundColor(Color.WHITE);
            Glide.with(context)
                    .load(data.getAvatarUrl())
                    .transform(new GlideCircleTransform(context))
                    .into(hodler.itemEmployeeAvatarIv);
        }

        BaseArrayRecyclerViewAdapter<JournalPermissionsVo, ActionViewHodler> actionListAdapter = new ActionListAdapter(context);
        actionListAdapter.addAll(data.getJournalPermissionsVoList());
        // Checked before setAdapter: a null adapter marks a holder never bound before, so the
        // divider is added once instead of once per rebind.
        boolean firstBind = hodler.actionRecycler.getAdapter() == null;
        hodler.actionRecycler.setAdapter(actionListAdapter);
        hodler.actionRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (firstBind) {
            hodler.actionRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }

        // With no other tasks, the nested adapter is dropped so a reused row shows none of the
        // previous employee's tasks.
        if (data.getOtherTaskList() == null) {
            hodler.otherActionRecycler.setAdapter(null);
            return;
        }
        SingleTextAdapter otherTaskAdapter = new SingleTextAdapter(context, data.getOtherTaskList());
        hodler.otherActionRecycler.setAdapter(otherTaskAdapter);
        boolean noDivider = hodler.otherActionRecycler.getLayoutManager() == null;
        hodler.otherActionRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (noDivider) {
            hodler.otherActionRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }
}
