/*
 * Lists rams waiting for semen collection and lets the user act on each one. initData fetches the
 * list from the server into sheepList, which the adapter mirrors; every change clears and refills
 * the adapter, then refreshes the count label and the empty-list view from sheepList. A long press
 * opens a confirm dialog that carries the pressed item and its position, and confirming sends the
 * item's groupId for cancellation and removes that row locally. A tap opens
 * CollectSheepSpermActivity with request code 305, and a RESULT_OK reply reloads the list.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.ui.ConfirmReportProposedEliDialog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.WaitingColletionSpermRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.WaitingCollectionSperm;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class WaitingCollectionSpermActivity extends BaseActivity {
    @BindView(R.id.coll_sperm_tag)
    TextView collSpermTag;
    @BindView(R.id.coll_sperm_sp)
    AppCompatSpinner collSpermSp;
    @BindView(R.id.coll_sperm_total)
    TextView collSpermTotal;
    @BindView(R.id.estrus_page_tag)
    RelativeLayout estrusPageTag;
    @BindView(R.id.coll_sperm_rl)
    RecyclerView collSpermRl;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    private WaitingColletionSpermRecyclerViewAdapter adapter;
    /**
     * Local copy of the adapter's rows in the same order, so positions reported by the adapter can
     * index it directly.
     */
    private List<WaitingCollectionSperm.SheepCodeWithShedFoldListBean> sheepList = new ArrayList<>();
    /**
     * Created once in initUI and reused; it holds the item and position of the last long-pressed
     * row until the user confirms.
     */
    private ConfirmReportProposedEliDialog reportDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Replaces sheepList and the adapter's contents with the server's list. A null reply or an
     * error leaves the old rows in place, and in every case the empty-list view is re-evaluated
     * from sheepList.
     */
    private void loadWaitingList(){
        HttpMethods.getInstance()
                .requestWaitingCollectionList(0L, new ProgressSubscriber<>(new SubscriberOnNextListener<WaitingCollectionSperm>() {
                    @Override
                    public void onNext(WaitingCollectionSperm waitingCollectionSperm) {
                        if(waitingCollectionSperm != null){
                            sheepList.clear();
                            adapter.clear();
                            sheepList.addAll(waitingCollectionSperm.getSheepCodeWithShedFoldList());
                            adapter.addAll(sheepList);
                            collSpermTotal.setText("待采精公羊共"+adapter.getItemCount()+"只");
                        }
                        EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                        EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
                    }
                }, context));
    }

    /**
     * Asks the server to cancel collection for groupId. A null or empty reply means success: the
     * row at position is dropped from sheepList and the adapter is rebuilt from it, so removing
     * position 2 of 5 rows leaves 4 and the label counts 4. Any non-empty reply is shown as the
     * message, and a position of -1 skips the local update.
     */
    private void cancelCollection(String groupId,final int position){
        HttpMethods.getInstance()
                .removeCollection(groupId,new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        reportDialog.dismiss();
                        if(TextUtils.isEmpty(s)){
                            showToast("取消成功！");
                            if(position != -1){
                                sheepList.remove(position);
                                adapter.clear();
                                adapter.addAll(sheepList);
                                collSpermTotal.setText("待采精公羊共"+adapter.getItemCount()+"只");
                                EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
                            }
                        } else {
                            showToast(s);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        reportDialog.dismiss();
                        showToast(e.message);
                    }
                }, context));
    }

    @Override

    public int getContentViewId() {
        return R.layout.waiting_colletion_sperm_layout;
    }

    /**
     * Relies on adapter and reportDialog having been created by initUI; both are null before that
     * runs.
     */
    @Override
    public void initComponent() {
        adapter.setListener(new WaitingColletionSpermRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemLongClick(WaitingCollectionSperm.SheepCodeWithShedFoldListBean bean,int position) {
                // Rows without a groupId cannot be cancelled, so no dialog opens for them.
                if(bean == null || TextUtils.isEmpty(bean.getGroupId())){
                    return;
                }
                reportDialog.setTitleText("取消采精公羊");
                reportDialog.setTexts2("您是否取消此公羊",
                        "采精",bean.getSheepCode());
                // The dialog keeps the bean and position so that rightClick can read them back
                // after the user confirms.
                reportDialog.setData(bean);
                reportDialog.setPosition(position);
                reportDialog.show(getSupportFragmentManager(),"reportproposed");
            }

            @Override
            public void onItemClick(WaitingCollectionSperm.SheepCodeWithShedFoldListBean bean, int position) {
                Intent intent=new Intent(WaitingCollectionSpermActivity.this,CollectSheepSpermActivity.class);
                intent.putExtra("sheepCode",bean.getSheepCode());
                // Ram codes are copied into a String array for the extra; an empty ram list sends
                // an empty array.
                String [] strings=new String[bean.getRamCodeList().size()];
                bean.getRamCodeList().toArray(strings);
                intent.putExtra("ramList",strings);
                intent.putExtra("only",1);
                intent.putExtra("groupId",bean.getGroupId());
                intent.putExtra("count", bean.getCount());
                // Request code 305 is matched in onActivityResult, which reloads the list when the
                // collection screen returns RESULT_OK.
                startActivityForResult(intent,305);
            }
        });

        reportDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                reportDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // getData returns Object, so the bean stored in onItemLongClick is cast back; with
                // no data, nothing is sent and the dialog stays open.
                Object o = reportDialog.getData();
                if(o != null){
                    WaitingCollectionSperm.SheepCodeWithShedFoldListBean bean = (WaitingCollectionSperm.SheepCodeWithShedFoldListBean) o;
                    cancelCollection(bean.getGroupId(),reportDialog.getPosition());
                }
            }
        });
    }

    @Override
    public void initData() {
        loadWaitingList();
    }

    @Override
    public void initUI() {
        // Creates the dialog and the adapter that initComponent later attaches its listeners to.
        reportDialog = new ConfirmReportProposedEliDialog();
        collSpermRl.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WaitingColletionSpermRecyclerViewAdapter(context);
        collSpermRl.setAdapter(adapter);
        collSpermRl.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        // Sets the empty-list view for the still-empty sheepList, before the first load finishes.
        EmptyListViewUtil.setEmptyViewState(sheepList,publicEmptyLayout,"");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result leaves the list as it is.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            initData();
        }
    }
}
