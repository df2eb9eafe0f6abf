/*
 * Holds what a host reports about a VMFS volume it could not resolve: the volume's extents, label,
 * UUID and block count, plus a nested resolve status. It also renders all of this as readable
 * multi-line text. Both classes are plain mutable holders on top of DynamicDataImpl, and their
 * constructors and setters store the given values and references without checks. Each toString
 * prints the inherited dynamicType and dynamicProperty first, then the class's own fields. Nested
 * values go through StringUtil.indent, and the volume's output embeds the status object's own
 * toString text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UnresolvedVmfsVolumeImpl extends DynamicDataImpl implements UnresolvedVmfsVolume {
   /**
    * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private UnresolvedVmfsExtent[] extent;
   private String vmfsLabel;
   private String vmfsUuid;
   private int totalBlocks;
   private UnresolvedVmfsVolume.ResolveStatus resolveStatus;

   /**
    * Only resolvable is a primitive, so it defaults to false. The other two flags are Boolean
    * objects and stay null until set.
    */
   public static class ResolveStatusImpl extends DynamicDataImpl implements UnresolvedVmfsVolume.ResolveStatus {
      private static final long serialVersionUID = 1L;

      private boolean resolvable;
      /**
       * A Boolean wrapper rather than boolean, so it can be null. Code that unboxes it straight to
       * boolean throws NullPointerException in that case.
       */
      private Boolean incompleteExtents;
      private Boolean multipleCopies;

      public ResolveStatusImpl() {
      }

      public ResolveStatusImpl(boolean resolvable,
            Boolean incompleteExtents,
            Boolean multipleCopies) {
         this.resolvable = resolvable;
         this.incompleteExtents = incompleteExtents;
         this.multipleCopies = multipleCopies;
      }

      public boolean isResolvable() {
         return resolvable;
      }

      public void setResolvable(boolean resolvable) {
         this.resolvable = resolvable;
      }

      /**
       * Returns the same field as getIncompleteExtents, so both accessors always agree. The value
       * can be null.
       */
      public Boolean isIncompleteExtents() {
         return incompleteExtents;
      }

      public Boolean getIncompleteExtents() {
         return incompleteExtents;
      }

      public void setIncompleteExtents(Boolean incompleteExtents) {
         this.incompleteExtents = incompleteExtents;
      }

      /**
       * Like the incompleteExtents pair, this and getMultipleCopies read one shared field and may
       * return null.
       */
      public Boolean isMultipleCopies() {
         return multipleCopies;
      }

      public Boolean getMultipleCopies() {
         return multipleCopies;
      }

      public void setMultipleCopies(Boolean multipleCopies) {
         this.multipleCopies = multipleCopies;
      }

      public String toString() {
         // 200 is only a starting capacity; the builder grows if the text runs longer.
         StringBuilder objString = 
            new StringBuilder(200);
         objString.append("(vim.host.ResolveStatus) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null. An empty array prints the bracket header and the
         // closing bracket with no elements between them.
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Puts a comma after every element except the last; with three elements, commas
               // follow indexes 0 and 1 only.
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("resolvable = ");
         objString.append(isResolvable());
         objString.append(",\n");
         objString.append("   ");
         objString.append("incompleteExtents = ");
         // StringBuilder.append of a null Boolean writes the text null, so unset flags print
         // without error.
         objString.append(isIncompleteExtents());
         objString.append(",\n");
         objString.append("   ");
         objString.append("multipleCopies = ");
         objString.append(isMultipleCopies());
         objString.append("\n}");
         return objString.toString();
      }
   }

   public UnresolvedVmfsVolumeImpl() {
   }
   
   /**
    * Keeps the caller's extent array itself, not a copy, so later changes to that array show
    * through getExtent.
    */
   public UnresolvedVmfsVolumeImpl(UnresolvedVmfsExtent[] extent,
         String vmfsLabel,
         String vmfsUuid,
         int totalBlocks,
         UnresolvedVmfsVolume.ResolveStatus resolveStatus) {
      this.extent = extent;
      this.vmfsLabel = vmfsLabel;
      this.vmfsUuid = vmfsUuid;
      this.totalBlocks = totalBlocks;
      this.resolveStatus = resolveStatus;
   }

   public UnresolvedVmfsExtent[] getExtent() {
      return extent;
   }

   /**
    * Stores the array reference as given, with the same sharing as the constructor; a null value
    * is printed as null by toString.
    */
   public void setExtent(UnresolvedVmfsExtent[] extent) {
      this.extent = extent;
   }

   public String getVmfsLabel() {
      return vmfsLabel;
   }

   public void setVmfsLabel(String vmfsLabel) {
      this.vmfsLabel = vmfsLabel;
   }

   public String getVmfsUuid() {
      return vmfsUuid;
   }

   public void setVmfsUuid(String vmfsUuid) {
      this.vmfsUuid = vmfsUuid;
   }

   public int getTotalBlocks() {
      return totalBlocks;
   }

   public void setTotalBlocks(int totalBlocks) {
      this.totalBlocks = totalBlocks;
   }

   public UnresolvedVmfsVolume.ResolveStatus getResolveStatus() {
      return resolveStatus;
   }

   public void setResolveStatus(UnresolvedVmfsVolume.ResolveStatus resolveStatus) {
      this.resolveStatus = resolveStatus;
   }

   public String toString() {
      // 280 is a starting capacity, larger than the nested class's 200 because this output has
      // more fields.
      StringBuilder objString = 
         new StringBuilder(280);
      objString.append("(vim.host.UnresolvedVmfsVolume) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extent = ");
      // Lists extents the same way as dynamic properties, with a comma after all but the last and
      // a literal null for a missing array.
      if(getExtent() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.UnresolvedVmfsExtent) [\n");
         for(int i = 0; i < getExtent().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getExtent()[i], true));
            if(i < getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmfsLabel = ");
      objString.append(getVmfsLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmfsUuid = ");
      objString.append(getVmfsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("totalBlocks = ");
      objString.append(getTotalBlocks());
      objString.append(",\n");
      objString.append("   ");
      objString.append("resolveStatus = ");
      // A missing status prints null. Otherwise the status's full toString output is passed
      // through StringUtil.indent with false, whereas list elements above use true.
      if(getResolveStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResolveStatus(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
