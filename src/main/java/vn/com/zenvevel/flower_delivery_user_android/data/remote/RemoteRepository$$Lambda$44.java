package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Calls _lambda$sendRequestGetNearbyExecutorsGeolocation$41 with the emitter on every
 * subscription, so each subscriber triggers its own call.
 */
final class RemoteRepository$$Lambda$44 implements SingleOnSubscribe {
    private final RemoteRepository repository;

    private RemoteRepository$$Lambda$44(RemoteRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    private static SingleOnSubscribe get$Lambda(RemoteRepository remoteRepository) {
        return new RemoteRepository$$Lambda$44(remoteRepository);
    }

    public static SingleOnSubscribe lambdaFactory$(RemoteRepository remoteRepository) {
        return new RemoteRepository$$Lambda$44(remoteRepository);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository._lambda$sendRequestGetNearbyExecutorsGeolocation$41(singleEmitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so a checked throwable from the call escapes unchanged; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
