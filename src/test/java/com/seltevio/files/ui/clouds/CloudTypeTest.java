package com.seltevio.files.ui.clouds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.EntryUris;

/** A file system's id tells its cloud; a cloud that names entries by id puts "id|name" in their URIs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudTypeTest {

    private static FsEntry entry(String fileSystemId) {
        return FsEntry.newBuilder().setFileSystemId(fileSystemId).setPath("Docs").setName("a.txt")
                .setFsEntryId("1xY").build();
    }

    @Test
    public void fileSystemIdsTellTheCloudAndItsAccount() {
        assertEquals(CloudType.DROPBOX, CloudType.find("dropbox-42"));
        assertEquals(CloudType.GOOGLEDRIVE, CloudType.registry.findById("googledrive:me@example.com"));
        assertNull(CloudType.find("local"));
        assertNull(CloudType.find("desktop-7"));
        assertEquals("-42", CloudType.create("dropbox-42"));
        assertEquals("desktop-7", CloudType.create("desktop-7"));
    }

    @Test
    public void onlyCloudsWithEncodedPathsNameEntriesById() {
        assertEquals(Arrays.asList("googledrive", "Docs", "1xY|a.txt"),
                EntryUris.buildEntryUri(entry("googledrive")).getPathSegments());
        assertEquals(Arrays.asList("dropbox", "Docs", "a.txt"), EntryUris.buildEntryUri(entry("dropbox")).getPathSegments());
        assertEquals(Arrays.asList("desktop-7", "Docs", "a.txt"), EntryUris.buildEntryUri(entry("desktop-7")).getPathSegments());
    }
}
