package com.seltevio.access.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto.PackageBody;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.core.CoreNatives;
import unnamed.AppServices;

/** The start of the core: its native library, the peer behind its endpoints, and its log. */
@RunWith(RobolectricTestRunner.class)
public class RemoteClientCoreTest {

    @Test
    public void createInstanceStartsTheCoreWhoseEndpointAnswersAndWhoseLogTakesPLog() throws Exception {
        // PaxApplication.onCreate loaded the native library and created the core; the start's own
        // device info comes first
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 1000 && CoreNatives.peer().model().deviceInfo().equals(DeviceInfo.getDefaultInstance()); i++) {
            Thread.sleep(10);
        }
        DeviceInfo started = CoreNatives.peer().model().deviceInfo();

        // a request as the start sends first: the device's info
        DeviceInfo device = DeviceInfo.newBuilder().setId("id-1").setName("Pixel")
                .setScreen(DeviceInfo.Screen.newBuilder().setWidth(1080).setHeight(2400)).build();
        Package reply = AppServices.instance().send(Package.newBuilder()
                .setUuid(UUID.randomUUID().toString()).setType(Package.Type.Request).setUrl("rcc:/updateDeviceInfo")
                .setBody(PackageBody.newBuilder().setExtension(PackageBody_proto.deviceInfo, device)).build());
        assertEquals(0, reply.getBody().getExtension(PackageBody_proto.taskResult).getRes());
        // the core merges it into the info the start sent
        assertEquals(started.toBuilder().mergeFrom(device).build(), CoreNatives.peer().model().deviceInfo());

        PLog.i("RemoteClientCoreTest", "core started");
        File[] logs = RemoteClientCore.getLogDir(app).listFiles();
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("I/RemoteClientCoreTest: core started"));
    }
}
