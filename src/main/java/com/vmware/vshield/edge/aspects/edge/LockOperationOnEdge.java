package com.vmware.vshield.edge.aspects.edge;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to put operation lock on an Edge, identified by objectId.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LockOperationOnEdge {
   /**
    * The objectId of the edge to lock. Runtime retention lets it be read by reflection when the
    * annotated method is called.
    */
   String objectId();
}
