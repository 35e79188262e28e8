/*
 * Request whose only content is the fixed KeyWord "ProductName1", readable but never changeable.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

public final class DepositEditQualityRequest extends BaseRequest {
    private final String KeyWord = "ProductName1";

    public final String getKeyWord() {
        return this.KeyWord;
    }
}
