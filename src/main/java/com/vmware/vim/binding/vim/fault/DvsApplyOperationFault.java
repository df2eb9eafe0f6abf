/*
 * DvsFault subclass that adds no fields itself. Its nested FaultOnObject data type reports one
 * failed object by id, type name and the exception raised for it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DvsApplyOperationFault")
@fullyQualifiedVmodlName("vim.fault.DvsApplyOperationFault")
public class DvsApplyOperationFault extends DvsFault {
   private static final long serialVersionUID = 1L;

   @data
   @propertyOrder({"objectId", "type", "fault"})
   public interface FaultOnObject extends DynamicData {

      String getObjectId();

      void setObjectId(String objectId);

      TypeName getType();

      void setType(TypeName type);

      // fault is typed as a general Exception, so any fault class can be carried here.
      Exception getFault();

      void setFault(Exception fault);
   }
}
