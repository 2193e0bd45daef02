/*
 * Exposes a Session through getSession() to code that holds this.
 */
package unnamed;

public interface SettingsComponentHolder {
    Session getSession();
}
