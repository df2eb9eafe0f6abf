package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes a backup event.
 */
@internal
@versionClass(version4.class)
@wsdlName("VirtualMachineBackupEventInfo")
@data
@propertyOrder({ "eventType", "code", "message" })
public interface BackupEventInfo extends DynamicData {

   /**
    * The type of event.
    */
   @versionClass(version4.class)
   String getEventType();

   /**
    * The type of event.
    */
   @versionClass(version4.class)
   void setEventType(String value);

   /**
    * An error code.
    */
   @versionClass(version4.class)
   long getCode();

   /**
    * An error code.
    */
   @versionClass(version4.class)
   void setCode(long value);

   /**
    * Human readable description of the event.
    */
   @versionClass(version4.class)
   String getMessage();

   /**
    * Human readable description of the event.
    */
   @versionClass(version4.class)
   void setMessage(String value);


   // Internal enum, available from version4; eventType is typed as a plain String, so nothing here
   // ties it to these constants.
   @versionClass(version4.class)
   @internal
   @wsdlName("VirtualMachineBackupEventInfoBackupEventType")
   public enum BackupEventType {

      /**
       * Constant names serve as the wire values under the wsdlName above, so keep their spelling
       * exactly as is.
       */
      reset,
      requestorError,
      requestorAbort,
      providerAbort,
      snapshotPrepare,
      snapshotCommit,
      requestorDone,
      backupManifest,
      writerError,
      keepAlive
   }
}
