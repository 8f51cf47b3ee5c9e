/*
 * Static helpers that parse, reformat and compare date and time strings, mostly moving between the
 * yyyy-MM-dd and yyyy-MM-dd HH:mm:ss text used elsewhere and English display forms such as "EEE,
 * MMM d, yyyy" or "h:mma". Most converters parse with one pattern and format with another, and
 * many return an empty string, 0, false or null instead of throwing when parsing fails. The
 * formatters in the public static fields and the Calendar in calendar are single instances used by
 * every caller. getNights builds on getDuration, which steps dates through modify, and
 * getDurationFormat hands its split pieces to singularFormat.
 */
package com.galvalix.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DurationFormatUtils;

public class DateUtils {
    /**
     * Full timestamp pattern, parsed by toAmericanDateUtils, dateDeleteHour and
     * getDurationTimeWithSecond and written by formatDateSdf2.
     */
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    /**
     * Matches the output of toAmericanDateUtilsNoHour, so toAmericanDateUtilsNoHourRestore can
     * parse that text back.
     */
    public static SimpleDateFormat sdf4 = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.ENGLISH);
    public static SimpleDateFormat sdf5 = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);
    /**
     * sdf6 is the 24-hour "HH:mm" form and sdf7 the 12-hour form with the AM/PM marker glued to
     * the minutes, e.g. "2:05PM"; the converters below translate between the two.
     */
    public static SimpleDateFormat sdf6 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat sdf9 = new SimpleDateFormat("HH", Locale.ENGLISH);
    public static SimpleDateFormat sdf7 = new SimpleDateFormat("h:mma", Locale.ENGLISH);
    /**
     * Day of month plus time, so CompareTime can order times that cross midnight, e.g. "1 23:00"
     * before "2 01:00".
     */
    public static SimpleDateFormat sdf8 = new SimpleDateFormat("d HH:mm", Locale.ENGLISH);
    public static SimpleDateFormat sdf10 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    public static SimpleDateFormat sdf11 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.ENGLISH);
    public static SimpleDateFormat sdf12 = new SimpleDateFormat("MMdd", Locale.ENGLISH);
    public static SimpleDateFormat SDF_HOUR_MINUTE_A = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
    /**
     * Used only by modify, which resets it with setTime on every call before adding, so no earlier
     * value carries into a result.
     */
    private static final Calendar calendar = Calendar.getInstance();

    public static String getWeekDayName(String strDate) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the index weekday -
        // 1: a Monday gives 2 and "Mon".
        String[] weekNames = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        int weekday = getWeekDay(strDate);
        return weekNames[weekday - 1];
    }
    public static int getWeekDay(String strDate) {
        return parseDateTime(strDate).get(Calendar.DAY_OF_WEEK);
    }
    /**
     * Reads fixed character positions instead of a pattern: year from 0-3, month 5-6, day 8-9,
     * and, only when the text is longer than 12 characters, hour 11-12, minute 14-15 and second
     * 17-18. Separators are never checked, so the input needs at least 10 characters, or 19 when a
     * time is present.
     */
    public static Calendar parseDateTime(String baseDate) {
        Calendar date = new GregorianCalendar();
        int year = 0, month = 0, day = 0, hour = 0, minute = 0, second = 0;
        year = Integer.parseInt(baseDate.substring(0, 4)); // 2015
        month = Integer.parseInt(baseDate.substring(5, 7)); // 06
        day = Integer.parseInt(baseDate.substring(8, 10)); // 18

        if (baseDate.length() > 12) {
            hour = Integer.parseInt(baseDate.substring(11, 13));     // 11
            minute = Integer.parseInt(baseDate.substring(14, 16));  // 05
            second = Integer.parseInt(baseDate.substring(17, 19));  // 02
        }
        // Calendar months are zero-based, so "06" becomes 5, which is June.
        date.set( year, month-1, day, hour, minute, second );
        return date;
    }

    /**
     * 获取当前时间yyyy-MM-dd字符串
     *
     * @return
     */
    public static String getCurrentDateString() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date());// new Date()为获取当前系统时间
    }

    /**
     * Returns the current hour of the 12-hour clock (Calendar.HOUR, 0-11) plus minutes as a
     * fraction of an hour, rounded half-even to four decimals: 2:20 gives 2 + 0.3333… = 2.3333,
     * 3:45 gives 3.75.
     */
    public static Double getTime() {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);

            int h = calendar.get(Calendar.HOUR);            //获取时
            double m = calendar.get(Calendar.MINUTE) / 60.0; //获取分
            Double time = (double) h + m;
            BigDecimal b = new BigDecimal(time);
            double f1 = b.setScale(4, BigDecimal.ROUND_HALF_EVEN).doubleValue();
            return f1;
        } catch (Exception e) {
            return 0.0;
        }
    }
    /**
     * 根据当前日期，递增变量值。
     *
     * @param dateType
     *            设定递增变量类型编号。
     * @param increment
     *            递增的变量值。
     * @return 返回指定递增值后的时间。
     */
    public static Date modify(Date date, int dateType, int increment) {
        // A null date means the step is taken from the current time.
        if(date != null){
            calendar.setTime(date);
        }else{
            calendar.setTime(new Date());
        }

        // Calendar.add carries into larger fields, so adding one DAY_OF_MONTH to the last day of a
        // month lands on the first of the next.
        calendar.add(dateType, increment);
        return calendar.getTime();
    }

    /**
     * 获取历次日期的区间集合
     *
     * @param begin
     *            开始日期
     * @param end
     *            结束日期
     * @param dateType
     *            区间的时间类型
     * @param increment
     *            区间递增值
     * @param closure
     *            区间是否闭包，若为true则返回收尾日期，否则为真包
     * @return
     */
    public static List<Date> getDuration(Date begin, Date end, int dateType,
                                         int increment, boolean closure) {
        List<Date> list = new ArrayList<Date>();
        // Returns an empty list when either end is null or begin is not strictly before end, so
        // equal dates yield no entries.
        if(begin == null || end == null || !begin.before(end)){
            return list;
        }

        // With closure the list starts at begin and keeps every step not after end; without it
        // begin is skipped and stepping stops at the first date not before end, which is still
        // added and may pass end. Days 1 to 4 with step 2 give [1, 3] with closure and [3, 5]
        // without.
        if (closure) {
            do {
                list.add(begin);
                begin = modify(begin, dateType, increment);
            } while (!begin.after(end));
        } else {
            do {
                begin = modify(begin, dateType, increment);
                list.add(begin);
            } while (begin.before(end));
        }
        return list;
    }

    /**
     * 获得天数
     *
     * @param start
     *            开始日期
     * @param end
     *            结束日期
     * @return
     */
    public static int getNights(String start, String end) {
        String beginDate = start;
        String[] st = beginDate.split(" ");
        String endDate = end;
        String[] enSt = endDate.split(" ");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = null;
        Date end1 = null;
        try {
            begin = df.parse(st[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            end1 = df.parse(enSt[0]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<Date> list = getDuration(begin, end1, Calendar.DAY_OF_MONTH, 1,
                true);

        return list != null ? list.size() - 1 : 1;
    }

    // 日期转成美国人格式
    public static String formateDateToUs(String time, boolean IsHaveTime) {
        if (time == null || time.equals("")) {
            return "";
        } else {
            Date date = null;
            try {

                String format = IsHaveTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
                SimpleDateFormat formatter = new SimpleDateFormat(format,  Locale.US);
                date = formatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

            String pattern = IsHaveTime ? "EEE, MMM d, yyyy, h:mm a" : "EEE, MMM d, yyyy";
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
            return formatter.format(date);
        }
    }

    /**
     *
     *
     * @param time

     * @param IsHaveTime
     *            是否有时刻
     * @return
     */
    public static String formateUsToDate(String time, boolean IsHaveTime) {
        if (time == null || time.equals("")) {
            return "";
        } else {
            Date date = null;
            try {

                String pattern = IsHaveTime ? "EEE, MMM d, yyyy, h:mm a" : "EEE, MMM d, yyyy";
                SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
                date = formatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            String format = IsHaveTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
            SimpleDateFormat df = new SimpleDateFormat(format, Locale.US);
            return df.format(date);
        }
    }

    /**
     * 24小时转12小时
     *

     * @return
     */
    public static String format24To12(String time) {
        if (time == null || time.equals("")) {
            return "";
        }
        Date date;
        try {
            date = sdf6.parse(time);
        } catch (ParseException e) {
            return "";
        }
        return sdf7.format(date).toLowerCase();
    }

    /**
     * 12小时转24小时
     *

     * @return
     */
    public static String format12To24(String time) {
        if(TextUtils.isEmpty(time)){
            return "";
        }
        Date date;
        try {
            date = sdf7.parse(time);
        } catch (ParseException e) {
            return "";
        }
        return sdf6.format(date).toLowerCase();
    }
    /**
     * 12小时转24小时
     *
     * * @return
     */
    public static Integer format12To24IntHour(String time,boolean isMax) {
        if(TextUtils.isEmpty(time)){
            return 0 ;
        }
        Date date;
        try {
            date = sdf7.parse(time);
        } catch (ParseException e) {
            return 0;
        }
        // Minutes are taken from the second field of the sdf6 text, while the hour itself comes
        // from sdf9.
        boolean i = Integer.valueOf(sdf6.format(date).split(":")[1])>0 ;
        return i ? isMax ? Integer.valueOf(sdf9.format(date))+1 : Integer.valueOf(sdf9.format(date))
                : Integer.valueOf(sdf9.format(date));
    }
    /**
     * 秒转化成小时
     *
     * * @return
     */
    public static Double format12To24IntHourWithNumber(int time,boolean isMax,boolean isReal) {
        if(time == 0){
            return 0.0;
        }
        if(isReal){
            return time/3600.0 ;
        }else {
            double f = time/3600.0;

            // Both operands go through Double.toString into BigDecimal so the subtraction works on
            // decimal digits, leaving e.g. exactly 0.75 for 6300 seconds (1.75 - 1).
            double i = new BigDecimal(Double.toString(f)).subtract(new BigDecimal(Double.toString(time/3600))).doubleValue();
            // With isMax a fraction above 0.5 goes to the next whole hour and anything else to
            // whole + 0.5; without it, above 0.5 gives whole + 0.5 and anything else the whole
            // hour. 6300 s gives 2.0 or 1.5, 5400 s gives 1.5 or 1.0, 7200 s gives 2.5 or 2.0.
            return isMax ? i>0.5 ? time/3600+1.0 : (time/3600)+0.5
                    : i>0.5 ? (time/3600)+0.5 : time/3600;
        }
    }

    /**
     * 比较时间大小
     *
     * @param tempStr  结束时间
     * @param preStr   开始时间
     * @return true    tempStr 早于 preStr
     */
    public static boolean CompareTime(String tempStr,String preStr){
        Date temp = null;
        Date pre = null;

        try {
            temp = sdf8.parse(tempStr);
            pre = sdf8.parse(preStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // Strictly earlier only: equal times return false, as does a parse failure of either
        // string.
        return temp.before(pre);
    }
    /**
     * Same test as CompareTime on plain "HH:mm" text, so both times fall on the same day.
     */
    public static boolean CompareTime24(String tempStr,String preStr){
        Date temp = null;
        Date pre = null;

        try {
            temp = sdf6.parse(tempStr);
            pre = sdf6.parse(preStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return temp.before(pre);
    }

    // 日期yyyy-MM-dd
    public static String formatDateTwo(String time) {
        if (time == null || time.equals("")) {
            return "";
        } else {
            Date date = null;
            try {
                date = sdf3.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            return sdf3.format(date);
        }
    }

    // 自下而上显示
    public static String formatDateButtomup(String time) {
        if (time == null || time.equals("")) {
            return "";
        } else {
            Date date = null;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                date = formatter.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            SimpleDateFormat formatter1 = new SimpleDateFormat("MM/yyyy", Locale.US);
            return formatter1.format(date);
        }

    }

    // 转成date对象
    public static Date getNormalDate(String time) {

        // Stays null when parsing fails, so callers receive null rather than an exception.
        Date date = null;
        try {
            date = sdf3.parse(time);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return date;
    }

    // 日期转换成yyyy-MM-dd字符串
    public static String getNormalStringDate(Date time) {

        return sdf3.format(time);
    }

    /**
     * 是否过了最后时间
     * @param departureTime 来的时间点
     * @param endBusTime 乘车当天的 截至时间
     * @return
     */
    public static boolean isLastTime(String departureTime, String endBusTime){

        Date departureDate = null ;
        Date endBusDate = null ;
        try {
            endBusDate = SDF_HOUR_MINUTE_A.parse(endBusTime);
            departureDate = SDF_HOUR_MINUTE_A.parse(departureTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        long c = endBusDate.getTime() - departureDate.getTime() ;
        return c > 0 ;
    }



    /**
     * 美国格式
     *
     * @param time
     * @return
     */
    public static String toAmericanDateUtils(String time) {
        Date date = null;
        try {
            date = sdf2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "EEE, MMM d, yyyy,h:mm a", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * Any exception from formatting yields "".
     */
    public static String formatDateSdf2(Date date)  {
        try {
            return sdf2.format(date);
        }catch (Exception e){
            return "";
        }

    }

    /**
     * 美国格式
     *
     * @param time
     * @return
     */
    public static String toAmericanDateUtilsNoHour(String time) {
        Date date = null;
        try {
            date = sdf3.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "EEE, MMM d, yyyy", Locale.ENGLISH);
        return formatter.format(date);
    }
    /**
     * 美国格式
     *
     */
    public static String toAmericanDateUtilsNoHourNoWeek(Date date) {
        try {
            return sdf5.format(date);
        }catch (Exception e){
            return "";
        }

    }

    /**
     * 日期yyyy-MM-dd转为 MMM d
     *
     * @param time
     * @return
     */
    public static String toMMMD(String time) {
        Date date = null;
        try {
            date = sdf3.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "MMM d", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * 美国格式 还原，不要周丶几
     *
     * @param time
     * @return
     */
    public static String toAmericanDateUtilsNoHourRestore(String time) {
        Date date = null;
        try {
            date = sdf4.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return sdf3.format(date);
    }

    public static String stitchingDateAndTime( String date ,String time){
        // Keeps the date part before the first space and appends time plus ":00" to build sdf2
        // text, so time must be "HH:mm" for the parse inside toAmericanDateUtils to succeed.
        return toAmericanDateUtils( date.split(" ")[0]+" "+time+":00");
    }

    /**
     * Takes the same input as toAmericanDateUtils but drops the time from the output.
     */
    public static String dateDeleteHour(String time) {
        Date date = null;
        try {
            date = sdf2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "EEE, MMM d, yyyy", Locale.ENGLISH);
        return formatter.format(date);
    }

    /**
     * 时间戳转日期
     * @param time
     * @return
     */
    public static String timeToAmericanDateUtilsNoHour(String time){
        // The string is epoch milliseconds; it is formatted as yyyy-MM-dd in the default time zone
        // and then re-parsed by toAmericanDateUtilsNoHour.
        Date mDate = new Date(Long.parseLong(time));
        return toAmericanDateUtilsNoHour(sdf3.format(mDate));
    }

    /**
     * 计算两个时间间隔多少小时
     * @param time1
     *           开始时间点
     * @param time2
     *           结束时间点
     * @return
     */
    public static int getIntervalTiemHour(long time1,long time2){
        // Absolute difference in whole hours, truncated: 5,400,000 ms apart gives 1. The divisor
        // 1000*3600 is 3,600,000 and fits in an int.
        return (int) Math.abs((time1-time2)/( 1000*3600 ));
    }

    /**
     * 取得时间戳为time的时间距离当前时间间隔
     * @param timeTamp
     * @return
     */
    public static float getIntervalTimeHourWithNow(long timeTamp){
        long now = new Date().getTime();
        // The division is done on longs before widening to float, so the fraction is dropped: 1.5
        // hours ahead gives 1.0, and a timestamp 1.5 hours in the past gives -1.0.
        return (timeTamp - now)/( 1000*3600 );
    }

    /**
     * 取得正确的日期格式
     * @param time
     * @return
     */
    public static String getChineseDate(String time) {
        StringBuffer sb = new StringBuffer();
        // Expects at least two space-separated tokens, an English month abbreviation then the day,
        // e.g. "Jun 8" becomes "6月8日"; an unknown month leaves the month part empty and the day
        // token is copied as is.
        String[] times = time.split(" ");
        String month_str = "";
        if ("Jan".equals(times[0])) {
            month_str = "1月";
        } else if ("Feb".equals(times[0])) {
            month_str = "2月";
        } else if ("Mar".equals(times[0])) {
            month_str = "3月";
        } else if ("Apr".equals(times[0])) {
            month_str = "4月";
        } else if ("May".equals(times[0])) {
            month_str = "5月";
        } else if ("Jun".equals(times[0])) {
            month_str = "6月";
        } else if ("Jul".equals(times[0])) {
            month_str = "7月";
        } else if ("Aug".equals(times[0])) {
            month_str = "8月";
        } else if ("Sep".equals(times[0])) {
            month_str = "9月";
        } else if ("Oct".equals(times[0])) {
            month_str = "10月";
        } else if ("Nov".equals(times[0])) {
            month_str = "11月";
        } else if ("Dec".equals(times[0])) {
            month_str = "12月";
        }
        sb.append(month_str).append(times[1]).append("日");

        return sb.toString();
    }

    /**
     * Both arguments must be in the Timestamp.valueOf form "yyyy-mm-dd hh:mm:ss[.f…]"; the earlier
     * one is always used as the start, so argument order does not change the result.
     */
    public static String getDurationFormat( String startPeriod, String endPeriod ){

        Date arrivalTime = Timestamp.valueOf(endPeriod);
        Date departureTime = Timestamp.valueOf(startPeriod);
        String formatPeriod;
        if(arrivalTime.getTime() > departureTime.getTime()){

            // The pattern produces text like "1 d,3 h,5 m", which is split on commas into exactly
            // three pieces for singularFormat.
            formatPeriod = DurationFormatUtils.formatPeriod(departureTime.getTime(), arrivalTime.getTime(), "d' d,'H' h,'m' m'");
        }else{
            formatPeriod = DurationFormatUtils.formatPeriod(arrivalTime.getTime(),departureTime.getTime() , "d' d,'H' h,'m' m'");
        }

        String [] strArray = formatPeriod.split(",");

        // The checks run on the text before singularFormat blanks zero pieces: with zero days and
        // zero hours only the minute piece is returned, spaces kept ("5 m", or "" for a zero
        // duration); otherwise the non-empty pieces are joined and spaces removed, so 65 minutes
        // gives "1h5m" and 27h05m gives "1d3h5m".
        if(formatPeriod.charAt(0) == '0'){
            if(strArray[1].charAt(0) == '0'){
                singularFormat(strArray);
                return strArray[2];
            }else {
                singularFormat(strArray);
                String toatal = strArray[1]+strArray[2];
                if(toatal.endsWith(", ")){
                    toatal = toatal.substring(0,toatal.lastIndexOf(","));
                }
                return toatal.replaceAll(" ","");
            }
        }else {
            singularFormat(strArray);
            String toatal = strArray[0]+strArray[1]+strArray[2];
            if(toatal.endsWith(", ")){
                toatal = toatal.substring(0,toatal.lastIndexOf(","));
            }
            return toatal.replaceAll(" ","");
        }
    }

    /**
     * 返回目的地到达时间 秒
     * @return
     */
    public static int getDurationTimeWithSecond(String startTime,String departureTime,String day){
        if(TextUtils.isEmpty(departureTime)||TextUtils.isEmpty(startTime)){
            return 0;
        }
        Date startDate=null,departureDate=null;
        try {
            departureDate = sdf7.parse(departureTime);
            startDate = sdf7.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        String time1 = "2017-05-05 "+sdf10.format(departureDate);
        String time2;
        if (day!=null){
            if (day.equals("1")){
                time2 = "2017-05-06 "+sdf10.format(startDate);
            }else if (day.equals("2")){
                time2 = "2017-05-07 "+sdf10.format(startDate);
            }else {
                time2 = "2017-05-05 "+sdf10.format(startDate);
            }
        }else {
            time2 = "2017-05-05 "+sdf10.format(startDate);
        }
        long oneTime,twoTime;
        try {
            Date time_1 = sdf2.parse(time1);
            Date time_2 = sdf2.parse(time2);
            oneTime = time_1.getTime();
            twoTime = time_2.getTime();
            long diff = twoTime-oneTime;
            diff = diff/1000;

            return (int)diff;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //单复数转换
    private static void singularFormat( String [] strArray ){
        String [] temp1 = strArray[0].split(" ");
        String [] temp2 = strArray[1].split(" ");
        String [] temp3 = strArray[2].split(" ");;
        if(Integer.valueOf(temp1[0]) <=1 ){
            strArray[0] = strArray[0].replace("days","day");
        }
        if(Integer.valueOf(temp2[0]) <=1 ){
            strArray[1] = strArray[1].replace("hours","hour");
        }
        if(Integer.valueOf(temp3[0]) <=1 ){
            strArray[2] = strArray[2].replace("minutes","minute");
        }

        if(Integer.valueOf(temp1[0]) < 1 ){
            strArray[0] = "" ;
        }
        if(Integer.valueOf(temp2[0]) < 1 ){
            strArray[1] = "" ;
        }
        if(Integer.valueOf(temp3[0]) < 1 ){
            strArray[2] = "" ;
        }
    }
}
