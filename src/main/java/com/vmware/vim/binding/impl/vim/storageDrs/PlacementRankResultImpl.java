/*
 * Carries the ranking outcome for one placement candidate: a key, the candidate's reference, three
 * space figures in megabytes, a utilization value and an array of faults. The numeric fields are
 * primitives, so they always hold a value and cannot be null. Instances are filled through the
 * full constructor or through setters, and the values are read back unchanged. toString renders
 * every field in declaration order inside a labelled block.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementRankResultImpl extends DynamicDataImpl implements PlacementRankResult
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves key, candidate and faults null. The three space fields start at 0 and utilization at
    * 0.0, which cannot be told apart from a real zero result.
    */
   public PlacementRankResultImpl() {
   }

   /**
    * The three long arguments share a type and are assigned in the order reserved, used, total, so
    * swapping them compiles but stores the wrong figures. No relation among them is checked, such
    * as used not exceeding total.
    */
   public PlacementRankResultImpl(String key,
                                  ManagedObjectReference candidate,
                                  long reservedSpaceMB,
                                  long usedSpaceMB,
                                  long totalSpaceMB,
                                  double utilization,
                                  Exception[] faults) {
      this.key = key;
      this.candidate = candidate;
      this.reservedSpaceMB = reservedSpaceMB;
      this.usedSpaceMB = usedSpaceMB;
      this.totalSpaceMB = totalSpaceMB;
      this.utilization = utilization;
      this.faults = faults;
   }

   // Property getters and setters
   public String getKey()
   {
      return this.key;
   }

   public void setKey(String key)
   {
      this.key = key;
   }

   public ManagedObjectReference getCandidate()
   {
      return this.candidate;
   }

   public void setCandidate(ManagedObjectReference candidate)
   {
      this.candidate = candidate;
   }

   public long getReservedSpaceMB()
   {
      return this.reservedSpaceMB;
   }

   public void setReservedSpaceMB(long reservedSpaceMB)
   {
      this.reservedSpaceMB = reservedSpaceMB;
   }

   public long getUsedSpaceMB()
   {
      return this.usedSpaceMB;
   }

   public void setUsedSpaceMB(long usedSpaceMB)
   {
      this.usedSpaceMB = usedSpaceMB;
   }

   public long getTotalSpaceMB()
   {
      return this.totalSpaceMB;
   }

   public void setTotalSpaceMB(long totalSpaceMB)
   {
      this.totalSpaceMB = totalSpaceMB;
   }

   public double getUtilization()
   {
      return this.utilization;
   }

   /**
    * Stores any double without checks, including negative, NaN or infinite values.
    */
   public void setUtilization(double utilization)
   {
      this.utilization = utilization;
   }

   public Exception[] getFaults()
   {
      return this.faults;
   }

   public void setFaults(Exception[] faults)
   {
      this.faults = faults;
   }

   // Object methods
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.storageDrs.PlacementRankResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("candidate = ");
      // The candidate reference goes through StringUtil.indent only when present; a null reference
      // prints as the word null.
      if (getCandidate() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCandidate(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reservedSpaceMB = ");
      objString.append(getReservedSpaceMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usedSpaceMB = ");
      objString.append(getUsedSpaceMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalSpaceMB = ");
      objString.append(getTotalSpaceMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("utilization = ");
      // Doubles print with Java's default formatting: for example, 0.75 prints as 0.75, but 0.0001
      // prints as 1.0E-4.
      objString.append(getUtilization());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faults = ");
      if (getFaults() == null) {
         objString.append("null");
      } else {
         // The header labels the elements vmodl.MethodFault while the field is typed Exception[].
         // Each element's own toString supplies its text, and a null element becomes the text null
         // through the string concatenation.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Data declarations

   private String key;
   private ManagedObjectReference candidate;
   private long reservedSpaceMB;
   private long usedSpaceMB;
   private long totalSpaceMB;
   private double utilization;
   private Exception[] faults;
}
