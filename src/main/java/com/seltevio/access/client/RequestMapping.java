/*
 * Runtime-retained method annotation pairing a RequestType, GET unless set, with an optional name
 * string.
 */
package com.seltevio.access.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RequestMapping {
  RequestType value() default RequestType.GET;
  String name() default "";
}
