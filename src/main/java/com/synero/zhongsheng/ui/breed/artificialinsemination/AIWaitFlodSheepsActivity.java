/*
 * Lists the ewes of one fold for a single insemination list and hands the tapped ewe's code back
 * to the caller as the activity result. initUI reads the title, the fold and the COME_FROM index
 * from the intent, and picks a row adapter by the index's parity. initData then requests the lists
 * for that index and fold, copies the one list the index selects into the adapter, and updates the
 * empty-state layout. Because initData dereferences sheepFold and adapter, it needs initUI to have
 * run first. Tapping any row sets RESULT_OK with a "sheepCode" extra and finishes.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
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
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.AiAllEweAndRamListResult;
import com.synero.zhongsheng.ui.base.adapter.AbstractSheepCodeInfoViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

 public class AIWaitFlodSheepsActivity extends BaseActivity {

     @BindView(R.id.breeding_recycler_view)
     RecyclerView recyclerView;
     /**
      * Held as a raw type because the concrete subclass depends on comeFrom, and initData fills it
      * with a raw List whose elements must match that subclass.
      */
     private AbstractSheepCodeInfoViewAdapter adapter;

     @BindView(R.id.count_tv)
     TextView countTv;

     @BindView(R.id.public_list_empty_iv)
     ImageView publicListEmptyIv;
     @BindView(R.id.public_list_empty_Tv)
     TextView publicListEmptyTv;
     /**
      * Made visible in initUI before any data arrives; after that, only EmptyListViewUtil changes
      * its state, based on the adapter's items.
      */
     @BindView(R.id.public_empty_layout)
     RelativeLayout publicEmptyLayout;

     /**
      * Index from the COME_FROM extra, defaulting to 0, that selects the list: 0 estrus-ewe
      * morning, 1 second-AI morning, 2 estrus-ewe afternoon, 3 second-AI afternoon. Any other
      * value matches no case in initData, so no rows are added.
      */
     private int comeFrom;
     /**
      * Fold from the EXTRA_KEY_FOLD extra. Its name goes into the title and its id into the
      * request, so the extra is required.
      */
     private SheepFold sheepFold;

     @Override
     public int getContentViewId() {
         return R.layout.activity_breeding_list;
     }

     /**
      * Nothing is set up here; views, extras and the adapter are handled in initUI.
      */
     @Override
     public void initComponent() {

     }

     @Override
     public void initData() {
         // The request takes comeFrom and the fold id, both set in initUI. The ProgressSubscriber
         // wraps the listener with this activity's context.
         HttpMethods.getInstance().requestAiSheepList(comeFrom, sheepFold.getFoldId(), new ProgressSubscriber<>(new SubscriberOnNextListener<AiAllEweAndRamListResult>() {
             @Override
             public void onNext(AiAllEweAndRamListResult aiAllEweAndRamListResult) {
                 // A null result ends here, before the empty-state update, so the layout keeps the
                 // visible state initUI gave it.
                 if (aiAllEweAndRamListResult == null) {
                     showToast("没有数据");
                     return;
                 }
                 // Declared raw so that each case can assign a different getter's list.
                 List list;
                 switch (comeFrom) {
                     case 0:
                         list = aiAllEweAndRamListResult.getEstrusEweMorningList();
                         if (list != null && !list.isEmpty()) {
                             adapter.addAll(list);
                         } else {
                             // A null or empty list also returns early and skips
                             // setEmptyViewState, so the empty layout stays visible as initUI left
                             // it.
                             showToast("列表为空");
                             return;
                         }
                         break;
                     case 1:
                         list = aiAllEweAndRamListResult.getSecondAIEweMorningList();
                         if (list != null && !list.isEmpty()) {
                             adapter.addAll(list);
                         } else {
                             showToast("列表为空");
                             return;
                         }
                         break;
                     case 2:
                         list = aiAllEweAndRamListResult.getEstrusEweAfternoonList();
                         if (list != null && !list.isEmpty()) {
                             adapter.addAll(list);
                         } else {
                             showToast("列表为空");
                             return;
                         }
                         break;
                     case 3:
                         list = aiAllEweAndRamListResult.getSecondAIEweAfternoonList();
                         if (list != null && !list.isEmpty()) {
                             adapter.addAll(list);
                         } else {
                             showToast("列表为空");
                             return;
                         }
                         break;
                 }
                 // Reached only after a non-empty list was added, or when comeFrom is outside 0 to
                 // 3 and no case ran. EmptyListViewUtil then sets the empty layout from the
                 // adapter's items.
                 if (adapter != null && adapter.getItems() != null) {
                     EmptyListViewUtil.setEmptyViewState(adapter.getItems(), publicEmptyLayout, "");
                 }

             }

             @Override
             public void onError(ApiException e) {
                 // Shows e.message as is, then still refreshes the empty layout from whatever
                 // items the adapter already holds.
                 showToast(e.message);
                 if (adapter != null && adapter.getItems() != null) {
                     EmptyListViewUtil.setEmptyViewState(adapter.getItems(), publicEmptyLayout, "");
                 }
             }
         }, context));
     }

     @Override
     public void initUI() {
         // The count text in this layout is hidden on this screen.
         countTv.setVisibility(View.GONE);
         recyclerView.setLayoutManager(new LinearLayoutManager(context));
         Intent intent = getIntent();
         // getStringExtra returns null when the extra is missing, and string concatenation then
         // renders it as "null" in the title.
         String title = intent.getStringExtra("EXTRA_KEY_SHED");
         sheepFold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
         setTitle(title + " " + sheepFold.getFoldName());
         comeFrom = intent.getIntExtra("COME_FROM", 0);
         // Even indexes (0, 2) are estrus-ewe lists and get EstrusEweInfoViewAdapter; odd indexes
         // (1, 3) are second-AI lists and get AiEweInfoViewAdapter. For example, comeFrom 3 gives
         // 3 % 2 == 1, so AiEwe rows are used.
         if (comeFrom % 2 == 0) {
             adapter = new EstrusEweInfoViewAdapter(context);
         } else {
             adapter = new AiEweInfoViewAdapter(context);
         }
         recyclerView.setAdapter(adapter);
         recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
         publicEmptyLayout.setVisibility(View.VISIBLE);
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // The @BindView fields stay null until this call binds them to the content view.
         ButterKnife.bind(this);
     }

     /**
      * Rows for the odd, second-AI lists: the ewe tag, the paired ram tag when one is recorded,
      * the estrus type text and the breeding time.
      */
     class AiEweInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<AiAllEweAndRamListResult.AiEwe> {

         AiEweInfoViewAdapter(Context context) {
             super(context);
         }

         @Override
         protected void onBindItem(ViewHolder holder, AiAllEweAndRamListResult.AiEwe sheep) {
             holder.earTag.setEarTag(EarTag.fromString(sheep.getEweCode()));
             // Both tags are made non-clickable; the row's own listener, set below, handles the
             // tap.
             holder.earTag.setClickable(false);
             holder.ramEarTag.setClickable(false);
             // TextUtils.isEmpty is true for null or "", so a missing ram code hides the whole ram
             // row.
             if (TextUtils.isEmpty(sheep.getRamCode())) {
                 holder.firstMatchingLayout.setVisibility(View.GONE);
             } else {
                 holder.firstMatchingLayout.setVisibility(View.VISIBLE);
                 holder.ramEarTag.setEarTag(EarTag.fromString(sheep.getRamCode()));
             }
             // Only types 1 and 2 set text. Any other value clears centerText.
             if (sheep.getEstrusType() == 1) {
                 holder.centerText.setText("本交发情");
             } else if (sheep.getEstrusType() == 2) {
                 holder.centerText.setText("辅助发情");
             } else {
                 holder.centerText.setText("");
             }
             // A null time shows a fixed placeholder. Otherwise the date is printed to the minute
             // in 24-hour form, using the device's default locale and time zone.
             Date date = sheep.getBreedingTime();
             if (date == null) {
                 holder.rightText.setText("时间未知");
             } else {
                 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                 holder.rightText.setText(sdf.format(date));
             }
             // Returns the ewe code under "sheepCode" with RESULT_OK, which is the extra
             // ArtificialInseminationActivity reads for request code 305, then closes this screen.
             holder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     String earTag = sheep.getEweCode();

                     Intent intent = new Intent();
                     intent.putExtra("sheepCode", earTag);
                     setResult(RESULT_OK, intent);
                     finish();
                 }
             });
         }
     }

     /**
      * Rows for the even, estrus-ewe lists: the ewe tag, the estrus type text and the estrus time.
      * These rows never show a ram.
      */
     class EstrusEweInfoViewAdapter extends AbstractSheepCodeInfoViewAdapter<AiAllEweAndRamListResult.EstrusEwe> {

         EstrusEweInfoViewAdapter(Context context) {
             super(context);
         }

         @Override
         protected void onBindItem(ViewHolder holder, AiAllEweAndRamListResult.EstrusEwe sheep) {
             holder.earTag.setEarTag(EarTag.fromString(sheep.getEweCode()));
             holder.earTag.setClickable(false);
             holder.ramEarTag.setClickable(false);
             // Hidden on every bind, since these rows carry no ram code.
             holder.firstMatchingLayout.setVisibility(View.GONE);
             // Types other than 1 and 2 clear the text, so a reused view holder does not keep a
             // previous row's label.
             if (sheep.getEstrusType() == 1) {
                 holder.centerText.setText("本交发情");
             } else if (sheep.getEstrusType() == 2) {
                 holder.centerText.setText("辅助发情");
             } else {
                 holder.centerText.setText("");
             }
             // Same formatting as the AiEwe rows, but it reads the estrus time instead of the
             // breeding time.
             Date date = sheep.getEstrusTime();
             if (date == null) {
                 holder.rightText.setText("时间未知");
             } else {
                 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                 holder.rightText.setText(sdf.format(date));
             }
             // Same result contract as the AiEwe rows: "sheepCode" is set to the ewe code, with
             // RESULT_OK, followed by finish.
             holder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     String earTag = sheep.getEweCode();

                     Intent intent = new Intent();
                     intent.putExtra("sheepCode", earTag);
                     setResult(RESULT_OK, intent);
                     finish();
                 }
             });
         }
     }
 }
