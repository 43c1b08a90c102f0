/*
 * Converts between yyyy-MM-dd strings, Date and Calendar values, and English weekday names.
 * Parsing and weekday formatting share two static SimpleDateFormat instances, while month-bound
 * strings are built from Calendar fields with zero padding.
 */
package com.belnolia.teacher.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{
    private static  SimpleDateFormat formatter_dash_ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The EEEE pattern with an English locale yields full weekday names such as Monday.
     */
    private static  SimpleDateFormat formatter_day_name = new SimpleDateFormat("EEEE", Locale.ENGLISH);

    public static Date toDate(String input, SimpleDateFormat sdf) throws ParseException
    {
        return sdf.parse(input);
    }

    public static Date toDate(String input) throws ParseException { return formatter_dash_ymd.parse(input); }

    public static String getDate(Calendar calendar)
    {
       return calendar.get(Calendar.YEAR)+
               "-"+
               String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1))+
               "-"+
               String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
    }


    public static String getFirstDate(Calendar calendar)
    {
        return calendar.get(Calendar.YEAR)+
                "-"+
                String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1))+
                "-01";
    }

    public static String getLastDate(Calendar calendar)
    {
        return calendar.get(Calendar.YEAR)+
                "-"+
                String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1))+
                "-"+
                String.format(Locale.ENGLISH, "%02d", calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static String getDayName(Calendar calendar)
    {
        return formatter_day_name.format(calendar.getTime());
    }

    public static String getDayName(String date) throws ParseException
    {
        // The string is parsed as yyyy-MM-dd first, so other layouts raise ParseException.
        return formatter_day_name.format(toDate(date));
    }



}
