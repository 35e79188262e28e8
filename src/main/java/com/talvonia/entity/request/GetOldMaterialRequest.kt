/*
 * Identifies a document by DocNum, with DocType defaulting to "Order".
 */
package com.talvonia.entity.request

import com.talvonia.shop_tablet.pojo.BaseRequest

class GetOldMaterialRequest(val DocNum : String ,val DocType : String = "Order") :BaseRequest()
