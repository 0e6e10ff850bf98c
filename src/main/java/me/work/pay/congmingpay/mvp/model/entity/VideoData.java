/*
 * Pairs an int video_count with a list of LeasonData. Nothing here keeps the count equal to the
 * list's size, so the two can differ unless the code that fills them keeps them in step.
 */
package me.work.pay.congmingpay.mvp.model.entity;

import java.util.List;

public class VideoData {

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public List<LeasonData> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<LeasonData> video_list) {
        this.video_list = video_list;
    }

    public int video_count;
    public List<LeasonData> video_list;
}
