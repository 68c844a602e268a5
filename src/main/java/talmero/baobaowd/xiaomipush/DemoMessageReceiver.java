/*
 * Receives the push service's callbacks along two paths. onCommandResult matches the command name
 * and its arguments, keeps the latest registration id, alias, topic or accept-time window in
 * instance fields, and writes status flags back to the stored rows through RegisterPushHelper for
 * alias and topic results. After an unregister result, it empties the whole table once the
 * unregister-failed query comes back empty. onReceiveMessage unpacks the message content (Base64,
 * then decompression, then JSON) and passes selected message types on to ReceiveHelper.
 */
package talmero.baobaowd.xiaomipush;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.d;

import talmero.baobaowd.data.XiaoMiPushData;
import talmero.baobaowd.gson.GsonHelper;
import talmero.baobaowd.help.LogFile;
import talmero.baobaowd.util.Base64;
import talmero.baobaowd.util.DateHelper;
import talmero.baobaowd.util.ZipUtil;
import talmero.shop.service.MyMessage;
import talmero.shop.service.ReceiveHelper;

import java.util.Date;
import java.util.List;

/**
 * 小米推送接收器：处理命令结果（别名、话题的设置与注销）和收到的消息。
 */
public class DemoMessageReceiver extends PushMessageReceiver {
    public static final String TAG = "talmero.baobaowd";
    /**
     * Values copied from the latest command results; each is overwritten by the next matching
     * result of its kind.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;

    /**
     * Start and end of the accept-time window, filled only when that result carries exactly two
     * arguments.
     */
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null argument list skips every branch, so no field and no stored row changes.
        if (arguments != null) {
            if ("register".equals(command)) {
                if (arguments.size() == 1) {
                    mRegId = arguments.get(0);
                }
            } else if ("set-alias".equals(command)) {
                if (arguments.size() == 1) {
                    mAlias = arguments.get(0);
                    if (mAlias != null) {
                        // The alias names a row stored by registerAliasAndTopics; setting its
                        // status to 2 makes later setAliasAndTopics passes skip it, so a confirmed
                        // alias is not sent again.
                        XiaoMiPushData data = RegisterPushHelper.getPushDataByName(
                                context, mAlias);
                        if (data != null) {
                            data.setStatus(2);
                        }
                        RegisterPushHelper.updateXiaoMiPushData(context, data);
                        System.out.println("COMMAND_SET_ALIAS==true" + mAlias);
                    }
                }
            } else if ("unset-alias".equals(command)) {
                mAlias = arguments.get(0);
                if (mAlias != null) {
                    XiaoMiPushData data = RegisterPushHelper.getPushDataByName(
                            context, mAlias);
                    if (data != null) {
                        // Unregister status 2 makes unSetAliasAndTopics skip this row on later
                        // passes.
                        data.setUnStatus(2);
                    }
                    RegisterPushHelper.updateXiaoMiPushData(context, data);
                    // When the unregister-failed query returns null or an empty list, the table is
                    // emptied, so the next registerAliasAndTopics call builds fresh rows for the
                    // signed-in user.
                    List<XiaoMiPushData> datas = RegisterPushHelper
                            .getUnRegisterFailedPushDataList(context);
                    if (datas == null || datas.size() == 0) {
                        RegisterPushHelper.deleteAll(context);
                    }
                    System.out.println("COMMAND_UNSET_ALIAS==true" + mAlias);
                }
            } else if (d.a_3
                    .equals(command)) {
                if (arguments.size() == 1) {
                    mTopic = arguments.get(0);
                    if (mTopic != null) {
                        XiaoMiPushData data = RegisterPushHelper.getPushDataByName(
                                context, mTopic);
                        if (data != null) {
                            data.setStatus(2);
                        }
                        RegisterPushHelper.updateXiaoMiPushData(context, data);
                        System.out
                                .println("COMMAND_SUBSCRIBE_TOPIC==true"
                                        + mTopic);

                    }
                }
            } else if (d.b.equals(command)) {
                mTopic = arguments.get(0);
                if (mTopic != null) {
                    XiaoMiPushData data = RegisterPushHelper.getPushDataByName(
                            context, mTopic);
                    if (data != null) {
                        data.setUnStatus(2);
                    }
                    RegisterPushHelper.updateXiaoMiPushData(context, data);
                    List<XiaoMiPushData> datas = RegisterPushHelper
                            .getUnRegisterFailedPushDataList(context);
                    if (datas == null || datas.size() == 0) {
                        RegisterPushHelper.deleteAll(context);
                    }
                    System.out
                            .println("COMMAND_UNSUBSCRIBE_TOPIC==true"
                                    + mTopic);
                }
            } else if ("accept-time".equals(command)) {
                if (arguments.size() == 2) {
                    mStartTime = arguments.get(0);
                    mEndTime = arguments.get(1);
                }
            }
        }
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        Log.v(TAG, "onReceiveMessage is called. " + message.toString());
        // Content is read as Base64 text of compressed data; a failure in decoding, decompression
        // or JSON parsing lands in the catch below and is only logged.
        String msgs = message.getContent();
        System.out.println("msg.toXML()==" + message.toString());
        try {
            String bodyXml = ZipUtil
                    .uncompress(Base64.decode(msgs));
            LogFile.SaveLog(bodyXml);
            MyMessage info = GsonHelper.gsonToObj(bodyXml,
                    MyMessage.class);
            DateHelper.getTextByDate(new Date(info.getTimestamp()), "yyyy-MM-dd HH:mm");
            System.out.println("bodyXml==" + bodyXml);
            LogFile.SaveLog("bodyXml==" + bodyXml);
            // Only these twelve type codes reach ReceiveHelper; a message of any other type is
            // parsed and logged but goes no further. The content object is passed in its
            // toString() form, together with the type.
            if (info.getMessageType() == 120
                    || info.getMessageType() == 121
                    || info.getMessageType() == 122
                    || info.getMessageType() == 123
                    || info.getMessageType() == 20
                    || info.getMessageType() == 124
                    || info.getMessageType() == 22
                    || info.getMessageType() == 125
                    || info.getMessageType() == 21
                    || info.getMessageType() == 126
                    || info.getMessageType() == 23
                    || info.getMessageType() == 105) {
                ReceiveHelper.receiveNewestToastType(context, info
                        .getContentObject().toString(), info.getMessageType());
            }
        } catch (Exception e) {
            LogFile.SaveExceptionLog(e);
        }
    }
}
