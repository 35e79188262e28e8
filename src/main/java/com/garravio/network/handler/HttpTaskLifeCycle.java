package com.garravio.network.handler;

/**
 * Http任务执行的生命周期
 *
 */

public interface HttpTaskLifeCycle {

    /**
     * 开始
     */
    void onStart();

    /**
     * 结束
     */
    void onFinish();

}
