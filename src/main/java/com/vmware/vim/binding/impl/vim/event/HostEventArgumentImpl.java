/*
 * Holds a name and a reference to a host for use as an event argument, and renders them as short
 * indented text with any dynamic properties. The name goes to the entity argument base class and
 * is read back through getName. The host reference is kept here. The host event classes in this
 * document print such an argument nested inside their own listings.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>This data object type contains information about the host entity that
 * is relevant to the host-related event described in the
 * <code>Event</code> object.</p>
 */
public class HostEventArgumentImpl extends EntityEventArgumentImpl implements HostEventArgument {
   private static final long serialVersionUID = 1L;
   /** A reference to the host. */
   private ManagedObjectReference host;

   /**
    * Leaves the host reference null, which toString prints as "host = null".
    */
   public HostEventArgumentImpl() {
      super();
   }

   /**
    * The name is handed to the base constructor; the reference is stored as given, null included.
    */
   public HostEventArgumentImpl(String name, ManagedObjectReference host) {
      super(name);
      this.host = host;
   }

   @Override
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @Override
   public void setHost(ManagedObjectReference in) {
      this.host = in;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.HostEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The name comes from the base class getter; a null name prints as null.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // The reference is rendered through its own toString and passed to StringUtil.indent with
         // false, so it stays on the same line as "host = ".
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
