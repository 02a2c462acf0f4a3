/*
 * Defers the distance-price call until a Single is subscribed. It passes only the emitter, since
 * it captures no request data.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class SendRequestCalcPriceByDistanceSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  private SendRequestCalcPriceByDistanceSubscriber(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    // Each subscription calls doSendRequestCalcPriceByDistance again. The Single ends only when
    // that method signals this emitter with a result or an error.
    repository.doSendRequestCalcPriceByDistance(singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository) {
    return new SendRequestCalcPriceByDistanceSubscriber(repository);
  }
}
