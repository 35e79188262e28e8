/*
 * Request carrying one scanned QR code string; the constructor requires it to be non-null and it
 * cannot change afterwards.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * 扫描二维码时获取信息
 */
public final class QRCodeInfoRequest extends BaseRequest {
    private final String QrCode;

    public final String getQrCode() {
        return this.QrCode;
    }

    public QRCodeInfoRequest(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "QrCode");
        this.QrCode = qrCode;
    }
}
