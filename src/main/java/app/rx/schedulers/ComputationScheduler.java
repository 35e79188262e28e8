package app.rx.schedulers;

import com.talvonia.shop_tablet.pojo.BaseResponse;

import app.network.RxBus;
import app.network.ServerException;
import app.network.StatusMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Delivers on the main thread. A BaseResponse whose ResultInt is not 0 is posted on RxBus as a
 * StatusMessage and ends the call with a ServerException.
 */
public class ComputationScheduler<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.observeOn(AndroidSchedulers.mainThread()).map(t -> {
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;
                if (response.getResultInt() != 0) {
                    RxBus.getInstance().post(new StatusMessage(response.getResultInt(), response.getResultString()));
                    throw new ServerException(response.getResultInt(), response.getResultString());
                }
            }
            return t;
        });
    }
}
