/*
 * Binds a TextView to a category selection dialog and keeps the chosen FarmCategory together with
 * the category list fetched from the server. initData must come first, since it stores the context
 * used later for error toasts and makes a tap on the view show the dialog. initShedData fills the
 * fetched list and hands it to the data-change listener. initUiByFarmCategory looks a category up
 * in that list, so it finds matches only after a fetch has arrived. onDestroy detaches the
 * dialog's item listener and drops the dialog.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.other.FarmCategoryListResult;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.vo.category.FarmCategory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SelectVarietiesUtil {
    private Context context;
    private TextView contentTv;
    private SelectSheepVarietiesDilaog varietiesDialog;
    /**
     * setFarmCategories swaps in the caller's list, which then becomes the one cleared and
     * refilled by getFarmCategories.
     */
    private List<FarmCategory> farmCategories = new ArrayList<>();
    private FarmCategory farmCategory;
    /**
     * Latest server result, replaced in place on each successful fetch.
     */
    private List<FarmCategory> datas = new ArrayList<>();
    private OnDataChangeListener changeListener;
    private OnClickItemVarieties clickItem;

    /**
     * Fills the held list afresh with the dialog's categories. When that still leaves it empty, the
     * categories from the last fetch are added instead. Without initData no dialog exists and the
     * list is returned as is.
     */
    public List<FarmCategory> getFarmCategories() {
        if (varietiesDialog != null) {
            farmCategories.clear();
            farmCategories.addAll(varietiesDialog.getCategoryList());
            if (farmCategories.size() == 0){
                farmCategories.addAll(datas);
            }
        }
        return farmCategories;
    }

    public FarmCategory getFarmCategory() {
        return farmCategory;
    }

    public void initData(Context context, TextView contentTv) {
        this.context = context;
        this.contentTv = contentTv;
        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(contentTv);
        contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the context to be a BaseActivity, because the dialog is shown
                // through its support fragment manager.
                varietiesDialog.show(((BaseActivity) context).getSupportFragmentManager(), "varietiesDialog");
            }
        });
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory category) {
                // The view shows the clicked item's name, while the category stored and reported
                // is the one the dialog returns from getCategory.
                varietiesDialog.dismiss();
                contentTv.setText(category.getCategoryName());
                contentTv.setTextColor(Color.BLACK);
                if (clickItem != null) {
                    clickItem.setOnClickItem(varietiesDialog.getCategory());
                }
                setFarmCategory(varietiesDialog.getCategory());
            }
        });
    }

    public void initListDatas() {
        initShedData();
    }

    public void initShedData() {
        // Asynchronous: the list arrives in onNext, so callers get it through the data-change
        // listener rather than on return.
        HttpMethods.getInstance().getFarmCategoryList(new Subscriber<FarmCategoryListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An ApiException carries its own message for display; any other failure shows a
                // fixed fallback text.
                String message;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    message = apiException.message;
                } else {
                    message = "未知错误";
                }
                ToastUtils.showToast(context.getApplicationContext(), message);
            }

            @Override
            public void onNext(FarmCategoryListResult farmCategoryListResult) {
                // Clearing first means a repeated fetch replaces the list rather than appending
                // duplicates.
                datas.clear();
                datas.addAll(farmCategoryListResult.getFarmCategoryMessageList());
                if (changeListener != null) {
                    changeListener.setOnChangeListener(datas);
                }
            }
        });
    }

    /* 根据FarmCategory的内容初始化UI界面
     * @param farmCategory
     */
    public void initUiByFarmCategory(FarmCategory farmCategory) {
        // Every element is checked, so with duplicate ids the last match wins. The stored category
        // is the list element, but the text comes from the argument; no match leaves both
        // unchanged.
        for (int i =0;i<datas.size();i++){
            FarmCategory category = datas.get(i);
            if (StringUtils.equals(category.getCategoryId(),farmCategory.getCategoryId())) {
                setFarmCategory(category);
                contentTv.setText(farmCategory.getCategoryName());
            }
        }
    }

    /*页面销毁时调用*/
    public void onDestroy() {
        // Afterwards getFarmCategories skips the refill and returns the held list as it is.
        if (varietiesDialog != null) {
            varietiesDialog.setOnItemClickListen(null);
            varietiesDialog = null;
        }
    }

    public void setDataChangeListener(OnDataChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setFarmCategories(List<FarmCategory> farmCategories) {
        this.farmCategories = farmCategories;
    }

    public void setFarmCategory(FarmCategory farmCategory) {
        this.farmCategory = farmCategory;
    }

    public void setListenerClickItem(OnClickItemVarieties varieties) {
        clickItem = varieties;
    }

    public interface OnDataChangeListener {
        void setOnChangeListener(List<FarmCategory> farmCategories);
    }

    public interface OnClickItemVarieties {
        void setOnClickItem(FarmCategory farmCategoryMessage);
    }
}
