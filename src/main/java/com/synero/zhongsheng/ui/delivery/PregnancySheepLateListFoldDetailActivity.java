/*
 * Lists the late-pregnancy sheep of one fold and lets a permitted user open the delivery page for
 * one of them. initUI reads the shed name and SheepFold from the intent, sets the title and
 * attaches the adapter. initData then fetches the fold's late list by fold id and hands it to the
 * adapter, so fold must be set before initData runs. Clicking a row stores it in selectedSheep and
 * starts DeliveryPageActivity with request code 305. An OK result for that request removes the row
 * and passes RESULT_OK on to whatever started this screen.
 */
package com.synero.zhongsheng.ui.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingType;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeLateListResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class PregnancySheepLateListFoldDetailActivity extends BaseActivity {

    @BindView(R.id.breeding_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.count_tv)
    TextView countTv;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;

    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_list;
    }

    @Override
    public void initComponent() {

    }

    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Built in initUI. initData and onActivityResult both call it, so it must exist before the
     * late list arrives or a delivery result comes back.
     */
    private SheepCodeInfoViewAdapter adapter;

    private SheepFold fold;
    /**
     * Holding list for the fetched late list: onNext appends the server's items here before
     * copying them into the adapter.
     */
    private List<SheepCodeWithBreedingType> sheepList =new ArrayList<>();

    @Override
    public void initData() {
        // The request runs through a ProgressSubscriber bound to this screen's context, and onNext
        // or onError is called with the outcome.
        HttpMethods.getInstance().getLateSheepList(fold.getFoldId(), new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCodeWithBreedingTypeLateListResult>() {
            @Override
            public void onNext(SheepCodeWithBreedingTypeLateListResult result) {
                // A null result only shows a toast, and the adapter and empty view stay as they
                // were.
                if(result==null){
                    showToast("没有数据");
                    return;
                }
                sheepList.addAll(result.getLateList());
                // The empty view is updated before the emptiness check below, so it is already
                // correct when that check returns early.
                EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");


                if(sheepList==null||sheepList.isEmpty()){
                    showToast("列表为空");
                    return;
                }
                // This is only reached with at least one sheep. An empty list leaves the adapter
                // untouched and shows the empty-list toast instead.
                adapter.addAll(sheepList);


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // The adapter is attached before the intent is read, so the list view has an adapter even
        // before any data arrives.
        adapter = new SheepCodeInfoViewAdapter(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        String shedName=intent.getStringExtra("EXTRA_KEY_SHED");
        // fold is used at once for the title and later for the fold id in initData, so the starter
        // must put a SheepFold under this key. For example, shed name "A" and fold name "3" give
        // the title "A 3".
        fold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        setTitle(shedName+" "+fold.getFoldName());

    }


    /**
     * Holds the last row clicked, so onActivityResult knows which row to remove. Only the most
     * recent click is remembered.
     */
    private SheepCodeWithBreedingType selectedSheep;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // 305: returned from the delivery page
            if(requestCode== 305){
                // Passing RESULT_OK back tells whatever started this screen that the delivery page
                // finished with OK.
                setResult(RESULT_OK);
                // selectedSheep is passed to remove2, then the empty view is recomputed from the
                // adapter's remaining items. This switches the screen to the empty state once the
                // last sheep is handled.
                adapter.remove2(selectedSheep);
                EmptyListViewUtil.setEmptyViewState(adapter.getItems(), publicEmptyLayout, "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled from the activity's layout at this point, so this must
        // follow setting the content view; before it they are null.
        ButterKnife.bind(this);
    }

    /**
     * Row adapter: each row shows the ear tag, the breeding type label and the remaining time, and
     * opens the delivery page on click.
     */
    class SheepCodeInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<SheepCodeWithBreedingType>{

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder holder, SheepCodeWithBreedingType data) {
            final SheepCodeWithBreedingType sheep = data;

            holder.earTag.setEarTag(EarTag.fromString(sheep.getSheepCode()));

            holder.earTag.refreshTagView();

            // fromCode gives null for a code it does not know, and the row then shows the
            // unknown-breeding-type text instead of a label.
            BreedingType breedingType= BreedingType.fromCode(sheep.getBreedingType());
            if(breedingType==null){
                holder.centerText.setText("未知配种方式");
            }else {
                holder.centerText.setText(breedingType.getLabel());
            }



            // A missing range length shows the time-unknown text. Otherwise the value and the 请接产
            // text are passed to formatNextTime.
            Long rangeLength=sheep.getRangeLength();
            if(rangeLength==null){
                holder.rightText.setText("时间未知");
            }else {
                holder.rightText.setText(TimeFormatUtils.formatNextTime(rangeLength,"请接产"));
            }



            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is stored before the permission check, so selectedSheep changes even
                    // when the click is then rejected.
                    selectedSheep=sheep;
                    boolean permitred=false;

                    // Only users allowed to insert delivery diagnoses may open the delivery page
                    List<ApiPermission> permissions= LoginUtils.getPermissions();
                    // A null permission list logs the user out. permitred stays false, so the
                    // click returns without opening anything.
                    if(permissions==null){
                        LoginUtils.logout(PregnancySheepLateListFoldDetailActivity.this.context);
                    }else {
                        // The loop does not stop at the first match: any entry whose code is
                        // api:deliveryDiagnosis:insert sets permitred.
                        for (ApiPermission permission:
                                permissions) {
                            if(TextUtils.equals(permission.getCode(), "api:deliveryDiagnosis:insert")){
                                permitred=true;
                            }
                        }
                    }
                    if(!permitred)
                        return;


                    Intent intent=new Intent(PregnancySheepLateListFoldDetailActivity.this.context, DeliveryPageActivity.class);
                    intent.putExtra("sheepCode",sheep.getSheepCode());
                    // Request code 305 ties the result back to onActivityResult above. The sheep
                    // code is the only extra passed.
                    startActivityForResult(intent, 305);
                }
            });
        }
    }
}
