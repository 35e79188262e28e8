package util

/**
 * 服务端的标志位以 "Y"/"N" 表示；只有 "Y" 为真，null、空串和其他值都为假。
 */
fun String?.isFlagOn(): Boolean = this == "Y"
