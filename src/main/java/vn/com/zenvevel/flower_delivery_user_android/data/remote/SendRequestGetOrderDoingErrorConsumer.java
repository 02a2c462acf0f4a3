package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;


/**
 * Error callback that passes a Throwable to the repository's order-doing handler. Any
 * non-Throwable argument fails at the cast with ClassCastException.
 */
final class SendRequestGetOrderDoingErrorConsumer implements Consumer {
    private final RemoteRepository repository;

    private SendRequestGetOrderDoingErrorConsumer(RemoteRepository repository) {
        this.repository = repository;
    }

    public static Consumer create(RemoteRepository repository) {
        return new SendRequestGetOrderDoingErrorConsumer(repository);
    }

    @Override
    public void accept(Object error) {
        try {
            this.repository.onSendRequestGetOrderDoingError((Throwable) error);
        } catch (Throwable thrown) {
            // Whatever the handler throws, checked or not, leaves accept unchanged, through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
