package com.vmware.vcloud.api.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Placed on service methods that create a resource idempotently.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IdempotentCreate {
}
