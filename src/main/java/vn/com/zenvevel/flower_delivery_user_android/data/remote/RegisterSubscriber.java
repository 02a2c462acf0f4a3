/*
 * Defers registration until a Single is subscribed, then hands the captured map and the emitter to
 * RemoteRepository.doRegister. The Single finishes only through that emitter.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

final class RegisterSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  /**
   * Held by reference, so each resubscription sends this same map.
   */
  private final Map map;

  private RegisterSubscriber(RemoteRepository repository, Map map) {
    this.repository = repository;
    this.map = map;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    repository.doRegister(map, singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository, Map map) {
    return new RegisterSubscriber(repository, map);
  }
}
