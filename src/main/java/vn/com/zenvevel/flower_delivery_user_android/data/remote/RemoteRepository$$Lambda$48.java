package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

/**
 * Subscribe action for the history-order Single. It keeps the repository and the map reference
 * given at creation, so later edits to that map show up at subscribe time.
 */
final class RemoteRepository$$Lambda$48 implements SingleOnSubscribe {
    private final RemoteRepository arg$1;
    private final Map arg$2;

    private RemoteRepository$$Lambda$48(RemoteRepository repository, Map map) {
        this.arg$1 = repository;
        this.arg$2 = map;
    }

    private static SingleOnSubscribe get$Lambda(RemoteRepository repository, Map map) {
        return new RemoteRepository$$Lambda$48(repository, map);
    }

    public static SingleOnSubscribe lambdaFactory$(RemoteRepository repository, Map map) {
        return new RemoteRepository$$Lambda$48(repository, map);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // This runs once per subscriber, so each subscription repeats the request with the
            // same map.
            this.arg$1._lambda$requestGetHistoryOrderList$45(this.arg$2, singleEmitter);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
