/*
 * Reply wrapping a list of student enrolment entries, each with a nested score record; every class
 * here only has getters.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

/**
 * @Description: 学员的报名记录 (teacher.SonEnlistList)
 */
public class RegStudentItemData {

    private List<SonEnlistListBean> son_enlist_list;

    public List<SonEnlistListBean> getSon_enlist_list() {
        return son_enlist_list;
    }

    public static class SonEnlistListBean {
        private String portrait_url;
        private String nikename;
        private UserAchievementBean user_achievement;
        /**
         * Milliseconds since the epoch.
         */
        private long ctime;

        public String getPortrait_url() {
            return portrait_url;
        }

        public String getNikename() {
            return nikename;
        }

        /**
         * Null when the reply omits user_achievement; check before reading its fields.
         */
        public UserAchievementBean getUser_achievement() {
            return user_achievement;
        }

        /**
         * Milliseconds, unlike SonListData's ctime in seconds, so pass it to Date directly without
         * multiplying.
         */
        public long getCtime() {
            return ctime;
        }
    }

    /**
     * The student's score record.
     */
    public static class UserAchievementBean {
        private String area;
        private int type;
        private String total;

        public String getArea() {
            return area;
        }

        /**
         * type is an int while total is text, so parse total before comparing scores.
         */
        public int getType() {
            return type;
        }

        public String getTotal() {
            return total;
        }
    }
}
