package unnamed;

public interface ServersFragmentComponent {
    void inject(ServersFragment fragment);
}
