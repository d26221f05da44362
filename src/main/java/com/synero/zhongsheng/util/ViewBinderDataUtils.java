/*
 * Flattens sheds, their folds and each fold's sheep into one list for display. For each fold that
 * has sheep, it appends a ShedFold header carrying the shed, the fold and the sheep count,
 * followed by the sheep themselves. Sheds and folds are sorted by their orders value and sheep by
 * the optional comparator, all in place on the caller's lists. items is appended to, not cleared.
 */
package com.synero.zhongsheng.util;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.ShedFold;
import com.synero.zhongsheng.model.base.SheepFold;
import com.synero.zhongsheng.model.base.SheepShed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ViewBinderDataUtils {
    public static <T> void addItems(List<Object> items, List<SheepShed<T>> sheepShedList, Comparator<T> sheepComparator) {
        Collections.sort(sheepShedList, new Comparator<SheepShed>() {
            @Override
            public int compare(SheepShed shedFold, SheepShed shedFold2) {
                Long orders = shedFold.getShed().getOrders();
                Long orders2 = shedFold2.getShed().getOrders();
                // Null orders sort last, so orders 2, null, 1 come out as 1, 2, null. Two nulls
                // compare equal and keep their relative order, since Collections.sort is stable.
                return orders == null ? (orders2 == null ? 0 : 1) : orders2 == null ? -1 : orders.compareTo(orders2);
            }
        });
        for (SheepShed<T> sheepShed : sheepShedList) {
            Shed shed = sheepShed.getShed();

            List<SheepFold<T>> sheepFoldList = sheepShed.getSheepFoldList();
            Collections.sort(sheepFoldList, new Comparator<SheepFold>() {
                @Override
                public int compare(SheepFold sheepFold, SheepFold sheepFold2) {
                    Long orders = sheepFold.getFold().getOrders();
                    Long orders2 = sheepFold2.getFold().getOrders();
                    return orders == null ? (orders2 == null ? 0 : 1) : orders2 == null ? -1 : orders.compareTo(orders2);
                }
            });
            for (SheepFold<T> sheepFold : sheepFoldList) {
                Fold fold = sheepFold.getFold();

                ShedFold shedFold = new ShedFold();
                shedFold.setShed(shed);
                shedFold.setFold(fold);

                List<T> sheepList = sheepFold.getSheepList();
                // A fold with no sheep gets no header, so a shed whose folds are all empty adds
                // nothing to items.
                if (sheepList == null || sheepList.isEmpty()) {
                    continue;
                }

                // A null comparator leaves the sheep in their given order.
                if (sheepComparator != null) {
                    Collections.sort(sheepList, sheepComparator);
                }

                // The header is added before its sheep, so the count tells a binder how many of
                // the following entries belong to this fold.
                shedFold.setCount(sheepList.size());
                items.add(shedFold);

                items.addAll(sheepList);
            }
        }
    }
}
