/*
 * Shows the farm's notices in a pull-to-refresh list fed by getNoticeList, 20 per page. initData
 * asks for the first page, and the refresh and load-more gestures drive later requests through
 * loadNotices, which keeps notices and the adapter filled in step. Clicking a description marks an
 * unread notice seen, lowers noticeCount and rewrites the activity result before opening
 * NoticeActivity. Both resend actions call againNotice with that notice's push ID. pageNo and
 * noticeCount are the state the callbacks share.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.FarmNoticeVo;
import com.synero.zhongsheng.model.weanlamb.FarmNoticeVoResult;
import com.synero.zhongsheng.ui.home.setting.adapter.NoticeMessageListAdapter;
import com.synero.zhongsheng.ui.newfuction.NoticeActivity;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知公告列表。
 * Pages through the farm's notices. Opening a notice's description marks it read; the number of
 * unread notices goes back to the caller as the extra noticeCount with RESULT_OK.
 */
public class NoticeSettingActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Holds the same items as notices; each load clears or appends to both together, so the rows
     * shown and the list checked for emptiness agree.
     */
    private NoticeMessageListAdapter adapter;
    private List<FarmNoticeVo> notices = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it moves forward only after a full page arrives.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Unread count handed in by the caller, lowered as notices are read here.
     */
    private int noticeCount;

    @Override
    public int getContentViewId() {
        return R.layout.notice_setting_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NoticeSettingActivity_ViewBinding, which throws if
        // any of the five IDs is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        // Defaults to 0 when the caller sends no count, so reading notices then leaves it at 0.
        noticeCount = getIntent().getIntExtra("noticeCount", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new NoticeMessageListAdapter(context);
        recyclerview.setAdapter(adapter);
        EmptyListViewUtil.setEmptyViewState(notices, publicEmptyLayout, "");
        // Setting the result here means that leaving without reading anything still returns
        // RESULT_OK with the caller's own count.
        setNoticeResult();
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the next response clears the old items instead of appending to
                // them.
                pageNo = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the pageNo left by the last full page; after an error it is unchanged, so
                // the same page is asked for again.
                loadNotices();
            }
        });
        adapter.setClickListener(new NoticeMessageListAdapter.ClickListener() {
            @Override
            public void onShowAgainClick(FarmNoticeVo notice) {
                sendAgain(notice);
            }

            @Override
            public void onSwitchClick(FarmNoticeVo notice) {
                sendAgain(notice);
            }

            @Override
            public void onDescriptionClick(FarmNoticeVo notice) {
                if (!notice.isSee()) {
                    notice.setSee(true);
                    // The guard keeps the count from going negative when more unread notices are
                    // listed than the caller counted: with 2 passed in, reading three unread
                    // notices gives 1, 0, then 0.
                    if (noticeCount > 0) {
                        noticeCount--;
                    }
                    setNoticeResult();
                    adapter.notifyDataSetChanged();
                }
                // Already-read notices skip the count change but still open the full text.
                Intent intent = new Intent(context, NoticeActivity.class);
                intent.putExtra("title", notice.getTitle());
                intent.putExtra("content", notice.getMessage());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        loadNotices();
    }

    /**
     * Page 1 replaces the list; later pages are appended. A short page ends the paging.
     */
    private void loadNotices() {
        HttpMethods.getInstance().getNoticeList(pageNo, pageSize, new ProgressSubscriber<>(new SubscriberOnNextListener<FarmNoticeVoResult>() {
            @Override
            public void onNext(FarmNoticeVoResult result) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                if (pageNo == 1) {
                    notices.clear();
                    adapter.clear();
                }
                // A null result or a null list counts as an empty page: nothing is added and
                // load-more is switched off.
                List<FarmNoticeVo> page = result == null ? null : result.getFarmNoticeVoList();
                if (page != null && page.size() > 0) {
                    notices.addAll(page);
                    adapter.addAll(page);
                    // With pageSize 20, a page of 20 moves pageNo from 1 to 2 and keeps load-more
                    // on; a page of 7 leaves pageNo at 1 and the next check turns load-more off.
                    if (page.size() >= pageSize) {
                        pageNo++;
                    }
                }
                if (smartRefresh != null) {
                    smartRefresh.setEnableLoadMore(page != null && page.size() >= pageSize);
                }
                // Runs after every response, including a page-1 response with no items, which
                // leaves notices empty after the clear.
                EmptyListViewUtil.setEmptyViewState(notices, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                EmptyListViewUtil.setEmptyViewState(notices, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Sends the notice to its readers again.
     */
    private void sendAgain(FarmNoticeVo notice) {
        HttpMethods.getInstance().againNotice(notice.getPushId(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty server reply falls back to a fixed confirmation text; any other reply
                // is shown as it is.
                showToast(TextUtils.isEmpty(s) ? "已再次发送" : s);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Builds a fresh result intent that carries only noticeCount; each call replaces the previous
     * result.
     */
    private void setNoticeResult() {
        Intent intent = new Intent();
        intent.putExtra("noticeCount", noticeCount);
        setResult(RESULT_OK, intent);
    }
}
