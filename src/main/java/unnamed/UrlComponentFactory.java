package unnamed;

import android.net.Uri;

/**
 * Builds the desktop URL component of CoreApplication's own registration (UrlComponent) over a
 * given app component.
 */
public final class UrlComponentFactory {
    private UrlComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final UrlComponent.Builder builder = new UrlComponent.Builder();

        public Builder component(ParentBinder component) {
            builder.parentComponent(component);
            return this;
        }

        public Builder uri(Uri uri) {
            builder.uri(uri);
            return this;
        }

        public UrlComponent build() {
            return (UrlComponent) builder.build();
        }
    }
}
