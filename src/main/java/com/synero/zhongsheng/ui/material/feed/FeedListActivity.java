/*
 * Shows the materials of the FEED category in a list and lets the user remove one. initUI creates
 * the adapter that both the load callback and removeMaterial use, so it must run before either
 * server response arrives. initData fetches the list, sorts it by how far current stock sits above
 * the alert level, and appends it to the adapter. removeMaterial deletes an item on the server and
 * removes it from the adapter only after the server confirms.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.model.material.MaterialListResult;
import com.synero.zhongsheng.ui.material.adapter.MaterialListItemViewAdapter;
import com.junmu.zy.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FeedListActivity extends BaseActivity {
    @BindView(R.id.feed_list_recycler)
    RecyclerView recycler;

    /**
     * Created in initUI and null until then.
     */
    private MaterialListItemViewAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feed_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Asks the server for materials with the FEED category code. The ProgressSubscriber passes
        // a successful result to onNext and a failure to onError as an ApiException.
        HttpMethods.getInstance().selectMaterialList(MaterialCategory.FEED.getCode(), new ProgressSubscriber<MaterialListResult>(new SubscriberOnNextListener<MaterialListResult>() {
            @Override
            public void onNext(MaterialListResult materialListResult) {
                // A null result and an empty list show different toasts, and both leave the
                // adapter unchanged.
                if (materialListResult == null) {
                    showToast("没有数据");
                    return;
                }
                List<Material> list = materialListResult.getMaterialList();
                if (list == null || list.isEmpty()) {
                    showToast("没有饲料信息");
                    return;
                }
                // Ascending by stock left above the alert level
                Collections.sort(list, new Comparator<Material>() {
                    @Override
                    public int compare(Material o1, Material o2) {
                        Float cn1 = o1.getCurrentNum();
                        Float cn2 = o2.getCurrentNum();
                        Float wn1 = o1.getAlertNum();
                        Float wn2 = o2.getAlertNum();
                        // A missing current or alert value counts as zero.
                        if (cn2 == null) cn2 = 0f;
                        if (wn1 == null) wn1 = 0f;
                        if (wn2 == null) wn2 = 0f;
                        if (cn1 == null) cn1 = 0f;
                        // Margin above the alert level. For example, current 50 with alert 20
                        // gives 30, and current 10 with alert 0 gives 10, so the second item sorts
                        // first. Items below their alert level have negative margins and come
                        // first of all.
                        float diff = (cn1 - wn1) - (cn2 - wn2);

                        // Returns only the sign. Casting the float difference to int would turn
                        // gaps under 1, such as 0.4, into 0 and treat those items as equal.
                        return diff < 0 ? -1 : (diff > 0 ? 1 : 0);
                    }
                });
                adapter.addAll(list);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MaterialListItemViewAdapter(context);
        // A remove tap on a row goes to the server first, through removeMaterial.
        adapter.setOnRemoveBtnClickedListener(new MaterialListItemViewAdapter.OnRemoveBtnClickedListener() {
            @Override
            public void onRemoveClick(final Material material) {
                removeMaterial(material);
            }
        });
        recycler.setAdapter(adapter);
    }

    private void removeMaterial(final Material material) {
        HttpMethods.getInstance().removeMaterial(material.getMaterialId(), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                showToast("移除成功");
                // The local list changes only in onNext; on error the row stays and the message is
                // shown.
                adapter.remove2(material);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
