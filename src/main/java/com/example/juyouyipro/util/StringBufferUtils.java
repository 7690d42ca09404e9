package com.example.juyouyipro.util;

public class StringBufferUtils {

    /**
     * 去掉最后一个字符 (末尾的逗号); 空的原样返回
     */
    public static String strBuffDeleteAtEnd(StringBuffer stringBuffer) {
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }
}
