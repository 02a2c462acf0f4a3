/*
 * Defers the logout call until subscription. It passes no data, only the emitter.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class LogoutSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  private LogoutSubscriber(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    // Each subscription calls doLogout again. The Single ends only when doLogout signals this
    // emitter.
    repository.doLogout(singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository) {
    return new LogoutSubscriber(repository);
  }
}
