/*
 * Defines twelve mutable data classes as public static members, each extending DynamicDataImpl and
 * implementing one nested NvdimmSystem interface. Each class keeps private fields, each with a
 * getter and setter, plus a no-argument constructor and an all-fields constructor. None of them
 * validates, copies or derives any value. The classes nest: NvdimmSystemInfoImpl holds a summary
 * object and arrays of device, set and namespace objects by interface type, and DimmInfoImpl holds
 * a health object and an array of region objects. Each toString builds an indented multi-line dump
 * of dynamicType, dynamicProperty and then the class's own fields in declaration order, calling
 * the nested objects' toString for nested blocks.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvdimmSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Dynamic 'data object' implementations for vim.host.NvdimmSystem.*
 */
public class NvdimmSystem_Impl {

   /**
    * Holds one health reading as plain mutable state. The five int readings default to 0, while
    * the three Integer fields can hold null, so an unset value stays visible as null. DimmInfoImpl
    * keeps one of these by interface type and prints it through this toString when the stored
    * object is a HealthInfoImpl.
    */
   public static class HealthInfoImpl extends DynamicDataImpl
         implements
            NvdimmSystem.HealthInfo {
      /**
       * Leaves every reference field null and every int field 0. An instance built this way prints
       * zeros for the int readings, so an unset int cannot be told apart from a real reading of 0,
       * unlike the three Integer fields.
       */
      public HealthInfoImpl() {
      }

      /**
       * Assigns each argument to the field of the same name with no checks, so nulls and negative
       * or out-of-range numbers are stored as given. The stateFlagInfo array is kept by reference,
       * not copied, so later writes into the caller's array change this object. Five int
       * parameters sit next to each other, so swapping two of them still compiles.
       */
      public HealthInfoImpl(
            final String healthStatus,
            final String healthInformation,
            final String[] stateFlagInfo,
            final int dimmTemperature,
            final int dimmTemperatureThreshold,
            final int spareBlocksPercentage,
            final int spareBlockThreshold,
            final int dimmLifespanPercentage,
            final Integer esTemperature,
            final Integer esTemperatureThreshold,
            final Integer esLifespanPercentage) {
         this.healthStatus = healthStatus;
         this.healthInformation = healthInformation;
         this.stateFlagInfo = stateFlagInfo;
         this.dimmTemperature = dimmTemperature;
         this.dimmTemperatureThreshold = dimmTemperatureThreshold;
         this.spareBlocksPercentage = spareBlocksPercentage;
         this.spareBlockThreshold = spareBlockThreshold;
         this.dimmLifespanPercentage = dimmLifespanPercentage;
         this.esTemperature = esTemperature;
         this.esTemperatureThreshold = esTemperatureThreshold;
         this.esLifespanPercentage = esLifespanPercentage;
      }

      /**
       * Fixed stream version identifier read by Java serialization. Changing it makes instances
       * written with the old value fail to deserialize. Every nested class here declares its own,
       * all set to 1L.
       */
      private static final long serialVersionUID = 1L;

      private String healthStatus;
      private String healthInformation;
      /**
       * May be null or hold any number of entries, including null elements. toString prints a null
       * array as null and an empty one as an opening bracket line followed directly by the closing
       * bracket line. A null element prints as the word null.
       */
      private String[] stateFlagInfo;
      private int dimmTemperature;
      private int dimmTemperatureThreshold;
      private int spareBlocksPercentage;
      private int spareBlockThreshold;
      private int dimmLifespanPercentage;
      /**
       * Boxed, so null means no value was set. Unboxing the result of getEsTemperature into an int
       * throws NullPointerException when it is null, which the int readings above can never do.
       */
      private Integer esTemperature;
      private Integer esTemperatureThreshold;
      private Integer esLifespanPercentage;

      public String getHealthStatus() {
         return this.healthStatus;
      }

      public void setHealthStatus(
            final String healthStatus) {
         this.healthStatus = healthStatus;
      }

      public String getHealthInformation() {
         return this.healthInformation;
      }

      public void setHealthInformation(
            final String healthInformation) {
         this.healthInformation = healthInformation;
      }

      /**
       * Returns the stored array itself rather than a copy, so a caller that writes into the
       * result changes this object and what toString prints.
       */
      public String[] getStateFlagInfo() {
         return this.stateFlagInfo;
      }

      /**
       * Replaces the stored reference without copying; passing null makes toString print
       * stateFlagInfo = null.
       */
      public void setStateFlagInfo(
            final String[] stateFlagInfo) {
         this.stateFlagInfo = stateFlagInfo;
      }

      public int getDimmTemperature() {
         return this.dimmTemperature;
      }

      public void setDimmTemperature(
            final int dimmTemperature) {
         this.dimmTemperature = dimmTemperature;
      }

      public int getDimmTemperatureThreshold() {
         return this.dimmTemperatureThreshold;
      }

      public void setDimmTemperatureThreshold(
            final int dimmTemperatureThreshold) {
         this.dimmTemperatureThreshold = dimmTemperatureThreshold;
      }

      public int getSpareBlocksPercentage() {
         return this.spareBlocksPercentage;
      }

      public void setSpareBlocksPercentage(
            final int spareBlocksPercentage) {
         this.spareBlocksPercentage = spareBlocksPercentage;
      }

      public int getSpareBlockThreshold() {
         return this.spareBlockThreshold;
      }

      public void setSpareBlockThreshold(
            final int spareBlockThreshold) {
         this.spareBlockThreshold = spareBlockThreshold;
      }

      public int getDimmLifespanPercentage() {
         return this.dimmLifespanPercentage;
      }

      public void setDimmLifespanPercentage(
            final int dimmLifespanPercentage) {
         this.dimmLifespanPercentage = dimmLifespanPercentage;
      }

      /**
       * Returns the boxed value, so callers must handle null before doing arithmetic with it.
       */
      public Integer getEsTemperature() {
         return this.esTemperature;
      }

      public void setEsTemperature(
            final Integer esTemperature) {
         this.esTemperature = esTemperature;
      }

      public Integer getEsTemperatureThreshold() {
         return this.esTemperatureThreshold;
      }

      public void setEsTemperatureThreshold(
            final Integer esTemperatureThreshold) {
         this.esTemperatureThreshold = esTemperatureThreshold;
      }

      public Integer getEsLifespanPercentage() {
         return this.esLifespanPercentage;
      }

      public void setEsLifespanPercentage(
            final Integer esLifespanPercentage) {
         this.esLifespanPercentage = esLifespanPercentage;
      }

      /**
       * Builds a header line "(vim.host.HealthInfo) {" and then one line per property, each
       * indented by three spaces as "name = value" and ending in a comma. The last property has no
       * comma and is followed by a closing brace on its own line. The header text is
       * vim.host.HealthInfo, not the NvdimmSystem-qualified interface name.
       */
      @Override
      public String toString() {
         // The 520 is only the starting capacity. StringBuilder grows as needed, so longer output
         // still works and the number affects reallocation, not correctness.
         final StringBuilder objString = new StringBuilder(520);
         objString.append("(vim.host.HealthInfo) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints as the bare word null. A non-null one, even with
         // zero entries, prints in the bracketed list form.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Places a comma after every entry except the last. With two entries, index 0 gets a
            // comma because 0 < 1, and index 1 does not because 1 < 1 is false. The getter is
            // called again on each pass, so the loop relies on it returning the same array
            // throughout.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with the empty string turns a null element into the text null
               // instead of throwing, and otherwise uses the element's own toString. The result
               // goes through StringUtil.indent with true, the flag used for every object array
               // element in these dumps.
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("healthStatus = ");
         objString.append(this.getHealthStatus());
         objString.append(",\n");
         objString.append("   ").append("healthInformation = ");
         objString.append(this.getHealthInformation());
         objString.append(",\n");
         objString.append("   ").append("stateFlagInfo = ");
         if (this.getStateFlagInfo() == null) {
            objString.append("null");
         } else {
            // String entries are appended directly, unquoted and without StringUtil.indent, each
            // on its own line after six spaces. A null entry prints as null.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getStateFlagInfo().length; i++) {
               objString.append("      ");
               objString.append(this.getStateFlagInfo()[i]);
               if (i < this.getStateFlagInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dimmTemperature = ");
         // Primitive ints are appended as decimal text, so an unset reading shows as 0.
         objString.append(this.getDimmTemperature());
         objString.append(",\n");
         objString.append("   ").append("dimmTemperatureThreshold = ");
         objString.append(this.getDimmTemperatureThreshold());
         objString.append(",\n");
         objString.append("   ").append("spareBlocksPercentage = ");
         objString.append(this.getSpareBlocksPercentage());
         objString.append(",\n");
         objString.append("   ").append("spareBlockThreshold = ");
         objString.append(this.getSpareBlockThreshold());
         objString.append(",\n");
         objString.append("   ").append("dimmLifespanPercentage = ");
         objString.append(this.getDimmLifespanPercentage());
         objString.append(",\n");
         objString.append("   ").append("esTemperature = ");
         // StringBuilder.append(Object) writes a null reference as the text null, so an unset
         // Integer prints without any check here.
         objString.append(this.getEsTemperature());
         objString.append(",\n");
         objString.append("   ").append("esTemperatureThreshold = ");
         objString.append(this.getEsTemperatureThreshold());
         objString.append(",\n");
         objString.append("   ").append("esLifespanPercentage = ");
         objString.append(this.getEsLifespanPercentage());
         // The last property takes no trailing comma, and the closing brace follows on its own
         // line. A field added after this one needs a comma appended here first.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one region record: two int identifiers, a String type and three long values.
    * DimmInfoImpl keeps an array of these and prints each through this toString.
    */
   public static class RegionInfoImpl extends DynamicDataImpl
         implements
            NvdimmSystem.RegionInfo {
      public RegionInfoImpl() {
      }

      /**
       * Stores the six arguments in parameter order with no checks. The three long parameters are
       * adjacent, so swapping startAddr, size and offset still compiles.
       */
      public RegionInfoImpl(
            final int regionId,
            final int setId,
            final String rangeType,
            final long startAddr,
            final long size,
            final long offset) {
         this.regionId = regionId;
         this.setId = setId;
         this.rangeType = rangeType;
         this.startAddr = startAddr;
         this.size = size;
         this.offset = offset;
      }

      private static final long serialVersionUID = 1L;

      private int regionId;
      private int setId;
      private String rangeType;
      /**
       * Kept as independent longs. Nothing here checks that they are non-negative or that
       * startAddr plus size stays within the long range.
       */
      private long startAddr;
      private long size;
      private long offset;

      public int getRegionId() {
         return this.regionId;
      }

      public void setRegionId(
            final int regionId) {
         this.regionId = regionId;
      }

      public int getSetId() {
         return this.setId;
      }

      public void setSetId(
            final int setId) {
         this.setId = setId;
      }

      public String getRangeType() {
         return this.rangeType;
      }

      public void setRangeType(
            final String rangeType) {
         this.rangeType = rangeType;
      }

      public long getStartAddr() {
         return this.startAddr;
      }

      public void setStartAddr(
            final long startAddr) {
         this.startAddr = startAddr;
      }

      public long getSize() {
         return this.size;
      }

      public void setSize(
            final long size) {
         this.size = size;
      }

      public long getOffset() {
         return this.offset;
      }

      public void setOffset(
            final long offset) {
         this.offset = offset;
      }

      /**
       * Uses the same layout as the other dumps. After dynamicType and dynamicProperty it prints
       * regionId, setId, rangeType, startAddr, size and offset in declaration order, and the last
       * has no trailing comma.
       */
      @Override
      public String toString() {
         // Initial capacity of 320 is only a sizing hint; StringBuilder grows if the text is
         // longer.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.RegionInfo) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("regionId = ");
         objString.append(this.getRegionId());
         objString.append(",\n");
         objString.append("   ").append("setId = ");
         objString.append(this.getSetId());
         objString.append(",\n");
         objString.append("   ").append("rangeType = ");
         // A null rangeType prints as null because StringBuilder.append(String) writes a null
         // reference that way.
         objString.append(this.getRangeType());
         objString.append(",\n");
         objString.append("   ").append("startAddr = ");
         // Longs print in decimal, so a start address of 4294967296 appears as that number, not in
         // hexadecimal.
         objString.append(this.getStartAddr());
         objString.append(",\n");
         objString.append("   ").append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ").append("offset = ");
         objString.append(this.getOffset());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds aggregate counts and capacities as independent values. NvdimmSystemInfoImpl keeps one
    * of these and prints it as a nested block.
    */
   public static class SummaryImpl extends DynamicDataImpl
         implements
            NvdimmSystem.Summary {
      public SummaryImpl() {
      }

      /**
       * Stores each argument as given. It does not check that counts are non-negative or that the
       * capacities relate to one another.
       */
      public SummaryImpl(
            final int numDimms,
            final String healthStatus,
            final long totalCapacity,
            final long persistentCapacity,
            final long blockCapacity,
            final long availableCapacity,
            final int numInterleavesets,
            final int numNamespaces) {
         this.numDimms = numDimms;
         this.healthStatus = healthStatus;
         this.totalCapacity = totalCapacity;
         this.persistentCapacity = persistentCapacity;
         this.blockCapacity = blockCapacity;
         this.availableCapacity = availableCapacity;
         this.numInterleavesets = numInterleavesets;
         this.numNamespaces = numNamespaces;
      }

      private static final long serialVersionUID = 1L;

      /**
       * Set only through the constructor or setter and not counted from any array. It can
       * therefore differ from the length of the dimms array held alongside it in
       * NvdimmSystemInfoImpl.
       */
      private int numDimms;
      private String healthStatus;
      /**
       * The four capacity fields are stored separately. No code here keeps availableCapacity
       * within totalCapacity or makes persistent plus block capacity add up to any other value.
       */
      private long totalCapacity;
      private long persistentCapacity;
      private long blockCapacity;
      private long availableCapacity;
      private int numInterleavesets;
      private int numNamespaces;

      public int getNumDimms() {
         return this.numDimms;
      }

      public void setNumDimms(
            final int numDimms) {
         this.numDimms = numDimms;
      }

      public String getHealthStatus() {
         return this.healthStatus;
      }

      public void setHealthStatus(
            final String healthStatus) {
         this.healthStatus = healthStatus;
      }

      public long getTotalCapacity() {
         return this.totalCapacity;
      }

      public void setTotalCapacity(
            final long totalCapacity) {
         this.totalCapacity = totalCapacity;
      }

      public long getPersistentCapacity() {
         return this.persistentCapacity;
      }

      public void setPersistentCapacity(
            final long persistentCapacity) {
         this.persistentCapacity = persistentCapacity;
      }

      public long getBlockCapacity() {
         return this.blockCapacity;
      }

      public void setBlockCapacity(
            final long blockCapacity) {
         this.blockCapacity = blockCapacity;
      }

      public long getAvailableCapacity() {
         return this.availableCapacity;
      }

      public void setAvailableCapacity(
            final long availableCapacity) {
         this.availableCapacity = availableCapacity;
      }

      public int getNumInterleavesets() {
         return this.numInterleavesets;
      }

      public void setNumInterleavesets(
            final int numInterleavesets) {
         this.numInterleavesets = numInterleavesets;
      }

      public int getNumNamespaces() {
         return this.numNamespaces;
      }

      public void setNumNamespaces(
            final int numNamespaces) {
         this.numNamespaces = numNamespaces;
      }

      /**
       * Prints numDimms, healthStatus, the four capacities and the two counts in declaration order
       * after the common dynamicType and dynamicProperty lines. The header text is
       * vim.host.Summary.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.host.Summary) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("numDimms = ");
         objString.append(this.getNumDimms());
         objString.append(",\n");
         objString.append("   ").append("healthStatus = ");
         objString.append(this.getHealthStatus());
         objString.append(",\n");
         objString.append("   ").append("totalCapacity = ");
         // Longs go through StringBuilder.append(long), so a capacity left at 0 by the no-argument
         // constructor prints as 0 rather than null.
         objString.append(this.getTotalCapacity());
         objString.append(",\n");
         objString.append("   ").append("persistentCapacity = ");
         objString.append(this.getPersistentCapacity());
         objString.append(",\n");
         objString.append("   ").append("blockCapacity = ");
         objString.append(this.getBlockCapacity());
         objString.append(",\n");
         objString.append("   ").append("availableCapacity = ");
         objString.append(this.getAvailableCapacity());
         objString.append(",\n");
         objString.append("   ").append("numInterleavesets = ");
         objString.append(this.getNumInterleavesets());
         objString.append(",\n");
         objString.append("   ").append("numNamespaces = ");
         objString.append(this.getNumNamespaces());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes one device by an int handle, a nested health object, six long capacities, an array
    * of region objects and a String. It is the element type of NvdimmSystemInfoImpl's dimmInfo
    * array, so its toString output appears nested there.
    */
   public static class DimmInfoImpl extends DynamicDataImpl
         implements
            NvdimmSystem.DimmInfo {
      public DimmInfoImpl() {
      }

      /**
       * Stores every argument as given. healthInfo and the regionInfo array are kept by reference,
       * so the caller and this object share them afterwards.
       */
      public DimmInfoImpl(
            final int dimmHandle,
            final NvdimmSystem.HealthInfo healthInfo,
            final long totalCapacity,
            final long persistentCapacity,
            final long availablePersistentCapacity,
            final long volatileCapacity,
            final long availableVolatileCapacity,
            final long blockCapacity,
            final NvdimmSystem.RegionInfo[] regionInfo,
            final String representationString) {
         this.dimmHandle = dimmHandle;
         this.healthInfo = healthInfo;
         this.totalCapacity = totalCapacity;
         this.persistentCapacity = persistentCapacity;
         this.availablePersistentCapacity = availablePersistentCapacity;
         this.volatileCapacity = volatileCapacity;
         this.availableVolatileCapacity = availableVolatileCapacity;
         this.blockCapacity = blockCapacity;
         this.regionInfo = regionInfo;
         this.representationString = representationString;
      }

      private static final long serialVersionUID = 1L;

      private int dimmHandle;
      /**
       * Typed as the interface, so any implementation can be stored. toString prints whatever that
       * object's own toString returns.
       */
      private NvdimmSystem.HealthInfo healthInfo;
      private long totalCapacity;
      private long persistentCapacity;
      private long availablePersistentCapacity;
      private long volatileCapacity;
      private long availableVolatileCapacity;
      private long blockCapacity;
      /**
       * May be null, empty or hold null entries, and each of these cases prints without throwing.
       */
      private NvdimmSystem.RegionInfo[] regionInfo;
      private String representationString;

      public int getDimmHandle() {
         return this.dimmHandle;
      }

      public void setDimmHandle(
            final int dimmHandle) {
         this.dimmHandle = dimmHandle;
      }

      public NvdimmSystem.HealthInfo getHealthInfo() {
         return this.healthInfo;
      }

      public void setHealthInfo(
            final NvdimmSystem.HealthInfo healthInfo) {
         this.healthInfo = healthInfo;
      }

      public long getTotalCapacity() {
         return this.totalCapacity;
      }

      public void setTotalCapacity(
            final long totalCapacity) {
         this.totalCapacity = totalCapacity;
      }

      public long getPersistentCapacity() {
         return this.persistentCapacity;
      }

      public void setPersistentCapacity(
            final long persistentCapacity) {
         this.persistentCapacity = persistentCapacity;
      }

      public long getAvailablePersistentCapacity() {
         return this.availablePersistentCapacity;
      }

      public void setAvailablePersistentCapacity(
            final long availablePersistentCapacity) {
         this.availablePersistentCapacity = availablePersistentCapacity;
      }

      public long getVolatileCapacity() {
         return this.volatileCapacity;
      }

      public void setVolatileCapacity(
            final long volatileCapacity) {
         this.volatileCapacity = volatileCapacity;
      }

      public long getAvailableVolatileCapacity() {
         return this.availableVolatileCapacity;
      }

      public void setAvailableVolatileCapacity(
            final long availableVolatileCapacity) {
         this.availableVolatileCapacity = availableVolatileCapacity;
      }

      public long getBlockCapacity() {
         return this.blockCapacity;
      }

      public void setBlockCapacity(
            final long blockCapacity) {
         this.blockCapacity = blockCapacity;
      }

      /**
       * Returns the stored array, not a copy, so replacing an entry in it changes this object.
       */
      public NvdimmSystem.RegionInfo[] getRegionInfo() {
         return this.regionInfo;
      }

      public void setRegionInfo(
            final NvdimmSystem.RegionInfo[] regionInfo) {
         this.regionInfo = regionInfo;
      }

      public String getRepresentationString() {
         return this.representationString;
      }

      public void setRepresentationString(
            final String representationString) {
         this.representationString = representationString;
      }

      /**
       * Prints the scalar fields directly and the two nested values through StringUtil.indent. It
       * passes false for the single healthInfo object and true for each regionInfo element,
       * matching the flags used for single objects and array elements in the other dumps.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.host.DimmInfo) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dimmHandle = ");
         objString.append(this.getDimmHandle());
         objString.append(",\n");
         objString.append("   ").append("healthInfo = ");
         // A null healthInfo prints as null. Otherwise its text follows the equals sign with no
         // type label or brackets, and the nested object's own toString supplies the header when
         // it is a HealthInfoImpl.
         if (this.getHealthInfo() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent(
                        "" + this.getHealthInfo(),
                        false));
         }
         objString.append(",\n");
         objString.append("   ").append("totalCapacity = ");
         objString.append(this.getTotalCapacity());
         objString.append(",\n");
         objString.append("   ").append("persistentCapacity = ");
         objString.append(this.getPersistentCapacity());
         objString.append(",\n");
         objString.append("   ").append("availablePersistentCapacity = ");
         objString.append(this.getAvailablePersistentCapacity());
         objString.append(",\n");
         objString.append("   ").append("volatileCapacity = ");
         objString.append(this.getVolatileCapacity());
         objString.append(",\n");
         objString.append("   ").append("availableVolatileCapacity = ");
         objString.append(this.getAvailableVolatileCapacity());
         objString.append(",\n");
         objString.append("   ").append("blockCapacity = ");
         objString.append(this.getBlockCapacity());
         objString.append(",\n");
         objString.append("   ").append("regionInfo = ");
         if (this.getRegionInfo() == null) {
            objString.append("null");
         } else {
            // The list label comes from this literal, not from the runtime class of the elements.
            // It reads vim.host.RegionInfo whatever implementation the array holds.
            objString.append("(vim.host.RegionInfo) [\n");
            for (int i = 0; i < this.getRegionInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getRegionInfo()[i],
                     true));
               if (i < this.getRegionInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("representationString = ");
         // representationString is the last property, so it alone has no trailing comma before the
         // closing brace.
         objString.append(this.getRepresentationString());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one set record: an int id, a String type, three long values, an int array and a String
    * state. NvdimmSystemInfoImpl keeps an array of these as iSetInfo.
    */
   public static class InterleaveSetInfoImpl extends DynamicDataImpl
         implements
            NvdimmSystem.InterleaveSetInfo {
      public InterleaveSetInfoImpl() {
      }

      /**
       * Stores each argument as given. deviceList is kept by reference, so later changes the
       * caller makes to that array appear here.
       */
      public InterleaveSetInfoImpl(
            final int setId,
            final String rangeType,
            final long baseAddress,
            final long size,
            final long availableSize,
            final int[] deviceList,
            final String state) {
         this.setId = setId;
         this.rangeType = rangeType;
         this.baseAddress = baseAddress;
         this.size = size;
         this.availableSize = availableSize;
         this.deviceList = deviceList;
         this.state = state;
      }

      private static final long serialVersionUID = 1L;

      private int setId;
      private String rangeType;
      private long baseAddress;
      /**
       * size and availableSize are independent; nothing keeps availableSize at or below size.
       */
      private long size;
      private long availableSize;
      /**
       * Plain int values with no link enforced to any other object. Nothing checks for duplicates
       * or for a match with the dimms array in NvdimmSystemInfoImpl.
       */
      private int[] deviceList;
      private String state;

      public int getSetId() {
         return this.setId;
      }

      public void setSetId(
            final int setId) {
         this.setId = setId;
      }

      public String getRangeType() {
         return this.rangeType;
      }

      public void setRangeType(
            final String rangeType) {
         this.rangeType = rangeType;
      }

      public long getBaseAddress() {
         return this.baseAddress;
      }

      public void setBaseAddress(
            final long baseAddress) {
         this.baseAddress = baseAddress;
      }

      public long getSize() {
         return this.size;
      }

      public void setSize(
            final long size) {
         this.size = size;
      }

      public long getAvailableSize() {
         return this.availableSize;
      }

      public void setAvailableSize(
            final long availableSize) {
         this.availableSize = availableSize;
      }

      public int[] getDeviceList() {
         return this.deviceList;
      }

      /**
       * Stores the new array reference directly; a null argument later prints as deviceList =
       * null.
       */
      public void setDeviceList(
            final int[] deviceList) {
         this.deviceList = deviceList;
      }

      public String getState() {
         return this.state;
      }

      public void setState(
            final String state) {
         this.state = state;
      }

      /**
       * Same layout as the other dumps. deviceList prints as an (INT) list, and state, the final
       * property, ends without a comma.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.host.InterleaveSetInfo) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("setId = ");
         objString.append(this.getSetId());
         objString.append(",\n");
         objString.append("   ").append("rangeType = ");
         objString.append(this.getRangeType());
         objString.append(",\n");
         objString.append("   ").append("baseAddress = ");
         objString.append(this.getBaseAddress());
         objString.append(",\n");
         objString.append("   ").append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ").append("availableSize = ");
         objString.append(this.getAvailableSize());
         objString.append(",\n");
         objString.append("   ").append("deviceList = ");
         if (this.getDeviceList() == null) {
            objString.append("null");
         } else {
            objString.append("(INT) [\n");
            // Example: deviceList {3, 7} prints "(INT) [", then six spaces and "3,", then six
            // spaces and "7", then three spaces and "]". An empty array prints only the opening
            // and closing lines.
            for (int i = 0; i < this.getDeviceList().length; i++) {
               objString.append("      ");
               objString.append(this.getDeviceList()[i]);
               if (i < this.getDeviceList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("state = ");
         objString.append(this.getState());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Wraps a single String. NvdimmSystemInfoImpl keeps an array of these as its namespace field.
    */
   public static class GuidImpl extends DynamicDataImpl
         implements
            NvdimmSystem.Guid {
      public GuidImpl() {
      }

      /**
       * Stores the String as given, including null.
       */
      public GuidImpl(
            final String uuid) {
         this.uuid = uuid;
      }

      private static final long serialVersionUID = 1L;

      private String uuid;

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(
            final String uuid) {
         this.uuid = uuid;
      }

      /**
       * Prints three properties: dynamicType, dynamicProperty and uuid. With dynamicProperty and
       * uuid both null, the last two lines are "dynamicProperty = null," and "uuid = null",
       * followed by the closing brace.
       */
      @Override
      public String toString() {
         // Starting capacity of 120 is a hint only; longer text still fits because StringBuilder
         // grows.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.Guid) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ");
         objString.append(this.getUuid());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one namespace record: Strings for identity, name, type, health and state, plus two
    * longs and an int. NvdimmSystemInfoImpl keeps an array of these as nsInfo.
    */
   public static class NamespaceInfoImpl extends DynamicDataImpl
         implements
            NvdimmSystem.NamespaceInfo {
      public NamespaceInfoImpl() {
      }

      /**
       * Stores each argument as given. blockSize and blockCount are adjacent long parameters and
       * several String parameters sit together, so misordered arguments of the same type still
       * compile.
       */
      public NamespaceInfoImpl(
            final String uuid,
            final String friendlyName,
            final long blockSize,
            final long blockCount,
            final String type,
            final String namespaceHealthStatus,
            final int locationID,
            final String state) {
         this.uuid = uuid;
         this.friendlyName = friendlyName;
         this.blockSize = blockSize;
         this.blockCount = blockCount;
         this.type = type;
         this.namespaceHealthStatus = namespaceHealthStatus;
         this.locationID = locationID;
         this.state = state;
      }

      private static final long serialVersionUID = 1L;

      private String uuid;
      private String friendlyName;
      /**
       * blockSize and blockCount are stored separately. No method here multiplies them or checks
       * either one for zero or a negative value.
       */
      private long blockSize;
      private long blockCount;
      private String type;
      private String namespaceHealthStatus;
      /**
       * A plain int, so an instance from the no-argument constructor reports 0 here rather than an
       * absent value.
       */
      private int locationID;
      private String state;

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(
            final String uuid) {
         this.uuid = uuid;
      }

      public String getFriendlyName() {
         return this.friendlyName;
      }

      public void setFriendlyName(
            final String friendlyName) {
         this.friendlyName = friendlyName;
      }

      public long getBlockSize() {
         return this.blockSize;
      }

      public void setBlockSize(
            final long blockSize) {
         this.blockSize = blockSize;
      }

      public long getBlockCount() {
         return this.blockCount;
      }

      public void setBlockCount(
            final long blockCount) {
         this.blockCount = blockCount;
      }

      public String getType() {
         return this.type;
      }

      public void setType(
            final String type) {
         this.type = type;
      }

      public String getNamespaceHealthStatus() {
         return this.namespaceHealthStatus;
      }

      public void setNamespaceHealthStatus(
            final String namespaceHealthStatus) {
         this.namespaceHealthStatus = namespaceHealthStatus;
      }

      public int getLocationID() {
         return this.locationID;
      }

      public void setLocationID(
            final int locationID) {
         this.locationID = locationID;
      }

      public String getState() {
         return this.state;
      }

      public void setState(
            final String state) {
         this.state = state;
      }

      /**
       * Prints uuid, friendlyName, blockSize, blockCount, type, namespaceHealthStatus, locationID
       * and state in declaration order after the common lines. Null Strings print as null.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.host.NamespaceInfo) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ");
         objString.append(this.getUuid());
         objString.append(",\n");
         objString.append("   ").append("friendlyName = ");
         objString.append(this.getFriendlyName());
         objString.append(",\n");
         objString.append("   ").append("blockSize = ");
         objString.append(this.getBlockSize());
         objString.append(",\n");
         objString.append("   ").append("blockCount = ");
         objString.append(this.getBlockCount());
         objString.append(",\n");
         objString.append("   ").append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ").append("namespaceHealthStatus = ");
         objString.append(this.getNamespaceHealthStatus());
         objString.append(",\n");
         objString.append("   ").append("locationID = ");
         objString.append(this.getLocationID());
         objString.append(",\n");
         objString.append("   ").append("state = ");
         objString.append(this.getState());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds one namespace record with a single long size and an int set id in place of the block
    * fields of NamespaceInfoImpl. NvdimmSystemInfoImpl keeps an array of these as nsDetails.
    */
   public static class NamespaceDetailsImpl extends DynamicDataImpl
         implements
            NvdimmSystem.NamespaceDetails {
      public NamespaceDetailsImpl() {
      }

      /**
       * Stores the seven arguments as given with no checks. The int interleavesetID is not
       * compared with any InterleaveSetInfoImpl setId.
       */
      public NamespaceDetailsImpl(
            final String uuid,
            final String friendlyName,
            final long size,
            final String type,
            final String namespaceHealthStatus,
            final int interleavesetID,
            final String state) {
         this.uuid = uuid;
         this.friendlyName = friendlyName;
         this.size = size;
         this.type = type;
         this.namespaceHealthStatus = namespaceHealthStatus;
         this.interleavesetID = interleavesetID;
         this.state = state;
      }

      private static final long serialVersionUID = 1L;

      private String uuid;
      private String friendlyName;
      /**
       * Stored as given, so negative values are kept and printed.
       */
      private long size;
      private String type;
      private String namespaceHealthStatus;
      private int interleavesetID;
      private String state;

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(
            final String uuid) {
         this.uuid = uuid;
      }

      public String getFriendlyName() {
         return this.friendlyName;
      }

      public void setFriendlyName(
            final String friendlyName) {
         this.friendlyName = friendlyName;
      }

      public long getSize() {
         return this.size;
      }

      public void setSize(
            final long size) {
         this.size = size;
      }

      public String getType() {
         return this.type;
      }

      public void setType(
            final String type) {
         this.type = type;
      }

      public String getNamespaceHealthStatus() {
         return this.namespaceHealthStatus;
      }

      public void setNamespaceHealthStatus(
            final String namespaceHealthStatus) {
         this.namespaceHealthStatus = namespaceHealthStatus;
      }

      public int getInterleavesetID() {
         return this.interleavesetID;
      }

      public void setInterleavesetID(
            final int interleavesetID) {
         this.interleavesetID = interleavesetID;
      }

      public String getState() {
         return this.state;
      }

      public void setState(
            final String state) {
         this.state = state;
      }

      /**
       * Same layout as the other dumps. The field lines follow declaration order, and state ends
       * the block without a comma.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.host.NamespaceDetails) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ");
         objString.append(this.getUuid());
         objString.append(",\n");
         objString.append("   ").append("friendlyName = ");
         objString.append(this.getFriendlyName());
         objString.append(",\n");
         objString.append("   ").append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ").append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ").append("namespaceHealthStatus = ");
         objString.append(this.getNamespaceHealthStatus());
         objString.append(",\n");
         objString.append("   ").append("interleavesetID = ");
         objString.append(this.getInterleavesetID());
         objString.append(",\n");
         objString.append("   ").append("state = ");
         objString.append(this.getState());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries the inputs for one create request: a name, two longs, a type String and an int.
    * Unlike the record classes above, it holds no uuid field.
    */
   public static class NamespaceCreateSpecImpl extends DynamicDataImpl
         implements
            NvdimmSystem.NamespaceCreateSpec {
      public NamespaceCreateSpecImpl() {
      }

      /**
       * Stores the five arguments as given; nothing here checks that blockSize or blockCount is
       * positive.
       */
      public NamespaceCreateSpecImpl(
            final String friendlyName,
            final long blockSize,
            final long blockCount,
            final String type,
            final int locationID) {
         this.friendlyName = friendlyName;
         this.blockSize = blockSize;
         this.blockCount = blockCount;
         this.type = type;
         this.locationID = locationID;
      }

      private static final long serialVersionUID = 1L;

      private String friendlyName;
      private long blockSize;
      private long blockCount;
      private String type;
      private int locationID;

      public String getFriendlyName() {
         return this.friendlyName;
      }

      public void setFriendlyName(
            final String friendlyName) {
         this.friendlyName = friendlyName;
      }

      public long getBlockSize() {
         return this.blockSize;
      }

      public void setBlockSize(
            final long blockSize) {
         this.blockSize = blockSize;
      }

      public long getBlockCount() {
         return this.blockCount;
      }

      public void setBlockCount(
            final long blockCount) {
         this.blockCount = blockCount;
      }

      public String getType() {
         return this.type;
      }

      public void setType(
            final String type) {
         this.type = type;
      }

      public int getLocationID() {
         return this.locationID;
      }

      public void setLocationID(
            final int locationID) {
         this.locationID = locationID;
      }

      /**
       * Prints friendlyName, blockSize, blockCount, type and locationID after the common lines.
       * With the no-argument constructor the two longs and locationID print as 0 and the Strings
       * as null.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.NamespaceCreateSpec) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("friendlyName = ");
         objString.append(this.getFriendlyName());
         objString.append(",\n");
         objString.append("   ").append("blockSize = ");
         objString.append(this.getBlockSize());
         objString.append(",\n");
         objString.append("   ").append("blockCount = ");
         objString.append(this.getBlockCount());
         objString.append(",\n");
         objString.append("   ").append("type = ");
         objString.append(this.getType());
         objString.append(",\n");
         objString.append("   ").append("locationID = ");
         objString.append(this.getLocationID());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries a name, a single long size and an int set id for a create request, with no block size
    * or count.
    */
   public static class PMemNamespaceCreateSpecImpl extends DynamicDataImpl
         implements
            NvdimmSystem.PMemNamespaceCreateSpec {
      public PMemNamespaceCreateSpecImpl() {
      }

      /**
       * Stores the three arguments as given; the set id is not checked against any existing set
       * object.
       */
      public PMemNamespaceCreateSpecImpl(
            final String friendlyName,
            final long size,
            final int interleavesetID) {
         this.friendlyName = friendlyName;
         this.size = size;
         this.interleavesetID = interleavesetID;
      }

      private static final long serialVersionUID = 1L;

      private String friendlyName;
      private long size;
      private int interleavesetID;

      public String getFriendlyName() {
         return this.friendlyName;
      }

      public void setFriendlyName(
            final String friendlyName) {
         this.friendlyName = friendlyName;
      }

      public long getSize() {
         return this.size;
      }

      public void setSize(
            final long size) {
         this.size = size;
      }

      public int getInterleavesetID() {
         return this.interleavesetID;
      }

      public void setInterleavesetID(
            final int interleavesetID) {
         this.interleavesetID = interleavesetID;
      }

      /**
       * Prints friendlyName, size and interleavesetID after the common lines. The 200 passed to
       * StringBuilder is only a starting capacity.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.PMemNamespaceCreateSpec) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("friendlyName = ");
         objString.append(this.getFriendlyName());
         objString.append(",\n");
         objString.append("   ").append("size = ");
         objString.append(this.getSize());
         objString.append(",\n");
         objString.append("   ").append("interleavesetID = ");
         objString.append(this.getInterleavesetID());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries one String uuid and nothing else. Its shape matches GuidImpl, but the two classes
    * implement different interfaces.
    */
   public static class NamespaceDeleteSpecImpl extends DynamicDataImpl
         implements
            NvdimmSystem.NamespaceDeleteSpec {
      public NamespaceDeleteSpecImpl() {
      }

      /**
       * Stores the String as given; null is accepted and later prints as uuid = null.
       */
      public NamespaceDeleteSpecImpl(
            final String uuid) {
         this.uuid = uuid;
      }

      private static final long serialVersionUID = 1L;

      private String uuid;

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(
            final String uuid) {
         this.uuid = uuid;
      }

      /**
       * Prints the common dynamicType and dynamicProperty lines and then uuid, which ends the
       * block without a comma.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.NamespaceDeleteSpec) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ");
         objString.append(this.getUuid());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Top-level aggregate holding a summary object, five arrays of nested objects and two int
    * arrays. Its toString calls the toString of every nested element. Printing one instance
    * therefore also prints each DimmInfoImpl block and, through those, their health and region
    * blocks.
    */
   public static class NvdimmSystemInfoImpl extends DynamicDataImpl
         implements
            NvdimmSystem.NvdimmSystemInfo {
      public NvdimmSystemInfoImpl() {
      }

      /**
       * Stores all eight arguments by reference without copying or checking. Nothing makes the int
       * arrays and the matching object arrays agree in length or order.
       */
      public NvdimmSystemInfoImpl(
            final NvdimmSystem.Summary summary,
            final int[] dimms,
            final NvdimmSystem.DimmInfo[] dimmInfo,
            final int[] interleaveSet,
            final NvdimmSystem.InterleaveSetInfo[] iSetInfo,
            final NvdimmSystem.Guid[] namespace,
            final NvdimmSystem.NamespaceInfo[] nsInfo,
            final NvdimmSystem.NamespaceDetails[] nsDetails) {
         this.summary = summary;
         this.dimms = dimms;
         this.dimmInfo = dimmInfo;
         this.interleaveSet = interleaveSet;
         this.iSetInfo = iSetInfo;
         this.namespace = namespace;
         this.nsInfo = nsInfo;
         this.nsDetails = nsDetails;
      }

      private static final long serialVersionUID = 1L;

      private NvdimmSystem.Summary summary;
      /**
       * Plain int values kept separately from dimmInfo. Neither is derived from the other, so a
       * dimms entry need not match any DimmInfoImpl dimmHandle.
       */
      private int[] dimms;
      private NvdimmSystem.DimmInfo[] dimmInfo;
      /**
       * Like dimms, an independent int array; it is not checked against the setId values in
       * iSetInfo.
       */
      private int[] interleaveSet;
      private NvdimmSystem.InterleaveSetInfo[] iSetInfo;
      /**
       * An array of Guid objects rather than Strings. Each element prints as a full nested block
       * through GuidImpl's toString when it is a GuidImpl.
       */
      private NvdimmSystem.Guid[] namespace;
      private NvdimmSystem.NamespaceInfo[] nsInfo;
      private NvdimmSystem.NamespaceDetails[] nsDetails;

      /**
       * Returns the stored summary object itself, so changes made through it show in this object's
       * toString.
       */
      public NvdimmSystem.Summary getSummary() {
         return this.summary;
      }

      public void setSummary(
            final NvdimmSystem.Summary summary) {
         this.summary = summary;
      }

      public int[] getDimms() {
         return this.dimms;
      }

      /**
       * Replaces the stored reference directly; nothing updates the Summary's numDimms to match
       * the new length.
       */
      public void setDimms(
            final int[] dimms) {
         this.dimms = dimms;
      }

      public NvdimmSystem.DimmInfo[] getDimmInfo() {
         return this.dimmInfo;
      }

      public void setDimmInfo(
            final NvdimmSystem.DimmInfo[] dimmInfo) {
         this.dimmInfo = dimmInfo;
      }

      public int[] getInterleaveSet() {
         return this.interleaveSet;
      }

      public void setInterleaveSet(
            final int[] interleaveSet) {
         this.interleaveSet = interleaveSet;
      }

      public NvdimmSystem.InterleaveSetInfo[] getISetInfo() {
         return this.iSetInfo;
      }

      public void setISetInfo(
            final NvdimmSystem.InterleaveSetInfo[] iSetInfo) {
         this.iSetInfo = iSetInfo;
      }

      public NvdimmSystem.Guid[] getNamespace() {
         return this.namespace;
      }

      public void setNamespace(
            final NvdimmSystem.Guid[] namespace) {
         this.namespace = namespace;
      }

      public NvdimmSystem.NamespaceInfo[] getNsInfo() {
         return this.nsInfo;
      }

      public void setNsInfo(
            final NvdimmSystem.NamespaceInfo[] nsInfo) {
         this.nsInfo = nsInfo;
      }

      public NvdimmSystem.NamespaceDetails[] getNsDetails() {
         return this.nsDetails;
      }

      public void setNsDetails(
            final NvdimmSystem.NamespaceDetails[] nsDetails) {
         this.nsDetails = nsDetails;
      }

      /**
       * Prints dynamicType and dynamicProperty, then summary, dimms, dimmInfo, interleaveSet,
       * iSetInfo, namespace, nsInfo and nsDetails. Each array prints as null or as a bracketed
       * list with commas between element lines. Each nested object repeats the whole dump format
       * one level deeper.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.host.NvdimmSystemInfo) {\n");
         objString
               .append("   ")
               .append("dynamicType = ")
               .append(this.getDynamicType())
               .append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("summary = ");
         // A null summary prints as null. Otherwise the nested block is passed through
         // StringUtil.indent with false and placed right after the equals sign, with no list
         // label.
         if (this.getSummary() == null) {
            objString.append("null");
         } else {
            objString.append(
                  StringUtil.indent(
                        "" + this.getSummary(),
                        false));
         }
         objString.append(",\n");
         objString.append("   ").append("dimms = ");
         if (this.getDimms() == null) {
            objString.append("null");
         } else {
            objString.append("(INT) [\n");
            // Int entries print as bare decimals: dimms {1, 2} yields one line per entry, with a
            // comma after 1 only.
            for (int i = 0; i < this.getDimms().length; i++) {
               objString.append("      ");
               objString.append(this.getDimms()[i]);
               if (i < this.getDimms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dimmInfo = ");
         if (this.getDimmInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.DimmInfo) [\n");
            for (int i = 0; i < this.getDimmInfo().length; i++) {
               objString.append("      ");
               // Each DimmInfoImpl element's text already contains its own nested healthInfo and
               // regionInfo blocks, so three levels of nesting meet in this part of the output.
               objString.append(StringUtil.indent(
                     "" + this.getDimmInfo()[i],
                     true));
               if (i < this.getDimmInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("interleaveSet = ");
         if (this.getInterleaveSet() == null) {
            objString.append("null");
         } else {
            objString.append("(INT) [\n");
            for (int i = 0; i < this.getInterleaveSet().length; i++) {
               objString.append("      ");
               objString.append(this.getInterleaveSet()[i]);
               if (i < this.getInterleaveSet().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("iSetInfo = ");
         if (this.getISetInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.InterleaveSetInfo) [\n");
            for (int i = 0; i < this.getISetInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getISetInfo()[i],
                     true));
               if (i < this.getISetInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("namespace = ");
         if (this.getNamespace() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Guid) [\n");
            for (int i = 0; i < this.getNamespace().length; i++) {
               objString.append("      ");
               // Each element is concatenated with the empty string, so a null entry prints as
               // null rather than throwing.
               objString.append(StringUtil.indent(
                     "" + this.getNamespace()[i],
                     true));
               if (i < this.getNamespace().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nsInfo = ");
         if (this.getNsInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.NamespaceInfo) [\n");
            for (int i = 0; i < this.getNsInfo().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getNsInfo()[i],
                     true));
               if (i < this.getNsInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nsDetails = ");
         if (this.getNsDetails() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.NamespaceDetails) [\n");
            for (int i = 0; i < this.getNsDetails().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + this.getNsDetails()[i],
                     true));
               if (i < this.getNsDetails().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // nsDetails is the last property, so after its closing bracket the block ends with a line
         // break and the closing brace, with no comma.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
