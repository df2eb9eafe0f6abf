/*
 * Declares ImportOperationBulkFault, a VimFault subtype with no instance fields of its own, plus a
 * nested FaultOnImport data interface that describes one failure as an entity type, a key and a
 * fault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ImportOperationBulkFault")
@fullyQualifiedVmodlName("vim.fault.ImportOperationBulkFault")
public class ImportOperationBulkFault extends VimFault {
   private static final long serialVersionUID = 1L;

   /**
    * The interface has a getter and setter for each property, and propertyOrder lists those
    * properties in the order entityType, key, fault.
    */
   @data
   @propertyOrder({"entityType", "key", "fault"})
   public interface FaultOnImport extends DynamicData {

      String getEntityType();

      void setEntityType(String entityType);

      String getKey();

      void setKey(String key);

      Exception getFault();

      void setFault(Exception fault);
   }
}
