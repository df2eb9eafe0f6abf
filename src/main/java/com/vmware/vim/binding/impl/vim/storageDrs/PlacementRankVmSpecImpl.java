/*
 * Pairs one virtual machine placement spec with an array of cluster references, as a plain data
 * holder built on DynamicDataImpl. Values go in through the two-argument constructor or through
 * setters and come back out unchanged. toString prints the dynamic fields, then the spec as a
 * single nested value, then the clusters one per line.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankVmSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementRankVmSpecImpl extends DynamicDataImpl implements PlacementRankVmSpec
{
   private static final long serialVersionUID = 1L;

   public PlacementRankVmSpecImpl() {
   }

   /**
    * Keeps the spec and the cluster array by reference. Either may be null, and no check ties the
    * clusters to the spec.
    */
   public PlacementRankVmSpecImpl(PlacementSpec vmPlacementSpec,
                                  ManagedObjectReference[] vmClusters) {
      this.vmPlacementSpec = vmPlacementSpec;
      this.vmClusters = vmClusters;
   }

   // Property getters and setters
   public PlacementSpec getVmPlacementSpec()
   {
      return this.vmPlacementSpec;
   }

   public void setVmPlacementSpec(PlacementSpec vmPlacementSpec)
   {
      this.vmPlacementSpec = vmPlacementSpec;
   }

   public ManagedObjectReference[] getVmClusters()
   {
      return this.vmClusters;
   }

   public void setVmClusters(ManagedObjectReference[] vmClusters)
   {
      this.vmClusters = vmClusters;
   }

   // Object methods
   @Override
   public String toString()
   {
      // 160 is only the initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.storageDrs.PlacementRankVmSpec) {\n");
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
      objString.append("vmPlacementSpec = ");
      // The single nested spec goes through StringUtil.indent with flag false, while each cluster
      // element below uses true, as in the other types in this package.
      if (getVmPlacementSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmPlacementSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmClusters = ");
      if (getVmClusters() == null) {
         objString.append("null");
      } else {
         // An empty vmClusters array prints the header line followed by the closing bracket. A
         // null array instead prints the word null.
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < getVmClusters().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVmClusters()[i], true));
            if (i < getVmClusters().length - 1)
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

   private PlacementSpec vmPlacementSpec;
   private ManagedObjectReference[] vmClusters;
}
