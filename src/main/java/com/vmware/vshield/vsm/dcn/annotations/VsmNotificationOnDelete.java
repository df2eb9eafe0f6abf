package com.vmware.vshield.vsm.dcn.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Add this annotation to getter methods where you want to specify a valid key for <code>DataChangeNotificationUtil</code>.
 * These annotated getters must only return a String representation of the key.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface VsmNotificationOnDelete {
	
	
    /**
     * IMPORTANT!!  This is the name of the key as it will be passed into the DataChangeGateways method invocations. 
     * This should match the name returned by the @link{VsmNotificationKeyName} annotation
     * 
     * @return key name
     */
    String name();
}
