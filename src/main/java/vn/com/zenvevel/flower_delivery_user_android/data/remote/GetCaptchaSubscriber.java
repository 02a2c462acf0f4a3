package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Subscribe action for the captcha Single. It captures only the repository, so every subscription
 * makes an identical call.
 */
final class GetCaptchaSubscriber implements SingleOnSubscribe {
    private final RemoteRepository arg$1;

    private GetCaptchaSubscriber(RemoteRepository repository) {
        this.arg$1 = repository;
    }

    public static SingleOnSubscribe create(RemoteRepository repository) {
        return new GetCaptchaSubscriber(repository);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // This runs once per subscriber; the handler must signal the emitter, or the Single
            // never terminates.
            this.arg$1.doGetCaptcha(singleEmitter);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
