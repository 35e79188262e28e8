/*
 * Wraps one line ID string, set once by the constructor and read-only.
 */
package com.talvonia.entity

class SubLine(LineId: String){
    val LineId = LineId
}
