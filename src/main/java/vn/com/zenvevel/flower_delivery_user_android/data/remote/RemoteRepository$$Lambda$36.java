package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

/**
 * Calls _lambda$sendRequestGetNotification$33 with the captured map and the emitter on every
 * subscription.
 */
final class RemoteRepository$$Lambda$36 implements SingleOnSubscribe {
    private final RemoteRepository repository;
    private final Map params;

    private RemoteRepository$$Lambda$36(RemoteRepository remoteRepository, Map map) {
        this.repository = remoteRepository;
        // Kept by reference: changes made to the map before subscribing are what the call sees,
        // and all subscriptions share it.
        this.params = map;
    }

    private static SingleOnSubscribe get$Lambda(RemoteRepository remoteRepository, Map map) {
        return new RemoteRepository$$Lambda$36(remoteRepository, map);
    }

    public static SingleOnSubscribe lambdaFactory$(RemoteRepository remoteRepository, Map map) {
        return new RemoteRepository$$Lambda$36(remoteRepository, map);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository._lambda$sendRequestGetNotification$33(this.params, singleEmitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so a checked throwable escapes unchanged; nothing is ever returned.
        throw (T) thrown;
    }
}
