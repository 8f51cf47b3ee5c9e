package com.galvalix.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex extraction of element bodies from HTML text.
 */
public class MatchHtmlElementAttrValue {
    /**
     * 获取指定HTML标签的内容
     *
     * @param source 要匹配的源文本
     * @param element 需要查找的标签
     * @return 返回标签内容集合
     */
    public static List<String> match(String source, String element) {
        List<String> result = new ArrayList<>();
        // The element name is not quoted, so regex metacharacters in it take effect. The opening
        // part requires whitespace, '/' or '>' after the name, so longer tag names with the same
        // prefix are not matched. The body match is non-greedy, so nested tags with the same name
        // end at the first closing tag. [\s\S] lets a body span lines.
        Pattern p = Pattern.compile("<" + element + "(?=[\\s/>]).*?>([\\s\\S]*?)</" + element + ">");
        // 获取 matcher 对象
        Matcher m = p.matcher(source);
        while(m.find()){
            result.add(m.group(1));
        }
        return result;
    }
}
