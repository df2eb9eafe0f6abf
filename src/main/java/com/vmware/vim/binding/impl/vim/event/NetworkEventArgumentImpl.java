/*
 * Wraps a network reference as an event argument: a name handled by EntityEventArgumentImpl plus a
 * ManagedObjectReference held here. The two-argument constructor sets both, and the getter and
 * setter read and replace the reference. toString renders the type tag, the dynamic values, the
 * name and the reference as an indented block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class NetworkEventArgumentImpl extends EntityEventArgumentImpl implements NetworkEventArgument {

   /**
    * Serialization version id; keep it stable so stored instances still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given by the constructor or the setter, with no validation, so it may be null.
    */
   private ManagedObjectReference network;

   public NetworkEventArgumentImpl() {
      super();
   }

   public NetworkEventArgumentImpl(String name, ManagedObjectReference network) {
      // The name goes to the superclass; only the reference is stored here.
      super(name);
      this.network = network;

   }

   @Override
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   @Override
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   @Override
   public String toString() {
      // A smaller initial capacity than the event classes use, since only four values are printed;
      // the builder still grows if needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.NetworkEventArgument) {\n");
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
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("network = ");
      // A null reference prints null; otherwise its text is indented through StringUtil.indent and
      // closes the block without a trailing comma.
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNetwork() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
