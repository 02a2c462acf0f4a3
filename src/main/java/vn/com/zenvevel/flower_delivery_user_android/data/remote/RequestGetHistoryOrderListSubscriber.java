/*
 * Wraps doRequestGetHistoryOrderList as a SingleOnSubscribe, pairing the map fixed at create time
 * with the emitter each subscriber brings, so resubscribing calls the repository again with the
 * same map.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

final class RequestGetHistoryOrderListSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;
    /**
     * Raw Map, kept by reference without a copy, so edits made after create reach later
     * subscriptions.
     */
    private final Map params;

    private RequestGetHistoryOrderListSubscriber(RemoteRepository repository, Map map) {
        this.repository = repository;
        this.params = map;
    }

    public static SingleOnSubscribe create(RemoteRepository repository, Map map) {
        return new RequestGetHistoryOrderListSubscriber(repository, map);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository.doRequestGetHistoryOrderList(this.params, singleEmitter);
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler; rethrow passes the original throwable on as
            // it is.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
