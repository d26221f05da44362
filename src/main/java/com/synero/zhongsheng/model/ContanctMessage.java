/*
 * Data holder for a contact name, a telephone, a description and a list of image strings.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class ContanctMessage {

    private String contacts;
    private String description;
    /**
     * Null until set. The getter returns the same list rather than a copy, so edits by callers
     * change this object.
     */
    private List<String> img;

    private String telephone;

    public String getContacts() {
        return contacts;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImg() {
        return img;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
