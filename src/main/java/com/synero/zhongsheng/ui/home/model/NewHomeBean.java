/*
 * Holds a news list, a slider image list and an unread news count. The news list is reached
 * through getNews and setNews, whose names differ from the field newsList.
 */
package com.synero.zhongsheng.ui.home.model;

import java.util.List;

public class NewHomeBean {

    // 新闻数据集合
    private List<News> newsList;

    //轮播图数据集合
    private List<SliderImg> sliderImgList;

    // 未读新闻数量
    private int count;

    public int getCount() {
        return count;
    }

    public List<News> getNews() {
        return newsList;
    }

    public List<SliderImg> getSliderImgList() {
        return sliderImgList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNews(List<News> newsList) {
        this.newsList = newsList;
    }

    public void setSliderImgList(List<SliderImg> sliderImgList) {
        this.sliderImgList = sliderImgList;
    }
}
