/*
 * Holds string keys naming panel actions for download status and progress, video progress, pause
 * and resume, and voice changes.
 */
package com.briverex.quchuangmiao.sdk.ad.natives;

public class PanelAction {
    public static String DOWNLOAD_STATUS = "download_status";
    public static String DOWNLOAD_PROGRESS = "download_progress";
    public static String VIDEO_PROGRESS = "video_progress";
    public static String VIDEO_PAUSE = "video_pause";
    public static String VIDEO_RESUME = "video_resume";
    public static String VOICE_CHANGE = "voice_change";
}
