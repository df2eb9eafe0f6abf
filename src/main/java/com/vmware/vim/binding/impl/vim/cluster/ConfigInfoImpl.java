/*
 * Holds a cluster's das, drs and rule configuration as a plain data bean on top of the
 * dynamic-data base class. Its five fields are set together through the full constructor or one at
 * a time through the setters, and each getter returns its field unchanged. toString reads them
 * back through the getters, after the inherited dynamicType and dynamicProperty, and renders a
 * nested, indented block in the same layout ConfigInfoExImpl uses.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ConfigInfoExImpl declares these same five fields again for itself, since it extends a different
 * parent and does not inherit from this class.
 */
public class ConfigInfoImpl extends DynamicDataImpl implements ConfigInfo {
   private static final long serialVersionUID = 1L;
   private DasConfigInfo dasConfig;
   private DasVmConfigInfo[] dasVmConfig;
   private DrsConfigInfo drsConfig;
   private DrsVmConfigInfo[] drsVmConfig;
   private RuleInfo[] rule;

   /**
    * Leaves all five fields null, and toString then prints null for each.
    */
   public ConfigInfoImpl() {
   }

   /**
    * Stores each argument as given (arrays by reference) and accepts null for any of them; the
    * inherited dynamic-data values are not set here.
    */
   public ConfigInfoImpl(DasConfigInfo dasConfig, DasVmConfigInfo[] dasVmConfig, DrsConfigInfo drsConfig,
         DrsVmConfigInfo[] drsVmConfig, RuleInfo[] rule) {
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
   }

   @Override
   public DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   @Override
   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   @Override
   public DasVmConfigInfo[] getDasVmConfig() {
      return this.dasVmConfig;
   }

   /**
    * Replaces the field outright with no validation; passing null clears it.
    */
   @Override
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig) {
      this.dasVmConfig = dasVmConfig;
   }

   @Override
   public DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   @Override
   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   @Override
   public DrsVmConfigInfo[] getDrsVmConfig() {
      return this.drsVmConfig;
   }

   @Override
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig) {
      this.drsVmConfig = drsVmConfig;
   }

   @Override
   public RuleInfo[] getRule() {
      return this.rule;
   }

   @Override
   public void setRule(RuleInfo[] rule) {
      this.rule = rule;
   }

   @Override
   public String toString() {
      // 280 is a starting size only; the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.ConfigInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; a non-null one prints a typed header, each element on its own
      // six-space-indented line, and a closing bracket.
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
      objString.append("dasConfig = ");
      if (getDasConfig() == null) {
         objString.append("null");
      } else {
         // Single nested values go through StringUtil.indent with the flag false, while array
         // elements pass true; the null check before it prints a bare null instead.
         objString.append(StringUtil.indent("" + getDasConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dasVmConfig = ");
      if (getDasVmConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DasVmConfigInfo) [\n");
         for (int i = 0; i < getDasVmConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDasVmConfig()[i], true));
            // Every element but the last gets a trailing comma: for a one-element array, i = 0
            // fails 0 < 0 and no comma is written. An empty array prints the header and the
            // closing bracket with nothing between them.
            if (i < getDasVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("drsConfig = ");
      if (getDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDrsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("drsVmConfig = ");
      if (getDrsVmConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DrsVmConfigInfo) [\n");
         for (int i = 0; i < getDrsVmConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDrsVmConfig()[i], true));
            if (i < getDrsVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("rule = ");
      if (getRule() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleInfo) [\n");
         for (int i = 0; i < getRule().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRule()[i], true));
            if (i < getRule().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // rule is the last field, so no comma follows it; a newline and a brace close the block.
      objString.append("\n}");
      return objString.toString();
   }
}
