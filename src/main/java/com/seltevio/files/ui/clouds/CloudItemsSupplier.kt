/*
 * Builds one authenticator per CloudType value, in the enum's declaration order.
 */
package com.seltevio.files.ui.clouds

import unnamed.AuthenticatorBase

object CloudItemsSupplier : () -> List<AuthenticatorBase> {

    override fun invoke(): List<AuthenticatorBase> = CloudType.values().map { it.createAuthenticator() }

}
