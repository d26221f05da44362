/*
 * Lists sheep marked abnormal, newest first, with an action set per row. initUI creates the
 * turn-fold dialog and the adapter, which shares sheepList, and routes the adapter's row
 * callbacks. initData fetches the list, refills sheepList and notifies the adapter. Rows can open
 * TreatActivity with request code 205, report a sheep for elimination, cancel its abnormal mark,
 * open the turn-fold dialog, or fetch its abnormal history. A successful report or cancel removes
 * that row locally. A RESULT_OK return for request 205 refetches the whole list.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepResult;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheep;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheepListResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.ExceptionSheepRecyclerViewAdapter;
import com.synero.zhongsheng.ui.treatment.TreatActivity;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.UpdateDialogSizeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExceptionSheepListActivity extends AbstractNFCActivity {
    @BindView(R.id.exception_sheep_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    private ExceptionSheepRecyclerViewAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by an
     * adapter notify call.
     */
    private List<ExceptionSheep> sheepList = new ArrayList<>();
    /**
     * Created in initUI; initComponent dereferences it, so initUI has to run first.
     */
    private ShortcutTurnFoldDialog turnFoldDialog;
    /**
     * Set in onTurnFold just before the dialog is shown, so the dialog's confirm callback can read
     * which sheep was chosen.
     */
    private String selectedSheepId;
    private int selectedPosition;

    /**
     * Fetches one sheep's abnormal history by its sheep code and stores it on that list entry.
     */
    private void loadAbnormalMessages(final int position) {
        // Skips the request when the entry is null or already has messages, so history is fetched
        // once per entry. get throws if position is outside the list.
        if (sheepList.get(position) == null || sheepList.get(position).getAbnormalSheepMessageList() != null) return;
        HttpMethods.getInstance().selectSheepExceptionHistory(sheepList.get(position).getSheepCode(), new ProgressSubscriber<AbnormalSheepResult>(new SubscriberOnNextListener<AbnormalSheepResult>() {
            @Override
            public void onNext(AbnormalSheepResult result) {
                // A null result stores nothing, so a later toggle for the same sheep asks again.
                if (result == null || result.getAbnormalSheepMessagesList() == null) {
                    showToast("无历史异常！");
                } else {
                    sheepList.get(position).setAbnormalSheepMessageList(result.getAbnormalSheepMessagesList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_exception_sheep_list;
    }

    @Override
    public void initComponent() {
        // Registers the callbacks of the turn-fold dialog that onTurnFold shows.
        turnFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {

            @Override
            public void onConfirm(String earTag, Fold turnFold) {
                String sheepId = selectedSheepId;
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void initData() {
        HttpMethods.getInstance().selectSheepExceptionList(new ProgressSubscriber<ExceptionSheepListResult>(new SubscriberOnNextListener<ExceptionSheepListResult>() {

            @Override
            public void onNext(ExceptionSheepListResult exceptionSheepListResult) {
                // Clears the list before the null check, so a null result leaves an empty list and
                // a toast.
                sheepList.clear();
                adapter.notifyDataSetChanged();
                if (exceptionSheepListResult == null) {
                    showToast("没有异常羊");
                    return;
                }
                List<ExceptionSheep> temp = exceptionSheepListResult.getSheepExceptionWithSheepList();
                // The empty-view state is set from the fetched list before it is copied into
                // sheepList.
                EmptyListViewUtil.setEmptyViewState(temp, publicEmptyLayout, "");
                sheepList.addAll(temp);
                //对上报时间做了从大到小排序
                Collections.sort(sheepList, new Comparator<ExceptionSheep>() {
                    // Sorts by getDateTime descending: comparing date1 to date0 puts 200 before
                    // 100.
                    @Override
                    public int compare(ExceptionSheep exceptionSheep, ExceptionSheep t1) {
                        Long date0 = exceptionSheep.getDateTime();
                        long date1 = t1.getDateTime();
                        return Long.valueOf(date1).compareTo(date0);
                    }
                });
                // The list was emptied and notified above, so all rows are announced as newly
                // inserted from index 0.
                adapter.notifyItemRangeInserted(0, sheepList.size());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        turnFoldDialog = new ShortcutTurnFoldDialog();
        adapter = new ExceptionSheepRecyclerViewAdapter(context, sheepList);
        adapter.setListener(new ExceptionSheepRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onDelete(final ExceptionSheep deleteSheep, int position) {
                Intent intent = new Intent(context, TreatActivity.class);
                intent.putExtra("EarTag", deleteSheep.getSheepCode());
                intent.putExtra("exceptionType", true);
                startActivityForResult(intent, 205);
            }

            @Override
            // 上报
            public void onFeedback(final ExceptionSheep sheep, int position) {
                // Asks for confirmation first; the report request is sent only from the positive
                // button.
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setMessage("您确定上报建议淘汰这只羊？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends fold id, sheep code and note, with null for the other two
                                // arguments and the byte 0.
                                HttpMethods.getInstance().insertProposalEliminateSheep(sheep.getFoldId(), null, sheep.getSheepCode(),
                                        null, sheep.getNote(), (byte) 0,
                                        new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                                            @Override
                                            public void onNext(String aVoid) {
                                                showToast("上报成功");
                                                // Looks the row up by object at response time rather
                                                // than using the clicked position, so rows removed
                                                // in between do not shift it.
                                                int position = sheepList.indexOf(sheep);
                                                sheepList.remove(sheep);
                                                adapter.notifyItemRemoved(position);
                                            }

                                            @Override
                                            public void onError(ApiException e) {
                                                showToast(e.message);
                                            }
                                        }, context));
                            }
                        })
                        .setNegativeButton("取消", null).show();
                // Resizes the dialog after show.
                UpdateDialogSizeUtil.setSize(alertDialog, getApplicationContext());
            }
            //转群
            @Override
            public void onTurnFold(final ExceptionSheep sheep, int position) {

                // Remembered for the dialog callbacks, which receive only an ear tag and a fold.
                selectedPosition = position;
                selectedSheepId = sheep.getSheepId();
                turnFoldDialog.setSheepCode(sheep.getSheepCode());
                turnFoldDialog.show(getSupportFragmentManager(), "shortTurnDialog");
            }

            @Override
            public void onCancel(final ExceptionSheep recoveryExceptionSheep, int position) {
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setMessage("确定取消这只羊的异常？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancels the abnormal record by sheep id and sheep code, with
                                // null as the third argument.
                                HttpMethods.getInstance()
                                        .cancelExceptionRecord(recoveryExceptionSheep.getSheepId(),
                                                recoveryExceptionSheep.getSheepCode(), null,
                                                new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                                                    @Override
                                                    public void onNext(String aVoid) {
                                                        showToast("提交成功");
                                                        // Same lookup by object as in onFeedback, for the
                                                        // same reason.
                                                        int position = sheepList.indexOf(recoveryExceptionSheep);
                                                        sheepList.remove(recoveryExceptionSheep);
                                                        adapter.notifyItemRemoved(position);
                                                    }

                                                    @Override
                                                    public void onError(ApiException e) {
                                                        showToast(e.message);
                                                    }
                                                }, context));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                UpdateDialogSizeUtil.setSize(alertDialog, getApplicationContext());
            }

            /**
             * 异常历史的展开和收缩
             */
            @Override
            public void onHistoryToggle(ExceptionSheep exceptionSheep, int position) {
                // Only fetches; once an entry has messages, later toggles send no request.
                loadAbnormalMessages(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 治疗页面返回成功后刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 205 matches the request code used when opening TreatActivity from onDelete.
        if (resultCode == RESULT_OK && requestCode == 205) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields, including recyclerView used in initUI, are null until this bind
        // runs.
        ButterKnife.bind(this);
    }
}
