package me.work.pay.congmingpay.mvp.model.entity;

/**
 * @Description: 任务中心的任务 (user.taskList)
 */
public class TaskListBean {

    private String task;
    private String score;
    /**
     * 0 = not done yet.
     */
    private int is_ok;
    /**
     * 0 for tasks that are not about a school.
     */
    private int school_id;

    public String getTask() {
        return task;
    }

    public String getScore() {
        return score;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public int getSchool_id() {
        return school_id;
    }
}
