/*
 * Defines a public class that has no fields, constructors or methods.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2UserVo {

}
