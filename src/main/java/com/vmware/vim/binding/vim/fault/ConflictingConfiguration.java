/*
 * VimFault subclass that adds no fields itself. Its nested Config data type names one conflicting
 * setting by entity and property path.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ConflictingConfiguration")
@fullyQualifiedVmodlName("vim.fault.ConflictingConfiguration")
public class ConflictingConfiguration extends VimFault {
   private static final long serialVersionUID = 1L;

   @data
   @propertyOrder({"entity", "propertyPath"})
   public interface Config extends DynamicData {

      // The entity is a managed object reference, and propertyPath is a plain string locating the
      // property on it; nothing here validates the path.
      ManagedObjectReference getEntity();

      void setEntity(ManagedObjectReference entity);

      String getPropertyPath();

      void setPropertyPath(String propertyPath);
   }
}
