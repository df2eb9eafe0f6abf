package com.vmware.vshield.edge.exception;

import com.vmware.vshield.edge.common.ErrorCode;

/**
 * Exception type that will be raised when the edge vm deployment fails.
 */
public class EdgeVmDeploymentFailedException extends VshieldEdgeException {

   private static final long serialVersionUID = 1L;

   /**
    * Constructor to accept root cause of exception and params
    * @param ex root cause of exception
    * @param params params to be displayed with exception
    */
   public EdgeVmDeploymentFailedException(Throwable ex, Object... params) {
      // Every constructor fixes the error code to FAILED_TO_DEPLOY_EDGE_APPLIANCE_ERROR. Only the
      // cause, the cause text and the params vary.
      super(ErrorCode.FAILED_TO_DEPLOY_EDGE_APPLIANCE_ERROR, ex, params);
   }


   /**
    * Constructor to accept root cause as string of exception and params
    * @param rootCauseStr root cause string of exception
    * @param params params to be displayed with exception
    */
   public EdgeVmDeploymentFailedException(String rootCauseStr, Throwable ex, Object... params) {
      // Carries both a readable root-cause string and the Throwable.
      super(ErrorCode.FAILED_TO_DEPLOY_EDGE_APPLIANCE_ERROR, rootCauseStr, ex, params);
   }

   /**
    * Constructor that accepts params to be displayed with the exception
    * @param params params to be displayed with the exception
    */
   public EdgeVmDeploymentFailedException(Object[] params) {
      // Takes an array rather than varargs, so callers build the Object[] themselves. null is
      // passed where the other constructors pass a cause.
      super(ErrorCode.FAILED_TO_DEPLOY_EDGE_APPLIANCE_ERROR, null, params);
   }

}
