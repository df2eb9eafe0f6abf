/*
 * A mutable data holder for five cluster configuration values: one single object and one array of
 * per-VM settings for each of the das and drs settings, plus an array of rules. Each value has a
 * plain getter and setter with no checks, so all may be null and arrays are kept by reference.
 * toString prints the inherited dynamicType and dynamicProperty and then the five values, in
 * declaration order, as an indented multi-line block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigSpec;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigSpecImpl
   extends DynamicDataImpl
   implements ConfigSpec
{
   /**
    * Fixed serialization id; changing it breaks reading instances serialized under the old value.
    */
   private static final long serialVersionUID = 1L;
   private DasConfigInfo dasConfig;
   private DasVmConfigSpec[] dasVmConfigSpec;
   private DrsConfigInfo drsConfig;
   private DrsVmConfigSpec[] drsVmConfigSpec;
   private RuleSpec[] rulesSpec;

   /**
    * Leaves all five fields null, to be set later in any order.
    */
   public ConfigSpecImpl() {
   }

   /**
    * Argument order matches the field order; the two single-object and three array parameters have
    * distinct types, so a mix-up fails to compile.
    */
   public ConfigSpecImpl(
      DasConfigInfo dasConfig,
      DasVmConfigSpec[] dasVmConfigSpec,
      DrsConfigInfo drsConfig,
      DrsVmConfigSpec[] drsVmConfigSpec,
      RuleSpec[] rulesSpec)
   {
      this.dasConfig = dasConfig;
      // The array is stored as given, not copied, so later edits by the caller show through
      // getDasVmConfigSpec and toString.
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
   }

   public DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   public DasVmConfigSpec[] getDasVmConfigSpec() {
      return this.dasVmConfigSpec;
   }

   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec) {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   public DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   public DrsVmConfigSpec[] getDrsVmConfigSpec() {
      return this.drsVmConfigSpec;
   }

   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec) {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   public RuleSpec[] getRulesSpec() {
      return this.rulesSpec;
   }

   public void setRulesSpec(RuleSpec[] rulesSpec) {
      this.rulesSpec = rulesSpec;
   }

   /**
    * Reads values through the getters, so subclass overrides affect the output. A null array
    * prints null, while an empty one prints its type header and closing bracket with nothing
    * between them.
    */
   public String toString() {
      // 280 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // With two dynamic properties, the first line ends in a comma and the second does not;
         // concatenation renders a null element as the text null.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]),true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dasConfig = ");
      if(this.getDasConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getDasConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dasVmConfigSpec = ");
      if(this.getDasVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DasVmConfigSpec) [").append("\n");
         for (int i = 0; i < this.getDasVmConfigSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getDasVmConfigSpec()[i]),true));
            if(i < this.getDasVmConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("drsConfig = ");
      if(this.getDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getDrsConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("drsVmConfigSpec = ");
      if(this.getDrsVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DrsVmConfigSpec) [").append("\n");
         for (int i = 0; i < this.getDrsVmConfigSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getDrsVmConfigSpec()[i]),true));
            if(i < this.getDrsVmConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("rulesSpec = ");
      if(this.getRulesSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleSpec) [").append("\n");
         for (int i = 0; i < this.getRulesSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getRulesSpec()[i]),true));
            if(i < this.getRulesSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // rulesSpec is the final entry, so the block closes without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
