/*
 * Identifies a client API by the combination of its Api descriptor, options and tag, so equal
 * combinations act as one key in hashed collections. The hash is computed once in the constructor
 * from the same three values that equals compares, and hashCode returns that stored value.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {

    public final Api<O> api;
    public final O options;
    public final String tag;
    public final int hash;

    public ApiKey(Api<O> api, O options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // Cached here so hashCode does no work later. It stays consistent with equals only while
        // the three parts keep their own hashes.
        this.hash = ObjectUtils.hash(this.api, this.options, tag);
    }

    /**
     * Retrieve an instance of ApiKey.
     */
    @RecentlyNonNull
    public static <O extends Api.ApiOptions> ApiKey<O> create(
                @RecentlyNonNull Api<O> api, O options, String tag) {
        return new ApiKey<>(api, options, tag);
    }

    @RecentlyNonNull
    public final String getApiName() {
        return this.api.c();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey) o;
            return ObjectUtils.equal(this.api, other.api) && ObjectUtils.equal(this.options, other.options) &&
                        ObjectUtils.equal(this.tag, other.tag);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
