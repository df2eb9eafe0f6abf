/*
 * Wraps an uninterpreted Binary payload for command exchange. RequestSpec pairs a command string
 * with an OpaqueCmdData as its arguments. ResultInfo returns another OpaqueCmdData for one host,
 * together with the SelectionSet it applies to.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"opaqueData"})
public interface OpaqueCmdData extends DynamicData {

   Binary getOpaqueData();

   void setOpaqueData(Binary opaqueData);

   @data
   @propertyOrder({"command", "arguments"})
   public interface RequestSpec extends DynamicData {

      String getCommand();

      void setCommand(String command);

      // arguments reuses the enclosing type, so request and result payloads share the same Binary
      // wrapper.
      OpaqueCmdData getArguments();

      void setArguments(OpaqueCmdData arguments);
   }

   @data
   @propertyOrder({"selection", "host", "opaqueResult"})
   public interface ResultInfo extends DynamicData {

      SelectionSet getSelection();

      void setSelection(SelectionSet selection);

      ManagedObjectReference getHost();

      void setHost(ManagedObjectReference host);

      OpaqueCmdData getOpaqueResult();

      void setOpaqueResult(OpaqueCmdData opaqueResult);
   }
}
