/*
 * Hands the album cursor from the support LoaderManager to a simple two-method callback.
 * attachCallback must run before startLoading, because it stores the LoaderManager, the callback
 * and a weak reference to the activity. startLoading registers this object under loader id 1, and
 * release destroys that same id and drops the callback. Each loader event first checks that the
 * activity is still reachable and does nothing if it has been collected.
 */
package com.talvonia.shop_tablet.gui.origin.image;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import album.AlbumCursorLoaderFactory;

import java.lang.ref.WeakReference;

public class AlbumLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader回调
     */
    public interface AlbumLoaderCallback {

        void onLoaded(Cursor data);
        void onEmpty();

    }

    public AlbumLoaderCallback callback;
    public LoaderManager loaderManager;
    public WeakReference<Context> contextRef;

    public void startLoading() {
        // initLoader reuses a live loader with id 1 if one exists, so a repeated call does not
        // start a second query.
        loaderManager.initLoader(1, null, this);
    }

    public void attachCallback(FragmentActivity activity, AlbumLoaderCallback callback) {
        contextRef = new WeakReference<>(activity);
        loaderManager = activity.getSupportLoaderManager();
        this.callback = callback;
    }

    public void release() {
        loaderManager.destroyLoader(1);
        this.callback = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        return context == null ? null : AlbumCursorLoaderFactory.createLoader(context);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        Context context = contextRef.get();
        if (context == null) return;
        callback.onLoaded(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

        Context context = contextRef.get();
        if (context == null) return;
        callback.onEmpty();
    }
}
