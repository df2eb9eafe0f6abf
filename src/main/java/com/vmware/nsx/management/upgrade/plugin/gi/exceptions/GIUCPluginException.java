/*
 * Exception for GI upgrade plugin failures, built from an error id and message parameters.
 */
package com.vmware.nsx.management.upgrade.plugin.gi.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

/**
 * Exception class for GI Upgrade Plugin
 */
public class GIUCPluginException extends BaseException {
   private static final long serialVersionUID = 1L;

   public GIUCPluginException(ErrorId errorId, Object ... params) {
      // Passes null as the base constructor's middle argument.
      super(errorId, null, params);
   }
}
