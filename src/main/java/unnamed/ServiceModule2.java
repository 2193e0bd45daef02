package unnamed;

/**
 * The module of the computers screen's worker component: the servers engine is the engine made
 * from the screen's service parameters.
 */
public class ServiceModule2 {
    public ServersEngine provideServersEngine(ServiceParams params) {
        return params;
    }
}
