package com.drabevia.sdk.mdsdk;

import java.math.BigInteger;

public class AdConfig2 {
    public static String getValue01(){
        return new String(new BigInteger("dstbqqm0umslv411jtmqcsaa1c4rdo7784ievep619qtvf74ii5q99061luld7u0t",33).toByteArray());
    }
    public static String getValue02(){
        return new String(new BigInteger("1t04tltvqg3t4ri9ehlg4s3h0t3f7n2c1jr7kpilvp23s932spcp4pkbn6mmlo6a",33).toByteArray());
    }
    public static String getValue03(){
        return new String(new BigInteger("2md60ee8w98vd3figd2domc5bktivk9371l9tic2naqcct6aw56bhiahwgv9vdepa9dru3etu2c",33).toByteArray());
    }
    public static String getValue04(){
        return new String(new BigInteger("8twh56evc0pjeoh5g53luwkfind5tdsg6119nb7we2cp7os791n4viphojiu8anck4qdcbmrvulkslt8o",33).toByteArray());
    }
    public static String imeiCacheKey = "md_ad_imei";
    public static String taskType2 = "2";
    public static String taskType3 = "3";
    public static String taskType4 = "4";
    public static String taskType5 = "5";
    public static String taskType6 = "6";
    public static String taskType7 = "7";
    public static String accountIdKey = "account_id";
    public static String submitPosKey = "submitPos";
    public static String durationKey = "duration";
    public static String submitPosH5Key = "submitPos_h5";
    public static String durationH5Key = "duration_h5";
    public static String shouGuanCacheKey = "shou_guan_cache";
    public static String shouGuanTaskCacheKey = "shou_guan_task_cache";

    public static String getValue05(){
        return new String(new BigInteger("1t04tltvqg3t4ri9ehlg4s3h0t3f7n2c1jr7kpilvp23s932spcp4rr3ikatkbf8",33).toByteArray());
    }
    public static String appIdKey = "app_id";
    public static String userIdKey = "user_id";
    public static String appKeyKey = "app_key";
    public static String getValue06(){
        return new String(new BigInteger("3e2e5qulv46cns6vr15d6f06tg1hiie0uvk0kgqapk0fswei7l72gfts8a49r1hmi80",33).toByteArray());
    }
    public static String configKey = "md_ad_config";
    public static String getValue07(){
        return new String(new BigInteger("2md60ee8w98vd3figd2domc5bktivk9371l9tic2naqcct6aw56bhiahwgtg7jc02aqp0taaao9",33).toByteArray());
    }
    public static String getValue08(){
        return new String(new BigInteger("1fflgp4g20eccht0uwvl7wqtv48wi0l50uir3abhd730c1ikbleflengu7lsa5vp3cpwnahl",33).toByteArray());
    }
    public static String getValue09(){
        return new String(new BigInteger("3e2e5qv7gse6pcp2v9att6eoj2igkw3gifardvbo3v6eit75s3f0rnn25v42b0o1rgn",33).toByteArray());
    }
    public static String getValue10(){
        return new String(new BigInteger("ej0503veng143gos7oun8l192rps5nwbfdq865aqccedubhv95v02iq68jgjuo4s9",33).toByteArray());
    }
    public static String getValue11(){
        return new String(new BigInteger("1100hbwbts93dkgnf0688lffmhj1if9oaamgjsj2anq31qudo8mtw9sddr230",33).toByteArray());
    }
    public static String getValue12(){
        return new String(new BigInteger("4ckvc8194dqk1wvpd1esaca4nddk1aq6srh7atpvdp958kmd1p8cdpje6q8",33).toByteArray());
    }

    // Monitor status codes of a try-play task (start, success, fail). The server's own codes are
    // not in the source; these values are the ones the local stand-in server expects.
    public static String statusStart = "3";
    public static String statusSuccess = "4";
    public static String statusFail = "5";

    // Production URLs, read from the same setting as AdConfig (mdsdk.base.url, localhost by default).
    public static String getTaskQueryUrl(){
        return AdConfig.getBaseUrl() + "/api/ads/appismy?token=";
    }
    public static String getAddRecordUrl(){
        return AdConfig.getBaseUrl() + "/api/ads/addrecord?";
    }
    public static String getMonitorUrl(){
        return AdConfig.getBaseUrl() + "/api/ads/monitor?";
    }
}
