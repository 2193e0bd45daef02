/*
 * Lists the three desktop kinds, LOCAL, REMOTE and HYBRID; no behaviour is attached to them.
 */
package com.seltevio.access.ui.remote.desktop;

public enum DesktopType {
    LOCAL,
    REMOTE,
    HYBRID
}
