/*
 * Extends the Fibre Channel target transport record with vnportMac, fcfMac and vlanId, while the
 * two world wide names stay in FibreChannelTargetTransportImpl. Values come in through the
 * five-argument constructor or the setters and come back unchanged through the getters; toString
 * prints the inherited names before the three own properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class FibreChannelOverEthernetTargetTransportImpl
   extends FibreChannelTargetTransportImpl
   implements com.vmware.vim.binding.vim.host.FibreChannelOverEthernetTargetTransport
{
   private static final long serialVersionUID = 1L;

   /**
    * Both MAC fields are plain strings, stored and printed as given with no format check; null
    * prints as null.
    */
   private String vnportMac;
   private String fcfMac;
   /**
    * Any int is accepted, since no range is checked; the no-argument constructor leaves it 0.
    */
   private int vlanId;

   public FibreChannelOverEthernetTargetTransportImpl() {
   }

  /**
   * The first two arguments go to the superclass in the same order; both are long, so swapping
   * them compiles but stores each name in the other property.
   */
  public FibreChannelOverEthernetTargetTransportImpl(
      long portWorldWideName,
      long nodeWorldWideName,
      String vnportMac,
      String fcfMac,
      int vlanId
   ) {
      super(
         portWorldWideName,
         nodeWorldWideName
      );
      this.vnportMac = vnportMac;
      this.fcfMac = fcfMac;
      this.vlanId = vlanId;
   }

   /*
    * vim.host.FibreChannelOverEthernetTargetTransport.vnportMac property definitions
    */

   @Override
   public String getVnportMac() {
      return this.vnportMac;
   }

   @Override
   public void setVnportMac(String vnportMac) {
      this.vnportMac = vnportMac;
   }

   /*
    * vim.host.FibreChannelOverEthernetTargetTransport.fcfMac property definitions
    */

   @Override
   public String getFcfMac() {
      return this.fcfMac;
   }

   @Override
   public void setFcfMac(String fcfMac) {
      this.fcfMac = fcfMac;
   }

   /*
    * vim.host.FibreChannelOverEthernetTargetTransport.vlanId property definitions
    */

   @Override
   public int getVlanId() {
      return this.vlanId;
   }

   @Override
   public void setVlanId(int vlanId) {
      this.vlanId = vlanId;
   }

   /**
    * Returns a string representation of Object.
    */
   @Override
   public String toString() {
      // 280 is just the builder's initial capacity; it changes no output.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.host.FibreChannelOverEthernetTargetTransport) {\n");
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
         // Prints a comma after every dynamic property but the last, so two entries give one
         // comma; an empty array yields an empty bracket pair, and a null one the word null.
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
      // Both names print as signed decimal longs, so a value with the top bit set appears
      // negative.
      objString.append(this.getPortWorldWideName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nodeWorldWideName = ");
      objString.append(this.getNodeWorldWideName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vnportMac = ");
      objString.append(this.getVnportMac());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fcfMac = ");
      objString.append(this.getFcfMac());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vlanId = ");
      objString.append(this.getVlanId());
      objString.append("\n}");
      return objString.toString();
   }
}
