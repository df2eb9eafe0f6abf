/*
 * Interface giving read access to the content library sync limits and the OVF size limit.
 */
package com.vmware.cl.config;

public interface ContentLibraryConfigurationService {
   long getSyncReadyTimeoutInMinutes();

   int getMaxRetryWithNoProgress();

   long getMaxOvfDescriptorSizeInBytes();
}
