/*
 * Carries three lists of Bean entries (cash, horn and printing) through an Android Parcel so they
 * can pass between components. writeToParcel and the Parcel constructor must handle the lists, and
 * inside Bean the ten strings, in exactly the same order. CREATOR calls that constructor to
 * rebuild an instance. Bean entries sort by their numeric id.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;

public class SelectDeviceEntity implements Parcelable {
    public ArrayList<Bean> cash;
    public ArrayList<Bean> horn;
    public ArrayList<Bean> printing;

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
         // The order cash, horn, printing must match the reading constructor, or the lists arrive
         // swapped. A null list is written as a marker and comes back as null.
         dest.writeTypedList(this.cash);
        dest.writeTypedList(this.horn);
        dest.writeTypedList(this.printing);

    }

    public SelectDeviceEntity() {
    }

    protected SelectDeviceEntity(Parcel in) {
         this.cash = in.createTypedArrayList(Bean.CREATOR);
        this.horn = in.createTypedArrayList(Bean.CREATOR);
        this.printing = in.createTypedArrayList(Bean.CREATOR);
    }

    public static final Creator<SelectDeviceEntity> CREATOR = new Creator<SelectDeviceEntity>() {
        @Override
        public SelectDeviceEntity createFromParcel(Parcel source) {
            return new SelectDeviceEntity(source);
        }

        @Override
        public SelectDeviceEntity[] newArray(int size) {
            return new SelectDeviceEntity[size];
        }
    };

    public static class Bean implements Parcelable, Comparable<Bean> {
        public String id;
        public String brand_type;
        public String brand_type_str;
        public String brand_name;
        public String brand_desc;
        public String brand_id;
        public String logo;
        public String software_type;
        public String software_type_str;
        public String insert_time;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten strings in a fixed order that Bean(Parcel) must read in the same sequence. A new
            // field has to be added at the same position in both.
            dest.writeString(this.id);
            dest.writeString(this.brand_type);
            dest.writeString(this.brand_type_str);
            dest.writeString(this.brand_name);
            dest.writeString(this.brand_desc);
            dest.writeString(this.brand_id);
            dest.writeString(this.logo);
            dest.writeString(this.software_type);
            dest.writeString(this.software_type_str);
            dest.writeString(this.insert_time);
        }

        public Bean() {
        }

        protected Bean(Parcel in) {
            this.id = in.readString();
            this.brand_type = in.readString();
            this.brand_type_str = in.readString();
            this.brand_name = in.readString();
            this.brand_desc = in.readString();
            this.brand_id = in.readString();
            this.logo = in.readString();
            this.software_type = in.readString();
            this.software_type_str = in.readString();
            this.insert_time = in.readString();
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int compareTo(@NonNull Bean o) {
            // Parses both ids as decimal integers, so ids "9" and "10" give 9 - 10 = -1 and 9
            // sorts first, unlike a text comparison. A null or non-numeric id throws
            // NumberFormatException.
            return Integer.parseInt(this.id) - Integer.parseInt(o.id);
        }
    }
}
