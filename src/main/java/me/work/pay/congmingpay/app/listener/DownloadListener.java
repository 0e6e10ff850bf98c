/*
 * Callbacks for download start, progress, completion with a file path, and failure.
 */
package me.work.pay.congmingpay.app.listener;

public interface DownloadListener {
    /**
     * 开始下载
     */
    void onStart();

    /**
     * 下载进度
     */
    void onProgress(int progress);

    /**
     * 下载完成
     */
    void onFinish(String path);

    void onFailure();
}
