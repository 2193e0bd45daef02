package com.seltevio.access.utils.protobuffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.seltevio.access.utils.protobuffers.PackageBody_proto.PackageBody;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.Task_proto.TaskResult;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import org.junit.Test;

/** The body of every request, reply and event, and the extensions that carry its content. */
public class PackageBodyTest {

    @Test
    public void packageBodyDescriptorLoadsWithEveryExtensionBound() throws Exception {
        FileDescriptor file = PackageBody_proto.getDescriptor();
        assertEquals(84, file.getDependencies().size());
        assertEquals(96, file.getExtensions().size());
        int bound = 0;
        for (Field field : PackageBody_proto.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != GeneratedExtension.class) {
                continue;
            }
            // PackageRequestExecutor picks an extension by its Java field: each must be bound to
            // the PackageBody extension of its own name
            GeneratedExtension<?, ?> extension = (GeneratedExtension<?, ?>) field.get(null);
            assertEquals(field.getName(), extension.getDescriptor().getName());
            assertSame(PackageBody.getDescriptor(), extension.getDescriptor().getContainingType());
            bound++;
        }
        assertEquals(96, bound);
    }

    @Test
    public void replyWithServersAndTaskResultParsesBackThroughTheRegistry() throws Exception {
        PackageBody body = PackageBody.newBuilder()
                .addExtension(PackageBody_proto.servers, Server.newBuilder().setServerId("s1").setName("Office").build())
                .addExtension(PackageBody_proto.servers, Server.newBuilder().setServerId("s2").setName("Home").build())
                .setExtension(PackageBody_proto.taskResult, TaskResult.newBuilder().setRes(-2147482832).build())
                .build();
        Package reply = Package.newBuilder().setUuid("u-2").setType(Package.Type.Reply).setUrl("/servers")
                .setInReplyTo("u-1").setBody(body).build();

        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        PackageBody_proto.registerAllExtensions(registry);
        Package parsed = Package.parseFrom(reply.toByteArray(), registry);

        assertEquals(reply, parsed);
        assertEquals(Package.Type.Reply, parsed.getType());
        assertEquals("u-1", parsed.getInReplyTo());
        List<Server> servers = parsed.getBody().getExtension(PackageBody_proto.servers);
        assertEquals(2, servers.size());
        assertEquals("s2", servers.get(1).getServerId());
        assertEquals("Home", servers.get(1).getName());
        assertEquals(-2147482832, parsed.getBody().getExtension(PackageBody_proto.taskResult).getRes());
    }
}
