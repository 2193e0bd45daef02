package unnamed;

/**
 * The app-wide services that live as long as the process and that no screen starts: the
 * application initializes them once at start-up.
 */
public final class SharedServices {
    private static final SharedServices INSTANCE = new SharedServices();

    private DefaultValuesMonitor defaultValuesMonitor;

    private SharedServices() {
    }

    public static SharedServices getInstance() {
        return INSTANCE;
    }

    /**
     * Starts following the core's default values and messages to the user; a second call starts
     * nothing more.
     */
    public synchronized void initialize() {
        if (defaultValuesMonitor != null) {
            return;
        }
        defaultValuesMonitor = new DefaultValuesMonitor();
        defaultValuesMonitor.start();
        // the core's messages to the user queue up from the start, for the screens that show them
        AppComponent.getInstance().getUserMessagesMonitor().register();
    }
}
