/*
 * Carries descriptive data about one distributed virtual portgroup: the owning switch's name and
 * UUID, the portgroup's name, key, type, uplink flag and managed object reference, plus
 * reservation support, backing type, logical switch UUID and segment id. Objects are filled either
 * by the eleven-argument constructor or by the setters, and no value is checked. toString writes
 * the inherited dynamic type and dynamic properties, then every field in declaration order, one
 * per line.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroupInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DistributedVirtualPortgroupInfoImpl
   extends DynamicDataImpl
   implements DistributedVirtualPortgroupInfo
{
   /**
    * Explicit serial version identifier, fixed at 1 so Java serialization does not derive one from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String switchName;
   private String switchUuid;
   private String portgroupName;
   private String portgroupKey;
   private String portgroupType;
   /**
    * Primitive, so it defaults to false and can never be null, unlike networkReservationSupported.
    */
   private boolean uplinkPortgroup;
   /**
    * Reference to the portgroup object itself, printed by toString only after a null check.
    */
   private ManagedObjectReference portgroup;
   /**
    * Boxed Boolean, so an unset value stays null and is distinct from false.
    */
   private Boolean networkReservationSupported;
   private String backingType;
   private String logicalSwitchUuid;
   private String segmentId;
   
   /**
    * All reference fields start null and uplinkPortgroup starts false.
    */
   public
   DistributedVirtualPortgroupInfoImpl()
   {
   }
   
   /**
    * Assigns each argument unchanged to the field of the same name. Nine of the parameters are
    * Strings, so swapping two of them still compiles and silently stores the wrong values.
    */
   public
   DistributedVirtualPortgroupInfoImpl(String switchName, String switchUuid, 
                        String portgroupName, String portgroupKey, 
                        String portgroupType, boolean uplinkPortgroup, 
                        ManagedObjectReference portgroup, 
                        Boolean networkReservationSupported, String backingType, 
                        String logicalSwitchUuid, String segmentId)
   {
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.portgroupName = portgroupName;
      this.portgroupKey = portgroupKey;
      this.portgroupType = portgroupType;
      this.uplinkPortgroup = uplinkPortgroup;
      this.portgroup = portgroup;
      this.networkReservationSupported = networkReservationSupported;
      this.backingType = backingType;
      this.logicalSwitchUuid = logicalSwitchUuid;
      this.segmentId = segmentId;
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
   public String getPortgroupName()
   {
      return this.portgroupName;
   }
   
   /**
    * @see #getPortgroupName
    */
   @Override
   public void setPortgroupName(String portgroupName)
   {
      this.portgroupName = portgroupName;
   }
   
   @Override
   public String getPortgroupKey()
   {
      return this.portgroupKey;
   }
   
   /**
    * @see #getPortgroupKey
    */
   @Override
   public void setPortgroupKey(String portgroupKey)
   {
      this.portgroupKey = portgroupKey;
   }
   
   @Override
   public String getPortgroupType()
   {
      return this.portgroupType;
   }
   
   /**
    * @see #getPortgroupType
    */
   @Override
   public void setPortgroupType(String portgroupType)
   {
      this.portgroupType = portgroupType;
   }
   
   @Override
   public boolean isUplinkPortgroup()
   {
      return this.uplinkPortgroup;
   }
   
   /**
    * @see #isUplinkPortgroup
    */
   @Override
   public void setUplinkPortgroup(boolean uplinkPortgroup)
   {
      this.uplinkPortgroup = uplinkPortgroup;
   }
   
   @Override
   public ManagedObjectReference getPortgroup()
   {
      return this.portgroup;
   }
   
   /**
    * @see #getPortgroup
    */
   @Override
   public void setPortgroup(ManagedObjectReference portgroup)
   {
      this.portgroup = portgroup;
   }
   
   /**
    * The network resource management is supported on the distributed 
    * virtual portgroup.
    */
   @Override
   public Boolean isNetworkReservationSupported()
   {
      // Returns the boxed field as it is; a caller that unboxes it into a boolean gets a
      // NullPointerException when it was never set.
      return this.networkReservationSupported;
   }
   
   /**
    * @see #isNetworkReservationSupported
    */
   @Override
   public Boolean getNetworkReservationSupported()
   {
      // Reads the same field as isNetworkReservationSupported, so the two accessors always return
      // the same value.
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
   
   /**
    * The backing type of the distributed virtual portgroup.
    */
   @Override
   public String getBackingType()
   {
      return this.backingType;
   }
   
   /**
    * @see #getBackingType
    */
   @Override
   public void setBackingType(String backingType)
   {
      this.backingType = backingType;
   }
   
   /**
    * The unique identifier for the logical switch.
    */
   @Override
   public String getLogicalSwitchUuid()
   {
      return this.logicalSwitchUuid;
   }
   
   /**
    * @see #getLogicalSwitchUuid
    */
   @Override
   public void setLogicalSwitchUuid(String logicalSwitchUuid)
   {
      this.logicalSwitchUuid = logicalSwitchUuid;
   }
   
   /**
    * The segment id of the distributed virtual portgroup.
    */
   @Override
   public String getSegmentId()
   {
      return this.segmentId;
   }
   
   /**
    * @see #getSegmentId
    */
   @Override
   public void setSegmentId(String segmentId)
   {
      this.segmentId = segmentId;
   }
   
   @Override
   public String toString()
   {
      // 520 is a starting capacity sized for the eleven fields; longer output just makes the
      // builder grow.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.dvs.DistributedVirtualPortgroupInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null. Otherwise each entry is turned into text
      // with "" + and passed through StringUtil.indent with the flag true.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("   ");
            objString.append("   ");
                        objString.append(StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last: with two entries, only index 0 gets
            // one.
            if (i < getDynamicProperty().length - 1) {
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
      objString.append("portgroupName = ");
      objString.append(getPortgroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portgroupKey = ");
      objString.append(getPortgroupKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portgroupType = ");
      objString.append(getPortgroupType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uplinkPortgroup = ");
      // Always appends true or false, because the primitive cannot be null.
      objString.append(isUplinkPortgroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portgroup = ");
      // A null reference prints as null directly. Otherwise its text goes through
      // StringUtil.indent with the flag false, unlike the true used for dynamic property entries.
      if (getPortgroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPortgroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkReservationSupported = ");
      // A null Boolean appends the text null rather than failing, because
      // StringBuilder.append(Object) handles null.
      objString.append(isNetworkReservationSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingType = ");
      objString.append(getBackingType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSwitchUuid = ");
      objString.append(getLogicalSwitchUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("segmentId = ");
      objString.append(getSegmentId());
      // The last field ends with a bare newline and no comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
