/*
 * Adds the HTTP status to the base error id contract.
 */
package com.vmware.nsx.management.common.exceptions;

import org.springframework.http.HttpStatus;

public interface ErrorId extends com.vmware.vshield.vsm.common.ErrorId {

    HttpStatus getHttpCode();
}
