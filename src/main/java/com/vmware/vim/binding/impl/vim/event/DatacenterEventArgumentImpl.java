/*
 * Describes a datacenter as an event argument: a name kept by EntityEventArgumentImpl plus a
 * managed object reference to the datacenter. The constructor passes the name up before storing
 * the reference, and toString renders both, together with the inherited dynamic fields, as an
 * indented text block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatacenterEventArgumentImpl extends EntityEventArgumentImpl implements DatacenterEventArgument {

   private static final long                 serialVersionUID                    = 1L;

   /**
    * Reference to the datacenter object. It may be null, and toString then prints null.
    */
   private ManagedObjectReference            datacenter;

   public DatacenterEventArgumentImpl()
   {
   }

   public DatacenterEventArgumentImpl(String name,
      ManagedObjectReference datacenter
   )
   {
      super(name);
      this.datacenter = datacenter;

   }

   public ManagedObjectReference getDatacenter() {
      return this.datacenter;
   }

   public void setDatacenter(ManagedObjectReference datacenter) {
      this.datacenter = datacenter;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.event.DatacenterEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. Otherwise each element gets its own line, and every element
      // except the last is followed by a comma.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      // datacenter is the final field, so no comma is written before the closing brace.
      objString.append("\n}");

      return objString.toString();

   }

}
