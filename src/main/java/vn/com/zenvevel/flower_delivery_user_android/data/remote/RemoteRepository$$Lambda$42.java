package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Calls _lambda$sendRequestGetExecutorGeolocation$39 with the captured executorId and the emitter
 * on every subscription.
 */
final class RemoteRepository$$Lambda$42 implements SingleOnSubscribe {
    private final RemoteRepository repository;
    private final String executorId;

    private RemoteRepository$$Lambda$42(RemoteRepository remoteRepository, String executorId) {
        this.repository = remoteRepository;
        // Fixed at creation, so every subscription asks about the same executorId, even if the
        // caller's value later changes.
        this.executorId = executorId;
    }

    private static SingleOnSubscribe get$Lambda(RemoteRepository remoteRepository, String executorId) {
        return new RemoteRepository$$Lambda$42(remoteRepository, executorId);
    }

    public static SingleOnSubscribe lambdaFactory$(RemoteRepository remoteRepository, String executorId) {
        return new RemoteRepository$$Lambda$42(remoteRepository, executorId);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository._lambda$sendRequestGetExecutorGeolocation$39(this.executorId, singleEmitter);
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
