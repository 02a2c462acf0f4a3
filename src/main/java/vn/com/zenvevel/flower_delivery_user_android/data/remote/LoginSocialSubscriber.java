/*
 * Defers a social login call to subscription time: create captures the repository and a parameter
 * map, and each subscription passes that same map plus its own emitter to doLoginSocial.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

final class LoginSocialSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;
    /**
     * Stored by reference without a copy, so changes made to the map after create are seen by
     * later subscriptions.
     */
    private final Map params;

    private LoginSocialSubscriber(RemoteRepository repository, Map map) {
        this.repository = repository;
        this.params = map;
    }

    public static SingleOnSubscribe create(RemoteRepository repository, Map map) {
        return new LoginSocialSubscriber(repository, map);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository.doLoginSocial(this.params, singleEmitter);
        } catch (Throwable thrown) {
            // A throwable from doLoginSocial, checked or unchecked, leaves subscribe unchanged;
            // the throw keyword only marks the block as ending.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
