package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * Results of pre-checking power-on requests.
 * </pre>
 */
@internal
@versionClass(
   version8.class
)@wsdlName(
   "ClusterDasPrecheckResult"
)@data
@propertyOrder(value = {"admission"}
)
public interface DasPrecheckResult extends DynamicData {

   /**
    * <pre>
    * Pre-power-on admission result.
    * </pre>
    * 
    * @returns Pre-power-on admission result.
    */
   @optional
   @versionClass(
      version8.class
   )
   public DasAdmissionResult getAdmission();

   /**
    * <pre>
    * Pre-power-on admission result.
    * </pre>
    * 
    * @param admission Pre-power-on admission result.
    */
   @optional
   @versionClass(
      version8.class
   )
   public void setAdmission(DasAdmissionResult admission);
}
