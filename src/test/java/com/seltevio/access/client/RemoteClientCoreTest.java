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
import org.robolectric.annotation.Config;

import stubs.core.CoreNatives;
import unnamed.AppServices;
import unnamed.CoreTestApplication;

/** The start of the core: its native library, the peer behind its endpoints, and its log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class RemoteClientCoreTest {

    @Test
    public void createInstanceStartsTheCoreWhoseEndpointAnswersAndWhoseLogTakesPLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as CoreApplication.loadNativeLibraries does before it creates the core
        System.loadLibrary("AndroidRemoteClientCore");
        RemoteClientCore.createInstance(app);

        // the whole device record, then a screen update that sends only part of it
        DeviceInfo device = DeviceInfo.newBuilder().setId("id-1").setName("Pixel")
                .setScreen(DeviceInfo.Screen.newBuilder().setWidth(1080).setHeight(2400)).build();
        assertEquals(0, send(device));
        DeviceInfo screen = DeviceInfo.newBuilder()
                .setScreen(DeviceInfo.Screen.newBuilder().setWidth(2400).setHeight(1080)).build();
        assertEquals(0, send(screen));
        DeviceInfo kept = CoreNatives.peer().model().deviceInfo();
        assertEquals("id-1", kept.getId());
        assertEquals(2400, kept.getScreen().getWidth());

        PLog.i("RemoteClientCoreTest", "core started");
        File[] logs = RemoteClientCore.getLogDir(app).listFiles();
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("I/RemoteClientCoreTest: core started"));
    }

    private static int send(DeviceInfo device) {
        Package reply = AppServices.instance().send(Package.newBuilder()
                .setUuid(UUID.randomUUID().toString()).setType(Package.Type.Request).setUrl("rcc:/updateDeviceInfo")
                .setBody(PackageBody.newBuilder().setExtension(PackageBody_proto.deviceInfo, device)).build());
        return reply.getBody().getExtension(PackageBody_proto.taskResult).getRes();
    }
}
