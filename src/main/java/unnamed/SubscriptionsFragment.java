/*
 * Runs a dialog that shows subscription plans or the current subscription and follows a
 * SubscriptionsEngine as its observer. The engine is kept in the host's session store, so a
 * re-created fragment reuses it; a new one is built only once the auth info has been fetched.
 * onStateChanged chooses which of the loading, error, selection and info views is visible, and the
 * positive button schedules a purchase of the checked SKU. In onDestroy the fragment unsubscribes
 * and, unless the activity is changing configuration, stops the engine and removes it from the
 * store. A "purchased" alert is found again by its tag after re-creation, and its listeners are
 * attached again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seltevio.access.R;
import com.seltevio.access.ui.common.ScrollableDialogFragment;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto.PaxAuthInfo;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;
import com.seltevio.pax.ui.subscriptions.SubscriptionsErrorView;
import com.seltevio.pax.ui.subscriptions.SubscriptionsInfoView;
import com.seltevio.pax.ui.subscriptions.SubscriptionsSelectionView;

import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SubscriptionsFragment extends ScrollableDialogFragment implements SubscriptionsEngine.Observer
{
        private static final String TAG = "SubscriptionsFragment";

        /**
         * Tag under which the purchased alert is added to the parent fragment manager and later
         * found again.
         */
        private static final String TAG_PURCHASED_ALERT = "TAG_SUBSCRIPTION_PURCHASED";
        /**
         * Key of the shared engine in the host's session store, used for lookup, storing and
         * removal.
         */
        public static final String KEY_SUBCRIPTION_ENGINE = "KEY_SUBSCRIPTION_ENGINE";

        /**
         * Null until onActivityCreated finds a stored engine or the auth callback builds a new
         * one.
         */
        private SubscriptionsEngine engine;
        /**
         * Must be set through setHost before onActivityCreated, onCancel or onDestroy runs,
         * because each of them uses it without a null check.
         */
        private Host host;
        /**
         * Set in onAttach by casting the context, so the hosting activity must be a BaseActivity.
         */
        private BaseActivity hostActivity;

        private View loadingView;
        private SubscriptionsSelectionView selectionView;
        private SubscriptionsInfoView infoView;
        private TextView loadingText;
        private TextView tryParallelsText;
        private SubscriptionsErrorView errorView;
        /**
         * Non-null while the purchased alert is shown; showPurchasedAlert uses it as a guard so
         * only one alert is shown at a time.
         */
        private BaseDialogFragment purchasedAlert;
        private TextView titleText;

        /**
         * Read from the ComponentFactory singleton when the fragment is constructed.
         */
        private AuthRequestApi userCredentialsStorage = ComponentFactory.getInstance().getUserCredentialsStorage();

        public void setHost(Host host)
        {
                this.host = host;
        }

        public int getContentType()
        {
                return 1;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
                Dialog dialog = super.onCreateDialog(savedInstanceState);
                // Touching outside the dialog or pressing back cancels it, which reaches onCancel
                // and notifies the host.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                return dialog;
        }

        @Override
        public void onAttach(Context context)
        {
                PLog.i(TAG, "onAttach");
                super.onAttach(context);
                // Throws ClassCastException if the activity is not a BaseActivity.
                this.hostActivity = (BaseActivity) context;
        }

        public final void showPurchasedAlert()
        {
                if (purchasedAlert != null)
                {
                        return;
                }

                PLog.i(TAG, "showPurchasedAlert");

                purchasedAlert = AlertDialogFragment.builder(hostActivity)
                        .setMessageResource(R.string.view_subscriptions_purchased)
                        .build();

                // Listeners are attached before show so that dismissing the alert always clears
                // the field.
                setupAlertListeners();

                // Shown under its tag so that onCreate can find it after the fragment is
                // re-created.
                purchasedAlert.show(getParentFragmentManager(), TAG_PURCHASED_ALERT);
        }

        public final void setupAlertListeners()
        {
                if (purchasedAlert == null)
                {
                        return;
                }

                // Clears the field before closing the fragment, so a later showPurchasedAlert is
                // not blocked by a stale reference.
                purchasedAlert.setOnPositiveClickListener(new DialogInterface.OnClickListener()
                {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                                purchasedAlert = null;

                                cancel();
                        }
                });
                // Cancelling the alert closes the fragment in the same way as the positive button.
                purchasedAlert.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                        @Override
                        public void onCancel(DialogInterface dialogInterface)
                        {
                                purchasedAlert = null;

                                cancel();
                        }
                });
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
                PLog.i(TAG, "onCreate");
                super.onCreate(savedInstanceState);

                // Buttons and footer start hidden; only the IDLE state in onStateChanged shows
                // them again.
                setStyle(1, R.style.PrlTheme_SubscriptionsDialog);
                setKeyboardAdjust(false);
                setNegativeVisible(false);
                setFooterVisible(false);
                setPositiveVisible(false);

                // After re-creation the alert is found by tag, and its listeners are attached
                // again so they refer to this fragment instance.
                purchasedAlert = (BaseDialogFragment) getParentFragmentManager().findFragmentByTag(TAG_PURCHASED_ALERT);
                setupAlertListeners();
        }

        @Override
        public void onCancel(DialogInterface dialog)
        {
                super.onCancel(dialog);

                // Notifies the host after the base class has handled the cancel.
                host.onDismissed(this);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState)
        {
                PLog.i(TAG, "onActivityCreated");

                super.onActivityCreated(savedInstanceState);

                final Map<String, Object> sessionStore = host.getSessionStore();
                // An engine left by an earlier instance of this fragment, or null if none is
                // stored.
                final SubscriptionsEngine existedEngine = (SubscriptionsEngine) sessionStore.get(KEY_SUBCRIPTION_ENGINE);
                engine = existedEngine;

                final Function1<PaxAuthInfo, Unit> create = new Function1<PaxAuthInfo, Unit>()
                {
                        @Override
                        public Unit invoke(PaxAuthInfo info)
                        {
                                // The callback can arrive after the fragment has been detached; in
                                // that case nothing is built.
                                if (getActivity() == null)
                                {
                                        return Unit.INSTANCE;
                                }

                                final BillingSession billingSession = host.getAccount();
                                // The engine is built for the email taken from the fetched auth
                                // info and the host's billing session.
                                engine = new SubscriptionsEngine(requireContext(), info.getEmail(), billingSession);

                                // The engine is started, then this fragment is registered as its
                                // observer, then it is stored so later instances reuse it.
                                engine.start();
                                engine.addObserver(SubscriptionsFragment.this);

                                sessionStore.put(KEY_SUBCRIPTION_ENGINE, engine);

                                return Unit.INSTANCE;
                        }
                };

                if (existedEngine == null)
                {
                        AuthInfoConverter.fetchAuthInfo(userCredentialsStorage.getAuthInfo(), Dispatcher.DEFAULT, create);
                }
                else
                {
                        // A reused engine is not restarted; this fragment only subscribes to it.
                        engine.addObserver(this);
                }
        }

        @Override
        public void onDestroy()
        {
                PLog.i(TAG, "onDestroy");
                super.onDestroy();

                // Always unsubscribes, so the engine holds no reference to a destroyed fragment.
                if (engine != null)
                {
                        engine.removeObserver(this);
                }

                // On a configuration change the engine stays running in the store for the next
                // instance; otherwise it is stopped and its entry removed.
                if (!hostActivity.isChangingConfigurations())
                {
                        if (engine != null)
                        {
                                engine.stop();
                        }

                        host.getSessionStore().remove(KEY_SUBCRIPTION_ENGINE);
                }
        }

        @Override
        public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
                PLog.i(TAG, "onCreateContent");

                final View root = inflater.inflate(R.layout.fragment_subscriptions, container, false);

                loadingView = root.findViewById(R.id.view_subscriptions_loading);
                loadingText = (TextView) root.findViewById(R.id.view_subscriptions_text_loading);

                titleText = root.findViewById(R.id.subscription_title);

                selectionView = (SubscriptionsSelectionView) root.findViewById(R.id.view_subscriptions_selection);
                selectionView.setOnCheckListener(new CompoundButton.OnCheckedChangeListener()
                {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                        {
                                // The positive button is enabled only while a SKU is checked.
                                setPositiveEnabled(selectionView.hasCheckedSku());
                        }
                });

                errorView = (SubscriptionsErrorView) root.findViewById(R.id.view_subscriptions_error);
                errorView.setOnRetryClickListener(new View.OnClickListener()
                {
                        @Override
                        public void onClick(View v)
                        {
                                // Retry restarts the engine, which reports its progress again
                                // through onStateChanged.
                                engine.start();
                        }
                });

                tryParallelsText = root.findViewById(R.id.subscription_try_parallels_title);

                infoView = (SubscriptionsInfoView) root.findViewById(R.id.view_subscriptions_info);
                infoView.setOnBuySubscriptionClickListener(new View.OnClickListener()
                {
                        @Override
                        public void onClick(View v)
                        {
                                // For a Play Store subscription this opens the store's
                                // subscription management page for the product id and this app's
                                // package; for any other subscription it asks the host to handle
                                // the purchase.
                                if (SubscriptionUtils.isPlayStoreSubscription(engine.getSubscription()))
                                {
                                        String url =
                                                "https://play.google.com/store/account/subscriptions?sku=" + engine.getSubscription().getSubscriptionProductId() +
                                                        "&package=" + hostActivity.getPackageName();

                                        hostActivity.getNavigator().openUrl(hostActivity, url);
                                } else
                                {
                                        host.onSubscribeRequested(SubscriptionsFragment.this);
                                }
                        }
                });
                infoView.setOnHelpClickListener(new View.OnClickListener()
                {
                        @Override
                        public void onClick(View v)
                        {
                                BitmapSource helpSource = host.getHelpSource();
                                // Opens help at the subscription screen start point, using the
                                // host's help source.
                                new ServerListHelper(hostActivity, null, helpSource, StartPoint.SUBSCRIPTION_SCREEN).openHelp();
                        }
                });

                return root;
        }

        @Override
        public void onPurchaseFailed(SubscriptionsEngine engine, String sku, int detail)
        {
                // Only logged; the visible state changes come through onStateChanged.
                PLog.i(TAG, "onPurchaseFailed");
        }

        @Override
        public void onPurchaseCompleted(SubscriptionsEngine engine, String sku)
        {
                PLog.i(TAG, "onPurchaseCompleted");
        }

        @Override
        public void onPositiveButton()
        {
                PLog.i(TAG, "onPositiveButtonClick");

                // Does nothing unless the plan selection is on screen, which happens only in the
                // IDLE state.
                if (selectionView.getVisibility() != View.VISIBLE)
                {
                        return;
                }

                String sku = selectionView.getCheckedSku();

                PLog.i(TAG, "SKU: " + sku);

                // The engine moves on from here, and its progress comes back through
                // onStateChanged.
                engine.scheduleUpdatePendingPurchase(sku);
        }

        @Override
        public boolean onCommand(SubscriptionsEngine engine, SubscriptionsEngine.PurchaseCommand command)
        {
                PLog.i(TAG, "onExecuteCommand");

                // Returns false without running the command while the activity is finishing.
                if (hostActivity.isFinishing())
                {
                        return false;
                }

                command.execute(hostActivity);

                return true;
        }

        @Override
        public void onStateChanged(SubscriptionsEngine engine, SubscriptionsEngine.State state, SubscriptionsEngine.ErrorCode errorCode)
        {
                // Button and footer are hidden on every state change; only IDLE shows them again.
                setPositiveVisible(false);
                setFooterVisible(false);

                final Subscription subscription = this.engine.getSubscription();
                // Counts as subscribed only when the state is neither Expired nor Graced and the
                // type is neither Trial nor Free; for example, an active Trial gives false.
                final boolean isSubscribed = subscription.getState() != Subscription.State.Expired && subscription.getState() != Subscription.State.Graced &&
                        subscription.getType() != Subscription.Type.Trial && subscription.getType() != Subscription.Type.Free;

                final BillingParams params = engine.getProduct(SubscriptionsEngine.Duration.MONTH);
                // Eligible for a trial only when a monthly product exists and its trial period is
                // not zero.
                final boolean isEligibleForTrial = params == null ? false : !params.getTrialPeriod().isZero();

                // When not subscribed and a monthly product exists, the title is "choose plan" if
                // a trial is offered and otherwise the title with the monthly price; in every
                // other case it is the done title.
                final String infoTitle = !isSubscribed && params != null ?
                        isEligibleForTrial ? getString(R.string.view_subscriptions_choose_plan) : getString(R.string.view_subscriptions_title, params.getPrice()) :
                        getString(R.string.view_subscriptions_title_done);

                switch (state)
                {
                        // Both states show only the error view, with the engine's error code.
                        case INIT:
                        case ERROR:
                        {
                                tryParallelsText.setVisibility(View.GONE);
                                loadingView.setVisibility(View.GONE);
                                titleText.setVisibility(View.GONE);
                                selectionView.setVisibility(View.GONE);
                                errorView.setVisibility(View.VISIBLE);
                                infoView.setVisibility(View.GONE);

                                errorView.showError(errorCode);
                        }
                        break;

                        // Store and plan lookups show the loading view with the retrieving text.
                        case STARTING_APP_STORE:
                        case GETTING_SERVICE_PLANS:
                        case GETTING_INVENTORY:
                        {
                                tryParallelsText.setVisibility(View.GONE);
                                loadingView.setVisibility(View.VISIBLE);
                                titleText.setVisibility(View.GONE);
                                selectionView.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                                infoView.setVisibility(View.GONE);
                                loadingText.setText(R.string.view_subscriptions_retrieving);
                        }
                        break;

                        // Purchase steps show the same loading view with the processing text.
                        case UPDATING_PENDING_PURCHASE:
                        case GETTING_PURCHASES_FROM_APP_STORE:
                        case PURCHASING:
                        case REGISTERING_PURCHASE:
                        case WAITING_SUBSCRIPTION:
                        {
                                tryParallelsText.setVisibility(View.GONE);
                                loadingView.setVisibility(View.VISIBLE);
                                titleText.setVisibility(View.GONE);
                                selectionView.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                                infoView.setVisibility(View.GONE);
                                loadingText.setText(R.string.view_subscriptions_processing);
                        }
                        break;

                        // The trial text is shown only when a trial is offered, and in that case
                        // the positive button says "start trial" instead of "subscribe".
                        case IDLE:
                        {
                                tryParallelsText.setVisibility(isEligibleForTrial ? View.VISIBLE : View.GONE);
                                if (isEligibleForTrial) tryParallelsText.setText(formatTrialPeriod(params.getTrialPeriod()));

                                loadingView.setVisibility(View.GONE);
                                titleText.setVisibility(View.VISIBLE);
                                titleText.setText(infoTitle);
                                selectionView.setVisibility(View.VISIBLE);
                                errorView.setVisibility(View.GONE);
                                infoView.setVisibility(View.GONE);

                                selectionView.update(this.engine);

                                setFooterVisible(true);
                                setPositiveText(getString(isEligibleForTrial ? R.string.view_subscriptions_start_trial : R.string.view_subscriptions_subscribe));
                                setPositiveVisible(true);

                                // The button stays disabled until the selection view reports a
                                // checked SKU.
                                setPositiveEnabled(selectionView.hasCheckedSku());
                        }
                        break;

                        // Shows the info view with the subscription taken from the engine.
                        case SUBSCRIBED:
                        {
                                tryParallelsText.setVisibility(View.GONE);
                                loadingView.setVisibility(View.GONE);
                                titleText.setVisibility(View.VISIBLE);
                                titleText.setText(infoTitle);
                                selectionView.setVisibility(View.GONE);
                                errorView.setVisibility(View.GONE);
                                infoView.setVisibility(View.VISIBLE);

                                infoView.showSubscription(subscription);
                        }
                        break;

                        case STOPPED:
                        {
                                // A stop with ERROR_WAITING_SUBSCRIPTION shows the purchased
                                // alert; any other stop closes the dialog.
                                if (errorCode == SubscriptionsEngine.ErrorCode.ERROR_WAITING_SUBSCRIPTION)
                                {
                                        showPurchasedAlert();
                                } else
                                {
                                        cancel();
                                }
                        }
                        break;
                }
        }

        /**
         * Checks the years, months and days fields of the period one at a time, without
         * normalizing. P1Y6M matches years == 1 first and gives the one-year text; P1M14D gives
         * one month; Period.ofWeeks(2) is stored as P14D and gives two weeks; P10D falls through
         * to the generic text with 10 days.
         */
        public final String formatTrialPeriod(Period period)
        {
                return period.get(ChronoUnit.YEARS) == 1
                        ? getString(R.string.view_subscriptions_try_parallels_for_1_year)
                        : period.get(ChronoUnit.MONTHS) == 6
                                ? getString(R.string.view_subscriptions_try_parallels_for_6_months)
                                : period.get(ChronoUnit.MONTHS) == 3
                                        ? getString(R.string.view_subscriptions_try_parallels_for_3_months)
                                        : period.get(ChronoUnit.MONTHS) == 2
                                                ? getString(R.string.view_subscriptions_try_parallels_for_2_months)
                                                : period.get(ChronoUnit.MONTHS) == 1
                                                        ? getString(R.string.view_subscriptions_try_parallels_for_1_month)
                                                        : period.get(ChronoUnit.DAYS) == 14
                                                                ? getString(R.string.view_subscriptions_try_parallels_for_2_weeks)
                                                                : period.get(ChronoUnit.DAYS) == 7
                                                                        ? getString(R.string.view_subscriptions_try_parallels_for_1_week)
                                                                        : period.get(ChronoUnit.DAYS) == 3
                                                                                ? getString(R.string.view_subscriptions_try_parallels_for_3_days)
                                                                                : getString(R.string.view_subscriptions_try_parallels_for_days, period.getDays());
        }

        @Override
        public void onStop()
        {
                PLog.i(TAG, "onStop");

                super.onStop();

                // The alert is dismissed only when the fragment is no longer added, and is then
                // dropped so it is not reused.
                if (!isAdded())
                {
                        if (purchasedAlert != null)
                        {
                                purchasedAlert.dismiss();
                                purchasedAlert = null;
                        }
                }
        }

        /**
         * Implemented by the owner of the dialog. It supplies the billing account, the help source
         * and the shared session store, and is told when a purchase is requested or the dialog is
         * dismissed.
         */
        public interface Host
        {
                BillingSession getAccount();

                void onSubscribeRequested(SubscriptionsFragment dialog);

                void onDismissed(SubscriptionsFragment dialog);

                BitmapSource getHelpSource();

                /**
                 * The engine is reused only if this returns the same map to each new instance of
                 * the fragment.
                 */
                Map<String, Object> getSessionStore();
        }
}
