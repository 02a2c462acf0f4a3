/*
 * Defers the check-login call until subscription, then hands the captured map and the emitter to
 * RemoteRepository.doCheckLogin. The Single finishes only when that call signals the emitter.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

final class CheckLoginSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  /**
   * Kept by reference, so every subscription reuses this map.
   */
  private final Map map;

  private CheckLoginSubscriber(RemoteRepository repository, Map map) {
    this.repository = repository;
    this.map = map;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    repository.doCheckLogin(map, singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository, Map map) {
    return new CheckLoginSubscriber(repository, map);
  }
}
