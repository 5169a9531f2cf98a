/*
 * Holds the app's shared constants: resource type codes, server endpoint URLs, bundled-page URLs,
 * and keys for stored search and filter values. Every server URL is built by string concatenation
 * on URL, which is read from SplashActivity.propertiesmap when the class is first loaded. That map
 * must already hold "rootRUL" and "protectCode" before any code touches Constant1. The derived
 * strings are computed once at that moment, so assigning a new URL later leaves every other
 * endpoint unchanged.
 */
package com.dravevel.android.emergentpro.common;

import com.dravevel.android.emergentpro.splash.SplashActivity;

public class Constant1 {
    public Constant1() {
    }

    /**
     * Byte codes for the four resource categories; scenic 1, hotel 2, agency 3, bus 4.
     */
    public final static byte TYPE_SCENIC = 1;//景区
    public final static byte TYPE_HOTEL = 2;//酒店
    public final static byte TYPE_AGENCY = 3;//旅行社
    public final static byte TYPE_BUS = 4;//大巴

    /**
     * Read once at class initialization. All the server endpoints below copy whatever value the
     * map returned at that moment.
     */
    public static String URL = SplashActivity.propertiesmap.get("rootRUL");
    /**
     * Android asset scheme, so the HTML* pages are loaded from the app's own assets web folder,
     * not from the server.
     */
    public static String HTMLREQUESTURL = "file:///android_asset/web/";

    //登录
    public static String LOGINWITHPHONRANDMAC = URL + "appUser/registerToPhone";
    public static String LOGINTOMAC = URL + "appUser/loginToMAC";

    //等级列表
    public static String LEVELTYPEURL = URL + "appDict/dictType?pkey=";
    public static String GUIDETYPEURL = LEVELTYPEURL + "guideLevel_0";

    public static String HOTELTYPEURL = LEVELTYPEURL + "hotelStarLevel_0";
    public static String TRAVELTYPEURL = LEVELTYPEURL + "travelLevel_0";
    public static String VIEWTYPEURL = LEVELTYPEURL + "viewType_0";

    public static String ALLSECENICSURL = URL + "appScencyImage/scencyImageList";

    public static String loginUrl = URL + "appUser/webuxLogin";

    public static String REGIONLISTURL = URL + "appRegion/regionList";

    //资源
    public static String HTMLHOTELURL = HTMLREQUESTURL + "resourceStatInfo.html?type=1";
    public static String HTMLAGENCYURL = HTMLREQUESTURL + "resourceStatInfo.html?type=2";
    public static String HTMLSCENERYURL = HTMLREQUESTURL + "resourceStatInfo.html?type=3";
    public static String HTMLGUIDEURL = HTMLREQUESTURL + "resourceStatInfo.html?type=4";

    //预警信息
    public static String HTMLPROTECTURL = HTMLREQUESTURL + "ProtectInfo.html";
    //实时人数
    public static String HTMLREALNUMURL = HTMLREQUESTURL + "scenicreal.html?resourcecode=";
    public static String HTMLREALPERSONURL = HTMLREQUESTURL + "realnumber.html";
    //关于
    public static String HTMLABOUTURL = HTMLREQUESTURL + "about.html";
    //经营情况
    public static String HTMLSURVEYBUSINESSURL = HTMLREQUESTURL + "Operator.html";
    public static String SCENERYTODAYHTMLURL = URL + "appRealtimePeople/realSumTime";
    public static String SCENERYHOURHTMLURL = URL + "appRealtimePeople/realTime";
    public static String SCENERYHISTORYHTMLURL = URL + "appRealtimePeople/sevenRealTime";

    //实时人数
    public static String TODAYHTMLURL = URL + "appRealtimePeople/todayRealTime";

    //直播
    public static String VIDEOCOUNTBYCITYURL = URL + "appVideo/videoCountByCity";
    public static String VIDEOLISTURL = URL + "appVideo/videoList";


    public static String MINANDMAXHTMLURL = URL + "appPeopleCounting/minAndMax";

    //客流指数
    public static String SEVENHTMLURL = URL + "appPeopleCounting/queryCountByYearMonth?";

    //按月客流对比
    public static String REALBYMONTHHTMLURL = URL + "appPeopleCounting/realByMonth";

    //景区分组
    public static String SCENERYGROUPHTMLURL = URL + "appScency/scencyGroup?";
    public static String SCENERYLISTURL = URL + "appScency/scencyList?";
    public static String SCENERYDETAILSURL = URL + "appScency/scencyDetails";

    //导游分组
    public static String GUIDEGROUPHTMLURL = URL + "appGuide/guideGroup?";
    public static String GUIDELISTURL = URL + "appGuide/guideList?";

    //旅行社分组
    public static String TRAVELGROUPHTMLURL = URL + "appTravel/travelGroup?";
    public static String TRAVELLISTURL = URL + "appTravel/travelList?";

    //酒店
    public static String HOTELGROUPHTMLURL = URL + "appHotel/hotelGroup?";
    public static String HOTELLISTURL = URL + "appHotel/hotelList?";

    //旅游团队
    public static String TOURSLISTURL = URL + "appTours/toursList?";
    public static String TOURSDETAILURL = URL + "appTours/toursDetailList?";
    //大巴
    public static String BUSNUMURL = URL + "appBus/busNum?";
    public static String BUSLISTURL = URL + "appBus/busList?";
    public static String BUSLOCUSDATALISTURL = URL + "appBus/buslocusDataList?";
    //天气
    public static String WEATHERSEVENURL = URL + "appWeather/weatherSeven?";
    //热门景区
    public static String HOTSCENCRYURL = URL + "appScency/hotScencyList?";

    /**
     * Uses its own host rather than URL. It also reads "protectCode" from the same properties map,
     * fixed at class load.
     */
    public static String PROTECTHTMLURL = "http://weather.service.example/directlyInfo?code=" + SplashActivity.propertiesmap.get("protectCode");

    //上传文件
    public static String UPLODEFILEURL = "http://file.example/upload";

    //紧急事件
    public static String EMERGENCYLISTURL = URL + "appEmergency/emergencyList";
    public static String SAVEEMERGENCYURL = URL + "appEmergency/saveEmergency";

    public static String ADRESSURL = "";
    //请求数据
    public static String REQUESTHTMLDATA = "";

    //搜索参数keys存储地址标识

    public static String SEARCH4SCENERYMAP = "map_scenery_keys";//景区地图
    public static String SEARCH4HOTELMAP = "map_hotel_keys";//酒店地图
    public static String SEARCH4AGENCYMAP = "map_agency_keys";//旅行社地图
    public static String SEARCH4BUSMAP = "map_bus_keys";//大巴地图

    public static String SEARCH4BUS = "bus_keys";//大巴列表搜索
    public static String SEARCH4SCENERY = "scenery_keys";//景区列表搜索
    public static String SEARCH4HOTEL = "hotel_keys";//酒店列表搜索
    public static String SEARCH4AGENCY = "agency_keys";//旅行社列表搜索
    public static String SEARCH4GUIDE = "guide_keys";//导游列表搜索
    public static String SEARCH4TOURTEAM = "tour_team_keys";//旅游团列表搜索
    public static String SEARCH4WEATHER = "weather_scenic_keys";//天气预报搜索关键字
    public static String SEARCH4SENICWEATHER = "weather_scenic_history_keys";//天气实况 天气预报 历史天气 搜索关键字
    public static String SEARCH4VEDIO = "vedio_keys";//实时直播搜索关键字

    //筛选参数sharedpreferences存储标识符
    public static String FILTER4SCENERY = "scenery_filter";//景区筛选条件
    public static String FILTER4HOTEL = "hotel_filter";//酒店筛选条件
    public static String FILTER4LEADER = "leader_filter";//领队筛选条件
    public static String FILTER4GUIDE = "guide_filter";//导游筛选条件
    public static String FILTER4AGENCY = "agency_filter";//旅行社筛选条件


    /**
     * A string rather than an int, so it can be concatenated straight into request query strings.
     */
    public static String PAGESIZE = "10";


}
