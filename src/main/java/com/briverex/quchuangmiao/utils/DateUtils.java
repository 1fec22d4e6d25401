package com.briverex.quchuangmiao.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;

/**
 * 日期工具类
 * <p>
 * 提供日期计算功能，基于 Java 8 新日期时间 API 实现。
 * <p>
 * 特性：
 * <ul>
 *   <li>使用线程安全的 LocalDate 类</li>
 *   <li>提供参数检查和错误处理</li>
 * </ul>
 */
public class DateUtils {

    // 日期格式常量，线程安全；严格解析，不存在的日期（如2月30日）会被拒绝
    private static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("uuuu-MM-dd").withResolverStyle(ResolverStyle.STRICT);

    /**
     * 计算指定日期到当前日期的天数差值
     * <p>
     * 支持处理标准的 "yyyy-MM-dd" 格式日期字符串，较长的字符串只取前10个字符。
     *
     * @param dateString 日期字符串，格式为 "yyyy-MM-dd" 或完整的 ISO 格式
     * @return 天数差值（从指定日期到当前日期）
     * @throws IllegalArgumentException 当日期字符串为空时
     * @throws DateTimeParseException   当日期解析失败时
     */
    public static long daysFromNow(String dateString) {
        // 参数验证
        validateDateString(dateString);

        // 安全地提取日期部分（取前10个字符）
        String cleanDateString = dateString.length() > 10 ? dateString.substring(0, 10) : dateString;

        // 解析日期（使用安全的 LocalDate 解析）
        LocalDate startDate = LocalDate.parse(cleanDateString, DATE_FORMATTER);

        // 计算到本地当前日期的天数差值
        return daysBetween(startDate, LocalDate.now());
    }


    /**
     * 计算两个日期之间的天数差值（字符串参数）
     *
     * @param startDateString 开始日期字符串，格式为 "yyyy-MM-dd"
     * @param endDateString   结束日期字符串，格式为 "yyyy-MM-dd"
     * @return 两个日期之间的天数差值
     * @throws IllegalArgumentException 当参数为空时
     * @throws DateTimeParseException   当日期解析失败时
     */
    public static long daysBetween(String startDateString, String endDateString) {
        // Unlike daysFromNow, these strings are not truncated, so a full timestamp such as
        // "2024-03-05T10:00:00" throws a DateTimeParseException.
        validateDateString(startDateString);
        validateDateString(endDateString);

        LocalDate startDate = LocalDate.parse(startDateString, DATE_FORMATTER);
        LocalDate endDate = LocalDate.parse(endDateString, DATE_FORMATTER);

        return daysBetween(startDate, endDate);
    }

    /**
     * 计算两个日期之间的天数差值
     * <p>
     * 使用线程安全的 LocalDate 和 ChronoUnit.DAYS 进行精确计算，
     * 避免了传统 SimpleDateFormat 的线程安全问题。
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return 两个日期之间的天数差值（结束日期 - 开始日期）
     * @throws IllegalArgumentException 当参数为 null 时
     */
    public static long daysBetween(LocalDate startDate, LocalDate endDate) {
        // 参数验证
        if (startDate == null || endDate == null) {
            throw new IllegalArgumentException("日期参数不能为null");
        }

        // 使用 ChronoUnit.DAYS 计算天数差值
        return ChronoUnit.DAYS.between(startDate, endDate);
    }


    /**
     * 获取当前日期的字符串表示
     *
     * @return 当前日期的字符串表示，格式为 "yyyy-MM-dd"
     */
    public static String getCurrentDateString() {
        return LocalDate.now().format(DATE_FORMATTER);
    }


    /**
     * 验证日期字符串是否有效
     *
     * @param dateString 待验证的日期字符串
     * @throws IllegalArgumentException 当字符串为null或空时
     */
    private static void validateDateString(String dateString) {
        // Strings that contain only whitespace are rejected as empty. Other strings are passed to
        // the parser unchanged, without trimming.
        if (dateString == null || dateString.trim().isEmpty()) {
            throw new IllegalArgumentException("日期字符串不能为null或空");
        }
    }

    /**
     * 检查日期字符串格式是否有效
     *
     * @param dateString 待检查的日期字符串
     * @return 如果日期格式有效返回 true，否则返回 false
     */
    public static boolean isValidDate(String dateString) {
        try {
            validateDateString(dateString);
            // The whole string must match yyyy-MM-dd. A timestamp that daysFromNow would accept
            // returns false here.
            LocalDate.parse(dateString, DATE_FORMATTER);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
