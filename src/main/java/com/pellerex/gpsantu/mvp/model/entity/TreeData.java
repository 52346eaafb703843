/*
 * Describes one node for a tree view: a name, an id string, a depth level, a child flag, a count
 * and a click flag. The constructor fills every field except isClick, which starts false and
 * changes only through setClick.
 */
package com.pellerex.gpsantu.mvp.model.entity;

public class TreeData {
    private String familyName;
    private String familySid;
    /**
     * This is a boxed Boolean, so it may be null; toString then prints hasChild=null, and unboxing
     * a null value into a boolean throws NullPointerException.
     */
    private Boolean hasChild;
    private int Level;
    private boolean isClick;

    public int getFamilyCount() {
        return familyCount;
    }

    public void setFamilyCount(int familyCount) {
        this.familyCount = familyCount;
    }

    private int familyCount;

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilySid() {
        return familySid;
    }

    public void setFamilySid(String familySid) {
        this.familySid = familySid;
    }

    public Boolean getHasChild() {
        return hasChild;
    }

    public void setHasChild(Boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        // The parameter is lowercase level, so this assignment reaches the capitalized field
        // without needing this.
        Level = level;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public TreeData(String familyName, String familySid, int level, Boolean hasChild, int familyCount) {
        this.familyName = familyName;
        this.familySid = familySid;
        Level = level;
        this.hasChild = hasChild;
        this.familyCount = familyCount;
    }

    @Override
    public String toString() {
        // For example, new TreeData("A", "7", 2, true, 3) prints TreeData{familyName='A',
        // familySid='7', hasChild=true, Level=2, isClick=false, familyCount=3}.
        return "TreeData{" +
                "familyName='" + familyName + '\'' +
                ", familySid='" + familySid + '\'' +
                ", hasChild=" + hasChild +
                ", Level=" + Level +
                ", isClick=" + isClick +
                ", familyCount=" + familyCount +
                '}';
    }
}
