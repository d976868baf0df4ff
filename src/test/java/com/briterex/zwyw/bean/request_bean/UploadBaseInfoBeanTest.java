package com.briterex.zwyw.bean.request_bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.net.api.UrlConfig;
import com.briterex.zwyw.utils.PrefsUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every request body carries the device and version fields that UploadBaseInfoBean fills. */
@RunWith(RobolectricTestRunner.class)
public class UploadBaseInfoBeanTest {

    private JsonObject toJson(Object bean) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean), JsonObject.class);
    }

    @Test
    public void requestBeanCarriesDeviceAndVersionFields() {
        PrefsUtil.saveData("oaid", "oaid-1");

        JsonObject first = toJson(new UploadTaskIdBean("42"));
        JsonObject second = toJson(new UploadTaskIdBean("43", "home"));

        assertEquals("42", first.get("taskId").getAsString());
        assertEquals("oaid-1", first.get("oaid").getAsString());
        assertEquals(MyApplicationLike.versionCode, first.get("appVersion").getAsString());
        assertFalse(first.get("appVersion").getAsString().isEmpty());
        assertEquals(Build.VERSION.RELEASE, first.get("systemVersion").getAsString());
        assertEquals(UrlConfig.sCurrentVersionNo, first.get("appVersionNo").getAsString());
        assertEquals("an install keeps one uuid", first.get("uuid").getAsString(), second.get("uuid").getAsString());
        assertFalse(first.get("uuid").getAsString().isEmpty());
    }

    @Test
    public void missingOaidIsSentAsEmptyText() {
        assertEquals("", toJson(new UploadBaseInfoBean()).get("oaid").getAsString());
    }
}
