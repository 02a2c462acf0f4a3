/*
 * Adapts the repository's distance-price error handler to an RxJava Consumer, so a stream's error
 * callback reaches RemoteRepository.onSendRequestCalcPriceByDistanceError.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;

final class SendRequestCalcPriceByDistanceErrorConsumer implements Consumer {
  private final RemoteRepository repository;

  private SendRequestCalcPriceByDistanceErrorConsumer(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void accept(Object error) {
    // The raw Consumer gets Object, so a non-Throwable value throws ClassCastException at this
    // cast.
    repository.onSendRequestCalcPriceByDistanceError((Throwable) error);
  }

  public static Consumer create(RemoteRepository repository) {
    return new SendRequestCalcPriceByDistanceErrorConsumer(repository);
  }
}
