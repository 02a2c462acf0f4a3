package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Calls _lambda$login$1 with the captured credentials and the emitter on every subscription.
 */
final class RemoteRepository$$Lambda$4 implements SingleOnSubscribe {
    private final RemoteRepository repository;
    private final String username;
    private final String password;

    private RemoteRepository$$Lambda$4(RemoteRepository remoteRepository, String username, String password) {
        this.repository = remoteRepository;
        this.username = username;
        // Both strings are fixed at creation and reused by every subscription. The call takes
        // username first, then password, so the argument order must match.
        this.password = password;
    }

    private static SingleOnSubscribe get$Lambda(RemoteRepository remoteRepository, String username, String password) {
        return new RemoteRepository$$Lambda$4(remoteRepository, username, password);
    }

    public static SingleOnSubscribe lambdaFactory$(RemoteRepository remoteRepository, String username, String password) {
        return new RemoteRepository$$Lambda$4(remoteRepository, username, password);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository._lambda$login$1(this.username, this.password, singleEmitter);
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
