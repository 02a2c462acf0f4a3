/*
 * Builds the subscribe callback for a login Single: create fixes the repository, username and
 * password once, and each subscription hands them, with that subscription's emitter, to doLogin,
 * which is left to signal the result.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Calls doLogin with the captured credentials and the emitter on every subscription.
 */
final class LoginSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;
    private final String username;
    private final String password;

    /**
     * Credentials are stored as given, with no null or empty check here.
     */
    private LoginSubscriber(RemoteRepository remoteRepository, String username, String password) {
        this.repository = remoteRepository;
        this.username = username;
        this.password = password;
    }

    public static SingleOnSubscribe create(RemoteRepository remoteRepository, String username, String password) {
        return new LoginSubscriber(remoteRepository, username, password);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // Any throwable from doLogin, checked ones included, leaves subscribe unchanged
            // through rethrow rather than being wrapped.
            this.repository.doLogin(this.username, this.password, singleEmitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
