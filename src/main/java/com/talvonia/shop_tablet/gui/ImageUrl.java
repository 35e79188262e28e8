/*
 * Builds the full image address once a user update has answered: the answer itself is ignored, and
 * the stored zone prefix is joined with the upload's relative url, so zone "z/" and url "a.png"
 * emit the single string "z/a.png".
 */
package com.talvonia.shop_tablet.gui;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.UpYunResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageUrl extends Lambda<ObservableSource<? extends String>> implements Function1<BaseResponse, ObservableSource<? extends String>> {
    public final String imageZone;
    public final UpYunResponse uploadResponse;

    public ImageUrl(String imageZone, UpYunResponse uploadResponse) {
        super(1);
        this.imageZone = imageZone;
        this.uploadResponse = uploadResponse;
    }

    @Override
    public final ObservableSource<? extends String> invoke(BaseResponse it) {
        return Observable.just(imageZone + uploadResponse.get_url());
    }
}
