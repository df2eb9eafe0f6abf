/*
 * Groups a batch of inventory changes and alarm changes under one sequence string. The two change
 * arrays are independent and both optional, so a set can carry only inventory changes, only alarm
 * changes, or neither. The sequence is kept as a String, so any parsing or ordering of it is left
 * to the caller.
 */
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("CDCChangeSet")
@data
@propertyOrder({
    "sequence",
    "inventoryChanges",
    "alarmChanges"
})
public interface ChangeSet extends DynamicData {
   @versionClass(version11.class)
   public String getSequence();

   @versionClass(version11.class)
   public void setSequence(String sequence);

   // An optional array may be null rather than empty, and a for-each over a null array throws
   // NullPointerException, so check before iterating.
   @list
   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.vim.cdc.InventoryChange[] getInventoryChanges();

   @list
   @optional
   @versionClass(version11.class)
   public void setInventoryChanges(com.vmware.vim.binding.vim.cdc.InventoryChange[] inventoryChanges);

   @list
   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.vim.cdc.AlarmChange[] getAlarmChanges();

   @list
   @optional
   @versionClass(version11.class)
   public void setAlarmChanges(com.vmware.vim.binding.vim.cdc.AlarmChange[] alarmChanges);
}
