/*
 * Keeps a static stack of BaseActivity instances so callers can find the top one or close some or
 * all of them. addActivity creates the stack on first use, so currentActivity returns null before
 * that. finishAllActivitiesExcept reads the stack directly and needs addActivity to have run
 * first.
 */
package com.synero.zhongsheng;

import android.app.Activity;

import com.synero.zhongsheng.base.BaseActivity;

import java.util.Stack;

public class AppManager {
    private static Stack<BaseActivity> activityStack;
    private static AppManager instance;

    private AppManager() {

    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity
     */
    public void addActivity(BaseActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<BaseActivity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity
     */
    public BaseActivity currentActivity() {
        if (activityStack == null || activityStack.size() == 0) {
            return null;
        }
        // The most recently added activity counts as current, because entries are appended in the
        // order they are added.
        return activityStack.lastElement();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(BaseActivity baseActivity) {
        if (baseActivity != null) {
            if (activityStack != null && activityStack.size() != 0) {
                // The activity is removed before finish, and finish is still called when the stack
                // is empty or absent.
                activityStack.remove(baseActivity);
            }
            baseActivity.finish();
        }
    }

    public  static Stack<BaseActivity> getActivityStack(){
        return activityStack;
    }

    /**
     * 除了某个activity都关了
     */
    public void finishAllActivitiesExcept(BaseActivity cls) {
        int len = activityStack.size();
        // Finishes activities without removing them, so finished entries remain on the stack.
        for (int i = 0; i < len; i++) {
            Activity activity=  activityStack.get(i);
            if(activity!=null && activity!=cls ){
                activity.finish();
                activity =null;
            }
        }

    }

}
