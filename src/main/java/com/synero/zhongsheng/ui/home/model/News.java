/*
 * Serializable news item with value-based equality. equals and hashCode compare newsId, newsName,
 * content, senderId and farmId with null-safe checks and leave pageUrl out. So two items that
 * differ only in page url are equal and hash the same, and a HashSet keeps just one of them.
 * toString prints the same five fields plus the hash.
 */
package com.synero.zhongsheng.ui.home.model;

import java.io.Serializable;

public class News implements Serializable {
    private static final long serialVersionUID = 1L;
    private String newsId;//新闻id;

    private String newsName;// 新闻名称

    private String content;// 新闻内容

    private String pageUrl;// 跳转地址

    private String senderId;// 新闻创建人

    private String farmId;// 场ID

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }

        // Exact class match rather than instanceof, so a subclass instance is never equal to a
        // plain News and equals stays symmetric.
        if (News.class != object.getClass()){
            return false;
        }

        News newsInfo = (News) object;


        // Each field pair matches when both are null or when equals says so; one null against one
        // non-null makes the whole result false.
        return (this.getNewsId() == null ? newsInfo.getNewsId() == null :
                this.getNewsId().equals(newsInfo.getNewsId()))
                && (this.getNewsName() == null ? newsInfo.getNewsName() == null :
                this.getNewsName().equals(newsInfo.getNewsName()))
                && (this.getContent() == null ? newsInfo.getContent() == null :
                this.getContent().equals(newsInfo.getContent()))
                && (this.getSenderId() == null ? newsInfo.getSenderId() == null :
                this.getSenderId().equals(newsInfo.getSenderId()))
                && (this.getFarmId() == null ? newsInfo.getFarmId() == null :
                this.getFarmId().equals(newsInfo.getFarmId()));
    }

    public String getContent() {
        return content;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsName() {
        return newsName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getSenderId() {
        return senderId;
    }


    @Override
    public int hashCode() {
        // Folds the same five fields equals uses with multiplier 31, using 0 for null, so equal
        // items get equal hashes. Example: with all fields null, result goes 1, 31, 961, 29791,
        // 923521, 28629151.
        int prime = 31;
        int result = 1;
        result = prime * result + ((getNewsId() == null) ? 0 : getNewsId().hashCode());
        result = prime * result + ((getNewsName() == null) ? 0 : getNewsName().hashCode());
        result = prime * result + ((getContent() == null) ? 0 : getContent().hashCode());
        result = prime * result + ((getSenderId() == null) ? 0 : getSenderId().hashCode());
        result = prime * result + ((getFarmId() == null) ? 0 : getFarmId().hashCode());
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Equality rests on mutable fields, so changing one after the item is put in a hash set or
     * used as a map key leaves it filed under its old hash.
     */
    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsName(String newsName) {
        this.newsName = newsName;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        return News.class.getSimpleName() + " [Hash = " + hashCode() + ", newsId=" + newsId + ", newsName="
                + newsName + ", content=" + content + ", senderId="
                + senderId + ", farmId=" + farmId + "]";
    }
}
