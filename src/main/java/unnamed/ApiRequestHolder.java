/*
 * Abstract generic base type with no members, bounded on a Google Play services client type.
 */
package unnamed;

public abstract class ApiRequestHolder<A extends com.google.android.gms.common.api.Api.AnyClient, L> {
}
