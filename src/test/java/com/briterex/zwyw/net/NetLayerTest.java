package com.briterex.zwyw.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.contract.BindAlipayView;
import com.briterex.zwyw.view.presenter.BindAlipayPresenter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A presenter's request through DataManager to the backend stand-in, and each kind of answer back to its view. */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {

    private static final String PATH = "v1/user/auth-zfb";

    /** The screen's side: records what the presenter and ErrorCallBack tell it. */
    private final List<String> calls = new ArrayList<>();

    private BindAlipayPresenter presenter;

    /** Held here: the presenter only keeps a weak reference, as a screen holds itself. */
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        presenter = new BindAlipayPresenter();
        presenter.attachView(view);
    }

    private boolean ended() {
        return calls.contains("getDataFailEnd") || calls.contains("setBindAlipayData");
    }

    @Test
    public void requestCarriesTheBeanAndCode200ReachesTheView() throws Exception {
        Backend.answer(PATH, "{\"code\":200,\"message\":\"\",\"data\":{},\"time\":\"1\"}");

        presenter.bindAlipay("zs@example.com", "Zhang San");
        Backend.idleUntil(this::ended);

        assertEquals(List.of("setBindAlipayData"), calls);
        JsonObject sent = JsonParser.parseString(Backend.lastRequest(PATH)).getAsJsonObject();
        assertEquals("Zhang San", sent.get("realName").getAsString());
        assertEquals("zs@example.com", sent.get("alipay").getAsString());
        assertTrue(sent.has("uuid"));
    }

    @Test
    public void serverCodeOtherThan200GoesToGetDataFail() throws Exception {
        Backend.answer(PATH, "{\"code\":30005,\"message\":\"account taken\",\"data\":null,\"time\":\"1\"}");

        presenter.bindAlipay("zs@example.com", "Zhang San");
        Backend.idleUntil(this::ended);

        assertEquals(List.of("dismissLoading", "getDataFail 30005 account taken", "getDataFail 30005", "getDataFailEnd"), calls);
    }

    @Test
    public void httpFailureGoesToGetDataError() throws Exception {
        Backend.forget(PATH);

        presenter.bindAlipay("zs@example.com", "Zhang San");
        Backend.idleUntil(this::ended);

        assertEquals(3, calls.size());
        assertTrue(calls.get(1), calls.get(1).startsWith("getDataError 404"));
        assertEquals("getDataFailEnd", calls.get(2));
    }

    private class RecordingView implements BindAlipayView {
        @Override public void setBindAlipayData() { calls.add("setBindAlipayData"); }
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void dismissLoading() { calls.add("dismissLoading"); }
        @Override public void showLoadingDialog() { calls.add("showLoadingDialog"); }
        @Override public void dismissLoadingDialog() { calls.add("dismissLoadingDialog"); }
        @Override public void showErrorUi() { calls.add("showErrorUi"); }
        @Override public void showErrorUi(String msg) { calls.add("showErrorUi " + msg); }
        @Override public void getDataFail(int code) { calls.add("getDataFail " + code); }
        @Override public void getDataFail(String msg) { calls.add("getDataFail " + msg); }
        @Override public void getDataFail(int code, String msg) { calls.add("getDataFail " + code + " " + msg); }
        @Override public void getDataError(int code, String msg) { calls.add("getDataError " + code + " " + msg); }
        @Override public void getDataFailEnd() { calls.add("getDataFailEnd"); }
    }
}
