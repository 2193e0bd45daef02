package unnamed;

/**
 * The builder factory that the app component hands out (ApiModule.createBuilderFactory).
 */
public final class Builder {
    private Builder() {
    }

    public interface Factory {
    }

    public static final class DefaultFactory implements Factory {
    }
}
