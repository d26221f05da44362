/*
 * Holds a response made of a message count, a list of message entries and a status block with a
 * numeric code and error text. Each part is exposed only through plain getters and setters. The
 * two nested static classes describe one list entry and the status block. Nothing here fills,
 * checks or links these values, so lists and objects stay null until set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class ReptilesBean {


    /**
     * Stored separately from the list, so nothing here keeps it equal to app_msg_list.size(). It
     * is 0 until set.
     */
    private int app_msg_cnt;
    /**
     * Null until setApp_msg_list is called. The getter returns this same list, so changes made
     * through a caller show up here.
     */
    private List<AppMsgListBean> app_msg_list;
    private BaseRespBean base_resp;

    public int getApp_msg_cnt() {
        return app_msg_cnt;
    }

    public List<AppMsgListBean> getApp_msg_list() {
        return app_msg_list;
    }

    public BaseRespBean getBase_resp() {
        return base_resp;
    }

    public void setApp_msg_cnt(int app_msg_cnt) {
        this.app_msg_cnt = app_msg_cnt;
    }

    public void setApp_msg_list(List<AppMsgListBean> app_msg_list) {
        this.app_msg_list = app_msg_list;
    }

    public void setBase_resp(BaseRespBean base_resp) {
        this.base_resp = base_resp;
    }

    /**
     * Static nested, so an entry can be created without an outer ReptilesBean instance. Its fields
     * mirror the snake_case names of the outer class.
     */
    public static class AppMsgListBean {
        private String aid;
        private String album_id;
        /**
         * The only long field here. Every other numeric field is an int, so values above
         * 2147483647 fit only in this one.
         */
        private long appmsgid;
        private int checking;
        private int copyright_type;
        private String cover;
        /**
         * Kept as an int, as is update_time, so a value beyond 2147483647 cannot be held in
         * either.
         */
        private int create_time;
        private String digest;
        private int has_red_packet_cover;
        private int is_pay_subscribe;
        private int item_show_type;
        private int itemidx;
        private String link;
        /**
         * Kept as a String even though the other numeric-sounding fields are ints, so callers must
         * parse it themselves if they need a number.
         */
        private String media_duration;
        private int mediaapi_publish_status;
        private String title;
        private int update_time;
        /**
         * The wildcard element type means callers can read elements only as Object and can add
         * nothing but null. The same applies to tagid.
         */
        private List<?> appmsg_album_infos;
        private List<?> tagid;

        public String getAid() {
            return aid;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public long getAppmsgid() {
            return appmsgid;
        }

        public int getChecking() {
            return checking;
        }

        public int getCopyright_type() {
            return copyright_type;
        }

        public String getCover() {
            return cover;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getDigest() {
            return digest;
        }

        public int getHas_red_packet_cover() {
            return has_red_packet_cover;
        }

        public int getIs_pay_subscribe() {
            return is_pay_subscribe;
        }

        public int getItem_show_type() {
            return item_show_type;
        }

        public int getItemidx() {
            return itemidx;
        }

        public String getLink() {
            return link;
        }

        public String getMedia_duration() {
            return media_duration;
        }

        public int getMediaapi_publish_status() {
            return mediaapi_publish_status;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public List<?> getAppmsg_album_infos() {
            return appmsg_album_infos;
        }

        public List<?> getTagid() {
            return tagid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public void setAppmsgid(long appmsgid) {
            this.appmsgid = appmsgid;
        }

        public void setChecking(int checking) {
            this.checking = checking;
        }

        public void setCopyright_type(int copyright_type) {
            this.copyright_type = copyright_type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setHas_red_packet_cover(int has_red_packet_cover) {
            this.has_red_packet_cover = has_red_packet_cover;
        }

        public void setIs_pay_subscribe(int is_pay_subscribe) {
            this.is_pay_subscribe = is_pay_subscribe;
        }

        public void setItem_show_type(int item_show_type) {
            this.item_show_type = item_show_type;
        }

        public void setItemidx(int itemidx) {
            this.itemidx = itemidx;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMedia_duration(String media_duration) {
            this.media_duration = media_duration;
        }

        public void setMediaapi_publish_status(int mediaapi_publish_status) {
            this.mediaapi_publish_status = mediaapi_publish_status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setAppmsg_album_infos(List<?> appmsg_album_infos) {
            this.appmsg_album_infos = appmsg_album_infos;
        }

        public void setTagid(List<?> tagid) {
            this.tagid = tagid;
        }
    }

    /**
     * Static nested holder for the status block. Both fields start empty: err_msg is null and ret
     * is 0.
     */
    public static class BaseRespBean {
        private String err_msg;
        private int ret;

        public String getErr_msg() {
            return err_msg;
        }

        /**
         * Returns 0 when setRet was never called, which cannot be told apart from a real 0.
         */
        public int getRet() {
            return ret;
        }

        public void setErr_msg(String err_msg) {
            this.err_msg = err_msg;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }
    }
}
