/*
 * Lets callers start and end a loading indicator without knowing its view.
 */
package com.garravio.ui;

/**
 * 加载提示框
 */
public interface IProgressDialog {

    void showLoading();

    void dismissLoading();

}
