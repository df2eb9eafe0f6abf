/*
 * Holds five optional I/O load-balancing settings as a plain value object built on
 * DynamicDataImpl, which supplies the dynamic type and dynamic property fields that toString
 * prints first. Callers fill it either through the five-argument constructor or through the
 * no-argument constructor followed by setters. Nothing is validated, so any value, including null,
 * is stored as given. The only logic is toString, which renders the inherited fields and then the
 * five properties in a fixed order as an indented block inside braces.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.IoLoadBalanceConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IoLoadBalanceConfigImpl extends DynamicDataImpl implements IoLoadBalanceConfig
{
   /**
    * Fixed serialization version: Java serialization compares it when reading a stream, so a
    * stream written with a different value is rejected.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every property null, meaning unset; because the fields are boxed Integers, an absent
    * value stays distinct from zero.
    */
   public IoLoadBalanceConfigImpl() {
   }

   /**
    * Assigns the five values in parameter order with no range or null checks. The Integer
    * arguments share a type and can be swapped without a compile error, so callers must keep the
    * order: reservable percent, reservable IOPS, mode, I/O latency, load imbalance.
    */
   public IoLoadBalanceConfigImpl(Integer reservablePercentThreshold,
                                  Integer reservableIopsThreshold,
                                  String reservableThresholdMode,
                                  Integer ioLatencyThreshold,
                                  Integer ioLoadImbalanceThreshold) {
      this.reservablePercentThreshold = reservablePercentThreshold;
      this.reservableIopsThreshold = reservableIopsThreshold;
      this.reservableThresholdMode = reservableThresholdMode;
      this.ioLatencyThreshold = ioLatencyThreshold;
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   // Property getters and setters
   public Integer getReservablePercentThreshold()
   {
      return reservablePercentThreshold;
   }

   public void setReservablePercentThreshold(Integer reservablePercentThreshold)
   {
      this.reservablePercentThreshold = reservablePercentThreshold;
   }

   public Integer getReservableIopsThreshold()
   {
      return reservableIopsThreshold;
   }

   public void setReservableIopsThreshold(Integer reservableIopsThreshold)
   {
      this.reservableIopsThreshold = reservableIopsThreshold;
   }

   public String getReservableThresholdMode()
   {
      return reservableThresholdMode;
   }

   public void setReservableThresholdMode(String reservableThresholdMode)
   {
      this.reservableThresholdMode = reservableThresholdMode;
   }

   public Integer getIoLatencyThreshold()
   {
      return ioLatencyThreshold;
   }

   public void setIoLatencyThreshold(Integer ioLatencyThreshold)
   {
      this.ioLatencyThreshold = ioLatencyThreshold;
   }

   public Integer getIoLoadImbalanceThreshold()
   {
      return ioLoadImbalanceThreshold;
   }

   public void setIoLoadImbalanceThreshold(Integer ioLoadImbalanceThreshold)
   {
      this.ioLoadImbalanceThreshold = ioLoadImbalanceThreshold;
   }

   // Object methods
   @Override
   public String toString()
   {
      // 280 is only the initial capacity. The builder grows when the text is longer, so this value
      // affects allocation, not output.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.storageDrs.IoLoadBalanceConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as the word null. An empty array prints the typed
      // header followed directly by the closing bracket line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with three properties, commas follow
            // indexes 0 and 1 only.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reservablePercentThreshold = ");
      // StringBuilder writes null for a null Integer, so unset thresholds appear as null rather
      // than 0.
      objString.append(getReservablePercentThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reservableIopsThreshold = ");
      objString.append(getReservableIopsThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reservableThresholdMode = ");
      objString.append(getReservableThresholdMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ioLatencyThreshold = ");
      objString.append(getIoLatencyThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ioLoadImbalanceThreshold = ");
      objString.append(getIoLoadImbalanceThreshold());
      // The last property closes the block without a trailing comma, unlike every earlier line.
      objString.append("\n}");
      return objString.toString();
   }

   // Data declarations

   private Integer reservablePercentThreshold;
   private Integer reservableIopsThreshold;
   private String reservableThresholdMode;
   private Integer ioLatencyThreshold;
   private Integer ioLoadImbalanceThreshold;
}
