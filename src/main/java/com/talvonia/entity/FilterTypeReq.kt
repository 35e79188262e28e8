/*
 * Serializable filter request; both values can be reassigned after construction.
 */
package com.talvonia.entity

import java.io.Serializable

class FilterTypeReq(val FilterTypeCode: String, val type: String, var Value1: String, var Value2: String) : Serializable
