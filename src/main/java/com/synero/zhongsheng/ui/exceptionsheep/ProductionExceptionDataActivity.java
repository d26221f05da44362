/*
 * Builds a three-column grid of production-exception entries: one for each key in a fixed list
 * that the logged-in user holds as a permission. initUI reads the screen title from the launching
 * intent and matches permissionKeys against LoginUtils.getPermissions(). Each match becomes a
 * NewHomeFuctionBean with a title and icon, and the finished list goes to the adapter. The grid is
 * built once in initUI, and nothing here updates it afterwards.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.ProductDataExceptionRecyclerviewAdapter;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产异常界面
 */
public class ProductionExceptionDataActivity extends BaseActivity {
    /**
     * Created in initUI with the list already filled. Nothing in this class changes that list
     * afterwards.
     */
    private ProductDataExceptionRecyclerviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields to this activity's views. The binding throws if the layout
        // lacks the bound id.
        ButterKnife.bind(this);
    }

    @BindView(R.id.fuction_list_recyclerivew)
    RecyclerView fuctionListRecyclerivew;
    /**
     * Entries shown in the grid, in the order the matching loop in initUI produces them.
     */
    private List<NewHomeFuctionBean> functionItems = new ArrayList<>();
    /**
     * Permission codes to check, in display order. Each one has a matching case in the switch
     * below.
     */
    private List<String> permissionKeys = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fuction_list_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        intent.getStringExtra("type");
        // The screen title comes from the intent's "title" extra and is passed to setTitle
        // unchanged.
        String title = intent.getStringExtra("title");

        setTitle(title);
        permissionKeys.add("api:app.fetalDistanceList:list");
        permissionKeys.add("api:weaningNoBreeding:list");
        permissionKeys.add("api:singlelamb:list");
        permissionKeys.add("api:breedNothing:list");
        permissionKeys.add("api:continuousAbortion:list");
        permissionKeys.add("api:contiunuNoBreed:list");
        permissionKeys.add("api:contiunuWeakLamb:list");
        permissionKeys.add("api:contiunuDeathLamb:list");
        permissionKeys.add("api:deliveryUnqLamb:list");
        permissionKeys.add("api:app.sys.breed_exce:list");
        permissionKeys.add("api:app.sys.delivery_exce:list");
        permissionKeys.add("api:app.sys.weaning_exce:list");
        permissionKeys.add("api:app.sys.abortion_exce:list");
        permissionKeys.add("api:sys.deliveryNothing:list");


        List<ApiPermission> permissionList = LoginUtils.getPermissions();
        // Keys form the outer loop, so grid order follows permissionKeys, not the order of the
        // user's permissions. Example: if the user holds only the breed_exce and singlelamb codes,
        // singlelamb comes first because it is listed earlier. A code that appears twice in the
        // permission list yields two identical entries.
        for (String key : permissionKeys) {
            for (ApiPermission permission : permissionList) {
                // Logs every permission code once per key, so 14 keys and N permissions write 14 ×
                // N lines.
                LogUtils.i("--permission==" + permission.getCode());

                if (TextUtils.equals(permission.getCode(), key)) {

                    // A new item for each match, storing the matched key as its permission.
                    NewHomeFuctionBean fuctionItem = new NewHomeFuctionBean();
                    fuctionItem.setPermission(key);
                    // All fourteen cases set the same icon and differ only in title. A key with no
                    // case would still be added below, with no title or icon.
                    switch (key) {
                        case "api:weaningNoBreeding:list":
                            fuctionItem.setTitle("断奶后未配列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:singlelamb:list":
                            fuctionItem.setTitle("连续产单羔列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:breedNothing:list":
                            fuctionItem.setTitle("配种后未产母羊列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:continuousAbortion:list":
                            fuctionItem.setTitle("连续流产列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:contiunuNoBreed:list":
                            fuctionItem.setTitle("连续配种失败");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:contiunuWeakLamb:list":
                            fuctionItem.setTitle("连续产弱羔列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:contiunuDeathLamb:list":
                            fuctionItem.setTitle("连续产死胎");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:deliveryUnqLamb:list":
                            fuctionItem.setTitle("产不合格母羊列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:app.fetalDistanceList:list":
                            fuctionItem.setTitle("胎间距异常列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:app.sys.breed_exce:list":
                            fuctionItem.setTitle("配种异常列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:app.sys.delivery_exce:list":
                            fuctionItem.setTitle("产羔异常诶表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:app.sys.abortion_exce:list":
                            fuctionItem.setTitle("流产异常列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:app.sys.weaning_exce:list":
                            fuctionItem.setTitle("断奶异常列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;
                        case "api:sys.deliveryNothing:list":
                            fuctionItem.setTitle("产后未配列表");
                            fuctionItem.setResId(R.drawable.icon_sys_data_exception);
                            break;

                    }
                    functionItems.add(fuctionItem);
                }
            }
        }


        // The list is complete before the adapter is built, so no change notification is needed.
        adapter = new ProductDataExceptionRecyclerviewAdapter(functionItems, context);

        fuctionListRecyclerivew.setAdapter(adapter);
        // A vertical and a horizontal divider, each with its own drawable, draw the lines between
        // rows and between columns of the grid.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        fuctionListRecyclerivew.addItemDecoration(decoration);
        DividerItemDecoration decoration1 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration1.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        fuctionListRecyclerivew.addItemDecoration(decoration1);

        // Three items per row.
        fuctionListRecyclerivew.setLayoutManager(new GridLayoutManager(ProductionExceptionDataActivity.this, 3));


    }

    @Override
    public void initComponent() {

    }

}
