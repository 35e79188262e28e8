/*
 * Response from a cloud storage upload, filled by Gson, whose SerializedName annotations map the
 * hyphenated and underscored JSON keys onto camel-case fields; the getters expose only the URL and
 * the image width and height.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
/**
 * 功能：又拍云存储返回实体
 **/
public final class UpYunResponse {
    private int code;
    private String message;
    private String url;

    private String sign;
    private long time;
    private String mimetype;
    @SerializedName("file_size")
    private long fileSize;
    @SerializedName("image-width")
    private int imageWidth;
    @SerializedName("image-height")
    private int imageHeight;
    @SerializedName("image-frames")
    private int imageFrames;
    @SerializedName("image-type")
    private String imageType;

    public final String getUrl() {
        return url;
    }

    public final int getImageHeight() {
        return imageHeight;
    }
    public final int getImageWidth() {
        return imageWidth;
    }

    // 统一未/开头
    public String get_url() {
        String url = this.url;
        // Throws when url is null instead of producing a path like "/null".
        Intrinsics.checkNotNull(url);
        // Adds one leading slash only when missing, so "img/a.png" becomes "/img/a.png" while
        // "/img/a.png" is returned unchanged.
        return StringsKt.startsWith(url, "/", false) ? this.url : "/" + this.url;
    }
}
