/*
 * Matches another key only when both hold the very same identity object and equal tags; hashCode
 * uses identityHashCode to agree. tag must be non-null.
 */
package unnamed;

public final class IdentityKey<L extends Object> {
    public L identity;
    public String tag;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        IdentityKey identityKey = (IdentityKey) o;
        return identity == identityKey.identity && tag.equals(identityKey.tag);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(identity) * 31 + tag.hashCode();
    }
}
