package unnamed;

import com.seltevio.access.utils.protobuffers.CloudFsInfo_proto;
import com.seltevio.files.ui.clouds.CloudType;

/**
 * Turns a finished cloud sign-in into a mounted cloud file system.
 */
public final class AuthEventHelper {
    private AuthEventHelper() {
    }

    public static final class Dispatcher {
        private Dispatcher() {
        }

        /**
         * Opens the file system of the signed-in account (the cloud's id prefix followed by the
         * account) and answers the URI of its root, or the error of the request.
         */
        public static void dispatch(CloudType cloudType, AuthenticatorBase.AuthEvent event, final ResultCallback<String> callback) {
            final String fileSystemId = cloudType.getFileSystemIdPrefix() + event.getUserId();
            CloudFsInfo_proto.CloudFsInfo info = CloudFsInfo_proto.CloudFsInfo.newBuilder()
                    .setType(typeOf(cloudType))
                    .setUserEmail(event.getUserEmail())
                    .build();
            FutureUtils.addCallback(ComponentFactory.getInstance().getClientApi().openCloudFsContext(fileSystemId, info),
                    new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void value) {
                            callback.onSuccess(EventBus.getFileSystemUri(fileSystemId).toString());
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            callback.onFailure(error);
                        }
                    }, unnamed.Dispatcher.MAIN);
        }

        public static CloudFsInfo_proto.CloudFsInfo.Type typeOf(CloudType cloudType) {
            switch (cloudType) {
                case ONEDRIVE:
                    return CloudFsInfo_proto.CloudFsInfo.Type.OneDrive;
                case GOOGLEDRIVE:
                    return CloudFsInfo_proto.CloudFsInfo.Type.GoogleDrive;
                default:
                    return CloudFsInfo_proto.CloudFsInfo.Type.Dropbox;
            }
        }
    }
}
