/*
 * A single no-argument, no-result hook; callers decide when it runs.
 */
package com.synero.zhongsheng.util;

/**
 * 反序列化后回调action
 */
public interface IAfterDeserializeAction {
    void doAfterDEserialize();
}
