package com.vmware.vcloud.common.web;

import java.util.concurrent.Callable;

/**
 * Tells whether a web service may take requests now: while it returns false (e.g. during start
 * and stop), the cell answers the service's requests with 503 Service Unavailable.
 */
public interface WebServiceStatusProvider extends Callable<Boolean> {

   @Override
   Boolean call();
}
