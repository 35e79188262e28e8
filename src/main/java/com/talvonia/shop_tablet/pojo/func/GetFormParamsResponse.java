/*
 * Holds the form parameters returned by the server: policy, signature, action and ImageZone. Each
 * starts as an empty string, which stays in place for any field that deserialization leaves unset.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseResponse;

public final class GetFormParamsResponse extends BaseResponse {
    private final String policy;
    private final String signature;
    private final String action;
    private final String ImageZone;

    // Assigned here rather than at declaration so the getters read the deserialized values
    public GetFormParamsResponse() {
        policy = "";
        signature = "";
        action = "";
        ImageZone = "";
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getImageZone() {
        return this.ImageZone;
    }
}
