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
public @interface VsmNotificationKeyName {
    
    /**
     * IMPORTANT!!  This is the name of the key as it will be passed into the DataChangeGateways method invocations. 
     * This should be unique there if more than one key exists on a Model object
     * 
     * @return key name
     */
    String name();
    
    /**
     * This array controls the order in which the key name is build.  It will put a period between each field.
     * 
     * @return dotted key name
     */
    String [] fields();
    
    /**
     * This only applies to key annotation methods that reference an object with a single parent.  
     * It will propagate any changes to that parent's key.  The DataChangeNotificationUtil supports only DELETE on the parent.
     * 
     * @return propagateToParent
     */
    boolean propagateToParent() default false;
    
    /**
     * This refers to dependencies of the object.  Note that its not a recursive effect.  Anything that depends on this object
     * must be annotated as propagateToParent = true.  Right now this kind of propagate can cause infinite loops, so be VERY careful
     * when using this.
     * 
     * @return propagateDependencies
     */
    boolean propagateFromDependencies() default false;
}
