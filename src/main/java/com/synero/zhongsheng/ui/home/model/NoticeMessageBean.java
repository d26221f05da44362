/*
 * Carries a list of notice entries, each a NewsListBean with content, a creation time, an enable
 * code, ids, a name, a type, a page url and a show flag. The list is null until set. The entries
 * are plain holders with no equality or ordering of their own.
 */
package com.synero.zhongsheng.ui.home.model;

import java.util.List;

public class NoticeMessageBean {
    private List<NewsListBean > newsList;

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * Static nested, so entries can be built without an outer NoticeMessageBean. Unlike News it
     * does not override equals, so two entries with the same fields are still distinct.
     */
    public static class NewsListBean{
        private String content;
        /**
         * ctime is a long with no unit stated here, and it defaults to 0 when unset.
         */
        private long ctime;
        private int enable;
        private String farmId;
        private String newsId;
        private String newsName;
        private String newsType;
        private String pageUrl;
        private String senderId;
        /**
         * isShow starts false and changes only through setShow.
         */
        private boolean isShow;

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public int getEnable() {
            return enable;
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

        public String getNewsType() {
            return newsType;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getSenderId() {
            return senderId;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public void setNewsName(String newsName) {
            this.newsName = newsName;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
