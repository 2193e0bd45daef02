/*
 * Value object for a file search holding an id, query text, filesystem id and a list of location
 * strings, convertible to and from the FsSearch protobuf message and an Android Parcel. The field
 * order in writeToParcel matches the read order in the Parcel constructor, so the two must change
 * together. equals and hashCode cover all four fields.
 */
package com.seltevio.files.ui.filesmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.seltevio.access.utils.protobuffers.FsSearch_proto;

import java.util.List;

import unnamed.CollectionUtils;

public class FileSearchParams implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field; it hands each parcel to the Parcel
     * constructor.
     */
    public static final Creator<FileSearchParams> CREATOR = new Creator<FileSearchParams>() {
        @Override
        public FileSearchParams createFromParcel(Parcel in) {
            return new FileSearchParams(in);
        }

        @Override
        public FileSearchParams[] newArray(int size) {
            return new FileSearchParams[size];
        }
    };

    public final String searchId;
    public final String query;
    public final String fileSystemId;
    public final List<String> locations;

    public FileSearchParams(String searchId, String query, String filesystemId, List<String> locations) {
        this.searchId = searchId;
        this.query = query;
        this.fileSystemId = filesystemId;
        // Copies into a list made by newLocationList, so later changes to the caller's list do not
        // reach this object.
        this.locations = newLocationList();
        this.locations.addAll(locations);
    }

    public FileSearchParams() {
        // The default proto instance supplies empty strings and an empty list, so no field starts
        // out null.
        this(FsSearch_proto.FsSearch.getDefaultInstance());
    }

    public FileSearchParams(FsSearch_proto.FsSearch proto) {
        this(
                proto.getFsSearchId(),
                proto.getQuery(),
                proto.getFileSystemId(),
                proto.getLocationsList()
        );
    }

    public FileSearchParams(Parcel in) {
        this.searchId = in.readString();
        this.query = in.readString();
        this.fileSystemId = in.readString();
        this.locations = newLocationList();
        // readStringList appends into the list created just before.
        in.readStringList(this.locations);
    }

    public static FileSearchParams fromProto(FsSearch_proto.FsSearch proto) {
        return new FileSearchParams(proto);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSearchParams)) {
            return false;
        }
        FileSearchParams other = (FileSearchParams) obj;
        // Requires all four fields to be non-null, since each is dereferenced directly.
        return searchId.equals(other.searchId) &&
                query.equals(other.query) &&
                fileSystemId.equals(other.fileSystemId) &&
                locations.equals(other.locations);
    }

    public final int combineHash(int hash, Object o) {
        // Multiply-by-31 mix; int overflow wraps silently. Example: seed 17 with hash codes 1, 2,
        // 3, 4 gives 528, 16370, 507473 and finally 15731667.
        return hash * 31 + o.hashCode();
    }

    public String getFileSystemId() {
        return fileSystemId;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = combineHash(result, searchId);
        result = combineHash(result, query);
        result = combineHash(result, fileSystemId);
        result = combineHash(result, locations);
        return result;
    }

    public List<String> getLocations() {
        return locations;
    }

    public String getQuery() {
        return query;
    }

    public boolean hasFileSystemId() {
        // An empty string counts as absent, matching toProto, which leaves empty fields unset.
        return !fileSystemId.isEmpty();
    }

    public boolean hasLocations() {
        // True if at least one location is non-null and non-empty; a list of only empty strings
        // counts as having none.
        for (String item : locations) {
            if (!TextUtils.isEmpty(item)) {
                return true;
            }
        }
        return false;
    }

    public final List<String> newLocationList() {
        return CollectionUtils.newArrayList();
    }

    public FsSearch_proto.FsSearch toProto() {
        final FsSearch_proto.FsSearch.Builder builder = FsSearch_proto.FsSearch.newBuilder();
        // Empty strings and an empty list are skipped, leaving those fields at their defaults in
        // the built message.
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\nmSearchId: ").append(searchId);
        sb.append("\nmQuery: ").append(query);
        sb.append("\nmFileSystemId: ").append(fileSystemId);
        sb.append("\nmLocations ").append("{");
        for (String item : locations) {
            sb.append("\n").append(item);
        }
        sb.append("\n").append("}");
        sb.append("\n").append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchId);
        dest.writeString(query);
        dest.writeString(fileSystemId);
        dest.writeStringList(locations);
    }
}
