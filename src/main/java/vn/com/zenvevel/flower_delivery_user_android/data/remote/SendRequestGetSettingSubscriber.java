/*
 * Defers the settings request until a Single is subscribed. It captures only the repository and
 * passes no request data.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class SendRequestGetSettingSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  private SendRequestGetSettingSubscriber(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    // Each subscription calls doSendRequestGetSetting again. The Single ends only when that method
    // signals this emitter with success or error.
    repository.doSendRequestGetSetting(singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository) {
    return new SendRequestGetSettingSubscriber(repository);
  }
}
