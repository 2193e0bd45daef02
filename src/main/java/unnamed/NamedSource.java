/*
 * Exposes a name and accepts a SqliteProgram listener through setListener.
 */
package unnamed;

public interface NamedSource {
  String getName();

  void setListener(SqliteProgram listener);
}
