/*
 * Stands in for the security annotation of the cloud back end (outside code): marks the parameter
 * that names the organization a secured call is checked in.
 */
package com.vmware.vcloud.backendbase.annotation.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface OrgContextParam {
}
