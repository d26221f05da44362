/*
 * A dialog that builds a list of sheep codes. The user types an ear tag and taps the add button;
 * the code is looked up on the server, and only a found record whose big type is 1 has its code
 * appended to sheepCodes. That list is passed to a delete-enabled adapter and shown in a
 * two-column grid. Callers set the tip text and ear tag code beforehand, since onStart copies them
 * into the views, and read the result through getSheepCodes.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepInfoSiblingNumberRecyclerviewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FourEartagDialog extends BaseConfirmDialog {

    TextView tipView;
    EarTagView addEarTagView;
    ImageView addButton;
    MyRecyclerview eartagList;
    private String tipText;

    private EarTagView sheepCodeView;
    private String earTagCode;

    private List<String> sheepCodes = new ArrayList<>();
    private SheepInfoSiblingNumberRecyclerviewAdapter adapter;


    /**
     * Empty input returns before any request. The callback shows a toast and returns when no
     * record is found or the big type is not 1. Duplicates are not filtered, so adding the same
     * code twice lists it twice.
     */
    private void addSheepByCode(String sheepCode) {
        if (TextUtils.isEmpty(sheepCode)) {
            return;
        }
        HttpMethods.getInstance().getSimpleSheepMessageByCode(sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                if (sheepMessageResult == null) {
                    return;
                }
                SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();
                if (sheepMessageVo == null) {
                    showToast("没有这只羊");
                    return;
                }
                if (sheepMessageVo.getSheepBigType().byteValue() != 1) {
                    showToast("只能添加羊羔");
                    return;
                }
                // Appends the code from the server record rather than the typed string, then
                // refreshes the adapter so the grid shows it.
                sheepCodes.add(sheepMessageVo.getSheepCode());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(ApiException e) {
                // Errors with an empty message are dropped without any feedback.
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }

    /**
     * Looks up views by ids from the layout inflated in initViews, so it must run after that
     * layout is added. The adapter is built over the sheepCodes list, and later add, delete and
     * clear steps mutate that list and call notifyDataSetChanged.
     */
    private void initContentViews() {
        if (dialogTitle != null) {
            dialogTitle.setText("母羊领养");
        }
        tipView = findView(R.id.tip_tv);
        sheepCodeView = findView(R.id.sheep_code_eartag);
        TextView addTip = findView(R.id.add_tip_tv);
        addEarTagView = findView(R.id.add_ear_tag);
        sheepCodeView.setTextClickable();
        addButton = findView(R.id.add_iv);
        eartagList = findView(R.id.eartag_list);
        adapter = new SheepInfoSiblingNumberRecyclerviewAdapter(sheepCodes, context);
        adapter.setShowDelete(true);
        adapter.setOnItemClickListen(new SheepInfoSiblingNumberRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onDeleteClick(int position) {
                // The position comes from the adapter's delete button and indexes sheepCodes
                // directly.
                sheepCodes.remove(position);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        eartagList.setAdapter(adapter);
        // Two transparent dividers, one per orientation, space the grid items both between rows
        // and between columns.
        RecyclerView.ItemDecoration hDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) hDecoration).setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
        RecyclerView.ItemDecoration vdecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        ((DividerItemDecoration) vdecoration).setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_v_shape));
        eartagList.addItemDecoration(hDecoration);
        eartagList.addItemDecoration(vdecoration);
        // Two columns, so codes fill left to right: four codes make two rows.
        eartagList.setLayoutManager(new GridLayoutManager(context, 2));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the ear tag's string form; an empty tag ends in addSheepByCode's early
                // return.
                addSheepByCode(addEarTagView.getEarTag().toString());
            }
        });
        addEarTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
            }
        });
    }

    /**
     * Resets the list in place and refreshes the grid, so the adapter keeps working with the same
     * list.
     */
    public void clearSheepCodes() {
        if (sheepCodes != null)
            sheepCodes.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so caller changes also change what the grid shows, though
     * the grid is not refreshed until the adapter is notified.
     */
    public List<String> getSheepCodes() {
        return sheepCodes;
    }

    public void setEarTagCode(String code) {
        this.earTagCode = code;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    /**
     * The tip text and ear tag code are only read here, so setters called after the dialog has
     * started have no visible effect until the next start. The null checks cover views not yet
     * found.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(tipText)) {
            if (tipView != null) {
                tipView.setText(tipText);
            }
        }
        if (!TextUtils.isEmpty(earTagCode)) {
            if (sheepCodeView != null) {
                sheepCodeView.setEarTag(EarTag.fromString(earTagCode));
            }
        }
    }

    /**
     * The layout is added to the scroll view before initContentViews looks up its views.
     */
    @Override
    protected void initViews() {
        this.addLayoutToScrollView(R.layout.four_eartag_dialog);
        initContentViews();
    }
}
