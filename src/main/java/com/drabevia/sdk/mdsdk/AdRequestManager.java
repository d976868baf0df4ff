/*
 * Handles the SDK's server calls: init and device registration, and loading several kinds of ad
 * and task lists. init sends a signed device profile through requestAppInit, which stores the
 * "token" and other config in the AdConfig.configKey preferences. It also compares the current
 * IMEI with a copy in preferences and a copy in a public external-storage file, and reports a
 * change. Each loader builds a query, signs it with SignUtil or SignUtils, sends it through
 * HttpClient, wraps the body in an ApiResponse and passes it to a SafeAsyncCallback. That callback
 * parses the body into AdData or CplBean objects for a listener. The token-based loaders need init
 * to have stored a token first. Shared state includes the AdManager maps, the shouguanLoader
 * presenter and the single wakeupScheduler.
 */
package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.drabevia.sdk.mdsdk.util.ActivityHolder;
import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.HttpClient;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.mdsdk.util.SignUtil;
import com.drabevia.sdk.mdsdk.util.SignUtils;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.common.CplBean;
import com.drabevia.sdk.mdsdk.common.CplConfig;
import com.drabevia.sdk.mdsdk.model.JsParamsBean;
import com.drabevia.sdk.mdsdk.model.TaskGuideBean;
import com.drabevia.sdk.mdsdk.shouguan.CpaTaskPresenter;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.TMSDKContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求广告
 * 
 */
public class AdRequestManager {

	/**
	 * imei是否变化
	 */
	private boolean imeiChanged;
	/**
	 * Created lazily on the UI thread by ShouguanLoadTask, then reused, with its activity replaced
	 * on each later list delivery.
	 */
	CpaTaskPresenter shouguanLoader;
	/**
	 * Holds at most one periodic wakeup-report task. startWakeupTimer shuts down the old one
	 * before replacing it.
	 */
	private ScheduledExecutorService wakeupScheduler;
	/**
	 * 广告商城状态  0未开始  1已开始
	 */
	private int marketStatus;

	/**
	 * Entry point used by the 401 retry callbacks. It loads through loadAdListPageInternal, not
	 * AdListLoadTask, so the retried response is not checked for 401 again.
	 */
	void loadAdListPage(Activity aty, GetAdListListener listener, int mode, int pageNo, int pageSize) {
		loadAdListPageInternal(aty,  listener,  mode,  pageNo,  pageSize);
	}

	/**
	 * With a null activity the result is dropped and the listener is never called. Otherwise
	 * ShouguanLoadTask runs on the UI thread and attaches a callback to the presenter. The list
	 * reaches the listener only when the presenter reports back through ShouguanLoadCallback.
	 */
	void notifyAdList(Activity aty, GetAdListListener listener, List<AdData> ads) {
		if (aty !=null)
		aty.runOnUiThread(new ShouguanLoadTask(this, aty, ads, listener));
	}

	/**
	 * Order: TMSDK init, record the activity, send the app-init request, then check the IMEI
	 * against preferences, then against the external file, then report if either check marked a
	 * change. callBack is passed only to requestAppInit.
	 */
	public void init(Activity aty,  CommonCallBack callBack) {
        //抢先请求tmsdk数据
        Log.e("sdklog","TMSDKContext.init");
        TMSDKContext.setTMSDKLogEnable(AdManager.logEnabled);
        Logger.i("MdAdModel","init result ="+TMSDKContext.init(aty, new AbsTMSConfig() {
        }));
        ActivityHolder.getInstance().setActivity(aty);
		requestAppInit(aty, callBack,"");
		String imeicache = getPrefValue(aty, AdConfig.imeiCacheKey);
		// Newlines are removed so the stored value can be decrypted and compared.
		imeicache = imeicache.replace("\n","");
		String imei = DeviceInfo.getImei(aty);
		if(TextUtils.isEmpty(imeicache)){//无缓存
			// The stored value is the signed IMEI with the first 8 characters of signKey appended.
			// The decrypt step below strips those 8 characters again before comparing.
			PrefsUtil.putString(aty,AdConfig.configKey,AdConfig.imeiCacheKey, SignUtil.sign(imei+SecretConfig.signKey.substring(0,8)));
			// With no cached value, the device always counts as changed, so the first init on a
			// device always reports.
			imeiChanged = true;
		}else{//已有缓存
			// Decrypts the cached value and removes the appended 8-character key part to get back
			// the previous IMEI for the comparison.
			String oldimei = SignUtil.decrypt(SecretConfig.signKey, imeicache).replace(SecretConfig.signKey.substring(0,8),"");
			if(!oldimei.equals(imei)){//imei变化
				PrefsUtil.putString(aty,AdConfig.configKey,AdConfig.imeiCacheKey, SignUtil.sign(imei+SecretConfig.signKey.substring(0,8)));
				imeiChanged = true;
			}
		}
		//文件存储imei
		String root = Environment.getExternalStoragePublicDirectory("")+"/mdtecimei/";
		File file = new File(root);
		// 如果文件夹不存在，则创建一个
		if (!file.exists()) {
			file.mkdir();
		}
		String oldfangzaimei = "";

		BufferedReader reader;
		try {
			// A missing file throws FileNotFoundException, an IOException. The catch then writes
			// sign(imei) without the appended key part, and oldfangzaimei stays "".
			reader = new BufferedReader(new FileReader(file+"/"+"mdtecfzb.txt"));
			oldfangzaimei = reader.readLine();
			reader.close();
			// When the file's decoded IMEI differs from the current one, the decoded old value is
			// kept as the "last" IMEI for the report, and the file is rewritten with the current
			// value.
			if(oldfangzaimei!=null&&!imei.equals(SignUtil.decrypt(SecretConfig.signKey, oldfangzaimei).replace(SecretConfig.signKey.substring(0,8),""))){//imei变化
				oldfangzaimei = SignUtil.decrypt(SecretConfig.signKey, oldfangzaimei).replace(SecretConfig.signKey.substring(0,8),"");
				imeiChanged = true;
				saveImeiToFile(SignUtil.sign(imei+SecretConfig.signKey.substring(0,8)));
			}else{
				oldfangzaimei = SignUtil.decrypt(SecretConfig.signKey, oldfangzaimei).replace(SecretConfig.signKey.substring(0,8),"");
			}
		} catch (IOException e) {
			e.printStackTrace();
			saveImeiToFile(SignUtil.sign(imei));
		}
		// The report is sent if either the preferences check or the file check found a change. It
		// sends the value decoded from the file as the previous IMEI, or "" if the file could not
		// be read.
		if(imeiChanged){//上报防作弊码
			reportImei(aty,oldfangzaimei,imei);
		}

		if(AdManager.testMode){
			Toast.makeText(aty,"测试环境，请联系开发者！！！",Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * 上报新旧imei
	 * @param aty
	 * @param lastImei
	 * @param imei
	 */
	private void reportImei(Context aty,String lastImei,String imei) {
		// Returns early only when both values are empty. If just one is empty, the report is still
		// sent.
		if(TextUtils.isEmpty(lastImei)&&TextUtils.isEmpty(imei))return;
		String cuid = getPrefValue(aty, AdConfig.userIdKey);
		String cid = getPrefValue(aty, AdConfig.appIdKey);
		String url = AdManager.testMode ? "https://testad.adsdk.example/api/ads/mdic" : AdConfig.getImeiReportUrl();
		// The parameters are only signed. The POST body below carries just the sign field, so the
		// plain-text values are sent only inside the signature.
		String params = "imei=" + imei + "&last_imei="+lastImei+"&cuid="+cuid+"&cid="+cid;
		String sign = SignUtil.sign(params);
		// Every outcome of this request is ignored.
		HttpClient.post(url,"&sign=" + URLEncoder.encode(sign), new CommonCallBack() {

			@Override
			public void onSuccess(String result) {

			}

			@Override
			public void onFailure(String result) {

			}


			@Override
			public void onFailure() {

			}
		});
	}
	/**
	 * Overwrites the file (append is false). Any failure, such as the folder not existing, is only
	 * printed.
	 */
	private void saveImeiToFile(String mdic) {
		String root = Environment.getExternalStoragePublicDirectory("")+"/mdtecimei/";
		try {
			FileWriter fw = new FileWriter(root+"mdtecfzb.txt", false);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(mdic);
			bw.close();
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reads from the same AdConfig.configKey preferences file that PrefsUtil writes to. A missing
	 * key gives "".
	 */
	String getPrefValue(Context context, String key) {
		SharedPreferences settings = context.getApplicationContext()
				.getSharedPreferences(AdConfig.configKey,
						Context.MODE_PRIVATE);
		return settings.getString(key, "");
	}

	/**
	 * The query built here is signed as one string and sent only as "sign", plus version and
	 * package name, plus imei_extra on API 23 and up. init passes "" for sip, so the sip field is
	 * left out on that path.
	 */
	private void requestAppInit(final Activity activity, final CommonCallBack callBack,final String sip) {
		String url = AdManager.testMode ? "https://testad.adsdk.example/api/ads/appinit"
				: AdConfig.getAppInitUrl();// 初始化接口
		StringBuilder builder = new StringBuilder();
		String cid = AdManager.getInstance(activity).getValue(
				AdConfig.appIdKey);
		String cuid = AdManager.getInstance(activity)
				.getValue(AdConfig.userIdKey);
		builder.append("appids=" + cid);
		String deviceName = DeviceInfo.getDeviceName();
		if (!TextUtils.isEmpty(deviceName)) {
			builder.append("&deviceName=" + deviceName);
		}
		String imei = DeviceInfo.getImei(activity);
		if (!TextUtils.isEmpty(imei)) {
			builder.append("&imei=" + imei);
		}
		String installedlist = AppUtils.getInstalledList(activity);
		// Only a null installed list is left out. An empty string is still appended.
		if (installedlist != null) {
			builder.append("&installedlist=" + installedlist);
		}
		builder.append("&havesim=" + DeviceInfo.hasSim(activity));
		builder.append("&bright=" + DeviceInfo.getBrightness(activity));
		String ip = DeviceInfo.getIpAddress(activity);
		if (!TextUtils.isEmpty(ip)) {
			builder.append("&ip=" + ip);
		}
		if(!TextUtils.isEmpty(sip)){
			builder.append("&sip=" + sip);
		}
		String mac;
		// API 23 and up use DeviceInfo.getMacAddress; older versions use the legacy lookup.
		if (Build.VERSION.SDK_INT >= 23) {
			mac = DeviceInfo.getMacAddress(activity);
		} else {
			mac = DeviceInfo.getMacAddressLegacy(activity);
		}
		if (!TextUtils.isEmpty(mac)) {
			builder.append("&mac=" + mac);
		}
		String wifi = DeviceInfo.getWifiSsid(activity);
		if (!TextUtils.isEmpty(wifi)) {
			builder.append("&wifi=" + wifi);
		}
		String wifiMac = DeviceInfo.getWifiMac(activity);
		if (!TextUtils.isEmpty(wifiMac)) {
			builder.append("&wifiMac=" + wifiMac);
		}
		builder.append("&isroot=" + (DeviceInfo.isRooted() ? 1 : 0));
		builder.append("&time=" + System.currentTimeMillis());
		builder.append("&connectionType=" + DeviceInfo.getConnectionType(activity));
		builder.append("&operatorType=" + DeviceInfo.getOperatorType(activity));
		builder.append("&cuid="+cuid);
		builder.append("&screenWidth="+ DeviceInfo.getScreenWidth(activity));
		builder.append("&screenHeight="+ DeviceInfo.getScreenHeight(activity));
		builder.append("&density="+ DeviceInfo.getDensity(activity));
		builder.append("&userAgent="+ DeviceInfo.getUserAgent(activity));
		// The same device fields appear twice: as flat query fields and inside this extra JSON,
		// and the signature covers both.
		JSONObject extra = new JSONObject();
		try {
			extra.put("bright",DeviceInfo.getBrightness(activity)+"");
			extra.put("connectionType",DeviceInfo.getConnectionType(activity));
			extra.put("operatorType",DeviceInfo.getOperatorType(activity));
			extra.put("screenWidth",DeviceInfo.getScreenWidth(activity));
			extra.put("screenHeight",DeviceInfo.getScreenHeight(activity));
			extra.put("density",DeviceInfo.getDensity(activity));
			extra.put("userAgent",DeviceInfo.getUserAgent(activity));
			extra.put("vendor",DeviceInfo.getVendor());
			extra.put("model", Build.MODEL);
			extra.put("osVersion", Build.VERSION.RELEASE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		builder.append("&extra="+extra.toString());
		String s = SignUtil.sign(builder.toString());
		Logger.v("device",builder.toString());
		String params="";
		// Example of the identifier history: slot 0, default and slot 1 are sent as currentImei in
		// that order, but stored as i1=slot0, i2=slot1, i3=default. So the next run's lastImei
		// lists slot0, slot1, default. Empty stored values are skipped, so the first run sends an
		// empty lastImei array.
		if (Build.VERSION.SDK_INT >= 23){
			String currentImei02 = DeviceInfo.getImeiBySlot(activity, 0);
			String currentImei03 = DeviceInfo.getImeiBySlot(activity, 1);
			String currentImei = DeviceInfo.getImei(activity);
			JSONArray array = new JSONArray();
			array.put(currentImei02);
			array.put(currentImei);
			array.put(currentImei03);
			String imei01 = PrefsUtil.getString(activity, AdConfig.configKey,"i1","");
			String imei02 = PrefsUtil.getString(activity, AdConfig.configKey,"i2","");
			String imei03 = PrefsUtil.getString(activity, AdConfig.configKey,"i3","");
			JSONArray array2 = new JSONArray();
			if(!TextUtils.isEmpty(imei01)){
				array2.put(imei01);
			}
			if(!TextUtils.isEmpty(imei02)){
				array2.put(imei02);
			}
			if(!TextUtils.isEmpty(imei03)){
				array2.put(imei03);
			}
			JSONObject imeiEx = new JSONObject();
			try {
				imeiEx.put("currentImei",array);
				imeiEx.put("lastImei",array2);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// These values are written even before the request is sent, so a failed request still
			// changes what the next run sends as lastImei.
			PrefsUtil.putString(activity, AdConfig.configKey,"i1",currentImei02);
			PrefsUtil.putString(activity, AdConfig.configKey,"i2",currentImei03);
			PrefsUtil.putString(activity, AdConfig.configKey,"i3",currentImei);

			params = "sign=" + URLEncoder.encode(s)+"&version="+AdManager.sdkVersion
					+ "&packageName=" + DeviceInfo.getPackageName(activity) + "&imei_extra="
					+ URLEncoder.encode(SignUtil.sign(imeiEx.toString()));
		}else{
			params = "sign=" + URLEncoder.encode(s)+"&version="+AdManager.sdkVersion
					+ "&packageName=" + DeviceInfo.getPackageName(activity);
		}
		params+= "&apiLevel="+Build.VERSION.SDK_INT;
		HttpClient.post(url, params, new CommonCallBack() {

			@Override
			public void onSuccess(String result) {
				// An empty or null result calls nothing, so callBack never hears about it.
				if (!TextUtils.isEmpty(result)) {
					JSONObject object;
					try {
						object = new JSONObject(result);
						// The wakeup report starts for any body that parses as JSON, even one
						// without "data" that goes on to fail.
						reportWakeupList(activity);
						JSONObject data = object.optJSONObject("data");
						String appName = object.optString("appName");
						String appIconUrl = object.optString("appIconUrl");
						PrefsUtil.putString(activity, AdConfig.configKey,
								"app_name", appName);
						PrefsUtil.putString(activity, AdConfig.configKey,
								"iconUrl", appIconUrl);
						String cpah5Url = URLDecoder.decode(object.optString("cpah5_url"));
						Logger.i("MdAdModel","cpah5_url:"+cpah5Url);
						PrefsUtil.putString(activity, AdConfig.configKey,
								"cpah5_url", cpah5Url);
						// A missing accountId is stored as 0.
						PrefsUtil.putInt(activity,AdConfig.configKey,AdConfig.accountIdKey,object.optInt("accountId",0));
						Logger.d("sdklog","accountId:"+object.optInt("accountId",0));
						JSONObject sgtaskConfig = object.optJSONObject("sgtaskConfig");
						// A missing sgtaskConfig, APP or H5 object is skipped. The decrypted submit
						// JSON is read without a null check. Only JSONException is caught here.
						if (sgtaskConfig != null) {
						int cache = sgtaskConfig.optInt("cache");
						PrefsUtil.putInt(activity,AdConfig.configKey,AdConfig.shouGuanCacheKey,cache);
						int taskCache = sgtaskConfig.optInt("taskCache");
						PrefsUtil.putInt(activity,AdConfig.configKey,AdConfig.shouGuanTaskCacheKey,taskCache);

						Log.e("sdklog","cache:"+cache);
						String submit = sgtaskConfig.optString("submit");
						// submit is URL-decoded and then decrypted with signKey. If the result is
						// not valid JSON, a JSONException skips the token step and calls
						// onFailure, even when "data" is present.
						String submitDecry = SignUtil.decrypt(SecretConfig.signKey,URLDecoder.decode(submit));
						Log.e("sdklog","submitDecry:"+submitDecry);
						JSONObject submitObj = new JSONObject(submitDecry);
						JSONObject submitApp = submitObj.optJSONObject("APP");
						if (submitApp != null) {
						PrefsUtil.putString(activity,AdConfig.configKey,AdConfig.submitPosKey,submitApp.optString("submitPos",""));
						Log.e("sdklog","submitPos:"+submitApp.optString("submitPos"));
						PrefsUtil.putInt(activity,AdConfig.configKey,AdConfig.durationKey,submitApp.optInt("duration",0));
						Log.e("sdklog","duration:"+submitApp.optInt("duration"));
						}

						JSONObject submitH5 = submitObj.optJSONObject("H5");
						if (submitH5 != null) {
						PrefsUtil.putString(activity,AdConfig.configKey,AdConfig.submitPosH5Key,submitH5.optString("submitPos",""));
						Log.e("sdklog","submitPos_h5:"+submitH5.optString("submitPos"));
						PrefsUtil.putInt(activity,AdConfig.configKey,AdConfig.durationH5Key,submitH5.optInt("duration",0));
						Log.e("sdklog","duration_h5:"+submitH5.optInt("duration"));
						}
						}

						// The stored "token" is what loadAdListApi, loadAsoList and applyForAd
						// send. A body without "data" keeps the old token and reports failure,
						// which the retry callbacks ignore.
						if (data != null) {
							String token = data.optString("token");
							PrefsUtil.putString(activity, AdConfig.configKey,
									"token", token);
							callBack.onSuccess(token);
						} else {
							callBack.onFailure();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						callBack.onFailure();
					}

				}
			}

			// A failure that carries a message is ignored here, so callBack gets no call on this
			// path.
			@Override
			public void onFailure(String result) {

			}

			@Override
			public void onFailure() {
				callBack.onFailure();
			}
		});

	}

	/**
	 * Returns null until the first list delivery has run ShouguanLoadTask.
	 */
	public CpaTaskPresenter getShouguanLoader() {
		return shouguanLoader;
	}

	/**
	 * Has the same parsing rules as AdListLoadTask, with three differences: no 401 check, no
	 * "jstask" parsing, and an empty body always reports onLoadAdFailure. A JSON error in the
	 * grouped mode with mode 2 reports onAdEmpty here, not failure.
	 */
	private void loadAdListPageInternal(final Activity activity, final GetAdListListener listener, final int mode,
										final int pageNo, final int pageSize) {
		this.loadAdListApi(activity, new SafeAsyncCallback(activity) {
			@Override
			public void onErrorResult(int statusCode, Exception e) {
				listener.onLoadAdFailure();
			}

			@Override
			public void onResultReceived(Object result,ApiResponse apiResponse) {
				String data = apiResponse.getBody();
				if (!TextUtils.isEmpty(data)) {
					List<AdData> ads = new ArrayList<AdData>();
					Map<String, AdData> adsById = AdManager.getInstance(activity).getAdsById();
					Map<String, String> idsByPackage = AdManager.getInstance(activity).getStringValues();

					if (mode == 1) {
						try {
							JSONObject json = new JSONObject(data);
							String code = json.optString("code");
							// Throws when "data" is missing, for example in the synthetic
							// {"code":...} body made by loadAdListApi's onFailure. In non-2 modes
							// that delivers an empty list through notifyAdList.
							JSONArray array = json.getJSONArray("data");
							if (array != null && array.length() > 0) {
								for (int i = 0; i < array.length(); i++) {
									JSONObject object = (JSONObject) array.get(i);
									if (object != null) {
										AdData ad = new AdData();
										AdData adTemp = new AdData();
										ad.setActivities(object.optString("activities"));
										adTemp.setActivities(object.optString("activities"));
										ad.setExchange(object.optDouble("exchange", 0));
										adTemp.setExchange(object.optDouble("exchange", 0));
										ad.setExdw(object.optString("exdw"));
										adTemp.setExdw(object.optString("exdw"));
										ad.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
										adTemp.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
										ad.setUprice_all(object.optDouble("uprice_all", 0));
										adTemp.setUprice_all(object.optDouble("uprice_all", 0));
										ad.setName(object.optString("name"));
										adTemp.setName(object.optString("name"));
										ad.setDuration(object.optInt("duration"));
										adTemp.setDuration(object.optInt("duration"));
										ad.setSign_duration(object.optInt("sign_duration"));
										adTemp.setSign_duration(object.optInt("sign_duration"));
										ad.setPrice(object.optString("price"));
										adTemp.setPrice(object.optString("price"));
										ad.setPrice_all_exdw(object.optString("price_all_exdw",""));
										adTemp.setPrice_all_exdw(object.optString("price_all_exdw",""));
										ad.setExchange(object.optDouble("exchange", 0));
										adTemp.setExchange(object.optDouble("exchange", 0));
										ad.setExdw(object.optString("exdw"));
										adTemp.setExdw(object.optString("exdw"));
										ad.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
										adTemp.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
										ad.setUprice_all(object.optDouble("uprice_all", 0));
										adTemp.setUprice_all(object.optDouble("uprice_all", 0));
										int status = object.optInt("downloaded",0);
										ad.setDownloaded(status);
										String adId = object.optString("id");
										ad.setId(adId);
										adTemp.setId(adId);
										ad.setDescription(object.optString("description"));
										adTemp.setDescription(object.optString("description"));
										ad.setFrom(object.optString("from"));
										adTemp.setFrom(object.optString("from"));
										ad.setSign_description(object.optString("sign_description"));
										adTemp.setSign_description(object.optString("sign_description"));
										ad.setSign_price(object.optString("sign_price"));
										adTemp.setSign_price(object.optString("sign_price"));
										ad.setLogo(object.optString("logo"));
										adTemp.setLogo(object.optString("logo"));
										ad.setDownload_link(object.optString("download_link"));
										ad.setSize(object.optString("size"));
										adTemp.setSize(object.optString("size"));
										String packageName = object.optString("package_name","");
										ad.setPackage_name(packageName);
										adTemp.setPackage_name(packageName);
										ad.setUprice(object.optDouble("uprice"));
										adTemp.setUprice(object.optDouble("uprice"));
										ad.setUsign_price_total(object.optDouble("usign_price_total"));
										adTemp.setUsign_price_total(object.optDouble("usign_price_total"));
										//检测包名   是否安装

										if (status == 0 && AppUtils.isAppInstalled(activity,packageName)) {//已激活且安装的app不返回

										} else {
											ads.add(adTemp);
											if (adId != null && !adId.equals("")
													&& !adsById.containsKey(adId)) {
												adsById.put(adId, ad);
												if (packageName != null && !packageName.equals("")
														&& !idsByPackage
														.containsKey(packageName)) {
													idsByPackage.put(packageName, adId);
												}
											}
										}

									}
								}
							}
						if (mode == 2) {
							if (ads.size() > 0) {
								listener.onLoadAdSuccess(ads);
							} else {
								listener.onAdEmpty();
							}
						} else {
							notifyAdList(activity,listener,ads);
						}
						} catch (JSONException e) {
							if (mode == 2) {
								listener.onLoadAdFailure();
							} else {
								notifyAdList(activity,listener,ads);
							}
							e.printStackTrace();
						}
					} else {
						try {
							JSONObject jsonObject = new JSONObject(data);
							JSONArray array = jsonObject.optJSONArray("data");
							if (array != null && array.length() > 0) {
								for (int i = 0; i < array.length(); i++) {
									JSONObject object = (JSONObject) array.get(i);
									String tTodayTask = object.optString("time");
									JSONArray array2 = object.optJSONArray("data");
									// A group without an inner data array is skipped.
									for (int j = 0; array2 != null && j < array2.length(); j++) {
										JSONObject jsonObject2 = array2.optJSONObject(j);
										if (jsonObject2 != null) {
											AdData ad = new AdData();
											AdData adTemp = new AdData();
											ad.setActivities(jsonObject2.optString("activities"));
											adTemp.setActivities(jsonObject2.optString("activities"));
											ad.setName(jsonObject2.optString("name"));
											adTemp.setName(jsonObject2.optString("name"));
											ad.setValidTimestamp(jsonObject2.optLong("valid_timestamp"));
											adTemp.setValidTimestamp(jsonObject2.optLong("valid_timestamp"));
											String adId = jsonObject2.optString("id");
											ad.setUprice(jsonObject2.optDouble("uprice"));
											adTemp.setUprice(jsonObject2.optDouble("uprice"));
											// Only each group's first item gets ad.date and
											// adTemp.todayTask. Every item gets the other two
											// fields.
											if (j == 0) {
												ad.setDate(tTodayTask);
												adTemp.setTodayTask(tTodayTask);
											}
											ad.setTodayTask(tTodayTask);
											adTemp.setDate(tTodayTask);
											ad.setId(adId);
											adTemp.setId(adId);
											ad.setSize(jsonObject2.optString("size"));
											adTemp.setSize(jsonObject2.optString("size"));
											ad.setExchange(jsonObject2.optDouble("exchange", 0));
											adTemp.setExchange(jsonObject2.optDouble("exchange", 0));
											ad.setExdw(jsonObject2.optString("exdw"));
											adTemp.setExdw(jsonObject2.optString("exdw"));
											ad.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
											adTemp.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
											ad.setUprice_all(jsonObject2.optDouble("uprice_all", 0));
											adTemp.setUprice_all(jsonObject2.optDouble("uprice_all", 0));
											ad.setDescription(jsonObject2.optString("description"));
											adTemp.setDescription(jsonObject2.optString("description"));
											ad.setLogo(jsonObject2.optString("logo"));
											adTemp.setLogo(jsonObject2.optString("logo"));
											ad.setPrice(jsonObject2.optString("price"));
											adTemp.setPrice(jsonObject2.optString("price"));
											ad.setDuration(jsonObject2.optInt("duration"));
											ad.setSign_duration(jsonObject2.optInt("sign_duration"));
											adTemp.setSign_duration(jsonObject2.optInt("sign_duration"));
											ad.setDownloaded(jsonObject2.optInt("downloaded"));

											ad.setSign_description(jsonObject2.optString("sign_description"));
											adTemp.setSign_description(jsonObject2.optString("sign_description"));
											ad.setSign_activities(jsonObject2.optString("sign_activities"));
											ad.setDownload_link(jsonObject2.optString("download_link"));
											adTemp.setDownload_link(jsonObject2.optString("download_link"));
											String packageName = jsonObject2.optString("package_name");
											ad.setExchange(jsonObject2.optDouble("exchange", 0));
											adTemp.setExchange(jsonObject2.optDouble("exchange", 0));
											ad.setExdw(jsonObject2.optString("exdw"));
											adTemp.setExdw(jsonObject2.optString("exdw"));
											ad.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
											adTemp.setSign_price_total_exdw(object.optString("sign_price_total_exdw"));
											ad.setUprice_all(jsonObject2.optDouble("uprice_all", 0));
											adTemp.setUprice_all(jsonObject2.optDouble("uprice_all", 0));
											ad.setPackage_name(packageName);
											adTemp.setPackage_name(packageName);

											// The grouped mode does not filter installed apps, so
											// every object item is returned.
											ads.add(adTemp);
											if (adId != null && !adId.equals("")
													&& !adsById.containsKey(adId)) {
												adsById.put(adId, ad);
												if (packageName != null && !packageName.equals("")
														&& !idsByPackage
														.containsKey(packageName)) {
													idsByPackage.put(packageName, adId);
												}
											}
										}

									}

								}
							}
							if (mode == 2) {
								if (ads.size() > 0) {
									listener.onLoadAdSuccess(ads);
								} else {
									listener.onAdEmpty();
								}
							} else {
								notifyAdList(activity,listener,ads);
							}
						} catch (JSONException e) {
							e.printStackTrace();
							if (mode == 2) {
								// Unlike AdListLoadTask, a JSON error in mode 2 reports an empty
								// result here, not a failure.
								listener.onAdEmpty();
							} else {
								notifyAdList(activity,listener,ads);
							}

						}
					}

				} else {
					// An empty body reports failure in every mode, including modes that otherwise
					// deliver through notifyAdList.
					listener.onLoadAdFailure();
				}

			}

			@Override
			public Object parseResult(ApiResponse apiResponse) {
				return null;
			}
		},  mode, pageNo, pageSize);
	}

	/**
	 * Fills the js-task bean from the task JSON, the stored app id, and the device IMEI used as
	 * user id. The step always starts as "step1".
	 */
	public JsParamsBean buildJsParams(Activity activity, JSONObject object){
		JsParamsBean jsParamsBean = new JsParamsBean();
		jsParamsBean.setMediumId(AdManager.getInstance(activity).getValue(AdConfig.appIdKey));
		jsParamsBean.setUserId(DeviceInfo.getImei(activity));
		jsParamsBean.setSource(object.optString("source"));
		jsParamsBean.setStep("step1");
		jsParamsBean.setAdId(object.optString("adId"));
		jsParamsBean.setTaskId(object.optString("taskId"));
		jsParamsBean.setPrice(object.optString("price"));
		jsParamsBean.setUrl(object.optString("url"));
		jsParamsBean.setMoney(object.optString("money"));
		jsParamsBean.setStatus(object.optInt("status"));
		jsParamsBean.setDesc(object.optString("desc"));
		jsParamsBean.setGold(object.optString("gold"));
		jsParamsBean.setSec(object.optString("sec"));
		// A missing guide object makes parseTaskGuide throw on null. The catch stops at that
		// point, so later guides stay unset. Example: without "taskGuideS2", S1 is set and S2 and
		// S3 are not.
		try {
			jsParamsBean.setS1(parseTaskGuide(object.optJSONObject("taskGuideS1")));
			jsParamsBean.setS2(parseTaskGuide(object.optJSONObject("taskGuideS2")));
			jsParamsBean.setS3(parseTaskGuide(object.optJSONObject("taskGuideS3")));
		}catch (Exception e){
			e.printStackTrace();
		}
		return jsParamsBean;
	}

	/**
	 * object must not be null. Each missing field falls back to optInt 0 or optString "".
	 */
	private TaskGuideBean parseTaskGuide(JSONObject object){
		TaskGuideBean bean = new TaskGuideBean();
		bean.setDuration(object.optInt("duration"));
		bean.setGold(object.optInt("gold"));
		bean.setId(object.optString("id"));
		bean.setTaskId(object.optString("taskId"));
		bean.setTaskGuide(object.optString("taskGuide"));
		return  bean;
	}


	/**
	 * 获取广告列表
	 * 
	 * @param aty
	 * @param listener
	 */

	public void loadAdListWithInit(final Activity aty, final GetAdListListener listener,
								   final int mode, final int pageNo, final int pageSize) {
		// Unlike loadAdListPage, this path uses AdListLoadTask, so a 401 response triggers init
		// and one retry. The listener gets no call when no token is stored yet.
		loadAdListApi(aty, new AdListLoadTask(this, listener, aty, mode, pageNo, pageSize), mode, pageNo, pageSize);
	}

	/**
	 * 获取已安装的app
	 *
	 * @param aty
	 * @param listener
	 */

	public void loadInstalledAdList(Activity aty, final GetAdListListener listener) {
		// Keeps only entries whose package is installed, the opposite of the ad-list filter. A
		// null body or an empty or missing "data" array calls the listener with nothing at all.
		this.loadWakeupList(aty, new SafeAsyncCallback(aty) {
			@Override
			public void onErrorResult(int statusCode, Exception e) {
				listener.onLoadAdFailure();
			}

			@Override
			public void onResultReceived(Object result,ApiResponse apiResponse) {
				String data = apiResponse.getBody();
				if (data != null) {
					try {
						JSONObject json = new JSONObject(data);
						JSONArray array = json.optJSONArray("data");
						if (array != null && array.length() > 0) {
							List<AdData> ads = new ArrayList<AdData>();
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = (JSONObject) array.get(i);
								AdData ad = new AdData();
								ad.setName(object.optString("name"));
								ad.setDescription(object.optString("description"));
								ad.setLogo(object.optString("logo"));
								// The entry's task_link is stored as the deep link.
								ad.setDeepLink(object.optString("task_link"));
								ad.setPrice(object.optString("price"));
								ad.setId(object.optString("id"));
								//检测是否安装
								if(AppUtils.isAppInstalled(aty,object.optString("package_name"))){
									ads.add(ad);
								}
							}
							if (!ads.isEmpty()) {
								listener.onLoadAdSuccess(ads);
							} else {
								listener.onAdEmpty();
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
						listener.onLoadAdFailure();
					}
				}

			}

			@Override
			public Object parseResult(ApiResponse apiResponse) {
				return null;
			}
		});
	}

	/**
	 * 获取小程序任务列表
	 *
	 * @param aty
	 * @param listener
	 */

	public void loadAdListPaged(Activity aty, final GetAdListListener listener,int status,int type) {
		// status and type are each sent only when not -1. Every object entry's full copy goes into
		// AdManager's pending map keyed by its id. A missing "data" array or a null body gives the
		// listener no call.
		this.loadMiniList(aty, new SafeAsyncCallback(aty) {
			@Override
			public void onErrorResult(int statusCode, Exception e) {
				listener.onLoadAdFailure();
			}

			@Override
			public void onResultReceived(Object result,ApiResponse apiResponse) {
				String data = apiResponse.getBody();
				if (data != null) {
					try {
						JSONObject json = new JSONObject(data);
						JSONArray array = json.optJSONArray("data");
						if (array != null) {
							List<AdData> ads = new ArrayList<AdData>();
							for (int i = 0; i < array.length(); i++) {
								JSONObject object = (JSONObject) array.get(i);
								if (object != null) {
									AdData ad = new AdData();
									ad.setStatus(object.optInt("status"));//1已激活  0未激活
									AdData adTemp = new AdData();
									adTemp.setStatus(object.optInt("status"));//1已激活  0未激活
									ad.setName(object.optString("name"));
									ad.setDescription(object.optString("description"));
									ad.setGuide(object.optString("guide"));
									ad.setLogo(object.optString("logo"));
									ad.setExdw(object.optString("exdw"));
									// Read from the top-level response, not from the entry, so
									// every entry gets the same value.
									ad.setSign_price_total_exdw(json.optString("sign_price_total_exdw"));
									adTemp.setSign_price_total_exdw(json.optString("sign_price_total_exdw"));

									ad.setType(object.optString("type"));
									ad.setJumptype(object.optInt("jumptype",0));
									adTemp.setJumptype(object.optInt("jumptype",0));
									ad.setPrice(object.optString("price"));
									adTemp.setPrice(object.optString("price"));
									adTemp.setName(object.optString("name"));
									adTemp.setDescription(object.optString("description"));
									adTemp.setGuide(object.optString("guide"));
									adTemp.setLogo(object.optString("logo"));
									adTemp.setExdw(object.optString("exdw"));
									adTemp.setType(object.optString("type"));
									String adId = object.optString("appId");
									ad.setMycode(object.optString("mycode"));
									adTemp.setMycode(object.optString("mycode"));
									ad.setTargetid(object.optString("targetid"));
									adTemp.setTargetid(object.optString("targetid"));
									ad.setAppId(adId);
									adTemp.setAppId(adId);
									ad.setMiniProgramId(object.optString("miniProgramId"));
									ad.setJumpurl(object.optString("jumpurl"));
									// optInt gives 0 for a missing id, so such entries share the
									// key "0" in the pending map and the last one wins. Example:
									// two entries without ids store only the second.
									String id = object.optInt("id")+"";
									ad.setId(id);
									adTemp.setId(id);
									ad.setUprice(object.optDouble("uprice"));
									adTemp.setUprice(object.optDouble("uprice"));
									AdManager.getInstance(aty).getPendingAds().put(id, ad);
									ads.add(adTemp);

								}
							}
							// An empty array still counts as success, with an empty list, unlike
							// the ad-list loaders that call onAdEmpty.
							listener.onLoadAdSuccess(ads);

						}

					} catch (JSONException e) {
						e.printStackTrace();
						listener.onLoadAdFailure();
					}
				}

			}

			@Override
			public Object parseResult(ApiResponse apiResponse) {
				return null;
			}
		},status,type);
	}


	/**
	 * Errors and JSON failures are only printed, and a missing or empty "rows" array also calls
	 * nothing. So callback hears only about a non-empty list.
	 */
	public void loadCplListResult(Activity aty,
                                   final GetCplListListener callback) {
		this.loadCplList(aty, new SafeAsyncCallback(aty) {
			@Override
			public void onErrorResult(int statusCode, Exception e) {
			}

			@Override
			public void onResultReceived(Object result,ApiResponse apiResponse) {
				String data = apiResponse.getBody();
				if (data != null) {
					try {
						JSONObject json = new JSONObject(data).optJSONObject("data");
						if(json!=null){
							JSONArray array = json.optJSONArray("rows");
							if (array != null && array.length() > 0) {
								List<CplBean> ads = new ArrayList<CplBean>();
								for (int i = 0; i < array.length(); i++) {
									CplBean bean = new CplBean();
									JSONObject object = (JSONObject) array.get(i);
									bean.setId(object.optInt("id"));
									bean.setName(object.optString("name"));
									bean.setPackage_name(object.optString("package_name"));
									bean.setBrief(object.optString("brief"));
									bean.setImg(object.optString("img"));
									bean.setDownload(object.optString("download"));
									bean.setImgsize(object.optString("imgsize"));
									bean.setTotal(object.optString("total"));
									bean.setDetail(object.optString("detail"));
									bean.setDetailui(object.optString("detailui"));
									ads.add(bean);

								}
								callback.onLoadAdSuccess(ads);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

			}

			@Override
			public Object parseResult(ApiResponse apiResponse) {
				return null;
			}
		});

	}
	/**
	 * Always asks for page 1 with 30 items. The token is appended outside the signed string.
	 */
	private void loadAsoList(Context context, final AdResultCallback resultCallback) {
		String url = AdManager.testMode ? "https://testad.adsdk.example/api/aso/getalist"
				: AdConfig.getBaseUrl() + "/api/aso/getalist";
		String cid = AdManager.getInstance(context).getValue(AdConfig.appIdKey);

		StringBuilder builder = new StringBuilder();
		builder.append("cid=" + cid);
		builder.append("&pageSize=30");
		builder.append("&pageNo=1");
		String sign = SignUtil.sign(builder.toString());
		url+="?sign=" + URLEncoder.encode(sign)+
				"&token="+PrefsUtil.getString(context, AdConfig.configKey, "token", "");
		HttpClient.get(url, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					ApiResponse apiResponse = new ApiResponse(result, new HashMap<String, String>(), 200);
					if (resultCallback != null) {
						resultCallback.onSuccess(apiResponse);
					}
				} else {
					if (resultCallback != null) {
						resultCallback.onFailure(new Exception());
					}
				}

			}

			@Override
			public void onFailure(String result) {

			}


			@Override
			public void onFailure() {
				if (resultCallback != null) {
					resultCallback.onFailure(new Exception());
				}
			}
		});
	}
	/**
	 * 获取广告商城列表
	 */
	public void loadMarketAdList(Activity aty, final GetAdListListener listener){
		// Gets the market list through loadAsoList, which calls the token endpoint.
		this.loadAsoList(aty, new SafeAsyncCallback(aty) {
			@Override
			public void onErrorResult(int statusCode, Exception e) {
				listener.onLoadAdFailure();
			}

			@Override
			public void onResultReceived(Object result,ApiResponse apiResponse) {
				// marketStatus is reset for every response, then set to 1 if any entry has status
				// 1. The loop below then stamps it on every entry. Example: statuses 0, 1, 0 give
				// all three entries a market status of 1.
				marketStatus = 0;
				String data = apiResponse.getBody();
				if (data != null) {
					try {
						JSONObject json = new JSONObject(data);
							JSONArray array = json.optJSONArray("data");
							if (array != null) {
								List<AdData> ads = new ArrayList<AdData>();
								for (int i = 0; i < array.length(); i++) {
									JSONObject object = (JSONObject) array.get(i);
									if(object != null){
										JSONObject market = object.optJSONObject("market");
										AdData ad = new AdData();
										if(market != null) {
											ad.setMarketName(market.optString("name"));
											ad.setMarketCode(market.optString("code"));
											ad.setMarketPackage(market.optString("package"));
											ad.setMarketUrl(market.optString("apk_url"));
										}
										ad.setName(object.optString("name"));
										ad.setDescription(object.optString("description"));
										ad.setGuide(object.optString("guide"));
										ad.setAso_guide(object.optString("aso_guide"));
										ad.setTask_guide(object.optString("task_guide"));
										ad.setLogo(object.optString("logo"));
										ad.setDuration(object.optInt("duration"));//0的时候不执行观看
										ad.setInstalled(object.optInt("installed"));
										ad.setExdw(object.optString("exdw"));
										ad.setKeyword(object.optString("keyword"));
										int status = object.optInt("status");//商城状态 1已开始
										if(status == 1){
											marketStatus = 1;
										}
										ad.setStatus(status);
										ad.setRank(object.optInt("rank"));
										ad.setRemain(object.optInt("remain"));
										ad.setType(object.optString("type"));
										ad.setLastapplytime(object.optLong("lastapplytime"));
										ad.setTimeout(object.optInt("timeout"));
										ad.setJumptype(object.optInt("jumptype",0));
										ad.setPrice(object.optString("price"));
										String adId = object.optString("appId"); 
										ad.setMycode(object.optString("mycode"));
										ad.setPackage_name(object.optString("package_name"));
										ad.setTargetid(object.optString("targetid"));
										ad.setAppId(adId);
										ad.setMiniProgramId(object.optString("miniProgramId"));
										ad.setJumpurl(object.optString("jumpurl"));
										String id = object.optInt("id")+"";
										ad.setId(id);
										ad.setUprice(object.optDouble("uprice"));
										Map<String, AdData> pendingMap = AdManager.getInstance(aty).getPendingAds();
										// getType holds optString("type"), which is "" rather than
										// null when missing. Type "1" entries are also stored in
										// the pending map; both branches add the entry to the
										// list.
										if(ad.getType().equals("1")){
											pendingMap.put(id, ad);
											ads.add(ad);
										}else{
											ads.add(ad);
										}
									}
								}
								for(int i = 0;i<ads.size();i++){
									ads.get(i).setMarketStatus(marketStatus);
								}
								listener.onLoadAdSuccess(ads);
							}

					} catch (JSONException e) {
						e.printStackTrace();
						listener.onLoadAdFailure();
					}
				}

			}

			@Override
			public Object parseResult(ApiResponse apiResponse) {
				return null;
			}
		});
	}

	/**
	 * Sends the entry's id and package with the app id, signed, plus the stored token. A body with
	 * code 1 reports onSuccess("1"). Any other code, including -1 for a missing one, reports
	 * onFailure with the server's msg. A null body calls nothing.
	 */
	public void applyForAd(Activity aty, final AdData data, final CommonCallBack callback){

		String url = AdManager.testMode ? "https://testad.adsdk.example/api/aso/applya"
				: AdConfig.getBaseUrl() + "/api/aso/applya";
		String cid = getPrefValue(aty, AdConfig.appIdKey);

		StringBuilder builder = new StringBuilder();
		builder.append("applinkid=" + data.getId());
		builder.append("&package="+ data.getPackage_name());
		builder.append("&cid=" + cid);

		String sign = SignUtil.sign(builder.toString());
		url+="?sign=" + URLEncoder.encode(sign)+
				"&token="+PrefsUtil.getString(aty, AdConfig.configKey, "token", "");
		HttpClient.get(url, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					try {
						JSONObject json = new JSONObject(result);
						int code = json.optInt("code",-1);//1成功  其他错误
						String msg = json.optString("msg");//提示文案
						if(code==1){//成功
							if(callback!=null){
								callback.onSuccess(code+"");//回调到前端
							}
						}else{
							if(callback!=null){
								callback.onFailure(msg+"");//回调前端错误
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
						if (callback != null) {
							callback.onFailure();
						}

					}

				}

			}

			@Override
			public void onFailure(String result) {
				if (callback != null) {
					callback.onFailure();
				}
			}

			@Override
			public void onFailure() {
				if (callback != null) {
					callback.onFailure();
				}
			}
		});

	}
	/**
	 * context must be an Activity, because the IMEI lookups cast it. The IMEI is sent as both cuid
	 * and deviceid. The app key is appended only to the string being signed and is not sent
	 * itself.
	 */
	private void loadCplList(Context context, final AdResultCallback resultCallback){
		String cplUrl = AdManager.testMode ? "https://testad.adsdk.example/api/ads/cpl/? "
				: AdConfig.getCplUrl();
		String cid = AdManager.getInstance(context).getValue(
				AdConfig.appIdKey);
		String cuid = AdManager.getInstance(context)
				.getValue(AdConfig.userIdKey);
		String keyCode = AdManager.getInstance(context)
				.getValue(AdConfig.appKeyKey);
		StringBuilder builder = new StringBuilder();
		builder.append("t=" + 2);
		builder.append("&cid=" + cid);
		builder.append("&cuid=" + DeviceInfo.getImei((Activity) context));
		builder.append("&deviceid=" +DeviceInfo.getImei((Activity) context));
		builder.append("&unixt=" + System.currentTimeMillis());

		String keycodestr = SignUtils.createSignature(builder.toString() + keyCode);
		builder.append("&keycode=" + keycodestr);
		cplUrl += builder.toString();
		HttpClient.get(cplUrl, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					ApiResponse apiResponse = new ApiResponse(result, new HashMap<String, String>(), 200);
					if (resultCallback != null) {
						resultCallback.onSuccess(apiResponse);
					}
				} else {
					if (resultCallback != null) {
						resultCallback.onFailure(new Exception());
					}
				}

			}

			@Override
			public void onFailure(String result) {

			}


			@Override
			public void onFailure() {
				if (resultCallback != null) {
					resultCallback.onFailure(new Exception());
				}
			}
		});
	}
	/**
	 * With no stored token this returns without calling resultCallback, so the caller's listener
	 * is never called. jumptype 1 selects the app list URL and anything else the sign list URL.
	 * The token is appended right after the URL, which in test mode ends in "token=".
	 */
	private void loadAdListApi(Context context, final AdResultCallback resultCallback,int jumptype,int pageNo,int pageSize){

		String token = PrefsUtil.getString(context, AdConfig.configKey, "token",
				"");
		if (TextUtils.isEmpty(token)) {
			Logger.warn("MdAd", "token is unavailable");
			return;
		}
		String url = "";
		if(jumptype == 1){
			url = AdManager.testMode ? "https://testad.adsdk.example/api/ads/applist?token="
					: AdConfig.getAppListUrl();
			url+=token;
		}else{
			url = AdManager.testMode ? "https://testad.adsdk.example/api/ads/getsignlist?token="
					: AdConfig.getSignListUrl();
			url+=token;
		}
		StringBuilder builder = new StringBuilder();
		builder.append("cid=" + AdManager.getInstance(context).getValue(AdConfig.appIdKey));
		builder.append("&pageSize=" + pageSize);
		builder.append("&pageNo=" + pageNo);
		// The current time is part of the signed string.
		builder.append("&time=" + System.currentTimeMillis());
		JSONObject extra = new JSONObject();
		try{
			extra.put("bright",DeviceInfo.getBrightness(context)+"");
			extra.put("connectionType",DeviceInfo.getConnectionType(context));
			extra.put("operatorType",DeviceInfo.getOperatorType((Activity) context));
			extra.put("screenWidth",DeviceInfo.getScreenWidth((Activity) context));
			extra.put("screenHeight",DeviceInfo.getScreenHeight((Activity) context));
			extra.put("density",DeviceInfo.getDensity((Activity) context));
			extra.put("userAgent",DeviceInfo.getUserAgent(context));
			extra.put("vendor",DeviceInfo.getVendor());
			extra.put("model", Build.MODEL);
			extra.put("osVersion", Build.VERSION.RELEASE);
		}catch (JSONException e){
			e.printStackTrace();
		}
		builder.append("&extra="+extra.toString());
		builder.append("&appSdkversion="+AdManager.sdkVersion);
		String sign = SignUtil.sign(builder.toString());
		// Only the signature of the parameters goes on the URL. The plain-text cid, page values
		// and extra are not appended.
		url+="&sign=" + URLEncoder.encode(sign);
		HttpClient.get(url, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					ApiResponse apiResponse = new ApiResponse(result, new HashMap<String, String>(), 200);
					if (resultCallback != null) {
						resultCallback.onSuccess(apiResponse);
					}
				} else {
					if (resultCallback != null) {
						resultCallback.onFailure(new Exception());
					}
				}

			}

			@Override
			public void onFailure(String result) {
				// A failure that carries a message becomes a synthetic success body {"code":
				// message}. This is how AdListLoadTask can see a "401" code and start the re-init.
				if(result!=null){
					JSONObject object = new JSONObject();
					try {
						object.put("code",result);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					ApiResponse apiResponse = new ApiResponse(object.toString(), new HashMap<String, String>(), 200);
					if (resultCallback != null) {
						resultCallback.onSuccess(apiResponse);
					}
				}
			}


			@Override
			public void onFailure() {
				if (resultCallback != null) {
					resultCallback.onFailure(new Exception());
				}
			}
		});
	}
	/**
	 * Follows the same signing scheme as loadCplList, but sends the stored user id as cuid.
	 * context must be an Activity.
	 */
	private void loadWakeupList(Context context, final AdResultCallback resultCallback){
		String cplUrl = AdManager.testMode ? "https://testad.adsdk.example/api/ads/wakeuplist?"
				: AdConfig.getWakeupListUrl();
		StringBuilder builder = new StringBuilder();
		String cid = AdManager.getInstance(context).getValue(
				AdConfig.appIdKey);
		String cuid = AdManager.getInstance(context)
				.getValue(AdConfig.userIdKey);
		String keyCode = AdManager.getInstance(context)
				.getValue(AdConfig.appKeyKey);
		builder.append("t=" + 2);
		builder.append("&cid=" + cid);
		builder.append("&cuid=" + cuid);
		builder.append("&deviceid=" +DeviceInfo.getImei((Activity) context));
		builder.append("&unixt=" + System.currentTimeMillis());

		String keycodestr = SignUtils.createSignature(builder.toString() + keyCode);
		builder.append("&keycode=" + keycodestr);
		cplUrl += builder.toString();
		HttpClient.get(cplUrl, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					ApiResponse apiResponse = new ApiResponse(result, new HashMap<String, String>(), 200);
					if (resultCallback != null) {
						resultCallback.onSuccess(apiResponse);
					}
				} else {
					if (resultCallback != null) {
						resultCallback.onFailure(new Exception());
					}
				}

			}

			@Override
			public void onFailure(String result) {

			}


			@Override
			public void onFailure() {
				if (resultCallback != null) {
					resultCallback.onFailure(new Exception());
				}
			}
		});
	}
	/**
	 * The signature is computed before status, type and version are appended, so those values are
	 * not covered by it.
	 */
	private void loadMiniList(Context context, final AdResultCallback resultCallback,int status,int type){
		String cplUrl = AdManager.testMode ? "https://testad.adsdk.example/api/ads/minilist"
				: AdConfig.getMiniListUrl();

		StringBuilder builder = new StringBuilder();
		String cid = AdManager.getInstance(context).getValue(
				AdConfig.appIdKey);
		String cuid = AdManager.getInstance(context)
				.getValue(AdConfig.userIdKey);
		String keyCode = AdManager.getInstance(context)
				.getValue(AdConfig.appKeyKey);

		builder.append("cid=" + cid);
		builder.append("&cuid=" + cuid);
		builder.append("&deviceid=" +DeviceInfo.getImei((Activity) context));
		builder.append("&osversion=" +Build.VERSION.RELEASE);
		// Spaces are removed from the model name before it is signed and sent.
		builder.append("&phonemodel=" +Build.MODEL.replaceAll(" ",""));
		builder.append("&time=" + System.currentTimeMillis());
		String keycodestr = SignUtils.createSignature(builder.toString() + keyCode);
		if(status!=-1){
			builder.append("&status="+status);
		}
		if(type!=-1){
			builder.append("&type="+type);
		}
		builder.append("&sign=" + keycodestr);
		builder.append("&version=" +AdManager.sdkVersion);
		cplUrl += "?";
		cplUrl += builder.toString();
		HttpClient.get(cplUrl, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					ApiResponse apiResponse = new ApiResponse(result, new HashMap<String, String>(), 200);
					if (resultCallback != null) {
						resultCallback.onSuccess(apiResponse);
					}
				} else {
					if (resultCallback != null) {
						resultCallback.onFailure(new Exception());
					}
				}

			}

			@Override
			public void onFailure(String result) {

			}


			@Override
			public void onFailure() {
				if (resultCallback != null) {
					resultCallback.onFailure(new Exception());
				}
			}
		});
	}
	/**
	 * Called after each parseable app-init response and on every timer tick. It stores the
	 * server's wakeup config and task list in AdManager.taskCache and restarts the timer at the
	 * server's interval.
	 */
	private void reportWakeupList(final Context context){
		String cplUrl = AdManager.testMode ? "http://testsdk.adsdk.example/api/wakeup/wakeuplist?"	: AdConfig.getBaseUrl() + "/api/wakeup/wakeuplist?";
		StringBuilder builder = new StringBuilder();
		String cid = AdManager.getInstance(context).getValue(
				AdConfig.appIdKey);
		String cuid = AdManager.getInstance(context)
				.getValue(AdConfig.userIdKey);
		String keyCode = AdManager.getInstance(context)
				.getValue(AdConfig.appKeyKey);
		// Logs only whether the app key is present, masked as "***".
		Logger.d("mdsk","appKey:"+(TextUtils.isEmpty(keyCode) ? "" : "***"));
		builder.append("cid=" + cid);
		builder.append("&cuid=" + cuid);
		builder.append("&deviceid=" +DeviceInfo.getImei((Activity) context));
		builder.append("&osversion=" +Build.VERSION.RELEASE);
		builder.append("&phonemodel=" +Build.MODEL.replaceAll(" ",""));
		builder.append("&time=" + System.currentTimeMillis());
		String keycodestr = SignUtils.createSignature(builder.toString() + keyCode);
		builder.append("&sign=" + keycodestr);
		// type, pageSize and pageNo are appended after the signature, so they are outside it.
		builder.append("&type=" +0);
		builder.append("&pageSize=" +1);
		builder.append("&pageNo=" +1);

		cplUrl += builder.toString();
		Logger.d("mdsdk2","wake up:urls "+cplUrl);
		HttpClient.get(cplUrl, new CommonCallBack() {
			@Override
			public void onSuccess(String result) {
				if (result != null) {
					try {
						// Recorded before parsing, so it is updated even when the body turns out
						// to be unusable.
						PrefsUtil.putLong(context, AdConfig.configKey,"last_post_time",System.currentTimeMillis());
						CplConfig config = new CplConfig();
						JSONObject json = new JSONObject(result);
						JSONObject data = json.optJSONObject("data");
						// A missing "data" or "config" makes the next access throw. The
						// catch(Exception) then leaves AdManager.taskCache unchanged.
						JSONObject configJson = data.optJSONObject("config");
						JSONArray list = data.optJSONArray("list");
						config.setAdMax(configJson.optInt("ad_max"));
						config.setCpuMax(configJson.optInt("cpu_max"));
						config.setCpuMin(configJson.optInt("cpu_min"));
						config.setIntervalTime(configJson.optInt("interval_time"));
						config.setAutoApiPost(configJson.optInt("auto_api_post"));
						// Called partway through parsing. A later failure in the list parsing
						// still leaves the new timer running. Example: auto_api_post 60 means a
						// report every 60 seconds, and each report that gets this far replaces the
						// scheduler again.
						startWakeupTimer(context,configJson.optInt("auto_api_post"));
						config.setMemoryMax(configJson.optInt("memory_max"));
						config.setMemoryMin(configJson.optInt("memory_min"));
						List<CplConfig.CplTask> cplTasks = new ArrayList<>();
						if(list!=null&&list.length()>0){
							for (int i = 0;i<list.length();i++){
								JSONObject object = (JSONObject) list.get(i);
								CplConfig.CplTask task = new CplConfig.CplTask();
								task.setId(object.optInt("id"));
								task.setPackageName(object.optString("package_name"));
								task.setTaskLink(object.optString("task_link"));
								task.setName(object.optString("name"));
								task.setWakeupStatus(object.optInt("wakeup_status"));
								task.setIsWakeupBack(object.optInt("is_wakeup_back"));
								cplTasks.add(task);
							}
							// With an empty or missing list, setList is never called, so the
							// config keeps whatever list CplConfig starts with.
							config.setList(cplTasks);
						}
						AdManager.taskCache = config;
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Written whether parsing succeeded or not, as long as the body was non-null.
					PrefsUtil.putLong(context, AdConfig.configKey,"wake_up_request_time",System.currentTimeMillis());
				}

			}

			@Override
			public void onFailure(String result) {

			}


			@Override
			public void onFailure() {
			}
		});
	}

	private void startWakeupTimer(final Context context, int autoApiPost) {
		// A value below 1 starts no timer and leaves any existing scheduler running at its old
		// interval.
		if(autoApiPost<1)return;
		// 只保留一个定时器，避免每次上报后叠加
		if(wakeupScheduler!=null){
			wakeupScheduler.shutdown();
		}
		// One thread runs reportWakeupList at a fixed rate, with the first run one full period (in
		// seconds) after scheduling.
		wakeupScheduler = Executors.newScheduledThreadPool(1);
		wakeupScheduler.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				reportWakeupList(context);
			}
		},autoApiPost,autoApiPost, TimeUnit.SECONDS);
	}

}
