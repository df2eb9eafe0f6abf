/*
 * Pairs one DiskMapping reference with a mounted flag as mutable data. The flag is a primitive
 * boolean, so unlike the Boolean flags elsewhere it cannot be null and reads false until set,
 * while the mapping may be null. toString prints the mapping's own block inline and the flag as
 * true or false.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.DiskMapInfo;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DiskMapInfoImpl
   extends DynamicDataImpl
   implements DiskMapInfo
{
   private static final long serialVersionUID = 1L;

   public DiskMapInfoImpl()
   {
   }

   /**
    * This constructor requires a concrete mounted value; the no-argument one leaves mounted false
    * and mapping null.
    */
   public DiskMapInfoImpl(DiskMapping mapping,
                          boolean mounted)
   {
      this.mapping = mapping;
      this.mounted = mounted;
   }

   public DiskMapping getMapping()
   {
      return mapping;
   }

   public void setMapping(DiskMapping mapping)
   {
      this.mapping = mapping;
   }

   public boolean isMounted()
   {
      return mounted;
   }

   public void setMounted(boolean mounted)
   {
      this.mounted = mounted;
   }

   @SuppressWarnings("nls")
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.DiskMapInfo) {\n");
      // properties from superclass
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
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("mapping = ");
      // A null mapping prints as null; otherwise its toString output is embedded through
      // StringUtil.indent with flag false.
      if (getMapping() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMapping(), false));
      }      objString.append(",\n");
      objString.append("   ");
      objString.append("mounted = ");
      // isMounted always yields true or false here, never null.
      objString.append(isMounted());
      objString.append("\n}");
      return objString.toString();
   }

   private DiskMapping mapping;
   private boolean mounted;
}
