package com.drabevia.sdk.mdsdk;

import java.math.BigInteger;

public class SecretConfig {
    public static String getValue01(){
        return new String(new BigInteger("34noerhnwp487i3qlq8nruooc0gddu8i",33).toByteArray());
    }
    public static String getValue02(){
        return new String(new BigInteger("3k0ws",33).toByteArray());
    }
    public static String getValue03(){
        return new String(new BigInteger("-qftrdnn58jv0kq8nsp29m9m7h773bnfija0g17d8wab4qti",33).toByteArray());
    }
    public static String getValue04(){
        return new String(new BigInteger("-425h0daa7qsohd2nf35tp1k5tl3kq45rc37war",33).toByteArray());
    }
    public static String getValue05(){
        return new String(new BigInteger("-n10mrm9a9t1mernwmkutfelnodtg",33).toByteArray());
    }
    public static String getValue06(){
        return new String(new BigInteger("-2g23t9ewie64euub8iewig9i0urnlibr9uanrp8o0oe2ho7wksgdvd",33).toByteArray());
    }
    public static String signKey = "YOUR_SIGN_KEY";

    // Plain messages for MonitorTask's toasts and logs.
    public static String getLeaveTip(){
        return "The task is not finished yet, please go back to the app and keep using it";
    }
    public static String getRewardReadyLog(){
        return "Required time reached, reporting the task";
    }
    public static String getTaskFailMessage(){
        return "Task failed";
    }
    public static String getProgressLog(){
        return "Task in progress, ";
    }
}
