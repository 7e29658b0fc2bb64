/*
 * Reads meeting invitations from calendar attachments. parse decodes a body part's bytes as Base64
 * text, builds an iCalendar model with ical4j, and copies VEVENT fields into an IcsInfo of raw
 * strings. The all-day flag and alarm triggers are only printed, not stored. hasIcsAttachment and
 * isIcsAttachment detect text/calendar parts by exact content type. IcsInfo formats its stored
 * times through getDateTime.
 */
package com.drarezo.mail.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.drarezo.mail.mailstore.AttachmentViewInfo;
import com.drarezo.mail.mailstore.BinaryMemoryBody;
import com.drarezo.mail.mailstore.IAttachment;
import com.drarezo.mail.mailstore.LocalBodyPart;
import com.drarezo.util.AlgorithmUtils;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fortuna.ical4j.data.CalendarBuilder;
import net.fortuna.ical4j.data.ParserException;
import net.fortuna.ical4j.model.Calendar;
import net.fortuna.ical4j.model.ComponentList;
import net.fortuna.ical4j.model.Parameter;
import net.fortuna.ical4j.model.ParameterList;
import net.fortuna.ical4j.model.component.VAlarm;
import net.fortuna.ical4j.model.component.VEvent;

public class IcsHelper {
    private static final String MIMETYPE_ICS = "text/calendar";
    private static final String EVENT = "VEVENT";
    private static final String DTSTART = "DTSTART";
    private static final String PARTSTAT = "PARTSTAT";
    private static final String ATTENDEE = "ATTENDEE";
    private static final String RRULE = "RRULE";

    public static IcsInfo parse(LocalBodyPart part) throws IOException, ParserException {
        IcsInfo icsInfo = new IcsInfo();

        CalendarBuilder calendarBuilder;
        calendarBuilder = new CalendarBuilder();
        // The cast assumes the part's body is held in memory; the stored bytes are read as Base64
        // text, decoded, and decoded again into a String with the platform charset before parsing.
        BinaryMemoryBody body = (BinaryMemoryBody) part.getBody();
        String icsString = new String(body.getData());
        byte[] bytes = AlgorithmUtils.Base64.decode(icsString);
        String icsBase64 = new String(bytes);
        StringReader sin = new StringReader(icsBase64);
        Calendar calendar = calendarBuilder.build(sin);
        List<VEvent> vEvents = calendar.getComponents(EVENT);

        // Each event writes to the same IcsInfo, so the last VEVENT's values win. Fields a later
        // event lacks keep values from an earlier one.
        for (VEvent event : vEvents) {
            icsInfo.startDate = event.getStartDate().getValue();//开始时间
            icsInfo.endDate = event.getEndDate().getValue();//结束时间
            //是否全天
            if (event.getProperty(DTSTART) != null) {
                ParameterList parameterList = event.getProperty(DTSTART).getParameters();
                Parameter parameter = parameterList.getParameter("VALUE");
                if (parameter != null) {
                    // A VALUE parameter on DTSTART marks the all-day case, but it is only printed.
                    String allDay = parameter.getValue();
                    System.out.println(allDay);
                }
            }
            // SUMMARY and the optional fields below are guarded.
            if (event.getSummary() != null) {
                icsInfo.summary = event.getSummary().getValue();//会议主题
            }
            //会议地点
            if (event.getLocation() != null) {
                icsInfo.location = event.getLocation().getValue();
            }
            if (event.getDescription() != null) {
                icsInfo.description = event.getDescription().getValue();
            }
            //会议创建时间
            if (event.getCreated() != null) {
                icsInfo.created = event.getCreated().getValue();
            }
            //会议修改时间
            if (event.getLastModified() != null) {
                icsInfo.modified = event.getLastModified().getValue();
            }
            //重复周期
            if (event.getProperty(RRULE) != null) {
                icsInfo.property = event.getProperty(RRULE).getValue();
            }

            ComponentList alarmComponents = event.getAlarms();
            for (VAlarm alarm : (List<VAlarm>) alarmComponents) {
                if (alarm.getTrigger() == null || alarm.getTrigger().getDuration() == null) {
                    continue;
                }
                Pattern pattern = Pattern.compile("[^0-9]");
                String trigger = alarm.getTrigger().getValue();//会议提醒时间（多久前）
                Matcher matcher = pattern.matcher(trigger);
                // Stripping every non-digit turns a trigger such as -PT15M into 15 with suffix M,
                // meaning minutes. A compound one such as -P1DT2H becomes 12 with suffix H.
                trigger = matcher.replaceAll("").trim();
                int triggerMin = Integer.valueOf(trigger);
                if (alarm.getTrigger().getValue().endsWith("W")) {
                    //w 周
                    System.out.println("提前多久：" + triggerMin + "周");
                } else if (alarm.getTrigger().getValue().endsWith("D")) {
                    //d 天
                    System.out.println("提前多久：" + triggerMin + "天");
                } else if (alarm.getTrigger().getValue().endsWith("H")) {
                    //h 小时
                    System.out.println("提前多久：" + triggerMin + "小时");
                } else if (alarm.getTrigger().getValue().endsWith("M")) {
                    //m 分钟
                    System.out.println("提前多久：" + triggerMin + "分钟");
                } else if (alarm.getTrigger().getValue().endsWith("S")) {
                    //s 秒
                    System.out.println("提前多久：" + triggerMin + "秒");
                }
            }

            //参会者
            if (event.getProperty(ATTENDEE) != null) {
                ParameterList parameterList = event.getProperty(ATTENDEE).getParameters();
                //参会者
                if (event.getProperty(ATTENDEE) != null) {
                    // Only the first ATTENDEE property is read, and the value after its first
                    // colon is kept. For a mailto value, that is the address.
                    String attendee = event.getProperty(ATTENDEE).getValue().split(":")[1];
                    icsInfo.attendee = attendee;
                }
                if (parameterList.getParameter(PARTSTAT) != null) {
                    String partstat = parameterList.getParameter(PARTSTAT).getValue();//参会者状态 例如需要参会，已报名等
                    icsInfo.partstat = partstat;
                }
            }
        }

        return icsInfo;
    }


    /**
     * 是否是ics 会议
     */
    public static boolean hasIcsAttachment(List<AttachmentViewInfo> attachments) {
        // Stops at the first calendar attachment; a null or empty list gives false.
        boolean hasIcsAttachments = false;
        if (attachments != null && !attachments.isEmpty()) {
            for (AttachmentViewInfo attachment : attachments) {
                if (isIcsAttachment(attachment)) {
                    hasIcsAttachments = true;
                    break;
                }
            }
        }
        return hasIcsAttachments;
    }

    public static boolean isIcsAttachment(IAttachment attachment) {
        // The compare is exact and case-sensitive, so a content type with parameters appended does
        // not match.
        return attachment != null && TextUtils.equals(attachment.getContentType(), MIMETYPE_ICS);
    }

    /**
     * 转换时间
     */
    @SuppressLint("SimpleDateFormat")
    private static Date getDateTime(String date) {
        Date result = null;
        try {
            // Expects iCalendar basic form: eight date digits, a T at index 8, then six time
            // digits, with an optional Z meaning UTC; otherwise the default zone applies.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            if (date.endsWith("Z")) {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            // Dropping the T joins the fourteen digits. A date-only value of eight characters
            // makes substring throw.
            String dateTime = date.substring(0, 8) + date.substring(9, 15);
            result = simpleDateFormat.parse(dateTime);
        } catch (Exception e) {
            // Any failure, including a null input, which throws inside the try, yields the current
            // time instead of an error.
            result = new Date();
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Holds the raw property strings of the last parsed event. The format methods turn the time
     * fields into display text through getDateTime.
     */
    public static class IcsInfo {
        public String startDate;//开始时间
        public String endDate;//结束时间
        public String summary;//主题
        public String location;//会议中心
        public String description;//描述
        public String created;//会议创建时间
        public String modified;//会议更新时间
        public String property;//重复周期
        public String attendee;//参会者
        public String partstat; //参会人员状态 例如需要参会，已报名等

        @SuppressLint("SimpleDateFormat")
        public String formatStart() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            return dateFormat.format(getDateTime(startDate));
        }

        @SuppressLint("SimpleDateFormat")
        public String formatEnd() {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            return dateFormat.format(getDateTime(endDate));
        }

        @SuppressLint("SimpleDateFormat")
        public String formatCreated() {
            // Formats year, month and day with Chinese unit characters, followed by the weekday
            // name in the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 E");
            return dateFormat.format(getDateTime(created));
        }
    }

}
