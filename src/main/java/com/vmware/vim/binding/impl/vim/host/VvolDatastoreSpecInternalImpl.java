/*
 * Wraps a single VvolVolume.Specification on top of the dynamic-data base class. It is filled
 * through the empty constructor plus setVvol, or through the one-argument constructor. toString
 * prints the inherited dynamicType and dynamicProperty entries first, then the nested
 * specification through its own toString, passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VvolDatastoreSpecInternal;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VvolDatastoreSpecInternalImpl
   extends DynamicDataImpl
   implements VvolDatastoreSpecInternal
{

   private static final long serialVersionUID = 1L;

   /**
    * A shared reference to the caller's specification, not a copy. It is null after the
    * no-argument constructor and is then printed as null.
    */
   private VvolVolume.Specification vvol;

   public
   VvolDatastoreSpecInternalImpl()
   {
      super();
   }

   public
   VvolDatastoreSpecInternalImpl(
      VvolVolume.Specification vvol
   ) {
      // Base state comes from the superclass's no-argument constructor; only vvol is set here.
      super();
      this.vvol = vvol;
   }

   public VvolVolume.Specification
   getVvol()
   {
      return this.vvol;
   }

   public void
   setVvol(VvolVolume.Specification vvol)
   {
      this.vvol = vvol;
   }



   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.VvolDatastoreSpecInternal) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vvol = ");
      // Null prints as the bare word. Otherwise the specification's text goes through
      // StringUtil.indent with false before being appended.
      if (this.getVvol() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVvol(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
