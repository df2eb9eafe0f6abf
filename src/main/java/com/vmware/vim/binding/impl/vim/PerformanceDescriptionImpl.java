/*
 * Holds two arrays of ElementDescription, one for counter types and one for stats types, in a
 * DynamicDataImpl subclass. It is filled through the two-array constructor or the setters, and
 * stores the arrays without copying or checking them. toString prints each array element by
 * element inside a brace-delimited block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceDescription;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.PerformanceDescription
 */
public class PerformanceDescriptionImpl extends DynamicDataImpl implements PerformanceDescription {
   private static final long serialVersionUID = 1L;
   
   /**
    * Each array is kept exactly as the caller passed it, so a null array and an empty one stay
    * distinct and print differently.
    */
   private ElementDescription[] counterType;
   private ElementDescription[] statsType;
   
   public PerformanceDescriptionImpl() {
   }
   
   public PerformanceDescriptionImpl(ElementDescription[] counterType,
                                     ElementDescription[] statsType) {
      this.counterType = counterType;
      this.statsType = statsType;
   }
   
   public ElementDescription[] getCounterType() {
      return counterType;
   }
   
   public void setCounterType(ElementDescription[] counterType) {
      this.counterType = counterType;
   }
   
   public ElementDescription[] getStatsType() {
      return statsType;
   }
   
   public void setStatsType(ElementDescription[] statsType) {
      this.statsType = statsType;
   }
   
   
   /**
    * Prints dynamicType, dynamicProperty, counterType and statsType in that order. Each array
    * element is rendered through its own toString and then StringUtil.indent, and only the last
    * field, statsType, lacks a trailing comma.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.PerformanceDescription) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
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
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("counterType");
      objString.append(" = ");
      if (getCounterType() == null) {
         objString.append("null");
      } else {
         // For two descriptions, index 0 is followed by "," and index 1, equal to length - 1, only
         // by a newline, and then the closing "]" line.
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < getCounterType().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getCounterType()[i], true));
            if (i < getCounterType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("statsType");
      objString.append(" = ");
      if (getStatsType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < getStatsType().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getStatsType()[i], true));
            if (i < getStatsType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}
