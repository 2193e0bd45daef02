/*
 * The second-factor kinds that handleFailure passes to onTwoFactorRequired.
 */
package com.seltevio.access.ui.common;

public enum TwoFactorType {
    Email,
    Totp
}
