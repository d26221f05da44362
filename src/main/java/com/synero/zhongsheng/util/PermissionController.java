/*
 * Removes from the given list, in place, each item whose permission code the current user does not
 * hold; a null list is left alone.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;

import java.util.Iterator;
import java.util.List;

public class PermissionController {
    public static void filterPermission(List<NewHomeFuctionBean> mData) {

        // 没有权限码的功能项只对拥有api:proReortAnalysis:manager权限的用户保留
        boolean reportPermissionManager = ApiPermission.hasPermissionCode("api:proReortAnalysis:manager");

        if (mData != null) {
            LoginUtils.getPermissions();
            Iterator<NewHomeFuctionBean> iterator = mData.iterator();
            while (iterator.hasNext()) {
                NewHomeFuctionBean bean = iterator.next();
                String permissionCode = bean.getPermission();
                // Items with an empty code are kept only when the manager code is held. Otherwise
                // they fall through to the check below, where hasPermissionCode decides them using
                // the empty code.
                if (TextUtils.isEmpty(permissionCode) && reportPermissionManager) {
                    continue;
                }
                if (!ApiPermission.hasPermissionCode(permissionCode)) {
                    iterator.remove();
                }
            }
        }
    }
}
