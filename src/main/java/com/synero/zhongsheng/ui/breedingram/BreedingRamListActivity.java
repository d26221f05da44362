/*
 * Lists the rams held in one fold, either as breeding rams or as trial rams, and lets the user
 * delete them. The type comes from the "trail_state" intent extra ("1" or "2"), and that value
 * selects both the server query that fills the list and the removal call a delete uses. The first
 * fold comes from the "key_id" extra, and picking a fold in the spinners reloads the list for that
 * fold. Each load clears the adapter, sorts the returned records by sheep code and adds them; a
 * successful delete removes the row and sets the result to OK.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessageListResult;
import com.synero.zhongsheng.model.breedingram.TrailRAMMessageListResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.ui.breedingram.adapter.BreedingRAMViewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 显示羊栏中的种公羊(配种公羊、试情公羊), 可以删除种公羊
 */
public class BreedingRamListActivity extends AbstractNFCActivity {

    @BindView(R.id.breeding_ram_list_sp_shed)
    Spinner spShed;
    @BindView(R.id.breeding_ram_list_sp_fold)
    Spinner spFold;
    @BindView(R.id.breeding_ram_list_shed_fold)
    TextView                tvShedFold;
    @BindView(R.id.breeding_ram_list_recycler)
    RecyclerView            recyclerView;
    private BreedingRAMViewAdapter   adapter;
    /**
     * Read from the same extra in initUI and initData; a value other than "1" or "2" makes both
     * loads and deletes do nothing.
     */
    private String                   trailState; //标识种公羊类型  1:配种公羊  2:试情公羊

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_ram_list;
    }

    @Override
    public void initComponent() {
        SpinnerInitUtils.initShedSpinner(context, spShed, spFold, null, null);
        spFold.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Fold fold = (Fold) spFold.getSelectedItem();
                // Folds without an id are skipped, so they change neither the label nor the list.
                if(null != fold && null != fold.getFoldId()){
                    Shed shed = (Shed) spShed.getSelectedItem();
                    tvShedFold.setText(shed.getShedName() + "  " + fold.getFoldName());
                    // Reuses trailState, so a fold picked in the spinner loads the same ram type
                    // as the fold passed in the intent.
                    if(TextUtils.equals("1", trailState)){
                        loadBreedingRams(fold.getFoldId());
                    }else if(TextUtils.equals("2", trailState)){
                        loadTrailRams(fold.getFoldId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        Intent i = getIntent();
        if(i != null){
            // key_id is the fold to show first and key_title its name; with a blank id nothing is
            // loaded and the title is left unchanged.
            String foldId = i.getStringExtra("key_id");
            trailState = i.getStringExtra("trail_state");
            if(StringUtils.isNotBlank(foldId)){
                String foldName = i.getStringExtra("key_title");
                if(TextUtils.equals("1", trailState)){
                    // The title is the fold name followed by the ram type: breeding rams here,
                    // trial rams in the other branch.
                    setTitle(foldName + "(配种公羊)");
                    loadBreedingRams(foldId);
                }else if(TextUtils.equals("2", trailState)){
                    loadTrailRams(foldId);
                    setTitle(foldName + "(试情公羊)");
                }
            }
        }
    }

    @Override
    public void initUI() {
        Intent i = getIntent();
        if(i != null){
            trailState = i.getStringExtra("trail_state");
        }
        // Every load and delete goes through this adapter, so it must exist before initData or a
        // spinner selection triggers a load.
        adapter = new BreedingRAMViewAdapter(context, trailState);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        adapter.setOnDelBtnClickedListener(new BreedingRAMViewAdapter.OnDelBtnClickedListener() {
            @Override
            public void onDelBtnClicked(BreedingRAMMessage message) {
                // Breeding rams are removed by sheep code here; trial rams are removed by ram code
                // through deleteRam.
                if(TextUtils.equals("1", trailState)){ //配种公羊
                    HttpMethods.getInstance().removeRamMessage(null, message.getSheepCode(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String message1) {
                            showToast("操作成功");
                            // The row is removed only after the server reports success; on error
                            // the list stays as it was and the server's message is shown.
                            adapter.remove2(message);
                            // Tells the screen that started this one, once this one finishes, that
                            // a ram was removed.
                            setResult(Activity.RESULT_OK);
                        }
                        @Override
                        public void onError(ApiException e) {
                            showToast(e.message);
                        }
                    }, context));
                }else if(TextUtils.equals("2", trailState)){ //试情公羊
                    if(null != message)
                        deleteRam(message.getRamCode(), message);
                }
            }
        });
    }

    /**
     * Fetches the breeding rams of the fold and shows them sorted; a blank id is only logged.
     */
    private void loadBreedingRams(String foldId){
        if(StringUtils.isBlank(foldId)){
            LogUtils.e("羊栏ID为空");
            return;
        }
        // Clearing before the request empties the old fold's rows at once, and they stay empty if
        // the request fails.
        adapter.clear();
        HttpMethods.getInstance().selectBreedingRamMessageByFold(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<BreedingRAMMessageListResult>() {
            @Override
            public void onNext(BreedingRAMMessageListResult result) {
                // A null result and an empty list get different toasts, and neither adds rows.
                if(null == result){
                    showToast("结果为空");
                }else{
                    List<BreedingRAMMessage> messages = result.getBreedingRAMMessages();
                    if(null != messages && !messages.isEmpty()){
                        // Sorts by sheep code with nulls last, so codes "B", null, "A" end up as
                        // "A", "B", null; string comparison goes character by character, so "10"
                        // sorts before "9".
                        Collections.sort(messages, new Comparator<BreedingRAMMessage>() {
                            @Override
                            public int compare(BreedingRAMMessage o1, BreedingRAMMessage o2) {
                                String sheepCode1 = o1.getSheepCode();
                                String sheepCode2 = o2.getSheepCode();
                                // A null code sorts after every non-null code and equal to another
                                // null, which keeps the ordering consistent in both directions.
                                if(null == sheepCode1){
                                    return null == sheepCode2 ? 0 : 1;
                                }
                                if(null == sheepCode2){
                                    return -1;
                                }
                                return sheepCode1.compareTo(sheepCode2);
                            }
                        });
                        adapter.addAll(messages);
                    }else{
                        showToast("羊栏中没有种公羊");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Same flow as loadBreedingRams, but it uses the trial-ram query and reads the list from
     * getMarkerRamMessage; the records are the same message type, so one adapter shows both kinds.
     */
    private void loadTrailRams(String foldId){
        if(StringUtils.isBlank(foldId)){
            LogUtils.e("羊栏ID为空");
            return;
        }
        adapter.clear();
        HttpMethods.getInstance().selectTrailRamMessageByFold(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<TrailRAMMessageListResult>() {
            @Override
            public void onNext(TrailRAMMessageListResult result) {
                if(null == result){
                    showToast("结果为空");
                }else{
                    List<BreedingRAMMessage> messages = result.getMarkerRamMessage();
                    if(null != messages && !messages.isEmpty()){
                        Collections.sort(messages, new Comparator<BreedingRAMMessage>() {
                            @Override
                            public int compare(BreedingRAMMessage o1, BreedingRAMMessage o2) {
                                String sheepCode1 = o1.getSheepCode();
                                String sheepCode2 = o2.getSheepCode();
                                if(null == sheepCode1){
                                    return null == sheepCode2 ? 0 : 1;
                                }
                                if(null == sheepCode2){
                                    return -1;
                                }
                                return sheepCode1.compareTo(sheepCode2);
                            }
                        });
                        adapter.addAll(messages);
                    }else{
                        showToast("羊栏中没有种公羊");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Removes a trial ram by its ram code; a null or empty code returns without a request or
     * toast.
     */
    private void deleteRam(String trialRamCode, final BreedingRAMMessage finalMessage){
        if(TextUtils.isEmpty(trialRamCode)){
            return;
        }
        HttpMethods.getInstance().removeTrailRamMessage(trialRamCode, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String message) {
                showToast("操作成功");
                // finalMessage is the record the user tapped, and it leaves the adapter only after
                // the server confirms.
                adapter.remove2(finalMessage);
                setResult(Activity.RESULT_OK);
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
