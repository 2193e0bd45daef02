/*
 * Builds file-tree item objects from protobuf descriptions and picks a remote, local or cloud
 * implementation for each one. The child methods take that family from the parent item's type. The
 * context-based methods instead look up the entry's file system by id in the dashboard manager's
 * list and switch on that file system's type. createItem wraps the chosen entry node in an
 * EntryFileNode. Any type that matches none of the handled cases ends in IllegalStateException
 * instead of a null result.
 */
package com.seltevio.files.ui.filesmodel;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;

import unnamed.AppComponents;
import unnamed.CloudFileEntry;
import unnamed.CloudFileItem;
import unnamed.CloudFileSystem;
import unnamed.CloudFolderItem;
import unnamed.CloudVolumeItem;
import unnamed.LocalApplicationFileEntry;
import unnamed.RemoteApplicationItem;
import unnamed.RemoteFileItem;
import unnamed.RemoteFolderItem;
import unnamed.RemoteVolumeItem;
import unnamed.RootItemWrapper;

/**
 * Factory used for {@link FileItem} instances creation
 *
 */
public class FileItemFactory {

    /**
     * Switches on the protobuf file system type, and the fileSystem argument becomes the parent of
     * whichever item is built. Because the default branch throws, any new enum value must get its
     * own case here.
     */
    public static FsItem createSystemItem(FsItem fileSystem, FileSystem fileSystemProto) {
        switch (fileSystemProto.getType()) {
            case Remote:
                return new RemoteSystemFileItem(fileSystem, fileSystemProto);
            case Local:
                return new LocalFileSystemModel(fileSystem, fileSystemProto);
            case Cloud:
                return new CloudFileSystem(fileSystem, fileSystemProto);
            default:
                throw new IllegalStateException("We must handle all cases explicitly.");
        }
    }

    /**
     * The family comes from the parent item: cloud is tested first, then local, then remote. A
     * parent whose type is in none of the three families, such as a root or category node, falls
     * through to the exception below.
     */
    public static FsItem createVolumeItem(FsItem parentItem, FsVolume volume) {
        final boolean local = parentItem.getType().isLocal();
        final boolean cloud = parentItem.getType().isCloud();
        final boolean remote = parentItem.getType().isRemote();
        if (cloud) {
            return new CloudVolumeItem(parentItem, volume);
        } else if (local) {
            return new LocalVolumeModel(parentItem, volume);
        } else if (remote) {
            return new RemoteVolumeItem(parentItem, volume);
        }

        throw new IllegalStateException("Cannot create volume for parent with type: " + parentItem.getType());
    }

    public static RootNode createRootItem(FsItem.Host context) {
        return new RootNode(context);
    }

    public static FsItem wrapRootItem(FsItem item) {
        return new RootItemWrapper(item);
    }

    /**
     * Dispatches on the entry kind to one of three helpers, and each helper then chooses the
     * family from the parent's type. For example, a Folder entry under a local parent becomes a
     * LocalFolderModel.
     */
    public static FsItem createChildItem(FsItem parent, FsEntry proto) {
        switch (proto.getType()) {
            case File:
                return createFileChild(parent, proto);
            case Folder:
                return createFolderChild(parent, proto);
            case Application:
                return createApplicationChild(parent, proto);
            default:
                throw new IllegalStateException("We must handle all cases explicitly.");
        }
    }

    /**
     * Unlike createChildItem, this has no parent item, so the family comes from the file system
     * named by the entry, resolved through findFileSystem. The chosen EntryNode is then wrapped in
     * an EntryFileNode.
     */
    public static FsItem createItem(FsItem.Host context, FsEntry proto) {
        EntryNode item;
        switch (proto.getType()) {
            case File:
                item = createFileItem(context, proto);
                break;
            case Folder:
                item = createFolderItem(context, proto);
                break;
            case Application:
                item = createApplicationItem(context, proto);
                break;
            default:
                throw new IllegalStateException("We must handle all cases explicitly.");
        }

        return new EntryFileNode(item);
    }

    /**
     * Builds a labelled category node under the given parent, using a label resource id rather
     * than an entry.
     */
    public static FsItem createPlaceholderItem(FsItem parent, int labelResId) {
        return new CategoryNode(parent, labelResId);
    }

    /**
     * Uses the same cloud, local, remote test order as createVolumeItem. For example, a parent
     * whose type reports isCloud yields a CloudFileItem.
     */
    public static FsItem createFileChild(FsItem parent, FsEntry proto) {
        final boolean local = parent.getType().isLocal();
        final boolean cloud = parent.getType().isCloud();
        final boolean remote = parent.getType().isRemote();

        if (cloud) {
            return new CloudFileItem(parent, proto);
        } else if (local) {
            return new LocalFileModel(parent, proto);
        } else if (remote) {
            return new RemoteFileItem(parent, proto);
        } else {
            throw new IllegalStateException("Cannot create FileFileItem for parent with type: " + parent.getType());
        }
    }

    public static FsItem createFolderChild(FsItem parent, FsEntry proto) {
        final boolean local = parent.getType().isLocal();
        final boolean cloud = parent.getType().isCloud();
        final boolean remote = parent.getType().isRemote();

        if (cloud) {
            return new CloudFolderItem(parent, proto);
        } else if (local) {
            return new LocalFolderModel(parent, proto);
        } else if (remote) {
            return new RemoteFolderItem(parent, proto);
        } else {
            throw new IllegalStateException("Cannot create FolderFileItem for parent with type: " + parent.getType());
        }
    }

    /**
     * Application entries map to CloudFileEntry, LocalApplicationFileEntry or
     * RemoteApplicationItem, depending on the parent's family.
     */
    public static FsItem createApplicationChild(FsItem parent, FsEntry proto) {
        final boolean local = parent.getType().isLocal();
        final boolean cloud = parent.getType().isCloud();
        final boolean remote = parent.getType().isRemote();

        if (cloud) {
            return new CloudFileEntry(parent, proto);
        } else if (local) {
            return new LocalApplicationFileEntry(parent, proto);
        } else if (remote) {
            return new RemoteApplicationItem(parent, proto);
        } else {
            throw new IllegalStateException("Cannot create FolderFileItem for parent with type: " + parent.getType());
        }
    }

    public static EntryNode createFolderItem(FsItem.Host context, FsEntry proto) {
        // checkNotNull throws NullPointerException when no known file system has the entry's id.
        // Entries from a file system missing from the dashboard list therefore fail here, not in
        // the switch.
        final FileSystem fs = Preconditions.checkNotNull(findFileSystem(proto));
        switch (fs.getType()) {
            case Remote:
                return new RemoteFolderItem(context, proto);
            case Local:
                return new LocalFolderModel(context, proto);
            case Cloud:
                return new CloudFolderItem(context, proto);
            default:
                throw new IllegalStateException("We must handle all cases explicitly.");
        }
    }

    public static EntryNode createFileItem(FsItem.Host context, FsEntry proto) {
        final FileSystem fs = Preconditions.checkNotNull(findFileSystem(proto));
        switch (fs.getType()) {
            case Remote:
                return new RemoteFileItem(context, proto);
            case Local:
                return new LocalFileModel(context, proto);
            case Cloud:
                return new CloudFileItem(context, proto);
            default:
                throw new IllegalStateException("We must handle all cases explicitly.");
        }
    }

    public static EntryNode createApplicationItem(FsItem.Host context, FsEntry proto) {
        final FileSystem fs = Preconditions.checkNotNull(findFileSystem(proto));
        switch (fs.getType()) {
            case Remote:
                return new RemoteApplicationItem(context, proto);
            case Local:
                return new LocalApplicationFileEntry(context, proto);
            case Cloud:
                return new CloudFileEntry(context, proto);
            default:
                throw new IllegalStateException("We must handle all cases explicitly.");
        }
    }

    /**
     * Scans the dashboard manager's current file systems in order and returns the first whose id
     * equals the entry's, or null when none match. The global component instance is read again on
     * every call.
     */
    public static FileSystem findFileSystem(FsEntry proto) {
        String fsId = proto.getFileSystemId();
        for (FileSystem fs : AppComponents.getInstance().getDashboardManager().getFileSystems()) {
            String systemId = fs.getFileSystemId();
            if (fsId.equals(systemId))
                return fs;
        }
        return null;
    }
}
