/*
 * Callback for a successful request, receiving the parsed BaseResponse subtype.
 */
package com.garravio.network.handler;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 正常
 *
 */

public interface HttpTaskNormal<Result extends BaseResponse> {

    void onNormal(@NotNull Result res);

}
