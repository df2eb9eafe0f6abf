/*
 * Holds a host's hardware health snapshot as four arrays (memory, CPU, storage and DPU entries)
 * and renders it as indented text. HardwareElementInfoImpl carries the name and status shared by
 * every entry, and StorageStatusInfoImpl and DpuStatusInfoImpl extend it with their own nested
 * OperationalInfoImpl lists. Each class is a plain mutable holder: constructors and setters store
 * the references they are given, and getters hand back those same references. Each toString prints
 * the inherited dynamicType and dynamicProperty first, then its own fields, and calls toString on
 * nested values so the text nests level by level.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.host.Fru;
import com.vmware.vim.binding.vim.host.HardwareStatusInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HardwareStatusInfoImpl extends DynamicDataImpl
                                    implements HardwareStatusInfo {

   /**
    * Changing this value makes instances serialized under the old value fail to deserialize,
    * because Java serialization compares the stream's identifier with the class's.
    */
   private static final long serialVersionUID = 1L;
   /**
    * All four arrays start null under the no-arg constructor; toString prints a null array as
    * "null" and an empty one as an empty bracket pair, so the two cases stay distinguishable in
    * the text.
    */
   private HardwareElementInfo[] memoryStatusInfo;
   private HardwareElementInfo[] cpuStatusInfo;
   private StorageStatusInfo[] storageStatusInfo;
   private DpuStatusInfo[] dpuStatusInfo;

   public HardwareStatusInfoImpl() {
   }

   /**
    * Arrays are stored by reference, so later changes a caller makes to the array elements show up
    * in this object and in its toString output.
    */
   public HardwareStatusInfoImpl(
      HardwareElementInfo[] memoryStatusInfo,
      HardwareElementInfo[] cpuStatusInfo,
      StorageStatusInfo[] storageStatusInfo,
      DpuStatusInfo[] dpuStatusInfo) {

      this.memoryStatusInfo = memoryStatusInfo;
      this.cpuStatusInfo = cpuStatusInfo;
      this.storageStatusInfo = storageStatusInfo;
      this.dpuStatusInfo = dpuStatusInfo;
   }

   /**
    * Base holder for one named hardware element; the storage and DPU classes below inherit its
    * name and status fields through the two-argument constructor.
    */
   public static class HardwareElementInfoImpl extends DynamicDataImpl
                                               implements HardwareElementInfo {

      private static final long serialVersionUID = 1L;
      private java.lang.String name;
      private ElementDescription status;

      public HardwareElementInfoImpl() {
      }

      /**
       * Subclass constructors reach this through super(name, status), so it must keep assigning
       * both fields for their name and status to be set.
       */
      public HardwareElementInfoImpl(
         java.lang.String name,
         ElementDescription status) {

         this.name = name;
         this.status = status;
      }

      public java.lang.String getName() {
         return this.name;
      }

      public void setName(
         java.lang.String name) {

         this.name = name;
      }

      public ElementDescription getStatus() {
         return this.status;
      }

      public void setStatus(
         ElementDescription status) {

         this.status = status;
      }

      /**
       * Output order is dynamicType, dynamicProperty, name, status; the 160 passed to
       * StringBuilder is only a starting capacity and the buffer grows as needed.
       */
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.HardwareElementInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty prints "null", while an empty array takes the else branch and
         // prints the header line followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma is written only when i is below length - 1, so for two properties element
            // 0 gets ",\n" and element 1 gets just "\n", leaving no trailing comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns the element into a string through String.valueOf, so
               // a null array element prints as "null" instead of throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         // StringBuilder.append(String) writes "null" for a null name, so no explicit null check
         // is needed here, unlike for status.
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ").append("status = ");
         if (getStatus() == null) {
            objString.append("null");
         } else {
            // Single nested objects pass false to StringUtil.indent, whereas array elements pass
            // true; the same flag choice recurs in every toString in this file.
            objString.append(StringUtil.indent("" + getStatus(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A storage element: inherits name and status and adds a list of property/value readings held
    * in its own nested OperationalInfoImpl.
    */
   public static class StorageStatusInfoImpl extends HardwareElementInfoImpl
                                             implements StorageStatusInfo {

      private static final long serialVersionUID = 1L;
      private OperationalInfo[] operationalInfo;

      public StorageStatusInfoImpl() {
      }

      public StorageStatusInfoImpl(
         java.lang.String name,
         ElementDescription status,
         OperationalInfo[] operationalInfo) {

         // Delegating to the base constructor keeps name and status in the inherited private
         // fields, which this class reads only through getName and getStatus.
         super(name, status);
         this.operationalInfo = operationalInfo;
      }

      /**
       * A single textual property/value pair; both fields are plain strings and may be null.
       */
      public static class OperationalInfoImpl extends DynamicDataImpl
                                              implements OperationalInfo {

         private static final long serialVersionUID = 1L;
         private java.lang.String property;
         private java.lang.String value;

         public OperationalInfoImpl() {
         }

         public OperationalInfoImpl(
            java.lang.String property,
            java.lang.String value) {

            this.property = property;
            this.value = value;
         }

         public java.lang.String getProperty() {
            return this.property;
         }

         public void setProperty(
            java.lang.String property) {

            this.property = property;
         }

         public java.lang.String getValue() {
            return this.value;
         }

         public void setValue(
            java.lang.String value) {

            this.value = value;
         }

         /**
          * Prints dynamicType, dynamicProperty, property and value in that order; null strings
          * appear as "null" through StringBuilder.append.
          */
         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.host.OperationalInfo) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("property = ");
            objString.append(getProperty());
            objString.append(",\n");
            objString.append("   ").append("value = ");
            objString.append(getValue());
            objString.append("\n}");
            return objString.toString();
         }
      }

      public OperationalInfo[] getOperationalInfo() {
         return this.operationalInfo;
      }

      public void setOperationalInfo(
         OperationalInfo[] operationalInfo) {

         this.operationalInfo = operationalInfo;
      }

      /**
       * Repeats the base class's name and status formatting instead of calling super.toString, so
       * any change to how HardwareElementInfoImpl prints those fields has to be copied here and in
       * DpuStatusInfoImpl.
       */
      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.StorageStatusInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ").append("status = ");
         if (getStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getStatus(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("operationalInfo = ");
         if (getOperationalInfo() == null) {
            objString.append("null");
         } else {
            // Each reading is rendered by its own toString and joined with the same trailing-comma
            // rule used for dynamicProperty.
            objString.append("(vim.host.OperationalInfo) [\n");
            for (int i = 0; i < getOperationalInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getOperationalInfo()[i], true));
               if (i < getOperationalInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A DPU element: adds an identifier string, a Fru object and a list of sensor readings to the
    * inherited name and status.
    */
   public static class DpuStatusInfoImpl extends HardwareElementInfoImpl
                                         implements DpuStatusInfo {

      private static final long serialVersionUID = 1L;
      private java.lang.String dpuId;
      private Fru fru;
      private OperationalInfo[] sensors;

      public DpuStatusInfoImpl() {
      }

      public DpuStatusInfoImpl(
         java.lang.String name,
         ElementDescription status,
         java.lang.String dpuId,
         Fru fru,
         OperationalInfo[] sensors) {

         // Fields set here are separate from the base's, so name and status are only reachable
         // through the inherited getters.
         super(name, status);
         this.dpuId = dpuId;
         this.fru = fru;
         this.sensors = sensors;
      }

      /**
       * Shares its simple name with the storage OperationalInfoImpl but holds sensor fields
       * instead of a property/value pair, so code outside must qualify it by its enclosing class.
       */
      public static class OperationalInfoImpl extends DynamicDataImpl
                                              implements OperationalInfo {

         private static final long serialVersionUID = 1L;
         private java.lang.String sensorId;
         private ElementDescription healthState;
         private java.lang.String reading;
         private java.lang.String units;
         /**
          * Kept as a Calendar reference; the setter and getter neither copy nor normalize it.
          */
         private java.util.Calendar timeStamp;

         public OperationalInfoImpl() {
         }

         public OperationalInfoImpl(
            java.lang.String sensorId,
            ElementDescription healthState,
            java.lang.String reading,
            java.lang.String units,
            java.util.Calendar timeStamp) {

            this.sensorId = sensorId;
            this.healthState = healthState;
            this.reading = reading;
            this.units = units;
            this.timeStamp = timeStamp;
         }

         public java.lang.String getSensorId() {
            return this.sensorId;
         }

         public void setSensorId(
            java.lang.String sensorId) {

            this.sensorId = sensorId;
         }

         public ElementDescription getHealthState() {
            return this.healthState;
         }

         public void setHealthState(
            ElementDescription healthState) {

            this.healthState = healthState;
         }

         public java.lang.String getReading() {
            return this.reading;
         }

         public void setReading(
            java.lang.String reading) {

            this.reading = reading;
         }

         public java.lang.String getUnits() {
            return this.units;
         }

         public void setUnits(
            java.lang.String units) {

            this.units = units;
         }

         public java.util.Calendar getTimeStamp() {
            return this.timeStamp;
         }

         public void setTimeStamp(
            java.util.Calendar timeStamp) {

            this.timeStamp = timeStamp;
         }

         public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(280);
            // Uses the same "(vim.host.OperationalInfo)" header as the storage variant, so the two
            // kinds are told apart in text only by their field names.
            objString.append("(vim.host.OperationalInfo) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sensorId = ");
            objString.append(getSensorId());
            objString.append(",\n");
            objString.append("   ").append("healthState = ");
            if (getHealthState() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getHealthState(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("reading = ");
            objString.append(getReading());
            objString.append(",\n");
            objString.append("   ").append("units = ");
            objString.append(getUnits());
            objString.append(",\n");
            objString.append("   ").append("timeStamp = ");
            // StringBuilder.append(Object) goes through String.valueOf, so a null timeStamp prints
            // "null" and a set one prints Calendar.toString output.
            objString.append(getTimeStamp());
            objString.append("\n}");
            return objString.toString();
         }
      }

      public java.lang.String getDpuId() {
         return this.dpuId;
      }

      public void setDpuId(
         java.lang.String dpuId) {

         this.dpuId = dpuId;
      }

      public Fru getFru() {
         return this.fru;
      }

      public void setFru(
         Fru fru) {

         this.fru = fru;
      }

      /**
       * Returns the stored array itself, so writing into the returned array changes this object's
       * sensors.
       */
      public OperationalInfo[] getSensors() {
         return this.sensors;
      }

      public void setSensors(
         OperationalInfo[] sensors) {

         this.sensors = sensors;
      }

      public java.lang.String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.DpuStatusInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ").append("status = ");
         if (getStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getStatus(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dpuId = ");
         objString.append(getDpuId());
         objString.append(",\n");
         objString.append("   ").append("fru = ");
         // Fru is a nested object, so it is indented with the false flag like status, unlike the
         // sensors list below.
         if (getFru() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFru(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("sensors = ");
         if (getSensors() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.OperationalInfo) [\n");
            for (int i = 0; i < getSensors().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getSensors()[i], true));
               if (i < getSensors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * All getters and setters on the outer class read and write the field directly, with no
    * validation, copying or null substitution.
    */
   public HardwareElementInfo[] getMemoryStatusInfo() {
      return this.memoryStatusInfo;
   }

   public void setMemoryStatusInfo(
      HardwareElementInfo[] memoryStatusInfo) {

      this.memoryStatusInfo = memoryStatusInfo;
   }

   public HardwareElementInfo[] getCpuStatusInfo() {
      return this.cpuStatusInfo;
   }

   public void setCpuStatusInfo(
      HardwareElementInfo[] cpuStatusInfo) {

      this.cpuStatusInfo = cpuStatusInfo;
   }

   public StorageStatusInfo[] getStorageStatusInfo() {
      return this.storageStatusInfo;
   }

   public void setStorageStatusInfo(
      StorageStatusInfo[] storageStatusInfo) {

      this.storageStatusInfo = storageStatusInfo;
   }

   public DpuStatusInfo[] getDpuStatusInfo() {
      return this.dpuStatusInfo;
   }

   public void setDpuStatusInfo(
      DpuStatusInfo[] dpuStatusInfo) {

      this.dpuStatusInfo = dpuStatusInfo;
   }

   /**
    * Prints dynamicType, dynamicProperty, then the four arrays in the order memory, CPU, storage,
    * DPU; each array element prints through its own toString, so nested readings appear inside
    * each storage or DPU entry.
    */
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.HardwareStatusInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("memoryStatusInfo = ");
      if (getMemoryStatusInfo() == null) {
         objString.append("null");
      } else {
         // Memory and CPU lists both use the HardwareElementInfo header because they share that
         // element type.
         objString.append("(vim.host.HardwareElementInfo) [\n");
         for (int i = 0; i < getMemoryStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMemoryStatusInfo()[i], true));
            if (i < getMemoryStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cpuStatusInfo = ");
      if (getCpuStatusInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.HardwareElementInfo) [\n");
         for (int i = 0; i < getCpuStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCpuStatusInfo()[i], true));
            if (i < getCpuStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("storageStatusInfo = ");
      if (getStorageStatusInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.StorageStatusInfo) [\n");
         for (int i = 0; i < getStorageStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getStorageStatusInfo()[i], true));
            if (i < getStorageStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dpuStatusInfo = ");
      if (getDpuStatusInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.DpuStatusInfo) [\n");
         for (int i = 0; i < getDpuStatusInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDpuStatusInfo()[i], true));
            if (i < getDpuStatusInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace sits on its own line, which lets an enclosing toString indent this whole
      // block as one nested value.
      objString.append("\n}");
      return objString.toString();
   }
}
