/*
 * Maps text to an index letter for alphabetical grouping. Chinese characters go through pinyin4j
 * to the first letter of their first listed reading, Latin letters are upper-cased, and anything
 * else becomes '#'. getFirstChar returns that letter as a String and getCharASCII returns its
 * code, while getAlpha recognises only Latin letters.
 */
package com.galvalix.common.utils;

import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * des 汉语拼音工具类
 */
public class PinYinUtil {

    /**
     * 获取 一个 汉字的 首字母
     *
     * @param str 一个 汉字
     * @return A~Z 或 #
     */
    public static String getFirstChar(String str) {

        /**获取字符串中第一个字符*/
        char s = str.charAt(0);
        // str must be non-null and non-empty, or charAt(0) above throws.
        String pinyin = null;
        // pinyin4j returns null for characters that are not Chinese, which sends them down the
        // letter-or-# branch.
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(s);
        if (pinyins == null) { //非中文
            if (s >= 'a' && s <= 'z')  //小写变大写
                s -= 32;
            if (s >= 'A' && s <= 'Z') //正常的值
                pinyin = String.valueOf(s);
            else   //不属于26字母之列的值，返回“#”便于统一处理
                pinyin = "#";
        } else {  //中文，用多音字的第一个作代表
            // Readings are lowercase ASCII, so subtracting 32 upper-cases the first letter;
            // "zhong1" gives 'Z'.
            pinyin = String.valueOf((char) (pinyins[0].charAt(0) - 32));  //变大写
        }

        if (pinyin != null)
            return pinyin;
        else
            return "#";
    }


    /**
     * 获取 一个 字符 首字母的大写 ASCII 值，非字母返回 '#'
     */
    public static int getCharASCII(char str) {
        char s = str;
        int asc;
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(s);
        if (pinyins == null) {         //非汉字
            if (s >= 'a' && s <= 'z')  //小写变大写
                s -= 32;
            if (s >= 'A' && s <= 'Z') //正常的值
                asc = s;
            else   //不属于26字母之列的值，返回“#”便于统一处理
                asc = '#';
        } else {                       //汉字，用多音字的第一个作代表
            // Same shift as getFirstChar, so the result is, for example, 90 for 'Z' or 35 for '#'.
            asc = (char) (pinyins[0].charAt(0) - 32);
        }
        return asc;
    }


    public static String getAlpha(String str) {
        String tmpStr = "#";
        if (str == null) {
            return tmpStr;
        }
        if (str.trim().length() == 0) {
            return tmpStr;
        }
        // Only the first non-blank character is tested, so a leading Chinese character or digit
        // leaves "#".
        char c = str.trim().substring(0, 1).charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            tmpStr = (c + "").toUpperCase();//这里将其大写
        }
        return tmpStr;
    }
}
