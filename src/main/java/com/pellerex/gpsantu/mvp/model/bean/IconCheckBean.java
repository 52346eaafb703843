/*
 * A car icon entry. id, name and drawableId are fixed in the constructor, while the selection flag
 * can change later.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One car icon: the id the platform keeps, its name and picture.
 */
public class IconCheckBean {
    private int id;
    private String name;
    private int drawableId;
    /**
     * Not a constructor argument, so every new icon starts unselected until setSelect is called.
     */
    private boolean select;

    public IconCheckBean(int id, String name, int drawableId) {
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
