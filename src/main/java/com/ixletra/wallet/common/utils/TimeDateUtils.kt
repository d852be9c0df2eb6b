/*
 * Formats, parses and compares times with SimpleDateFormat and Calendar, using the patterns in
 * FormatType. dateByTimestamp formats a timestamp and parses it back, which cuts it down to the
 * pattern's precision. stringByTimestamp and birthday2Age build on that round trip, and
 * transformTime shifts an instant between zone offsets. Countdown and second-count formatters
 * produce padded clock strings, and year-distance logic turns birthdays into ages. Unless a zone
 * is given, the device's default time zone applies.
 */
package com.ixletra.wallet.common.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeDateUtils {
    enum class FormatType(val format: String) {
        TYPE_1("yyyy-MM-dd"),
        TYPE_2("yyyy-MM-dd HH:mm:ss"),
        TYPE_3("yyyy"),
        TYPE_4("HH:mm:ss"),
        TYPE_5("yyyy/MM/dd HH:mm:ss"),
        TYPE_6("yyyyMMddHHmmss"),
        TYPE_7("HH:mm dd/MM/yyyy"),
        TYPE_8("yyyy-MM-dd HH:mm"),
        TYPE_9("MM/dd HH:mm"),
        TYPE_10("MM/dd HH:mm"),
        TYPE_11("mm:ss"),
        TYPE_12("yyyy/MM/dd"),
        TYPE_13("MM/dd HH:mm:ss");
    }

    companion object {

        /**
         * A negative countDown is clamped to zero. With showHour, output is mm:ss when under an
         * hour and hh:mm:ss otherwise. Example: 3,725,000 ms gives hour 1, minute 2, second 5, so
         * "01:02:05". Without it, minutes are not capped at 59, and the same input gives "62:05".
         */
        fun timeLongToText2(countDown:Long, showHour:Boolean = false) : String {
            var ms = countDown
            if (ms < 0) ms = 0L
            var ds = ""
            return if (showHour){
                // 获取小时
                val hour = ms / (60 * 60 * 1000)
                // 获取分钟
                //	1s = 1000ms
                //	1m = 60s
                //	1h = 60m = 3600s = 3600*1000毫秒
                //需要转化成真实分钟数,再使用求余进行
                val minute = (ms - hour * 60 * 60 * 1000) / (60 * 1000)
                // 获取秒数
                val second = (ms - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000
                if (hour <= 0) {
                    if (minute <= 0) ds = "00"
                    else if (minute <= 9) ds = "0$minute"
                    else ds =minute.toString()

                    ds += ":"

                    if (second <= 0) ds += "00"
                    else if (second <= 9) ds += "0$second"
                    else ds += second.toString()
                } else {
                    if (hour <= 0) ds = "00"
                    else if (hour <= 9) ds = "0$hour"
                    else ds =hour.toString()
                    ds += ":"
                    if (minute <= 0) ds += "00"
                    else if (minute <= 9) ds += "0$minute"
                    else ds +=minute.toString()
                    ds += ":"
                    if (second <= 0) ds += "00"
                    else if (second <= 9) ds += "0$second"
                    else ds += second.toString()
                }
                ds
            }else{
                // 获取分钟
                val minute = ms / (60 * 1000)
                // 获取秒数
                val second = (ms - minute * 60 * 1000) / 1000

                // Minutes above 9 are printed in full, so this part can run past two digits.
                if (minute <= 0) {
                    ds = "00"
                } else if (minute <= 9) {
                    ds = "0$minute"
                }else{
                    ds = minute.toString()
                }
                ds += ":"
                if (second <= 0) {
                    ds += "00"
                } else if (second <= 9) {
                    ds += "0$second"
                }else{
                    ds += second.toString()
                }
                ds
            }
        }


        /**
         * 当前毫秒数
         */
        fun currentTimeMillis() = System.currentTimeMillis()

        /**
         * 获取当前的时间
         * @return 时间日期字符串
         */
        fun getCurrentDateStr(type: FormatType): String {
            // Locale.US keeps digits ASCII whatever the device language; the device's default zone
            // applies.
            val formatter = SimpleDateFormat(type.format, Locale.US)
            return formatter.format(Date())
        }

        /**
         * 获取当前时间
         * @param format 时间格式
         * @return 格式化时间的字符串
         */
         fun getCurrentTime(format: String): String {
            val formatter = SimpleDateFormat(format, Locale.US)
            return formatter.format(Date())
        }

        /**
         * 获取当前时区, 格式如：GMT+08:00
         */
        fun getCurrentTimezone() = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)

        /**
         * 通过Date类型时间获取时间戳
         * @param date 时间日期
         * @return 时间戳（毫秒）
         */
        fun timestampByDate(date: Date) = date.time

        /**
         * 通过Date类型时间获取时间字符串
         * @param date 时间日期
         * @param type 时间格式类型
         * @param locale 语言环境（默认为[Locale.US]）
         * @return 时间日期字符串
         */
        fun stringByDate(
            date: Date,
            type: FormatType,
            locale: Locale = Locale.US
        ): String {
            // Formats in the device's default zone, because no zone is set on sdf.
            val sdf = SimpleDateFormat(type.format, locale)
            return sdf.format(date)
        }

        /**
         * 通过时间戳获取Date对象
         * 如果时间格式类型为[FormatType.TYPE_3]，则默认设置日期为1月1号，即:"yyyy"=="yyyy-01-01"
         * @param timestamp 时间戳（毫秒）
         * @param type 时间格式类型
         * @return Date类型日期
         */
         fun dateByTimestamp(timestamp: Long, type: FormatType): Date? {
            // Formatting and then parsing drops every field the pattern lacks. Example: TYPE_1
            // turns any moment into midnight of that day in the default zone, and a time-only
            // pattern lands on the epoch day.
            val dateStr = stringByDate(Date(timestamp), type)
            return dateByString(dateStr, type)
        }

        /**
         * 通过时间戳获取时间日期字符串
         * @param timestamp 时间戳（毫秒）
         * @param type 时间格式类型
         * @return 时间日期字符串
         */
         fun stringByTimestamp(timestamp: Long, type: FormatType): String {
            val date = dateByTimestamp(timestamp, type) ?: return ""
            return stringByDate(date, type)
        }

        /**
         * 通过时间戳获取时间日期字符串
         * @param timestamp 时间戳，毫秒
         * @param type 时间格式类型
         * @param newZone 时区
         * @return 时间日期字符串
         */
        fun stringByTimestamp(
            timestamp: Long,
            type: FormatType,
            newZone: TimeZone
        ): String {
            // The timestamp is first cut to whole seconds through TYPE_2, then shifted so that
            // formatting in the default zone shows newZone's wall clock.
            val date = dateByTimestamp(timestamp, FormatType.TYPE_2) ?: return ""
            val oldZone = TimeZone.getDefault()
            val trans = transformTime(date, oldZone, newZone) ?: return ""
            return stringByDate(trans, type)
        }


        fun transformTime(date: Date?, oldZone: TimeZone, newZone: TimeZone): Date? {
            return date?.run {
                // Offsets are taken at the instant itself, so daylight time applies. Example:
                // default UTC+8 and new UTC+0 give an offset of 8 h, so the date moves back 8 h
                // and prints as UTC. A null date gives null.
                val timeOffset = oldZone.getOffset(date.time) - newZone.getOffset(date.time)
                Date(date.time - timeOffset)
            }
        }


        /**
         * 通过时间日期字符串获取Date对象
         * @param strTime 时间日期字符串
         * @param type 时间格式类型
         * @return Date类型日期
         */
         fun dateByString(strTime: String, type: FormatType): Date? {
            val sdf = SimpleDateFormat(type.format, Locale.US)
            // Parses in the default zone. Text that does not match the pattern makes parse throw
            // ParseException, which is not caught here or in its callers.
            return sdf.parse(strTime)
        }

        /**
         * 通过时间日期字符串获取时间戳
         * @param strTime 时间日期字符串
         * @param type 时间格式类型
         * @return 时间戳（毫秒）
         */
         fun timestampByString(strTime: String, type: FormatType): Long {
            val date = dateByString(strTime, type) ?: return 0
            return timestampByDate(date)
        }

        /**
         * 获取某一天的时间戳,该时间戳为最后一秒 23:59:59
         * @param timeStamp 时间戳
         */
        fun getDailyEndTime(timeStamp: Long, timeZone: String): Long {
            // An unknown zone ID makes TimeZone.getTimeZone fall back to GMT.
            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getTimeZone(timeZone)
            cal.timeInMillis = timeStamp
            // Only the time fields change, so the result is 23:59:59.999 on the same calendar day
            // in that zone.
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            cal.set(Calendar.MILLISECOND, 999)
            return cal.timeInMillis
        }

        /**
         * 根据时间戳和时区获取Calendar类型的时间
         * @param timeStamp 时间戳
         * @param timeZone 时区
         */
        fun calendarByTimeStamp(timeStamp: Long, timeZone: String): Calendar {
            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getTimeZone(timeZone)
            cal.timeInMillis = timeStamp
            return cal
        }

        /**
         * 获取两个时间的相差年数
         *
         * @param fromTime 第一个时间
         * @param toTime   第二个时间
         * @return 两个时间的相差年数, 如果第二个时间的年份不大于第一个时间的年份返回0
         */
        fun getTimeDistanceYaer(fromTime: Date, toTime: Date): Int {
            // Both calendars use the default zone.
            val calFrom = Calendar.getInstance()
            calFrom.time = fromTime

            val fYear = calFrom.get(Calendar.YEAR)
            val fMonth = calFrom.get(Calendar.MONTH) + 1
            val fDay = calFrom.get(Calendar.DAY_OF_MONTH)

            val calTo = Calendar.getInstance()
            calTo.time = toTime
            val tYear = calTo.get(Calendar.YEAR)
            val tMonth = calTo.get(Calendar.MONTH) + 1
            val tDay = calTo.get(Calendar.DAY_OF_MONTH)

            val year = tYear - fYear
            val month = tMonth - fMonth
            val day = tDay - fDay

            // Counts whole years and subtracts one when the to-date's month and day come before
            // the from-date's. Example: from March 10 to March 9 five years later gives year 5,
            // month 0, day -1, so 4. When toTime's year is not later, the result is 0.
            return if (year > 0) {
                if (month < 0) {
                    year - 1
                } else if (month == 0) {
                    if (day < 0) {
                        year - 1
                    } else {
                        year
                    }
                } else {
                    year
                }
            } else {
                0
            }
        }

        // 判断是否是同一天
        fun isSameData(currentTime:Long, lastTime:Long) : Boolean{
            try {
                val calendar1 = Calendar.getInstance()
                val calendar2 = Calendar.getInstance()
                val sdf1 = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
                val sdf2 = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")

                // The format and parse round trip drops milliseconds before the day comparison.
                // Any exception ends in false.
                val data1 = sdf1.format(currentTime)
                val data2 = sdf2.format(lastTime)

                val d1 = sdf1.parse(data1)
                val d2 = sdf2.parse(data2)

                calendar1.time = d1!!
                calendar2.time = d2!!

                return isSameDay(calendar1, calendar2)
            } catch (e: Exception){
                e.printStackTrace()
            }

            return false
        }

        fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
            return if (cal1 != null && cal2 != null) {
                // Each field is read in that calendar's own zone, so calendars in different zones
                // are compared by their local days.
                cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
            } else false
        }

        /**
         * 秒转换成 时间
         *
         * @param time
         * @return String
         */
        fun secToTime(time: Long): String {
            // time is in seconds. Zero or less gives "00:00", under an hour gives mm:ss, and
            // otherwise hh:mm:ss. Example: 3725 gives minute 62, so hour 1, minute 2, second 3725
            // - 3600 - 120 = 5, which is "01:02:05". More than 99 hours is capped.
            val retStr: String
            if (time <= 0L) {
                return "00:00"
            } else {
                var minute = (time / 60).toInt()
                if (minute < 60) {
                    val second = (time % 60).toInt()
                    retStr = unitFormat(minute) + ":" + unitFormat(second)
                } else {
                    val hour = minute / 60
                    if (hour > 99)
                        return "99:59:59"
                    minute %= 60
                    val second = (time - hour * 3600 - minute * 60).toInt()
                    retStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
                }
            }
            return retStr
        }

        private fun unitFormat(i: Int): String {
            var retStr: String? = null
            // Only 0 through 9 get a leading zero. Negative values and 10 or more are printed as
            // they are.
            if (i >= 0 && i < 10)
                retStr = "0" + Integer.toString(i)
            else
                retStr = "" + i
            return retStr
        }

        fun birthday2Age(birthday:String?) : Int{
            // The birthday must follow yyyy-MM-dd, or dateByString throws. Today is cut to
            // midnight through TYPE_1, so the age rises on the birthday itself.
            return if (TextUtils.isEmpty(birthday)) 0
            else{
                val now = dateByTimestamp(System.currentTimeMillis(), FormatType.TYPE_1)
                val birth = dateByString(birthday!!, FormatType.TYPE_1)
                if (birth != null && now != null)
                    getTimeDistanceYaer(birth, now)
                 else 0
            }
        }

    }
}
