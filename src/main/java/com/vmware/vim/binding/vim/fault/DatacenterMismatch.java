/*
 * VimFault subclass that adds no fields itself. Its nested Argument data type pairs an entity
 * reference with the datacenter reference given as input.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DatacenterMismatch")
@fullyQualifiedVmodlName("vim.fault.DatacenterMismatch")
public class DatacenterMismatch extends VimFault {
   private static final long serialVersionUID = 1L;

   /**
    * Both fields are managed object references, so comparing them means comparing references, not
    * names.
    */
   @data
   @propertyOrder({"entity", "inputDatacenter"})
   public interface Argument extends DynamicData {

      ManagedObjectReference getEntity();

      void setEntity(ManagedObjectReference entity);

      ManagedObjectReference getInputDatacenter();

      void setInputDatacenter(ManagedObjectReference inputDatacenter);
   }
}
