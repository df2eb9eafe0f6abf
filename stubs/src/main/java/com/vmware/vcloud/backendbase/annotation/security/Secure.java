/*
 * Stands in for the security annotation of the cloud back end (outside code): marks a method or
 * class whose calls need the rights the security aspect checks.
 */
package com.vmware.vcloud.backendbase.annotation.security;

import com.vmware.ssdc.backendbase.security.Operation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Secure {

   /**
    * The operations the caller must be allowed, all of them.
    */
   Operation[] value();

   /**
    * Whether the entities passed as parameters are checked as well.
    */
   boolean checkParameters() default false;
}
