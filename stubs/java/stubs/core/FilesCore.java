package stubs.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.google.protobuf.Message;
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants;
import com.seltevio.access.utils.protobuffers.FileSystem_proto.FileSystem;
import com.seltevio.access.utils.protobuffers.FsEntry_proto.FsEntry;
import com.seltevio.access.utils.protobuffers.FsSearchResult_proto.FsSearchResult;
import com.seltevio.access.utils.protobuffers.FsSearch_proto.FsSearch;
import com.seltevio.access.utils.protobuffers.FsThumbnail_proto.FsThumbnail;
import com.seltevio.access.utils.protobuffers.FsVolume_proto.FsVolume;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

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

    private static final Constants CONSTANTS = Constants.getDefaultInstance();
    private static final Map<CoreModel, FilesCore> CORES = new WeakHashMap<>();

    private final CoreModel model;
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
        model.handlers.put("queryFsImage", request -> request.answer(NOT_FOUND));
        CoreModel.Handler openContext = model.handlers.get("openContext");
        model.handlers.put("openContext", request -> core.openContext(request, openContext));
    }

    public static FilesCore of(CoreModel model) {
        synchronized (CORES) {
            return CORES.get(model);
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
            entry.setType(FsEntry.Type.File).setEntrySize(file.length()).setFsThumbnailId(id);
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

    /**
     * A thumbnail of an image file, at most the size that its thumbnail id asks for
     * ("id_WIDTHxHEIGHT"), written as a PNG file that the answer names.
     */
    private void fsThumbnail(CorePeer.Request request) {
        FsEntry entry = request.body(FsEntry.class);
        FsVolume volume = entry == null ? null : volume(entry.getFileSystemId(), entry.getFsVolumeId());
        File file = volume == null ? null : file(volume, entry.getFsEntryId());
        Bitmap image = file == null ? null : BitmapFactory.decodeFile(file.getPath());
        if (image == null) {
            request.answer(NOT_FOUND);
            return;
        }
        String id = entry.getFsThumbnailId();
        String[] size = id.substring(id.lastIndexOf(CONSTANTS.getSizeSeparator()) + 1).split("x");
        float scale = Math.min(1f, Math.min(Float.parseFloat(size[0]) / image.getWidth(),
                Float.parseFloat(size[1]) / image.getHeight()));
        Bitmap thumbnail = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
        File cached = new File(CoreNatives.nativeGetDefaultLocalDir(), "fsThumbnails/" + Uri.encode(id) + ".png");
        cached.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(cached)) {
            thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        request.answer(CoreModel.OK, FsThumbnail.newBuilder().setFileSystemId(entry.getFileSystemId())
                .setCacheUrl(Uri.fromFile(cached).toString()).build());
    }

    //endregion
}
