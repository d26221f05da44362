/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.io.Serializable;

public class V2DefaultMassageVo implements Serializable {
}
