/*
 * Holds the space-balancing settings: a threshold mode string and three boxed integer limits, set
 * through the constructor or setters and read back unchanged, with no range or consistency checks.
 * Because the limits are Integer rather than int, null stands for a value that was never set.
 * toString lists every field in fixed order, with dynamic properties first, and prints unset
 * values as "null".
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 ** SpaceLoadBalanceConfig
 **/
public
class SpaceLoadBalanceConfigImpl extends DynamicDataImpl
   implements SpaceLoadBalanceConfig
{
   /**
    * Fixed serialization id; changing it breaks deserialization of instances stored under the old
    * value.
    */
   private final static long serialVersionUID = 1L;

   private String spaceThresholdMode;

   /**
    * Boxed so null can mean unset; callers that unbox it without a null check get a
    * NullPointerException.
    */
   private Integer spaceUtilizationThreshold;

   private Integer freeSpaceThresholdGB;

   private Integer minSpaceUtilizationDifference;

   /**
    ** Constructs SpaceLoadBalanceConfig
    **/
   public SpaceLoadBalanceConfigImpl() {
   }

   /**
    ** Constructs SpaceLoadBalanceConfig
    **/
   public SpaceLoadBalanceConfigImpl(
      String spaceThresholdMode,
      Integer spaceUtilizationThreshold,
      Integer freeSpaceThresholdGB,
      Integer minSpaceUtilizationDifference
   ) {
      // Values are stored as passed, nulls included; nothing here checks the mode string against
      // the numeric limits.
      this.spaceThresholdMode = spaceThresholdMode;
      this.spaceUtilizationThreshold = spaceUtilizationThreshold;
      this.freeSpaceThresholdGB = freeSpaceThresholdGB;
      this.minSpaceUtilizationDifference = minSpaceUtilizationDifference;
   }

   /**
    ** Get Type of threshold.
    **/
   public String getSpaceThresholdMode() {
      return this.spaceThresholdMode;
   }

   /**
    ** Set Type of threshold.
    **/
   public void setSpaceThresholdMode(String spaceThresholdMode) {
      this.spaceThresholdMode = spaceThresholdMode;
   }

   /**
    ** Get Threshold for space.
    **/
   public Integer getSpaceUtilizationThreshold() {
      return this.spaceUtilizationThreshold;
   }

   /**
    ** Set Threshold for space.
    **/
   public void setSpaceUtilizationThreshold(Integer spaceUtilizationThreshold) {
      this.spaceUtilizationThreshold = spaceUtilizationThreshold;
   }

   /**
    ** Get Threshold at which the free space on the datastore is considered
    ** low.
    **/
   public Integer getFreeSpaceThresholdGB() {
      return this.freeSpaceThresholdGB;
   }

   /**
    ** Set Threshold at which the free space on the datastore is considered
    ** low.
    **/
   public void setFreeSpaceThresholdGB(Integer freeSpaceThresholdGB) {
      this.freeSpaceThresholdGB = freeSpaceThresholdGB;
   }

   /**
    ** Get Difference threshold between the source and destination
    ** datastore's used space.
    **/
   public Integer getMinSpaceUtilizationDifference() {
      return this.minSpaceUtilizationDifference;
   }

   /**
    ** Set Difference threshold between the source and destination
    ** datastore's used space.
    **/
   public void setMinSpaceUtilizationDifference(
      Integer minSpaceUtilizationDifference
   ) {
      this.minSpaceUtilizationDifference = minSpaceUtilizationDifference;
   }

   /**
    * Scalars are appended inline through StringBuilder.append, so a null Integer or String appears
    * as "null". Only the dynamic-property array is expanded element by element with indentation.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.storageDrs.SpaceLoadBalanceConfig)").append(" {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints "null", while an empty one prints the header and closing bracket with
      // no elements.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty)").append(" [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("spaceThresholdMode").append(" = ").append(this.getSpaceThresholdMode()).append(",").append("\n");
      objString.append("   ").append("spaceUtilizationThreshold").append(" = ").append(this.getSpaceUtilizationThreshold()).append(",").append("\n");
      objString.append("   ").append("freeSpaceThresholdGB").append(" = ").append(this.getFreeSpaceThresholdGB()).append(",").append("\n");
      // The final field has no trailing comma, so the dump ends with a newline and a closing
      // brace.
      objString.append("   ").append("minSpaceUtilizationDifference").append(" = ").append(this.getMinSpaceUtilizationDifference());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
