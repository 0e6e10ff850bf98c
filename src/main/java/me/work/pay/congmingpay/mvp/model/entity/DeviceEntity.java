/*
 * Describes a device record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. The Parcel constructor and writeToParcel form a pair: they read and write the
 * same fields in the same order. That order differs from the declaration order, and the nested
 * userarr list goes last, through UserBean's own CREATOR. Any field added or removed must change
 * both methods at the same position, or every later value is read into the wrong field.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceEntity implements Parcelable {

    public int deviceId;
    /**
     * String fields default to an empty string, so a no-argument instance shows blanks instead of
     * null; openId has no default and starts as null.
     */
    public String shortKey = "";
    public String shortKeyName = "";
    public int printStatus;

    /**
     * 打印机状态
     */
    public String printStatusStr = "";
    public String ylb_brand = "";
    // JSON key "k" is matched by field name
    public int k;
    public String ylb_brandStr = "";

    public int printRefund;
    public int printNumber;
    public String audiohornId = "";
    public String device = "";
    public String lock_cashier = "";
    public String wsyDeviceId = "";
    public String printId = "";
    public String wsyDeviceKey = "";
    public String userName = "";
    public String printBrand = "";
    public String nickname = "";
    public String register_brandStr = "";
    public String time = "";
    public String shopId = "";
    public String register_brand = "";

    /**
     * Starts as an empty list; when the object is unparcelled, it is replaced by the list that
     * createTypedArrayList builds.
     */
    public List<UserBean> userarr = new ArrayList<>();
    /**
     * Deserialization accepts either "openId" or "openid" as the key, while serialization writes
     * "openId".
     */
    @SerializedName(value = "openId", alternate = {"openid"})
    public String openId;

    public DeviceEntity() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, from shortKeyName first
     * to userarr last. Parcel values carry no names, so position alone decides which field each
     * value lands in.
     */
    protected DeviceEntity(Parcel in) {
        shortKeyName = in.readString();
        printStatus = in.readInt();
        printStatusStr = in.readString();
        ylb_brand = in.readString();
        k = in.readInt();
        ylb_brandStr = in.readString();
        deviceId = in.readInt();
        lock_cashier = in.readString();
        printNumber = in.readInt();
        printRefund = in.readInt();
        wsyDeviceId = in.readString();
        printId = in.readString();
        wsyDeviceKey = in.readString();
        shortKey = in.readString();
        userName = in.readString();
        // readString returns null when null was written, so openId can still be null after a round
        // trip.
        openId = in.readString();
        printBrand = in.readString();
        nickname = in.readString();
        audiohornId = in.readString();
        register_brandStr = in.readString();
        time = in.readString();
        shopId = in.readString();
        register_brand = in.readString();
        device = in.readString();
        userarr = in.createTypedArrayList(UserBean.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel; a Parcelable
     * class must expose it under this name.
     */
    public static final Creator<DeviceEntity> CREATOR = new Creator<DeviceEntity>() {
        @Override
        public DeviceEntity createFromParcel(Parcel in) {
            return new DeviceEntity(in);
        }

        @Override
        public DeviceEntity[] newArray(int size) {
            return new DeviceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor. For example, the third
        // value written is printStatusStr, so the constructor's third read must be a readString
        // into printStatusStr.
        dest.writeString(shortKeyName);
        dest.writeInt(printStatus);
        dest.writeString(printStatusStr);
        dest.writeString(ylb_brand);
        dest.writeInt(k);
        dest.writeString(ylb_brandStr);
        dest.writeInt(deviceId);
        dest.writeString(lock_cashier);
        dest.writeInt(printNumber);
        dest.writeInt(printRefund);
        dest.writeString(wsyDeviceId);
        dest.writeString(printId);
        dest.writeString(wsyDeviceKey);
        dest.writeString(shortKey);
        dest.writeString(userName);
        dest.writeString(openId);
        dest.writeString(printBrand);
        dest.writeString(nickname);
        dest.writeString(audiohornId);
        dest.writeString(register_brandStr);
        dest.writeString(time);
        dest.writeString(shopId);
        dest.writeString(register_brand);
        dest.writeString(device);
        dest.writeTypedList(userarr);
    }

}
