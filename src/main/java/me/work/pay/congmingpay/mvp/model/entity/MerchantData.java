/*
 * Holds one merchant's data: totals and flag ints, a shop name and id, card and logo strings, an
 * address and a selected flag. The Parcel constructor and writeToParcel read and write the same
 * fields in the same order, with selected packed as a byte, so any change to one must be mirrored
 * at the same position in the other. The card, logo and address strings start empty rather than
 * null, but shopName and shopId start as null.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantData implements Parcelable {


    /**
     * This field is public and is also wrapped by isSelected and setSelected, so it can be changed
     * either way. It is carried through the Parcel, but nothing else in this class reads it.
     */
    public boolean selected;

    private double total;
    private int is_radio;
    private int is_team;
    private int is_me;
    private int is_scancode;
    private String shopName;
    private String shopId;
    private int number;
    private int is_paidout;
    private int is_activity;

    private String cardName = "";
    private String cardNo = "";
    private String logoUrl = "";
    private String address = "";


    /**
     * The setter sits here, but the getter appears further down, next to getCardName.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getIs_radio() {
        return is_radio;
    }

    public void setIs_radio(int is_radio) {
        this.is_radio = is_radio;
    }

    public int getIs_team() {
        return is_team;
    }

    public void setIs_team(int is_team) {
        this.is_team = is_team;
    }

    public int getIs_me() {
        return is_me;
    }

    public void setIs_me(int is_me) {
        this.is_me = is_me;
    }

    public int getIs_scancode() {
        return is_scancode;
    }

    public void setIs_scancode(int is_scancode) {
        this.is_scancode = is_scancode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIs_paidout() {
        return is_paidout;
    }

    public void setIs_paidout(int is_paidout) {
        this.is_paidout = is_paidout;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * A no-argument constructor for building instances directly, separate from the Parcel one.
     */
    public MerchantData() {
    }


    /**
     * The read order must match writeToParcel exactly: total, four flag ints, shopName, shopId,
     * number, is_paidout, is_activity, cardName, cardNo, logoUrl, selected, then address.
     */
    protected MerchantData(Parcel in) {
        total = in.readDouble();
        is_radio = in.readInt();
        is_team = in.readInt();
        is_me = in.readInt();
        is_scancode = in.readInt();
        shopName = in.readString();
        shopId = in.readString();
        number = in.readInt();
        is_paidout = in.readInt();
        is_activity = in.readInt();
        cardName = in.readString();
        cardNo = in.readString();
        logoUrl = in.readString();
        // The flag comes back as a byte, and any nonzero value gives true. The 1 written for true
        // therefore round-trips to true, and 0 gives false.
        selected = in.readByte() != 0;
        // readString gives back null where null was written, so address may be null after a round
        // trip even though it starts empty.
        address = in.readString();
    }

    /**
     * Android looks up this CREATOR field to rebuild MerchantData objects and arrays from a
     * Parcel.
     */
    public static final Creator<MerchantData> CREATOR = new Creator<MerchantData>() {
        @Override
        public MerchantData createFromParcel(Parcel in) {
            return new MerchantData(in);
        }

        @Override
        public MerchantData[] newArray(int size) {
            return new MerchantData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(total);
        dest.writeInt(is_radio);
        dest.writeInt(is_team);
        dest.writeInt(is_me);
        dest.writeInt(is_scancode);
        dest.writeString(shopName);
        dest.writeString(shopId);
        dest.writeInt(number);
        dest.writeInt(is_paidout);
        dest.writeInt(is_activity);
        dest.writeString(cardName);
        dest.writeString(cardNo);
        dest.writeString(logoUrl);
        // Writes true as 1 and false as 0, a single byte that the constructor reads back at this
        // same position.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(address);
    }
}
