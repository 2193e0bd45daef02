/*
 * Maps each FeatureManager.Feature constant, looked up by its ordinal, to a fixed number from 1 to
 * 21, for use in an int switch. The table is filled once when the class loads.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public final class FeatureSwitchMap {
    /**
     * Sized from values() so every constant has a slot. A constant that gets no assignment below
     * keeps 0.
     */
    public static final int[] $SwitchMap$com$facebook$internal$FeatureManager$Feature = new int[FeatureManager.Feature.values().length];

    static {
        // For example, whatever ordinal RestrictiveDataFiltering has, the slot at that ordinal
        // holds 1. Reordering the enum moves the slot, but the stored number stays the same.
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.RestrictiveDataFiltering.ordinal()] = 1;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Instrument.ordinal()] = 2;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.CrashReport.ordinal()] = 3;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.CrashShield.ordinal()] = 4;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ThreadCheck.ordinal()] = 5;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ErrorReport.ordinal()] = 6;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.AnrReport.ordinal()] = 7;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.AAM.ordinal()] = 8;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.PrivacyProtection.ordinal()] = 9;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.SuggestedEvents.ordinal()] = 10;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IntelligentIntegrity.ordinal()] = 11;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ModelRequest.ordinal()] = 12;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.EventDeactivation.ordinal()] = 13;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.OnDeviceEventProcessing.ordinal()] = 14;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 15;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IapLogging.ordinal()] = 16;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IapLoggingLib2.ordinal()] = 17;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.ChromeCustomTabsPrefetching.ordinal()] = 18;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.Monitoring.ordinal()] = 19;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 20;
        // BypassAppSwitch takes the highest number, 21. A Feature added to the enum without a line
        // here reads as 0.
        $SwitchMap$com$facebook$internal$FeatureManager$Feature[FeatureManager.Feature.BypassAppSwitch.ordinal()] = 21;
    }
}
