/*
 * Lists string values for a given argument string; a callback can be set.
 */
package unnamed;

import java.util.List;

public interface ValueProvider {
	
	List<String> listValues(String arguments);
	
	void setCallback(Callback callback);
	
}
