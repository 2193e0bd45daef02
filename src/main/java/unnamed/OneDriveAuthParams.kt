/*
 * Supplies the fixed Graph scopes and the given client id as the auth options used for OneDrive
 * login.
 */
package unnamed

class OneDriveAuthParams constructor (private val clientId : String) : GraphAuthOptions() {
    override fun getScopes(): Array<String> {
        return arrayOf("files.readwrite", "user.read")
    }

    override fun getClientId(): String {
        return clientId
    }
}
