/*
 * Stores byte sequences as a trie in which each node covers one contiguous range of byte values,
 * so a node with children needs only one array indexed by value minus base. add and remove walk a
 * sequence one byte per level through a BytesSource, widening or trimming each node's range as
 * keys arrive and leave. terminalCount counts repeated additions of the same key instead of
 * storing them twice. collect walks every node depth first while writing the current key into one
 * shared buffer, and matchesPrefix follows a single path through the same ranges.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Reduced implementation of trie that tailored to minimal memory usage for byte values.
 */
public class ByteTrie {

    /**
     * Only the first size bytes of key are valid, and the buffer is overwritten as the walk
     * continues, so a visitor that keeps a key must copy it; a stored empty key on the root
     * arrives as null with size 0.
     */
    public interface Visitor {
        void visit(byte[] key, int size, CollectContext context);
    }
    /**
     * Lowest byte value this node covers, compared as signed, so ranges run from -128 upward.
     */
    public byte base = 0;
    /**
     * Count of consecutive values covered from base; 0 means no children, and 1 means children has
     * a single slot for base itself.
     */
    public int length = 0;
    /**
     * Number of non-null entries in children; isEmpty uses it with terminalCount to decide whether
     * a parent may drop this node.
     */
    public int childCount = 0;
    /**
     * Times a sequence ending exactly at this node was added and not yet removed.
     */
    public int terminalCount = 0;

    /**
     * The child for value v sits at v - base when length is above 1; add and remove keep both end
     * slots of such a node non-null.
     */
    public ByteTrie[] children = null;

    /**
     * Add node. Returns true if node does not exist.
     */
    public boolean add(BytesSource source, int offset, int length) {
        // end of sequence
        if(length == 0) {
            // True only for the first insertion of this exact sequence; adding it again just
            // raises the count.
            return ++terminalCount == 1;
        }
        byte value = source.byteAt(offset);
        // extend trie
        {
            // append range
            if(value < base || value >= base + this.length) {
                // empty
                if(this.length == 0) {
                    base = value;
                    this.length = 1;
                    children = null;
                }
                // single
                else if(this.length == 1) {
                    // A one-slot node widens to span both its old value and the new one; e.g. base
                    // 5 and value 2 give length 4 and base 2, and the old child moves to index 5 -
                    // 2 = 3.
                    byte b = base;
                    ByteTrie storage = children[0];

                    // children length: min..new+minus
                    this.length = (b < value? value - b : b - value) + 1;
                    children = new ByteTrie[this.length];
                    base = (byte)Math.min(b, value);

                    // restore value
                    children[b - base] = storage;
                }
                // append
                else if(base < value){
                    // Growing upward keeps base: range 2..5 (length 4) plus value 8 gives length 8
                    // - 2 + 1 = 7.
                    this.length = (value - base) + 1;
                    children = resize(children, this.length, true);
                }
                // prepend
                else {
                    // Growing downward keeps the top: range 2..5 plus value 0 gives length (2 + 4)
                    // - 0 = 6 and base 0, so existing children must end up at the back to stay
                    // aligned with their values.
                    this.length = (base + this.length) - value;
                    children = resize(children, this.length, false);
                    base = (byte)value;
                }
            }
        }

        // single value
        if(this.length == 1) {
            // no child?
            if(this.children == null) {
                // Reached after an empty node took its first value, because that step cleared
                // children.
                this.children = new ByteTrie[1];
                this.children[0] = new ByteTrie();
                ++childCount;
            }

            // In a one-slot node the value equals base here, since any other value widened the
            // range above.
            return this.children[0].add(source, offset + 1, length - 1);
        }

        // update child with rest of value
        if(children[value - base] == null) {
            // A missing child is created and counted before descending, keeping childCount equal
            // to the non-null slots.
            children[value - base] = new ByteTrie();
            ++childCount;
        }
        return children[value - base].add(source, offset + 1, length - 1);
    }

    public void traverse(Visitor visitor, CollectContext context) {
        // Starts with no buffer; collect allocates one at the root because scalpel 0 is not below
        // size 0.
        collect(null, 0, 0, visitor, context);
    }

    /**
     * Visits a node's own key before the keys that extend it, then children in ascending signed
     * byte order; scalpel is the number of key bytes written so far and size the buffer's
     * capacity.
     */
    public final void collect(byte[] filename, int scalpel, int size, Visitor visitor, CollectContext context) {
        if(terminalCount > 0) {
            visitor.visit(filename, scalpel, context); // terminal node
        }
        // grow key buffer
        if(scalpel >= size) {
            // When the depth reaches capacity, the buffer is replaced by a copy 256 bytes longer
            // than the current depth.
            size = scalpel + 0x100;
            filename = CommonUtils.copyOf(filename, size);
        }

        if(length == 0) {
            // stop
        } else if(length == 1) {
            // Each level writes its byte at position scalpel and overwrites it for the next
            // sibling, so one buffer serves the whole walk.
            filename[scalpel] = base;
            children[0].collect(filename, scalpel + 1, size, visitor, context);
        } else {
            for(int index = 0; index != length; ++index) {
                filename[scalpel] = (byte)(base + index);
                if(children[index] != null) {
                    children[index].collect(filename, scalpel + 1, size, visitor, context);
                }
            }
        }
    }

    /**
     * True when some stored sequence is a prefix of the bytes from index 0 up to the buffer's
     * limit, ignoring its position; a stored empty sequence matches every input, and an empty trie
     * matches nothing because its root range is empty.
     */
    public boolean matchesPrefix(ByteBuffer value) {
        ByteTrie node = this;
        int offset = 0;
        int remaining = value.limit();
        while(node.terminalCount <= 0) {
            if(remaining == 0) {
                return false;
            }

            byte b = value.get(offset);

            // Bytes outside the node's range, including any byte at a node with length 0, have no
            // child and end the search.
            if(b < node.base) {
                return false;
            }
            if(b >= node.base + node.length) {
                return false;
            }

            if(node.length == 1) {
                node = node.children[0];
            } else {
                node = node.children[b - node.base];
                if(node == null) {
                    return false;
                }
            }
            ++offset;
            --remaining;
        }
        return true;
    }

    public final boolean isEmpty() {
        return terminalCount == 0 && childCount == 0;
    }

    public final ByteTrie[] resize(ByteTrie[] source, int length, boolean append) {
        return CommonUtils.resizeArray(ByteTrie.class, source, length, append);
    }

    /**
     * True only when this call removed the last count of the sequence; false means it was absent
     * or copies remain. On the way back up, emptied children are unlinked and ranges shrink so end
     * slots stay occupied.
     */
    public boolean remove(BytesSource source, int offset, int length) {
        if(length == 0) {
            if(terminalCount == 0) {
                return false; // not found
            }
            return --terminalCount == 0;
        }

        byte value = source.byteAt(offset);
        if(this.length == 0 || (value < base || value >= base + this.length)) {
            return false; // not found
        }

        ByteTrie node;
        if(this.length == 1) {
            node = children[0];
        } else {
            node = children[value - base];
        }
        if(node == null) {
            return false; // not found
        }

        // Emptiness is checked whatever the result, so pruning repeats at every level.
        boolean result = node.remove(source, offset + 1, length - 1);
        if(node.isEmpty()) {
            // single value
            if(this.length == 1) {
                children = null;
                this.length = 0;
                --childCount;
            }
            else {
                children[value - base] = null;
                --childCount;

                // single child
                if(childCount == 1) {
                    // With both end slots occupied, one remaining child means the removed value
                    // was at one end and the survivor at the other; e.g. base 3, length 4,
                    // removing 3 keeps the child at index 3 and base becomes 6.
                    ByteTrie child = null;

                    if(value == base) {
                        child = children[this.length - 1];
                        base = (byte) (base + (this.length - 1));
                    } else if(value == base + this.length - 1) {
                        child = children[0];
                    }
                    children = new ByteTrie[]{child};
                    this.length = 1;
                }
                // first value removed: trim front
                else if(value == base){
                    // Finds the first occupied slot after the removed one; e.g. base 10, length 5,
                    // slot 1 empty and slot 2 filled give newBase 12 and length 3.
                    byte newBase = base;
                    int offs = 1;
                    while(offs < this.length) {
                        if(children[offs] != null) {
                            newBase = (byte)(offs + base);
                            break;
                        }
                        ++offs;
                    }
                    this.length -= (newBase - base);
                    children = resize(children, this.length, true);
                    base = newBase;
                }
                // last value removed: trim back
                else if(value == base + this.length - 1){
                    // Counts empty slots from the top; e.g. length 5, slot 4 removed, slot 3 empty
                    // and slot 2 filled stop at offs 2, leaving length 3.
                    int offs = 1;
                    while(offs < this.length) {
                        if(children[this.length - 1 - offs] != null) {
                            break;
                        }
                        ++offs;
                    }
                    this.length -= offs;
                    children = resize(children, this.length, false);
                }
            }
        }
        return result;
    }
}
