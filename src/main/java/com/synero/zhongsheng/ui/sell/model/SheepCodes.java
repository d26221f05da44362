package com.synero.zhongsheng.ui.sell.model;

import com.synero.zhongsheng.p_whole.model.StringListResult;

/*
类描述：羊只耳号列表（getStringList），与 p_whole.model.StringListResult 同一形状
*/
public class SheepCodes extends StringListResult {
}
