package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SpaceLoadBalanceConfig object determines the storageDRS load balancing
 * algorithm parameters for SDRS not considering IO performance data.
 * 
 * The SpaceLoadBalanceConfig object contains attributes that control when
 * storageDRS will initiate a migration for load balancing as well as various
 * attributes used as thresholds by the load balancing algorithm. The lower the
 * threshold value for space utilization the more aggressively storageDRS will
 * make load balancing recommendations and initiate load balancing migrations.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsSpaceLoadBalanceConfig")
@data
@propertyOrder({"spaceThresholdMode", "spaceUtilizationThreshold", "freeSpaceThresholdGB", "minSpaceUtilizationDifference"})
public interface SpaceLoadBalanceConfig extends DynamicData {

   /**
    * Determine threshold mode, default value is spaceUtilization
    * 
    * @return Determine threshold mode, default value is spaceUtilization
    */
   @optional
   @versionClass(version10.class)
   String getSpaceThresholdMode();
   
   /**
    * Sets threshold mode
    * 
    * @param spaceThresholdMode Determine threshold mode, default value is spaceUtilization
    */
   @optional
   @versionClass(version10.class)
   void setSpaceThresholdMode(String spaceThresholdMode);

   /**
    * Returns space utilization threshold, applies to the above-average
    * capacity DS.
    * 
    * @return Returns space utilization threshold, applies to the above-average
    * capacity DS.
    */
   @optional
   @versionClass(version7.class)
   Integer getSpaceUtilizationThreshold();
   
   /**
    * Sets space utilization threshold, applies to the above-average
    * capacity DS.
    * 
    * @param spaceUtilizationThreshold Determine space utilization threshold, applies to the above-average
    * capacity DS.
    */
   @optional
   @versionClass(version7.class)
   void setSpaceUtilizationThreshold(Integer spaceUtilizationThreshold);

   /**
    * Returns minimal free space in GB, applies to the above-average
    * capacity DS.
    * 
    * @return Returns minimal free space of above-average capacity DS
    */
   @optional
   @versionClass(version10.class)
   Integer getFreeSpaceThresholdGB();
   
   /**
    * Sets minimal free space in GB, applies to the above-average
    * capacity DS.
    * 
    * @param freeSpaceThresholdGB Input minimal free space of above-average capacity DS
    */
   @optional
   @versionClass(version10.class)
   void setFreeSpaceThresholdGB(Integer freeSpaceThresholdGB);

   /**
    * Returns stop threshold, applies to the below-average capacity DS.
    * The balancing operation should proceed until DS utilization reaches
    * this threshold.
    * 
    * @return Returns stop threshold
    */
   @optional
   @versionClass(version7.class)
   Integer getMinSpaceUtilizationDifference();
   
   /**
    * Sets stop threshold, applies to the below-average capacity DS.
    * The balancing operation should proceed until DS utilization reaches
    * this threshold.
    * 
    * @param minSpaceUtilizationDifference Input stop threshold
    */
   @optional
   @versionClass(version7.class)
   void setMinSpaceUtilizationDifference(Integer minSpaceUtilizationDifference);

   /**
    * Possible enum values for the space threshold mode of a storage pod.
    */
   @versionClass(version10.class)
   @wsdlName("StorageDrsSpaceLoadBalanceConfigSpaceThresholdMode")
   enum SpaceThresholdMode {
      /**
       * spaceThresholdMode is typed as a String, not as this enum. The constant names are
       * therefore the literal values callers put in that field. Renaming or reordering a constant
       * changes what callers must send, and nothing at the type level rejects other strings. This
       * enum, spaceThresholdMode and freeSpaceThresholdGB all carry version10, while the other
       * threshold fields are version7.
       */
      utilization,
      /**
       * Like utilization, this name is the exact string stored in spaceThresholdMode. Code that
       * compares against the field should use name(), not the ordinal, since only the string is
       * carried in the field.
       */
      freeSpace
   }
}
