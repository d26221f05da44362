/*
 * A confirm dialog that lists abnormal sheep flagged by the system, with the buttons "不标记" and
 * "标记淘汰". The sheep are parsed from a JSON array passed in the "json" argument. When the list is
 * non-empty, the first sheep's code becomes the dialog's tag through setTag. On each start the
 * dialog refreshes its list and turns off dismissal by outside touches and by the back key.
 */
package com.synero.zhongsheng.ui.bind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.ui.bind.adapter.ConfirmSysexceptionListDialogRecyclerviewAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.List;

public class ConfirmSysExcptionSheepTipBoxDialog extends BaseConfirmDialog {

    private List<SystemExceptionSheepMessage> messages;
    private RecyclerView recyclerView;
    private ConfirmSysexceptionListDialogRecyclerviewAdapter adapter;

    private void setupList() {
        recyclerView = (RecyclerView) findView(R.id.confirm_dialog_list);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerView.setLayoutParams(params);
        TextView contentTv = (TextView) findView(R.id.content_warm_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the parsed list, which is null when no arguments or no "json" value
        // were given.
        adapter = new ConfirmSysexceptionListDialogRecyclerviewAdapter(messages, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListen(new ConfirmSysexceptionListDialogRecyclerviewAdapter.OnItemClickListen() {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        // Set in onStart because getDialog returns the dialog object by this point.
        getDialog().setCanceledOnTouchOutside(false);
        // 屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every back key event, so the dialog is not cancelled;
                // any other key returns false and is handled normally.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if(arguments != null){
            String json = arguments.getString("json");
            // The TypeToken carries the generic list type that erasure would otherwise lose; a
            // missing "json" key yields a null string, and Gson then returns null.
            messages = GsonUtil.getInstance().getGson().fromJson(json,new TypeToken<List<SystemExceptionSheepMessage>>(){}.getType());
        }
        addLayoutToScrollView(R.layout.dialog_sys_exception_confirm_list_layout);
        setTexts("异常羊只提醒", "不标记", "标记淘汰");
        // The tag is set only for a non-empty list, so with no messages it is left unchanged.
        if(messages != null && messages.size()!= 0){
            setTag(messages.get(0).getSheepCode());
        }
        // Runs after parsing so the adapter gets the parsed list.
        setupList();
    }

}
