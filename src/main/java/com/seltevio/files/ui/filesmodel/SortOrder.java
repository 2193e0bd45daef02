/*
 * Sort orders for file lists, each with a stable integer code and a comparator that orders
 * FileItem models and raw FsEntry protos in the same way. NAME compares names ignoring case, and
 * KIND puts folders first, then files by extension and name. DATE and SIZE put the larger value
 * first and fall back to NAME on ties. BY_CODE maps codes back to constants for fromCode.
 */
package com.seltevio.files.ui.filesmodel;

import com.seltevio.access.utils.protobuffers.FsEntry_proto;

import java.util.Comparator;
import java.util.Map;

import unnamed.FileNames;

public enum SortOrder {
    NAME(0, new NameComparator()),
    KIND(1, new KindComparator()),
    DATE(2, new DateComparator()),
    SIZE(3, new SizeComparator());

    /**
     * Stable number for storing the order; fromCode reverses the mapping.
     */
    public final int code;
    public final EntryComparator comparator;

    public static final Map<Integer, SortOrder> BY_CODE = com.google.common.collect.Maps.newHashMap();

    static
    {
        // Enum constants are built before this static block runs, so values() is complete here.
        for (SortOrder s : values())
            BY_CODE.put(s.getCode(), s);
    }

    public static SortOrder fromCode(int code) {
        // Returns null for a code with no constant, such as 7.
        return BY_CODE.get(code);
    }

    SortOrder(int code, EntryComparator comparator) {
        this.code = code;
        this.comparator = comparator;
    }

    public EntryComparator getComparator() {
        return comparator;
    }

    public int getCode() {
        return code;
    }

    public static class NameComparator implements EntryComparator {

        @Override
        public int compareEntries(FsEntry_proto.FsEntry lhs, FsEntry_proto.FsEntry rhs) {
            return compareNames(lhs.getName(), rhs.getName());
        }

        @Override
        public int compare(FileItem lhs, FileItem rhs) {
            return compareNames(lhs.getName(), rhs.getName());
        }

        public final int compareNames(String left, String right) {
            return left.compareToIgnoreCase(right);
        }
    }

    public static class KindComparator implements EntryComparator {

        @Override
        public int compareEntries(FsEntry_proto.FsEntry lhs, FsEntry_proto.FsEntry rhs) {
            boolean lhsIsDir = lhs.getType() == FsEntry_proto.FsEntry.Type.Folder;
            boolean rhsIsDir = rhs.getType() == FsEntry_proto.FsEntry.Type.Folder;

            return compareKindAndName(lhs.getName(), rhs.getName(), lhsIsDir, rhsIsDir);
        }

        @Override
        public int compare(FileItem lhs, FileItem rhs) {
            boolean lhsIsFolder = lhs.getType().isFolder();
            boolean rhsIsFolder = rhs.getType().isFolder();

            return compareKindAndName(lhs.getName(), rhs.getName(), lhsIsFolder, rhsIsFolder);
        }

        public final int compareKindAndName(String lhsName, String rhsName, boolean lhsIsDir, boolean rhsIsDir) {
            // Two folders compare by name alone; extensions are not consulted.
            if (lhsIsDir && rhsIsDir) {
                return lhsName.compareToIgnoreCase(rhsName);
            }

            // folders go before files
            int kinds = (lhsIsDir ? 0 : 1) - (rhsIsDir ? 0 : 1);
            // Example: folder against file gives 0 - 1 = -1, so the folder comes first; file
            // against folder gives 1.
            if (kinds != 0) {
                return kinds;
            }

            String left = FileNames.getExtension(lhsName);
            String right = FileNames.getExtension(rhsName);
            // Two files with different extensions are ordered by extension, ignoring case, even
            // where their names would order them the other way.
            int extensions = left.compareToIgnoreCase(right);
            if (extensions != 0) {
                return extensions;
            }

            return lhsName.compareToIgnoreCase(rhsName);
        }
    }

    public static class DateComparator implements EntryComparator {

        @Override
        public int compareEntries(FsEntry_proto.FsEntry lhs, FsEntry_proto.FsEntry rhs) {
            long left = lhs.getModified();
            long right = rhs.getModified();

            int dates = compareLong(left, right);
            if (dates != 0) {
                return dates;
            }

            // A tie on date falls back to case-insensitive name order, so the result is
            // deterministic.
            return SortOrder.NAME.getComparator().compareEntries(lhs, rhs);
        }

        @Override
        public int compare(FileItem lhs, FileItem rhs) {
            long lhsTime = lhs.getModifiedDate().getTime();
            long rhsTime = rhs.getModifiedDate().getTime();

            int dates = compareLong(lhsTime, rhsTime);
            if (dates != 0) {
                return dates;
            }

            return SortOrder.NAME.getComparator().compare(lhs, rhs);
        }

        // descending order
        public final int compareLong(long left, long right) {
            // Example: times 200 and 100 give -1, so the newer entry sorts first.
            return left < right ? 1 : (left == right ? 0 : -1);
        }
    }

    public static class SizeComparator implements EntryComparator {

        @Override
        public int compareEntries(FsEntry_proto.FsEntry lhs, FsEntry_proto.FsEntry rhs) {
            long left = lhs.getEntrySize();
            long right = rhs.getEntrySize();

            int sizes = compareLong(left, right);
            if (sizes != 0) {
                return sizes;
            }

            return SortOrder.NAME.getComparator().compareEntries(lhs, rhs);
        }

        @Override
        public int compare(FileItem lhs, FileItem rhs) {
            long left = lhs.getSizeOnDisk();
            long right = rhs.getSizeOnDisk();

            int sizes = compareLong(left, right);
            if (sizes != 0) {
                return sizes;
            }

            return SortOrder.NAME.getComparator().compare(lhs, rhs);
        }

        // descending order
        public final int compareLong(long left, long right) {
            // Example: sizes 10 and 500 give 1, so the larger entry sorts first.
            return left < right ? 1 : (left == right ? 0 : -1);
        }
    }

    /**
     * Lets one order sort either model items through compare or raw entries through
     * compareEntries.
     */
    public interface EntryComparator extends Comparator<FileItem> {

        int compareEntries(FsEntry_proto.FsEntry lhs, FsEntry_proto.FsEntry rhs);
    }
}
