/*
 * Holds one settlement-record result: a SearchStatisticsBean with paid-out and not-paid-out totals
 * plus a date string, and a list of ShowListBean rows with per-channel paid-out and commission
 * amounts, card details, times and status. Only the row type implements Parcelable. A single row
 * can therefore be written into a Parcel, for example inside an Intent or Bundle, while the outer
 * object and its statistics cannot. All three types are plain mutable holders. Their numeric
 * fields start at 0 and their strings and the list start at null, until a setter or the parcel
 * constructor fills them.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * showList stays null until setShowList runs, so code that walks the rows must check for null as
 * well as for an empty list.
 */
public class SettlementRecordData {
    private SearchStatisticsBean searchStatistics;
    private List<ShowListBean> showList;

    public SearchStatisticsBean getSearchStatistics() {
        return searchStatistics;
    }

    public void setSearchStatistics(SearchStatisticsBean searchStatistics) {
        this.searchStatistics = searchStatistics;
    }

    public List<ShowListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ShowListBean> showList) {
        this.showList = showList;
    }

    /**
     * Summary totals for a search. This class does not implement Parcelable, so it cannot be
     * written into a Parcel the way a ShowListBean row can.
     */
    public static class SearchStatisticsBean {
        private double paidoutMoney;
        private double noPaidoutMoney;
        private String noPaidoutDate;

        public double getPaidoutMoney() {
            return paidoutMoney;
        }

        public void setPaidoutMoney(double paidoutMoney) {
            this.paidoutMoney = paidoutMoney;
        }

        public double getNoPaidoutMoney() {
            return noPaidoutMoney;
        }

        public void setNoPaidoutMoney(int noPaidoutMoney) {
            this.noPaidoutMoney = noPaidoutMoney;
        }

        public String getNoPaidoutDate() {
            return noPaidoutDate;
        }

        public void setNoPaidoutDate(String noPaidoutDate) {
            this.noPaidoutDate = noPaidoutDate;
        }
    }

    /**
     * One settlement row. Its fields are declared in scattered places, but writeToParcel and the
     * Parcel constructor both cover all sixteen of them, so a parceled row comes back with every
     * value intact.
     */
    public static class ShowListBean implements Parcelable {
        private double member_paidout;
        private double member_commission;

        public double getMember_paidout() {
            return member_paidout;
        }

        public void setMember_paidout(double member_paidout) {
            this.member_paidout = member_paidout;
        }

        public double getMember_commission() {
            return member_commission;
        }

        public void setMember_commission(double member_commission) {
            this.member_commission = member_commission;
        }
        private double ali_commission;
        private int status;

        public double getAli_commission() {
            return ali_commission;
        }

        public void setAli_commission(double ali_commission) {
            this.ali_commission = ali_commission;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getWx_paidout() {
            return wx_paidout;
        }

        public void setWx_paidout(double wx_paidout) {
            this.wx_paidout = wx_paidout;
        }

        private double wx_paidout;
        private String payment_time;

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public int getMoneyActivityCommission() {
            return moneyActivityCommission;
        }

        public void setMoneyActivityCommission(int moneyActivityCommission) {
            this.moneyActivityCommission = moneyActivityCommission;
        }

        /**
         * This amount is an int, unlike the double amounts around it, and it is parceled with
         * writeInt and readInt. Changing its type means changing both of those calls.
         */
        private int moneyActivityCommission;
        private double wx_commission;
        private String payment_status;

        public double getWx_commission() {
            return wx_commission;
        }

        public void setWx_commission(double wx_commission) {
            this.wx_commission = wx_commission;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        private String cardNo;
        private String cardName;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        private String pay_type;

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public double getAli_paidout() {
            return ali_paidout;
        }

        public void setAli_paidout(double ali_paidout) {
            this.ali_paidout = ali_paidout;
        }

        private double ali_paidout;
        private String start_time;
        private double money_paidout;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public double getMoney_paidout() {
            return money_paidout;
        }

        public void setMoney_paidout(double money_paidout) {
            this.money_paidout = money_paidout;
        }

        private double commission;

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
         * is needed to build an empty row whose fields all keep their defaults.
         */
        public ShowListBean() {
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.ali_commission);
            dest.writeInt(this.status);
            dest.writeDouble(this.wx_paidout);
            dest.writeString(this.payment_time);
            dest.writeInt(this.moneyActivityCommission);
            dest.writeDouble(this.wx_commission);
            dest.writeString(this.payment_status);
            dest.writeString(this.cardNo);
            dest.writeString(this.cardName);
            dest.writeString(this.pay_type);
            dest.writeDouble(this.ali_paidout);
            dest.writeString(this.start_time);
            dest.writeDouble(this.money_paidout);
            dest.writeDouble(this.commission);
            dest.writeDouble(this.member_paidout);
            dest.writeDouble(this.member_commission);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A string written as null
         * is read back as null.
         */
        protected ShowListBean(Parcel in) {
            this.ali_commission = in.readDouble();
            this.status = in.readInt();
            this.wx_paidout = in.readDouble();
            this.payment_time = in.readString();
            this.moneyActivityCommission = in.readInt();
            this.wx_commission = in.readDouble();
            this.payment_status = in.readString();
            this.cardNo = in.readString();
            this.cardName = in.readString();
            this.pay_type = in.readString();
            this.ali_paidout = in.readDouble();
            this.start_time = in.readString();
            this.money_paidout = in.readDouble();
            this.commission = in.readDouble();
            this.member_paidout = in.readDouble();
            this.member_commission = in.readDouble();
        }

        /**
         * Android finds CREATOR by this exact name when it unparcels a row. createFromParcel
         * delegates to the protected constructor, and newArray supplies typed arrays for parceled
         * arrays of rows.
         */
        public static final Parcelable.Creator<ShowListBean> CREATOR = new Parcelable.Creator<ShowListBean>() {
            @Override
            public ShowListBean createFromParcel(Parcel source) {
                return new ShowListBean(source);
            }

            @Override
            public ShowListBean[] newArray(int size) {
                return new ShowListBean[size];
            }
        };
    }
}
