/*
 * Holds the outcome of updating VM config files as two optional arrays. Successes are KeyValue
 * entries. Each failure is a FailedVmConfigFileInfo that carries the target VVol id, an optional
 * datastore path and the Exception that occurred.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("VVolVmConfigFileUpdateResult")
@data
@propertyOrder({"succeededVmConfigFile", "failedVmConfigFile"})
public interface VVolVmConfigFileUpdateResult  extends DynamicData {
   
   // @optional, so the array may be null when nothing succeeded or nothing was reported.
   @map
   @optional
   @versionClass(version11.class)
   public KeyValue[] getSucceededVmConfigFile();

   
   @map
   @optional
   @versionClass(version11.class)
   public void setSucceededVmConfigFile(KeyValue [] succeededVmConfigFile);

   
   @list
   @optional
   @versionClass(version11.class)
   public FailedVmConfigFileInfo[] getFailedVmConfigFile();

   
   @list
   @optional
   @versionClass(version11.class)
   public void setFailedVmConfigFile(FailedVmConfigFileInfo [] failedVmConfigFile);
   
   // Record for a single failure. targetConfigVVolId and fault are required, while dsPath is
   // optional.
   @versionClass(version11.class)
   @wsdlName("VVolVmConfigFileUpdateResultFailedVmConfigFileInfo")
   @data
   @propertyOrder({"targetConfigVVolId", "dsPath", "fault"})
   public interface FailedVmConfigFileInfo  extends DynamicData {
      
      @versionClass(version11.class)
      public String getTargetConfigVVolId();

      
      @versionClass(version11.class)
      public void setTargetConfigVVolId(String targetConfigVVolId);

      
      // Tagged v7_0 while the other properties are version11, so peers at the older version
      // exchange this record without dsPath.
      @optional
      @versionClass(v7_0.class)
      public String getDsPath();

      
      @optional
      @versionClass(v7_0.class)
      public void setDsPath(String dsPath);

      
      // The fault travels as an Exception value inside the data object rather than being thrown.
      @versionClass(version11.class)
      public Exception getFault();

      
      @versionClass(version11.class)
      public void setFault(Exception fault);
      
   }
}
