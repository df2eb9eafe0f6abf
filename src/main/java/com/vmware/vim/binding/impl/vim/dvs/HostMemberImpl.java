/*
 * Holds a host member record and its parts as plain mutable beans: the outer class carries runtime
 * state, configuration, product info, uplink port keys and status text, and nested static classes
 * model the pieces those fields point to. Every class has a no-argument constructor plus one that
 * sets all its own fields, and each setter stores the given reference with no check or copy.
 * Objects link by reference: the outer record points to a RuntimeState and a ConfigInfo,
 * ConfigInfo and ConfigSpec point to a Backing, a PnicBacking holds PnicSpec entries, and
 * RuntimeInfo holds HealthCheckResult entries. Each toString writes a brace-delimited dump that
 * opens with dynamicType and dynamicProperty from DynamicDataImpl, then lists the class's own
 * fields, and calls the nested objects' toString for linked parts. No state is shared between
 * instances, and no call order is required.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top-level record; its six fields are declared at the end of the class, after the nested types,
 * and its toString prints them in the order they are declared.
 */
public class HostMemberImpl extends DynamicDataImpl
   implements HostMember
{

   /**
    * Leaves every field null, so an instance built this way prints "null" for each field until the
    * setters fill it in.
    */
   public HostMemberImpl() {
   } // HostMemberImpl()


   /**
    * Stores each argument by reference; the uplinkPortKey array is not copied, so later changes
    * the caller makes to that array show up in getUplinkPortKey and toString.
    */
   public HostMemberImpl(RuntimeState runtimeState, ConfigInfo config, ProductSpec productInfo, java.lang.String[] uplinkPortKey, String status, String statusDetail)
   {
      this.runtimeState = runtimeState;
      this.config = config;
      this.productInfo = productInfo;
      this.uplinkPortKey = uplinkPortKey;
      this.status = status;
      this.statusDetail = statusDetail;
   } // HostMemberImpl(RuntimeState, ConfigInfo, ProductSpec, java.lang.String[], java.lang.String, java.lang.String)

   /**
    * Request-shaped counterpart of ConfigInfoImpl; here maxProxySwitchPorts is an Integer, so it
    * can be left unset as null, while ConfigInfoImpl holds a primitive int.
    */
   public static class ConfigSpecImpl extends DynamicDataImpl
      implements HostMember.ConfigSpec
   {

      public ConfigSpecImpl() {
      } // ConfigSpecImpl()


      /**
       * Assigns the five fields in parameter order; the vendorSpecificConfig array is kept as the
       * same object the caller passed in.
       */
      public ConfigSpecImpl(String operation, ManagedObjectReference host, Backing backing, Integer maxProxySwitchPorts, KeyedOpaqueBlob[] vendorSpecificConfig)
      {
         this.operation = operation;
         this.host = host;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.vendorSpecificConfig = vendorSpecificConfig;
      } // ConfigSpecImpl(java.lang.String, ManagedObjectReference, Backing, Integer, KeyedOpaqueBlob[])

      public String getOperation() {
         return this.operation;
      } // getOperation()


      public void setOperation(String operation) {
         this.operation = operation;
      } // setOperation(String)


      public ManagedObjectReference getHost() {
         return this.host;
      } // getHost()


      public void setHost(ManagedObjectReference host) {
         this.host = host;
      } // setHost(ManagedObjectReference)


      public HostMember.Backing getBacking() {
         return this.backing;
      } // getBacking()


      public void setBacking(HostMember.Backing backing) {
         this.backing = backing;
      } // setBacking(HostMember.Backing)


      /**
       * Returns null when the value was never set; assigning the result straight to an int would
       * throw NullPointerException on unboxing.
       */
      public Integer getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      } // getMaxProxySwitchPorts()


      public void setMaxProxySwitchPorts(Integer maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      } // setMaxProxySwitchPorts(Integer)


      /**
       * Returns the stored array itself, so writing into it changes this spec's contents.
       */
      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      } // getVendorSpecificConfig()


      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      } // setVendorSpecificConfig(KeyedOpaqueBlob[])


      /**
       * Dumps the fields in declaration order, each on its own line indented by three spaces, with
       * ",\n" after every field except the last, which ends with "\n" before the closing brace.
       */
      @Override
      public String toString()
      {
         // 280 is only the starting capacity; StringBuilder grows on its own when the dump runs
         // longer.
         StringBuilder objString = new StringBuilder(280);

         objString.append("(vim.dvs.ConfigSpec) {\n");
         // dynamicType comes from DynamicDataImpl and is appended as is; StringBuilder writes a
         // null value as the text "null".
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints the header and then "   ]" with no
      // elements between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            // Each element goes on its own line after six spaces; ""+element turns a null element
            // into "null" instead of throwing, and a comma is added only while i < length-1, so
            // with three elements indexes 0 and 1 get commas and index 2 does not.
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         // operation is plain text, so it is appended without the indent step that nested objects
         // get.
         objString.append("   "); objString.append("operation = "); objString.append(this.getOperation()); objString.append(",\n");
         // A nested object's whole dump is turned into a string and passed through
         // StringUtil.indent with false, unlike list elements, which pass true.
         objString.append("   "); objString.append("host = "); if (this.getHost() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getHost(), false));}objString.append(",\n");
         // The text comes from the runtime class of the backing, so a PnicBackingImpl here prints
         // its own header and its pnicSpec list.
         objString.append("   "); objString.append("backing = "); if (this.getBacking() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getBacking(), false));}objString.append(",\n");
         // An unset Integer prints as "null" through StringBuilder.append(Object).
         objString.append("   "); objString.append("maxProxySwitchPorts = "); objString.append(this.getMaxProxySwitchPorts()); objString.append(",\n");
         objString.append("   "); objString.append("vendorSpecificConfig = ");
      // Same list layout as dynamicProperty; this is the last field, so the text after the closing
      // bracket is "\n" rather than ",\n".
      if (this.getVendorSpecificConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
         for (int i=0;i<this.getVendorSpecificConfig().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getVendorSpecificConfig()[i], true));if (i<this.getVendorSpecificConfig().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      /**
       * Constant id that Java serialization compares when reading a stored object, so it does not
       * change just because members are added.
       */
      private static final long serialVersionUID = 1L;

      private String operation;
      private com.vmware.vim.binding.vmodl.ManagedObjectReference host;
      private com.vmware.vim.binding.vim.dvs.HostMember.Backing backing;
      /**
       * Nullable on purpose; see the getter for the unboxing risk.
       */
      private Integer maxProxySwitchPorts;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] vendorSpecificConfig;
   } // ConfigSpecImpl

   /**
    * Describes one physical NIC entry; a PnicBackingImpl holds an array of these.
    */
   public static class PnicSpecImpl extends DynamicDataImpl
      implements HostMember.PnicSpec
   {

      public PnicSpecImpl() {
      } // PnicSpecImpl()


      /**
       * connectionCookie is an Integer, so null is allowed and means the value was not given.
       */
      public PnicSpecImpl(String pnicDevice, String uplinkPortKey, String uplinkPortgroupKey, Integer connectionCookie)
      {
         this.pnicDevice = pnicDevice;
         this.uplinkPortKey = uplinkPortKey;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.connectionCookie = connectionCookie;
      } // PnicSpecImpl(java.lang.String, java.lang.String, java.lang.String, Integer)

      public String getPnicDevice() {
         return this.pnicDevice;
      } // getPnicDevice()


      public void setPnicDevice(String pnicDevice) {
         this.pnicDevice = pnicDevice;
      } // setPnicDevice(String)


      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      } // getUplinkPortKey()


      public void setUplinkPortKey(String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      } // setUplinkPortKey(String)


      public String getUplinkPortgroupKey() {
         return this.uplinkPortgroupKey;
      } // getUplinkPortgroupKey()


      public void setUplinkPortgroupKey(String uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      } // setUplinkPortgroupKey(String)


      /**
       * May return null; only the boxed type is exposed.
       */
      public Integer getConnectionCookie() {
         return this.connectionCookie;
      } // getConnectionCookie()


      public void setConnectionCookie(Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      } // setConnectionCookie(Integer)


      /**
       * All four own fields are scalars, so each is appended directly with no null branch; null
       * values print as "null".
       */
      @Override
      public String toString()
      {
         // Starting capacity only; longer output still works.
         StringBuilder objString = new StringBuilder(240);

         objString.append("(vim.dvs.PnicSpec) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("pnicDevice = "); objString.append(this.getPnicDevice()); objString.append(",\n");
         objString.append("   "); objString.append("uplinkPortKey = "); objString.append(this.getUplinkPortKey()); objString.append(",\n");
         objString.append("   "); objString.append("uplinkPortgroupKey = "); objString.append(this.getUplinkPortgroupKey()); objString.append(",\n");
         // connectionCookie is the last field, so it ends with "\n" and the closing brace instead
         // of a comma.
         objString.append("   "); objString.append("connectionCookie = "); objString.append(this.getConnectionCookie()); objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private String pnicDevice;
      private String uplinkPortKey;
      private String uplinkPortgroupKey;
      private Integer connectionCookie;
   } // PnicSpecImpl

   /**
    * Has no fields of its own, only the dynamic data inherited from DynamicDataImpl;
    * PnicBackingImpl extends it to add the NIC list.
    */
   public static class BackingImpl extends DynamicDataImpl
      implements HostMember.Backing
   {

      public BackingImpl() {
      } // BackingImpl()


      /**
       * Prints only dynamicType and dynamicProperty, so after the property list the text closes
       * with "\n}" and no trailing comma.
       */
      @Override
      public String toString()
      {
         // Small starting capacity because just two inherited fields are printed.
         StringBuilder objString = new StringBuilder(80);

         objString.append("(vim.dvs.Backing) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;
   } // BackingImpl

   /**
    * Subclass of BackingImpl that can be stored wherever a HostMember.Backing is expected, such as
    * the backing field of ConfigSpecImpl or ConfigInfoImpl.
    */
   public static class PnicBackingImpl extends BackingImpl
      implements HostMember.PnicBacking
   {

      public PnicBackingImpl() {
      } // PnicBackingImpl()


      /**
       * The implicit call to BackingImpl's no-argument constructor runs first; the array is then
       * stored as given, without a copy.
       */
      public PnicBackingImpl(HostMember.PnicSpec[] pnicSpec)
      {
         this.pnicSpec = pnicSpec;
      } // PnicBackingImpl(HostMember.PnicSpec[])

      /**
       * Returns the stored array, or null when none was set.
       */
      public HostMember.PnicSpec[] getPnicSpec() {
         return this.pnicSpec;
      } // getPnicSpec()


      public void setPnicSpec(HostMember.PnicSpec[] pnicSpec) {
         this.pnicSpec = pnicSpec;
      } // setPnicSpec(HostMember.PnicSpec[])


      /**
       * Replaces BackingImpl's dump entirely rather than calling super.toString, so the header
       * reads PnicBacking and the dynamic fields are written again here.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.dvs.PnicBacking) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         // Elements print through their own toString; a PnicSpecImpl element therefore shows its
         // four fields inside this list.
         objString.append("   "); objString.append("pnicSpec = "); 
      if (this.getPnicSpec() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dvs.PnicSpec) [\n");
         // Same comma rule as the other lists: with two entries only the first gets a trailing
         // comma.
         for (int i=0;i<this.getPnicSpec().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getPnicSpec()[i], true));if (i<this.getPnicSpec().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private HostMember.PnicSpec[] pnicSpec;
   } // PnicBackingImpl

   /**
    * Holds one primitive count, so an instance made with the no-argument constructor reports 0
    * rather than null.
    */
   public static class RuntimeStateImpl extends DynamicDataImpl
      implements HostMember.RuntimeState
   {

      public RuntimeStateImpl() {
      } // RuntimeStateImpl()


      public RuntimeStateImpl(int currentMaxProxySwitchPorts)
      {
         this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
      } // RuntimeStateImpl(int)

      public int getCurrentMaxProxySwitchPorts() {
         return this.currentMaxProxySwitchPorts;
      } // getCurrentMaxProxySwitchPorts()


      /**
       * Takes any int, including zero or negative values; nothing here checks the range.
       */
      public void setCurrentMaxProxySwitchPorts(int currentMaxProxySwitchPorts) {
         this.currentMaxProxySwitchPorts = currentMaxProxySwitchPorts;
      } // setCurrentMaxProxySwitchPorts(int)


      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.dvs.RuntimeState) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         // A primitive int always prints as a decimal number and never as "null".
         objString.append("   "); objString.append("currentMaxProxySwitchPorts = "); objString.append(this.getCurrentMaxProxySwitchPorts()); objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private int currentMaxProxySwitchPorts;
   } // RuntimeStateImpl

   /**
    * Pairs two text values; ConfigInfoImpl keeps an array of these in transportZones.
    */
   public static class TransportZoneInfoImpl extends DynamicDataImpl
      implements HostMember.TransportZoneInfo
   {

      public TransportZoneInfoImpl() {
      } // TransportZoneInfoImpl()


      /**
       * Both values are stored as given; null is allowed and prints as "null".
       */
      public TransportZoneInfoImpl(String uuid, String type)
      {
         this.uuid = uuid;
         this.type = type;
      } // TransportZoneInfoImpl(java.lang.String, java.lang.String)

      public String getUuid() {
         return this.uuid;
      } // getUuid()


      public void setUuid(String uuid) {
         this.uuid = uuid;
      } // setUuid(String)


      public String getType() {
         return this.type;
      } // getType()


      public void setType(String type) {
         this.type = type;
      } // setType(String)


      /**
       * Both fields are plain strings appended directly, with uuid first and type last.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.dvs.TransportZoneInfo) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("uuid = "); objString.append(this.getUuid()); objString.append(",\n");
         objString.append("   "); objString.append("type = "); objString.append(this.getType()); objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private String uuid;
      private String type;
   } // TransportZoneInfoImpl

   /**
    * Reported configuration of a member; mixes a primitive int, nullable Booleans and several
    * arrays, which is why the getters and the dump treat them differently.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl
      implements HostMember.ConfigInfo
   {

      public ConfigInfoImpl() {
      } // ConfigInfoImpl()


      /**
       * Three Boolean parameters come one after another, so passing them in the wrong order still
       * compiles; the int parameter unboxes, so passing a null Integer here throws
       * NullPointerException.
       */
      public ConfigInfoImpl(ManagedObjectReference host, int maxProxySwitchPorts, KeyedOpaqueBlob[] vendorSpecificConfig, Backing backing, Boolean nsxSwitch, Boolean ensEnabled, Boolean ensInterruptEnabled, HostMember.TransportZoneInfo[] transportZones, String[] nsxtUsedUplinkNames, Boolean networkOffloadingEnabled)
      {
         this.host = host;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.backing = backing;
         this.nsxSwitch = nsxSwitch;
         this.ensEnabled = ensEnabled;
         this.ensInterruptEnabled = ensInterruptEnabled;
         this.transportZones = transportZones;
         this.nsxtUsedUplinkNames = nsxtUsedUplinkNames;
         this.networkOffloadingEnabled = networkOffloadingEnabled;
      } // ConfigInfoImpl(ManagedObjectReference, int, KeyedOpaqueBlob[], Backing, java.lang.Boolean, java.lang.Boolean, java.lang.Boolean, HostMember.TransportZoneInfo[], java.lang.String[], java.lang.Boolean)

      public ManagedObjectReference getHost() {
         return this.host;
      } // getHost()


      public void setHost(ManagedObjectReference host) {
         this.host = host;
      } // setHost(ManagedObjectReference)


      /**
       * Returns 0 for an instance that was never given a value, since int has no unset state.
       */
      public int getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      } // getMaxProxySwitchPorts()


      public void setMaxProxySwitchPorts(int maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      } // setMaxProxySwitchPorts(int)


      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      } // getVendorSpecificConfig()


      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      } // setVendorSpecificConfig(KeyedOpaqueBlob[])


      public Backing getBacking() {
         return this.backing;
      } // getBacking()


      public void setBacking(Backing backing) {
         this.backing = backing;
      } // setBacking(Backing)


      /**
       * isNsxSwitch and getNsxSwitch read the same field; the result is a Boolean that may be
       * null, so testing it directly in an if would throw on unboxing.
       */
      public Boolean isNsxSwitch() {
         return this.nsxSwitch;
      } // isNsxSwitch()


      public Boolean getNsxSwitch() {
         return this.nsxSwitch;
      } // getNsxSwitch()


      public void setNsxSwitch(Boolean nsxSwitch) {
         this.nsxSwitch = nsxSwitch;
      } // setNsxSwitch(java.lang.Boolean)


      /**
       * Reads the same field as getEnsEnabled; may return null.
       */
      public Boolean isEnsEnabled() {
         return this.ensEnabled;
      } // isEnsEnabled()


      public Boolean getEnsEnabled() {
         return this.ensEnabled;
      } // getEnsEnabled()


      public void setEnsEnabled(Boolean ensEnabled) {
         this.ensEnabled = ensEnabled;
      } // setEnsEnabled(java.lang.Boolean)


      /**
       * Reads the same field as getEnsInterruptEnabled; may return null.
       */
      public Boolean isEnsInterruptEnabled() {
         return this.ensInterruptEnabled;
      } // isEnsInterruptEnabled()


      public Boolean getEnsInterruptEnabled() {
         return this.ensInterruptEnabled;
      } // getEnsInterruptEnabled()


      public void setEnsInterruptEnabled(Boolean ensInterruptEnabled) {
         this.ensInterruptEnabled = ensInterruptEnabled;
      } // setEnsInterruptEnabled(java.lang.Boolean)


      /**
       * Returns the stored array; any element may be null.
       */
      public HostMember.TransportZoneInfo[] getTransportZones() {
         return this.transportZones;
      } // getTransportZones()


      public void setTransportZones(HostMember.TransportZoneInfo[] transportZones) {
         this.transportZones = transportZones;
      } // setTransportZones(HostMember.TransportZoneInfo[])


      /**
       * Returns the stored String array itself, not a copy.
       */
      public String[] getNsxtUsedUplinkNames() {
         return this.nsxtUsedUplinkNames;
      } // getNsxtUsedUplinkNames()


      public void setNsxtUsedUplinkNames(String[] nsxtUsedUplinkNames) {
         this.nsxtUsedUplinkNames = nsxtUsedUplinkNames;
      } // setNsxtUsedUplinkNames(String[])


      /**
       * Reads the same field as getNetworkOffloadingEnabled; may return null.
       */
      public Boolean isNetworkOffloadingEnabled() {
         return this.networkOffloadingEnabled;
      } // isNetworkOffloadingEnabled()


      public Boolean getNetworkOffloadingEnabled() {
         return this.networkOffloadingEnabled;
      } // getNetworkOffloadingEnabled()


      public void setNetworkOffloadingEnabled(Boolean networkOffloadingEnabled) {
         this.networkOffloadingEnabled = networkOffloadingEnabled;
      } // setNetworkOffloadingEnabled(java.lang.Boolean)


      /**
       * Writes the ten own fields after the two dynamic ones; the Boolean fields are read through
       * the is-methods, which return the same values as the get-methods.
       */
      @Override
      public String toString()
      {
         // Largest starting capacity in this file, sized for the longer field list; it still grows
         // when needed.
         StringBuilder objString = new StringBuilder(480);

         objString.append("(vim.dvs.ConfigInfo) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("host = "); if (this.getHost() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getHost(), false));}objString.append(",\n");
         // Unlike ConfigSpecImpl's Integer, this int never prints "null", so 0 here can mean
         // either a real zero or a value that was never set.
         objString.append("   "); objString.append("maxProxySwitchPorts = "); objString.append(this.getMaxProxySwitchPorts()); objString.append(",\n");
         objString.append("   "); objString.append("vendorSpecificConfig = ");
      if (this.getVendorSpecificConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
         for (int i=0;i<this.getVendorSpecificConfig().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getVendorSpecificConfig()[i], true));if (i<this.getVendorSpecificConfig().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("backing = "); if (this.getBacking() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getBacking(), false));}objString.append(",\n");
         // Boolean values go through append(Object), so true, false and null each print as that
         // word.
         objString.append("   "); objString.append("nsxSwitch = "); objString.append(this.isNsxSwitch()); objString.append(",\n");
         objString.append("   "); objString.append("ensEnabled = "); objString.append(this.isEnsEnabled()); objString.append(",\n");
         objString.append("   "); objString.append("ensInterruptEnabled = "); objString.append(this.isEnsInterruptEnabled()); objString.append(",\n");
         objString.append("   "); objString.append("transportZones = ");
      // Same list layout as the other object arrays; each TransportZoneInfoImpl element prints its
      // uuid and type.
      if (this.getTransportZones() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dvs.TransportZoneInfo) [\n");
         for (int i=0;i<this.getTransportZones().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getTransportZones()[i], true));if (i<this.getTransportZones().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("nsxtUsedUplinkNames = ");
      if (this.getNsxtUsedUplinkNames() == null) {
         objString.append("null");
      }
      else {
         // String elements are appended directly without the indent step; for an array of "a" and
         // "b" the lines read "      a," and "      b", and a null element prints "null".
         objString.append("(STRING) [\n");
         for (int i=0;i<this.getNsxtUsedUplinkNames().length;i++){
            objString.append("      "); objString.append(this.getNsxtUsedUplinkNames()[i]); if (i<this.getNsxtUsedUplinkNames().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         // Last field, so it ends with "\n" and the closing brace.
         objString.append("   "); objString.append("networkOffloadingEnabled = "); objString.append(this.isNetworkOffloadingEnabled()); objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference host;
      /**
       * Primitive, defaulting to 0; see the constructor note about unboxing.
       */
      private int maxProxySwitchPorts;
      private com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[] vendorSpecificConfig;
      private com.vmware.vim.binding.vim.dvs.HostMember.Backing backing;
      /**
       * Nullable Boolean; null is distinct from false in both the getters and the dump.
       */
      private java.lang.Boolean nsxSwitch;
      private java.lang.Boolean ensEnabled;
      private java.lang.Boolean ensInterruptEnabled;
      private com.vmware.vim.binding.vim.dvs.HostMember.TransportZoneInfo[] transportZones;
      private java.lang.String[] nsxtUsedUplinkNames;
      private java.lang.Boolean networkOffloadingEnabled;
   } // ConfigInfoImpl

   /**
    * Runtime view of a member: a host reference, two pairs of status strings and a list of
    * health-check results.
    */
   public static class RuntimeInfoImpl extends DynamicDataImpl
      implements HostMember.RuntimeInfo
   {

      public RuntimeInfoImpl() {
      } // RuntimeInfoImpl()


      /**
       * All six values are stored by reference, the healthCheckResult array included.
       */
      public RuntimeInfoImpl(ManagedObjectReference host, String status, String statusDetail, String nsxtStatus, String nsxtStatusDetail, HostMember.HealthCheckResult[] healthCheckResult)
      {
         this.host = host;
         this.status = status;
         this.statusDetail = statusDetail;
         this.nsxtStatus = nsxtStatus;
         this.nsxtStatusDetail = nsxtStatusDetail;
         this.healthCheckResult = healthCheckResult;
      } // RuntimeInfoImpl(ManagedObjectReference, java.lang.String, java.lang.String, java.lang.String, java.lang.String, HostMember.HealthCheckResult[])

      public ManagedObjectReference getHost() {
         return this.host;
      } // getHost()


      public void setHost(ManagedObjectReference host) {
         this.host = host;
      } // setHost(ManagedObjectReference)


      public String getStatus() {
         return this.status;
      } // getStatus()


      public void setStatus(String status) {
         this.status = status;
      } // setStatus(String)


      public String getStatusDetail() {
         return this.statusDetail;
      } // getStatusDetail()


      public void setStatusDetail(String statusDetail) {
         this.statusDetail = statusDetail;
      } // setStatusDetail(String)


      public String getNsxtStatus() {
         return this.nsxtStatus;
      } // getNsxtStatus()


      public void setNsxtStatus(String nsxtStatus) {
         this.nsxtStatus = nsxtStatus;
      } // setNsxtStatus(String)


      public String getNsxtStatusDetail() {
         return this.nsxtStatusDetail;
      } // getNsxtStatusDetail()


      public void setNsxtStatusDetail(String nsxtStatusDetail) {
         this.nsxtStatusDetail = nsxtStatusDetail;
      } // setNsxtStatusDetail(String)


      /**
       * Elements are typed as HealthCheckResult, so UplinkHealthCheckResultImpl instances can sit
       * in the same array.
       */
      public HostMember.HealthCheckResult[] getHealthCheckResult() {
         return this.healthCheckResult;
      } // getHealthCheckResult()


      public void setHealthCheckResult(HostMember.HealthCheckResult[] healthCheckResult) {
         this.healthCheckResult = healthCheckResult;
      } // setHealthCheckResult(HostMember.HealthCheckResult[])


      /**
       * Prints host as a nested object, the four status strings as plain text, and
       * healthCheckResult as a list.
       */
      @Override
      public String toString()
      {
         // Starting capacity only.
         StringBuilder objString = new StringBuilder(320);

         objString.append("(vim.dvs.RuntimeInfo) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("host = "); if (this.getHost() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getHost(), false));}objString.append(",\n");
         // The four status strings are appended without null checks; null prints as "null".
         objString.append("   "); objString.append("status = "); objString.append(this.getStatus()); objString.append(",\n");
         objString.append("   "); objString.append("statusDetail = "); objString.append(this.getStatusDetail()); objString.append(",\n");
         objString.append("   "); objString.append("nsxtStatus = "); objString.append(this.getNsxtStatus()); objString.append(",\n");
         objString.append("   "); objString.append("nsxtStatusDetail = "); objString.append(this.getNsxtStatusDetail()); objString.append(",\n");
         objString.append("   "); objString.append("healthCheckResult = ");
      // A null array prints "null", while an empty array prints an empty bracketed list.
      if (this.getHealthCheckResult() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.dvs.HealthCheckResult) [\n");
         // Each element picks its own header, so an UplinkHealthCheckResultImpl entry opens with
         // UplinkHealthCheckResult even though the list header names HealthCheckResult.
         for (int i=0;i<this.getHealthCheckResult().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getHealthCheckResult()[i], true));if (i<this.getHealthCheckResult().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference host;
      private java.lang.String status;
      private java.lang.String statusDetail;
      private java.lang.String nsxtStatus;
      private java.lang.String nsxtStatusDetail;
      private com.vmware.vim.binding.vim.dvs.HostMember.HealthCheckResult[] healthCheckResult;
   } // RuntimeInfoImpl

   /**
    * Base result with a single summary text; UplinkHealthCheckResultImpl extends it to add a port
    * key.
    */
   public static class HealthCheckResultImpl extends DynamicDataImpl
      implements HostMember.HealthCheckResult
   {

      public HealthCheckResultImpl() {
      } // HealthCheckResultImpl()


      /**
       * Stores summary; the subclass constructor reaches this through super(summary).
       */
      public HealthCheckResultImpl(String summary)
      {
         this.summary = summary;
      } // HealthCheckResultImpl(java.lang.String)

      public String getSummary() {
         return this.summary;
      } // getSummary()


      public void setSummary(String summary) {
         this.summary = summary;
      } // setSummary(String)


      /**
       * Prints summary as the last field, with no comma after it.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.dvs.HealthCheckResult) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("summary = "); objString.append(this.getSummary()); objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      private java.lang.String summary;
   } // HealthCheckResultImpl

   /**
    * Inherits summary, which is private in the parent, so this class reads it only through
    * getSummary.
    */
   public static class UplinkHealthCheckResultImpl extends HealthCheckResultImpl
      implements HostMember.UplinkHealthCheckResult
   {

      public UplinkHealthCheckResultImpl() {
      } // UplinkHealthCheckResultImpl()


      /**
       * super(summary) must come first in Java; it sets the parent's field before uplinkPortKey is
       * stored here.
       */
      public UplinkHealthCheckResultImpl(String summary, String uplinkPortKey)
      {
         super(summary);
         this.uplinkPortKey = uplinkPortKey;
      } // UplinkHealthCheckResultImpl(java.lang.String, java.lang.String)

      public String getUplinkPortKey() {
         return this.uplinkPortKey;
      } // getUplinkPortKey()


      public void setUplinkPortKey(String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      } // setUplinkPortKey(String)


      /**
       * Replaces the parent's dump rather than extending it, so summary is printed again here, now
       * followed by a comma and uplinkPortKey.
       */
      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.dvs.UplinkHealthCheckResult) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         // summary is read through the inherited getter because the parent field is not visible
         // here.
         objString.append("   "); objString.append("summary = "); objString.append(this.getSummary()); objString.append(",\n");
         objString.append("   "); objString.append("uplinkPortKey = "); objString.append(this.getUplinkPortKey()); objString.append("\n");objString.append("}");
         return objString.toString();
      } // toString()

      private static final long serialVersionUID = 1L;

      /**
       * A single key per result, unlike the outer class, whose uplinkPortKey is a String array.
       */
      private java.lang.String uplinkPortKey;
   } // UplinkHealthCheckResultImpl

   /**
    * Returns the nested runtime state, or null when none was set.
    */
   public RuntimeState getRuntimeState() {
      return this.runtimeState;
   } // getRuntimeState()


   public void setRuntimeState(RuntimeState runtimeState) {
      this.runtimeState = runtimeState;
   } // setRuntimeState(RuntimeState)


   /**
    * Returns the nested configuration, which may itself hold a backing and several arrays.
    */
   public ConfigInfo getConfig() {
      return this.config;
   } // getConfig()


   public void setConfig(ConfigInfo config) {
      this.config = config;
   } // setConfig(ConfigInfo)


   public ProductSpec getProductInfo() {
      return this.productInfo;
   } // getProductInfo()


   public void setProductInfo(ProductSpec productInfo) {
      this.productInfo = productInfo;
   } // setProductInfo(ProductSpec)


   /**
    * Returns the stored array itself; callers that change it change this record.
    */
   public java.lang.String[] getUplinkPortKey() {
      return this.uplinkPortKey;
   } // getUplinkPortKey()


   public void setUplinkPortKey(java.lang.String[] uplinkPortKey) {
      this.uplinkPortKey = uplinkPortKey;
   } // setUplinkPortKey(java.lang.String[])


   public String getStatus() {
      return this.status;
   } // getStatus()


   public void setStatus(String status) {
      this.status = status;
   } // setStatus(String)


   public String getStatusDetail() {
      return this.statusDetail;
   } // getStatusDetail()


   public void setStatusDetail(String statusDetail) {
      this.statusDetail = statusDetail;
   } // setStatusDetail(String)


   /**
    * Writes the dynamic fields, then the three nested objects, then the key array and the two
    * status strings.
    */
   @Override
   public String toString()
   {
      // Starting capacity only; nested dumps for config and productInfo can make the text much
      // longer.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.dvs.HostMember) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;i++){
            objString.append("      "); ; objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         // A nested runtimeState prints through its own toString, so a RuntimeStateImpl shows its
         // currentMaxProxySwitchPorts line inside this block.
         objString.append("   "); objString.append("runtimeState = "); if (this.getRuntimeState() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getRuntimeState(), false));}objString.append(",\n");
         // config can nest in turn: a ConfigInfoImpl with a PnicBackingImpl backing prints that
         // backing's PnicSpec list inside its own block.
         objString.append("   "); objString.append("config = "); if (this.getConfig() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getConfig(), false));}objString.append(",\n");
         // productInfo is a ProductSpec whose text comes entirely from its own toString.
         objString.append("   "); objString.append("productInfo = "); if (this.getProductInfo() == null) {
         objString.append("null");
      }
      else {; objString.append(StringUtil.indent(""+this.getProductInfo(), false));}objString.append(",\n");
         // Printed the same way as ConfigInfoImpl's nsxtUsedUplinkNames: raw strings after six
         // spaces, with commas on all but the last.
         objString.append("   "); objString.append("uplinkPortKey = ");
      if (this.getUplinkPortKey() == null) {
         objString.append("null");
      }
      else {
         objString.append("(STRING) [\n");
         for (int i=0;i<this.getUplinkPortKey().length;i++){
            objString.append("      "); objString.append(this.getUplinkPortKey()[i]); if (i<this.getUplinkPortKey().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append(",\n");
         objString.append("   "); objString.append("status = "); objString.append(this.getStatus()); objString.append(",\n");
         // statusDetail is last, so the dump ends with "\n}" and no trailing comma.
         objString.append("   "); objString.append("statusDetail = "); objString.append(this.getStatusDetail()); objString.append("\n");objString.append("}");
      return objString.toString();
   } // toString()

   /**
    * Kept constant so Java serialization does not derive a new id when the class changes.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.dvs.HostMember.RuntimeState runtimeState;
   private com.vmware.vim.binding.vim.dvs.HostMember.ConfigInfo config;
   private com.vmware.vim.binding.vim.dvs.ProductSpec productInfo;
   /**
    * Array of keys for the whole member; nothing here checks it for null, empty or duplicate
    * entries.
    */
   private java.lang.String[] uplinkPortKey;
   /**
    * Free text with no fixed set of values enforced here.
    */
   private java.lang.String status;
   private java.lang.String statusDetail;
} // HostMemberImpl
