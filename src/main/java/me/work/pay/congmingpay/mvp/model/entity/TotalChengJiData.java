package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 成绩和可报院校统计 (school.fraction_class, school.one_class, school.fraction_yikao_class)
 */
public class TotalChengJiData {

    public AchievementData achievement_info;
    public SchoolInfoData school_info;
}
