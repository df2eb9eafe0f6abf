/*
 * Mutable data holder for one snapshot-mode string on top of the inherited DynamicDataImpl fields.
 * The value is set by the constructor or the setter without any check, and toString lists the
 * dynamic type, any dynamic properties and then the snapshot mode.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualPMemImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.VirtualPMem
{
   private static final long serialVersionUID = 1L;

   // ---------------------- Constructors ----------------------
   public VirtualPMemImpl() { super(); }

   /**
    * The string is stored as given, null included.
    */
   public VirtualPMemImpl(java.lang.String snapshotMode) {

      this.snapshotMode = snapshotMode;

   }

   // ---------------------- VirtualPMem properties fields ----------------------
   private java.lang.String snapshotMode;

   @Override
   public java.lang.String getSnapshotMode() {
      return this.snapshotMode;
   }

   @Override
   public void setSnapshotMode( java.lang.String snapshotMode) {
      this.snapshotMode = snapshotMode;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vm.VirtualPMem) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is passed through StringUtil.indent, and every entry but the last
         // gets a trailing comma.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      // A null snapshot mode prints as null; this last field ends in a bare newline, so the
      // closing brace sits on its own line.
      objString.append("   ").append("snapshotMode = ").append(getSnapshotMode()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
