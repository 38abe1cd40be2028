/*
 * Serializable value object for one row of the classify or records table, as filled by
 * LanguageDataManager. en holds the text from the ko column, and isfavorite is 1 when the row is
 * collected and 0 otherwise.
 */
package com.melrivel.korean.entity;

import java.io.Serializable;

public class AlbumModel implements Serializable {

    private int _id;
    private int cid;
    private String url;
    private String zh;
    private String en;
    private int isfavorite;

    public int getCid() {
        return cid;
    }

    public String getEn() {
        return en;
    }

    public int getIsfavorite() {
        return isfavorite;
    }

    public String getZh() {
        return zh;
    }

    public int get_id() {
        return _id;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setIsfavorite(int isfavorite) {
        this.isfavorite = isfavorite;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
