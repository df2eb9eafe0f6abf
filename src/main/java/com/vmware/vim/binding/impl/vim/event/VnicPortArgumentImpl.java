/*
 * Holds a data object that extends DynamicDataImpl with a vnic string and a PortConnection, and
 * prints both after the inherited dynamic fields. Values come from the two-argument constructor or
 * from setters after the no-argument one, and toString reads them back through the getters.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.event.VnicPortArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VnicPortArgumentImpl
   extends DynamicDataImpl
   implements VnicPortArgument {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given, with no check; a null prints as the word null.
    */
   private String vnic;
   /**
    * Held by reference, so changes the caller makes to the same PortConnection object show in this
    * argument and its text.
    */
   private PortConnection port;

   public
   VnicPortArgumentImpl() {

   }

   public
   VnicPortArgumentImpl(String vnic,
                        PortConnection port) {
      // Runs the DynamicDataImpl no-argument constructor before the two fields are stored.
      super();
      this.vnic = vnic;
      this.port = port;
   }

   @Override
   public
   String getVnic() {
      return this.vnic;
   }

   @Override
   public
   void setVnic(String vnic) {
      this.vnic = vnic;
   }

   @Override
   public
   PortConnection getPort() {
      return this.port;
   }

   @Override
   public
   void setPort(PortConnection port) {
      this.port = port;
   }

   @Override
   public
   String toString() {
      // 160 is a starting capacity only; a long port text makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.VnicPortArgument) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("vnic = ");
      // vnic is appended directly, so a null value prints as null with no indentation step.
      objString.append(this.getVnic());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      // port prints as null when absent; otherwise its toString text goes to StringUtil.indent
      // with the flag false, the same as other single nested values.
      if (this.getPort() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPort(), false));
      }
      // port is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
