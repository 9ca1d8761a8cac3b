/*
 * Holds the server base addresses and every API endpoint the app calls, as strings built from
 * those bases. getHost and getWebHost choose the test or live base by TEST_DEBUG, and almost every
 * endpoint is the API base plus a fixed path. The endpoint fields are static finals, so they are
 * computed once when the class initializes and do not follow later changes to TEST_DEBUG. Field
 * order matters: endpoints are built from HTTP, which is not a compile-time constant, so HTTP must
 * stay declared above them.
 */
package com.zalranex.dangjiang.haigong.common;

public class Constants {
    /**
     * Switches getHost and getWebHost to the test server. The endpoint fields capture its value
     * when the class initializes, so a later change only affects new calls to those two methods
     * and H5Address, if that class has not yet initialized.
     */
    public static boolean TEST_DEBUG = false;
    public static final int tci_id = 1;

    public static final String TEST_WEB = "http://192.168.20.183:8019/";
    /**
     * Built only from literals, so unlike HTTP it is a compile-time constant and does not depend
     * on declaration order.
     */
    public static final String HTTP_TEST = TEST_WEB + "WisdomHBBuildingServices/api/";
    /**
     * Live web root, read from the haigong.web system property with a fallback. Because it is read
     * at run time, it and HTTP are not compile-time constants and must be initialized before any
     * field that uses them.
     */
    public static final String WEB = System.getProperty("haigong.web", "http://portal.example/");
    /**
     * Live API base that getHost returns while TEST_DEBUG is false.
     */
    public static final String HTTP = WEB + "WisdomHBBuildingServices/api/";

    public static String getHost() {
        // With TEST_DEBUG false, LOGIN becomes WEB followed by WisdomHBBuildingServices/api/ and
        // then AccountManager/MobileLogin.
        return TEST_DEBUG ? HTTP_TEST : HTTP;
    }

    public static String getWebHost() {
        // Returns the web root without the API path; the H5 page addresses are built on it.
        return TEST_DEBUG ? TEST_WEB : WEB;
    }


    /**
     * Uses WEB directly rather than getWebHost, so image addresses stay on the live base even when
     * TEST_DEBUG is true.
     */
    public static final String PIC = WEB + "website/";

    /**
     * The caller appends the city name to the end of this query string.
     */
    public static final String WEATHER_URL = "http://www.sojson.com/open/api/weather/json.shtml?city=";

    /**
     * Like every endpoint below, this is evaluated once during class initialization. Moving such a
     * line above HTTP would build it with the text null in place of the base.
     */
    public static final String LOGIN = getHost() + "AccountManager/MobileLogin";
    public static final String UpdateUserInfo = getHost() + "UserManager/UpdateUserInfo";
    public static final String EDIT_PASSWORD = getHost() + "AccountManager/UpdatePwd";

    /**
     * TREE and GetUnitTreeData call the same method name under different service paths,
     * UnitsPartyManager and UnitsManager.
     */
    public static final String TREE = getHost() + "UnitsPartyManager/GetUnitTreeData";

    public static final String GetUnitTreeData = getHost() + "UnitsManager/GetUnitTreeData";

    public static final String GETNEWSLIST = getHost() + "MobileNewsManager/GetNewsList";

    /**
     * Query parameters are already part of this string, so any extra parameters must be joined
     * with an ampersand.
     */
    public static final String NEWS_BANNER = getHost() + "MobileNewsManager/GetCarouselList?limit=5&nodeid=44";

    public static final String GETNEWSDE = getHost() + "MobileNewsManager/GetNewsDetails";

    public static final String CHANGETHUMB = getHost() + "MobileNewsManager/ChangeThumb";  //点赞

    public static final String NEWSCOMMENT = getHost() + "MobileNewsManager/AddNewsComment"; //评论

    public static final String CENTER = getHost() + "UserManager/ModileUserCenter";  //个人中心

    public static final String COLLECTION = getHost() + "MobileNewsManager/ChangeNewsCollection"; // 替换新闻收藏

    public static final String GetMyNewsComments = getHost() + "UserManager/ModileGetMyNewsComments";  //获取我的新闻评论

    public static final String MODILE_AITE_ME_COMMEN = getHost() + "UserManager/ModileAiteMeCommentByUserGuid"; //至我的评论

    public static final String BROWSE = getHost() + "MobileNewsManager/AddBrowse"; //浏览量

    public static final String COMSCORE = getHost() + "UserManager/ModileUnitIntegral";  //组织积分

    public static final String DDSCORE = getHost() + "UserManager/ModileUnitIntegralFromMonth";  //党组积分

    public static final String PERSCORE = getHost() + "UserManager/ModileUserIntegral";  //党员积分


    public static final String GETMYCOURSE = getHost() + "CourseManager/GetMyCourse";  //我的课程

    public static final String NETWORK = getHost() + "NetworkClass/GetNetworkForUser";  //网络学院

    public static final String hotToSignUp = getHost() + "NetworkClass/hotToSignUp";   //最热报名

    public static final String GETCOURSESDATA = getHost() + "CourseManager/GetCoursesData";   //课程消息列表

    public static final String GETCOMMENT = getHost() + "CourseManager/GetComment";   //查询课程消息评论

    public static final String STUDYCOMMENT = getHost() + "CourseManager/addStudyComment";   //提交评论

    public static final String CLASSINFO = getHost() + "NetworkClass/getClassInfoForDetail";   //网络班级下的课程

    public static final String COURSETATAL = getHost() + "NetworkClass/getNetworkClassCourseTotal";   //网络班级下面的课程数目

    public static final String COURSELIST = getHost() + "NetworkClass/getNetworkClassCourseList";    //班级下面的课程列表

    public static final String STUDYCOURSE = getHost() + "OnlinePeriodsManager/studyCourse";    //任务开始后修改状态

    public static final String SHARED_INTEGRAL = getHost() + "MobileNewsManager/NewsShare";   //个人分享积分

    public static final String GETNEWSCOMMENT = getHost() + "MobileNewsManager/GetNewsCommentList";    //获取新闻评论

    public static final String NewsCollection = getHost() + "UserManager/ModileGetMyNewsCollection";  //获取我的新闻收藏

    public static final String MyNewsThumbs = getHost() + "UserManager/ModileGetMyNewsThumbs";       //获取我的点赞


    public static final String UserBehaviorList = getHost() + "UserManager/ModileGetUserBehaviorList"; //个人行为列表
    public static final String DeleteNewsComments = getHost() + "UserManager/DeleteNewsComments";      //删除新闻评论
    public static final String UpdateNewsThumb = getHost() + "UserManager/UpdateNewsThumb";             //取消点赞

    public static final String GetLearningTips = getHost() + "LearningExperienceManager/GetLearningTips";       //学习心得列表
    public static final String GetLearningComments = getHost() + "LearningExperienceManager/GetLearningComments";  //评论列表
    public static final String DeleteLearningTips = getHost() + "LearningExperienceManager/DeleteLearningTips";    //删除学习心得
    public static final String AddLearningComment = getHost() + "LearningExperienceManager/AddLearningComment";    //发表评论
    public static final String AddLearningTips = getHost() + "LearningExperienceManager/AddLearningTips";          //发表学习心得
    public static final String GET_ONE_LEARNINGTIP = getHost() + "LearningExperienceManager/GetOneLearningTip";

    public static final String LearningThumb = getHost() + "LearningExperienceManager/LearningThumb";  //学习心得点赞

    public static final String GetMyExamPaperData = getHost() + "ExamManager/GetMyExamPaperData";  //获取我的试卷数据

    public static final String GetRandomQuestionsData = getHost() + "ExamManager/GetRandomQuestionsData";  //获取试卷信息

    public static final String AddMyExamAnswers = getHost() + "/ExamAnswers/AddMyExamAnswers";             //提交试卷信息

    public static final String GetMyThreeLessonData = getHost() + "MyThreeLesson/GetMyThreeLessonData"; //我的三会一课

    public static final String GetMyExamInfo = getHost() + "ExamManager/GetMyExamInfo";   //根据试卷ID获取试卷信息

    public static final String GetPushMessageByUser = getHost() + "PushMessage/GetPushMessageByUser";     //我的消息

    public static final String GetPushMessages = getHost() + "PushMessage/GetPushMessages";    //消息中心

    public static final String GetCourseDataById = getHost() + "CourseManager/GetCourseDataById";    //根据课程id获取课程信息

    public static final String GetOneMeetingData = getHost() + "MeetingManager/GetOneMeetingData";    //根据会议id获取会议详情

    public static final String GetMeetingMaterial = getHost() + "MeetingManager/GetMeetingMaterial";    //根据会议id获取会议资料

    public static final String GetMeetingSpaceDataByMeetingId = getHost() + "MeetingSpace/GetMeetingSpaceDataByMeetingId";    //获取会议室列表（所有）按照会议id查询

    public static final String AddMeetingExperience = getHost() + "MeetingSpace/AddMeetingExperience";    //发布心得

    public static final String GetResponsibilityListData = getHost() + "ResponsibilityListManager/GetResponsibilityListData";  //获取主体责任体系和权力清单数据

    public static final String GetDJZRGK = getHost() + "ResponsibilityManager/GetDJZRGK"; //获取档级信息

    public static final String GetUnitsStatistics = getHost() + "ResponsibilityListManager/GetUnitsStatistics";

    public static final String GetResponsibilityData = getHost() + "ResponsibilityManager/GetResponsibilityData"; //获取主体责任体系和权力清单数据  顶级

    public static final String GetGuidePage = getHost() + "PushMessage/GetGuidePage";           //获取引导页

    public static final String AddNetworkUsers = getHost() + "NetworkClass/AddNetworkUsers";  //报名当前课程

    public static final String GetCoursesTypeData = getHost() + "CourseManager/GetCoursesTypeData";

    public static final String UPDATA = getHost() + "App/GetAppVersions";      //获取最新版本信息;

    public static final String GetMeetingUsersData = getHost() + "MeetingManager/GetMeetingUsersData"; //获取会议参与人员信息

    /**
     * Uses the same BaseCodeManager service as GET_BASE_CODE_DATA below, but calls its GetCode
     * method.
     */
    public static final String GetCodeFromCache = getHost() + "BaseCodeManager/GetCode"; //获取缓存中的地图数据

    public static final String GetExamAnswerNumData = getHost() + "ExamAnswers/GetExamAnswerNumData"; //获取考试次数

    public static final String INITCOURSEPERIODINFO = getHost()+"OnlinePeriodsManager/initCoursePeriodInfo"; //获取课程基本信息

    public static final String USER_NOREAD_COUNT = getHost()+"PushMessage/GetUserNoReadCount";  //根据userGuid获取通知公告未读数量

    public static final String SET_MESSAGE_READ = getHost()+"PushMessage/SetMessageRead"; //将该用户所有消息更改为已读

    public static final String COMPANY_RANKING_LIST = getHost()+"UserManager/GetUnitLevelRanking"; //根据UnitGuid获取单位排名

    public static final String COMPANY_CHILD_RANKING_LIST = getHost()+"UserManager/GetUnitLevelSecondRanking"; //分级别查询内部排名

    public static final String COMMENT_SELECT_USERS = getHost()+"UserManager/ModileUsersByCourseNewsTipGuid"; //用户列表

    public static final String GETMOBILE_SHOW_UP_RESULTS = getHost()+"ShowUpResults/GetMobileShowUpResults"; //获取用户当前任务详情

    public static final String SETUP_COURSE_RECOMMEND = getHost()+"Achievements/InsertCoursesRecommendedRecord";

    /**
     * This endpoint and the next one sit under the AliVideoCallback service path.
     */
    public static final String GET_PLAY_AUTH = getHost() + "AliVideoCallback/GetPlayAuth";

    public static final String GET_COURSE_ALIVIDEO_ID = getHost() + "AliVideoCallback/GetCourseAliVideoId";

    public static final String GET_CLIENT_PAGE_LIST = getHost() + "Threeaffairspublic/GetClientPageList";

    public static final String THREEAFFAIRS_PUBLIC_DETAIL = getHost() + "Threeaffairspublic/GetDetail";

    public static final String GET_NETWORK_UNIT_LIST = getHost() + "Public/GetNetworkUnitList";

    public static final String GET_UNIT_LIST = getHost() + "Public/GetUnitList";

    public static final String FEEDBACK = getHost() + "FeedBack/Add";             //新增反馈

    public static final String REGISTER = getHost() + "Users/Register";  //注册用户

    /**
     * BaseData posts its list of wanted code type names here and expects back a JSON array of
     * objects with Key and Items.
     */
    public static final String GET_BASE_CODE_DATA = getHost() + "BaseCodeManager/GetBaseCodeData";

    /**
     * H5页面地址
     */
    public static class H5Address {
        /**
         * H5Address is a nested class, so these fields are set on its own first use. They take the
         * getWebHost value at that moment, not the value when Constants loaded.
         */
        public static final String ACHIEVEMENTS = getWebHost() + "WisdomXNBuildingView/belief-power/#/show-result";
        public static final String COMPETITION = getWebHost() + "WisdomXNBuildingView/belief-power/#/com-select";//竞赛

    }

    /**
     * 获取图片地址
     */
    public static String getImageUrl(String url) {
        // Plain concatenation onto PIC: a.png gives WEB followed by website/a.png, null gives
        // website/null, and a leading slash in url yields a double slash after website.
        return PIC + url;
    }

}
