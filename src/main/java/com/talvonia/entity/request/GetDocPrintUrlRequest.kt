/*
 * Names a document and page, adding a fixed sSystemName value.
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class GetDocPrintUrlRequest(val DocNum:String,val DocType:String,val PageIndex:Int):BaseRequest(){
    val sSystemName="androidPad"
}
