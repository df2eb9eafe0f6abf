/*
 * Reads content library limits from the cell ConfigurationService, passing a built-in default to
 * each lookup.
 */
package com.vmware.cl.config.impl;

import com.vmware.cl.config.ContentLibraryConfigurationService;
import com.vmware.ssdc.backend.services.VAppUploadManager;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contentLibraryConfigurationService")
public class ContentLibraryConfigurationServiceImpl implements ContentLibraryConfigurationService {
   /**
    * Key for the sync ready timeout; its value is read as minutes.
    */
   private static final String ITEM_FILE_READY_TIMEOUT = "contentLibrary.sync.ready.timeout.minutes";

   private static final String ITEM_FILE_MAX_RETRY_NO_PROGRESS = "contentLibrary.sync.max.retry.no.progress";

   @Autowired
   private ConfigurationService configurationService;

   @Override
   public long getSyncReadyTimeoutInMinutes() {
      // The default is TimeUnit.HOURS.toMinutes(2), which is 120 minutes.
      return configurationService.getLong(ITEM_FILE_READY_TIMEOUT, TimeUnit.HOURS.toMinutes(2));
   }

   @Override
   public int getMaxRetryWithNoProgress() {
      // The default is 10 retries.
      return configurationService.getInteger(ITEM_FILE_MAX_RETRY_NO_PROGRESS, 10);
   }

   @Override
   public long getMaxOvfDescriptorSizeInBytes() {
      // Read under the ovf.descriptor.size.max key, with VAppUploadManager's constant as the
      // default.
      long maximumOvfDescriptorSizeBytes = configurationService.getLong("ovf.descriptor.size.max", VAppUploadManager.DEFAULT_MAXIMUM_OVF_DESCRIPTOR_SIZE_BYTES);
      // A negative configured value, such as -1, is replaced by the default. Zero passes through
      // unchanged.
      if (maximumOvfDescriptorSizeBytes < 0) {
         maximumOvfDescriptorSizeBytes = VAppUploadManager.DEFAULT_MAXIMUM_OVF_DESCRIPTOR_SIZE_BYTES;
      }

      return maximumOvfDescriptorSizeBytes;
   }
}
