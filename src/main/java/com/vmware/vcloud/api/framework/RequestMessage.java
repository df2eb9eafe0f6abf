package com.vmware.vcloud.api.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Placed on input message to services.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequestMessage {
   /**
    * Required element with no default, so every use must supply a value.
    */
   String value();
}
