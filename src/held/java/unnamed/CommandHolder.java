package unnamed;

public class CommandHolder {
    /**
     * Takes a session but keeps no reference to it.
     */
    public CommandHolder(SessionBase session) {
    }
}
