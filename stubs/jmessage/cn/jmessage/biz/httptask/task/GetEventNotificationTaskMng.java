// Stand-in for JMessage's GetEventNotificationTaskMng (cn.jmessage.biz.httptask.task), not served by Maven Central: the app names EventEntity as an event type only.
package cn.jmessage.biz.httptask.task;

public class GetEventNotificationTaskMng {

    /** Group event notices; the in-memory IM cloud has no groups, so none is ever posted. */
    public static class EventEntity {
    }
}
