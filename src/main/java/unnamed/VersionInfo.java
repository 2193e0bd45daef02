package unnamed;

/**
 * The version name and the build flavour of the running build, as analytics reports them.
 */
public final class VersionInfo {
    public final String versionName;
    public final String flavor;

    public VersionInfo(String versionName, String flavor) {
        this.versionName = versionName;
        this.flavor = flavor;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getFlavor() {
        return flavor;
    }
}
