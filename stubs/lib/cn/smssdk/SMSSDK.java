// Stand-in for cn.smssdk.SMSSDK of MobSMS (not served by any registry). No SMS leaves this machine: the
// code is written to the log instead, and lastCode(phone) reads it the way a user reads the SMS.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 短信验证码。getVerificationCode 为一个手机号生成一个 4 到 6 位的随机数字验证码并记住它（取代这个号码之前的
 * 验证码），因为本机不发短信，验证码写到日志（android.util.Log 和 System.out）；submitVerificationCode
 * 核对提交的验证码。两者的结果都在后台线程回调给所有已注册的 {@link EventHandler}。
 * <p>
 * 验证码在换发新码之前一直有效，核对成功后仍可再次核对（调用方在用户未勾选协议时会让用户再提交一次）。
 */
public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
    /** 手机号 -> 验证码 */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SMSSDK");
            thread.setDaemon(true);
            return thread;
        }
    });

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    /** 是否允许为读取通讯录申请权限。这里不读通讯录，什么也不做。 */
    public static void setAskPermisionOnReadContact(boolean ask) {
    }

    /**
     * 为 country 区的 phone 生成新验证码（调用返回时已生成并写到日志），结果回调 EVENT_GET_VERIFICATION_CODE
     */
    public static void getVerificationCode(String country, String phone) {
        int digits = 4 + RANDOM.nextInt(3);
        StringBuilder code = new StringBuilder(digits);
        for (int i = 0; i < digits; i++) {
            code.append((char) ('0' + RANDOM.nextInt(10)));
        }
        CODES.put(phone, code.toString());
        String sms = "verification code for +" + country + " " + phone + ": " + code;
        Log.i(TAG, sms);
        System.out.println(TAG + ": " + sms);
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, result(country, phone));
    }

    /** 核对 country 区 phone 的验证码 code，结果回调 EVENT_SUBMIT_VERIFICATION_CODE */
    public static void submitVerificationCode(String country, String phone, String code) {
        // The stored code is looked up by phone alone, so the country only reaches the messages,
        // and a code asked for under one country code also passes for the same number under
        // another. MobSMS instead has its server check each submission.
        String sent = CODES.get(phone);
        if (sent == null) {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new IllegalStateException("no verification code was sent to +" + country + " " + phone));
        } else if (!sent.equals(code)) {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new IllegalArgumentException("wrong verification code for +" + country + " " + phone));
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, result(country, phone));
        }
    }

    /**
     * 最近一次发给 phone 的验证码（即用户会在短信里读到的那个）；还没有发过时为 null。
     * 供运行和测试读取，真正的 SDK 没有这个方法。
     */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    private static HashMap<String, Object> result(String country, String phone) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        return data;
    }

    /** 在后台线程把结果依次交给各个已注册的 handler（按调用顺序） */
    private static void answer(final int event, final int result, final Object data) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : HANDLERS) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
