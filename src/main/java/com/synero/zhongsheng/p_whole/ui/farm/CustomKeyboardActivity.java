/*
 * Shows the codes of one type in a four-column grid and lets the user add a code, or remove one
 * after confirming in a dialog. The codes shown are read from the logged-in User held by
 * LoginUtils, chosen by currentType, which the radio group switches. Add and remove both call
 * updateCustomKeyboard with a one-element list. Only after the server accepts does onNext apply
 * the same change to the local User, call LoginUtils.updateUserMessage and redraw through
 * showCodes.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.CustomKeyCodeAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 快捷键盘：维护耳号输入时快捷键盘上的编码。类型 0 为快捷码，类型 1 为场代码（与登录时
 * codeQuickList 的分类一致）。添加或删除后同步到本地保存的用户信息。
 */
public class CustomKeyboardActivity extends BaseActivity {

    /**
     * Type values sent to updateCustomKeyboard; they also choose between the user's farm list and
     * quick list.
     */
    private static final byte TYPE_QUICK_CODE = 0;
    private static final byte TYPE_FARM_CODE = 1;

    @BindView(R.id.code_type_rg)
    RadioGroup codeTypeRg;
    @BindView(R.id.quick_code_rb)
    RadioButton quickCodeRb;
    @BindView(R.id.farm_code_rb)
    RadioButton farmCodeRb;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.code_rl)
    RecyclerView codeRl;

    /**
     * Backing list of the adapter, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private List<String> codes = new ArrayList<>();
    private CustomKeyCodeAdapter adapter;
    private byte currentType = TYPE_QUICK_CODE;
    /**
     * Set when an item is tapped and read when the dialog's right button confirms the removal.
     */
    private String removeCode;

    @Override
    public int getContentViewId() {
        return R.layout.custom_keyboard_activity;
    }

    @Override
    public void initUI() {
        adapter = new CustomKeyCodeAdapter(codes, context);
        codeRl.setLayoutManager(new GridLayoutManager(context, 4));
        codeRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        codeRl.setAdapter(adapter);
        quickCodeRb.setChecked(true);
        // The dialog comes from BaseActivity; its single text fits because in this screen it is
        // used only to confirm removals.
        confirmTipBoxDialog.setContent("确定从快捷键盘删除此编码？");
    }

    @Override
    public void initData() {
        showCodes();
    }

    @Override
    public void initComponent() {
        codeTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the farm button maps to the quick type.
                currentType = checkedId == R.id.farm_code_rb ? TYPE_FARM_CODE : TYPE_QUICK_CODE;
                showCodes();
            }
        });
        adapter.setOnItemClickListener(new CustomKeyCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions outside the current list, such as a tap arriving after the
                // list was refilled shorter.
                if (position < 0 || position >= codes.size()) {
                    return;
                }
                removeCode = codes.get(position);
                confirmTipBoxDialog.show(getSupportFragmentManager(), "removeCodeDialog");
            }
        });
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmTipBoxDialog.dismiss();
                if (!TextUtils.isEmpty(removeCode)) {
                    updateCode(removeCode, false);
                }
            }
        });
    }

    /**
     * 某类型在本地用户信息中保存的编码列表
     */
    private List<String> getUserCodes(User user, byte type, boolean create) {
        List<String> list = type == TYPE_FARM_CODE ? user.getCodeFarmList() : user.getCodeQuickList();
        // With create false this may return null; with create true a missing list is created and
        // set on the user, so later add or remove calls change the user object itself.
        if (list == null && create) {
            list = new ArrayList<>();
            if (type == TYPE_FARM_CODE) {
                user.setCodeFarmList(list);
            } else {
                user.setCodeQuickList(list);
            }
        }
        return list;
    }

    private void showCodes() {
        codes.clear();
        User user = LoginUtils.getUser();
        if (user != null) {
            // create is false, so merely viewing a type never attaches an empty list to the user.
            List<String> list = getUserCodes(user, currentType, false);
            if (list != null) {
                codes.addAll(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.add_btn)
    public void onViewClicked(View view) {
        String code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入编码");
            return;
        }
        // The duplicate check looks only at the shown type, so the same code can still exist under
        // the other type.
        if (codes.contains(code)) {
            showToast("此编码已存在");
            return;
        }
        updateCode(code, true);
    }

    private void updateCode(final String code, final boolean isAdd) {
        // The type is captured now, so switching type while the request runs still updates the
        // list the request was made for.
        final byte type = currentType;
        HttpMethods.getInstance().updateCustomKeyboard(Collections.singletonList(code), type, isAdd, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String body) {
                User user = LoginUtils.getUser();
                // With no local user, the server change stands but only the screen is refreshed.
                if (user != null) {
                    List<String> list = getUserCodes(user, type, true);
                    if (isAdd) {
                        list.add(code);
                    } else {
                        // Because code is a String, remove(Object) is chosen, and it removes the
                        // first equal entry.
                        list.remove(code);
                    }
                    LoginUtils.updateUserMessage(null);
                }
                if (isAdd) {
                    codeEt.setText("");
                }
                showToast(isAdd ? "添加成功" : "删除成功");
                // Re-reads the list for the current type, which differs from the changed one if
                // the user switched type meanwhile.
                showCodes();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
