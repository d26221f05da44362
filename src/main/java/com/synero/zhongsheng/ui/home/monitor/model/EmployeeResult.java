package com.synero.zhongsheng.ui.home.monitor.model;

/**
 * Result of the employee list request. No caller reads a member of it.
 */
public class EmployeeResult {
}
