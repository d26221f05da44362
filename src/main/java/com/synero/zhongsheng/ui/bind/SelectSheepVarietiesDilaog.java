/*
 * Dialog that loads the farm's sheep categories from the server into categoryList and lets the
 * user pick one. initData requests the list only while categoryList is empty; the result is sorted
 * by order, passed to dataChangeListener and shown through an adapter built on the first result. A
 * click stores the category and forwards it to onItemClickListen, and the optional "全部" row is
 * added only when the caller's categoryTextView already shows "全部".
 */
package com.synero.zhongsheng.ui.bind;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.other.FarmCategoryListResult;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SelectSheepVarietiesRecyclerviewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class SelectSheepVarietiesDilaog extends BaseDialogFragment {
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // An empty list triggers a request; a list already filled, or set from outside through
        // setCategoryList, is used as it is without calling the server.
        if(categoryList.size()==0){
            loadCategories(context);
        } else{
            setCategoryList(categoryList);
        }
    }
    /**
     * The adapter is built with this list object and refreshed in place, so results are cleared
     * and refilled rather than replaced.
     */
    public List<FarmCategory> categoryList = new ArrayList<>();
    private SelectSheepVarietiesRecyclerviewAdapter adapter;
    @BindView(R.id.select_sheep_fold_title)
    TextView selectSheepFoldTitle;
    @BindView(R.id.select_sheep_fold_recycler)
    RecyclerView selectSheepFoldRecycler;
    Unbinder binding;
    /**
     * Receives the sorted list after each load, before the adapter is created or refreshed.
     */
    private DataChangLIstener dataChangeListener;
    private FarmCategory category;
    /**
     * Supplied by the caller with setCategoryTextView; its text decides whether the "全部" row is
     * added.
     */
    private TextView categoryTextView;

    public FarmCategory getCategory() {
        return category;
    }
    // 加载品种
    public void loadCategories(final Context context)
    {
        HttpMethods.getInstance().getFarmCategoryList(new Subscriber<FarmCategoryListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors that are not ApiException show this generic text and leave the list as it
                // was.
                String errorMsg = "未知错误";
                if (e instanceof ApiException) {
                    ApiException apiException = ((ApiException) e);
                    errorMsg = apiException.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), errorMsg);

            }

            @Override
            public void onNext(FarmCategoryListResult farmCategoryListResult) {
                categoryList.clear();
                // categoryTextView must have been set before a result arrives, since its text is
                // read here.
                if(TextUtils.equals(categoryTextView.getText().toString(), "全部")){
                    FarmCategory farmCategory = new FarmCategory();
                    farmCategory.setCategoryName("全部");
                    categoryList.add(farmCategory);
                }
                // "全部" is added before sorting, so its place depends on its order value; with a
                // null order it goes to the front with the other null-order entries.
                categoryList.addAll(farmCategoryListResult.getFarmCategoryMessageList());
                //对categoryList按照order字段进行排序
                Collections.sort(categoryList, new Comparator<FarmCategory>() {
                    @Override
                    public int compare(final FarmCategory o1, final FarmCategory o2) {
                        Long order1 = o1.getOrder();
                        Long order2 = o2.getOrder();
                        if (order1 == null) {
                            if (order2 == null) {
                                return 0;
                            } else {
                                return -1;
                            }
                        } else {
                            if (order2 == null) {
                                return 1;
                            } else {
                                // The < unboxes both values, while equality uses equals, since ==
                                // would compare the Long objects.
                                if (order1 < order2) {
                                    return -1;
                                } else if (order1.equals(order2)) {
                                    return 0;
                                } else {
                                    return 1;
                                }
                            }
                        }
                    }
                });
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged(categoryList);
                }
                setCategoryList(categoryList);
                if(adapter==null){
                    adapter = new SelectSheepVarietiesRecyclerviewAdapter(categoryList, context);
                    // If the recycler is not bound yet, onResume attaches the adapter later.
                    if (selectSheepFoldRecycler != null) {
                        selectSheepFoldRecycler.setAdapter(adapter);
                        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
                    }
                    adapter.setOnItemClickListen(new SelectSheepVarietiesRecyclerviewAdapter.OnItemClickListen() {
                        @Override
                        public void onItemClick(FarmCategory category) {
                            // The category is stored first, so getCategory already returns it when
                            // the outside listener runs.
                            setCategory(category);
                            if(onItemClickListen!=null){
                                onItemClickListen.onItemClick(category);
                            }
                        }
                    });
                } else{
                    // Later results only refresh the adapter already holding categoryList.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    private OnItemClickListen onItemClickListen;
    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public void setCategoryTextView(TextView categoryTextView) {
        this.categoryTextView = categoryTextView;
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.select_sheep_fold_dialog_layout;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, rootView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectSheepFoldTitle.getLayoutParams();
        // Title width is the screen width times dialogWidthRatio from the base class.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectSheepFoldTitle.setLayoutParams(layoutParams);
        selectSheepFoldTitle.setText("选择品种");
        // The divider is added once per view creation; onResume adds none.
        selectSheepFoldRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        SelectSheepFoldDilaog foldDialog = new SelectSheepFoldDilaog();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears selectSheepFoldTitle and selectSheepFoldRecycler; binding must not be unbound
        // twice.
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattaches the adapter and a new layout manager on every resume; the adapter may still
        // be null if no result has arrived.
        selectSheepFoldRecycler.setAdapter(adapter);
        selectSheepFoldRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface OnItemClickListen {
        void onItemClick(FarmCategory category);
    }

    /**
     * Returns the live list, so changes made by the caller show up in the dialog and its adapter.
     */
    public List<FarmCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<FarmCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public void setDataChangeListener(DataChangLIstener listener) {
        dataChangeListener = listener;
    }

    public void setCategory(FarmCategory category) {
        this.category = category;
    }

    public interface DataChangLIstener {
        void onDataChanged(List<FarmCategory> categoryList);
    }

}
