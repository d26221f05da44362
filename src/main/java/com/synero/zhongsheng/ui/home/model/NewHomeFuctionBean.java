/*
 * Describes one function entry in a grouped menu: display text, a count, grouping and type codes,
 * a resource id, a permission string and a visibility flag. Everything is stored as given; nothing
 * here reads the permission or decides visibility.
 */
package com.synero.zhongsheng.ui.home.model;

public class NewHomeFuctionBean {

	//功能名称
	private String title;
	//未领取数量
    private int count;
    //模块分组标题
    private String groupTitle;

    /**
     * sysType and permission are free strings; this class enforces no format and leaves null as
     * null.
     */
    private String sysType;

    private String permission;
    //资源id
    private int resId;
    //功能类型
    private int fuctionType;
    //模块类型
    private int modelType;
    //模块标题
    private String modelTitle;
    /**
     * Defaults to false, and setVisibale is the only way to change it.
     */
    private boolean isVisibale;

    /**
     * count defaults to 0, and the setter accepts any int without checks.
     */
    public int getCount() {
        return count;
    }

    public int getFuctionType() {
        return fuctionType;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public int getModelType() {
        return modelType;
    }

    public String getPermission() {
        return permission;
    }

    public int getResId() {
        return resId;
    }

    public String getSysType() {
        return sysType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisibale() {
        return isVisibale;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFuctionType(int fuctionType) {
        this.fuctionType = fuctionType;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisibale(boolean visibale) {
        isVisibale = visibale;
    }
}
