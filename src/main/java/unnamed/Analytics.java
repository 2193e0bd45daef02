/*
 * Wraps Flurry analytics in a process-wide singleton: init builds it from the application context,
 * and the constructor starts the Flurry agent when statistics are allowed. Plain and parameterized
 * events go straight to Flurry. Timed events are also kept locally with their start time and
 * optional target, so end calls can attach measured durations. Started activities are held in a
 * weak set, and a session counts as started only while Flurry reports an active session and at
 * least one activity is tracked. Disabling makes the logging calls no-ops, ends timed events and
 * ends each tracked activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.PaxAccount_proto;
import com.seltevio.access.utils.protobuffers.Subscription_proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class Analytics {
  /**
   * Set once by init. getInstance throws IllegalStateException until then, and a second init
   * throws as well.
   */
  public static Analytics instance;

  public final Context context;
  public final String appId;
  public final Preferences preferences;
  /**
   * Follows the high-quality preference and is handed to the Flurry builder as its log switch; the
   * same preference picks the internal or external app id.
   */
  public final boolean logEnabled;

  public final SessionListeners sessionListeners = new SessionListeners();

  /**
   * Guards startFlurrySession so the Flurry builder runs at most once per instance, however often
   * the instance is enabled again.
   */
  public boolean initialized = false;

  public boolean enabled = true;
  public boolean sessionStarted;

  /**
   * Weak keys let an activity that is never ended be garbage-collected instead of being kept alive
   * by this set.
   */
  public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

  /**
   * Holds one running timed event: its parameter map, filled with durations at the end; its
   * optional target; and an elapsedRealtime start, which keeps counting through device sleep and
   * ignores wall-clock changes.
   */
  public static class TimedEvent {
    public final Map<String, String> params;
    public final long startTime;
    public final AnalyticsTarget target;

    public TimedEvent(Map<String, String> params, AnalyticsTarget target) {
      this.params = params;
      this.target = target;
      startTime = SystemClock.elapsedRealtime();
    }
  }

  /**
   * Holds at most one running entry per event constant, because starting an active event again
   * ends the old one first.
   */
  public final Map<AnalyticsEvent, TimedEvent> timedEvents = Maps.newEnumMap(AnalyticsEvent.class);
  /**
   * Reverse index for endEventsForTarget; only events started with a non-null target are put here.
   */
  public final SetMultimap<AnalyticsTarget, AnalyticsEvent> eventsByTarget = HashMultimap.create();

  public interface SessionListener {
    void onSessionEnded(Analytics analytics);
    void onSessionStarted2(Analytics analytics);
  }

  public class SessionListeners extends ListenerList<SessionListener> {
    public void notifySessionEnded() {
      // Ends the session only if it was started and the last tracked activity is gone, so repeated
      // calls notify listeners only once.
      if (!sessionStarted || !activities.isEmpty()) {
        return;
      }
      PLog.i("Analytics", "notifySessionEnded");
      sessionStarted = false;
      for (SessionListener listener : getListeners()) {
        listener.onSessionEnded(Analytics.this);
      }
    }

    public void notifySessionStarted() {
      // Needs three things: no session started yet, at least one tracked activity, and an active
      // Flurry session. It is called from onActivityStarted and from Flurry's session callback,
      // and whichever call first finds all three true notifies the listeners.
      if (sessionStarted || activities.isEmpty() || !FlurryAgent.isSessionActive()) {
        return;
      }
      PLog.i("Analytics", "notifySessionStarted");
      sessionStarted = true;
      for (SessionListener listener : getListeners()) {
        listener.onSessionStarted2(Analytics.this);
      }
    }
  }

  public static void init(Context context, Preferences preferences) {
    Preconditions.checkState(instance == null, "Analytics already initialized");
    instance = new Analytics(context.getApplicationContext(), preferences);
  }

  public static Analytics getInstance() {
    Preconditions.checkState(instance != null, "The instance hasn't been created yet");
    return instance;
  }

  public Analytics(Context context, Preferences preferences) {
    this.context = context;
    this.preferences = preferences;

    this.logEnabled = preferences.isHighQualityEnabled();
    this.appId = preferences.isHighQualityEnabled()
        ? context.getString(StringIds.flurry_internal_app_id)
        : context.getString(StringIds.flurry_external_app_id);

    // Runs last because enabling may build the Flurry agent, which reads the appId and logEnabled
    // fields set above.
    setEnabled(preferences.isStatisticsAllowed());
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (enabled) {
      startFlurrySession();
    } else {
      // Timed events end before activities; ending the activities may then fire session-ended
      // listeners.
      clearTimedEvents();
      endAllActivities();
    }
  }

  public final void endAllActivities() {
    // Iterates over a copy because ending an activity removes it from the set
    Iterator iterator = Sets.newHashSet(activities).iterator();
    while (iterator.hasNext()) {
      onActivityEnded((Activity) iterator.next());
    }
  }

  public void clearTimedEvents() {
    for(AnalyticsEvent event : timedEvents.keySet()) {
      endTimedEvent(event);
    }
    timedEvents.clear();
    eventsByTarget.clear();
  }

  public final void startFlurrySession() {
    if (initialized) {
      return;
    }

    // The builder keeps Flurry from capturing uncaught exceptions, and its listener sends Flurry's
    // session start through the same guarded notifySessionStarted.
    new FlurryAgent.Builder()
        .withLogEnabled(logEnabled)
        .withCaptureUncaughtExceptions(false)
        .withListener(new FlurryAgentListener() {
          @Override
          public void onSessionStarted() {
            sessionListeners.notifySessionStarted();
          }
        })
        .build(context, appId);
    initialized = true;
  }

  public boolean isSessionStarted() {
    return sessionStarted;
  }

  public boolean isTimedEventActive(AnalyticsEvent event) {
    return timedEvents.containsKey(event);
  }

  public void logEvent(AnalyticsEvent event) {
    if (!enabled) {
      return;
    }

    FlurryAgent.logEvent(event.getLabel());
  }

  public void logEventWithParam(AnalyticsEvent event, AnalyticsParam param, String value) {
    if (!enabled) {
      return;
    }

    Map<String, String> parameters = Maps.newHashMap();
    parameters.put(param.getKey(), value);
    FlurryAgent.logEvent(event.getLabel(), parameters);
  }

  public void logEventWithParams(AnalyticsEvent event, Map<AnalyticsParam, String> params) {
    if (!enabled) {
      return;
    }

    Map<String, String> parameters = Maps.newHashMap();
    for(AnalyticsParam param : params.keySet()) {
      String value = params.get(param);
      parameters.put(param.getKey(), value);
    }
    FlurryAgent.logEvent(event.getLabel(), parameters);
  }

  public void startTimedEvent(AnalyticsEvent event) {
    startTimedEventForTarget(event, null);
  }

  public void startTimedEventForTarget(AnalyticsEvent event, AnalyticsTarget target) {
    startTimedEventInternal(event, null, target);
  }

  public void startTimedEventWithParams(AnalyticsEvent event, Map<AnalyticsParam, String> params) {
    startTimedEventInternal(event, params, null);
  }

  public void startTimedEventInternal(AnalyticsEvent event, Map<AnalyticsParam, String> params, AnalyticsTarget target) {
    if (!enabled) {
      return;
    }

    // A restart closes the running event with its own duration before the new start time is taken.
    if (timedEvents.containsKey(event)) {
      endTimedEvent(event);
    }

    Map<String, String> parameters = new HashMap<>();
    if (params != null) {
      for(AnalyticsParam param : params.keySet()) {
        parameters.put(param.getKey(), params.get(param));
      }
    }
    // The duration keys start at -1 as placeholders; endTimedEventWithParams overwrites them with
    // measured values in this same map.
    parameters.put(AnalyticsParam.DURATION_MILLISECOND.getKey(), String.valueOf(-1));
    parameters.put(AnalyticsParam.DURATION_SECOND.getKey(), String.valueOf(-1));
    parameters.put(AnalyticsParam.DURATION_MINUTE.getKey(), String.valueOf(-1));
    parameters.put(AnalyticsParam.DURATION_10_MINUTE.getKey(), String.valueOf(-1));
    TimedEvent timedEvent = new TimedEvent(parameters, target);
    timedEvents.put(event, timedEvent);
    if (target != null) {
      eventsByTarget.put(target, event);
    }
    // Flurry gets the map only when the caller passed params. Otherwise the event starts with no
    // parameters, though the local map still holds the placeholders for the end call.
    if (params != null) {
      FlurryAgent.logEvent(event.getLabel(), parameters, true);
    } else {
      FlurryAgent.logEvent(event.getLabel(), true);
    }
  }

  public void endTimedEvent(AnalyticsEvent event) {
    endTimedEventWithParams(event, null);
  }

  public void endTimedEventWithParams(AnalyticsEvent event, Map<AnalyticsParam, String> params) {
    TimedEvent timedEvent = timedEvents.get(event);
    if (timedEvent != null) {
      timedEvents.remove(event);
      eventsByTarget.remove(timedEvent.target, event);
      long diff = SystemClock.elapsedRealtime() - timedEvent.startTime;
      Map<String, String> parameters = timedEvent.params;
      // Caller params are merged into the stored map and overwrite keys that were set at start.
      if (params != null) {
        for(AnalyticsParam param : params.keySet()) {
          parameters.put(param.getKey(), params.get(param));
        }
      }
      // Integer division truncates each unit: 125000 ms gives 125000, 125 seconds, 2 minutes and 0
      // ten-minute units.
      parameters.put(AnalyticsParam.DURATION_MILLISECOND.getKey(), String.valueOf(diff));
      parameters.put(AnalyticsParam.DURATION_SECOND.getKey(), String.valueOf(diff / 1000));
      parameters.put(AnalyticsParam.DURATION_MINUTE.getKey(), String.valueOf(diff / 60000));
      parameters.put(AnalyticsParam.DURATION_10_MINUTE.getKey(), String.valueOf(diff / 600000));
      FlurryAgent.endTimedEvent(event.getLabel(), parameters);
    } else {
      // Ending an event that isn't running is only logged, so a double end causes no failure.
      PLog.e("Analytics", "TimedEvent("+event+") already ended or not started");
    }
  }

  public void endEventsForTarget(AnalyticsTarget target) {
    // Iterates over a copy because endTimedEvent removes each event from this multimap.
    for(AnalyticsEvent event : new ArrayList<>(eventsByTarget.get(target))) {
      endTimedEvent(event);
    }
  }

  public void addSessionListener(SessionListener listener) {
    sessionListeners.addListener(listener);
    // A listener added after the session started is told at once, so it does not miss the current
    // session.
    if (sessionStarted) {
      listener.onSessionStarted2(this);
    }
  }

  public void onActivityStarted(Activity activity) {
    // Activities started while disabled are never tracked, so onActivityEnded later ignores them.
    if (!enabled) {
      return;
    }

    activities.add(activity);
    FlurryAgent.onStartSession(activity);
    sessionListeners.notifySessionStarted();
  }

  public void onActivityEnded(Activity activity) {
    // Untracked activities are skipped, so repeated or unmatched end calls do nothing; the check
    // runs even while disabled, which lets endAllActivities work.
    if (!activities.contains(activity)) {
      return;
    }
    // The activity is removed before notifySessionEnded so the empty-set check sees it leave;
    // Flurry is told after the listeners.
    activities.remove(activity);
    sessionListeners.notifySessionEnded();
    FlurryAgent.onEndSession(activity);
  }

  public void logAccountProperties(PaxAccount_proto.PaxAccount account) {
    if (!enabled) {
      return;
    }

    FlurryAgent.UserProperties.set(UserProperty.ACCOUNT_TYPE.getKey(), account.getAccountType().name());
    if (account.hasSubscription()) {
      Subscription_proto.Subscription subscription = account.getSubscription();
      FlurryAgent.UserProperties.set(UserProperty.SUBSCRIPTION_TYPE.getKey(), subscription.getType().name());
      FlurryAgent.UserProperties.set(UserProperty.SUBSCRIPTION_STATE.getKey(), subscription.getState().name());
      FlurryAgent.UserProperties.set(UserProperty.SUBSCRIPTION_STORE_ID.getKey(), subscription.getStoreId());
      // The stored state logs SUBSCRIPTION_EXPIRED only on an Active to Expired change; every
      // other change just updates the preference.
      Subscription_proto.Subscription.State newState = subscription.getState();
      Subscription_proto.Subscription.State oldState = preferences.getSubscriptionState();
      if (newState != oldState) {
        if (newState == Subscription_proto.Subscription.State.Expired
            && oldState == Subscription_proto.Subscription.State.Active) {
          logEvent(AnalyticsEvent.SUBSCRIPTION_EXPIRED);
        }
        preferences.setSubscriptionState(newState);
      }

    }
  }
}
