/*
 * Describes one shed: its id, name, ordering number and sheep type name, the per-fold growth
 * status counts, and a SparseIntArray of int keys to int counts. Java serialization writes the
 * five plain fields by default and writes counts by hand, since SparseIntArray does not implement
 * Serializable. writeObject and readObject must keep the same order: default fields first, then a
 * size, then key and value pairs.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed;

import android.util.SparseIntArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

public class GrowthStatusCountByShed implements Serializable {
    /**
     * 统计量键值对
     */
    private SparseIntArray counts;

    /**
     * 默认序列化的字段；counts 由 writeObject/readObject 单独写出
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("shedId", String.class),
            new ObjectStreamField("shedName", String.class),
            new ObjectStreamField("shedOrders", Long.class),
            new ObjectStreamField("generalName", String.class),
            new ObjectStreamField("sheepReportByFolds", List.class)
    };

    /**
     * 羊舍主键
     */
    private String shedId;

    /**
     * 羊舍名
     */
    private String shedName;

    /**
     * 羊舍顺序号
     */
    private Long shedOrders;

    /**
     * 羊类型名
     */
    private String generalName;

    /**
     * 对应每个羊栏的羊生长状态统计表
     */
    private List<GrowthStatusCountByFold> sheepReportByFolds;

    /**
     * Returns the live SparseIntArray, not a copy, so changes made by the caller show in this
     * object and in what it later serializes.
     */
    public SparseIntArray getCounts() {
        return counts;
    }

    public String getGeneralName() {
        return generalName;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public Long getShedOrders() {
        return shedOrders;
    }

    public List<GrowthStatusCountByFold> getSheepReportByFolds() {
        return sheepReportByFolds;
    }

    public void setCounts(SparseIntArray counts) {
        this.counts = counts;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShedOrders(Long shedOrders) {
        this.shedOrders = shedOrders;
    }

    public void setSheepReportByFolds(List<GrowthStatusCountByFold> sheepReportByFolds) {
        this.sheepReportByFolds = sheepReportByFolds;
    }

    /**
     * Writes the listed fields, then the entry count, then each key followed by its value in index
     * order, which for SparseIntArray is ascending key order. For counts holding 3 mapped to 5 and
     * 7 mapped to 2, the stream after the default fields holds 2, 3, 5, 7, 2.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // -1 marks a null counts so readObject can tell it from an empty array, which writes 0 and
        // no pairs.
        int size = counts == null ? -1 : counts.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeInt(counts.keyAt(i));
            out.writeInt(counts.valueAt(i));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A size of -1 skips the block and leaves counts null, as it is for any field outside
        // serialPersistentFields; a size of 0 gives an empty array.
        int size = in.readInt();
        if (size >= 0) {
            // Sizes the new array to the stored count; keys come back in the ascending order they
            // were written, so put rebuilds the same mapping.
            counts = new SparseIntArray(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                int value = in.readInt();
                counts.put(key, value);
            }
        }
    }
}
