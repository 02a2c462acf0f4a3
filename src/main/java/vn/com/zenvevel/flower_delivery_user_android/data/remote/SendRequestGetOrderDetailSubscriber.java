/*
 * Supplies the subscribe callback for an order detail request: create binds the repository and a
 * parameter map, and each subscription passes both the map and its own emitter to
 * doSendRequestGetOrderDetail.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

/**
 * Calls doSendRequestGetOrderDetail with the captured map and the emitter on every
 * subscription.
 */
final class SendRequestGetOrderDetailSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;
    private final Map params;

    private SendRequestGetOrderDetailSubscriber(RemoteRepository remoteRepository, Map map) {
        this.repository = remoteRepository;
        this.params = map;
    }

    public static SingleOnSubscribe create(RemoteRepository remoteRepository, Map map) {
        return new SendRequestGetOrderDetailSubscriber(remoteRepository, map);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // Resubscribing repeats the request with the same map instance; a throwable from the
            // call, checked or not, leaves subscribe as is through rethrow.
            this.repository.doSendRequestGetOrderDetail(this.params, singleEmitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
