/*
 * Wraps a single GroupAndFold object; despite its name, groupAndFoldList holds one object, not a
 * list.
 */
package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;

import java.util.List;

/**
 * The folds of an experiment group and the number of sheep in the group.
 */
public class GroupAndFoldList {
    private GroupAndFold groupAndFoldList;

    public GroupAndFold getGroupAndFoldList() {
        return groupAndFoldList;
    }

    public void setGroupAndFoldList(GroupAndFold groupAndFoldList) {
        this.groupAndFoldList = groupAndFoldList;
    }

    /**
     * Static, so instances need no outer GroupAndFoldList. The fold list is returned by reference,
     * so edits through the getter change this object.
     */
    public static class GroupAndFold {
        private List<FoldMessageVo> foldMessageVoList;

        /**
         * A plain int, so it reads as 0 when never set.
         */
        private int sheepNumber;

        public List<FoldMessageVo> getFoldMessageVoList() {
            return foldMessageVoList;
        }

        public void setFoldMessageVoList(List<FoldMessageVo> foldMessageVoList) {
            this.foldMessageVoList = foldMessageVoList;
        }

        public int getSheepNumber() {
            return sheepNumber;
        }

        public void setSheepNumber(int sheepNumber) {
            this.sheepNumber = sheepNumber;
        }
    }
}
