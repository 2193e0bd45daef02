package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * What a request to another activity takes (I) and gives back (O): an activity result contract.
 */
public abstract class RequestSpec<I, O> extends ActivityResultContract<I, O> {
}
