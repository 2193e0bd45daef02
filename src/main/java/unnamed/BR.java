package unnamed;

/**
 * Data-binding ids: _all (0) stands for any property, viewModel (1) for the binding variable.
 */
public class BR {
    public static final int _all;
    public static final int viewModel;
    static {
        _all = 0x00000000;
        viewModel = _all + 0x00000001;
    }
}
