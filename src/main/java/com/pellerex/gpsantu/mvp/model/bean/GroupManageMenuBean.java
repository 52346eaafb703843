/*
 * An immutable menu entry: the constructor sets all three fields, and after that they are only
 * read.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One entry of a group-management popup: the id the listener gets, its label and icon.
 */
public class GroupManageMenuBean {
    private int id;
    private String name;
    private int drawableId;

    public GroupManageMenuBean(int id, String name, int drawableId) {
        this.id = id;
        this.name = name;
        this.drawableId = drawableId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
