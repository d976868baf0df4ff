package com.drabevia.sdk.mdsdk;

import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.ImageLoader;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.ToastUtil;
import com.drabevia.sdk.mdsdk.market.FloatingTipView;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.common.SharedConfigHolder;
import com.drabevia.sdk.mdsdk.market.ConfirmDialog;
import com.drabevia.sdk.mdsdk.market.MarketTaskHelper;
import com.drabevia.sdk.mdsdk.market.MarketTipDialog;
import com.drabevia.sdk.mdsdk.market.MdTitleBar;

import java.util.List;

public class MarketDetailActivity extends FragmentActivity {

  private MarketTaskHelper taskHelper;
  private boolean appOpened;
  private int taskStatus;
  private boolean marketDownloading;
  private TextView tipKeywordView, rankView, coinsView, giveUpView, keywordView, searchTitleView;
  private Button copyButton, countButton;
  private Button openButton;
  private ImageView logoView;
  private Handler handler;
  private int duration;
  /**
   * Seconds of qualifying foreground time, counted in 5-second steps by the monitoring poll.
   */
  private int elapsedTime = 0;
  private String topPackage = "";
  private String packageName;
  private String marketName;
  private String keyword;
  private String logoUrl;
  private String taskMessage;
  /**
   * Default of 30 minutes in seconds; onCreate replaces it from the task timeout when task data is
   * present.
   */
  int countdown = 30 * 60;
  private MarketTipDialog tipDialog;
  private ConfirmDialog giveUpDialog;
  private ConfirmDialog downloadDialog;
  private MdTitleBar titleBar;
  private TextView asoGuideView;
  private TextView taskGuideView;
  private LinearLayout guideTopLayout;
  private LinearLayout guideBottomLayout;

  private WindowManager windowManager;
  private FloatingTipView floatingView;
  private boolean floatingShown = false;
  AdData adData;
  private boolean countdownStarted = false;
  private boolean monitoringStarted = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSharedPreferences(AdConfig2.configKey, MODE_PRIVATE);
    // Lollipop and later can tint the status bar directly; older versions get a colored view the
    // height of the status bar added to the decor view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(Color.parseColor("#E43C3D"));
    } else {
      ViewGroup window = (ViewGroup) getWindow().getDecorView();
      View statusBarView = new View(this);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
      statusBarView.setBackgroundColor(Color.parseColor("#E43C3D"));
      window.addView(statusBarView, layoutParams);
    }
    setContentView(R.layout.mdtec_market_detail);
    // The helper calls onMarketClick when the market button of its rank dialog is tapped. If usage
    // access is supported and not yet granted, everything waits for the permission dialog's
    // confirm; otherwise it opens the market search, starts the countdown, monitoring and overlay,
    // then closes the helper's dialog in the same order on both paths.
    taskHelper = new MarketTaskHelper(this, new MarketTaskHelper.TaskHelperCallback() {
      @Override
      public void onMarketClick() {
        if (AppUtils.isUsageAccessSupported(MarketDetailActivity.this)
            && !AppUtils.hasUsageAccess(MarketDetailActivity.this)) {
          AdManager.getInstance(MarketDetailActivity.this)
              .grantUsageAccess(MarketDetailActivity.this, new AppPermissionDialog.PermissionDialogListener() {
                @Override
                public void onConfirm() {
                  openMarketSearch(keyword, adData.getMarketPackage());
                  startCountdown();
                  startMonitoring();
                  if (AppUtils.canDrawOverlay(MarketDetailActivity.this)) {
                    showFloatingView();
                  }
                  taskHelper.dismissDialog();
                }
              }, DeviceInfo.getDeviceId(MarketDetailActivity.this));
        } else {
          openMarketSearch(keyword, adData.getMarketPackage());
          startCountdown();
          startMonitoring();
          if (AppUtils.canDrawOverlay(MarketDetailActivity.this)) {
            showFloatingView();
          }
          taskHelper.dismissDialog();
        }
      }
    });
    keywordView = (TextView) findViewById(R.id.tv_keyword);
    copyButton = (Button) findViewById(R.id.tv_copy);
    searchTitleView = (TextView) findViewById(R.id.title);
    coinsView = (TextView) findViewById(R.id.tv_coins);
    giveUpView = (TextView) findViewById(R.id.tv_giveup);
    tipKeywordView = (TextView) findViewById(R.id.tv_tip_keyword);
    openButton = (Button) findViewById(R.id.tv_open);
    logoView = (ImageView) findViewById(R.id.iv_logo);
    rankView = (TextView) findViewById(R.id.tv_rank);
    countButton = (Button) findViewById(R.id.btn_count);
    titleBar = (MdTitleBar) findViewById(R.id.titlebar);
    taskGuideView = (TextView) findViewById(R.id.tv_task_guide);
    asoGuideView = (TextView) findViewById(R.id.tv_aso_guide);
    guideTopLayout = (LinearLayout) findViewById(R.id.ll_guide_top);
    guideBottomLayout = (LinearLayout) findViewById(R.id.ll_guide_bottom);
    tipDialog = new MarketTipDialog(this, null, null, new MarketTipDialog.MarketTipDialogCallback() {
      @Override
      public void onConfirm() {
        finish();
      }

      @Override
      public void onCancel() {
        finish();
      }
    });
    tipDialog.setDownloadText("知道啦");
    titleBar.setTitleText("任务详情");
    handler = new Handler();
    // Every later handler reads adData, so it relies on the "data" extra being present and
    // non-null; without it the click listeners would fail on first use.
    Bundle bundle = getIntent().getExtras();

    if (bundle != null) {
      adData = (AdData) bundle.getSerializable("data");
      if (adData != null) {
        duration = adData.getDuration();
        marketName = adData.getMarketName();
        keyword = adData.getKeyword();
        packageName = adData.getPackage_name();
        long now = System.currentTimeMillis() / 1000;
        long appliedTime = adData.getLastapplytime();
        if (!TextUtils.isEmpty(adData.getAso_guide())) {
          guideTopLayout.setVisibility(View.GONE);
          guideBottomLayout.setVisibility(View.GONE);
          asoGuideView.setText(Html.fromHtml(adData.getAso_guide()));
          asoGuideView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(adData.getTask_guide())) {
          taskGuideView.setText(Html.fromHtml(adData.getTask_guide()));
        } else {
          taskGuideView.setText("");
        }
        // Seconds since the task was applied for, from server time in seconds against local time
        // in seconds. If it is below the timeout, the remaining time resumes from here, e.g.
        // timeout 1800 and delta 300 leave 1500 seconds; otherwise the task counts as expired with
        // countdown 0.
        int delta = (int) (now - appliedTime);
        int timeout = adData.getTimeout();
        if (delta < timeout) {
          this.countdown = timeout - delta;
          taskStatus = adData.getStatus();
          // Only status 1 (already applied) restarts the countdown and locks the apply button on
          // entry; other statuses keep the default layout until the user applies.
          if (taskStatus == 1) {
            startCountdown();
            countButton.setEnabled(false);
            copyButton.setEnabled(true);
          }
        } else {
          countdown = 0;
        }
        // 设置图标
        logoUrl = adData.getLogo();
        ImageLoader.load(logoUrl, logoView);
        // 设置标题
        searchTitleView.setText("在" + adData.getMarketName() + "搜索" + adData.getKeyword());
        coinsView.setText(adData.getPrice());
        tipKeywordView.setText(keyword);
        rankView.setText(adData.getRank() + "");
        taskMessage = "搜索关键词“" + adData.getKeyword() + "”,排名在第" + adData.getRank() + "左右,找到图标对应的应用，下载该应用并打开";
        downloadDialog = new ConfirmDialog(this, null, "当前设备需要安装“" + adData.getMarketName() + "”后才能继续下载应用\n是否下载应用市场", new ConfirmDialog.ConfirmDialogCallback() {
          @Override
          public void onConfirm() {
            marketDownloading = true;
            Toast.makeText(MarketDetailActivity.this, "正在下载" + adData.getMarketName(), Toast.LENGTH_LONG).show();
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            TaskRunner.execute(new DownloadTask(MarketDetailActivity.this, adData.getMarketUrl(), adData.getMarketName(), downloadManager, adData.getId(), "market", adData.getMarketPackage()));
          }

          @Override
          public void onCancel() {

          }
        });
        giveUpDialog = new ConfirmDialog(this, null, "你有正在进行的任务,是否放弃", new ConfirmDialog.ConfirmDialogCallback() {
          @Override
          public void onConfirm() {
            // An app already installed before the task (installed == 0) cannot be counted, so the
            // user is told to uninstall instead of re-applying.
            if (AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getPackage_name()) && adData.getInstalled() == 0) {
              ToastUtil.show(MarketDetailActivity.this, "系统检测到已经安装了该应用，建议卸载后到应用市场重新安装");
            } else {
              AdManager.getInstance(MarketDetailActivity.this).postApply(MarketDetailActivity.this, new CommonCallBack() {
                @Override
                public void onSuccess(String response) {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      countdown = adData.getTimeout();
                      startCountdown();
                      countButton.setEnabled(false);
                      giveUpView.setVisibility(View.VISIBLE);
                      copyButton.setEnabled(true);
                    }
                  });
                }

                @Override
                public void onFailure(String message) {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.show(MarketDetailActivity.this, "网络异常,请稍后再试");
                    }
                  });
                }

                @Override
                public void onFailure() {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.show(MarketDetailActivity.this, "网络异常,请稍后再试");
                    }
                  });
                }
              }, adData);
            }
            // This runs whether or not the apply was attempted, so a missing market prompts a
            // download even after the installed-app warning.
            if (!AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getMarketPackage())) {
              downloadDialog.show();
            }
            TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "2", adData.getPackage_name()));
          }

          @Override
          public void onCancel() {

          }
        });
        downloadDialog.setCancelText("取消");
        downloadDialog.setDownloadText("确定");
        giveUpDialog.setCancelText("取消");
        giveUpDialog.setDownloadText("确定");
      }
    }
    keywordView.setText("“" + keyword + "”");
    ((Button) copyButton).setText("点击按钮复制关键词");
    copyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // If the task app is installed, the keyword is copied and submitted only when the install
        // was credited to this task; otherwise a missing market blocks the step and offers a
        // download unless one is already running.
        if (AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getPackage_name())) {
          if (adData.getInstalled() == 1) {
            appOpened = true;
            TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "4", adData.getPackage_name()));
            copyToClipboard("keyword", keyword);
            taskHelper.showRank(adData.getRank() + "", logoUrl);
          } else {
            ToastUtil.show(MarketDetailActivity.this, "系统检测到已经安装了该应用，建议卸载后到应用市场重新安装");
          }
        } else {
          if (!AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getMarketPackage())) {
            // Set when the market download was confirmed, to avoid stacking download dialogs.
            if (marketDownloading) {
              ToastUtil.show(MarketDetailActivity.this, "应用市场没有安装好哟");
            } else {
              downloadDialog.show();
            }
            return;
          } else {
            TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "4", adData.getPackage_name()));
            copyToClipboard("keyword", keyword);
            appOpened = false;
            taskHelper.showRank(adData.getRank() + "", logoUrl);
          }
        }
      }
    });
    openButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (AppUtils.isAppInstalled(MarketDetailActivity.this, packageName)) {
          AppUtils.openApp(MarketDetailActivity.this, packageName);
        }
      }
    });
    countButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Market status 1 means a task is already running elsewhere, so the user must give it up
        // before this one can be applied for.
        if (adData.getMarketStatus() == 1) {
          giveUpDialog.show();
        } else {
          if (AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getPackage_name()) && adData.getInstalled() == 0) {
            ToastUtil.show(MarketDetailActivity.this, "系统检测到已经安装了该应用，建议卸载后到应用市场重新安装");
          } else {
            // Usage access is asked for first because monitoring relies on foreground detection;
            // the apply request is only sent from the dialog's confirm.
            if (AppUtils.isUsageAccessSupported(MarketDetailActivity.this) && !AppUtils.hasUsageAccess(MarketDetailActivity.this)) {
              AdManager.getInstance(MarketDetailActivity.this).grantUsageAccess(MarketDetailActivity.this, new AppPermissionDialog.PermissionDialogListener() {
                @Override
                public void onConfirm() {
                  taskHelper.dismissDialog();
                  if (!AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getMarketPackage())) {
                    downloadDialog.show();
                  } else {
                    AdManager.getInstance(MarketDetailActivity.this).postApply(MarketDetailActivity.this, new CommonCallBack() {
                      @Override
                      public void onSuccess(String response) {
                        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                            countdown = adData.getTimeout();
                            startCountdown();
                            countButton.setEnabled(false);
                            adData.setStatus(1);
                            taskStatus = 1;
                            giveUpView.setVisibility(View.VISIBLE);
                            copyButton.setEnabled(true);
                            Toast.makeText(MarketDetailActivity.this, "任务申请成功", Toast.LENGTH_SHORT).show();
                          }
                        });
                      }

                      @Override
                      public void onFailure(String message) {
                        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                            ToastUtil.show(MarketDetailActivity.this, "网络异常,请稍后再试");
                          }
                        });
                      }

                      @Override
                      public void onFailure() {
                        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                            ToastUtil.show(MarketDetailActivity.this, "网络异常,请稍后再试");
                          }
                        });
                      }
                    }, adData);
                  }
                  TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "2", adData.getPackage_name()));
                }
              }, DeviceInfo.getDeviceId(MarketDetailActivity.this));
            } else {
              if (!AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getMarketPackage())) {
                downloadDialog.show();
              } else {
                AdManager.getInstance(MarketDetailActivity.this).postApply(MarketDetailActivity.this, new CommonCallBack() {
                  @Override
                  public void onSuccess(String response) {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        countdown = adData.getTimeout();
                        startCountdown();
                        countButton.setEnabled(false);
                        adData.setStatus(1);
                        taskStatus = 1;
                        giveUpView.setVisibility(View.VISIBLE);
                        copyButton.setEnabled(true);
                        Toast.makeText(MarketDetailActivity.this, "任务申请成功", Toast.LENGTH_SHORT).show();
                      }
                    });
                  }

                  @Override
                  public void onFailure(String message) {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        ToastUtil.show(MarketDetailActivity.this, "网络异常,请稍后再试");
                      }
                    });
                  }

                  @Override
                  public void onFailure() {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        ToastUtil.show(MarketDetailActivity.this, "网络异常,请稍后再试");
                      }
                    });
                  }
                }, adData);
              }
            }
          }
          // The "2" report is sent on every press that reaches here, including the permission
          // path, which also sends its own report from the dialog confirm.
          TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "2", adData.getPackage_name()));
        }
      }
    });
    giveUpView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The "3" report is sent before the cancel request and regardless of its result; the
        // screen closes only if cancelling succeeds.
        TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "3", adData.getPackage_name()));
        AdManager.getInstance(MarketDetailActivity.this).postCancel(MarketDetailActivity.this, new CommonCallBack() {
          @Override
          public void onSuccess(String response) {
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(MarketDetailActivity.this, "任务已取消", Toast.LENGTH_SHORT).show();
                finish();
              }
            });
          }

          @Override
          public void onFailure(String message) {

          }

          @Override
          public void onFailure() {

          }
        }, adData);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (taskHelper != null) {
      taskHelper.refreshPermissionState();
    }
  }

  /**
   * Reads the system status bar height by resource name and returns 0 when that resource is
   * missing. It is used only to size the colored strip added below Lollipop.
   */
  public int getStatusBarHeight() {
    int statusBarHeight = 0;
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = getResources().getDimensionPixelSize(resourceId);
    }
    return statusBarHeight;
  }

  /**
   * 每5秒检查前台是否为任务应用，累计时长达到要求后提交任务
   */

  private void startMonitoring() {
    if (monitoringStarted) return;
    monitoringStarted = true;
    handler.post(new Runnable() {
      @Override
      public void run() {
        String topApp;
        if (adData != null && !TextUtils.isEmpty(adData.getActivities())) {
          String activities = adData.getActivities();
          Logger.i("mdsdk", "top activity: " + SharedConfigHolder.topActivity + " 任务activity：" + activities + " 任务时长：" + duration + "当前时长：" + elapsedTime);
          String packageA = SharedConfigHolder.topPackage;
          // Keep the last non-empty package so a momentarily empty shared value does not reset
          // detection.
          if (!TextUtils.isEmpty(packageA)) {
            topPackage = packageA;
          }
          if (packageName != null && packageName.equals(topPackage)) {
            // First time the task app is seen in front while installed, report it as opened and
            // mark it installed so later checks treat the install as done through this task.
            if (!appOpened) {
              if (adData != null && AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getPackage_name())) {
                TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "6", adData.getPackage_name()));
                appOpened = true;
                adData.setInstalled(1);
              }
            }
            if (activities.equals(SharedConfigHolder.topActivity)) {
              elapsedTime += 5;
            }
            // With duration 60 this fires on the twelfth qualifying poll; a duration of zero or
            // less fires on the first poll that finds the app on top.
            if (elapsedTime >= duration) {
              TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "7", adData.getPackage_name()));
              AdManager.getInstance(MarketDetailActivity.this).postAddRecord(MarketDetailActivity.this, new CommonCallBack() {
                @Override
                public void onSuccess(String response) {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.show(MarketDetailActivity.this, "任务完成");
                      tipDialog.showReward("");
                    }
                  });
                }

                @Override
                public void onFailure(String message) {
                  monitoringStarted = false;
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.show(MarketDetailActivity.this, message);
                    }
                  });
                }

                @Override
                public void onFailure() {
                  monitoringStarted = false;
                }
              }, adData);

            } else {
              handler.postDelayed(this, 5000);
            }
          } else {
            handler.postDelayed(this, 5000);
          }
        } else {
          topApp = getTopAppPackage(MarketDetailActivity.this);
          Logger.d("mdsdk", "market top app is " + topApp);
          if (packageName != null && packageName.equals(topApp)) {
            if (!appOpened) {
              if (adData != null && AppUtils.isAppInstalled(MarketDetailActivity.this, adData.getPackage_name())) {
                appOpened = true;
                TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "6", adData.getPackage_name()));
                adData.setInstalled(1);
              }
            }
            elapsedTime += 5;
            Logger.d("mdsdk", "market top time " + elapsedTime + "  duration:" + duration);
            if (elapsedTime >= duration) {
              TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "7", adData.getPackage_name()));
              Logger.d("mdsdk", "订单完成");
              AdManager.getInstance(MarketDetailActivity.this).postAddRecord(MarketDetailActivity.this, new CommonCallBack() {
                @Override
                public void onSuccess(String response) {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.show(MarketDetailActivity.this, "任务完成");
                      tipDialog.showReward("");
                    }
                  });
                }

                @Override
                public void onFailure(String message) {
                  monitoringStarted = false;
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.show(MarketDetailActivity.this, message);
                    }
                  });
                }

                @Override
                public void onFailure() {
                  monitoringStarted = false;
                }
              }, adData);
            } else {
              handler.postDelayed(this, 5000);
            }
          } else {
            handler.postDelayed(this, 5000);
          }
        }
      }
    });
  }

  UsageStatsManager usageStatsManager;

  /**
   * Returns the package currently in front, or "" when none can be found. Below Lollipop it reads
   * the running task list. From Lollipop on it scans usage events from the last 180 seconds and
   * keeps the last MOVE_TO_FOREGROUND package, so it needs usage access and returns "" if nothing
   * moved to front in that window.
   */
  private String getTopAppPackage(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
      if (tasks != null && !tasks.isEmpty()) {
        return tasks.get(0).topActivity.getPackageName();
      }
    } else {
      long endTime = System.currentTimeMillis();
      long beginTime = endTime - 180 * 1000;
      String packageName = "";
      if (usageStatsManager == null) {
        usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
      }
      UsageEvents.Event event = new UsageEvents.Event();
      UsageEvents usageEvents = usageStatsManager.queryEvents(beginTime, endTime);
      // 取最近三分钟内最后一个切到前台的应用
      while (usageEvents.hasNextEvent()) {
        usageEvents.getNextEvent(event);
        if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
          packageName = event.getPackageName();
        }
      }
      if (!TextUtils.isEmpty(packageName)) {
        return packageName;
      }
    }
    return "";
  }

  /**
   * Adds the task tip overlay at most once per activity and never while finishing; the flag is
   * reset only in onDestroy, which also removes the view.
   */
  private void showFloatingView() {
    if (isFinishing()) {
      return;
    }
    if (floatingShown) {
      return;
    }
    floatingShown = true;
    if (windowManager == null) {
      windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
    // 设置LayoutParams相关参数
    WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_TOAST,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
        PixelFormat.RGBA_8888);
    // The window type is chosen by API level, with later checks overriding earlier ones:
    // TYPE_TOAST by default, TYPE_SYSTEM_ALERT below KitKat, TYPE_PHONE from N_MR1 and
    // TYPE_APPLICATION_OVERLAY from O.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }
    wmParams.x = 30;
    wmParams.y = 0;


    // 获取屏幕尺寸
    Point screenSize = new Point();
    windowManager.getDefaultDisplay().getSize(screenSize);
    int screenWidth = screenSize.x; // 屏幕宽度（像素）
    int screenHeight = screenSize.y; // 屏幕高度（像素）
    wmParams.gravity = Gravity.LEFT | Gravity.TOP;
    // With TOP gravity, y is measured from the top, so this puts the overlay's top edge 320dp
    // above the bottom. Example: a 1920px screen at density 3 gives 1920 - 960 = 960.
    wmParams.y = screenHeight - dpToPx(this, 320); // 距离屏幕底部 320dp
    floatingView = new FloatingTipView(MarketDetailActivity.this);
    floatingView.setParams(wmParams);
    floatingView.setIsShowing(true);
    floatingView.bind(adData, taskMessage);
    windowManager.addView(floatingView, wmParams);
  }

  /**
   * Rounds to the nearest pixel, e.g. 320dp at density 2.75 is 880.5, which becomes 881.
   */
  private int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);  // 四舍五入
  }

  /**
   * Starts the once-per-second countdown shown on the count button; the flag ensures only one
   * ticking runnable exists, so a second call (from onCreate, an apply callback or onMarketClick)
   * does not double the tick rate. The runnable shows the current value, then decrements; when it
   * reaches zero it stops rescheduling and marks the task expired. Example: countdown 3 shows
   * 00:03, 00:02, 00:01, then "任务已过期".
   */
  private void startCountdown() {
    if (countdownStarted || handler == null) return;
    countdownStarted = true;
    countButton.setVisibility(View.VISIBLE);
    giveUpView.setVisibility(View.VISIBLE);
    handler.post(new Runnable() {
      @Override
      public void run() {
        countButton.setText(formatDuration(countdown));
        if (countdown > 0) {
          countdown--;
          handler.postDelayed(this, 1000);
        }
        if (countdown == 0) {
          countButton.setText("任务已过期");
          copyButton.setEnabled(false);
        }
      }
    });
  }

  public void openMarketSearch(String keyword, String packageName) {
    TaskRunner.execute(new ReportTask(MarketDetailActivity.this, adData.getId(), "5", adData.getPackage_name()));
    try {
      Uri marketUri = Uri.parse("market://search?q=" + keyword);
      Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);

      // 指定应用市场的包名
      if (!TextUtils.isEmpty(packageName)) {
        intent.setPackage(packageName);
      }

      // NEW_TASK opens the market in its own task so it does not stack on top of this activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      startActivity(intent);
      ToastUtil.show(this, taskMessage);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes every pending countdown and monitoring runnable before the handler reference is
   * dropped, so none runs after destruction; the overlay is then removed immediately.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    // 获得WindowManager对象
    WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
    if (floatingView != null) {
      floatingView.setIsShowing(false);
    }

    floatingShown = false;
    // 移除悬浮窗口
    if (wm != null && floatingView != null) {
      wm.removeViewImmediate(floatingView);
    }

  }

  /**
   * Formats seconds as mm:ss below one hour and hh:mm:ss from one hour on, zero-padding each field
   * to two digits. Example: 75 gives 01:15, 3725 gives 01:02:05. Hours are not capped, so 36000
   * gives 10:00:00.
   */
  public static String formatDuration(int second) {
    String minuteString;
    String secondString;
    if (second < 10) {
      return "00:0" + second;
    } else if (second < 60) {
      return "00:" + second;
    } else if (second < 3600) {
      int minute = second / 60;
      int secondRest = second - minute * 60;
      if (minute < 10) {
        if (secondRest < 10) {
          minuteString = "0" + minute;
          secondString = "0" + secondRest;
          return minuteString + ":" + secondString;
        } else {
          minuteString = "0" + minute;
          return minuteString + ":" + secondRest;
        }
      } else {
        if (secondRest < 10) {
          secondString = "0" + secondRest;
          return minute + ":" + secondString;
        } else {
          return minute + ":" + secondRest;
        }
      }
    } else {
      int hour = second / 3600;
      int minuteRest = second - hour * 3600;
      int minute = minuteRest / 60;
      int secondRest = minuteRest - minute * 60;
      if (hour < 10) {
        if (minute < 10) {
          if (secondRest < 10) {
            return "0" + hour + ":0" + minute + ":0" + secondRest;
          } else {
            return "0" + hour + ":0" + minute + ":" + secondRest;
          }
        } else {
          if (secondRest < 10) {
            return "0" + hour + ":" + minute + ":0" + secondRest;
          } else {
            return "0" + hour + ":" + minute + ":" + secondRest;
          }
        }
      } else {
        if (minute < 10) {
          if (secondRest < 10) {
            return hour + ":0" + minute + ":0" + secondRest;
          } else {
            return hour + ":0" + minute + ":" + secondRest;
          }
        } else {
          if (secondRest < 10) {
            return hour + ":" + minute + ":0" + secondRest;
          } else {
            return hour + ":" + minute + ":" + secondRest;
          }
        }
      }
    }
  }

  /**
   * The toast is shown before the clip is set.
   */
  public void copyToClipboard(String label, String text) {
    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    ClipboardManager clipboard = (ClipboardManager) this.getSystemService(
        Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText(label, text);
    clipboard.setPrimaryClip(clip);
  }
}
