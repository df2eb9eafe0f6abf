package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data object type of the AlarmSetting object specifies the metadata to be
 * used for an alarm.
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmSetting")
@propertyOrder({ "toleranceRange", "reportingFrequency" })
public interface AlarmSetting extends DynamicData {
   /**
    * The tolerance range to prevent the metric from fluctuating around a trigger
    * threshold and causing false alarms.
    */
   @versionClass(version1.class)
   int getToleranceRange();

   // The setting is a primitive int, so it cannot be left unset, unlike the optional AlarmSetting
   // reference in AlarmSpec.
   @versionClass(version1.class)
   void setToleranceRange(int toleranceRange);

   /**
    * Frequency of the alarm updates to the server.
    */
   @versionClass(version1.class)
   int getReportingFrequency();

   // No unit or range is enforced here, so any int value is accepted.
   @versionClass(version1.class)
   void setReportingFrequency(int reportingFrequency);

}
