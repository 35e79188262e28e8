/*
 * Request type adding no fields or methods to BaseRequest.
 */
package com.talvonia.shop_tablet.pojo.func;

import com.talvonia.shop_tablet.pojo.BaseRequest;

public final class DepositEditStyleRequest extends BaseRequest {
}
