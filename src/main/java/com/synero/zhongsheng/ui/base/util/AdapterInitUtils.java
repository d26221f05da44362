/*
 * Turns a flat list of lambs waiting to be weaned into grouped adapter items, with one fold header
 * followed by that fold's lambs, and lays them out on a grid where each header takes a whole row.
 * buildGroupedItems fills the RecyclerView's existing MultiTypeAdapter, replaces its layout
 * manager, and returns the same list it gave the adapter.
 */
package com.synero.zhongsheng.ui.base.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.weanlamb.ShedFoldWithWaitWeanLambs;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import me.drakeet.multitype.MultiTypeAdapter;

public class AdapterInitUtils {

    /**
     * 创建一个按栏分类显示待断奶羊只的adapter项目
     *
     * @param waitWeanLambs 待断奶羊只列表
     * @param spanCount     每行显示多少个
     * @param recycler      待断奶羊只显示列表
     */
    public static List<Object> buildGroupedItems(Context context, List<WaitWeanLamb> waitWeanLambs, RecyclerView recycler, int spanCount) {
        // The recycler must already have a MultiTypeAdapter set, because setItems is later called
        // on it.
        MultiTypeAdapter adapter = (MultiTypeAdapter) recycler.getAdapter();
        //按栏的分类对待断奶羊只进行分组
        HashMap<String, ShedFoldWithWaitWeanLambs> groupMap = new HashMap<>();
        ShedFoldWithWaitWeanLambs sfl;
        for (WaitWeanLamb lamb : waitWeanLambs) {
            Fold fold = lamb.getFold();
            Shed shed = lamb.getShed();
            // Groups are keyed by fold id alone, so the shed and fold objects come from the first
            // lamb seen for that id; every lamb must have a fold.
            String foldCode = fold.getFoldId();
            TreeSet<WaitWeanLamb> sheep;
            if (groupMap.containsKey(foldCode)) {
                //获取栏下现有的羊只列表
                sfl = groupMap.get(foldCode);
                sheep = sfl.getWaitWeanLambs();
                sheep.add(lamb);
            } else {
                sfl = new ShedFoldWithWaitWeanLambs();
                // The TreeSet keeps each fold's lambs in their natural order and drops any lamb
                // that compares equal to one already present.
                sheep = new TreeSet<>();
                sfl.setShed(shed);
                sfl.setFold(fold);
                sheep.add(lamb);
                sfl.setWaitWeanLambs(sheep);
                groupMap.put(foldCode, sfl);
            }
        }

        //将有栏分类的羊只分组信息转换为Item列表：在一个栏的羊只前先插入一个栏的项目显示
        Collection<ShedFoldWithWaitWeanLambs> values = groupMap.values();
        List<Object> items = new ArrayList<>();
        TreeSet<WaitWeanLamb> datas;
        for (ShedFoldWithWaitWeanLambs value : values) {
            //插入栏分类项
            items.add(value);

            //添加羊只项
            datas = value.getWaitWeanLambs();
            // The header keeps only the count, and its lamb set is cleared after the lambs are
            // copied into items.
            value.setSheepCount(datas.size());
            value.setWaitWeanLambs(null);
            for (WaitWeanLamb sheep : datas) {
                items.add(sheep);
            }
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        //创建表格布局管理器
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take the full row and lambs one cell each; with spanCount 3, a fold of 4
                // lambs shows a header row, then a row of 3 and a row of 1.
                return items.get(position) instanceof ShedFoldWithWaitWeanLambs ? spanCount : 1;
            }
        });
        recycler.setLayoutManager(manager);

        return items;
    }
}
