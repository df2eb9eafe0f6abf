/*
 * Tags a domain object class with the module name that VsmAuditableAspect writes into its audit
 * records.
 */
package com.vmware.vshield.vsm.aspects.auditing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Inherited, so subclasses of a tagged class are audited under the same module.
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface VsmAuditableDomainObject {
    String modulename();
}
