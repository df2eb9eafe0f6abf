/*
 * Describes one distributed virtual switch: its name, its UUID, the managed object reference for
 * the switch, and an optional flag for network reservation support. Values arrive through the
 * four-argument constructor or the setters, unchecked, and the getters return them as stored.
 * toString prints the inherited dynamic type and dynamic properties, then the four fields in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DistributedVirtualSwitchInfoImpl
   extends DynamicDataImpl
   implements DistributedVirtualSwitchInfo
{
   /**
    * Explicit serial version identifier, fixed at 1 so Java serialization does not derive one from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String switchName;
   private String switchUuid;
   /**
    * Reference to the switch object, printed only after a null check in toString.
    */
   private ManagedObjectReference distributedVirtualSwitch;
   /**
    * Boxed Boolean, so "not set" stays null and is kept apart from false.
    */
   private Boolean networkReservationSupported;
   
   /**
    * All four fields start null.
    */
   public
   DistributedVirtualSwitchInfoImpl()
   {
   }
   
   /**
    * Assigns each argument unchanged. switchName and switchUuid are both Strings, so passing them
    * in swapped order compiles without error.
    */
   public
   DistributedVirtualSwitchInfoImpl(String switchName, String switchUuid, 
                        ManagedObjectReference distributedVirtualSwitch, 
                        Boolean networkReservationSupported)
   {
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.networkReservationSupported = networkReservationSupported;
   }
   
   @Override
   public String getSwitchName()
   {
      return this.switchName;
   }
   
   /**
    * @see #getSwitchName
    */
   @Override
   public void setSwitchName(String switchName)
   {
      this.switchName = switchName;
   }
   
   @Override
   public String getSwitchUuid()
   {
      return this.switchUuid;
   }
   
   /**
    * @see #getSwitchUuid
    */
   @Override
   public void setSwitchUuid(String switchUuid)
   {
      this.switchUuid = switchUuid;
   }
   
   @Override
   public ManagedObjectReference getDistributedVirtualSwitch()
   {
      return this.distributedVirtualSwitch;
   }
   
   /**
    * @see #getDistributedVirtualSwitch
    */
   @Override
   public void setDistributedVirtualSwitch(
                        ManagedObjectReference distributedVirtualSwitch)
   {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }
   
   /**
    * The network resource management is supported on the distributed 
    * virtual switch.
    */
   @Override
   public Boolean isNetworkReservationSupported()
   {
      // Returns the boxed value directly; unboxing a null result into a boolean throws
      // NullPointerException.
      return this.networkReservationSupported;
   }
   
   /**
    * @see #isNetworkReservationSupported
    */
   @Override
   public Boolean getNetworkReservationSupported()
   {
      // Same field as isNetworkReservationSupported, so both accessors always agree.
      return this.networkReservationSupported;
   }
   
   /**
    * @see #getNetworkReservationSupported
    */
   @Override
   public void setNetworkReservationSupported(
                        Boolean networkReservationSupported)
   {
      this.networkReservationSupported = networkReservationSupported;
   }
   
   @Override
   public String toString()
   {
      // 240 is a starting capacity for the builder, not a limit.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.dvs.DistributedVirtualSwitchInfo) {\n");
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
            objString.append("   ");
            objString.append("   ");
                        objString.append(StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               // A comma follows each dynamic property entry except the last: for three entries,
               // indices 0 and 1 get one.
               objString.append(",");
            }
            objString.append("\n");
                  }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("switchName = ");
      objString.append(getSwitchName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("switchUuid = ");
      objString.append(getSwitchUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("distributedVirtualSwitch = ");
      // A null reference prints as null. Otherwise its text goes through StringUtil.indent with
      // the flag false.
      if (getDistributedVirtualSwitch() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                        "" + getDistributedVirtualSwitch(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkReservationSupported = ");
      // A null Boolean appends null through StringBuilder.append(Object) instead of throwing.
      objString.append(isNetworkReservationSupported());
      // The final field ends with a newline and no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
