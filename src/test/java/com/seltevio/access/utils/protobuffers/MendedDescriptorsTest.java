package com.seltevio.access.utils.protobuffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.Descriptors.FileDescriptor;
import org.junit.Test;

/**
 * The embedded descriptors whose java_package length prefixes were mended build when their class
 * loads (a wrong prefix throws ExceptionInInitializerError there).
 */
public class MendedDescriptorsTest {

    @Test
    public void mendedDescriptorsLoad() {
        FileDescriptor[] files = {
                AudioSettings_proto.getDescriptor(), DesktopSettings_proto.getDescriptor(),
                DesktopVideoModes_proto.getDescriptor(), FsEntryShare_proto.getDescriptor(),
                FsEntry_proto.getDescriptor(), FsVolumesOrder_proto.getDescriptor(),
                KeyEvent_proto.getDescriptor(), PrintJob_proto.getDescriptor(),
                RasMessageBoxInfo_proto.getDescriptor(), RdpSessionInfo_proto.getDescriptor(),
                ServersOrder_proto.getDescriptor(),
        };
        for (FileDescriptor file : files) {
            String name = file.getName().replace(".proto", "");
            assertEquals("RemoteClient", file.getPackage());
            assertEquals("com.seltevio.access.utils.protobuffers", file.getOptions().getJavaPackage());
            // the options that follow java_package are read in step
            assertEquals(name + "_proto", file.getOptions().getJavaOuterClassname());
            assertEquals("RC", file.getOptions().getObjcClassPrefix());
        }
        // the one with an import is linked to the imported file's message
        assertSame(VideoModeOptions_proto.VideoModeOptions.getDescriptor(),
                DesktopVideoModes_proto.DesktopVideoModes.getDescriptor()
                        .findFieldByName("hiResolutionOptions").getMessageType());
    }
}
