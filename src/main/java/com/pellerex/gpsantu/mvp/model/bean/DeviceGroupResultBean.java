/*
 * Holds a response with two lists of groups, familys and garages, plus a familys_total count, all
 * on top of the fields inherited from BaseBean. Callers read the lists through the getters. Garage
 * entries can also be selected and sent between Android components as Parcelables, and their
 * selection goes with them.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import java.util.List;

public class DeviceGroupResultBean extends BaseBean {
    private List<FamilysBean> familys;
    /**
     * This is a stored number, separate from familys.size(). Nothing here keeps the two in step,
     * so a partial list can still report a larger total.
     */
    private int familys_total;
    private List<GaragesBean> garages;

    public List<FamilysBean> getFamilys() {
        return familys;
    }

    public void setFamilys(List<FamilysBean> familys) {
        this.familys = familys;
    }

    public int getFamilys_total() {
        return familys_total;
    }

    public void setFamilys_total(int familys_total) {
        this.familys_total = familys_total;
    }

    public List<GaragesBean> getGarages() {
        return garages;
    }

    public void setGarages(List<GaragesBean> garages) {
        this.garages = garages;
    }

    /**
     * An entry of the familys list. It is not Parcelable, so unlike GaragesBean it cannot be put
     * into a Parcel as it stands.
     */
    public static class FamilysBean {
        private String sid;
        private String sname;
        private int sub_count;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getSub_count() {
            return sub_count;
        }

        public void setSub_count(int sub_count) {
            this.sub_count = sub_count;
        }
    }

    /**
     * An entry of the garages list. It carries its own selection flag so a list of garages can be
     * handed over with the user's picks intact.
     */
    public static class GaragesBean implements Parcelable {
        private String sid;
        private String sname;
        private int imei_count;
        /**
         * Public and transient. Serializers that skip transient fields leave it out, but
         * writeToParcel still writes it as the fourth value.
         */
        public transient boolean isSelect;

        public GaragesBean() {
        }

        /**
         * Reads the values in the exact order writeToParcel wrote them: sid, sname, imei_count,
         * then one byte. Reordering either side would shift every later value. Any non-zero byte
         * becomes true.
         */
        protected GaragesBean(Parcel in) {
            sid = in.readString();
            sname = in.readString();
            imei_count = in.readInt();
            isSelect = in.readByte() != 0;
        }

        /**
         * Android rebuilds GaragesBean instances from a Parcel through this field. newArray only
         * allocates slots, all null.
         */
        public static final Creator<GaragesBean> CREATOR = new Creator<GaragesBean>() {
            @Override
            public GaragesBean createFromParcel(Parcel in) {
                return new GaragesBean(in);
            }

            @Override
            public GaragesBean[] newArray(int size) {
                return new GaragesBean[size];
            }
        };

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public int getImei_count() {
            return imei_count;
        }

        public void setImei_count(int imei_count) {
            this.imei_count = imei_count;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sid);
            dest.writeString(sname);
            dest.writeInt(imei_count);
            dest.writeByte((byte) (isSelect ? 1 : 0));
        }
    }
}
