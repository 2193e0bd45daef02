/*
 * Rule store keyed by string, with value lookups and allow/block checks.
 */
package unnamed;

import java.util.List;

public interface StringSetStore {
    void addRule(StringPair stringPair);

    List<String> getValues(String str);

    boolean isAllowed(String str);

    boolean isBlocked(String str);
}
