/*
 * Lists sheep suggested for elimination in a one-column RecyclerView and lets the user pick
 * several and confirm them. initUI registers EliminateWithSheepCode rows with a
 * WaitEliminateSheepViewBinder that is handed the same selectedSheepIds set, so this activity and
 * the rows work on one shared selection. The submit button runs submitSelectedSheep, which matches
 * items against that set and opens a confirm dialog. The dialog's positive button passes the
 * matched entries to collectSheepIds. initData requests the list from the server and shows any
 * ApiException message as a toast.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCode;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.ui.eliminate.viewbinder.WaitEliminateSheepViewBinder;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 建议淘汰的list页
 */
public class EliminateMultiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.eliminate_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.eliminate_list_btn_submit)
    Button btnSubmit;

    /**
     * The list given to the adapter in initUI; on submit, only entries of type
     * EliminateWithSheepCode are considered.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Passed to WaitEliminateSheepViewBinder through its constructor; submitSelectedSheep treats
     * its contents as the chosen sheep ids. Being a set, it holds each id at most once.
     */
    private Set<String> selectedSheepIds = new HashSet<>();
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Keeps each EliminateWithSheepCode item whose sheep id equals some id in selectedSheepIds, in
     * the order of items. For example, items A(id 1), B(id 2), C(id 3) with the set {3, 1} give
     * [A, C]. Ids in the set that match no item are ignored, and two items with the same sheep id
     * are both kept.
     */
    private void submitSelectedSheep() {
        List<EliminateWithSheepCode> submitEliminates = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof EliminateWithSheepCode) {
                EliminateWithSheepCode eliminate = (EliminateWithSheepCode) item;
                // Because the set holds each id once, an item is added at most once even though
                // the whole set is scanned for it.
                for (String sheepId : selectedSheepIds) {
                    if (StringUtils.equals(sheepId, eliminate.getSheepId())) {
                        submitEliminates.add(eliminate);
                    }
                }
            }
        }

        // Nothing matched, either because the set is empty or because its ids are not in items.
        // The user is told to pick sheep, and no dialog opens.
        if (submitEliminates.isEmpty()) {
            showToast("请选择要淘汰的羊");
            return;
        }

        showConfirmDialog(submitEliminates);
    }

    /**
     * The message includes the number of matched sheep. Only the positive button acts; the
     * negative button has a null listener, so it just closes the dialog.
     */
    private void showConfirmDialog(final List<EliminateWithSheepCode> submitEliminates) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage("共" + submitEliminates.size() + "只羊，确认出售么")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // submitEliminates is final so the anonymous listener can capture it and
                        // use it when the button is pressed.
                        collectSheepIds(submitEliminates);
                    }
                }).setNegativeButton("取消", null).show();

        // Called after show() so the dialog's window already exists when its size is changed.
        UpdateDialogSizeUtil.setSize(alertDialog, getApplicationContext());
    }

    /**
     * Copies each entry's sheep id into an array of the same length and order as submitEliminates.
     * The empty check repeats the guard in submitSelectedSheep for any caller that reaches this
     * method directly.
     */
    private void collectSheepIds(List<EliminateWithSheepCode> submitEliminates) {
        if (submitEliminates.isEmpty()) {
            showToast("请先选择要淘汰的羊");
            return;
        }

        String[] sheepIds = new String[submitEliminates.size()];
        for (int i = 0; i < submitEliminates.size(); i++) {
            EliminateWithSheepCode eliminate = submitEliminates.get(i);
            sheepIds[i] = eliminate.getSheepId();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_eliminate;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // ProgressSubscriber is given the context; only onError has a body, which toasts the
        // ApiException message.
        HttpMethods.getInstance().requestAllEleminateSheepList(new ProgressSubscriber<EliminateWithSheepCodeListResult>(new SubscriberOnNextListener<EliminateWithSheepCodeListResult>() {
            @Override
            public void onNext(EliminateWithSheepCodeListResult eliminateWithSheepCodeListResult) {
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // Registering before setAdapter ensures a binder exists for EliminateWithSheepCode items
        // when rows are first bound.
        adapter.register(EliminateWithSheepCode.class, new WaitEliminateSheepViewBinder(selectedSheepIds));
        adapter.setItems(items);
        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is given this listener in initUI, so any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.eliminate_list_btn_submit:
                submitSelectedSheep();
                break;
        }
    }
}
