package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.hwh;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>HostHardwareStatusInfo</code> data object reports the status
 * of hardware entities on the system.
 */
@versionClass(version2.class)
@wsdlName("HostHardwareStatusInfo")
@data
@propertyOrder({
   "memoryStatusInfo",
   "cpuStatusInfo",
   "storageStatusInfo",
   "dpuStatusInfo",
})
public interface HardwareStatusInfo extends DynamicData {
   /**
    * Status of memory information on the host
    */
   @list
   @optional
   @versionClass(version2.class)
   public HardwareElementInfo[] getMemoryStatusInfo();
   
   // Getter and setter of each list carry the same @list, @optional and version annotations;
   // change them together. Optional lists may be null.
   @list
   @optional
   @versionClass(version2.class)
   public void setMemoryStatusInfo(HardwareElementInfo[] memoryStatusInfo);
   
   /**
    * Status of Cpu information on the host
    */
   @list
   @optional
   @versionClass(version2.class)
   public HardwareElementInfo[] getCpuStatusInfo();
   
   @list
   @optional
   @versionClass(version2.class)
   public void setCpuStatusInfo(HardwareElementInfo[] cpuStatusInfo);
   
   /**
    * Status of storage information on the host
    */
   @list
   @optional
   @versionClass(version2.class)
   public StorageStatusInfo[] getStorageStatusInfo();
   
   @list
   @optional
   @versionClass(version2.class)
   public void setStorageStatusInfo(StorageStatusInfo[] storageStatusInfo);
   
   /**
    * Status of DPUs on the host
    */
   @list
   @optional
   @versionClass(hwh.class)
   public DpuStatusInfo[] getDpuStatusInfo();
   
   // dpuStatusInfo is tagged hwh, not version2 like the other three lists.
   @list
   @optional
   @versionClass(hwh.class)
   public void setDpuStatusInfo(DpuStatusInfo[] dpuStatusInfo);
   
   /**
    * Enum describing status of a hardware element. <ul>
    * <li><i>Unknown</i>: state of the element is unknown.</li> <li><i>Green</i>:
    * element is healthy.</li> <li><i>Yellow</i>: element has deteriorated to a
    * degraded state.</li> <li><i>Red</i>: element has gone to completely failed
    * state.</li> </ul>
    */
   @versionClass(version2.class)
   @wsdlName("HostHardwareElementStatus")
   public enum Status {
      /**
       * HardwareElementInfo types its status as ElementDescription, not as this enum.
       */
      Unknown, Green, Yellow, Red
   }
   
   /**
    * The <code>HostHardwareElementInfo</code> data object type
    * describes generic information about hardware elements.
    */
   @versionClass(version2.class)
   @wsdlName("HostHardwareElementInfo")
   @data
   @propertyOrder({
      "name",
      "status",
   })
   public interface HardwareElementInfo extends DynamicData {
      // StorageStatusInfo and DpuStatusInfo inherit both name and status from this type.
      @versionClass(version2.class)
      public String getName();
      
      @versionClass(version2.class)
      public void setName(String name);
      
      // Typed as ElementDescription, not Status, and marked @localizable, so compare its content
      // rather than expecting a Status constant.
      @localizable
      @versionClass(version2.class)
      public ElementDescription getStatus();
      
      @localizable
      @versionClass(version2.class)
      public void setStatus(ElementDescription status);
   }
   
   /**
    * The <code>HostStorageElementInfo</code> data object type
    * describes the status of a storage element on the host.
    */
   @versionClass(version2.class)
   @wsdlName("HostStorageElementInfo")
   @data
   @propertyOrder("operationalInfo")
   public interface StorageStatusInfo extends HardwareElementInfo {
      /**
       * Operational information on the storage element
       */
      @list
      @optional
      @versionClass(version2.class)
      public OperationalInfo[] getOperationalInfo();
      
      /**
       * This OperationalInfo is StorageStatusInfo.OperationalInfo, a different type from
       * DpuStatusInfo.OperationalInfo despite the shared simple name.
       */
      @list
      @optional
      @versionClass(version2.class)
      public void setOperationalInfo(OperationalInfo[] operationalInfo);
      
      /**
       * The <code>HostStorageOperationalInfo</code> data object
       * type describes operational information about storage elements.
       */
      @versionClass(version2.class)
      @wsdlName("HostStorageOperationalInfo")
      @data
      @propertyOrder({
         "property",
         "value",
      })
      public interface OperationalInfo extends DynamicData {
         // Property and value are both plain Strings; the caller must parse any numeric value.
         @versionClass(version2.class)
         public String getProperty();
         
         @versionClass(version2.class)
         public void setProperty(String property);
         
         @versionClass(version2.class)
         public String getValue();
         
         @versionClass(version2.class)
         public void setValue(String value);
      }
   }
   
   /**
    * The <code>DpuStatusInfo</code> data object type shall
    * describe the status of a DPU on the host.
    */
   @versionClass(hwh.class)
   @wsdlName("DpuStatusInfo")
   @data
   @propertyOrder({
      "dpuId",
      "fru",
      "sensors",
   })
   public interface DpuStatusInfo extends HardwareElementInfo {
      /**
       * Vendor/component Entity ID for DPU
       */
      @versionClass(hwh.class)
      public String getDpuId();
      
      // dpuId has no @optional, unlike fru and sensors.
      @versionClass(hwh.class)
      public void setDpuId(String dpuId);
      
      @optional
      @versionClass(hwh.class)
      public Fru getFru();
      
      @optional
      @versionClass(hwh.class)
      public void setFru(Fru fru);
      
      /**
       * Sensors state on the host matching the entity ID
       */
      @list
      @optional
      @versionClass(hwh.class)
      public OperationalInfo[] getSensors();
      
      // Inside DpuStatusInfo the simple name OperationalInfo resolves to the nested sensor type
      // below. Outside it, qualify the name so StorageStatusInfo.OperationalInfo is not picked by
      // mistake.
      @list
      @optional
      @versionClass(hwh.class)
      public void setSensors(OperationalInfo[] sensors);
      
      /**
       * The <code>DpuStatusInfoOperationalInfo</code> data object
       * type describes operational information about DPU sensors.
       */
      @versionClass(hwh.class)
      @wsdlName("DpuStatusInfoOperationalInfo")
      @data
      @propertyOrder({
         "sensorId",
         "healthState",
         "reading",
         "units",
         "timeStamp",
      })
      public interface OperationalInfo extends DynamicData {
         @versionClass(hwh.class)
         public String getSensorId();
         
         @versionClass(hwh.class)
         public void setSensorId(String sensorId);
         
         @optional
         @versionClass(hwh.class)
         public ElementDescription getHealthState();
         
         @optional
         @versionClass(hwh.class)
         public void setHealthState(ElementDescription healthState);
         
         /**
          * Reading of the sensor
          */
         @versionClass(hwh.class)
         public String getReading();
         
         // The reading is a String and its units sit in a separate optional field, so units may be
         // null while a reading is present.
         @versionClass(hwh.class)
         public void setReading(String reading);
         
         /**
          * Units for sensor reading
          */
         @optional
         @versionClass(hwh.class)
         public String getUnits();
         
         @optional
         @versionClass(hwh.class)
         public void setUnits(String units);
         
         // Optional Calendar; guard against null before calling its methods.
         @optional
         @versionClass(hwh.class)
         public Calendar getTimeStamp();
         
         @optional
         @versionClass(hwh.class)
         public void setTimeStamp(Calendar timeStamp);
      }
   }
}
