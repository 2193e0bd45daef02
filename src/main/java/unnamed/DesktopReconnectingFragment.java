/*
 * A full-screen overlay fragment that shows a connecting, reconnecting or logging-off label with a
 * one-time fade-in. The state and the fade delay travel in the arguments Bundle, which the factory
 * methods set. The host Context must implement CancelListener, and the cancel icon reports to it.
 * updateAttempt stores reconnect counts and refreshes the label, and whether the fade has played
 * survives state saving.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class DesktopReconnectingFragment extends Fragment {
  private static final String KEY_TYPE = "DesktopReconnectingFragment" + "TYPE";
  private static final String KEY_IS_ANIMATION_PLAYED = "DesktopReconnectingFragment" + "KEY_IS_ANIMATION_PLAYED";
  private static final String KEY_ANIMATION_DELAY = "DesktopReconnectingFragment" + "KEY_ANIMATION_DELAY";

  public interface CancelListener {
    void onCancel(DesktopReconnectingFragment fragment);
  }

  public enum ConnectionState {
    Connecting,
    Reconnecting,
    Disconnecting
  }

  /**
   * Set in onAttach from the host Context, so it is null before attach.
   */
  public CancelListener listener;

  public ConnectionState type;
  public boolean isAnimationPlayed;
  public long animationDelay;

  /**
   * These counts are written only by updateAttempt. They show in the label only while 1 <=
   * reconnectAttempt <= maxReconnectAttempts.
   */
  public int reconnectAttempt;
  public int maxReconnectAttempts;

  public static DesktopReconnectingFragment newInstance(ConnectionState type) {
    return newInstanceWithDelay(type, 0);
  }

  /**
   * The delay, in milliseconds, becomes the start delay of the fade-in in onViewCreated.
   * newInstance passes 0.
   */
  public static DesktopReconnectingFragment newInstanceWithDelay(ConnectionState type, long delayMillis) {
    DesktopReconnectingFragment fragment = new DesktopReconnectingFragment();
    Bundle args = new Bundle();
    args.putSerializable(KEY_TYPE, type);
    args.putLong(KEY_ANIMATION_DELAY, delayMillis);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    // A host that does not implement CancelListener makes this cast throw ClassCastException.
    listener = (CancelListener)context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requireArguments throws if no arguments were set, so the fragment must come from one of the
    // factory methods.
    Bundle args = requireArguments();
    type = (ConnectionState) args.getSerializable(KEY_TYPE);
    animationDelay = args.getLong(KEY_ANIMATION_DELAY);

    // The flag is restored only on recreation, so a fragment rebuilt after a configuration change
    // does not fade in again.
    if (savedInstanceState != null) {
      isAnimationPlayed = savedInstanceState.getBoolean(KEY_IS_ANIMATION_PLAYED);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(LayoutIds.fragment_desktop_reconnecting, container, false);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putBoolean(KEY_IS_ANIMATION_PLAYED, isAnimationPlayed);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    int overlayColor = ContextCompat.getColor(requireContext(), ColorIds.overlay);
    view.setBackground(new ColorDrawable(overlayColor));

    // The keyboard is hidden for whatever view in the activity currently holds focus, so it does
    // not cover the overlay.
    View focus = requireActivity().getCurrentFocus();
    if (focus != null) {
      ViewUtils.hideKeyboard(focus);
    }

    View cancelView = view.findViewById(ViewIds.cancel_icon_container);
    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        handleCancelClick(DesktopReconnectingFragment.this);
      }
    });

    // The click handler stays attached, but the icon cannot be tapped while it is GONE.
    if (type == ConnectionState.Disconnecting) {
      cancelView.setVisibility(View.GONE);
    }

    updateLabel();

    // fade in only the first time the view is shown
    if (!isAnimationPlayed) {
      isAnimationPlayed = true;
      view.setAlpha(0);
      view.animate()
          .alpha(1f)
          .setStartDelay(animationDelay)
          .setInterpolator(new LinearInterpolator())
          .start();
    }
  }

  /**
   * Unlike a tap on the icon, this programmatic path checks the state and does nothing while
   * logging off.
   */
  public void requestCancel() {
    if (type != ConnectionState.Disconnecting) {
      notifyListener();
    }
  }

  public final void notifyListener() {
    listener.onCancel(this);
  }

  public static void handleCancelClick(DesktopReconnectingFragment fragment) {
    fragment.notifyListener();
  }

  public final void updateLabel() {
    // For example, getView() returns null when called before onCreateView or after the view is
    // destroyed.
    if (getView() == null) {
      // the view may not exist yet when called from updateAttempt
      return;
    }
    TextView label = (TextView) getView().findViewById(ViewIds.view_desktop_reconnecting_label);
    TextView attemptLabel;
    int message;
    switch (type) {
      case Connecting:
        message = StringIds.view_desktop_connecting;
        break;
      case Reconnecting:
        message = StringIds.view_desktop_reconnecting;
        attemptLabel = (TextView) getView().findViewById(ViewIds.view_desktop_reconnecting_attempt_label);
        // With a max of 5, an attempt of 3 shows the attempt line. Attempts of 0 or 6 hide it.
        if (reconnectAttempt > 0 && reconnectAttempt <= maxReconnectAttempts) {
          attemptLabel.setVisibility(View.VISIBLE);
          attemptLabel.setText(getString(StringIds.view_desktop_reconnecting_attempt,
              reconnectAttempt, maxReconnectAttempts));
        } else {
          attemptLabel.setVisibility(View.GONE);
        }
        break;
      case Disconnecting:
        message = StringIds.view_desktop_logging_off;
        break;
      default:
        // None of the three constants reaches this branch. A null type fails at the switch itself.
        throw new IllegalArgumentException("Invalid type " + type);
    }
    label.setText(message);
  }

  public void updateAttempt(int reconnectAttempt, int maxReconnectAttempts) {
    // A null type means onCreate has not run yet. The counts are still kept, and onViewCreated
    // later shows them through updateLabel.
    if (type == null || type == ConnectionState.Reconnecting) {
      this.reconnectAttempt = reconnectAttempt;
      this.maxReconnectAttempts = maxReconnectAttempts;
      updateLabel();
    }
  }
}
