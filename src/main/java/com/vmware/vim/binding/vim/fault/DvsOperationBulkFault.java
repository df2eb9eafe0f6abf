/*
 * DvsFault subclass that adds no fields itself. Its nested FaultOnHost data type pairs a host
 * reference with the exception raised on that host.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DvsOperationBulkFault")
@fullyQualifiedVmodlName("vim.fault.DvsOperationBulkFault")
public class DvsOperationBulkFault extends DvsFault {
   private static final long serialVersionUID = 1L;

   @data
   @propertyOrder({"host", "fault"})
   public interface FaultOnHost extends DynamicData {

      ManagedObjectReference getHost();

      void setHost(ManagedObjectReference host);

      // fault is typed as a general Exception, so any fault class can be carried here.
      Exception getFault();

      void setFault(Exception fault);
   }
}
