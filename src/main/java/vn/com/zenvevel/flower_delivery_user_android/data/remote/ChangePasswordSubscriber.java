/*
 * Defers the change-password call until a Single is subscribed, then passes the captured map and
 * that subscription's emitter to RemoteRepository.doChangePassword. The Single ends only through
 * that emitter.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;

final class ChangePasswordSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  /**
   * Stored by reference without a copy, so edits made before subscription reach the request, and
   * each resubscription sends this same map.
   */
  private final HashMap map;

  private ChangePasswordSubscriber(RemoteRepository repository, HashMap map) {
    this.repository = repository;
    this.map = map;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    repository.doChangePassword(map, singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository, HashMap map) {
    return new ChangePasswordSubscriber(repository, map);
  }
}
