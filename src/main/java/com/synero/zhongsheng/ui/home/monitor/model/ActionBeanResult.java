/*
 * Declares a class with no fields or methods of its own.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

public class ActionBeanResult {
}
