/*
 * Uploads a held bitmap with the signed form parameters, then records the returned relative url on
 * the user and yields the full image address. The result is an observable of observables, so the
 * caller must flatten it, as MineFragment does with ResultIdentity.
 */
package com.talvonia.shop_tablet.gui;

import android.graphics.Bitmap;

import com.talvonia.shop_tablet.pojo.func.GetFormParamsResponse;

import app.api.ManagerService;
import app.api.UploadRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadAvatar extends Lambda<ObservableSource<? extends Observable<String>>> implements Function1<GetFormParamsResponse, ObservableSource<? extends Observable<String>>> {

    public final Bitmap image;

    public UploadAvatar(Bitmap image) {
        super(1);
        this.image = image;
    }

    @Override
    public final ObservableSource<? extends Observable<String>> invoke(GetFormParamsResponse it) {
        UploadRepository repository = UploadRepository.instance;
        Bitmap bitmap = this.image;
        // uploads the image, saves its url on the user, then emits the full image url
        return Observable.zip(repository.uploadImage(bitmap, it.getPolicy(), it.getSignature()), Observable.just(it.getImageZone()), (t, zone) -> {
            Observable updateUser = ManagerService.getInstance().updateUser(t.get_url());
            Function1 toImageUrl = new ImageUrl(zone, t);
            Observable<String> result = updateUser.concatMap(o -> (ObservableSource) toImageUrl.invoke(o));
            return result;
        });
    }
}
