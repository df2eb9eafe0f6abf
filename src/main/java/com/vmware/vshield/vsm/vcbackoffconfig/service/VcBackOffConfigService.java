/*
 * Contract for reading and changing the back-off enabled setting.
 */
package com.vmware.vshield.vsm.vcbackoffconfig.service;

public interface VcBackOffConfigService {

   public void setBackOffEnabled(boolean enabled);
   
   public boolean isBackOffEnabled();
}
