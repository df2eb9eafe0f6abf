package com.vmware.cell.runtime.app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the application a factory creates: its id, name and description, the ids of the
 * applications it depends on and the Spring context files it runs in.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ManagedCellApplicationFactory {

   String id();

   String name();

   String description();

   String[] dependencies();

   String[] contexts();

}
