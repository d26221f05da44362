/*
 * Declares an empty public type with no fields or methods of its own.
 */
package com.synero.zhongsheng.vo.version;

public class AppVersionResult {

}
