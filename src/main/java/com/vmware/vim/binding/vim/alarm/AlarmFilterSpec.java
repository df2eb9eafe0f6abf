package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains a set of filter specifications that are used
 * to return the Alarm objects.
 */
@versionClass(version12.class)
@data
@wsdlName("AlarmFilterSpec")
@propertyOrder({ "status", "typeEntity", "typeTrigger" })
public interface AlarmFilterSpec extends DynamicData {
   /**
    * A list specifying one or more alarm status to use to filter a set of alarms.
    * @see com.vmware.vim.binding.vim.ManagedEntity.Status
    */
   @list
   @optional
   @versionClass(version12.class)
   ManagedEntity.Status[] getStatus();

   // The whole type needs version12, and every field is optional, so a spec with all fields null
   // is still a valid value.
   @list
   @optional
   @versionClass(version12.class)
   void setStatus(ManagedEntity.Status[] status);

   /**
    * A string specifying the alarm type by entity to use to filter a set of alarms.
    * @see AlarmTypeByEntity
    */
   @optional
   @versionClass(version12.class)
   String getTypeEntity();

   // The field is a String rather than the AlarmTypeByEntity enum, so its value is not checked
   // against the enum constants here.
   @optional
   @versionClass(version12.class)
   void setTypeEntity(String typeEntity);

   /**
    * A string specifying the alarm type by trigger to use to filter a set of alarms.
    * @see AlarmTypeByTrigger
    */
   @optional
   @versionClass(version12.class)
   String getTypeTrigger();

   @optional
   @versionClass(version12.class)
   void setTypeTrigger(String typeTrigger);

   // The WSDL names carry an AlarmFilterSpec prefix, while the nested Java enum names do not.
   // Renaming either side changes a different name.
   @versionClass(version12.class)
   @wsdlName("AlarmFilterSpecAlarmTypeByEntity")
   public enum AlarmTypeByEntity {
      entityTypeAll, entityTypeHost, entityTypeVm
   }

   @versionClass(version12.class)
   @wsdlName("AlarmFilterSpecAlarmTypeByTrigger")
   public enum AlarmTypeByTrigger {
      triggerTypeAll, triggerTypeEvent, triggerTypeMetric
   }

}
