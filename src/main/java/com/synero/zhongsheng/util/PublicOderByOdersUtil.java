/*
 * Sorts a list of folds in place by their order number, ascending, with null numbers first; a null
 * list is ignored.
 */
package com.synero.zhongsheng.util;

import com.synero.zhongsheng.model.Fold;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PublicOderByOdersUtil {
    public static void orderByOrderIds(List<Fold> list) {
        if (list == null)
            return;
        Collections.sort(list, new Comparator<Fold>() {
            @Override
            public int compare(Fold lhs, Fold rhs) {
                Long a1 = lhs.getOrders();
                Long a2 = rhs.getOrders();
                if (a1 == null) {
                    if (a2 == null)
                        return 0;
                    else
                        return -1;
                } else {
                    if (a2 == null) {
                        return 1;
                    }
                }
                // Long values are compared by value, through unboxing and equals, not by
                // reference. Orders 3 and 5 give -1, and 5 and 5 give 0.
                return a1 < a2 ? -1 : (a1.equals(a2) ? 0 : 1);
            }
        });
    }
}
