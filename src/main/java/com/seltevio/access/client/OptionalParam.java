package com.seltevio.access.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks, on an implementation of ClientApi, a query parameter that the interface leaves out when
 * null; only for the reader.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface OptionalParam {
}
