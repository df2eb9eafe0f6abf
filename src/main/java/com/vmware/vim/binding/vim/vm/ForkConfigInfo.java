package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ForkConfigInfo data object type encapsulates configuration for forked
 * child VM.
 */
@versionClass(version10.class)
@wsdlName("VirtualMachineForkConfigInfo")
@data
@propertyOrder({"parentEnabled", "childForkGroupId", "parentForkGroupId", "childType"})
public interface ForkConfigInfo extends DynamicData {

   /**
    * Flag to indicate whether this VM is enabled to serve as parent to
    * forked VMs.
    * @return the parentEnabled
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isParentEnabled();

   /**
    * Flag to indicate whether this VM is enabled to serve as parent to
    * forked VMs.
    * @return the parentEnabled
    */
   @optional
   @versionClass(version10.class)
   public Boolean getParentEnabled();

   /**
    * Flag to indicate whether this VM is enabled to serve as parent to
    * forked VMs.
    * @param parentEnabled the parentEnabled to set
    */
   @optional
   @versionClass(version10.class)
   public void setParentEnabled(Boolean parentEnabled);

   /**
    * The fork group Id of the child VM.
    * @return the childForkGroupId
    */
   @optional
   @versionClass(version10.class)
   public String getChildForkGroupId();

   /**
    * The fork group Id of the child VM.
    * @param childForkGroupId the childForkGroupId to set
    */
   @optional
   @versionClass(version10.class)
   public void setChildForkGroupId(String childForkGroupId);

   /**
    * The fork group Id of the parent VM.
    * @return the parentForkGroupId
    */
   @optional
   @versionClass(version11.class)
   public String getParentForkGroupId();

   /**
    * The fork group Id of the parent VM.
    * @param parentForkGroupId the parentForkGroupId to set
    */
   @optional
   @versionClass(version11.class)
   public void setParentForkGroupId(String parentForkGroupId);

   /**
    * Type of the forked child VM created: <code>none</code>,
    * <code>persistent</code> or <code>nonpersistent</code>.
    * @return the childType
    */
   @optional
   @versionClass(version10.class)
   public String getChildType();

   /**
    * Type of the forked child VM created: <code>none</code>,
    * <code>persistent</code> or <code>nonpersistent</code>.
    * @param childType the childType to set
    */
   @optional
   @versionClass(version10.class)
   public void setChildType(String childType);


   /**
    * Types of the forked child VM.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineForkConfigInfoChildType")
   public enum ChildType {
      none,
      persistent,
      /**
       * The values are all lowercase with no separator, so nonpersistent.name() gives
       * "nonpersistent", not "nonPersistent". Keep that spelling when renaming.
       */
      nonpersistent,;
   }
}
