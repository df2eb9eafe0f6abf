/*
 * Holds a data record that adds underlyingNic, linkInfo, isSoftwareFcoe and markedForRemoval to
 * the properties kept by FibreChannelHbaImpl, and nests LinkInfoImpl, which carries vnportMac,
 * fcfMac and vlanId. Instances are filled all at once by the sixteen-argument constructor, which
 * forwards the first twelve values to the superclass, or one property at a time through the
 * setters. No method checks or derives a value, so each getter returns exactly what was last
 * stored. toString prints the inherited properties first, then the four own ones, and embeds the
 * linkInfo text inside its own.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The no-argument constructor leaves both references null and both flags false, and a caller sees
 * that state until the setters run.
 */
public
class FibreChannelOverEthernetHbaImpl
   extends FibreChannelHbaImpl
   implements com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba
{
   /**
    * Java serialization checks this number when an object is read back; it is fixed at 1 instead
    * of being computed from the class's members.
    */
   private static final long serialVersionUID = 1L;

   private String underlyingNic;
   /**
    * Kept as the caller's reference, never copied, and allowed to be null; toString tests for null
    * before embedding it.
    */
   private com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba.LinkInfo linkInfo;
   private boolean isSoftwareFcoe;
   private boolean markedForRemoval;

   public FibreChannelOverEthernetHbaImpl() {
   }

  /**
   * The parameter order must match the super call below: the port and node world wide names are
   * both long, so swapping them compiles yet stores each in the other's property.
   */
  public FibreChannelOverEthernetHbaImpl(
      String key,
      String device,
      int bus,
      String status,
      String model,
      String driver,
      String pci,
      String storageProtocol,
      long portWorldWideName,
      long nodeWorldWideName,
      com.vmware.vim.binding.vim.host.FibreChannelHba.PortType portType,
      long speed,
      String underlyingNic,
      com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba.LinkInfo linkInfo,
      boolean isSoftwareFcoe,
      boolean markedForRemoval
   ) {
      super(
         key,
         device,
         bus,
         status,
         model,
         driver,
         pci,
         storageProtocol,
         portWorldWideName,
         nodeWorldWideName,
         portType,
         speed
      );
      // Own fields are set only after super returns, because Java requires the superclass call to
      // come first; no argument is checked for null.
      this.underlyingNic = underlyingNic;
      this.linkInfo = linkInfo;
      this.isSoftwareFcoe = isSoftwareFcoe;
      this.markedForRemoval = markedForRemoval;
   }

   /*
    * Data Object vim.host.LinkInfo implementation
    */
   public static
    class LinkInfoImpl
       extends DynamicDataImpl
       implements com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba.LinkInfo
    {
       private static final long serialVersionUID = 1L;

       /**
        * LinkInfoImpl is its own DynamicDataImpl, so its dynamicType and dynamicProperty are
        * separate from those of the enclosing record; the two MAC fields are plain strings with no
        * format check.
        */
       private String vnportMac;
       private String fcfMac;
       /**
        * Any int is accepted, negative values included, since neither the constructor nor the
        * setter checks a range.
        */
       private int vlanId;

       /**
        * Leaves both strings null and vlanId 0 until the setters are called.
        */
       public LinkInfoImpl()
       {
       }

       public LinkInfoImpl(
           String vnportMac,
           String fcfMac,
           int vlanId
     )
     {
        this.vnportMac = vnportMac;
        this.fcfMac = fcfMac;
        this.vlanId = vlanId;
     }

      /*
       * vim.host.LinkInfo.vnportMac property definitions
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
       * vim.host.LinkInfo.fcfMac property definitions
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
       * vim.host.LinkInfo.vlanId property definitions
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
         // 200 is only an initial capacity; StringBuilder grows past it when values are long, so
         // the number affects speed, not output.
         StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.host.LinkInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null, while an empty array prints the bracket header and the
         // closing bracket with nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               // A comma follows every element but the last: with three properties, commas go
               // after indexes 0 and 1 only.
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
         // Unlike the earlier lines, the final property is followed by a newline and the closing
         // brace, with no comma.
         objString.append("\n}");
         return objString.toString();
      }
    }

   /*
    * vim.host.FibreChannelOverEthernetHba.underlyingNic property definitions
    */

   @Override
   public String getUnderlyingNic() {
      return this.underlyingNic;
   }

   @Override
   public void setUnderlyingNic(String underlyingNic) {
      this.underlyingNic = underlyingNic;
   }

   /*
    * vim.host.FibreChannelOverEthernetHba.linkInfo property definitions
    */

   @Override
   public com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba.LinkInfo getLinkInfo() {
      return this.linkInfo;
   }

   /**
    * Stores the reference itself, so later changes made through the caller's LinkInfo object show
    * up in getLinkInfo and in toString.
    */
   @Override
   public void setLinkInfo(com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba.LinkInfo linkInfo) {
      this.linkInfo = linkInfo;
   }

   /*
    * vim.host.FibreChannelOverEthernetHba.isSoftwareFcoe property definitions
    */

   @Override
   public boolean isIsSoftwareFcoe() {
      return this.isSoftwareFcoe;
   }

   @Override
   public void setIsSoftwareFcoe(boolean isSoftwareFcoe) {
      this.isSoftwareFcoe = isSoftwareFcoe;
   }

   /*
    * vim.host.FibreChannelOverEthernetHba.markedForRemoval property definitions
    */

   @Override
   public boolean isMarkedForRemoval() {
      return this.markedForRemoval;
   }

   @Override
   public void setMarkedForRemoval(boolean markedForRemoval) {
      this.markedForRemoval = markedForRemoval;
   }

   /**
    * Returns a string representation of Object.
    */
   @Override
   public String toString() {
      // 720 is only the starting capacity, sized for the long property list; the output is the
      // same whatever the number.
      StringBuilder objString = new StringBuilder(720);

      objString.append("(vim.host.FibreChannelOverEthernetHba) {\n");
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
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Inherited properties are read through their getters in the order key, device, bus, status,
      // model, driver, pci, storageProtocol, the two world wide names, portType and speed, before
      // this class's own four.
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bus = ");
      objString.append(this.getBus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("model = ");
      objString.append(this.getModel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driver = ");
      objString.append(this.getDriver());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pci = ");
      objString.append(this.getPci());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageProtocol = ");
      objString.append(this.getStorageProtocol());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portWorldWideName = ");
      // Long values are written as signed decimal, so a world wide name with its top bit set, such
      // as -1L, prints as -1.
      objString.append(this.getPortWorldWideName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nodeWorldWideName = ");
      objString.append(this.getNodeWorldWideName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portType = ");
      objString.append(this.getPortType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("speed = ");
      objString.append(this.getSpeed());
      objString.append(",\n");
      objString.append("   ");
      objString.append("underlyingNic = ");
      objString.append(this.getUnderlyingNic());
      objString.append(",\n");
      objString.append("   ");
      objString.append("linkInfo = ");
      // A missing linkInfo prints as null; otherwise the nested object's own toString text goes to
      // StringUtil.indent with false, unlike the true used for each dynamic property.
      if (this.getLinkInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getLinkInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isSoftwareFcoe = ");
      objString.append(this.isIsSoftwareFcoe());
      objString.append(",\n");
      objString.append("   ");
      objString.append("markedForRemoval = ");
      objString.append(this.isMarkedForRemoval());
      objString.append("\n}");
      return objString.toString();
   }
}
