package com.vmware.vshield.firewall.aspects;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Firewall mode validation annotation to use to verify if the syatem must
 * be in forward mode or not while processing the request.
 */
@Target({ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface
FirewallModeValidation {
}
