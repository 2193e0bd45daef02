/*
 * Holds the parameters of a file search: an id, a query text, a file-system id and a list of
 * locations. It converts to and from the FsSearch protobuf message, and it is Parcelable so it can
 * travel through Android bundles and intents. equals and hashCode cover all four fields.
 */
package com.seltevio.access.ui.files.filesmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.seltevio.access.utils.protobuffers.FsSearch_proto;

import java.util.List;

import unnamed.ListFactory;

public class FileSearchParams implements Parcelable {

    private final String searchId;
    private final String query;
    private final String fileSystemId;
    private final List<String> locations;

    /**
     * The caller's list is copied into a fresh list from ListFactory, so later changes to the
     * argument do not reach this instance.
     */
    public FileSearchParams(String searchId, String query, String fileSystemId, List<String> locations) {

        this.searchId = searchId;
        this.query = query;
        this.fileSystemId = fileSystemId;
        this.locations = createLocationList();
        this.locations.addAll(locations);
    }

    /**
     * Builds params from the protobuf default instance, so each field takes that message's default
     * value.
     */
    public FileSearchParams() {
        this(FsSearch_proto.FsSearch.getDefaultInstance());
    }

    public FileSearchParams(FsSearch_proto.FsSearch search) {

        this(search.getFsSearchId(), search.getQuery(), search.getFileSystemId(),
            search.getLocationsList());
    }

    public static FileSearchParams fromProto(FsSearch_proto.FsSearch search) {

        return new FileSearchParams(search);
    }

    public FsSearch_proto.FsSearch toProto() {

        FsSearch_proto.FsSearch.Builder builder = FsSearch_proto.FsSearch.newBuilder();

        // Empty strings and an empty location list are skipped, so those fields stay unset in the
        // built message.
        if (!searchId.isEmpty()) {
            builder.setFsSearchId(searchId);
        }

        if (!query.isEmpty()) {
            builder.setQuery(query);
        }

        if (!fileSystemId.isEmpty()) {
            builder.setFileSystemId(fileSystemId);
        }

        if (!locations.isEmpty()) {
            builder.addAllLocations(locations);
        }

        return builder.build();
    }

    public String getQuery() {

        return query;
    }

    public boolean hasFileSystemId() {

        return !fileSystemId.isEmpty();
    }

    public String getFileSystemId() {

        return fileSystemId;
    }

    /**
     * Scans until the first entry that is neither null nor empty. A list with no entries, or only
     * blank ones, yields false.
     */
    public boolean hasNonEmptyLocation() {

        boolean result = false;

        for (String location : locations) {

            if (!TextUtils.isEmpty(location)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns this instance's own list rather than a copy, so callers see, and can change, its
     * contents.
     */
    public List<String> getLocations() {

        return locations;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other would mix up the fields.
     */
    private FileSearchParams(Parcel in) {

        this.searchId = in.readString();
        this.query = in.readString();
        this.fileSystemId = in.readString();
        this.locations = createLocationList();
        in.readStringList(this.locations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeString(searchId);
        out.writeString(query);
        out.writeString(fileSystemId);
        out.writeStringList(locations);
    }

    public static final Creator<FileSearchParams> CREATOR = new Creator<FileSearchParams>() {
        @Override
        public FileSearchParams createFromParcel(Parcel source) {
            return new FileSearchParams(source);
        }

        @Override
        public FileSearchParams[] newArray(int size) {
            return new FileSearchParams[size];
        }
    };

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof FileSearchParams)) {
            return false;
        }

        FileSearchParams that = (FileSearchParams) o;
        // Location lists are compared with List.equals, so the same locations in a different order
        // make the objects unequal.
        return this.searchId.equals(that.searchId)
            && this.query.equals(that.query)
            && this.fileSystemId.equals(that.fileSystemId)
            && this.locations.equals(that.locations);
    }

    @Override
    public int hashCode() {

        // Folds in each field by multiplying by 31. For field hashes a, b, c and d, the result is
        // ((((17*31+a)*31+b)*31+c)*31+d), and it wraps around silently as int arithmetic does.
        int result = 17;
        result = combineHash(result, searchId);
        result = combineHash(result, query);
        result = combineHash(result, fileSystemId);
        result = combineHash(result, locations);
        return result;
    }

    @Override
    public String toString() {

        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\nmSearchId: ").append(searchId);
        result.append("\nmQuery: ").append(query);
        result.append("\nmFileSystemId: ").append(fileSystemId);
        result.append("\nmLocations {");
        for (String location : locations) {
            result.append("\n").append(location);
        }
        result.append("\n}");
        result.append("\n}");
        return result.toString();
    }

    private int combineHash(int key, Object value) {

        return key * 31 + value.hashCode();
    }

    private List<String> createLocationList() {

        return ListFactory.createList();
    }
}
