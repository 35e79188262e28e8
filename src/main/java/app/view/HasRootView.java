/*
 * Lets a type expose its root View, declared never null.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 提供根 View 的接口。
 */
public interface HasRootView {
    @NonNull
    View getRoot();
}
