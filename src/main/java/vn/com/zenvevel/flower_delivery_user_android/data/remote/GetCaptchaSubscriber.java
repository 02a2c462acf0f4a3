/*
 * Adapts RemoteRepository.doGetCaptcha to an RxJava SingleOnSubscribe, so each subscription hands
 * its own emitter straight to the repository.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


final class GetCaptchaSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;

    private GetCaptchaSubscriber(RemoteRepository repository) {
        this.repository = repository;
    }

    public static SingleOnSubscribe create(RemoteRepository repository) {
        return new GetCaptchaSubscriber(repository);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository.doGetCaptcha(singleEmitter);
        } catch (Throwable thrown) {
            // The throw only tells the compiler the block ends; rethrow never returns and lets the
            // original throwable, checked or not, leave subscribe as it was.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
