/*
 * Serializable value holder for one slider image entry: seven String fields with getters and
 * setters, and equals, hashCode and toString built from those fields. equals and hashCode read the
 * same seven fields through the getters, so two equal instances always produce the same hash. Both
 * treat a null field as matching only another null. Every field can be changed by a setter, so
 * changing one after the object is stored in a HashSet or used as a HashMap key changes its hash
 * and its bucket.
 */
package com.synero.zhongsheng.ui.home.model;

import java.io.Serializable;

public class SliderImg implements Serializable {

    /**
     * Fixed at 1L; previously serialized instances deserialize only while this value is unchanged,
     * otherwise reading them fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Compares the fields in the order id, name, image URL, farm id, HTML URL, creator id,
     * content, and returns false at the first mismatch. The exact-class check rejects subclasses,
     * so a subclass instance never equals a SliderImg even with identical fields, which keeps
     * equals symmetric.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (SliderImg.class != obj.getClass()) {
            return false;
        }
        SliderImg other = (SliderImg) obj;
        // Each test is null-safe: a null field matches only a null field on the other side,
        // otherwise String.equals decides.
        if (getSliderImgId() == null ? other.getSliderImgId() != null : !getSliderImgId().equals
                (other.getSliderImgId())) {
            return false;
        }
        if (getSliderName() == null ? other.getSliderName() != null : !getSliderName().equals
                (other.getSliderName())) {
            return false;
        }
        if (getImgUrl() == null ? other.getImgUrl() != null : !getImgUrl().equals(other.getImgUrl())) {
            return false;
        }
        if (getFarmId() == null ? other.getFarmId() != null : !getFarmId().equals(other.getFarmId
                ())) {
            return false;
        }
        if (getHtmlUrl() == null ? other.getHtmlUrl() != null : !getHtmlUrl().equals(other
                .getHtmlUrl())) {
            return false;
        }
        if (getCreateUserId() == null ? other.getCreateUserId() != null : !getCreateUserId()
                .equals(other.getCreateUserId())) {
            return false;
        }
        if (getContent() == null ? other.getContent() != null : !getContent().equals(other
                .getContent())) {
            return false;
        }
        return true;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSliderImgId() {
        return sliderImgId;
    }

    public String getSliderName() {
        return sliderName;
    }

    /**
     * Folds the same seven fields that equals compares, multiplying the running result by 31 each
     * step, with null contributing 0. Int overflow wraps silently. Example: with every field null
     * the result is 31^7 = 27512614111, which wraps to 1742810335.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (getSliderImgId() == null ? 0 : getSliderImgId().hashCode());
        result = prime * result + (getSliderName() == null ? 0 : getSliderName().hashCode());
        result = prime * result + (getImgUrl() == null ? 0 : getImgUrl().hashCode());
        result = prime * result + (getFarmId() == null ? 0 : getFarmId().hashCode());
        result = prime * result + (getHtmlUrl() == null ? 0 : getHtmlUrl().hashCode());
        result = prime * result + (getCreateUserId() == null ? 0 : getCreateUserId().hashCode());
        result = prime * result + (getContent() == null ? 0 : getContent().hashCode());
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSliderImgId(String sliderImgId) {
        this.sliderImgId = sliderImgId;
    }

    public void setSliderName(String sliderName) {
        this.sliderName = sliderName;
    }

    /**
     * Starts with the hash, then lists each field as name=value. A null field prints as the text
     * null, as StringBuilder.append does for a null String. Because the hash is included, the
     * output changes whenever any field changes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(SliderImg.class.getSimpleName());
        builder.append(" [Hash = ").append(hashCode());
        builder.append(", sliderImgId=").append(sliderImgId);
        builder.append(", sliderName=").append(sliderName);
        builder.append(", imgUrl=").append(imgUrl);
        builder.append(", farmId=").append(farmId);
        builder.append(", htmlUrl=").append(htmlUrl);
        builder.append(", createUserId=").append(createUserId);
        builder.append(", content=").append(content);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Each field stays null until its setter runs; equals, hashCode and toString all handle null
     * for every field.
     */
    private String sliderImgId;

    private String sliderName;

    private String imgUrl;

    private String farmId;

    private String htmlUrl;

    private String createUserId;

    private String content;
}
