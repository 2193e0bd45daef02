package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;

public final class ExtensionRegistries {
    private ExtensionRegistries() {
    }

    /**
     * A registry of every extension a package can carry: those of PackageBody, of UserMessage and
     * of Server, so that none of them is parsed as an unknown field.
     */
    public static ExtensionRegistry create() {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        PackageBody_proto.registerAllExtensions(registry);
        UserMessage_proto.registerAllExtensions(registry);
        Server_proto.registerAllExtensions(registry);
        return registry;
    }
}
