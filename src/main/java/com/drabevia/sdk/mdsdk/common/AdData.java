/*
 * Holds one ad task record as plain mutable state. Each private field has a getter and setter that
 * read or write it directly, with no validation or conversion, and fields keep Java defaults (0,
 * 0.0, null) until set. No field is derived from another, so a caller setting related values, such
 * as a numeric price and its unit text, must keep them consistent itself. The class is
 * Serializable, so a whole record can travel in a Bundle or stream, provided the nested
 * JsParamsBean value is serializable when it is written.
 */
package com.drabevia.sdk.mdsdk.common;

import com.drabevia.sdk.mdsdk.model.JsParamsBean;

import java.io.Serializable;

/**
 * 广告数据
 */
@SuppressWarnings("serial")
public class AdData implements Serializable{

    /**
     * These int fields default to 0 when never set, so a 0 read back cannot be told apart from a
     * value that was never supplied; nothing here restricts them to a range.
     */
    private int installed;//安装状态
    private int rank;//排名
    private int status;//任务状态
    private int remain;//剩余量
    private int timeout;//有效截止时间
    private int marketStatus;

    /**
     * A long is needed for epoch timestamps: a millisecond value such as 1700000000000 is far
     * above Integer.MAX_VALUE (2147483647) and would overflow an int.
     */
    private long lastapplytime; //申请任务时的时间戳
    /**
     * Kept as one raw String; any structure inside it is neither parsed nor checked by this class.
     */
    private String accounts; //账号信息
    private String keyword;

    /**
     * The market name, code, package and url are four independent fields; setting one never
     * updates or clears the others.
     */
    private String marketName;
    private String marketCode;


    /**
     * The accessor pairs in this class sit apart from their fields in several places; position
     * within the class has no effect on behaviour.
     */
    public String getAso_guide() {
        return aso_guide;
    }

    public void setAso_guide(String aso_guide) {
        this.aso_guide = aso_guide;
    }

    private String aso_guide;

    //任务引导说明
    public String getTask_guide() {
        return task_guide;
    }

    public void setTask_guide(String task_guide) {
        this.task_guide = task_guide;
    }

    private String task_guide;

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getInstalled() {
        return installed;
    }

    public void setInstalled(int installed) {
        this.installed = installed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public long getLastapplytime() {
        return lastapplytime;
    }

    public void setLastapplytime(long lastapplytime) {
        this.lastapplytime = lastapplytime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getMarketPackage() {
        return marketPackage;
    }

    public void setMarketPackage(String marketPackage) {
        this.marketPackage = marketPackage;
    }

    //商城url
    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    private String marketPackage;
    private String marketUrl;


    /**
     * The text amount fields here and the double fields usign_price_total and uprice_all are
     * stored separately and never computed from each other, so a display string can disagree with
     * its number unless the caller sets both.
     */
    public String getSign_price_total_exdw() {
        return sign_price_total_exdw;
    }

    public void setSign_price_total_exdw(String sign_price_total_exdw) {
        this.sign_price_total_exdw = sign_price_total_exdw;
    }

    private String sign_price_total_exdw;

    /**
     * The exchange rate is only stored; any conversion using it is done by callers in double
     * arithmetic, where for example 0.1 * 3 yields 0.30000000000000004, so callers must round
     * before showing a result.
     */
    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    private double exchange;


    public String getPrice_all_exdw() {
        return price_all_exdw;
    }

    public void setPrice_all_exdw(String price_all_exdw) {
        this.price_all_exdw = price_all_exdw;
    }

    private String price_all_exdw;


    public double getUprice_all() {
        return uprice_all;
    }

    public void setUprice_all(double uprice_all) {
        this.uprice_all = uprice_all;
    }

    private double uprice_all;

    //跳转类型
    public int getJumptype() {
        return jumptype;
    }

    public void setJumptype(int jumptype) {
        this.jumptype = jumptype;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public String getMycode() {
        return mycode;
    }

    public void setMycode(String mycode) {
        this.mycode = mycode;
    }

    private int jumptype;

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    private String miniProgramId;

    private String appId;
    private String jumpurl;


    private String targetid;

    /**
     * 文案
     */
    private String mycode;


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public String getExdw() {
        return exdw;
    }

    public void setExdw(String exdw) {
        this.exdw = exdw;
    }

    /**
     * The unit text is held apart from every amount; no getter joins an amount with its unit.
     */
    private String exdw;//单位


    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    private String guide;

    /**
     * 深度链接
     */

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    private String deepLink;

    /**
     * uprice is a double while price and sign_price are Strings; the two forms are independent
     * fields.
     */
    public double getUprice() {
        return uprice;
    }

    public void setUprice(double uprice) {
        this.uprice = uprice;
    }

    private double uprice;


    private double usign_price_total;


    /**
     * The accessors are named in camel case while the field is valid_timestamp, so tools that bind
     * by accessor name see a validTimestamp property and tools that bind by field name see
     * valid_timestamp.
     */
    public long getValidTimestamp() {
        return valid_timestamp;
    }

    public void setValidTimestamp(long valid_timestamp) {
        this.valid_timestamp = valid_timestamp;
    }

    private long valid_timestamp;//任务有效结束时间



    public double getUsign_price_total() {
        return usign_price_total;
    }

    public void setUsign_price_total(double usign_price_total) {
        this.usign_price_total = usign_price_total;
    }


    public String getBalance_interval() {
        return balance_interval;
    }

    public void setBalance_interval(String balance_interval) {
        this.balance_interval = balance_interval;
    }

    public String getTime_interval() {
        return time_interval;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }

    /**
     * date and the two interval fields are kept as unparsed Strings; no format is checked here,
     * and comparing them as times requires parsing by the caller.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public String getTodayTask() {
        return todayTask;
    }

    public void setTodayTask(String todayTask) {
        this.todayTask = todayTask;
    }

    private String balance_interval;
    private String time_interval;
    private String date;
    private String todayTask;

    /**
     * task_type and downloaded are ints that default to 0 until set.
     */
    private int task_type;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    private int downloaded;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id is a String here, unlike the int id in CplBean, so moving an id between the two types
     * needs an explicit conversion such as String.valueOf or Integer.parseInt.
     */
    private String id;
    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 应用名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 微信公众号
     */
    private String wechat;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }


    /**
     * 应用描述
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 签到介绍
     */
    private String sign_description;

    public String getSign_description() {
        return sign_description;
    }

    public void setSign_description(String sign_description) {
        this.sign_description = sign_description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * 应用logo url
     */
    private String logo;

    /**
     * 下载地址
     */
    private String download_link;

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Amounts held as Strings need parsing before arithmetic; Double.parseDouble throws
     * NumberFormatException for "" and NullPointerException for null, so an unset price must be
     * checked first.
     */
    private String price;

    public String getSign_price() {
        return sign_price;
    }

    public void setSign_price(String sign_price) {
        this.sign_price = sign_price;
    }

    private String sign_price;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * 应用大小
     */
    private String size;

    /**
     * 是否在线
     */

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    /**
     * 是否测试应用
     */

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    private String isTest;

    private String online;

    /**
     * 应用包名
     */
    private String package_name;

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    /**
     * 应用需要激活的Activity
     */
    private String activities;

    public String getActivities() {
        return activities;
    }

    public void setActivities(String activities) {
        this.activities = activities;
    }

    /**
     * 签到引导页
     */
    private String sign_activities;

    public String getSign_activities() {
        return sign_activities;
    }

    public void setSign_activities(String sign_activities) {
        this.sign_activities = sign_activities;
    }

    /**
     * 签到间隔
     */
    private String sign_interval;

    public String getSign_interval() {
        return sign_interval;
    }

    public void setSign_interval(String sign_interval) {
        this.sign_interval = sign_interval;
    }

    /**
     * 签到奖励
     */
    private String sign_prop;

    public String getSign_prop() {
        return sign_prop;
    }

    public void setSign_prop(String sign_prop) {
        this.sign_prop = sign_prop;
    }

    /**
     * 签到任务
     */
    private String sign_tasks;

    public String getSign_tasks() {
        return sign_tasks;
    }

    public void setSign_tasks(String sign_tasks) {
        this.sign_tasks = sign_tasks;
    }

    private String sign_times;

    public String getSign_times() {
        return sign_times;
    }

    public void setSign_times(String sign_times) {
        this.sign_times = sign_times;
    }

    /**
     * 申请来源
     */
    private String from;

    /**
     * getFrom and setFrom are separated by other members but still work as one accessor pair on
     * from.
     */
    public String getFrom() {
        return from;
    }

    /**
     * duration and sign_duration are ints defaulting to 0; the class attaches no time unit to
     * either.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 有效时长
     */
    private int duration;

    public int getSign_duration() {
        return sign_duration;
    }

    public void setSign_duration(int sign_duration) {
        this.sign_duration = sign_duration;
    }

    /**
     * 签到有效时长
     */
    private int sign_duration;

    public void setFrom(String from) {
        this.from = from;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 应用来源
     */
    private String source;

    public String getDownload_count() {
        return download_count;
    }

    public void setDownload_count(String download_count) {
        this.download_count = download_count;
    }

    public String getDownload_profit_count() {
        return download_profit_count;
    }

    public void setDownload_profit_count(String download_profit_count) {
        this.download_profit_count = download_profit_count;
    }

    public String getSign_download_count() {
        return sign_download_count;
    }

    public void setSign_download_count(String sign_download_count) {
        this.sign_download_count = sign_download_count;
    }

    public String getSign_download_profit_count() {
        return sign_download_profit_count;
    }

    public void setSign_download_profit_count(String sign_download_profit_count) {
        this.sign_download_profit_count = sign_download_profit_count;
    }

    public String getDay_limit() {
        return day_limit;
    }

    public void setDay_limit(String day_limit) {
        this.day_limit = day_limit;
    }

    public String getTotal_limit() {
        return total_limit;
    }

    public void setTotal_limit(String total_limit) {
        this.total_limit = total_limit;
    }

    public String getTotal_left() {
        return total_left;
    }

    public void setTotal_left(String total_left) {
        this.total_left = total_left;
    }

    /**
     * These counts and limits are Strings, so arithmetic such as subtracting from a limit requires
     * Integer.parseInt, which throws NumberFormatException on "" or on text like "12.5".
     */
    private String download_count;
    private String download_profit_count;
    private String sign_download_count;
    private String sign_download_profit_count;
    private String day_limit;
    private String total_limit;
    private String total_left;

    public String getTask_prop() {
        return task_prop;
    }

    public void setTask_prop(String task_prop) {
        this.task_prop = task_prop;
    }

    private String task_prop;

    public String getMultiple_source() {
        return multiple_source;
    }

    public void setMultiple_source(String multiple_source) {
        this.multiple_source = multiple_source;
    }

    private String multiple_source;



    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }



    /**
     * created and modified are stored as Strings and are not compared with lastapplytime or
     * valid_timestamp anywhere here.
     */
    private String created;
    private String modified;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }




    /**
     * Because AdData is Serializable, writing an instance whose jsParamsBean holds a
     * non-serializable object throws NotSerializableException; a null value serializes without
     * trouble.
     */
    private JsParamsBean jsParamsBean;//js传过来的参数

    public JsParamsBean getJsParamsBean() {
        return jsParamsBean;
    }

    public void setJsParamsBean(JsParamsBean jsParamsBean) {
        this.jsParamsBean = jsParamsBean;
    }




    /**
     * Nothing here generates or checks this key; uniqueness holds only if whoever calls the setter
     * ensures it.
     */
    private String mUniqueKey;//广告唯一值

    /**
     * The accessor names keep the m prefix, so tools that bind by accessor name see a property
     * named mUniqueKey.
     */
    public String getmUniqueKey() {
        return mUniqueKey;
    }

    public void setmUniqueKey(String mUniqueKey) {
        this.mUniqueKey = mUniqueKey;
    }

    /**
     * order_id has no link to id or mUniqueKey inside this class; all three are set separately.
     */
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

}
