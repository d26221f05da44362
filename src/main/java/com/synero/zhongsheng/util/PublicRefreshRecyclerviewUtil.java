/*
 * Declares an empty class with no fields or methods.
 */
package com.synero.zhongsheng.util;

public class PublicRefreshRecyclerviewUtil {
}
