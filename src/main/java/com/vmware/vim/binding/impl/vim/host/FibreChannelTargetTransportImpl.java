/*
 * Stores the port and node world wide names of a Fibre Channel target transport as two long values
 * on top of TargetTransportImpl. The two-argument constructor sets both fields directly, and the
 * setters replace them one at a time; toString lists dynamicType, dynamicProperty and then the two
 * names.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FibreChannelTargetTransportImpl
   extends TargetTransportImpl
   implements com.vmware.vim.binding.vim.host.FibreChannelTargetTransport
{
   private static final long serialVersionUID = 1L;

   /**
    * Primitive longs, so the no-argument constructor leaves both at 0 rather than null; no value
    * is rejected.
    */
   private long portWorldWideName;
   private long nodeWorldWideName;

   public FibreChannelTargetTransportImpl() {
   }

  /**
   * Arguments are taken in port-then-node order, the same order in which the subclass constructor
   * passes them.
   */
  public FibreChannelTargetTransportImpl(
      long portWorldWideName,
      long nodeWorldWideName
   ) {
      this.portWorldWideName = portWorldWideName;
      this.nodeWorldWideName = nodeWorldWideName;
   }

   /*
    * vim.host.FibreChannelTargetTransport.portWorldWideName property definitions
    */

   @Override
   public long getPortWorldWideName() {
      return this.portWorldWideName;
   }

   @Override
   public void setPortWorldWideName(long portWorldWideName) {
      this.portWorldWideName = portWorldWideName;
   }

   /*
    * vim.host.FibreChannelTargetTransport.nodeWorldWideName property definitions
    */

   @Override
   public long getNodeWorldWideName() {
      return this.nodeWorldWideName;
   }

   @Override
   public void setNodeWorldWideName(long nodeWorldWideName) {
      this.nodeWorldWideName = nodeWorldWideName;
   }

   /**
    * Returns a string representation of Object.
    */
   @Override
   public String toString() {
      // 160 only sizes the builder at the start; longer output still fits.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.FibreChannelTargetTransport) {\n");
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
         // The loop puts a comma after each dynamic property except the last, for example after
         // indexes 0 and 1 of three.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("portWorldWideName = ");
      // append(long) writes signed decimal, so a name with its top bit set prints with a minus
      // sign.
      objString.append(this.getPortWorldWideName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nodeWorldWideName = ");
      objString.append(this.getNodeWorldWideName());
      objString.append("\n}");
      return objString.toString();
   }
}
