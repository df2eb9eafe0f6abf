/*
 * Extends the device pool key with two switch identifiers, switchKey and switchUuid, kept as plain
 * strings. The key itself stays in SriovDevicePoolInfoImpl and is read through getKey, so the full
 * constructor forwards it up and stores only the switch values here. toString replaces the
 * parent's version entirely and prints key, switchKey and switchUuid under its own header.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SriovNetworkDevicePoolInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovNetworkDevicePoolInfoImpl
   extends SriovDevicePoolInfoImpl
   implements SriovNetworkDevicePoolInfo {

   private static final long serialVersionUID = 1L;


   /**
    * Both switch fields are independent strings with no check that they agree or are non-null;
    * each prints as null when unset.
    */
   private String switchKey;
   private String switchUuid;

   
   /**
    * Bean constructor.
    */
   public SriovNetworkDevicePoolInfoImpl() {
      super();
   }
   
   /**
    * Full constructor.
    */
   public SriovNetworkDevicePoolInfoImpl(
          String key,
          String switchKey,
          String switchUuid) {
      // The key must go through the parent constructor because the field is private in
      // SriovDevicePoolInfoImpl and only reachable from here via setKey.
      super(
         key);
      this.switchKey = switchKey;
      this.switchUuid = switchUuid;
   }
   
   public String getSwitchKey() {
      return switchKey;
   }

   public void setSwitchKey(String switchKey) {
      this.switchKey = switchKey;
   }
   
   public String getSwitchUuid() {
      return switchUuid;
   }

   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }
   
   /**
    * Returns string representation of the object.
    */
   public String toString() {
      // Rebuilds the dynamicType and dynamicProperty section instead of calling super.toString,
      // because the parent's output already ends with a closing brace right after key.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.SriovNetworkDevicePoolInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("switchKey = ");
         objString.append(getSwitchKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("switchUuid = ");
         objString.append(getSwitchUuid());
         objString.append("\n}");
      return objString.toString();
   } 

}
