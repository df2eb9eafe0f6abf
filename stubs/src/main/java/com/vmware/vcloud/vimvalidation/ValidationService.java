/*
 * Stands in for the background validation service of the cloud back end (outside code), which runs
 * the validators queued on it.
 */
package com.vmware.vcloud.vimvalidation;

import com.vmware.ssdc.backend.valeventhandler.VALStateValidator;

public interface ValidationService {

   void queueValidation(VALStateValidator validator);
}
