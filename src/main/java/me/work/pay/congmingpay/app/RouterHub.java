/*
 * ARouter path constants. Each one is a group prefix joined with a screen name; for example, APP +
 * "/LoginActivity" gives "/app/LoginActivity". ARouter treats the first path segment as the group,
 * so these paths fall into the /service and /app groups. Navigation works only when a route is
 * registered under exactly the same string.
 */
package me.work.pay.congmingpay.app;

public interface RouterHub {
    /**
     * Root of the service group; JSON is built on it.
     */
    String SERVICE = "/service";
    /**
     * Resolves to "/service/json". Changing SERVICE moves this path too.
     */
    String JSON = SERVICE + "/json";

    /*App*/
    String APP = "/app";

    /**
     * Every constant below is joined to APP at compile time, so renaming APP changes all of these
     * paths together.
     */
    String APP_MAINACTIVITY = APP + "/MainActivity";
    String APP_HOMEACTIVITY = APP + "/HomeActivity";
    /**
     * Some constant names have no APP_ prefix, but their values still sit under /app, e.g.
     * "/app/EditPwdActivity".
     */
    String EditPwdActivity = APP + "/EditPwdActivity";
    String PartnersActivity = APP + "/PartnersActivity";
    String APP_AddPersonActivity = APP + "/AddPersonActivity";
    String APP_GroupListActivity = APP + "/GroupListActivity";
    String MyPointActivity = APP + "/MyPointActivity";
    String TiXianActivity = APP + "/TiXianActivity";
    String InviteActivity = APP + "/InviteActivity";
    String NoticeActivity = APP + "/NoticeActivity";
    String MyRegisterActivity = APP + "/MyRegisterActivity";
    String GetVipActivity = APP + "/GetVipActivity";
    String GetStipendActivity = APP + "/GetStipendActivity";
    String RegStudentActivity = APP + "/RegStudentActivity";
    String MyFavoriteActivity = APP + "/MyFavoriteActivity";

    /**
     * Fragment paths share the /app group with the activities; for example, this one is
     * "/app/ChatListFragment".
     */
    String ChatListFragment = APP + "/ChatListFragment";
    String LoginActivity = APP + "/LoginActivity";
    String RegisterActivity = APP + "/RegisterActivity";

    /**
     * Each value within /app is distinct, so every path picks exactly one registered screen.
     */
    String SchoolDetailActivity = APP + "/SchoolDetailActivity";
    String ForgetPwdActivity = APP + "/ForgetPwdActivity";
    String SystemSetActivity = APP + "/SystemSetActivity";
    String UserDetailActivity = APP + "/UserDetailActivity";
    String ConfirmOrderActivity = APP + "/ConfirmOrderActivity";
    String WebActivity = APP + "/WebActivity";
    String WalletActivity = APP + "/WalletActivity";
    String ImgListActivity = APP + "/ImgListActivity";
    String SearchArtExamActivity = APP + "/SearchArtExamActivity";
    String TeachersListActivity = APP + "/TeachersListActivity";
    String TeacherDetailActivity = APP + "/TeacherDetailActivity";
    String TeacherOne2OneActivity = APP + "/TeacherOne2OneActivity";
    String MorePLActivity = APP + "/MorePLActivity";
    String FragUserFragment = APP + "/FragUserFragment";
    String FavVideoFragment = APP + "/FavVideoFragment";
    String MyServerActivity = APP + "/MyServerActivity";
    String SearchProfessionalActivity = APP + "/SearchProfessionalActivity";
    String ServiceDetailActivity = APP + "/ServiceDetailActivity";
    String MyOrderActivity = APP + "/MyOrderActivity";

    /**
     * Resolves to "/app/SonListActivity"; the constants below follow the same pattern.
     */
    String SonListActivity = APP + "/SonListActivity";
    String SchoolResultActivity = APP + "/SchoolResultActivity";
    String ArtResultActivity = APP + "/ArtResultActivity";
    String ResultManageActivity = APP + "/ResultManageActivity";
    String JiaoYiActivity = APP + "/JiaoYiActivity";
    String ServerCommentActivity = APP + "/ServerCommentActivity";
    String TeacherMessageActivity = APP + "/TeacherMessageActivity";
    String PromoteActivity = APP + "/PromoteActivity";
    String UserChatActivity = APP + "/UserChatActivity";
    String FindSchoolActivity = APP + "/FindSchoolActivity";
    String AddSchoolKaoActivity = APP + "/AddSchoolKaoActivity";
    String AddResultActivity = APP + "/AddResultActivity";
    String TeacherleasonsDetailActivity = APP + "/TeacherleasonsDetailActivity";


    /**
     * Resolves to "/app/DetailADPlayer2". The digit is part of the path and must match the
     * registered route exactly.
     */
    String DetailADPlayer2 = APP + "/DetailADPlayer2";
    String TeacherLeasonsActivity = APP + "/TeacherLeasonsActivity";




}
