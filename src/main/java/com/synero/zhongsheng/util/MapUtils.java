/*
 * Finds the most frequent element of an array.
 */
package com.synero.zhongsheng.util;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class MapUtils {

    /**
     * Groups equal elements, by equals and hashCode, into one list per value and then keeps the
     * longest list. A null or empty array returns null. For [a, b, a] the lists are [a, a] and
     * [b], so a is returned. On a tie, the list reached first in HashMap order wins, because only
     * a strictly longer list replaces it.
     */
    public static <T> T getMostFrequencyByMap(T[] array) {
        if (array == null || array.length == 0) return null;
        int len = array.length;
        Map<T, LinkedList<T>> map = new HashMap<>();
        for (int i = 0; i < len; i++) {
            T sex = array[i];
            if (map.get(sex) != null) {
                map.get(sex).add(sex);
            } else {
                LinkedList<T> linkedList = new LinkedList<>();
                linkedList.add(sex);
                map.put(sex, linkedList);
            }
        }

        LinkedList<T> mostFrequencyLinkedList = null;
        for (LinkedList<T> linkedList : map.values()) {
            if (mostFrequencyLinkedList == null) {
                mostFrequencyLinkedList = linkedList;
            } else if (linkedList.size() > mostFrequencyLinkedList.size()) {
                mostFrequencyLinkedList = linkedList;
            }
        }

        if (mostFrequencyLinkedList == null) return null;
        return mostFrequencyLinkedList.getFirst();
    }

}
