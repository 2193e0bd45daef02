package com.seltevio.access.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks, on an implementation of ClientApi, the request mapping that the interface gives the
 * method; only for the reader.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface RemoteMethod {
    RequestType value() default RequestType.GET;

    String name() default "";
}
