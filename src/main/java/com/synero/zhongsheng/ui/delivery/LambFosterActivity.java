/*
 * Screen for putting lambs with a foster ewe. Lambs entered in one ear-tag field are looked up and
 * collected into a three-column grid. A ewe entered in a second field is looked up and its id kept
 * in eweSheepId. The submit button sends the ewe id and all lamb ids to the server. The lambs list
 * is shared: the lamb lookup listener adds to it, the tap-to-delete dialog removes from it, and a
 * successful submit clears it. initData() registers listeners on the helpers and the adapter that
 * initUI() creates, so initUI() must run first.
 */
package com.synero.zhongsheng.ui.delivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.delivery.adapter.EarTagSingleRLAdapter;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 代乳
 */

public class LambFosterActivity extends AbstractNFCActivity {

    @BindView(R.id.lamb_eartag)
    EarTagView lambEartag;
    @BindView(R.id.lambs_rl)
    MyRecyclerview lambsRl;
    @BindView(R.id.lambs_rl_layout)
    LinearLayout lambsRlLayout;
    @BindView(R.id.ewe_eartag)
    EarTagView eweEartag;
    @BindView(R.id.old_lambs_rl)
    MyRecyclerview oldLambsRl;
    @BindView(R.id.old_lambs_rl_layout)
    LinearLayout oldLambsRlLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    private EarTagSingleRLAdapter lambsAdapter;
    /**
     * Backs lambsAdapter directly, so every change to it is followed by notifyDataSetChanged.
     */
    private List<Sheep> lambs = new ArrayList<>();
    private GetSheepMessageByEartagUtil lambEartagUtil;
    private GetSheepMessageByEartagUtil eweEartagUtil;
    /**
     * Id of the last ewe that was looked up, or null after a failed lookup or a known non-0
     * gender. Submit refuses to run while it is empty.
     */
    private String eweSheepId;

    private EarTagSingleRLAdapter oldLambsAdapter;
    private List<Sheep> oldLambs = new ArrayList<>();

    /**
     * Read from the launching intent, and -1 when the 'state' extra is absent. Only the values 1
     * and 2 send sheepCode to the lamb field.
     */
    private byte state;
    private  String sheepCode;

    @Override
    public int getContentViewId() {
        return R.layout.lamb_foster_layout;
    }

    @Override
    public void initComponent() {
        Intent intent = getIntent();
        if(intent != null)
        {
            state = intent.getByteExtra("state",(byte)-1);
            sheepCode = intent.getStringExtra("sheepCode");
            String sheepId = intent.getStringExtra("sheepId");
        }

        // states 1 and 2 put the passed code into the lamb ear tag
        EarTagView target;
        // Without an intent, state keeps its default of 0. Like -1 or any value other than 1 and
        // 2, it selects the ewe field.
        if(state != -1)
        {
            target = state == 1 || state == 2 ? lambEartag: eweEartag;
        }else {
            target = eweEartag;
        }
        target.setEarTag(EarTag.fromString(sheepCode));
    }

    @Override
    public void initData() {
        // Every lookup result for the lamb field passes through here; a null growth type only
        // shows the not-a-lamb toast.
        lambEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                if(sheepMessageVo.getSheepGrowthType() == null)
                {
                    showToast("此羊不是羊羔");
                }else {
                    // Only ram lambs and ewe lambs are added. A lamb already in the list is not
                    // added again.
                    if(sheepMessageVo.getSheepGrowthType()==SheepGrowthType.RAM_LAMB.getCode()||sheepMessageVo.getSheepGrowthType()==SheepGrowthType.EWE_LAMB.getCode()){
                        // Duplicates are matched by sheepId, and the method returns before either
                        // the list or the adapter changes.
                        for (Sheep s : lambs) {
                            if (TextUtils.equals(s.getSheepId(), sheepMessageVo.getSheepId())) {
                                return;
                            }
                        }
                        // Only the code and the id are copied: submit reads the id, and the delete
                        // dialog matches on the code.
                        Sheep sheep = new Sheep();
                        sheep.setSheepCode(sheepMessageVo.getSheepCode());
                        sheep.setSheepId(sheepMessageVo.getSheepId());
                        lambs.add(sheep);
                        lambsAdapter.notifyDataSetChanged();
                    }else {
                        showToast("此羊不是羊羔");
                    }
                }
            }

            @Override
            public void onDataChangeFail(String ex) {
                // A failed lookup leaves the lamb list as it was.
                showToast("系统无此羊！");
            }
        });

        eweEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {

                // The id below is stored before the check. It is cleared again for a ram; a ewe
                // outside lactation only gets the warning and can still foster.
                if(sheepMessageVo == null) return;

                // save sheepId
                eweSheepId = sheepMessageVo.getSheepId();

                // judge the sheep state
                if ((sheepMessageVo.getSheepGrowthType() == null || sheepMessageVo.getGender() == null
                        || sheepMessageVo.getGender().byteValue()!=0||sheepMessageVo.getSheepGrowthType()!=SheepGrowthType.EWE_BREEDING_IN_LACTATION.getCode())) {
                    // Only a non-null gender other than 0 clears the stored id. A null gender or a
                    // null growth type shows the warning but keeps eweSheepId set.
                    if(sheepMessageVo.getGender() != null && sheepMessageVo.getGender().byteValue()!=0){
                        eweSheepId = null;
                    }
                    showToast("此羊不是哺乳期母羊");
                }
            }

            @Override
            public void onDataChangeFail(String ex) {
                // Clearing the id here makes submit stop at its empty-ewe toast instead of sending
                // the id of an earlier ewe.
                eweSheepId = null;
                showToast("系统无此羊！");
            }
        });

        // Tapping a lamb asks before removing it. The negative button deletes, and the positive
        // button adds no action of its own.
        lambsAdapter.setOnItemClickedListener(new EarTagSingleRLAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(Sheep sheep) {
                new AlertDialog.Builder(context)
                        .setMessage("是否删除此羊羔？")
                        .setPositiveButton("不删", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes, through the iterator, every entry whose sheepCode
                                // equals the tapped lamb's, which avoids a
                                // ConcurrentModificationException from removing inside a for-each
                                // loop.
                                Iterator<Sheep> iterator = lambs.iterator();
                                while (iterator.hasNext()){
                                    Sheep s = iterator.next();
                                    if(TextUtils.equals(s.getSheepCode(),sheep.getSheepCode())){
                                        iterator.remove();
                                    }
                                }
                                lambsAdapter.notifyDataSetChanged();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void initUI() {
        // Each helper is tied to one ear-tag view; initData() later attaches the listeners that
        // receive its lookup results.
        lambEartagUtil = new GetSheepMessageByEartagUtil(lambEartag,context);
        eweEartagUtil = new GetSheepMessageByEartagUtil(eweEartag,context);
        // Three cells per row. The vertical and horizontal transparent dividers space the cells in
        // both directions.
        lambsRl.setLayoutManager(new GridLayoutManager(context,3));
        lambsAdapter = new EarTagSingleRLAdapter(context,lambs);
        lambsRl.setAdapter(lambsAdapter);
        DividerItemDecoration vDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        vDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration hDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        hDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        lambsRl.addItemDecoration(hDecoration);
        lambsRl.addItemDecoration(vDecoration);

        // The second grid is set up the same way over oldLambs, with its own pair of dividers.
        oldLambsAdapter = new EarTagSingleRLAdapter(context,oldLambs);
        oldLambsRl.setLayoutManager(new GridLayoutManager(context,3));
        oldLambsRl.setAdapter(oldLambsAdapter);
        DividerItemDecoration vDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        vDecoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration hDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        hDecoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        oldLambsRl.addItemDecoration(hDecoration2);
        oldLambsRl.addItemDecoration(vDecoration2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view and connects submit_btn to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // A successful read with a non-empty id fills only the ewe field, and the ear tag is built
        // from the read sheepId, not from the sheepCode.
        if (success && !TextUtils.isEmpty(sheepId)) {
           if(eweEartag!=null){
               eweEartag.setEarTag(EarTag.fromString(sheepId));
           }

        }
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // The lambs are checked before the ewe. For example, with two lambs and no valid ewe, the
        // id array is built and then the ewe toast stops the submit.
        if(lambs.size()==0){
            showToast("请添加寄养羊羔");
            return;
        }
        // Lamb ids are copied in list order into the array that the API call takes.
        String[] sheepId = new String[lambs.size()];
        for (int i = 0; i < lambs.size(); i++) {
            sheepId[i] = lambs.get(i).getSheepId();
        }

        if(TextUtils.isEmpty(eweSheepId)){
            showToast("录入正确母羊");
            return;
        }

        submitFoster(eweSheepId,sheepId);
    }

    private void submitFoster(String fostererEwe,String[] lamb){
        // Success is signalled by a null or empty result string. Only then is the toast shown and
        // the lamb list cleared; a non-empty string leaves everything unchanged.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if(TextUtils.isEmpty(s))
                {
                    showToast("代乳成功");
                    lambs.clear();
                    lambsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        };

        // The first and third parameters are passed as null; this screen sends only the ewe id and
        // the lamb ids.
        HttpMethods.getInstance().addLambFoster(null,fostererEwe,null,lamb,new ProgressSubscriber(onNextListener,context));
    }
}
