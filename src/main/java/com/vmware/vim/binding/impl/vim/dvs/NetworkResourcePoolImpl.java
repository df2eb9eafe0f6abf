/*
 * Data holders for a network resource pool: the outer pool record, its nested AllocationInfoImpl
 * with limit, shares and priority tag, and ConfigSpecImpl carrying the same key, name,
 * description, version and allocation fields for a change request. A pool and a ConfigSpec each
 * hold an AllocationInfo by reference, so one instance can be shared and a change to it shows up
 * in both. Every toString prints dynamicType and dynamicProperty first, then its own fields in a
 * fixed order, and nests child objects by passing their toString text through StringUtil.indent.
 * No field is validated and any may be null.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkResourcePoolImpl extends DynamicDataImpl implements NetworkResourcePool {

   private static final long serialVersionUID = 1L;

   public NetworkResourcePoolImpl() {}

   /**
    * Arguments are stored without checks or copies; allocationInfo keeps the very reference passed
    * in.
    */
   public NetworkResourcePoolImpl(String key,
                                  String name,
                                  String description,
                                  String configVersion,
                                  AllocationInfo allocationInfo) {
      this.key = key;
      this.name = name;
      this.description = description;
      this.configVersion = configVersion;
      this.allocationInfo = allocationInfo;
   }

   private String key;

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   private String name;

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   private String description;

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   private String configVersion;

   public String getConfigVersion() {
      return this.configVersion;
   }

   public void setConfigVersion(String configVersion) {
      this.configVersion = configVersion;
   }

   /**
    * Nested allocation record; when null, toString prints "null" in place of an indented block.
    */
   private AllocationInfo allocationInfo;

   public AllocationInfo getAllocationInfo() {
      return this.allocationInfo;
   }

   public void setAllocationInfo(AllocationInfo allocationInfo) {
      this.allocationInfo = allocationInfo;
   }

   /**
    * The last field, allocationInfo, ends with a bare newline rather than ",\n", which keeps the
    * closing brace free of a trailing comma; a field added after it needs that comma moved.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.dvs.NetworkResourcePool) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
      // The "" + concatenation turns the child into its own toString text, which is then passed
      // through StringUtil.indent with false, while dynamicProperty entries use true.
      objString.append("   ").append("allocationInfo = ");
      if (getAllocationInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAllocationInfo(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * Allocation settings nested inside a pool or ConfigSpec; boxed types let each of limit, shares
    * and priorityTag be absent as null, and toString then prints "null" for that field.
    */
   public static class AllocationInfoImpl extends DynamicDataImpl implements AllocationInfo {

      private static final long serialVersionUID = 1L;

      public AllocationInfoImpl() {}

      public AllocationInfoImpl(Long limit,
                                SharesInfo shares,
                                Integer priorityTag) {
         this.limit = limit;
         this.shares = shares;
         this.priorityTag = priorityTag;
      }

      /**
       * Long rather than long, so an unset limit stays null and prints as "null" rather than 0.
       */
      private Long limit;

      public Long getLimit() {
         return this.limit;
      }

      public void setLimit(Long limit) {
         this.limit = limit;
      }

      private SharesInfo shares;

      public SharesInfo getShares() {
         return this.shares;
      }

      public void setShares(SharesInfo shares) {
         this.shares = shares;
      }

      /**
       * Integer so an unset tag stays null; no range is enforced here.
       */
      private Integer priorityTag;

      public Integer getPriorityTag() {
         return this.priorityTag;
      }

      public void setPriorityTag(Integer priorityTag) {
         this.priorityTag = priorityTag;
      }

      /**
       * Labels itself "(vim.dvs.AllocationInfo)", so when nested in a pool or ConfigSpec this
       * header appears after "allocationInfo = ".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.AllocationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // limit and priorityTag are appended directly, so null prints "null"; shares is a nested
         // object and gets the same null check and indent as the other child records.
         objString.append("   ").append("limit = ").append(getLimit()).append(",\n");
         objString.append("   ").append("shares = ");
         if (getShares() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getShares(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("priorityTag = ").append(getPriorityTag()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mirrors the pool's fields for a change request, but toString orders them key, configVersion,
    * allocationInfo, name, description, unlike the pool's key, name, description, configVersion,
    * allocationInfo.
    */
   public static class ConfigSpecImpl extends DynamicDataImpl implements ConfigSpec {

      private static final long serialVersionUID = 1L;

      public ConfigSpecImpl() {}

      /**
       * Parameter order differs from the pool constructor, with allocationInfo third and name and
       * description last; because four of the five parameters are String, a swapped argument still
       * compiles.
       */
      public ConfigSpecImpl(String key,
                            String configVersion,
                            AllocationInfo allocationInfo,
                            String name,
                            String description) {
         this.key = key;
         this.configVersion = configVersion;
         this.allocationInfo = allocationInfo;
         this.name = name;
         this.description = description;
      }

      private String key;

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      private String configVersion;

      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      private AllocationInfo allocationInfo;

      public AllocationInfo getAllocationInfo() {
         return this.allocationInfo;
      }

      public void setAllocationInfo(AllocationInfo allocationInfo) {
         this.allocationInfo = allocationInfo;
      }

      private String name;

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      private String description;

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      /**
       * 280 is only the starting capacity of the builder; description closes the list without a
       * trailing comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
         objString.append("   ").append("allocationInfo = ");
         if (getAllocationInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAllocationInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("description = ").append(getDescription()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
