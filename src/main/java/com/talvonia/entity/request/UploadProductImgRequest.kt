package com.talvonia.entity.request

import com.talvonia.entity.ImageBean

/**请求：上传商品图片*/
class UploadProductImgRequest(val ItemCode: String, val DataLine: List<ImageBean>) :
    BaseRequest()
