package unnamed;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopConnectionSettings_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto;

import java.util.Collections;

/**
 * Builds the core requests that open and collapse contexts.
 */
public final class DesktopSessionSettings {
    /**
     * The account's computers, the context that a sign-in opens: its scope is the servers', the
     * computers screen's own (NavigationActivity.DEFAULT_URI).
     */
    public static final Uri ROOT_URI = EventBus.buildUri(Collections.singletonList(Constants_proto.Constants.getDefaultInstance().getScopeServers()));
    /**
     * No context at all; opening it needs no request.
     */
    public static final Uri EMPTY_URI = Uri.EMPTY;

    private DesktopSessionSettings() {
    }

    public static SettingsBuilder builder() {
        return new SettingsBuilder();
    }

    public static final class SettingsBuilder {
        private Uri uri = EMPTY_URI;
        private OperationRequest.OperationCallback listener;
        private PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo;
        private ServerAuthInfo_proto.ServerAuthInfo serverAuthInfo;
        private DesktopConnectionSettings_proto.DesktopConnectionSettings desktopConnectionSettings;

        /**
         * Takes the URI, credentials and settings of an earlier request, to send it again.
         */
        public SettingsBuilder from(OperationRequest request) {
            uri = request.getUri();
            paxAuthInfo = request.getPaxAuthInfo();
            serverAuthInfo = request.getServerAuthInfo();
            desktopConnectionSettings = request.getDesktopConnectionSettings();
            return this;
        }

        public SettingsBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public SettingsBuilder setCallback(OperationRequest.OperationCallback listener) {
            this.listener = listener;
            return this;
        }

        public SettingsBuilder setPaxAuthInfo(PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo) {
            this.paxAuthInfo = paxAuthInfo;
            return this;
        }

        public SettingsBuilder setServerAuthInfo(ServerAuthInfo_proto.ServerAuthInfo serverAuthInfo) {
            this.serverAuthInfo = serverAuthInfo;
            return this;
        }

        public SettingsBuilder setDesktopConnectionSettings(DesktopConnectionSettings_proto.DesktopConnectionSettings settings) {
            this.desktopConnectionSettings = settings;
            return this;
        }

        public Uri getUri() {
            return uri;
        }

        public OperationRequest.OperationCallback getListener() {
            return listener;
        }

        public PaxAuthInfo_proto.PaxAuthInfo getPaxAuthInfo() {
            return paxAuthInfo;
        }

        public ServerAuthInfo_proto.ServerAuthInfo getServerAuthInfo() {
            return serverAuthInfo;
        }

        public DesktopConnectionSettings_proto.DesktopConnectionSettings getDesktopConnectionSettings() {
            return desktopConnectionSettings;
        }

        /**
         * A request that opens the context of the URI (signing in with the credentials it carries).
         */
        public OperationRequest build() {
            return new DesktopContextFactory(this);
        }

        /**
         * A request that leaves the context of the URI.
         */
        public OperationRequest buildCollapse() {
            return new DesktopSessionBase(this) {
                @Override
                public Cancelable createOperation() {
                    getTracker().collapseContext(getUri().toString(), this);
                    // A collapse, once sent, runs to its end.
                    return () -> { };
                }
            };
        }
    }
}
