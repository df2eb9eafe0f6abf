package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A failed change during catalog enquiry
 * 
 * @vmodl.annotation 
 *    version = "v7_0_3_0"
 */
@internal @versionClass(v7_0_3_0.class)
@wsdlName("VslmFailedCatalogUpdate")
@data @propertyOrder({ "vStorageObjectChange", "error" })
public interface FailedCatalogUpdate extends DynamicData {
   /**
    * VStorageObjectChange that has failed to be added in catalog.
    * 
    * @return VStorageObject change that has failed to be added in catalog.
    * @vmodl.type version = "v7_0_3_0"
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   VStorageObjectChange getVStorageObjectChange();

   /**
    * @see #getVStorageObjectChange()
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   public void setVStorageObjectChange(VStorageObjectChange vStorageObjectChange);

   /**
    * Error explaining why the change has failed
    * 
    * @return Error explaining why the change has failed
    * @vmodl.type version = "v7_0_3_0"
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   public Exception getError();

   /**
    * @see #getError()
    * @vmodl.annotation REQUIRED, 
    *    version = "v7_0_3_0"
    */
   @versionClass(v7_0_3_0.class)
   public void setError(Exception error);

}
