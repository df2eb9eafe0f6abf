/*
 * Extends the device pool information, whose key is set by the superclass constructor, with a
 * switch key, a switch UUID and an array of PhysicalNic objects. The full constructor passes key
 * to the superclass constructor and stores the other three fields. The no-argument constructor
 * leaves all of them null. toString prints the key, then the switch values, then each pnic element
 * through its own toString, indented.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovNetworkDevicePoolInfoImpl
   extends com.vmware.vim.binding.impl.vim.host.SriovDevicePoolInfoImpl
   implements com.vmware.vim.binding.vim.host.SriovNetworkDevicePoolInfo {

   private static final long serialVersionUID = 1L;

   private String switchKey;
   private String switchUuid;
   /**
    * The array is held by reference. The constructor, setter and getter do not copy it, so outside
    * changes to it or its elements show through here.
    */
   private PhysicalNic[] pnic;

   public
   SriovNetworkDevicePoolInfoImpl() {
      super();
   }

   public
   SriovNetworkDevicePoolInfoImpl(
      String key,                           // in 
      String switchKey,                     // in 
      String switchUuid,                    // in 
      PhysicalNic[] pnic) {                 // in 
      super(
         key);                              //in
      this.switchKey        = switchKey;
      this.switchUuid       = switchUuid;
      this.pnic             = pnic;
   }

   public String
   getSwitchKey() {
      return this.switchKey;
   }

   public void setSwitchKey(String argValue) {
      this.switchKey= argValue;
   }

   public String
   getSwitchUuid() {
      return this.switchUuid;
   }

   public void setSwitchUuid(String argValue) {
      this.switchUuid= argValue;
   }

   public PhysicalNic[]
   getPnic() {
      return this.pnic;
   }

   public void setPnic(PhysicalNic[] argValue) {
      this.pnic= argValue;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(240);

      objString.append("(vim.host.SriovNetworkDevicePoolInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
               if (i < (this.getDynamicProperty().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // getKey comes from SriovDevicePoolInfoImpl. This toString repeats the parent's header and
      // key lines rather than calling super.toString, so a field added to the parent must also be
      // added here to appear in this text.
      objString.append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ");
      objString.append("switchKey = ").append(this.getSwitchKey()).append(",\n");
      objString.append("   ");
      objString.append("switchUuid = ").append(this.getSwitchUuid()).append(",\n");
      objString.append("   ");
      objString.append("pnic = ");
      if (this.getPnic() == null) {
         objString.append("null");
      } else {
        objString.append("(vim.host.PhysicalNic) [\n");
            for (int i = 0; i < this.getPnic().length; i++) {
               objString.append("      ");
               // Each nic is turned into text by empty-string concatenation, with a null element
               // becoming null. It is then passed to StringUtil.indent with true, the same way as
               // the dynamic property elements.
               objString.append(StringUtil.indent(""+this.getPnic()[i],true));
               if (i < (this.getPnic().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
