/*
 * Tracks the parser's position inside nested structures. Each context holds a type code (0 root, 1
 * array, 2 object), an element index that starts at -1 and, for objects, the pending field name.
 * The parser descends with getOrCreateChild, which reuses one cached child per level, then calls
 * setCurrentName and advance for each entry and acts on the small status codes they return. An
 * attached NameTracker rejects repeated field names.
 */
package unnamed;

public class ParseContext extends ContextBase {

    public ParseContext(int type, ParseContext parent, NameTracker nameTracker) {
        this.type = type;
        ctxParent = parent;
        this.nameTracker = nameTracker;
        index = -1;
    }

    public static ParseContext createRoot(NameTracker tracker) {
        // 0 = root context
        return new ParseContext(0, null, tracker);
    }

    public NameTracker nameTracker;
    public boolean hasName;
    public String name;

    public final ParseContext ctxParent;
    public ParseContext child;

    public final void checkDuplicate(NameTracker tracker, String name) {
        if (tracker.contains(name)) {
            Object loc = tracker.getOwner();
            ParseLocation ref = (loc instanceof ParseLocation) ? (ParseLocation) loc : null;
            throw new ParseException2("Duplicate field '" + name + "'", ref);
        }
    }

    /**
     * Writes only this level's segment, for example {"id"}, [2] or /, and does not walk up to the
     * parents.
     */
    public void appendPath(StringBuilder sb) {
        // 2 = object context, 1 = array context
        if (type == 2) {
            sb.append('{');
            if (name != null) {
                sb.append('"').append(name).append('"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else if (type == 1) {
            sb.append('[').append(getIndex()).append(']');
        } else {
            sb.append("/");
        }
    }

    public ParseContext getParent() {
        return ctxParent;
    }

    /**
     * Keeps only one child per level, so a second call resets that same object to an object
     * context; a child reference held from an earlier call changes too.
     */
    public ParseContext getOrCreateChild() {
        ParseContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new ParseContext(2, this, (nameTracker == null) ? null : nameTracker.copy());
        } else {
            ctxt.reset(2);
        }
        return ctxt;
    }

    public ParseContext reset(int type) {
        this.type = type;
        index = -1;
        name = null;
        hasName = false;
        if (nameTracker != null) nameTracker.reset();
        return this;
    }

    /**
     * Returns 4 if a name is already pending and skips the duplicate check; otherwise returns 0
     * while the index is still -1 and 1 after that.
     */
    public int setCurrentName(String name) {
        if (hasName) return 4;
        this.hasName = true;
        this.name = name;
        if (nameTracker != null) { checkDuplicate(nameTracker, name); }
        return (index < 0) ? 0 : 1;
    }

    /**
     * For an object, returns 5 when no name was set; otherwise it clears the name and returns 2.
     * For an array, returns 0 on the first step (index -1 becomes 0) and 1 after that. For the
     * root, returns 0 for the first value and 3 for any later one.
     */
    public int advance() {
        if (type == 2) {
            if (!hasName) {
                return 5;
            }
            hasName = false;
            index++;
            return 2;
        }
        if (type == 1) {
            return (index++ < 0) ? 0 : 1;
        }
        return (++index == 0) ? 0 : 3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        appendPath(sb);
        return sb.toString();
    }

}
