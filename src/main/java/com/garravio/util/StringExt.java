package com.garravio.util;

/**
 * String常用属性
 */

public interface StringExt {

    /** 空字符串 */
    String EMPTY = "";

}
