package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Contains parameters for checking in a virtual machine as a template.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineCheckinSpec")
@data
@propertyOrder(value = {"snapshotName", "snapshotDescription", "contentLibItemInfo", "previousTemplate", "previousTemplateNewName", "currentTemplateName"})
@internal
public interface CheckinSpec extends DynamicData {

   /**
    * Name of the snapshot created for the check-in operation.
    */
   @versionClass(v7_0.class)
   public String getSnapshotName();

   // None of the check-in fields is @optional, so each one is expected to be set. The whole type
   // is @internal.
   @versionClass(v7_0.class)
   public void setSnapshotName(String snapshotName);

   /**
    * Defines the description of the check-in snapshot.
    *
    * @see #getSnapshotName
    */
   @versionClass(v7_0.class)
   public String getSnapshotDescription();

   // Describes the snapshot named by snapshotName.
   @versionClass(v7_0.class)
   public void setSnapshotDescription(String snapshotDescription);

   /**
    * Defines the {@code ContentLibraryItemInfo} object
    * which contains the details of the OVF that needs to be created.
    */
   @versionClass(v7_0.class)
   public ContentLibraryItemInfo getContentLibItemInfo();

   // This is the same ContentLibraryItemInfo field that CheckoutSpec carries.
   @versionClass(v7_0.class)
   public void setContentLibItemInfo(ContentLibraryItemInfo contentLibItemInfo);

   /**
    * Reference to the previous template virtual machine.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)
   public ManagedObjectReference getPreviousTemplate();

   // The reference must point to a VirtualMachine, as @managedObjectType declares.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)
   public void setPreviousTemplate(ManagedObjectReference previousTemplate);

   /**
    * Defines the name by which the previous state of the template needs to be
    * renamed.
    */
   @versionClass(v7_0.class)
   public String getPreviousTemplateNewName();

   // Applies to previousTemplate. It is separate from currentTemplateName, which renames the VM
   // that currently acts as the template.
   @versionClass(v7_0.class)
   public void setPreviousTemplateNewName(String previousTemplateNewName);

   /**
    * Defines the name by which the current VM acting as the template is to be
    * renamed.
    */
   @versionClass(v7_0.class)
   public String getCurrentTemplateName();

   @versionClass(v7_0.class)
   public void setCurrentTemplateName(String currentTemplateName);

}
