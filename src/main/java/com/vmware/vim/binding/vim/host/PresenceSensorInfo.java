/*
 * Holds descriptive data for one presence sensor: name, id, type, state, number, install and
 * removal times, and extra key-value arguments. Each of the eight properties is @optional, so any
 * getter may return null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.hwh2_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

@versionClass(hwh2_0.class)
@wsdlName("HostPresenceSensorInfo")
@propertyOrder({"name", "id", "sensorType", "presenceState", "sensorNumber", "installedTimeStamp", "removedTimeStamp", "arguments"})
@data
public interface PresenceSensorInfo extends DynamicData {
   @optional
   @versionClass(hwh2_0.class)
   String getName();
   @optional
   @versionClass(hwh2_0.class)
   void setName(String name);

   @optional
   @versionClass(hwh2_0.class)
   String getId();
   @optional
   @versionClass(hwh2_0.class)
   void setId(String id);

   @optional
   @versionClass(hwh2_0.class)
   String getSensorType();
   @optional
   @versionClass(hwh2_0.class)
   void setSensorType(String sensorType);

   @optional
   @versionClass(hwh2_0.class)
   String getPresenceState();
   @optional
   @versionClass(hwh2_0.class)
   void setPresenceState(String presenceState);

   // sensorNumber uses the boxed Long rather than long, which lets it be null like the other
   // optional properties.
   @optional
   @versionClass(hwh2_0.class)
   Long getSensorNumber();
   @optional
   @versionClass(hwh2_0.class)
   void setSensorNumber(Long sensorNumber);

   // Both timestamps are java.util.Calendar values, and either may be null independently of the
   // other.
   @optional
   @versionClass(hwh2_0.class)
   Calendar getInstalledTimeStamp();
   @optional
   @versionClass(hwh2_0.class)
   void setInstalledTimeStamp(Calendar installedTimeStamp);

   @optional
   @versionClass(hwh2_0.class)
   Calendar getRemovedTimeStamp();
   @optional
   @versionClass(hwh2_0.class)
   void setRemovedTimeStamp(Calendar removedTimeStamp);

   @map
   @optional
   @versionClass(hwh2_0.class)
   KeyAnyValue[] getArguments();
   @map
   @optional
   @versionClass(hwh2_0.class)
   void setArguments(KeyAnyValue[] arguments);

   // presenceState above is a String, not this enum type, so nothing here checks that it matches
   // one of these constants.
   @wsdlName("HostPresenceSensorInfoPresenceState")
   @versionClass(hwh2_0.class)
   public enum PresenceState {
      unknown,
      present,
      absent
   }

}
