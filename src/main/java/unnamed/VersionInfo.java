package unnamed;

/**
 * The version of the running build: its name, flavour, build number and security patch number
 * (0 when the build carries none), as analytics and the settings screen show them.
 */
public final class VersionInfo {
    public final String versionName;
    public final String flavor;
    public final String build;
    public final int securityPatchApi;

    public VersionInfo(String versionName, String flavor, String build, int securityPatchApi) {
        this.versionName = versionName;
        this.flavor = flavor;
        this.build = build;
        this.securityPatchApi = securityPatchApi;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getFlavor() {
        return flavor;
    }

    public String getBuild() {
        return build;
    }

    public int getSecurityPatchApi() {
        return securityPatchApi;
    }
}
