package com.vmware.vcloud.common.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a persistent model with the access the cell keeps to its table while the installation is
 * in maintenance mode: only reads, or reads and writes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MaintenanceMode {

   Access access();

   enum Access {
      READ,
      READ_WRITE
   }
}
