/*
 * Groups one Shed with its Fold list and four integer counts; Lombok generates every accessor, and
 * unset fields read as null, 0 or false.
 */
package com.synero.zhongsheng.model.util;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FoldByShedMoreBean {
    /**
     * 栏舍
     */
    private Shed shed;

    /**
     * 规定存栏数
     */
    private int totalCount;

    /**
     * 调入数量
     */
    private int turnInCount;

    /**
     * 调出数量
     */
    private int turnCount;

    /**
     * 栏舍设置栏数
     */
    private int setNumCount;

    /**
     * 该栏舍下的栏信息列表
     */
    private List<Fold> foldList;

    /**
     * 是否显示编辑布局
     */
    private boolean isShowEditLayout;
}
