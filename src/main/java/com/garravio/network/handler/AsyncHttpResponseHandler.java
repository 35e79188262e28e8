package com.garravio.network.handler;

import com.talvonia.shop_tablet.pojo.BaseResponse;

/**
 * 接口组合
 *
 */

public interface AsyncHttpResponseHandler<Result extends BaseResponse>
        extends HttpTaskLifeCycle,HttpTaskNormal<Result>,HttpTaskNoNet,HttpTaskError{

}
