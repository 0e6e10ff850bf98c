/*
 * Holds one user's account and profile record as plain fields, with a getter and setter for each.
 * It implements Serializable, so a whole instance can go through Java object serialization or be
 * passed wherever a Serializable is required. No method does more than read or assign its own
 * field. There is no validation, defaulting or link between fields, so any consistency between
 * related values is up to whoever fills the object. Field names follow the snake_case keys in the
 * sample block below the class line, and most values, numbers included, are kept as strings.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is private and reachable only through its accessor pair. Unset object fields stay
 * null and unset int fields stay 0, so readers must handle both.
 */
public class NormalUserBean implements Serializable {

    /**
     * id : 9
     * username :
     * password :
     * role : 1
     * is_type : 1
     * mobile :
     * money : 0.00
     * share_code :
     * shared_code :
     * school_id : 0
     * status : 1
     * portrait : /Public/admin/images/avatar.jpg
     * realname : 无名氏
     * nikename : 无名氏
     * qiye_name :
     * province_id : 20
     * sex : 1
     * grade : 学生
     * education : 无
     * is_message : 2
     * integral : 6
     * email :
     */

    private String id;
    private String username;
    private String password;
    /**
     * Kept as a String although the sample shows a number, so compare it with equals against text
     * such as "1", never with ==.
     */
    private String role;
    /**
     * One of the few int fields, so a missing value reads as 0, whereas role or status would read
     * as null.
     */
    private int is_type;
    private String mobile;
    /**
     * Amount kept as text, as in the sample 0.00, so both decimal places survive unchanged.
     * Convert it, for example with BigDecimal, before any arithmetic.
     */
    private String money;
    /**
     * Distinct from shared_code on the next line despite the one-letter difference. Each has its
     * own accessor pair, and setting one leaves the other untouched.
     */
    private String share_code;
    private String shared_code;
    /**
     * A String even for numeric ids such as the sample 0. Integer.parseInt is needed to get a
     * number, and it throws NumberFormatException on null or empty text.
     */
    private String school_id;
    private String status;
    /**
     * Holds the path form shown in the sample, starting with a slash. portrait_url is a separate
     * field with its own accessors, and nothing here derives one from the other.
     */
    private String portrait;
    private String realname;
    /**
     * Separate from realname. The sample gives both the same value, but each is set independently.
     */
    private String nikename;
    private String qiye_name;
    private String province_id;
    private String sex;
    private String grade;
    private String education;
    private String is_message;
    /**
     * Numeric in the sample but stored as text, so it must be parsed before adding to it or
     * comparing sizes.
     */
    private String integral;
    private String email;
    /**
     * This field and the rest down to server_img are not in the sample block, so the sample shows
     * nothing of their form.
     */
    private String arttype;
    private String id_card;
    private String addr;
    private String id_card_img_on;
    private String id_card_img_under;

    /**
     * An int flag with its text in is_go_reason. The two are set separately, so no is_go value
     * guarantees that the reason is non-null.
     */
    private int is_go;
    private String is_go_reason;

    /**
     * is_del (int) and isdel (String, further down) are two independent fields of different types.
     * Code checking deletion state must read the one that the data source actually fills.
     */
    private int is_del;
    /**
     * ctime is an int while utime and delete_time are Strings, so comparing these times first
     * needs a conversion.
     */
    private int ctime;
    private String utime;
    private String delete_time;
    private String isdel;
    /**
     * The _apply fields mirror mobile, realname, id_card and the two id-card images under separate
     * names. Writing one never changes its plain counterpart.
     */
    private String mobile_apply ;
    private String realname_apply;
    private String id_card_apply;
    private String id_card_img_on_apply;
    private String id_card_img_under_apply;


    private String server_name;
    private String server_money ;
    private String server_img  ;

    /**
     * These _apply1 accessors read fields declared further down, which Java allows.
     */
    public String getId_card_apply1() {
        return id_card_apply1;
    }

    public void setId_card_apply1(String id_card_apply1) {
        this.id_card_apply1 = id_card_apply1;
    }

    public String getId_card_img_on_apply1() {
        return id_card_img_on_apply1;
    }

    public void setId_card_img_on_apply1(String id_card_img_on_apply1) {
        this.id_card_img_on_apply1 = id_card_img_on_apply1;
    }

    public String getId_card_img_under_apply1() {
        return id_card_img_under_apply1;
    }

    public void setId_card_img_under_apply1(String id_card_img_under_apply1) {
        this.id_card_img_under_apply1 = id_card_img_under_apply1;
    }

    /**
     * A third id-card set alongside id_card and id_card_apply. All three sets, with their image
     * fields, are independent of each other.
     */
    private  String id_card_apply1 ;

   private    String  id_card_img_on_apply1;

    private  String    id_card_img_under_apply1  ;

    /**
     * An int, so it reads 0 until set.
     */
    private int  apply_parents ;

    public int getApply_parents() {
        return apply_parents;
    }

    public void setApply_parents(int apply_parents) {
        this.apply_parents = apply_parents;
    }

    public String getDong_money() {
        return dong_money;
    }

    public void setDong_money(String dong_money) {
        this.dong_money = dong_money;
    }

    /**
     * Money held as text like money and server_money, so parse it before doing arithmetic.
     */
    private String dong_money  ;



    public String getVip_endtime() {
        return vip_endtime;
    }

    public void setVip_endtime(String vip_endtime) {
        this.vip_endtime = vip_endtime;
    }

    /**
     * End time kept as a String. No date parsing or comparison happens here.
     */
    private String vip_endtime ;

    /**
     * Separate from id. Both are Strings, and nothing ties their values together.
     */
    private    String  user_id ;
    /**
     * A list of strings, kept next to the single-string server_img. For Java serialization of this
     * bean to succeed, the list object assigned here must itself be serializable, as ArrayList is.
     */
    private List<String> server_img_url;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it show in this bean. It is
     * null if never set.
     */
    public List<String> getServer_img_url() {
        return server_img_url;
    }

    public void setServer_img_url(List<String> server_img_url) {
        this.server_img_url = server_img_url;
    }

    public String getService_info() {
        return service_info;
    }

    public void setService_info(String service_info) {
        this.service_info = service_info;
    }

    private String  service_info;

    public String getJpush_user() {
        return jpush_user;
    }

    public void setJpush_user(String jpush_user) {
        this.jpush_user = jpush_user;
    }

    private String jpush_user;

    public String getQiye_info() {
        return qiye_info;
    }

    public void setQiye_info(String qiye_info) {
        this.qiye_info = qiye_info;
    }

    private String qiye_info ;



    private String portrait_url;

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    private String school_name;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    private String explain;

    /**
     * Text kept apart from province_id. Setting one does not fill the other.
     */
    private String province;


    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getIs_type() {
        return is_type;
    }

    public void setIs_type(int is_type) {
        this.is_type = is_type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getShared_code() {
        return shared_code;
    }

    public void setShared_code(String shared_code) {
        this.shared_code = shared_code;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public String getQiye_name() {
        return qiye_name;
    }

    public void setQiye_name(String qiye_name) {
        this.qiye_name = qiye_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIs_message() {
        return is_message;
    }

    public void setIs_message(String is_message) {
        this.is_message = is_message;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getArttype() {
        return arttype;
    }

    public void setArttype(String arttype) {
        this.arttype = arttype;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getId_card_img_on() {
        return id_card_img_on;
    }

    public void setId_card_img_on(String id_card_img_on) {
        this.id_card_img_on = id_card_img_on;
    }

    public String getId_card_img_under() {
        return id_card_img_under;
    }

    public void setId_card_img_under(String id_card_img_under) {
        this.id_card_img_under = id_card_img_under;
    }

    public int getIs_go() {
        return is_go;
    }

    public void setIs_go(int is_go) {
        this.is_go = is_go;
    }

    public String getIs_go_reason() {
        return is_go_reason;
    }

    public void setIs_go_reason(String is_go_reason) {
        this.is_go_reason = is_go_reason;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public String getUtime() {
        return utime;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getMobile_apply() {
        return mobile_apply;
    }

    public void setMobile_apply(String mobile_apply) {
        this.mobile_apply = mobile_apply;
    }

    public String getRealname_apply() {
        return realname_apply;
    }

    public void setRealname_apply(String realname_apply) {
        this.realname_apply = realname_apply;
    }

    public String getId_card_apply() {
        return id_card_apply;
    }

    public void setId_card_apply(String id_card_apply) {
        this.id_card_apply = id_card_apply;
    }

    public String getId_card_img_on_apply() {
        return id_card_img_on_apply;
    }

    public void setId_card_img_on_apply(String id_card_img_on_apply) {
        this.id_card_img_on_apply = id_card_img_on_apply;
    }

    public String getId_card_img_under_apply() {
        return id_card_img_under_apply;
    }

    public void setId_card_img_under_apply(String id_card_img_under_apply) {
        this.id_card_img_under_apply = id_card_img_under_apply;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_money() {
        return server_money;
    }

    public void setServer_money(String server_money) {
        this.server_money = server_money;
    }

    public String getServer_img() {
        return server_img;
    }

    public void setServer_img(String server_img) {
        this.server_img = server_img;
    }
}
