/*
 * Shows the farm's inside-turnover orders under two tabs: orders pending receipt, and the last 30
 * days of history. It also lets the user receive a pending order into a chosen fold. Checking
 * either radio button reruns loadList, which picks the request by tab and refills the shared
 * messages list that the adapter displays. Tapping a pending row stores it in receiveMessage and
 * opens the fold dialog; picking a fold calls receive. A successful receive clears receiveMessage
 * and reloads the list, while taps on history rows are ignored.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.BatchTurnoverMessage;
import com.synero.zhongsheng.model.other.BatchTurnoverMessageResult;
import com.synero.zhongsheng.p_whole.ui.farm.adapter.FarmInsideTurnAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 场内周转列表：待接收的周转单（点击选择接收羊栏后接收）与近 30 天的历史周转单
 */
public class FarmInsideTurnListActivity extends BaseActivity {

    /**
     * 历史记录一次取回的条数
     */
    private static final int HISTORY_PAGE_SIZE = 100;

    @BindView(R.id.list_type_rg)
    RadioGroup listTypeRg;
    @BindView(R.id.wait_receive_rb)
    RadioButton waitReceiveRb;
    @BindView(R.id.history_rb)
    RadioButton historyRb;
    @BindView(R.id.turn_list_rl)
    RecyclerView turnListRl;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Backing list passed to the adapter at construction; loads clear and refill this instance
     * instead of reassigning it.
     */
    private List<BatchTurnoverMessage> messages = new ArrayList<>();
    private FarmInsideTurnAdapter adapter;
    private SelectSheepShedDilaog foldDialog;
    /**
     * Row chosen for receipt, held while the fold dialog is open; it is cleared only after a
     * successful receive, so a failed request leaves it set.
     */
    private BatchTurnoverMessage receiveMessage;
    /**
     * Whether the user holds the P_HOME_ permission code; it is read once in initUI and passed to
     * both list requests.
     */
    private boolean isP;

    @Override
    public int getContentViewId() {
        return R.layout.farm_inside_turn_list_activity;
    }

    @Override
    public void initUI() {
        isP = ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode());
        adapter = new FarmInsideTurnAdapter(messages, context);
        turnListRl.setLayoutManager(new LinearLayoutManager(context));
        turnListRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        turnListRl.setAdapter(adapter);
        waitReceiveRb.setChecked(true);
        foldDialog = new SelectSheepShedDilaog();
    }

    @Override
    public void initData() {
        loadList();
    }

    @Override
    public void initComponent() {
        listTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadList();
            }
        });
        adapter.setOnItemClickListener(new FarmInsideTurnAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 只有待接收的周转单可以接收
                if (!waitReceiveRb.isChecked() || position < 0 || position >= messages.size()) {
                    return;
                }
                // Only reached for an in-range position on the pending tab; the bounds check above
                // rejects, for example, -1, or an index of 5 when messages holds 5 rows.
                receiveMessage = messages.get(position);
                foldDialog.show(getSupportFragmentManager(), "receiveFoldDialog");
            }
        });
        foldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // Ignores a dialog pick with no fold, an empty fold id, or no stored row, so
                // receive always gets a message and a non-empty fold id.
                if (fold == null || TextUtils.isEmpty(fold.getFoldId()) || receiveMessage == null) {
                    return;
                }
                receive(receiveMessage, fold.getFoldId());
            }
        });
    }

    /**
     * Builds one subscriber and sends it to whichever request the checked tab selects. On success
     * the list is replaced by the result, and a null result or null list leaves it empty. On error
     * the previous rows stay and the empty-view helper is called with an empty label.
     */
    private void loadList() {
        ProgressSubscriber<BatchTurnoverMessageResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BatchTurnoverMessageResult>() {
            @Override
            public void onNext(BatchTurnoverMessageResult result) {
                messages.clear();
                if (result != null && result.getBatchTurnoverMessageList() != null) {
                    messages.addAll(result.getBatchTurnoverMessageList());
                }
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(messages, publicEmptyLayout, "暂无周转单");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(messages, publicEmptyLayout, "");
            }
        }, context);
        if (waitReceiveRb.isChecked()) {
            HttpMethods.getInstance().farmInsideList(isP, subscriber);
        } else {
            // The history window runs from the current moment minus 30 calendar days up to now; a
            // call made at 14:00 asks from 14:00 thirty days earlier up to the call time.
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DAY_OF_MONTH, -30);
            HttpMethods.getInstance().farmInsideHistoryList(start.getTimeInMillis(), System.currentTimeMillis(), 0, 1, HISTORY_PAGE_SIZE, isP, subscriber);
        }
    }

    /**
     * Receives the order into the fold. The pasture id comes from the intent's farmId extra,
     * falling back to the logged-in user's farm id; a missing or non-numeric value such as "A12"
     * leaves pastureId null, and null is what gets sent.
     */
    private void receive(BatchTurnoverMessage message, String foldId) {
        Long pastureId = null;
        User user = LoginUtils.getUser();
        String farmId = getIntent().getStringExtra("farmId");
        if (TextUtils.isEmpty(farmId) && user != null) {
            farmId = user.getFarmId();
        }
        if (!TextUtils.isEmpty(farmId)) {
            try {
                pastureId = Long.valueOf(farmId);
            } catch (NumberFormatException e) {
                pastureId = null;
            }
        }
        // The receipt time is the current local time formatted as yyyy-MM-dd HH:mm:ss, and the
        // order's type is passed through unchanged.
        HttpMethods.getInstance().farmInsideReceive(message.getBatchTurnoverId(), foldId,
                DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "", pastureId, message.getType(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String body) {
                        showToast("接收成功");
                        // Success clears the stored row and reloads, so the received order leaves
                        // the pending list; on error nothing is reset and the list is not
                        // reloaded.
                        receiveMessage = null;
                        loadList();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
}
