package stubs.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.CloudFsInfo_proto.CloudFsInfo;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsEntryShare_proto.FsEntryShare;
import com.seltevio.access.utils.protobuffers.FsApp_proto.FsApp;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsImage_proto.FsImage;
import com.seltevio.access.utils.protobuffers.FsOperation_proto.FsOperation;
import com.seltevio.access.utils.protobuffers.FsSearchResult_proto.FsSearchResult;
import com.seltevio.access.utils.protobuffers.FsSearch_proto.FsSearch;
import com.seltevio.access.utils.protobuffers.FsThumbnail_proto.FsThumbnail;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.EventBus;

/**
 * Stands in for the core's file systems: this device's storage (always there) and each computer's
 * file system, which is a folder on this machine that a test names through {@link #addComputer}
 * (its top folders are the volumes). Entries, thumbnails, images, searches and operations are
 * computed from the real files, and an operation changes them and publishes its progress.
 * <p>
 * An entry's id is its path inside its volume, encoded as one URL segment; its parentIds are the
 * ids of the folders above it, joined by '/'; its path is the folder it stands in, as the volume's
 * target (the folder's path on its computer) followed by the folders above it.
 */
public final class FilesCore {
    /** Nothing found at the path or id (the core's "no data"). */
    public static final int NOT_FOUND = ComputersCore.NO_DATA;
    /** The answers to a file operation that can't be done as asked. */
    public static final int CANCELLED = 0x80000275;
    public static final int ENTRY_ALREADY_EXISTS = 0x80000080;
    public static final int DIR_ALREADY_EXISTS = 0x80000410;
    public static final int CANT_PASTE_INTO_SELF = 0x80051000;
    public static final int INVALID_FOLDER_NAME = 0x80000075;

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final int THUMBNAIL_SIZE = 1024;
    private static final int IMAGE_SIZE = 256;
    private static final Map<CoreModel, FilesCore> CORES = new WeakHashMap<>();
    /** Tells that an operation finished, once its answer has had the time to reach the app. */
    private static final ScheduledExecutorService FINISHING = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "files-finishing");
        thread.setDaemon(true);
        return thread;
    });

    private final CoreModel model;
    /** Each app, the file system it runs on, and the file extensions it opens. */
    private final Map<FsApp, String> apps = new LinkedHashMap<>();
    private final Map<FsApp, List<String>> appExtensions = new HashMap<>();
    private final List<String> opened = new ArrayList<>();
    /** The shared link of each shared entry, by its file system, volume and entry ids. */
    private final Map<String, FsEntryShare> shares = new LinkedHashMap<>();
    /** File system id to its file system and volumes, in the order they were added. */
    private final Map<String, Root> roots = new LinkedHashMap<>();

    /** A file system and the folder of each of its volumes. */
    private static final class Root {
        FileSystem fileSystem;
        final Map<String, FsVolume> volumes = new LinkedHashMap<>();
        final Map<String, File> folders = new LinkedHashMap<>();
    }

    private FilesCore(CoreModel model) {
        this.model = model;
        Root local = new Root();
        local.fileSystem = FileSystem.newBuilder().setFileSystemId(CONSTANTS.getLocalFileSystemId())
                .setType(FileSystem.Type.Local).build();
        File storage = Environment.getExternalStorageDirectory();
        addVolume(local, "storage", storage.getAbsolutePath(), "devices", FsVolume.ImageType.DriveFixed, storage);
        // the app's own folders (its files and cache), where it keeps what it imports and shares
        File app = new File(CoreNatives.nativeGetDefaultLocalDir()).getParentFile();
        addVolume(local, "app", app.getAbsolutePath(), "devices", FsVolume.ImageType.DriveFixed, app);
        roots.put(local.fileSystem.getFileSystemId(), local);
    }

    static void register(CoreModel model) {
        FilesCore core = new FilesCore(model);
        synchronized (CORES) {
            CORES.put(model, core);
        }
        model.handlers.put("queryFileSystems", core::queryFileSystems);
        model.handlers.put("queryFsVolumes", core::queryFsVolumes);
        model.handlers.put("queryFsEntries", core::queryFsEntries);
        model.handlers.put("restoreFsPath", core::restoreFsPath);
        model.handlers.put("sessionState", core::sessionState);
        model.handlers.put("fsThumbnail", core::fsThumbnail);
        model.handlers.put("runFsSearch", core::runFsSearch);
        model.handlers.put("updateFsSearch", core::updateFsSearch);
        model.handlers.put("cancelFsSearch", core::cancelFsSearch);
        model.handlers.put("runFsOperation", core::runFsOperation);
        model.handlers.put("cancelFsOperation", core::cancelFsOperation);
        model.handlers.put("createFsEntry", core::createFsEntry);
        model.objectHandlers.put(EventBus.ENTRIES, core::entry);
        model.handlers.put("fsApps", core::fsApps);
        model.handlers.put("openFsEntry", core::openFsEntry);
        model.handlers.put("fsEntryShares", core::fsEntryShares);
        model.handlers.put("queryFsImage", core::queryFsImage);
        CoreModel.Handler openContext = model.handlers.get("openContext");
        model.handlers.put("openContext", request -> core.openContext(request, openContext));
    }

    public static FilesCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
        }
    }

    /**
     * Adds the file system of a cloud storage that the account mounted before: the folder is its
     * one volume, and its id is the cloud's id followed by the account.
     */
    public FileSystem addCloud(CloudFsInfo.Type type, String account, String email, File folder) {
        synchronized (model) {
            String cloud = type == CloudFsInfo.Type.OneDrive ? CONSTANTS.getOneDriveFileSystemId()
                    : type == CloudFsInfo.Type.GoogleDrive ? CONSTANTS.getGoogleDriveFileSystemId()
                    : CONSTANTS.getDropBoxFileSystemId();
            Root root = new Root();
            root.fileSystem = FileSystem.newBuilder().setFileSystemId(cloud + account).setName(type.name())
                    .setType(FileSystem.Type.Cloud)
                    .setCloudFsInfo(CloudFsInfo.newBuilder().setType(type).setUserEmail(email)).build();
            addVolume(root, "root", "", "favorites", FsVolume.ImageType.Default, folder);
            roots.put(root.fileSystem.getFileSystemId(), root);
            model.put(root.fileSystem);
            return root.fileSystem;
        }
    }

    /**
     * Adds the file system of a computer's desktop: the folder, whose top folders are its volumes.
     */
    public FileSystem addComputer(Server server, String desktopId, File folder) {
        synchronized (model) {
            Root root = new Root();
            root.fileSystem = FileSystem.newBuilder().setFileSystemId("remote-" + desktopId)
                    .setName(server.getName()).setServerId(server.getServerId()).setDesktopId(desktopId)
                    .setType(FileSystem.Type.Remote).build();
            File[] tops = folder.listFiles(File::isDirectory);
            Arrays.sort(tops);
            for (File top : tops) {
                addVolume(root, Uri.encode(top.getName()), top.getName(), "favorites", FsVolume.ImageType.Default, top);
            }
            roots.put(root.fileSystem.getFileSystemId(), root);
            model.put(root.fileSystem);
            return root.fileSystem;
        }
    }

    /**
     * The app of the name opens the files of the extensions on the file system: a computer's,
     * or this device's (its id is the local file system id).
     */
    public FsApp addApp(String fileSystemId, String name, String... extensions) {
        synchronized (model) {
            FsApp app = FsApp.newBuilder().setFsAppId(fileSystemId + "/" + name).setName(name).build();
            apps.put(app, fileSystemId);
            appExtensions.put(app, List.of(extensions));
            return app;
        }
    }

    /** The links of the shared entries, each as the entry's path on its computer and the link. */
    public Map<String, String> shares() {
        synchronized (model) {
            Map<String, String> links = new LinkedHashMap<>();
            for (FsEntryShare share : shares.values()) {
                links.put(Uri.parse(share.getAccessUrl()).getQueryParameter("path"), share.getAccessUrl());
            }
            return links;
        }
    }

    /** The files opened with an app, each as its file and the app's id, in order. */
    public List<String> opened() {
        synchronized (model) {
            return new ArrayList<>(opened);
        }
    }

    private static void addVolume(Root root, String id, String target, String category,
                                  FsVolume.ImageType image, File folder) {
        FsVolume volume = FsVolume.newBuilder().setFsVolumeId(id)
                .setFileSystemId(root.fileSystem.getFileSystemId()).setDesktopId(root.fileSystem.getDesktopId())
                .setName(folder.getName()).setCategory(category).setImageType(image).setTarget(target).build();
        root.volumes.put(id, volume);
        root.folders.put(id, folder);
    }

    //region entries

    /** The entry that stands for the file of the volume. */
    private FsEntry entry(FsVolume volume, File file) {
        File folder = roots.get(volume.getFileSystemId()).folders.get(volume.getFsVolumeId());
        String relative = folder.toURI().relativize(file.toURI()).getPath();
        if (relative.endsWith("/")) {
            relative = relative.substring(0, relative.length() - 1);
        }
        List<String> parents = new ArrayList<>();
        StringBuilder path = new StringBuilder(volume.getTarget());
        String above = "";
        String[] names = relative.split("/");
        for (int i = 0; i < names.length - 1; i++) {
            above = above.isEmpty() ? names[i] : above + "/" + names[i];
            parents.add(Uri.encode(above));
            path.append('/').append(names[i]);
        }
        String id = Uri.encode(relative);
        FsEntry.Builder entry = FsEntry.newBuilder().setFsEntryId(id).setFsVolumeId(volume.getFsVolumeId())
                .setFileSystemId(volume.getFileSystemId()).setName(file.getName()).setPath(path.toString())
                .setParentIds(String.join("/", parents)).setModified(file.lastModified())
                .setDesktopId(volume.getDesktopId())
                .setServerId(roots.get(volume.getFileSystemId()).fileSystem.getServerId());
        if (file.isDirectory()) {
            entry.setType(FsEntry.Type.Folder);
        } else {
            entry.setType(FsEntry.Type.File).setEntrySize(file.length()).setFsThumbnailId(id)
                    .setIconId(volume.getFsVolumeId() + "/" + id);
        }
        return entry.build();
    }

    private FsVolume volume(String fileSystemId, String volumeId) {
        Root root = roots.get(fileSystemId);
        return root == null ? null : root.volumes.get(volumeId);
    }

    /** The file of an entry id of the volume ("" for the volume's own folder), or null. */
    private File file(FsVolume volume, String entryId) {
        File folder = roots.get(volume.getFileSystemId()).folders.get(volume.getFsVolumeId());
        File file = entryId == null || entryId.isEmpty() ? folder : new File(folder, Uri.decode(entryId));
        return file.exists() ? file : null;
    }

    /** The files of the folder, by name. */
    private static List<File> children(File folder) {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    //endregion

    //region operations

    /**
     * An operation that runs: the request that started it (answered at its end, or when it waits
     * for the answer to a name clash) and its progress.
     */
    private static final class Operation {
        final CorePeer.Request request;
        final Deque<FsEntry> left;
        final int count;
        final List<String> names = new ArrayList<>();
        FsOperation state;
        /** The policy of the next name clash, as the user answered it; null to ask. */
        FsOperation.NameClashPolicy answer;
        boolean answerForAll;

        Operation(CorePeer.Request request, FsOperation operation) {
            this.request = request;
            this.state = operation;
            left = new ArrayDeque<>(operation.getSourceFsEntriesList());
            count = left.size();
            answer = operation.getNameClashPolicy() == FsOperation.NameClashPolicy.Ask ? null : operation.getNameClashPolicy();
            answerForAll = answer != null;
        }
    }

    private final Map<String, Operation> operations = new HashMap<>();

    /** The file of an entry, or null. */
    private File file(FsEntry entry) {
        FsVolume volume = volume(entry.getFileSystemId(), entry.getFsVolumeId());
        return volume == null ? null : file(volume, entry.getFsEntryId());
    }

    private void publishEntry(String event, FsVolume volume, File file) {
        CoreNatives.peer().publish(event, entry(volume, file));
    }

    /**
     * Starts a copy, move (a move to the same entry under another name renames it) or delete,
     * shares or unshares an entry, or, for an operation that waits for the answer to a name
     * clash, takes the answer (the policy, for this clash or all the rest).
     */
    private void runFsOperation(CorePeer.Request request) {
        FsOperation operation = request.body(FsOperation.class);
        Operation waiting = operation == null ? null : operations.get(operation.getFsOperationId());
        if (operation == null || (waiting == null && !operation.hasType())) {
            request.answer(CoreModel.INVALID_ARGUMENT);
        } else if (waiting != null) {
            waiting.answer = operation.getNameClashPolicy();
            waiting.answerForAll = operation.getApplyPolicyToAll();
            request.answer(CoreModel.OK);
            proceed(waiting);
        } else if (operation.getType() == FsOperation.Type.Share || operation.getType() == FsOperation.Type.Unshare) {
            share(request, operation);
        } else {
            Operation started = new Operation(request, operation);
            operations.put(operation.getFsOperationId(), started);
            proceed(started);
        }
    }

    /** Goes on with the operation's entries until they are done, one fails or a name clashes. */
    private void proceed(Operation operation) {
        FsOperation.Type type = operation.state.getType();
        FsEntry target = operation.state.getTargetFsEntry();
        FsVolume targetVolume = operation.state.hasTargetFsVolume() ? operation.state.getTargetFsVolume()
                : volume(target.getFileSystemId(), target.getFsVolumeId());
        File folder = targetVolume == null ? null
                : file(targetVolume, operation.state.hasTargetFsVolume() ? "" : target.getFsEntryId());
        publishState(operation, FsOperation.State.Started, null);
        while (!operation.left.isEmpty()) {
            FsEntry source = operation.left.peek();
            File from = file(source);
            FsVolume sourceVolume = volume(source.getFileSystemId(), source.getFsVolumeId());
            boolean rename = type == FsOperation.Type.Move && target.getFsEntryId().equals(source.getFsEntryId());
            if (from == null || (type != FsOperation.Type.Delete && !rename && (folder == null || !folder.isDirectory()))) {
                finish(operation, NOT_FOUND);
                return;
            }
            if (type == FsOperation.Type.Delete) {
                publishEntry(CONSTANTS.getEventDataRemoved(), sourceVolume, from);
                delete(from);
            } else {
                File to = rename ? new File(from.getParentFile(), target.getName()) : new File(folder, from.getName());
                if (!rename && (folder.toPath().startsWith(from.toPath()))) {
                    finish(operation, CANT_PASTE_INTO_SELF);
                    return;
                }
                if (type == FsOperation.Type.Move && to.equals(from)) {
                    // moved where it is: nothing to do
                    operation.left.poll();
                    continue;
                }
                if (to.exists()) {
                    FsOperation.NameClashPolicy policy = rename ? FsOperation.NameClashPolicy.Fail : operation.answer;
                    if (policy == null) {
                        publishState(operation, FsOperation.State.WaitingAnswer, entry(sourceVolume, from));
                        // the answer comes in a request of its own, which can't wait behind this one
                        operation.request.answer(CoreModel.OK);
                        return;
                    }
                    operation.answer = operation.answerForAll ? policy : null;
                    if (policy == FsOperation.NameClashPolicy.Fail) {
                        finish(operation, ENTRY_ALREADY_EXISTS);
                        return;
                    } else if (policy == FsOperation.NameClashPolicy.KeepBoth) {
                        to = freeName(to);
                    } else {
                        publishEntry(CONSTANTS.getEventDataRemoved(), rename ? sourceVolume : targetVolume, to);
                        delete(to);
                    }
                }
                if (type == FsOperation.Type.Move) {
                    publishEntry(CONSTANTS.getEventDataRemoved(), sourceVolume, from);
                }
                copy(from, to);
                if (type == FsOperation.Type.Move) {
                    delete(from);
                }
                publishEntry(CONSTANTS.getEventDataAdded(), rename ? sourceVolume : targetVolume, to);
                operation.names.add(to.getName());
            }
            operation.left.poll();
            publishState(operation, FsOperation.State.Started, null);
        }
        finish(operation, CoreModel.OK);
    }

    private void publishState(Operation operation, FsOperation.State state, FsEntry current) {
        FsOperation.Builder changed = operation.state.toBuilder().setState(state)
                .setProgress(100 * (operation.count - operation.left.size()) / Math.max(1, operation.count))
                .clearResultantTargetNames().addAllResultantTargetNames(operation.names);
        if (current != null) {
            changed.setCurrentFsEntry(current);
        }
        operation.state = changed.build();
        CoreNatives.peer().publish(CONSTANTS.getEventDataChanged(), operation.state);
    }

    /**
     * Ends the operation: the answer to the request that started it, then its last state,
     * Finished, as a computer tells it after its answer (the app takes the answer on another
     * thread than the events, so Finished waits a moment behind it).
     */
    private void finish(Operation operation, int res) {
        operations.remove(operation.state.getFsOperationId());
        operation.request.answer(res);
        FINISHING.schedule(() -> {
            synchronized (model) {
                publishState(operation, FsOperation.State.Finished, null);
            }
        }, 200, TimeUnit.MILLISECONDS);
    }

    /** A running operation is cancelled: what it did stays done. */
    private void cancelFsOperation(CorePeer.Request request) {
        Operation operation = operations.get(request.param("fsOperationId"));
        if (operation != null) {
            finish(operation, CANCELLED);
        }
        request.answer(CoreModel.OK);
    }

    /** The ids that name an entry's share. */
    private static String shareKey(FsEntry entry) {
        return entry.getFileSystemId() + "/" + entry.getFsVolumeId() + "/" + entry.getFsEntryId();
    }

    /**
     * Shares each source entry (an entry shared before keeps its link), or unshares it, then tells
     * that the operation finished, with the links it made.
     */
    private void share(CorePeer.Request request, FsOperation operation) {
        List<FsEntry> sources = new ArrayList<>();
        for (FsEntry source : operation.getSourceFsEntriesList()) {
            FsVolume volume = volume(source.getFileSystemId(), source.getFsVolumeId());
            File file = file(source);
            if (file == null) {
                request.answer(NOT_FOUND);
                return;
            }
            sources.add(entry(volume, file));
        }
        List<String> links = new ArrayList<>();
        for (FsEntry source : sources) {
            if (operation.getType() == FsOperation.Type.Unshare) {
                shares.remove(shareKey(source));
                continue;
            }
            String path = source.getPath() + "/" + source.getName();
            FsEntryShare share = shares.computeIfAbsent(shareKey(source), key -> FsEntryShare.newBuilder()
                    .setAccessUrl("http://localhost/share?path=" + Uri.encode(path) + "&id=" + Uri.encode(key)).build());
            links.add(share.getAccessUrl());
        }
        request.answer(CoreModel.OK);
        CoreNatives.peer().publish(CONSTANTS.getEventDataChanged(), operation.toBuilder()
                .setState(FsOperation.State.Finished).setProgress(100).addAllResultantAccessUrls(links).build());
    }

    /**
     * The share of the target entry: its link, or no link when it isn't shared (the app can't be
     * answered an empty list).
     */
    private void fsEntryShares(CorePeer.Request request) {
        Object[] target = target(request.target);
        if (target == null) {
            request.answer(NOT_FOUND);
            return;
        }
        FsEntryShare share = shares.get(shareKey(entry((FsVolume) target[0], (File) target[1])));
        request.answerList(CoreModel.OK, List.of(share == null ? FsEntryShare.getDefaultInstance() : share));
    }

    /** "name (2).ext" for "name.ext", with the first number that no file in the folder has. */
    private static File freeName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        File free = file;
        for (int i = 2; free.exists(); i++) {
            free = new File(file.getParentFile(), name.substring(0, dot) + " (" + i + ")" + name.substring(dot));
        }
        return free;
    }

    private static void copy(File from, File to) {
        try {
            if (from.isDirectory()) {
                Files.createDirectories(to.toPath());
                for (File child : children(from)) {
                    copy(child, new File(to, child.getName()));
                }
            } else {
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void delete(File file) {
        if (file.isDirectory()) {
            for (File child : children(file)) {
                delete(child);
            }
        }
        file.delete();
    }

    /** A new folder of the name in the folder that the ids name. */
    private void createFsEntry(CorePeer.Request request) {
        FsVolume volume = volume(request.param("fileSystemId"), request.param("fsVolumeId"));
        File folder = volume == null ? null : file(volume, request.param("fsEntryId"));
        String name = String.valueOf(request.param("name")).trim();
        if (folder == null) {
            request.answer(NOT_FOUND);
        } else if (name.isEmpty() || name.contains("/") || name.equals(".") || name.equals("..")) {
            request.answer(INVALID_FOLDER_NAME);
        } else if (new File(folder, name).exists()) {
            request.answer(DIR_ALREADY_EXISTS);
        } else {
            new File(folder, name).mkdir();
            publishEntry(CONSTANTS.getEventDataAdded(), volume, new File(folder, name));
            request.answer(CoreModel.OK);
        }
    }

    //endregion

    //region requests

    /** The file system of a remote computer's desktop, or null. */
    private Root desktopRoot(String desktopId) {
        for (Root root : roots.values()) {
            if (root.fileSystem.getType() == FileSystem.Type.Remote && root.fileSystem.getDesktopId().equals(desktopId)) {
                return root;
            }
        }
        return null;
    }

    /**
     * A remote file system's context (its desktop's remoteFs/id) opens at once when the core holds
     * the file system: the computer's files are here. Any other context opens as the model opens it.
     */
    private void openContext(CorePeer.Request request, CoreModel.Handler open) {
        List<String> segments = Uri.parse(String.valueOf(request.param("contextUrl"))).getPathSegments();
        int last = segments.size() - 2;
        if (last >= 0 && segments.get(last).equals(CONSTANTS.getScopeRemoteFs())) {
            request.answer(roots.containsKey(segments.get(last + 1)) ? CoreModel.OK : NOT_FOUND);
        } else {
            open.handle(request);
        }
    }

    /** The session state of a desktop whose files the core holds: a user is logged in there. */
    private void sessionState(CorePeer.Request request) {
        String desktopId = request.target.getLastPathSegment();
        if (desktopRoot(desktopId) == null) {
            request.answer(NOT_FOUND);
        } else {
            request.answer(CoreModel.OK, SessionState.newBuilder().setDesktopId(desktopId).setUserLoggedIn(true).build());
        }
    }

    private void queryFileSystems(CorePeer.Request request) {
        List<Message> list = new ArrayList<>();
        for (Root root : roots.values()) {
            list.add(root.fileSystem);
        }
        request.answerList(CoreModel.OK, list);
    }

    private void queryFsVolumes(CorePeer.Request request) {
        Root root = roots.get(request.param("fileSystemId"));
        if (root == null) {
            request.answer(NOT_FOUND);
        } else {
            request.answerList(CoreModel.OK, new ArrayList<>(root.volumes.values()));
        }
    }

    /** The entries in the folder that the ids name (the volume's own folder without an entry id). */
    private void queryFsEntries(CorePeer.Request request) {
        FsVolume volume = volume(request.param("fileSystemId"), request.param("fsVolumeId"));
        File folder = volume == null ? null : file(volume, request.param("fsEntryId"));
        if (folder == null || !folder.isDirectory()) {
            request.answer(NOT_FOUND);
            return;
        }
        List<FsEntry> entries = new ArrayList<>();
        for (File file : children(folder)) {
            entries.add(entry(volume, file));
        }
        request.answerList(entries.isEmpty() ? NOT_FOUND : CoreModel.OK, entries);
    }

    /** The path's segments, decoded, without empty ones. */
    private static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(Uri.decode(segment));
            }
        }
        return segments;
    }

    /**
     * The volume whose target the path inside the file system starts with (the longest such), then
     * the entry of each name after it; empty for an empty path, null when nothing is there.
     */
    private List<Message> walk(Root root, List<String> path) {
        FsVolume volume = null;
        int used = 0;
        for (FsVolume candidate : root.volumes.values()) {
            List<String> target = segments(candidate.getTarget());
            if (target.size() > used && path.size() >= target.size() && path.subList(0, target.size()).equals(target)) {
                volume = candidate;
                used = target.size();
            }
        }
        List<Message> walked = new ArrayList<>();
        if (volume == null) {
            return path.isEmpty() ? walked : null;
        }
        walked.add(volume);
        File file = root.folders.get(volume.getFsVolumeId());
        for (String name : path.subList(used, path.size())) {
            file = new File(file, name);
            if (!file.exists()) {
                return null;
            }
            walked.add(entry(volume, file));
        }
        return walked;
    }

    /**
     * Tells of the file system, the volume and each folder on the path ("<fileSystemId>/<volume's
     * target>/<names>/"), one restore event each, then answers.
     */
    private void restoreFsPath(CorePeer.Request request) {
        List<String> segments = segments(request.param("path"));
        Root root = segments.isEmpty() ? null : roots.get(segments.get(0));
        List<Message> restored = root == null ? null : walk(root, segments.subList(1, segments.size()));
        if (restored == null) {
            request.answer(NOT_FOUND);
            return;
        }
        restored.add(0, root.fileSystem);
        CorePeer peer = CoreNatives.peer();
        for (Message message : restored) {
            String event = message instanceof FileSystem ? "FileSystemRestored"
                    : message instanceof FsVolume ? "FsVolumeRestored" : "FsEntryRestored";
            peer.publish(event, message);
        }
        request.answer(CoreModel.OK);
    }

    private void runFsSearch(CorePeer.Request request) {
        FsSearch search = request.body(FsSearch.class);
        if (search == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        request.answer(CoreModel.OK);
        search(search, CONSTANTS.getEventDataAdded());
    }

    /** New terms for a search that runs: it runs again with them. */
    private void updateFsSearch(CorePeer.Request request) {
        FsSearch search = request.body(FsSearch.class);
        if (search == null) {
            request.answer(CoreModel.INVALID_ARGUMENT);
            return;
        }
        request.answer(CoreModel.OK);
        search(search, CONSTANTS.getEventDataChanged());
    }

    /**
     * Looks in the search's locations (paths on its file system's computer; all its volumes
     * without any) for the entries whose names hold the query, whatever the case, and tells of
     * the search running, of what it found and of its end.
     */
    private void search(FsSearch search, String event) {
        CorePeer peer = CoreNatives.peer();
        peer.publish(event, search.toBuilder().setIsSearching(true).build());
        List<FsEntry> found = new ArrayList<>();
        Root root = roots.get(search.getFileSystemId());
        String query = search.getQuery().toLowerCase(Locale.ROOT);
        List<String> locations = search.getLocationsList().isEmpty() ? List.of("") : search.getLocationsList();
        for (String location : root == null || query.isEmpty() ? List.<String>of() : locations) {
            List<Message> walked = walk(root, segments(location));
            if (walked != null && walked.isEmpty()) {
                for (FsVolume volume : root.volumes.values()) {
                    find(volume, root.folders.get(volume.getFsVolumeId()), query, found);
                }
            } else if (walked != null) {
                FsVolume volume = (FsVolume) walked.get(0);
                Message last = walked.get(walked.size() - 1);
                find(volume, last instanceof FsEntry ? file(volume, ((FsEntry) last).getFsEntryId())
                        : root.folders.get(volume.getFsVolumeId()), query, found);
            }
        }
        peer.publish(event, FsSearchResult.newBuilder().setFsSearchId(search.getFsSearchId())
                .setFileSystemId(search.getFileSystemId()).addAllFsEntries(found).build());
        peer.publish(CONSTANTS.getEventDataChanged(), search.toBuilder().setIsSearching(false).build());
    }

    private void find(FsVolume volume, File folder, String query, List<FsEntry> found) {
        for (File file : children(folder)) {
            if (file.getName().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(entry(volume, file));
            }
            if (file.isDirectory()) {
                find(volume, file, query, found);
            }
        }
    }

    private void cancelFsSearch(CorePeer.Request request) {
        request.answer(CoreModel.OK);
    }

    /** An entry's object, asked for by its URL. */
    private void entry(CorePeer.Request request) {
        Object[] target = target(request.url);
        if (target == null) {
            request.answer(NOT_FOUND);
        } else {
            request.answer(CoreModel.OK, entry((FsVolume) target[0], (File) target[1]));
        }
    }

    /** The apps of the target file's file system that open files of its extension. */
    private void fsApps(CorePeer.Request request) {
        Object[] target = target(request.target);
        if (target == null) {
            request.answer(NOT_FOUND);
            return;
        }
        String name = ((File) target[1]).getName();
        String extension = name.substring(name.lastIndexOf('.') + 1);
        List<FsApp> found = new ArrayList<>();
        for (Map.Entry<FsApp, String> app : apps.entrySet()) {
            if (app.getValue().equals(((FsVolume) target[0]).getFileSystemId())
                    && appExtensions.get(app.getKey()).contains(extension)) {
                found.add(app.getKey());
            }
        }
        request.answerList(CoreModel.OK, found);
    }

    /** Opens the target file with the app there. */
    private void openFsEntry(CorePeer.Request request) {
        FsEntry entry = request.body(FsEntry.class);
        File file = entry == null ? null : file(entry);
        boolean known = false;
        for (FsApp app : apps.keySet()) {
            known |= app.getFsAppId().equals(request.param("fsAppId"));
        }
        if (file == null || !known) {
            request.answer(NOT_FOUND);
        } else {
            opened.add(file.getPath() + " " + request.param("fsAppId"));
            request.answer(CoreModel.OK);
        }
    }

    /**
     * The file that a request's target (a file system's entry, rcc:/fileSystems/F/volumes/V/entries/E)
     * names, and its volume; null when there is none.
     */
    private Object[] target(Uri url) {
        List<String> ids = url.getPathSegments();
        FsVolume volume = ids.size() == 6 ? volume(ids.get(1), ids.get(3)) : null;
        File file = volume == null ? null : file(volume, ids.get(5));
        return file == null ? null : new Object[]{volume, file};
    }

    /**
     * A thumbnail of an image file, at most THUMBNAIL_SIZE on each side (a request names its
     * entry only), written as a PNG file that the answer names.
     */
    private void fsThumbnail(CorePeer.Request request) {
        Object[] target = target(request.target);
        FsEntry entry = target == null ? null : entry((FsVolume) target[0], (File) target[1]);
        String id = entry == null ? null : entry.getFileSystemId() + "_" + entry.getFsVolumeId() + "_" + entry.getFsEntryId();
        Uri cached = entry == null ? null : cache((File) target[1], "fsThumbnails/" + Uri.encode(id), THUMBNAIL_SIZE);
        if (cached == null) {
            request.answer(NOT_FOUND);
        } else {
            request.answer(CoreModel.OK, FsThumbnail.newBuilder().setFileSystemId(entry.getFileSystemId())
                    .setCacheUrl(cached.toString()).build());
        }
    }

    /**
     * The image of a file (a request names its file system and its iconId, "<volume id>/<entry
     * id>"): the picture of an image file, at most IMAGE_SIZE on each side, as a PNG file.
     */
    private void queryFsImage(CorePeer.Request request) {
        String[] ids = String.valueOf(request.param("fsImageId")).split("/");
        FsVolume volume = ids.length == 2 ? volume(request.param("fileSystemId"), ids[0]) : null;
        File file = volume == null ? null : file(volume, ids[1]);
        Uri cached = file == null ? null
                : cache(file, "fsImages/" + Uri.encode(request.param("fileSystemId") + "_" + request.param("fsImageId")), IMAGE_SIZE);
        if (cached == null) {
            request.answer(NOT_FOUND);
        } else {
            request.answer(CoreModel.OK, FsImage.newBuilder().setCacheUrl(cached.toString()).build());
        }
    }

    /**
     * The image file scaled down to at most size on each side, written as a PNG file of the name
     * in the core's folder; null when the file is no image.
     */
    private static Uri cache(File file, String name, int size) {
        Bitmap image = null;
        try (InputStream in = new FileInputStream(file)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // not read: no image
        }
        if (image == null) {
            return null;
        }
        float scale = Math.min(1f, (float) size / Math.max(image.getWidth(), image.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
        File cached = new File(CoreNatives.nativeGetDefaultLocalDir(), name + ".png");
        cached.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(cached)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(cached);
    }

    //endregion
}
