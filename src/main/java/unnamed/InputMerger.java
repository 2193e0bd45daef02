/*
 * Base for merging a list of WorkManager Data inputs into one; subclasses are created by
 * reflection from a class name.
 */
package unnamed;

import androidx.work.Data;
import java.util.List;

public abstract class InputMerger {

    public static final String TAG = Logger.createTag("InputMerger");

    public abstract Data merge(List<Data> list);

    /**
     * Needs a public no-argument constructor; any failure, including a wrong type, is logged and
     * yields null.
     */
    public static InputMerger create(String inputMergerClassName) {
        try {
            return (InputMerger) Class.forName(inputMergerClassName).newInstance();
        } catch (Exception e) {
            Logger.getInstance().error(TAG, "Trouble instantiating + " + inputMergerClassName, e);
            return null;
        }
    }

}
