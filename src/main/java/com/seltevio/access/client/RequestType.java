/*
 * Two request kinds, GET and POST, with the enum and each constant marked Keep.
 */
package com.seltevio.access.client;

import com.seltevio.access.Keep;

@Keep
public enum RequestType {
  @Keep GET,
  @Keep POST
}
