package com.drabevia.sdk.mdsdk;

import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadInfo {
    private String url;
    private String title = "";
    private String path = "";
    private String fileName = "";
    private String appName = "";
    private double progress;
    private int status;
    private long timestamp;
    private CopyOnWriteArrayList<String> tags;
    private boolean finished;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(CopyOnWriteArrayList<String> tags) {
        this.tags = tags;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
