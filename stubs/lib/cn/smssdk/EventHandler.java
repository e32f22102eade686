// Stand-in for cn.smssdk.EventHandler of MobSMS (not served by any registry).
package cn.smssdk;

/**
 * {@link SMSSDK} 事件的回调。在后台线程调用，要改界面须自行转到主线程。
 */
public abstract class EventHandler {

    /**
     * @param event  {@link SMSSDK#EVENT_GET_VERIFICATION_CODE} 或 {@link SMSSDK#EVENT_SUBMIT_VERIFICATION_CODE}
     * @param result {@link SMSSDK#RESULT_COMPLETE} 或 {@link SMSSDK#RESULT_ERROR}
     * @param data   成功时为包含 "country" 和 "phone" 的 HashMap；失败时为说明原因的 Throwable
     */
    public abstract void afterEvent(int event, int result, Object data);
}
