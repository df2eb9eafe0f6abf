/*
 * Data for a network resource pool: key, name, description and configVersion, plus an
 * AllocationInfo holding limit, shares and priority tag. ConfigSpec carries the same fields for a
 * change request and reuses the same nested AllocationInfo type.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"key", "name", "description", "configVersion", "allocationInfo"})
public interface NetworkResourcePool extends DynamicData {

   String getKey();

   void setKey(String key);

   String getName();

   void setName(String name);

   String getDescription();

   void setDescription(String description);

   String getConfigVersion();

   void setConfigVersion(String configVersion);

   AllocationInfo getAllocationInfo();

   void setAllocationInfo(AllocationInfo allocationInfo);

   @data
   @propertyOrder({"limit", "shares", "priorityTag"})
   public interface AllocationInfo extends DynamicData {

      // limit is a Long wrapper, so it can be left null; this interface fixes no unit and no range
      // for it.
      Long getLimit();

      void setLimit(Long limit);

      SharesInfo getShares();

      void setShares(SharesInfo shares);

      // priorityTag is an Integer that may be null, and this interface performs no range check on
      // it.
      Integer getPriorityTag();

      void setPriorityTag(Integer priorityTag);
   }

   // The @propertyOrder here puts configVersion and allocationInfo before name and description,
   // unlike NetworkResourcePool's list, so the two orders must not be assumed to match.
   @data
   @propertyOrder({"key", "configVersion", "allocationInfo", "name", "description"})
   public interface ConfigSpec extends DynamicData {

      String getKey();

      void setKey(String key);

      String getConfigVersion();

      void setConfigVersion(String configVersion);

      AllocationInfo getAllocationInfo();

      void setAllocationInfo(AllocationInfo allocationInfo);

      String getName();

      void setName(String name);

      String getDescription();

      void setDescription(String description);
   }
}
