/*
 * Describes how a policy maps onto data: an id, one mapping data record and an array of option
 * mappings. The nested PolicyMappingDataImpl adds no state of its own. It passes its four values
 * (base path, attribute path, condition, lookup) to MappingDataImpl and overrides only toString,
 * so the dump carries its own type label. As in the sibling classes, everything is stored by
 * reference without checks, and toString nests each child's own output.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.AttributeCondition;
import com.vmware.vim.binding.vim.profile.MappingLookup;
import com.vmware.vim.binding.vim.profile.PolicyMapping;
import com.vmware.vim.binding.vim.profile.PolicyOptionMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyMappingImpl
   extends DynamicDataImpl
   implements PolicyMapping
{
   private static final long serialVersionUID = 1L;

   private String id;
   /**
    * Typed as the interface, so any PolicyMappingData implementation can be set here, not only the
    * nested class.
    */
   private PolicyMapping.PolicyMappingData data;
   private PolicyOptionMapping[] policyOptionMapping;

   public PolicyMappingImpl()
   {
   }

   /**
    * Keeps the policyOptionMapping array by reference, so a caller that later changes the array
    * changes this object too.
    */
   public PolicyMappingImpl(
      String id,
      PolicyMapping.PolicyMappingData data,
      PolicyOptionMapping[] policyOptionMapping)
   {
      this.id = id;
      this.data = data;
      this.policyOptionMapping = policyOptionMapping;
   }

   /**
    * Reads its values back through the inherited getBasePath, getAttributePath, getCondition and
    * getLookup.
    */
   public static class PolicyMappingDataImpl
      extends MappingDataImpl
      implements PolicyMapping.PolicyMappingData
   {
      private static final long serialVersionUID = 1L;

      /**
       * Implicitly calls MappingDataImpl's no-arg constructor and sets nothing itself.
       */
      public PolicyMappingDataImpl()
      {
      }

      public PolicyMappingDataImpl(
         String basePath,
         String attributePath,
         AttributeCondition condition,
         MappingLookup lookup)
      {
         // All four values go to the superclass unchanged, and this class keeps none of them in
         // its own fields.
         super(basePath, attributePath, condition, lookup);
      }

      /**
       * Prints the inherited mapping values under the PolicyMappingData label, with an initial
       * capacity of 240.
       */
      public String toString() {
          final StringBuilder objString = new StringBuilder(
                  240);
          objString.append("(vim.profile.PolicyMappingData) {\n");
          objString.append("   ").append("dynamicType = ");
          objString.append(getDynamicType()).append(",\n");
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(
                          StringUtil.indent(
                                  "" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          objString.append("   ").append("basePath = ");
          // The two path strings are appended directly, so a null path prints as "null" without a
          // branch.
          objString.append(getBasePath()).append(",\n");
          objString.append("   ").append("attributePath = ");
          objString.append(getAttributePath()).append(",\n");
          objString.append("   ").append("condition = ");
          if (getCondition() == null) {
              objString.append("null");
          } else {
              // condition and lookup are each nested through StringUtil.indent with false, and
              // each prints "null" when absent.
              objString.append(
                      StringUtil.indent("" + getCondition(),
                      false));
          }
          objString.append(",\n");
          objString.append("   ").append("lookup = ");
          if (getLookup() == null) {
              objString.append("null");
          } else {
              objString.append(
                      StringUtil.indent("" + getLookup(),
                      false));
          }
          // This is the last field, so no trailing comma comes before the closing brace.
          objString.append("\n");
          objString.append("}");
          return objString.toString();
      }
      
   }

   public String getId()
   {
      return this.id;
   }

   public void setId(String id)
   {
      this.id = id;
   }
    
   public PolicyMapping.PolicyMappingData getData()
   {
      return this.data;
   }

   public void setData(PolicyMapping.PolicyMappingData data)
   {
      this.data = data;
   }
    
   public PolicyOptionMapping[] getPolicyOptionMapping()
   {
      return this.policyOptionMapping;
   }

   public void setPolicyOptionMapping(PolicyOptionMapping[] policyOptionMapping)
   {
      this.policyOptionMapping = policyOptionMapping;
   }
    

   /**
    * Builds a dump with an initial capacity of 200: the dynamic fields, the id, the nested data
    * dump, then the option mappings as a bracketed list.
    */
   public String toString() {
       final StringBuilder objString = new StringBuilder(
               200);
       objString.append("(vim.profile.PolicyMapping) {\n");
       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("id = ");
       objString.append(getId()).append(",\n");
       objString.append("   ").append("data = ");
       if (getData() == null) {
           objString.append("null");
       } else {
           objString.append(
                   StringUtil.indent("" + getData(),
                   false));
       }
       objString.append(",\n");
       objString.append("   ").append("policyOptionMapping = ");
       // A null array prints "null", while an empty one prints the header line and then "   ]".
       if (getPolicyOptionMapping() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.profile.PolicyOptionMapping) [\n");
           for (int i = 0; i < getPolicyOptionMapping().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getPolicyOptionMapping()[i], true));
               // The comma follows every element but the last: with two mappings, only index 0
               // gets one.
               if (i < getPolicyOptionMapping().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
   
}
