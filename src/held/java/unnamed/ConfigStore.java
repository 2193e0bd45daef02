/*
 * Declares key-based setting lookups: one plain, and one that takes a default value.
 */
package unnamed;

public interface ConfigStore {
  Setting getSetting(String key);

  <T> RunnableTask<T> getOrDefault(String key, T defaultValue);
}
