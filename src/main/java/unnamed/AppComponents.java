/*
 * Holds one shared set of manager objects, created when the class loads. The static initializer
 * then calls resetManagers on INSTANCE, so each manager that method handles is registered, reset
 * or released before getInstance hands the set out. Getters return the fields directly, but three
 * of them return a field whose name differs from their own.
 */
package unnamed;

public class AppComponents {
    public final RemoteFileSystems dashboardManager = new RemoteFileSystems();
    public final VolumeRepository toolbarManager = new VolumeRepository();
    public final RemoteEntryCache menuManager = new RemoteEntryCache();
    public final FileSystemRestorer gestureManager = new FileSystemRestorer();
    public final VolumesOrderRegistry paneManager = new VolumesOrderRegistry();
    public final ImageCache mouseManager = new ImageCache();
    public final AppService earManager = new AppService();
    public final RemoteOperations fullscreenManager = new RemoteOperations();
    public final RemoteFsSearchHandler hoverManager = new RemoteFsSearchHandler();
    public final FsThumbnailCache scrollManager = new FsThumbnailCache();
    public final ShareRepository viewManager = new ShareRepository();
    public static final AppComponents INSTANCE = new AppComponents();

    static {
        // This block runs after INSTANCE is assigned because static initializers run in textual
        // order; placed above the INSTANCE field, it would see null.
        INSTANCE.resetManagers();
    }

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public AppService getEarManager() {
        return this.earManager;
    }

    public RemoteEntryCache getToolbarManager() {
        // Returns menuManager, the RemoteEntryCache, rather than toolbarManager.
        return this.menuManager;
    }

    public RemoteFileSystems getDashboardManager() {
        return this.dashboardManager;
    }

    public ImageCache getMouseManager() {
        return this.mouseManager;
    }

    public RemoteOperations getFullscreenManager() {
        return this.fullscreenManager;
    }

    public FileSystemRestorer getGestureManager() {
        return this.gestureManager;
    }

    public RemoteFsSearchHandler getHoverManager() {
        return this.hoverManager;
    }

    public ShareRepository getViewManager() {
        return this.viewManager;
    }

    public FsThumbnailCache getScrollManager() {
        return this.scrollManager;
    }

    public VolumeRepository getPaneManager() {
        // Returns toolbarManager, the VolumeRepository.
        return this.toolbarManager;
    }

    public VolumesOrderRegistry getMenuManager() {
        // Returns paneManager, the VolumesOrderRegistry.
        return this.paneManager;
    }

    /**
     * Starts each manager in this fixed order: those that follow the core's events are
     * registered for them. earManager and viewManager are not touched, and every field still
     * holds the same object afterwards.
     */
    public void resetManagers() {
        this.dashboardManager.register();
        this.toolbarManager.register();
        this.menuManager.register();
        // paneManager is registered on EventBus directly instead of through a method of its own.
        EventBus.register(this.paneManager);
        this.mouseManager.reset();
        this.fullscreenManager.register();
        this.hoverManager.register();
        this.gestureManager.register();
        this.scrollManager.release();
    }
}
