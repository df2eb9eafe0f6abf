/*
 * Pairs one host event argument with an array of strings on a DynamicDataImpl base, so besides its
 * own two values it carries only the dynamic type and dynamic properties, not the event header
 * values. toString prints the host through its own toString and each string on its own indented
 * line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DvsOutOfSyncHostArgumentImpl
   extends DynamicDataImpl
   implements DvsOutOfSyncHostArgument
{
   private static final long serialVersionUID = 1L;

   private HostEventArgument outOfSyncHost;
   /**
    * toString prints the label with this exact spelling, so the label has to change along with the
    * field if it is ever renamed.
    */
   private String[] configParamters;

   public DvsOutOfSyncHostArgumentImpl()
   {
       super();
   }

   /**
    * Runs the DynamicDataImpl constructor first, then stores both values as given, with no null
    * check.
    */
   public DvsOutOfSyncHostArgumentImpl(HostEventArgument outOfSyncHost,
      String[] configParamters)
   {
       super();
      this.outOfSyncHost = outOfSyncHost;
      this.configParamters = configParamters;
   }

   public HostEventArgument getOutOfSyncHost()
   {
      return outOfSyncHost;
   }
   public void setOutOfSyncHost(HostEventArgument outOfSyncHost)
   {
      this.outOfSyncHost = outOfSyncHost;
   }
   public String[] getConfigParamters()
   {
      return configParamters;
   }
   public void setConfigParamters(String[] configParamters)
   {
      this.configParamters = configParamters;
   }
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.DvsOutOfSyncHostArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("outOfSyncHost = ");
      if (getOutOfSyncHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getOutOfSyncHost().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configParamters = ");
      if (getConfigParamters() == null) {
         objString.append("null");
      } else {
         // Strings are appended raw, without StringUtil.indent, and a null element prints as null.
         // With ["a", "b"] the output is "(STRING) [\n      a,\n      b\n   ]", and a null array
         // prints just null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigParamters().length; i++) {
            objString.append("      ").append(getConfigParamters()[i]);
            if (i < getConfigParamters().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
