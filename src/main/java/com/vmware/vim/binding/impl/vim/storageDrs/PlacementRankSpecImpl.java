/*
 * Groups the inputs of a placement ranking request into four arrays: placement specs, cluster
 * references, affinity rules and per-VM rank specs. It is a container with no logic beyond
 * toString, which prints each array under a typed header with one element per line. Each element
 * is turned into text by its own toString. Nested PlacementAffinityRule or PlacementRankVmSpec
 * objects built from the implementations in this package therefore appear as their full blocks
 * inside this one.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementAffinityRule;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankSpec;
import com.vmware.vim.binding.vim.storageDrs.PlacementRankVmSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementRankSpecImpl extends DynamicDataImpl implements PlacementRankSpec
{
   private static final long serialVersionUID = 1L;

   public PlacementRankSpecImpl() {
   }

   /**
    * All four arrays are kept by reference, not copied, and any of them may be null or empty.
    * Nothing here enforces a link between specs, clusters and per-VM entries.
    */
   public PlacementRankSpecImpl(PlacementSpec[] specs,
                                ManagedObjectReference[] clusters,
                                PlacementAffinityRule[] rules,
                                PlacementRankVmSpec[] placementRankByVm) {
      this.specs = specs;
      this.clusters = clusters;
      this.rules = rules;
      this.placementRankByVm = placementRankByVm;
   }

   // Property getters and setters
   public PlacementSpec[] getSpecs()
   {
      return this.specs;
   }

   public void setSpecs(PlacementSpec[] specs)
   {
      this.specs = specs;
   }

   public ManagedObjectReference[] getClusters()
   {
      return this.clusters;
   }

   public void setClusters(ManagedObjectReference[] clusters)
   {
      this.clusters = clusters;
   }

   public PlacementAffinityRule[] getRules()
   {
      return this.rules;
   }

   public void setRules(PlacementAffinityRule[] rules)
   {
      this.rules = rules;
   }

   /**
    * Returns the per-VM array as stored, so the caller shares it with this object.
    */
   public PlacementRankVmSpec[] getPlacementRankByVm()
   {
      return this.placementRankByVm;
   }

   public void setPlacementRankByVm(PlacementRankVmSpec[] placementRankByVm)
   {
      this.placementRankByVm = placementRankByVm;
   }

   // Object methods
   @Override
   public String toString()
   {
      // 240 is only an initial capacity hint. Arrays of nested objects can exceed it, in which
      // case the builder grows.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.storageDrs.PlacementRankSpec) {\n");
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
      objString.append("specs = ");
      // All four array fields follow the same pattern. A null array prints the word null.
      // Otherwise the output is a typed header, one indented element per line with commas between
      // them, and a closing bracket.
      if (getSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.PlacementSpec) [\n");
         for (int i = 0; i < getSpecs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSpecs()[i], true));
            if (i < getSpecs().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusters = ");
      if (getClusters() == null) {
         objString.append("null");
      } else {
         // Cluster references are labelled vim.ClusterComputeResource in the output, although they
         // are stored as generic ManagedObjectReference values.
         objString.append("(vim.ClusterComputeResource) [\n");
         for (int i = 0; i < getClusters().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getClusters()[i], true));
            if (i < getClusters().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("rules = ");
      if (getRules() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.storageDrs.PlacementAffinityRule) [\n");
         for (int i = 0; i < getRules().length; i++) {
            objString.append("      ");
            // The concatenation with an empty string turns a null rule into the text null before
            // it reaches StringUtil.indent.
            objString.append(StringUtil.indent("" + getRules()[i], true));
            if (i < getRules().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("placementRankByVm = ");
      if (getPlacementRankByVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.storageDrs.PlacementRankVmSpec) [\n");
         for (int i = 0; i < getPlacementRankByVm().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPlacementRankByVm()[i], true));
            if (i < getPlacementRankByVm().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No comma follows the last field, placementRankByVm, before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   // Data declarations

   private PlacementSpec[] specs;
   private ManagedObjectReference[] clusters;
   private PlacementAffinityRule[] rules;
   private PlacementRankVmSpec[] placementRankByVm;
}
