package com.vmware.vcloud.common.cell.configuration;

/**
 * A setting that is asked for has no value.
 */
public class ConfigurationException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ConfigurationException(String message) {
      super(message);
   }
}
