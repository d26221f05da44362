/*
 * Wraps a list of User objects; each User's toString returns its real name for list display.
 */
package com.synero.zhongsheng.model.carmanagement;

import com.synero.zhongsheng.model.User;
import java.util.List;

public class UserResult {
    private List<User> userList;

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
