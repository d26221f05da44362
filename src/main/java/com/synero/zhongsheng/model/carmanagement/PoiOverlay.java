/*
 * Declares an empty class with no fields and no methods.
 */
package com.synero.zhongsheng.model.carmanagement;

public class PoiOverlay {
}
