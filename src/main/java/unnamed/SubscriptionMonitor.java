/*
 * Holds the current Subscription, which it keeps up to date from data events it receives after
 * registering on EventBus. It tells its listeners whenever that value is added, changed or
 * removed.
 */
package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

import java.util.List;

public class SubscriptionMonitor implements AuthRepository {

  public final ClientApi clientApi = ComponentFactory.getInstance().getClientApi();

  public final SubscriptionNotifier notifier = new SubscriptionNotifier();
  /**
   * Starts as the default instance and returns to it on removal, so readers see the default
   * instance when nothing has been added or after a removal.
   */
  public Subscription                                                                   subscription =
      Subscription.getDefaultInstance();

  public SubscriptionMonitor() {
    EventBus.register(this);
  }

  @Override
  public void querySubscriptions() {
    clientApi.getSubscriptions(new ResultCallback<List<Subscription>>() {
      @Override
      public void onFailure(Throwable throwable) {
        PLog.e("SubscriptionMonitor", "[querySubscriptions.onFailure]", throwable);
      }

      @Override
      public void onSuccess(List<Subscription> maybeSubscriptions) {
      }
    });
  }

  @Override
  public void removeListener(SubscriptionListener listener) {
    notifier.removeObserver(listener);
  }

  @Override
  public void addListener(SubscriptionListener listener) {
    notifier.addObserver(listener);
    // The new listener is called at once, so it sees the current value without waiting for the
    // next event.
    listener.onChanged(this);
  }

  @Override
  public Subscription getSubscription() {
    return subscription;
  }

  @DataEvent("DataAdded")
  public void onSubscriptionAdded(Subscription subscription) {
    PLog.i("SubscriptionMonitor", "onSubscriptionAdded");
    // The field is set before notifying, so listeners that call getSubscription from onChanged
    // read the new value.
    this.subscription = subscription;
    notifier.notifyListeners();
  }

  @DataEvent("DataChanged")
  public void onSubscriptionChanged(Subscription subscription) {
    this.subscription = subscription;
    notifier.notifyListeners();
  }

  @DataEvent("DataRemoved")
  public void onSubscriptionRemoved(Subscription subscription) {
    PLog.i("SubscriptionMonitor", "onSubscriptionRemoved");
    // The removed value passed in is not used; the field is simply reset to the default instance.
    this.subscription = Subscription.getDefaultInstance();
    notifier.notifyListeners();
  }

  public final class SubscriptionNotifier extends ListenerList<SubscriptionListener> {

    public void notifyListeners() {
      for (final SubscriptionListener listener : getObservers()) {
        listener.onChanged(SubscriptionMonitor.this);
      }
    }
  }
}
