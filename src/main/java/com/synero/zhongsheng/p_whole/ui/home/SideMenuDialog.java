/*
 * Builds a popup side menu of system entries. Each entry is a NewHomeFuctionBean with a sysType
 * code, an icon and a title. The entries are pruned against the set stored under sysTypeList, and
 * the survivors go to a SideMenuRlAdapter in a vertical RecyclerView. A tap on a row comes back
 * from the adapter as a position, is turned into the bean at that position and is handed to the
 * listener set through setOnItemClickedListener. Lifting a finger above the list closes the
 * window.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.p_whole.ui.home.adapter.SideMenuRlAdapter;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SideMenuDialog extends PopupWindow {
    private final View contentView;
    private final RecyclerView menuRecyclerView;
    private final SideMenuRlAdapter menuAdapter;
    /**
     * Entries shown in the menu. The constructor fills and prunes this list before the adapter is
     * built, and taps are resolved by indexing into it, so it must keep the same order as the
     * rows.
     */
    private List<NewHomeFuctionBean> menuItems = new ArrayList<>();
    /**
     * Stays null until setOnItemClickedListener is called; taps that arrive before then are
     * dropped.
     */
    private OnItemClickedListener onItemClickedListener;

    public interface OnItemClickedListener {
        void onItemClicked(NewHomeFuctionBean itemBean);
    }

    /**
     * A width of 0 makes the window match its parent's width. The height is used unchanged, so
     * callers pass either a pixel size or a LayoutParams constant.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SideMenuDialog(Context context, int width, int height) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.side_menu_layout, null);
        menuRecyclerView = (RecyclerView) contentView.findViewById(R.id.side_menu_rl);

        // Seven entries are built with sysType codes "1" to "7", in the order they will be
        // displayed.
        NewHomeFuctionBean newHomeFuctionBean = new NewHomeFuctionBean();
        newHomeFuctionBean.setPermission("");
        newHomeFuctionBean.setSysType("1");
        newHomeFuctionBean.setResId(R.drawable.mana_icon);
        newHomeFuctionBean.setModelTitle("报表系统");

        NewHomeFuctionBean newHomeFuction1Bean = new NewHomeFuctionBean();
        newHomeFuction1Bean.setPermission("");
        newHomeFuction1Bean.setSysType("2");
        newHomeFuction1Bean.setResId(R.drawable.breeding_icon);
        newHomeFuction1Bean.setModelTitle("繁育系统");

        NewHomeFuctionBean newHomeFuction2Bean = new NewHomeFuctionBean();
        newHomeFuction2Bean.setPermission("");
        newHomeFuction2Bean.setSysType("3");
        newHomeFuction2Bean.setResId(R.drawable.bt_icon);
        newHomeFuction2Bean.setModelTitle("育种系统");

        NewHomeFuctionBean newHomeFuction3Bean = new NewHomeFuctionBean();
        newHomeFuction3Bean.setPermission("");
        newHomeFuction3Bean.setSysType("4");
        newHomeFuction3Bean.setResId(R.drawable.material_icon);
        newHomeFuction3Bean.setModelTitle("物资管理");

        NewHomeFuctionBean newHomeFuction4Bean = new NewHomeFuctionBean();
        newHomeFuction4Bean.setPermission("");
        newHomeFuction4Bean.setResId(R.drawable.icon_zhiyang_fatteing);
        newHomeFuction4Bean.setSysType("5");
        newHomeFuction4Bean.setModelTitle("育肥系统");

        NewHomeFuctionBean newHomeFuction5Bean = new NewHomeFuctionBean();
        newHomeFuction5Bean.setPermission("");
        newHomeFuction5Bean.setSysType("6");
        newHomeFuction5Bean.setResId(R.drawable.enviroment_iconi);
        newHomeFuction5Bean.setModelTitle("环控系统");

        NewHomeFuctionBean newHomeFuction6Bean = new NewHomeFuctionBean();
        newHomeFuction6Bean.setPermission("");
        newHomeFuction6Bean.setSysType("7");
        newHomeFuction6Bean.setResId(R.drawable.feeding_mana);
        newHomeFuction6Bean.setModelTitle("饲喂系统");
        menuItems.add(newHomeFuctionBean);
        menuItems.add(newHomeFuction1Bean);
        menuItems.add(newHomeFuction2Bean);
        menuItems.add(newHomeFuction3Bean);
        menuItems.add(newHomeFuction4Bean);
        menuItems.add(newHomeFuction5Bean);
        menuItems.add(newHomeFuction6Bean);

        // The empty set is the fallback for the lookup; when that fallback is what comes back,
        // every entry is removed and the menu has no rows.
        Set<String> sysList = new HashSet<>();
        sysList = App.preferences.getStringSet("sysTypeList", sysList);
        // Iterator.remove lets entries be dropped while the list is being walked, without a
        // ConcurrentModificationException.
        Iterator<NewHomeFuctionBean> iterator= menuItems.iterator();
        while (iterator.hasNext()){
            NewHomeFuctionBean f = iterator.next();
            // An entry stays only if its code is in the stored set. When "1" is absent, one more
            // entry drops out: type "2" if "2" is stored, otherwise type "3" if "3" is stored.
            // With {"2","3","4"} the menu keeps 3 and 4; with {"3","4"} it keeps only 4; with
            // {"1","2"} it keeps 1 and 2.
            if(!sysList.contains(f.getSysType())){
                iterator.remove();
            }else if(!sysList.contains("1")){
                // 没有报表系统时，按已开通的系统隐藏对应菜单
                if(sysList.contains("2") ? TextUtils.equals(f.getSysType(),"2") : (sysList.contains("3") && TextUtils.equals(f.getSysType(),"3"))){
                    iterator.remove();
                }
            }

        }
        // The adapter is created after pruning, so it only receives the entries that survived.
        menuAdapter = new SideMenuRlAdapter(context, menuItems);
        menuRecyclerView.setAdapter(menuAdapter);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 菜单点击事件
        menuAdapter.setOnItemClickedListener(new SideMenuRlAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (onItemClickedListener != null) {
                    // The adapter reports only a row index, which is mapped back to its bean here.
                    onItemClickedListener.onItemClicked(menuItems.get(position));
                }
            }
        });

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width);
        // 设置弹出窗体的高
        this.setHeight(height);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        this.setAnimationStyle(R.style.side_menu_anime);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        // The top edge of the RecyclerView is the dismissal boundary. On ACTION_UP, a y above it
        // in contentView coordinates closes the popup: with the list top at 200 px, releasing at
        // y=150 dismisses and releasing at y=250 does not. Returning true consumes the down event
        // as well, which is what makes the later up event arrive here.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Read on every event, so it follows the list's current position in the layout.
                int menuRecyclerHeight = contentView.findViewById(R.id.side_menu_rl).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < menuRecyclerHeight) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops taps from being forwarded.
     */
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
