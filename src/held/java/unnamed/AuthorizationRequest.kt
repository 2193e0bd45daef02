package unnamed

import kotlin.jvm.JvmOverloads
import java.util.Collections
import java.util.UUID

/**
 * Represents authorization request parameters.
 * @constructor Creates a non-null authorization request.
 *
 * @param permissions collection of permissions requested by the client to access the user resources.
 * Openid is automatically added/included to permissions set
 * @param nonce a random identifier selected by the client for uniquely identifying response from the server
 * @throws java.lang.IllegalArgumentException when nonce is invalid.
 */
class AuthorizationRequest @JvmOverloads constructor(permissions: Collection<String>?,
                                                     val nonce: String = UUID.randomUUID().toString()) {
    val permissions: Set<String>

    init {
        // An invalid nonce throws IllegalArgumentException before any permissions are read.
        require(NonceValidator.isValid(nonce))
        // Null permissions count as empty. The copy drops duplicates and stays apart from the
        // caller's collection.
        val permissionsSet = if (permissions != null) HashSet(permissions) else HashSet<String>()
        permissionsSet.add(OPEN_ID)
        this.permissions = Collections.unmodifiableSet(permissionsSet)
    }

    companion object {
        private const val OPEN_ID = "openid"
    }
}
