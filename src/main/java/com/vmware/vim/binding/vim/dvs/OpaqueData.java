/*
 * Keyed Binary payloads tied to a selection. ConfigInfo reports an array of entries for a
 * SelectionSet, ConfigSpec applies one entry under an operation string, and OpaqueDataList is a
 * bare array of entries.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"key", "opaqueData"})
public interface OpaqueData extends DynamicData {

   String getKey();

   void setKey(String key);

   Binary getOpaqueData();

   void setOpaqueData(Binary opaqueData);

   @data
   @propertyOrder({"selection", "opaqueData"})
   public interface ConfigInfo extends DynamicData {

      SelectionSet getSelection();

      void setSelection(SelectionSet selection);

      OpaqueData[] getOpaqueData();

      void setOpaqueData(OpaqueData[] opaqueData);
   }

   @data
   @propertyOrder({"operation", "opaqueData"})
   public interface ConfigSpec extends DynamicData {

      // ConfigSpec holds a single OpaqueData, unlike ConfigInfo and OpaqueDataList, which hold
      // arrays, so each spec carries one key's payload.
      String getOperation();

      void setOperation(String operation);

      OpaqueData getOpaqueData();

      void setOpaqueData(OpaqueData opaqueData);
   }

   @data
   @propertyOrder({"opaqueData"})
   public interface OpaqueDataList extends DynamicData {

      OpaqueData[] getOpaqueData();

      void setOpaqueData(OpaqueData[] opaqueData);
   }
}
