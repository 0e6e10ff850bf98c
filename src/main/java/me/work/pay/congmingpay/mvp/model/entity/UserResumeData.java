/*
 * Resume record parsed from a reply and passed between screens: top-level personal, family,
 * contact and school fields are plain read-only strings or ints, while education entries, awards
 * and language certificates sit in three nested lists. Every nested class implements Serializable,
 * as any type added to these lists must, or writing the object into an Intent fails.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 简历 (resume.resume)
 * <p>
 * Passed to the edit screen in an Intent, so this class and its nested classes are Serializable.
 */
public class UserResumeData implements Serializable {
    /**
     * 0 until the user has saved a resume.
     */
    private int id;
    private String user_id;
    /**
     * 2 = 女, anything else = 男.
     */
    private int sex;
    /**
     * Avatar URL.
     */
    private String img;
    private String realname;
    private String brirth;
    private String nation;
    private String household_register;
    private String education;
    private String major;
    /**
     * Degree names; the form sends degree ids as academic_degree.
     */
    private String academic_degree_text;
    private String graduated_school;
    private String graduated_date;
    private String english;
    private String math;
    private String card_number;
    private String email;
    private String father_company;
    private String father_job;
    private String mother_company;
    private String mother_job;
    private String home_money;
    private String teladdress;
    private String postal_code;
    private String homeaddress;
    private String telphone;
    /**
     * URL of the work picture.
     */
    private String work;
    /**
     * URLs of the education certificate pictures, empty when missing.
     */
    private String nine_years;
    private String primary;
    private String middle;
    private String high;
    /**
     * Totals are kept as text, and as text "98" compares greater than "100", so parse them before
     * comparing or sorting.
     */
    private String high_total;
    private String art_total;
    /**
     * URLs of the university certificate pictures, empty when missing.
     */
    private String university;
    private String university_degree;
    private String university_total;
    /**
     * Each list is null when the reply omits its key; the getters return the stored list itself,
     * so changes made by callers alter this object.
     */
    private List<Education> educationlist;
    private List<Award> reward;
    private List<Language> languagelist;

    /**
     * No setter exists, so only parsing can change it from 0.
     */
    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Compare with 2 for 女; 0 from a missing key falls to 男, so sex 1 and sex 0 both display as 男.
     */
    public int getSex() {
        return sex;
    }

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getBrirth() {
        return brirth;
    }

    public String getNation() {
        return nation;
    }

    public String getHousehold_register() {
        return household_register;
    }

    public String getEducation() {
        return education;
    }

    public String getMajor() {
        return major;
    }

    public String getAcademic_degree_text() {
        return academic_degree_text;
    }

    public String getGraduated_school() {
        return graduated_school;
    }

    public String getGraduated_date() {
        return graduated_date;
    }

    public String getEnglish() {
        return english;
    }

    public String getMath() {
        return math;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getEmail() {
        return email;
    }

    public String getFather_company() {
        return father_company;
    }

    public String getFather_job() {
        return father_job;
    }

    public String getMother_company() {
        return mother_company;
    }

    public String getMother_job() {
        return mother_job;
    }

    public String getHome_money() {
        return home_money;
    }

    public String getTeladdress() {
        return teladdress;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getHomeaddress() {
        return homeaddress;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getWork() {
        return work;
    }

    /**
     * Treat null like empty here and in getUniversity: a reply that omits the key leaves null.
     */
    public String getNine_years() {
        return nine_years;
    }

    public String getPrimary() {
        return primary;
    }

    public String getMiddle() {
        return middle;
    }

    public String getHigh() {
        return high;
    }

    public String getHigh_total() {
        return high_total;
    }

    public String getArt_total() {
        return art_total;
    }

    public String getUniversity() {
        return university;
    }

    public String getUniversity_degree() {
        return university_degree;
    }

    public String getUniversity_total() {
        return university_total;
    }

    public List<Education> getEducationlist() {
        return educationlist;
    }

    public List<Award> getReward() {
        return reward;
    }

    public List<Language> getLanguagelist() {
        return languagelist;
    }

    /**
     * 教育经历. type: 4 大学, 3 高中, 2 初中, 1 小学.
     */
    public static class Education implements Serializable {
        /**
         * 0 on entries created by either constructor, since neither sets it.
         */
        private int id;
        /**
         * Only the four levels 1 to 4 have a meaning; the no-argument constructor leaves 0, which
         * matches none of them.
         */
        private int type;
        private String school_name;
        /**
         * Dates as "yyyy-MM-dd".
         */
        private String start_date;
        /**
         * end_date uses the same pattern; with fixed, zero-padded yyyy-MM-dd text, comparing start
         * and end as strings gives date order.
         */
        private String end_date;

        /**
         * Leaves every field at its default: id and type 0, strings null.
         */
        public Education() {
        }

        /**
         * An empty entry of the given school level.
         */
        public Education(int type) {
            // E.g. new Education(3) gives an empty 高中 entry with id 0 and a null school name and
            // dates.
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }
    }

    /**
     * 获奖证书
     */
    public static class Award implements Serializable {
        private int id;
        private String img_url;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * 语言能力
     */
    public static class Language implements Serializable {
        /**
         * Like the Education and Award ids, 0 when absent from the reply.
         */
        private int id;
        private String name;
        /**
         * grade is free text alongside name; nothing here limits its values.
         */
        private String grade;
        /**
         * URL of the certificate picture.
         */
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGrade() {
            return grade;
        }

        public String getImage() {
            return image;
        }
    }
}
