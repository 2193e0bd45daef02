package unnamed;

public interface RequestStoragePermissionComponent {
    void inject(RequestStoragePermissionBaseFragment fragment);
}
