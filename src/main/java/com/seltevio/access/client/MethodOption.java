/*
 * Runtime-retained method annotation holding one boolean flag, which is true when no value is
 * written.
 */
package com.seltevio.access.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodOption {
  boolean value() default true;
}
