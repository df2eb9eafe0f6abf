/*
 * Holds mutable data objects for a host's virtual flash settings: a spec that names the volume to
 * use, configuration and runtime info for that resource, a spec and info for the host swap cache,
 * and the module options nested inside that info. Each class extends DynamicDataImpl, keeps its
 * values in plain fields behind matching getters and setters, and prints itself through toString
 * as a brace-delimited, indented dump. The objects nest by reference: VFlashConfigInfoImpl holds a
 * resource info and a cache info, and the cache info holds an array of module options, so printing
 * the outer object calls toString on each inner one. No constructor or setter checks or copies
 * what it is given.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.host.VffsVolume;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object implementations used by the VFlash manager.
 */
public class VFlashManager_Impl  {

/**
 * This data object describes the Vffs volume that is used as virtual flash cache.
 */
   public static class VFlashResourceConfigSpecImpl extends DynamicDataImpl implements VFlashManager.VFlashResourceConfigSpec {

      /**
       * The serialization version is declared explicitly, so Java serialization does not compute
       * one from the class shape.
       */
      private static final long serialVersionUID = 1L;

/**
 * UUID of the local Vffs volume to be used as vflash resource.
 */
      private String vffsUuid;

         /**
          * Leaves vffsUuid null, so toString prints "vffsUuid = null" until a value is set.
          */
         public VFlashResourceConfigSpecImpl() {

         }

         /**
          * Stores the UUID exactly as given, with no check for null, emptiness or format.
          */
         public VFlashResourceConfigSpecImpl(String vffsUuid) {
            this.vffsUuid = vffsUuid;
         }

      public String getVffsUuid() {
         return this.vffsUuid;
      }

      public void setVffsUuid(String vffsUuid) {
         this.vffsUuid = vffsUuid;
      }

      /**
       * Prints in a fixed order: the type header, dynamicType, dynamicProperty, then this class's
       * own field. The 120 passed to StringBuilder is only the starting capacity, and the buffer
       * grows past it for longer output.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.VFlashResourceConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null. An empty array still prints its header followed
         // by "   ]", because the loop below runs zero times.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces. A comma is added only while i is
            // below length - 1, so for elements A and B the output is "      A,\n      B\n" with
            // no comma after the last one.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns the element into text through String.valueOf, so a
               // null element prints as "null" instead of throwing.
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The closing ",\n" separates dynamicProperty from the next field. The final field ends
         // with "\n" alone, so the closing brace sits on its own line.
         objString.append(",\n");
         // StringBuilder.append writes "null" for a null String, so an unset UUID prints without
         // error.
         objString.append("   ").append("vffsUuid = ").append(getVffsUuid()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
/**
 * The info of the Vffs volume used as virtual flash cache.
 */
   public static class VFlashResourceConfigInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashResourceConfigInfo {

      private static final long serialVersionUID = 1L;

/**
 * Vffs volume info used as virtual flash cache
 */
      private VffsVolume vffs;

      /**
       * As a primitive long, capacity reads 0 both when it was never set and when it was set to
       * zero.
       */
      private long capacity;

         /**
          * Leaves vffs null and capacity 0.
          */
         public VFlashResourceConfigInfoImpl() {

         }

         /**
          * Keeps a reference to the given VffsVolume. Changes made to that object elsewhere show
          * up here and in toString.
          */
         public VFlashResourceConfigInfoImpl(VffsVolume vffs, long capacity) {
            this.vffs = vffs;
            this.capacity = capacity;
         }

      public VffsVolume getVffs() {
         return this.vffs;
      }

      public void setVffs(VffsVolume vffs) {
         this.vffs = vffs;
      }

/**
 * Total capacity of virtual flash resource
 * 
 */
      public long getCapacity() {
         return this.capacity;
      }

/**
 * Total capacity of virtual flash resource
 * 
 */
      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      public String toString() {
         // 160 is only the starting buffer size, and a long nested vffs text simply grows the
         // buffer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VFlashResourceConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vffs = ");
         // A null vffs prints as "null". Otherwise the volume's own toString is passed to
         // StringUtil.indent with false, whereas array elements above use true.
         if (getVffs() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVffs(), false));
         }
         objString.append(",\n");
         // The long is written as plain decimal digits, for example 0 on a new object.
         objString.append("   ").append("capacity = ").append(getCapacity()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
/**
 * The runtime information of the Vffs resource.
 */
   public static class VFlashResourceRunTimeInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashResourceRunTimeInfo {

      private static final long serialVersionUID = 1L;

/**
 * Space occupied on this vflash resource.
 * 
 */
      private long usage;

/**
 * Capacity of this vflash resource.
 * 
 */
      private long capacity;

/**
 * Whether this vflash resource is accessible or not.
 * 
 */
      private boolean accessible;

/**
 * The maximum capacity of vflash resource that can be used by virtual flash host swap cache.
 * 
 */
      private long capacityForVmCache;

/**
 * Free space on the virtual flash resource that can be used by virtual flash host swap cache.
 * 
 */
      private long freeForVmCache;

         /**
          * All four longs start at 0 and accessible starts false.
          */
         public VFlashResourceRunTimeInfoImpl() {

         }

         /**
          * The five arguments are positional, and usage, capacity, capacityForVmCache and
          * freeForVmCache are all long. Swapping any two of them compiles silently, so callers
          * must keep this exact order.
          */
         public VFlashResourceRunTimeInfoImpl(long usage, long capacity, boolean accessible,
                long capacityForVmCache, long freeForVmCache) {
            this.usage = usage;
            this.capacity = capacity;
            this.accessible = accessible;
            this.capacityForVmCache = capacityForVmCache;
            this.freeForVmCache = freeForVmCache;
         }

      public long getUsage() {
         return this.usage;
      }

      /**
       * No setter here checks that usage stays within capacity or that freeForVmCache stays within
       * capacityForVmCache. Each value is stored as given, negative numbers included.
       */
      public void setUsage(long usage) {
         this.usage = usage;
      }

      public long getCapacity() {
         return this.capacity;
      }

      public void setCapacity(long capacity) {
         this.capacity = capacity;
      }

      /**
       * The boolean getter uses the is prefix, and toString reads the flag through it.
       */
      public boolean isAccessible() {
         return this.accessible;
      }

      public void setAccessible(boolean accessible) {
         this.accessible = accessible;
      }

      public long getCapacityForVmCache() {
         return this.capacityForVmCache;
      }

      public void setCapacityForVmCache(long capacityForVmCache) {
         this.capacityForVmCache = capacityForVmCache;
      }

      public long getFreeForVmCache() {
         return this.freeForVmCache;
      }

      public void setFreeForVmCache(long freeForVmCache) {
         this.freeForVmCache = freeForVmCache;
      }

      /**
       * All five fields are primitives, so none needs a null check. They print in declaration
       * order, and each is followed by ",\n" except freeForVmCache, which ends the block.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.host.VFlashResourceRunTimeInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("usage = ").append(getUsage()).append(",\n");
         objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
         objString.append("   ").append("accessible = ").append(isAccessible()).append(",\n");
         objString.append("   ").append("capacityForVmCache = ").append(getCapacityForVmCache()).append(",\n");
         objString.append("   ").append("freeForVmCache = ").append(getFreeForVmCache()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
/**
 * This data object describes the virtual flash host swap cache related configuration.
 */
   public static class VFlashCacheConfigSpecImpl extends DynamicDataImpl implements VFlashManager.VFlashCacheConfigSpec {

      private static final long serialVersionUID = 1L;

/**
 * The default vFlash module to use for this configuration operation.
 */
      private String defaultVFlashModule;

/**
 * Requested virtual flash host swap cache reservation in GiB.
 */
      private long swapCacheReservationInGB;

         /**
          * Leaves defaultVFlashModule null and swapCacheReservationInGB 0.
          */
         public VFlashCacheConfigSpecImpl() {

         }

         /**
          * Stores both values as given. A null module name is accepted.
          */
         public VFlashCacheConfigSpecImpl(String defaultVFlashModule, long swapCacheReservationInGB) {
            this.defaultVFlashModule = defaultVFlashModule;
            this.swapCacheReservationInGB = swapCacheReservationInGB;
         }

      public String getDefaultVFlashModule() {
         return this.defaultVFlashModule;
      }

      public void setDefaultVFlashModule(String defaultVFlashModule) {
         this.defaultVFlashModule = defaultVFlashModule;
      }

      /**
       * The reservation is a primitive long here but a Long in VFlashCacheConfigInfoImpl. Passing
       * that info's value into setSwapCacheReservationInGB auto-unboxes it and throws
       * NullPointerException when the Long is null.
       */
      public long getSwapCacheReservationInGB() {
         return this.swapCacheReservationInGB;
      }

      public void setSwapCacheReservationInGB(long swapCacheReservationInGB) {
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VFlashCacheConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null module name prints as "null" through StringBuilder.append.
         objString.append("   ").append("defaultVFlashModule = ").append(getDefaultVFlashModule()).append(",\n");
         // Prints the reservation in decimal digits. An unset spec shows 0.
         objString.append("   ").append("swapCacheReservationInGB = ").append(getSwapCacheReservationInGB()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
/**
 * Virtual flash host swap cache related configuration information.
 */
   public static class VFlashCacheConfigInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashCacheConfigInfo {

      private static final long serialVersionUID = 1L;

/**
 * List of vFlash module configuration.
 * 
 */
      private VFlashModuleConfigOption[] vFlashModuleConfigOption;

/**
 * Name of the default vFlash module to use.
 */
      private String defaultVFlashModule;

/**
 * Virtual flash host swap cache reservation in GiB.
 * 
 */
      private Long swapCacheReservationInGB;

         /**
          * All three fields start null, including the boxed reservation.
          */
         public VFlashCacheConfigInfoImpl() {

         }

         /**
          * The array is stored by reference, not copied. Writing into the caller's array
          * afterwards changes what this object holds and prints.
          */
         public VFlashCacheConfigInfoImpl(VFlashModuleConfigOption[] vFlashModuleConfigOption,
                String defaultVFlashModule, Long swapCacheReservationInGB) {
            this.vFlashModuleConfigOption = vFlashModuleConfigOption;
            this.defaultVFlashModule = defaultVFlashModule;
            this.swapCacheReservationInGB = swapCacheReservationInGB;
         }

      /**
       * Returns the held array itself, so assigning an element through the result changes this
       * object.
       */
      public VFlashModuleConfigOption[] getVFlashModuleConfigOption() {
         return this.vFlashModuleConfigOption;
      }

      public void setVFlashModuleConfigOption(VFlashModuleConfigOption[] vFlashModuleConfigOption) {
         this.vFlashModuleConfigOption = vFlashModuleConfigOption;
      }

      public String getDefaultVFlashModule() {
         return this.defaultVFlashModule;
      }

      public void setDefaultVFlashModule(String defaultVFlashModule) {
         this.defaultVFlashModule = defaultVFlashModule;
      }

      /**
       * The Long may be null, which keeps "no value" apart from a reservation of 0. Unboxing a
       * null result into a long throws NullPointerException.
       */
      public Long getSwapCacheReservationInGB() {
         return this.swapCacheReservationInGB;
      }

      public void setSwapCacheReservationInGB(Long swapCacheReservationInGB) {
         this.swapCacheReservationInGB = swapCacheReservationInGB;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.VFlashCacheConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vFlashModuleConfigOption = ");
         // As with dynamicProperty, a null array prints "null" and an empty one prints only the
         // header and the closing bracket.
         if (getVFlashModuleConfigOption() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.VFlashModuleConfigOption) [\n");
            for (int i = 0; i < getVFlashModuleConfigOption().length; i++) {
               objString.append("      ");
               // An element's text can span several lines, as VFlashModuleConfigOptionImpl's
               // toString does, and the whole text is passed through StringUtil.indent. A null
               // element prints as "null".
               objString.append(StringUtil.indent(""+getVFlashModuleConfigOption()[i], true));
               if (i < getVFlashModuleConfigOption().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("defaultVFlashModule = ").append(getDefaultVFlashModule()).append(",\n");
         // StringBuilder.append(Object) writes "null" for a null Long and the digits otherwise,
         // for example 4 for a four GiB reservation.
         objString.append("   ").append("swapCacheReservationInGB = ").append(getSwapCacheReservationInGB()).append("\n");
         objString.append("}");
         return objString.toString();
      }

/**
 * Describes a particular VFlash module and its associated options.
 * 
 */
      public static class VFlashModuleConfigOptionImpl extends DynamicDataImpl implements VFlashModuleConfigOption {

         /**
          * The class is static, so instances are created without an enclosing
          * VFlashCacheConfigInfoImpl and keep no reference to one.
          */
         private static final long serialVersionUID = 1L;

/**
 * VFlash module name.
 * 
 */
      private String vFlashModule;

/**
 * VFlash module version.
 * 
 */
      private String vFlashModuleVersion;

/**
 * Minimum supported vFlash module version.
 * 
 */
      private String minSupportedModuleVersion;

/**
 * Cache consistency options.
 * 
 */
      private ChoiceOption cacheConsistencyType;

/**
 * Cache mode options.
 * 
 */
      private ChoiceOption cacheMode;

/**
 * Configurable block size options in kb.
 * 
 */
      private LongOption blockSizeInKBOption;

/**
 * Configurable reservation options in MiB.
 * 
 */
      private LongOption reservationInMBOption;

/**
 * Maximum size of the VFlash cache in kb.
 * 
 */
      private long maxDiskSizeInKB;

            /**
             * The strings and option objects start null and maxDiskSizeInKB starts 0.
             */
            public VFlashModuleConfigOptionImpl() {

            }

            /**
             * The eight arguments are positional. The three Strings are adjacent, as are the two
             * ChoiceOptions and the two LongOptions, so swapping any two of the same type compiles
             * silently and stores the values under the wrong fields.
             */
            public VFlashModuleConfigOptionImpl(String vFlashModule, String vFlashModuleVersion,
                String minSupportedModuleVersion, ChoiceOption cacheConsistencyType, ChoiceOption cacheMode,
                LongOption blockSizeInKBOption, LongOption reservationInMBOption, long maxDiskSizeInKB) {
               this.vFlashModule = vFlashModule;
               this.vFlashModuleVersion = vFlashModuleVersion;
               this.minSupportedModuleVersion = minSupportedModuleVersion;
               this.cacheConsistencyType = cacheConsistencyType;
               this.cacheMode = cacheMode;
               this.blockSizeInKBOption = blockSizeInKBOption;
               this.reservationInMBOption = reservationInMBOption;
               this.maxDiskSizeInKB = maxDiskSizeInKB;
            }

         /**
          * The version, minimum version and module name are plain strings, and nothing here
          * compares or parses them.
          */
         public String getVFlashModule() {
            return this.vFlashModule;
         }

         public void setVFlashModule(String vFlashModule) {
            this.vFlashModule = vFlashModule;
         }

         public String getVFlashModuleVersion() {
            return this.vFlashModuleVersion;
         }

         public void setVFlashModuleVersion(String vFlashModuleVersion) {
            this.vFlashModuleVersion = vFlashModuleVersion;
         }

         public String getMinSupportedModuleVersion() {
            return this.minSupportedModuleVersion;
         }

         public void setMinSupportedModuleVersion(String minSupportedModuleVersion) {
            this.minSupportedModuleVersion = minSupportedModuleVersion;
         }

         public ChoiceOption getCacheConsistencyType() {
            return this.cacheConsistencyType;
         }

         public void setCacheConsistencyType(ChoiceOption cacheConsistencyType) {
            this.cacheConsistencyType = cacheConsistencyType;
         }

         public ChoiceOption getCacheMode() {
            return this.cacheMode;
         }

         public void setCacheMode(ChoiceOption cacheMode) {
            this.cacheMode = cacheMode;
         }

         /**
          * Returns the held LongOption object itself rather than a number. Changes made to it
          * through the result show up in this object.
          */
         public LongOption getBlockSizeInKBOption() {
            return this.blockSizeInKBOption;
         }

         public void setBlockSizeInKBOption(LongOption blockSizeInKBOption) {
            this.blockSizeInKBOption = blockSizeInKBOption;
         }

         /**
          * The units differ from the other size fields: reservation options are in MiB, while
          * block size and maximum disk size are in kb, so callers comparing them must convert
          * first.
          */
         public LongOption getReservationInMBOption() {
            return this.reservationInMBOption;
         }

         public void setReservationInMBOption(LongOption reservationInMBOption) {
            this.reservationInMBOption = reservationInMBOption;
         }

         public long getMaxDiskSizeInKB() {
            return this.maxDiskSizeInKB;
         }

         public void setMaxDiskSizeInKB(long maxDiskSizeInKB) {
            this.maxDiskSizeInKB = maxDiskSizeInKB;
         }

         public String toString() {
            // 400 is a larger starting capacity than the other classes use, since this dump has
            // eight fields plus nested option text.
            StringBuilder objString = new StringBuilder(400);
            objString.append("(vim.host.VFlashModuleConfigOption) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The three string fields are appended directly, so any null among them prints as
            // "null".
            objString.append("   ").append("vFlashModule = ").append(getVFlashModule()).append(",\n");
            objString.append("   ").append("vFlashModuleVersion = ").append(getVFlashModuleVersion()).append(",\n");
            objString.append("   ").append("minSupportedModuleVersion = ").append(getMinSupportedModuleVersion()).append(",\n");
            objString.append("   ").append("cacheConsistencyType = ");
            // Each option object prints through its own toString, passed through StringUtil.indent
            // with false. A null option prints as "null".
            if (getCacheConsistencyType() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getCacheConsistencyType(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("cacheMode = ");
            if (getCacheMode() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getCacheMode(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("blockSizeInKBOption = ");
            if (getBlockSizeInKBOption() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getBlockSizeInKBOption(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("reservationInMBOption = ");
            if (getReservationInMBOption() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getReservationInMBOption(), false));
            }
            objString.append(",\n");
            // maxDiskSizeInKB is the last field, so it ends with "\n" instead of a comma.
            objString.append("   ").append("maxDiskSizeInKB = ").append(getMaxDiskSizeInKB()).append("\n");
            objString.append("}");
            return objString.toString();
         }
      }
   }
/**
 * This data object describes virtual flash related configuration.
 */
   public static class VFlashConfigInfoImpl extends DynamicDataImpl implements VFlashManager.VFlashConfigInfo {

      private static final long serialVersionUID = 1L;

/**
 * Configuration related to virtual flash resource.
 * 
 */
      private VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo;

/**
 * Configuration related to virtual flash host swap cache.
 * 
 */
      private VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo;

         /**
          * Leaves both parts null, and toString then prints "null" for each.
          */
         public VFlashConfigInfoImpl() {

         }

         /**
          * The fields are typed as the VFlashManager interfaces, so any implementation can be
          * stored, not only the Impl classes in this file.
          */
         public VFlashConfigInfoImpl(VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo,
                VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo) {
            this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
            this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
         }

      /**
       * Returns the held object itself. Changes made through it show in this config.
       */
      public VFlashManager.VFlashResourceConfigInfo getVFlashResourceConfigInfo() {
         return this.vFlashResourceConfigInfo;
      }

      public void setVFlashResourceConfigInfo(VFlashManager.VFlashResourceConfigInfo vFlashResourceConfigInfo) {
         this.vFlashResourceConfigInfo = vFlashResourceConfigInfo;
      }

      public VFlashManager.VFlashCacheConfigInfo getVFlashCacheConfigInfo() {
         return this.vFlashCacheConfigInfo;
      }

      public void setVFlashCacheConfigInfo(VFlashManager.VFlashCacheConfigInfo vFlashCacheConfigInfo) {
         this.vFlashCacheConfigInfo = vFlashCacheConfigInfo;
      }

      /**
       * The output is recursive: the cache info's text includes each module option's full dump, so
       * printing one VFlashConfigInfoImpl prints the whole tree at growing depth.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VFlashConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vFlashResourceConfigInfo = ");
         // A missing resource part prints "null"; otherwise its multi-line text is indented under
         // this field.
         if (getVFlashResourceConfigInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVFlashResourceConfigInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vFlashCacheConfigInfo = ");
         // Handled the same way as the resource part, so either part may be absent without
         // affecting the other.
         if (getVFlashCacheConfigInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVFlashCacheConfigInfo(), false));
         }
         // The cache info is the last field, so only a newline comes before the closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
