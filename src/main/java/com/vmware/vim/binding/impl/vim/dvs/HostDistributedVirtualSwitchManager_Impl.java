/*
 * Defines mutable value classes, one for each HostDistributedVirtualSwitchManager data interface,
 * that callers fill and read through plain accessors. Each of the fourteen nested classes descends
 * from DynamicDataImpl, directly or, for DVSCreateSpecImpl, through DVSConfigSpecImpl. Each one
 * has an empty constructor and a constructor taking every own property in declaration order. No
 * constructor or setter checks, copies or normalises its argument, so arrays and nested objects
 * are shared with whoever passed them in. Every toString writes a labelled, indented listing in a
 * fixed field order. It starts with the inherited dynamicType and dynamicProperty and hands nested
 * values to StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyValueOp;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueData;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own and only groups the static nested classes. Callers write
 * them as HostDistributedVirtualSwitchManager_Impl.PortDataImpl and so on. Because every nested
 * class is static, none needs or captures an instance of this outer class, so they can be created
 * and serialized on their own.
 */
public class HostDistributedVirtualSwitchManager_Impl {

   /**
    * Mutable implementation of HostDistributedVirtualSwitchManager.PortData with sixteen own
    * properties next to the dynamic type and dynamic properties inherited from DynamicDataImpl.
    * Every property is a reference type, including the Integer connectionCookie and the Boolean
    * shadowPort, so each can be null. Nothing here rejects a null or an empty string, so callers
    * decide which combinations make sense.
    */
   public static class PortDataImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.PortData
   {
      /**
       * For Java serialization the identifier is pinned at 1 rather than computed from the class
       * layout. Adding or removing a property therefore does not by itself change the identifier,
       * and readers must cope with fields that appear or vanish between writer and reader.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves all sixteen properties null, so the object is filled through the setters
       * afterwards. Calling toString on a fresh instance is fine: every null field is printed as
       * the word null rather than causing an exception.
       */
      public PortDataImpl()
      {
      }

      /**
       * Stores the sixteen arguments exactly as given, in the same order as the fields are
       * declared. Several parameters share a type: portKey, portgroupKey and name are adjacent
       * Strings, and the KeyedOpaqueDataList and OpaqueDataList types each appear twice. An
       * accidental swap therefore compiles and only shows up in the stored values or in toString
       * output.
       */
      public PortDataImpl(
         final String portKey,
         final String portgroupKey,
         final String name,
         final DistributedVirtualPort.State state,
         final DistributedVirtualPort.Setting setting,
         final Integer connectionCookie,
         final String portPersistenceLocation,
         final Boolean shadowPort,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList opaqueDataList,
         final KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList,
         final OpaqueData.OpaqueDataList runtimeDataList,
         final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig,
         final KeyValue[] extraConfig,
         final String backingType,
         final String segmentPortId)
      {
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.name = name;
         this.state = state;
         this.setting = setting;
         this.connectionCookie = connectionCookie;
         this.portPersistenceLocation = portPersistenceLocation;
         this.shadowPort = shadowPort;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
         this.runtimeDataList = runtimeDataList;
         // The array reference itself is kept, not a copy. If the caller changes an element of the
         // array after construction, getVspanConfig and toString see the change. If that sharing
         // is unwanted, clone the array before passing it.
         this.vspanConfig = vspanConfig;
         this.extraConfig = extraConfig;
         this.backingType = backingType;
         this.segmentPortId = segmentPortId;
      }

      private String portKey;

      public String getPortKey() { return this.portKey; }

      public void setPortKey(final String portKey) { this.portKey = portKey; }

      private String portgroupKey;

      public String getPortgroupKey() { return this.portgroupKey; }

      public void setPortgroupKey(final String portgroupKey) { this.portgroupKey = portgroupKey; }

      private String name;

      public String getName() { return this.name; }

      public void setName(final String name) { this.name = name; }

      private DistributedVirtualPort.State state;

      public DistributedVirtualPort.State getState() { return this.state; }

      public void setState(final DistributedVirtualPort.State state) { this.state = state; }

      private DistributedVirtualPort.Setting setting;

      public DistributedVirtualPort.Setting getSetting() { return this.setting; }

      public void setSetting(final DistributedVirtualPort.Setting setting) { this.setting = setting; }

      /**
       * Integer rather than int, so a port without a cookie is represented by null. Code that
       * unboxes getConnectionCookie into an int without a null check will throw
       * NullPointerException on such an instance.
       */
      private Integer connectionCookie;

      public Integer getConnectionCookie() { return this.connectionCookie; }

      public void setConnectionCookie(final Integer connectionCookie) { this.connectionCookie = connectionCookie; }

      private String portPersistenceLocation;

      public String getPortPersistenceLocation() { return this.portPersistenceLocation; }

      public void setPortPersistenceLocation(final String portPersistenceLocation) { this.portPersistenceLocation = portPersistenceLocation; }

      private Boolean shadowPort;

      /**
       * Returns the same Boolean as getShadowPort; both accessor forms exist over one field. The
       * value can be null when never set, and unboxing it straight into a boolean condition would
       * then throw NullPointerException.
       */
      public Boolean isShadowPort() { return this.shadowPort; }

      public Boolean getShadowPort() { return this.shadowPort; }

      public void setShadowPort(final Boolean shadowPort) { this.shadowPort = shadowPort; }

      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;

      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() { return this.keyedOpaqueDataList; }

      public void setKeyedOpaqueDataList(final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) { this.keyedOpaqueDataList = keyedOpaqueDataList; }

      private OpaqueData.OpaqueDataList opaqueDataList;

      public OpaqueData.OpaqueDataList getOpaqueDataList() { return this.opaqueDataList; }

      public void setOpaqueDataList(final OpaqueData.OpaqueDataList opaqueDataList) { this.opaqueDataList = opaqueDataList; }

      private KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList;

      public KeyedOpaqueData.KeyedOpaqueDataList getOpaqueRuntimeDataList() { return this.opaqueRuntimeDataList; }

      public void setOpaqueRuntimeDataList(final KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList) { this.opaqueRuntimeDataList = opaqueRuntimeDataList; }

      private OpaqueData.OpaqueDataList runtimeDataList;

      public OpaqueData.OpaqueDataList getRuntimeDataList() { return this.runtimeDataList; }

      public void setRuntimeDataList(final OpaqueData.OpaqueDataList runtimeDataList) { this.runtimeDataList = runtimeDataList; }

      /**
       * The vspanConfig array is typed with the VmwareDistributedVirtualSwitch.VspanSession
       * interface, so any implementation of it may be stored. toString relies only on each
       * element's own toString.
       */
      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;

      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() { return this.vspanConfig; }

      public void setVspanConfig(final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) { this.vspanConfig = vspanConfig; }

      private KeyValue[] extraConfig;

      public KeyValue[] getExtraConfig() { return this.extraConfig; }

      public void setExtraConfig(final KeyValue[] extraConfig) { this.extraConfig = extraConfig; }

      private String backingType;

      public String getBackingType() { return this.backingType; }

      public void setBackingType(final String backingType) { this.backingType = backingType; }

      private String segmentPortId;

      public String getSegmentPortId() { return this.segmentPortId; }

      public void setSegmentPortId(final String segmentPortId) { this.segmentPortId = segmentPortId; }

      /**
       * Lists the label vim.dvs.PortData, then dynamicType, dynamicProperty and the sixteen own
       * fields in declaration order. Each entry sits on its own line indented three spaces, with a
       * comma after every entry except the last. The 720 given to StringBuilder is only a starting
       * capacity; longer output simply grows the buffer.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(720);
         objString.append("(vim.dvs.PortData) {\n");
         // getDynamicType is inherited. Its result goes straight to StringBuilder.append, which
         // writes the four letters null for a null reference instead of throwing.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints null. A non-null array prints a bracketed block
         // even when empty, so an empty array is distinguishable from an absent one. For two
         // entries p and q the block is the header line, then p and q each indented six spaces
         // with a comma after p only, then a closing bracket indented three spaces.
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               // The empty-string concatenation turns each element into text via its toString. A
               // null element becomes the word null instead of throwing NullPointerException. The
               // text then passes through StringUtil.indent with true, the flag this file uses for
               // every object element inside an array.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma is written only while i is below length-1, so the last element has
               // none. With three elements, commas follow indexes 0 and 1 but not 2. With one
               // element there is no comma at all.
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
         objString.append("   ").append("portgroupKey = ").append(getPortgroupKey()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("state = ");
         // Single nested objects are tested for null first, then rendered through their own
         // toString. The result is passed to StringUtil.indent with false, the flag used for every
         // non-array nested value in this file, unlike the true used for array elements.
         if(getState() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getState(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("setting = ");
         if(getSetting() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSetting(), false));
         }
         objString.append(",\n");
         // connectionCookie is appended as an Integer, so a null value prints null and a set value
         // prints its decimal digits with no indentation or quoting.
         objString.append("   ").append("connectionCookie = ").append(getConnectionCookie()).append(",\n");
         objString.append("   ").append("portPersistenceLocation = ").append(getPortPersistenceLocation()).append(",\n");
         // Reads the Boolean through isShadowPort, so an unset value prints null rather than
         // false. A reader of the output can tell unset apart from an explicit false.
         objString.append("   ").append("shadowPort = ").append(isShadowPort()).append(",\n");
         objString.append("   ").append("keyedOpaqueDataList = ");
         if(getKeyedOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKeyedOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueDataList = ");
         if(getOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueRuntimeDataList = ");
         if(getOpaqueRuntimeDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOpaqueRuntimeDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("runtimeDataList = ");
         if(getRuntimeDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getRuntimeDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vspanConfig = ");
         if(getVspanConfig() == null) {
            objString.append("null");
         } else {
            // The label inside the parentheses is a fixed string, not read from the elements'
            // runtime class. Subclasses or other implementations of VspanSession stored in the
            // array are still listed under this same label.
            objString.append("(vim.dvs.VspanSession) [\n");
            for(int i=0; i<getVspanConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVspanConfig()[i], true));
               if(i < getVspanConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("extraConfig = ");
         if(getExtraConfig() == null) {
            objString.append("null");
         } else {
            // extraConfig uses the vim.KeyValue label and the same element loop as the other
            // object arrays. Duplicate keys inside the array are neither merged nor detected; each
            // element is printed in array order.
            objString.append("(vim.KeyValue) [\n");
            for(int i=0; i<getExtraConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getExtraConfig()[i], true));
               if(i < getExtraConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("backingType = ").append(getBackingType()).append(",\n");
         // segmentPortId is the final entry, so it ends with a bare newline instead of a comma and
         // newline, keeping the closing brace free of a trailing comma.
         objString.append("   ").append("segmentPortId = ").append(getSegmentPortId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of PortCloneSpec carrying three strings: an old port key, a new port
    * key and a persistence location. No check ensures the two keys differ or are non-empty. Any
    * combination, including both null, is accepted and printed as given.
    */
   public static class PortCloneSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.PortCloneSpec
   {
      /**
       * Pinned serialization identifier. It stays 1 regardless of field changes, as in the other
       * classes here.
       */
      private static final long serialVersionUID = 1L;

      public PortCloneSpecImpl()
      {
      }

      /**
       * All three parameters are String, so the compiler cannot catch oldPortKey and newPortKey
       * passed in the wrong order. Callers must follow this order: old key first, new key second,
       * location third.
       */
      public PortCloneSpecImpl(
         final String oldPortKey,
         final String newPortKey,
         final String portPersistenceLocation)
      {
         this.oldPortKey = oldPortKey;
         this.newPortKey = newPortKey;
         this.portPersistenceLocation = portPersistenceLocation;
      }

      private String oldPortKey;

      public String getOldPortKey() { return this.oldPortKey; }

      public void setOldPortKey(final String oldPortKey) { this.oldPortKey = oldPortKey; }

      private String newPortKey;

      public String getNewPortKey() { return this.newPortKey; }

      public void setNewPortKey(final String newPortKey) { this.newPortKey = newPortKey; }

      private String portPersistenceLocation;

      public String getPortPersistenceLocation() { return this.portPersistenceLocation; }

      public void setPortPersistenceLocation(final String portPersistenceLocation) { this.portPersistenceLocation = portPersistenceLocation; }

      /**
       * Follows the shared layout with a smaller starting capacity of 200. The three strings are
       * appended directly and not through StringUtil.indent, so a null one prints null.
       * portPersistenceLocation is last and therefore carries no comma.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.PortCloneSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("oldPortKey = ").append(getOldPortKey()).append(",\n");
         objString.append("   ").append("newPortKey = ").append(getNewPortKey()).append(",\n");
         objString.append("   ").append("portPersistenceLocation = ").append(getPortPersistenceLocation()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of PortDeleteSpec. deletePortFile is a primitive boolean, so it can
    * never be null and reads false after the empty constructor. systemCleanup is a Boolean and
    * stays null until set, so the two flags have different default states.
    */
   public static class PortDeleteSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.PortDeleteSpec
   {
      private static final long serialVersionUID = 1L;

      public PortDeleteSpecImpl()
      {
      }

      /**
       * deletePortFile is taken as a primitive boolean. A caller passing a Boolean variable that
       * holds null triggers an auto-unboxing NullPointerException before this body runs. Passing
       * null for systemCleanup is accepted and stored.
       */
      public PortDeleteSpecImpl(
         final String portKey,
         final boolean deletePortFile,
         final Boolean systemCleanup)
      {
         this.portKey = portKey;
         this.deletePortFile = deletePortFile;
         this.systemCleanup = systemCleanup;
      }

      private String portKey;

      public String getPortKey() { return this.portKey; }

      public void setPortKey(final String portKey) { this.portKey = portKey; }

      private boolean deletePortFile;

      /**
       * Returns the primitive field, so it always yields true or false. For an instance built with
       * the empty constructor it yields false.
       */
      public boolean isDeletePortFile() { return this.deletePortFile; }

      public void setDeletePortFile(final boolean deletePortFile) { this.deletePortFile = deletePortFile; }

      private Boolean systemCleanup;

      /**
       * Returns the same nullable Boolean as getSystemCleanup; both accessor names exist for the
       * one field.
       */
      public Boolean isSystemCleanup() { return this.systemCleanup; }

      public Boolean getSystemCleanup() { return this.systemCleanup; }

      public void setSystemCleanup(final Boolean systemCleanup) { this.systemCleanup = systemCleanup; }

      /**
       * For a default-constructed instance the body lines read portKey = null, deletePortFile =
       * false and systemCleanup = null. This shows the primitive flag printing its default while
       * the wrapper prints null. systemCleanup is last, so it has no comma.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.PortDeleteSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
         objString.append("   ").append("deletePortFile = ").append(isDeletePortFile()).append(",\n");
         objString.append("   ").append("systemCleanup = ").append(isSystemCleanup()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of PortResetSpec holding a port key and a primitive resetStats flag.
    * The flag defaults to false when the empty constructor is used and can never be null.
    */
   public static class PortResetSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.PortResetSpec
   {
      private static final long serialVersionUID = 1L;

      public PortResetSpecImpl()
      {
      }

      /**
       * Stores both arguments unchecked. A null portKey is kept as null; only the boolean is
       * guaranteed a concrete value.
       */
      public PortResetSpecImpl(
         final String portKey,
         final boolean resetStats)
      {
         this.portKey = portKey;
         this.resetStats = resetStats;
      }

      private String portKey;

      public String getPortKey() { return this.portKey; }

      public void setPortKey(final String portKey) { this.portKey = portKey; }

      private boolean resetStats;

      public boolean isResetStats() { return this.resetStats; }

      public void setResetStats(final boolean resetStats) { this.resetStats = resetStats; }

      /**
       * Uses a starting capacity of 160. resetStats is printed from the primitive, so the output
       * shows true or false and never null. resetStats is last and ends with a plain newline.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.PortResetSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
         objString.append("   ").append("resetStats = ").append(isResetStats()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of VmwareDVSSettingSpec with twelve properties. Four are arrays, four
    * are single nested objects, three are Strings and one is the Integer maxMtu. DVSConfigSpecImpl
    * keeps a VmwareDVSSettingSpec in its vmwareSetting field, so an instance of this class placed
    * there is printed nested inside that object's listing.
    */
   public static class VmwareDVSSettingSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec
   {
      private static final long serialVersionUID = 1L;

      public VmwareDVSSettingSpecImpl()
      {
      }

      /**
       * Assigns the twelve arguments in declaration order with no copying. pvlanConfigSpec and
       * pvlanConfig are neighbouring arrays with different element types, so those two cannot be
       * swapped by mistake. The three String parameters are spread out, but any two of them can
       * still be confused without a compile error.
       */
      public VmwareDVSSettingSpecImpl(
         final VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec,
         final VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig,
         final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig,
         final Integer maxMtu,
         final LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig,
         final VirtualSwitch.BeaconConfig beacon,
         final VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig,
         final String promiscuousModeVspanSession,
         final VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig,
         final String multicastFilteringMode,
         final VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy,
         final String networkOffloadSpecId)
      {
         this.pvlanConfigSpec = pvlanConfigSpec;
         this.pvlanConfig = pvlanConfig;
         this.vspanConfig = vspanConfig;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.beacon = beacon;
         this.ipfixConfig = ipfixConfig;
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
         this.lacpGroupConfig = lacpGroupConfig;
         this.multicastFilteringMode = multicastFilteringMode;
         this.uplinkTeamingPolicy = uplinkTeamingPolicy;
         this.networkOffloadSpecId = networkOffloadSpecId;
      }

      private VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;

      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec() { return this.pvlanConfigSpec; }

      public void setPvlanConfigSpec(final VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec) { this.pvlanConfigSpec = pvlanConfigSpec; }

      private VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;

      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig() { return this.pvlanConfig; }

      public void setPvlanConfig(final VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig) { this.pvlanConfig = pvlanConfig; }

      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;

      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() { return this.vspanConfig; }

      public void setVspanConfig(final VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) { this.vspanConfig = vspanConfig; }

      /**
       * Integer, not int, and no bounds are enforced. null, zero or a negative value are all
       * stored and printed exactly as given, so range checks belong to whoever consumes the
       * setting.
       */
      private Integer maxMtu;

      public Integer getMaxMtu() { return this.maxMtu; }

      public void setMaxMtu(final Integer maxMtu) { this.maxMtu = maxMtu; }

      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;

      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() { return this.linkDiscoveryProtocolConfig; }

      public void setLinkDiscoveryProtocolConfig(final LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) { this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig; }

      private VirtualSwitch.BeaconConfig beacon;

      public VirtualSwitch.BeaconConfig getBeacon() { return this.beacon; }

      public void setBeacon(final VirtualSwitch.BeaconConfig beacon) { this.beacon = beacon; }

      private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;

      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() { return this.ipfixConfig; }

      public void setIpfixConfig(final VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) { this.ipfixConfig = ipfixConfig; }

      private String promiscuousModeVspanSession;

      public String getPromiscuousModeVspanSession() { return this.promiscuousModeVspanSession; }

      public void setPromiscuousModeVspanSession(final String promiscuousModeVspanSession) { this.promiscuousModeVspanSession = promiscuousModeVspanSession; }

      private VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig;

      public VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig() { return this.lacpGroupConfig; }

      public void setLacpGroupConfig(final VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig) { this.lacpGroupConfig = lacpGroupConfig; }

      private String multicastFilteringMode;

      public String getMulticastFilteringMode() { return this.multicastFilteringMode; }

      public void setMulticastFilteringMode(final String multicastFilteringMode) { this.multicastFilteringMode = multicastFilteringMode; }

      private VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy;

      public VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getUplinkTeamingPolicy() { return this.uplinkTeamingPolicy; }

      public void setUplinkTeamingPolicy(final VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy) { this.uplinkTeamingPolicy = uplinkTeamingPolicy; }

      private String networkOffloadSpecId;

      public String getNetworkOffloadSpecId() { return this.networkOffloadSpecId; }

      public void setNetworkOffloadSpecId(final String networkOffloadSpecId) { this.networkOffloadSpecId = networkOffloadSpecId; }

      /**
       * Lists the twelve properties after dynamicType and dynamicProperty in declaration order,
       * starting with a 560-character buffer. Arrays use the bracketed element layout. The four
       * nested objects use StringUtil.indent with false, and the String and Integer values are
       * appended directly.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(560);
         objString.append("(vim.dvs.VmwareDVSSettingSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // pvlanConfigSpec and pvlanConfig are printed under different fixed labels,
         // vim.dvs.PvlanConfigSpec and vim.dvs.PvlanMapEntry, matching their element types. An
         // empty array still produces its header and closing bracket lines.
         objString.append("   ").append("pvlanConfigSpec = ");
         if(getPvlanConfigSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.PvlanConfigSpec) [\n");
            for(int i=0; i<getPvlanConfigSpec().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPvlanConfigSpec()[i], true));
               if(i < getPvlanConfigSpec().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("pvlanConfig = ");
         if(getPvlanConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.PvlanMapEntry) [\n");
            for(int i=0; i<getPvlanConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPvlanConfig()[i], true));
               if(i < getPvlanConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vspanConfig = ");
         if(getVspanConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.VspanSession) [\n");
            for(int i=0; i<getVspanConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVspanConfig()[i], true));
               if(i < getVspanConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // maxMtu is appended as an Integer object, so null prints null and, for example, a value
         // of 9000 prints the digits 9000 with no formatting or unit.
         objString.append("   ").append("maxMtu = ").append(getMaxMtu()).append(",\n");
         objString.append("   ").append("linkDiscoveryProtocolConfig = ");
         if(getLinkDiscoveryProtocolConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getLinkDiscoveryProtocolConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("beacon = ");
         if(getBeacon() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getBeacon(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("ipfixConfig = ");
         if(getIpfixConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIpfixConfig(), false));
         }
         objString.append(",\n");
         // This String is appended without StringUtil.indent, unlike the nested objects around it.
         // Its text appears exactly as stored, or as null.
         objString.append("   ").append("promiscuousModeVspanSession = ").append(getPromiscuousModeVspanSession()).append(",\n");
         objString.append("   ").append("lacpGroupConfig = ");
         if(getLacpGroupConfig() == null) {
            objString.append("null");
         } else {
            // lacpGroupConfig elements are printed in array order, one per line, under the
            // vim.dvs.LacpGroupConfig label. Their own toString output is passed through
            // StringUtil.indent with true, like every other object array element here.
            objString.append("(vim.dvs.LacpGroupConfig) [\n");
            for(int i=0; i<getLacpGroupConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getLacpGroupConfig()[i], true));
               if(i < getLacpGroupConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("multicastFilteringMode = ").append(getMulticastFilteringMode()).append(",\n");
         objString.append("   ").append("uplinkTeamingPolicy = ");
         if(getUplinkTeamingPolicy() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUplinkTeamingPolicy(), false));
         }
         objString.append(",\n");
         // networkOffloadSpecId is the last property, so this entry ends with a bare newline
         // before the closing brace.
         objString.append("   ").append("networkOffloadSpecId = ").append(getNetworkOffloadSpecId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of DVSConfigSpec holding thirty-one properties, the most declared by
    * any single class here; DVSCreateSpecImpl extends it. Two flags, modifyVendorSpecificDvsConfig
    * and modifyVendorSpecificHostMemberConfig, are primitive booleans that default to false and
    * are never null. enableNetworkResourceManagement, nsxEnabled and replicated are Boolean
    * wrappers that stay null until set.
    */
   public static class DVSConfigSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.DVSConfigSpec
   {
      private static final long serialVersionUID = 1L;

      public DVSConfigSpecImpl()
      {
      }

      /**
       * Takes all thirty-one properties in declaration order. Many neighbours share a type: uuid,
       * name and switchIpAddress are Strings; uplinkPortgroupKey and uplinkPortKey are String
       * arrays; the two HostInfrastructureTrafficResource arrays and status with statusDetail sit
       * side by side. Misordered arguments in any of these pairs compile without complaint.
       */
      public DVSConfigSpecImpl(
         final String uuid,
         final String name,
         final String switchIpAddress,
         final String[] uplinkPortgroupKey,
         final String[] uplinkPortKey,
         final boolean modifyVendorSpecificDvsConfig,
         final KeyedOpaqueBlob[] vendorSpecificDvsConfig,
         final HostMember.Backing backing,
         final Integer maxProxySwitchPorts,
         final boolean modifyVendorSpecificHostMemberConfig,
         final KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
         final DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         final HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
         final Boolean enableNetworkResourceManagement,
         final String[] networkResourcePoolKeys,
         final HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
         final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
         final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] dynamicHostInfrastructureTrafficResource,
         final String networkResourceControlVersion,
         final Integer pnicCapacityRatioForReservation,
         final String status,
         final String statusDetail,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList hostOpaqueDataList,
         final OpaqueData.OpaqueDataList dvsOpaqueDataList,
         final KeyValue[] extraConfig,
         final Boolean nsxEnabled,
         final HostDistributedVirtualSwitchManager.NsxUsedUplinkPort nsxUsedUplinkPort,
         final HostDistributedVirtualSwitchManager.RealizedTransportZones realizedTransportZones,
         final Boolean replicated,
         final String switchMode)
      {
         // Plain field assignments with no null handling: every reference argument, arrays
         // included, is kept as the same object the caller holds.
         this.uuid = uuid;
         this.name = name;
         this.switchIpAddress = switchIpAddress;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.uplinkPortKey = uplinkPortKey;
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
         this.healthCheckConfig = healthCheckConfig;
         this.vmwareSetting = vmwareSetting;
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
         this.networkResourcePoolKeys = networkResourcePoolKeys;
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
         this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource;
         this.dynamicHostInfrastructureTrafficResource = dynamicHostInfrastructureTrafficResource;
         this.networkResourceControlVersion = networkResourceControlVersion;
         this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation;
         this.status = status;
         this.statusDetail = statusDetail;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.hostOpaqueDataList = hostOpaqueDataList;
         this.dvsOpaqueDataList = dvsOpaqueDataList;
         this.extraConfig = extraConfig;
         this.nsxEnabled = nsxEnabled;
         this.nsxUsedUplinkPort = nsxUsedUplinkPort;
         this.realizedTransportZones = realizedTransportZones;
         this.replicated = replicated;
         this.switchMode = switchMode;
      }

      private String uuid;

      public String getUuid() { return this.uuid; }

      public void setUuid(final String uuid) { this.uuid = uuid; }

      private String name;

      public String getName() { return this.name; }

      public void setName(final String name) { this.name = name; }

      private String switchIpAddress;

      public String getSwitchIpAddress() { return this.switchIpAddress; }

      public void setSwitchIpAddress(final String switchIpAddress) { this.switchIpAddress = switchIpAddress; }

      /**
       * Stored by reference, like every array in this class. The caller and this object share one
       * String array, so element changes made by either side are visible to the other.
       */
      private String[] uplinkPortgroupKey;

      public String[] getUplinkPortgroupKey() { return this.uplinkPortgroupKey; }

      public void setUplinkPortgroupKey(final String[] uplinkPortgroupKey) { this.uplinkPortgroupKey = uplinkPortgroupKey; }

      private String[] uplinkPortKey;

      public String[] getUplinkPortKey() { return this.uplinkPortKey; }

      public void setUplinkPortKey(final String[] uplinkPortKey) { this.uplinkPortKey = uplinkPortKey; }

      /**
       * This flag and vendorSpecificDvsConfig are independent fields. Setting one never changes
       * the other, so callers set both when both matter. The same holds for
       * modifyVendorSpecificHostMemberConfig and vendorSpecificHostMemberConfig.
       */
      private boolean modifyVendorSpecificDvsConfig;

      public boolean isModifyVendorSpecificDvsConfig() { return this.modifyVendorSpecificDvsConfig; }

      public void setModifyVendorSpecificDvsConfig(final boolean modifyVendorSpecificDvsConfig) { this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig; }

      private KeyedOpaqueBlob[] vendorSpecificDvsConfig;

      public KeyedOpaqueBlob[] getVendorSpecificDvsConfig() { return this.vendorSpecificDvsConfig; }

      public void setVendorSpecificDvsConfig(final KeyedOpaqueBlob[] vendorSpecificDvsConfig) { this.vendorSpecificDvsConfig = vendorSpecificDvsConfig; }

      private HostMember.Backing backing;

      public HostMember.Backing getBacking() { return this.backing; }

      public void setBacking(final HostMember.Backing backing) { this.backing = backing; }

      private Integer maxProxySwitchPorts;

      public Integer getMaxProxySwitchPorts() { return this.maxProxySwitchPorts; }

      public void setMaxProxySwitchPorts(final Integer maxProxySwitchPorts) { this.maxProxySwitchPorts = maxProxySwitchPorts; }

      private boolean modifyVendorSpecificHostMemberConfig;

      public boolean isModifyVendorSpecificHostMemberConfig() { return this.modifyVendorSpecificHostMemberConfig; }

      public void setModifyVendorSpecificHostMemberConfig(final boolean modifyVendorSpecificHostMemberConfig) { this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig; }

      private KeyedOpaqueBlob[] vendorSpecificHostMemberConfig;

      public KeyedOpaqueBlob[] getVendorSpecificHostMemberConfig() { return this.vendorSpecificHostMemberConfig; }

      public void setVendorSpecificHostMemberConfig(final KeyedOpaqueBlob[] vendorSpecificHostMemberConfig) { this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig; }

      private DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig;

      public DistributedVirtualSwitch.HealthCheckConfig[] getHealthCheckConfig() { return this.healthCheckConfig; }

      public void setHealthCheckConfig(final DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig) { this.healthCheckConfig = healthCheckConfig; }

      /**
       * Typed by the VmwareDVSSettingSpec interface, so VmwareDVSSettingSpecImpl or any other
       * implementation can be stored. toString embeds whatever that object's own toString returns.
       */
      private HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting;

      public HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec getVmwareSetting() { return this.vmwareSetting; }

      public void setVmwareSetting(final HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting) { this.vmwareSetting = vmwareSetting; }

      private Boolean enableNetworkResourceManagement;

      /**
       * isEnableNetworkResourceManagement and getEnableNetworkResourceManagement read the same
       * nullable Boolean. Neither converts null to false.
       */
      public Boolean isEnableNetworkResourceManagement() { return this.enableNetworkResourceManagement; }

      public Boolean getEnableNetworkResourceManagement() { return this.enableNetworkResourceManagement; }

      public void setEnableNetworkResourceManagement(final Boolean enableNetworkResourceManagement) { this.enableNetworkResourceManagement = enableNetworkResourceManagement; }

      private String[] networkResourcePoolKeys;

      public String[] getNetworkResourcePoolKeys() { return this.networkResourcePoolKeys; }

      public void setNetworkResourcePoolKeys(final String[] networkResourcePoolKeys) { this.networkResourcePoolKeys = networkResourcePoolKeys; }

      private HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec;

      public HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] getUplinkPortResourceSpec() { return this.uplinkPortResourceSpec; }

      public void setUplinkPortResourceSpec(final HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec) { this.uplinkPortResourceSpec = uplinkPortResourceSpec; }

      private DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource;

      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getHostInfrastructureTrafficResource() { return this.hostInfrastructureTrafficResource; }

      public void setHostInfrastructureTrafficResource(final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource) { this.hostInfrastructureTrafficResource = hostInfrastructureTrafficResource; }

      private DistributedVirtualSwitch.HostInfrastructureTrafficResource[] dynamicHostInfrastructureTrafficResource;

      public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getDynamicHostInfrastructureTrafficResource() { return this.dynamicHostInfrastructureTrafficResource; }

      public void setDynamicHostInfrastructureTrafficResource(final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] dynamicHostInfrastructureTrafficResource) { this.dynamicHostInfrastructureTrafficResource = dynamicHostInfrastructureTrafficResource; }

      private String networkResourceControlVersion;

      public String getNetworkResourceControlVersion() { return this.networkResourceControlVersion; }

      public void setNetworkResourceControlVersion(final String networkResourceControlVersion) { this.networkResourceControlVersion = networkResourceControlVersion; }

      /**
       * Integer with no range check, so null, zero or any other int is kept and printed as given.
       * No ratio is computed from it anywhere in this class.
       */
      private Integer pnicCapacityRatioForReservation;

      public Integer getPnicCapacityRatioForReservation() { return this.pnicCapacityRatioForReservation; }

      public void setPnicCapacityRatioForReservation(final Integer pnicCapacityRatioForReservation) { this.pnicCapacityRatioForReservation = pnicCapacityRatioForReservation; }

      private String status;

      public String getStatus() { return this.status; }

      public void setStatus(final String status) { this.status = status; }

      private String statusDetail;

      public String getStatusDetail() { return this.statusDetail; }

      public void setStatusDetail(final String statusDetail) { this.statusDetail = statusDetail; }

      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;

      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() { return this.keyedOpaqueDataList; }

      public void setKeyedOpaqueDataList(final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) { this.keyedOpaqueDataList = keyedOpaqueDataList; }

      private OpaqueData.OpaqueDataList hostOpaqueDataList;

      public OpaqueData.OpaqueDataList getHostOpaqueDataList() { return this.hostOpaqueDataList; }

      public void setHostOpaqueDataList(final OpaqueData.OpaqueDataList hostOpaqueDataList) { this.hostOpaqueDataList = hostOpaqueDataList; }

      private OpaqueData.OpaqueDataList dvsOpaqueDataList;

      public OpaqueData.OpaqueDataList getDvsOpaqueDataList() { return this.dvsOpaqueDataList; }

      public void setDvsOpaqueDataList(final OpaqueData.OpaqueDataList dvsOpaqueDataList) { this.dvsOpaqueDataList = dvsOpaqueDataList; }

      private KeyValue[] extraConfig;

      public KeyValue[] getExtraConfig() { return this.extraConfig; }

      public void setExtraConfig(final KeyValue[] extraConfig) { this.extraConfig = extraConfig; }

      private Boolean nsxEnabled;

      public Boolean isNsxEnabled() { return this.nsxEnabled; }

      public Boolean getNsxEnabled() { return this.nsxEnabled; }

      public void setNsxEnabled(final Boolean nsxEnabled) { this.nsxEnabled = nsxEnabled; }

      private HostDistributedVirtualSwitchManager.NsxUsedUplinkPort nsxUsedUplinkPort;

      public HostDistributedVirtualSwitchManager.NsxUsedUplinkPort getNsxUsedUplinkPort() { return this.nsxUsedUplinkPort; }

      public void setNsxUsedUplinkPort(final HostDistributedVirtualSwitchManager.NsxUsedUplinkPort nsxUsedUplinkPort) { this.nsxUsedUplinkPort = nsxUsedUplinkPort; }

      private HostDistributedVirtualSwitchManager.RealizedTransportZones realizedTransportZones;

      public HostDistributedVirtualSwitchManager.RealizedTransportZones getRealizedTransportZones() { return this.realizedTransportZones; }

      public void setRealizedTransportZones(final HostDistributedVirtualSwitchManager.RealizedTransportZones realizedTransportZones) { this.realizedTransportZones = realizedTransportZones; }

      private Boolean replicated;

      public Boolean isReplicated() { return this.replicated; }

      public Boolean getReplicated() { return this.replicated; }

      public void setReplicated(final Boolean replicated) { this.replicated = replicated; }

      private String switchMode;

      public String getSwitchMode() { return this.switchMode; }

      public void setSwitchMode(final String switchMode) { this.switchMode = switchMode; }

      /**
       * Writes the thirty-one properties in declaration order after the inherited pair, starting
       * from a 1320-character buffer. String arrays, object arrays, nested objects and scalars
       * each use their own rendering path. DVSCreateSpecImpl duplicates this whole sequence rather
       * than calling it.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(1320);
         objString.append("(vim.dvs.DVSConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("switchIpAddress = ").append(getSwitchIpAddress()).append(",\n");
         objString.append("   ").append("uplinkPortgroupKey = ");
         if(getUplinkPortgroupKey() == null) {
            objString.append("null");
         } else {
            // String arrays use the label STRING. Each element is appended directly rather than
            // through StringUtil.indent. For the keys a and b this prints a line holding a with a
            // comma after it, then a line holding b, each indented six spaces. A null element
            // prints null.
            objString.append("(STRING) [\n");
            for(int i=0; i<getUplinkPortgroupKey().length; i++) {
               objString.append("      ").append(getUplinkPortgroupKey()[i]);
               if(i < getUplinkPortgroupKey().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uplinkPortKey = ");
         if(getUplinkPortKey() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getUplinkPortKey().length; i++) {
               objString.append("      ").append(getUplinkPortKey()[i]);
               if(i < getUplinkPortKey().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Primitive flag, so the output always shows true or false here, never null.
         objString.append("   ").append("modifyVendorSpecificDvsConfig = ").append(isModifyVendorSpecificDvsConfig()).append(",\n");
         objString.append("   ").append("vendorSpecificDvsConfig = ");
         if(getVendorSpecificDvsConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for(int i=0; i<getVendorSpecificDvsConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVendorSpecificDvsConfig()[i], true));
               if(i < getVendorSpecificDvsConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("backing = ");
         if(getBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("maxProxySwitchPorts = ").append(getMaxProxySwitchPorts()).append(",\n");
         objString.append("   ").append("modifyVendorSpecificHostMemberConfig = ").append(isModifyVendorSpecificHostMemberConfig()).append(",\n");
         objString.append("   ").append("vendorSpecificHostMemberConfig = ");
         if(getVendorSpecificHostMemberConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for(int i=0; i<getVendorSpecificHostMemberConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVendorSpecificHostMemberConfig()[i], true));
               if(i < getVendorSpecificHostMemberConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("healthCheckConfig = ");
         if(getHealthCheckConfig() == null) {
            objString.append("null");
         } else {
            // The label vim.HealthCheckConfig is a fixed string and does not include the enclosing
            // DistributedVirtualSwitch type name used by the Java declaration. The label is only
            // text and is not derived from the elements.
            objString.append("(vim.HealthCheckConfig) [\n");
            for(int i=0; i<getHealthCheckConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHealthCheckConfig()[i], true));
               if(i < getHealthCheckConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmwareSetting = ");
         if(getVmwareSetting() == null) {
            objString.append("null");
         } else {
            // vmwareSetting is rendered through its own toString. When it is a
            // VmwareDVSSettingSpecImpl, that object's full multi-line listing appears here, passed
            // through StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getVmwareSetting(), false));
         }
         objString.append(",\n");
         // Printed through the Boolean accessor, so an unset value appears as null, unlike the two
         // primitive modify flags, which can only print true or false.
         objString.append("   ").append("enableNetworkResourceManagement = ").append(isEnableNetworkResourceManagement()).append(",\n");
         objString.append("   ").append("networkResourcePoolKeys = ");
         if(getNetworkResourcePoolKeys() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getNetworkResourcePoolKeys().length; i++) {
               objString.append("      ").append(getNetworkResourcePoolKeys()[i]);
               if(i < getNetworkResourcePoolKeys().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uplinkPortResourceSpec = ");
         if(getUplinkPortResourceSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.UplinkPortResourceSpec) [\n");
            for(int i=0; i<getUplinkPortResourceSpec().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getUplinkPortResourceSpec()[i], true));
               if(i < getUplinkPortResourceSpec().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostInfrastructureTrafficResource = ");
         if(getHostInfrastructureTrafficResource() == null) {
            objString.append("null");
         } else {
            // Both traffic resource arrays share the vim.HostInfrastructureTrafficResource label.
            // The entry name, hostInfrastructureTrafficResource or
            // dynamicHostInfrastructureTrafficResource, is what tells them apart in the output.
            objString.append("(vim.HostInfrastructureTrafficResource) [\n");
            for(int i=0; i<getHostInfrastructureTrafficResource().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHostInfrastructureTrafficResource()[i], true));
               if(i < getHostInfrastructureTrafficResource().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dynamicHostInfrastructureTrafficResource = ");
         if(getDynamicHostInfrastructureTrafficResource() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostInfrastructureTrafficResource) [\n");
            for(int i=0; i<getDynamicHostInfrastructureTrafficResource().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicHostInfrastructureTrafficResource()[i], true));
               if(i < getDynamicHostInfrastructureTrafficResource().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("networkResourceControlVersion = ").append(getNetworkResourceControlVersion()).append(",\n");
         objString.append("   ").append("pnicCapacityRatioForReservation = ").append(getPnicCapacityRatioForReservation()).append(",\n");
         // status and statusDetail are free Strings appended as stored. No set of allowed values
         // is checked here.
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("statusDetail = ").append(getStatusDetail()).append(",\n");
         objString.append("   ").append("keyedOpaqueDataList = ");
         if(getKeyedOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKeyedOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hostOpaqueDataList = ");
         if(getHostOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHostOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dvsOpaqueDataList = ");
         if(getDvsOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDvsOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("extraConfig = ");
         if(getExtraConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for(int i=0; i<getExtraConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getExtraConfig()[i], true));
               if(i < getExtraConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // nsxEnabled and replicated, on the later entry, print through their Boolean is-accessors
         // and can therefore print null.
         objString.append("   ").append("nsxEnabled = ").append(isNsxEnabled()).append(",\n");
         objString.append("   ").append("nsxUsedUplinkPort = ");
         if(getNsxUsedUplinkPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNsxUsedUplinkPort(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("realizedTransportZones = ");
         if(getRealizedTransportZones() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getRealizedTransportZones(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("replicated = ").append(isReplicated()).append(",\n");
         // In this class switchMode is last and ends with a bare newline. DVSCreateSpecImpl prints
         // the same field followed by a comma because its own four properties come after it.
         objString.append("   ").append("switchMode = ").append(getSwitchMode()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Extends DVSConfigSpecImpl, inheriting its thirty-one properties and accessors, and adds port,
    * portgroup, productSpec and isOpaque. Its toString does not call super.toString; it repeats
    * the parent's listing line by line. A property added to DVSConfigSpecImpl must therefore also
    * be added to this toString to appear in this class's output.
    */
   public static class DVSCreateSpecImpl
      extends DVSConfigSpecImpl
      implements HostDistributedVirtualSwitchManager.DVSCreateSpec
   {
      /**
       * Has its own pinned serialization identifier, separate from the parent's, also held at 1.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Implicitly runs the parent's empty constructor, so all thirty-five properties start null
       * or, for the two primitive flags, false.
       */
      public DVSCreateSpecImpl()
      {
      }

      /**
       * The first thirty-one parameters mirror DVSConfigSpecImpl's constructor exactly. The four
       * new ones come last: port, portgroup, productSpec and isOpaque.
       */
      public DVSCreateSpecImpl(
         final String uuid,
         final String name,
         final String switchIpAddress,
         final String[] uplinkPortgroupKey,
         final String[] uplinkPortKey,
         final boolean modifyVendorSpecificDvsConfig,
         final KeyedOpaqueBlob[] vendorSpecificDvsConfig,
         final HostMember.Backing backing,
         final Integer maxProxySwitchPorts,
         final boolean modifyVendorSpecificHostMemberConfig,
         final KeyedOpaqueBlob[] vendorSpecificHostMemberConfig,
         final DistributedVirtualSwitch.HealthCheckConfig[] healthCheckConfig,
         final HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting,
         final Boolean enableNetworkResourceManagement,
         final String[] networkResourcePoolKeys,
         final HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec,
         final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] hostInfrastructureTrafficResource,
         final DistributedVirtualSwitch.HostInfrastructureTrafficResource[] dynamicHostInfrastructureTrafficResource,
         final String networkResourceControlVersion,
         final Integer pnicCapacityRatioForReservation,
         final String status,
         final String statusDetail,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList hostOpaqueDataList,
         final OpaqueData.OpaqueDataList dvsOpaqueDataList,
         final KeyValue[] extraConfig,
         final Boolean nsxEnabled,
         final HostDistributedVirtualSwitchManager.NsxUsedUplinkPort nsxUsedUplinkPort,
         final HostDistributedVirtualSwitchManager.RealizedTransportZones realizedTransportZones,
         final Boolean replicated,
         final String switchMode,
         final HostDistributedVirtualSwitchManager.PortData[] port,
         final HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup,
         final ProductSpec productSpec,
         final Boolean isOpaque)
      {
         // Passes the first thirty-one arguments to the parent in the parent's parameter order.
         // Because many neighbours share a type, reordering either parameter list without the
         // other would still compile but would misplace values. The four assignments below run
         // only after the parent has stored its fields.
         super(uuid,name,switchIpAddress,uplinkPortgroupKey,uplinkPortKey,modifyVendorSpecificDvsConfig,vendorSpecificDvsConfig,backing,maxProxySwitchPorts,modifyVendorSpecificHostMemberConfig,vendorSpecificHostMemberConfig,healthCheckConfig,vmwareSetting,enableNetworkResourceManagement,networkResourcePoolKeys,uplinkPortResourceSpec,hostInfrastructureTrafficResource,dynamicHostInfrastructureTrafficResource,networkResourceControlVersion,pnicCapacityRatioForReservation,status,statusDetail,keyedOpaqueDataList,hostOpaqueDataList,dvsOpaqueDataList,extraConfig,nsxEnabled,nsxUsedUplinkPort,realizedTransportZones,replicated,switchMode);
         this.port = port;
         this.portgroup = portgroup;
         this.productSpec = productSpec;
         this.isOpaque = isOpaque;
      }

      /**
       * Elements are typed by the PortData interface, so PortDataImpl instances or other
       * implementations can be stored. The array is held by reference like every other array here.
       */
      private HostDistributedVirtualSwitchManager.PortData[] port;

      public HostDistributedVirtualSwitchManager.PortData[] getPort() { return this.port; }

      public void setPort(final HostDistributedVirtualSwitchManager.PortData[] port) { this.port = port; }

      /**
       * Elements are DVPortgroupConfigSpec instances, which DVPortgroupConfigSpecImpl implements.
       * Neither the array length nor duplicate keys among its elements are checked.
       */
      private HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup;

      public HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] getPortgroup() { return this.portgroup; }

      public void setPortgroup(final HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup) { this.portgroup = portgroup; }

      private ProductSpec productSpec;

      public ProductSpec getProductSpec() { return this.productSpec; }

      public void setProductSpec(final ProductSpec productSpec) { this.productSpec = productSpec; }

      private Boolean isOpaque;

      /**
       * Returns the same nullable Boolean as getIsOpaque; both accessors read the one isOpaque
       * field.
       */
      public Boolean isIsOpaque() { return this.isOpaque; }

      public Boolean getIsOpaque() { return this.isOpaque; }

      public void setIsOpaque(final Boolean isOpaque) { this.isOpaque = isOpaque; }

      /**
       * Starts from a 1480-character buffer and prints the same thirty-one entries as
       * DVSConfigSpecImpl, in the same order. It then appends port, portgroup, productSpec and
       * isOpaque, giving thirty-five property entries after the inherited dynamicType and
       * dynamicProperty.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(1480);
         objString.append("(vim.dvs.DVSCreateSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
         objString.append("   ").append("name = ").append(getName()).append(",\n");
         objString.append("   ").append("switchIpAddress = ").append(getSwitchIpAddress()).append(",\n");
         objString.append("   ").append("uplinkPortgroupKey = ");
         if(getUplinkPortgroupKey() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getUplinkPortgroupKey().length; i++) {
               objString.append("      ").append(getUplinkPortgroupKey()[i]);
               if(i < getUplinkPortgroupKey().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uplinkPortKey = ");
         if(getUplinkPortKey() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getUplinkPortKey().length; i++) {
               objString.append("      ").append(getUplinkPortKey()[i]);
               if(i < getUplinkPortKey().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("modifyVendorSpecificDvsConfig = ").append(isModifyVendorSpecificDvsConfig()).append(",\n");
         objString.append("   ").append("vendorSpecificDvsConfig = ");
         if(getVendorSpecificDvsConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for(int i=0; i<getVendorSpecificDvsConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVendorSpecificDvsConfig()[i], true));
               if(i < getVendorSpecificDvsConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("backing = ");
         if(getBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("maxProxySwitchPorts = ").append(getMaxProxySwitchPorts()).append(",\n");
         objString.append("   ").append("modifyVendorSpecificHostMemberConfig = ").append(isModifyVendorSpecificHostMemberConfig()).append(",\n");
         objString.append("   ").append("vendorSpecificHostMemberConfig = ");
         if(getVendorSpecificHostMemberConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyedOpaqueBlob) [\n");
            for(int i=0; i<getVendorSpecificHostMemberConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVendorSpecificHostMemberConfig()[i], true));
               if(i < getVendorSpecificHostMemberConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("healthCheckConfig = ");
         if(getHealthCheckConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HealthCheckConfig) [\n");
            for(int i=0; i<getHealthCheckConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHealthCheckConfig()[i], true));
               if(i < getHealthCheckConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmwareSetting = ");
         if(getVmwareSetting() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVmwareSetting(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("enableNetworkResourceManagement = ").append(isEnableNetworkResourceManagement()).append(",\n");
         objString.append("   ").append("networkResourcePoolKeys = ");
         if(getNetworkResourcePoolKeys() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getNetworkResourcePoolKeys().length; i++) {
               objString.append("      ").append(getNetworkResourcePoolKeys()[i]);
               if(i < getNetworkResourcePoolKeys().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uplinkPortResourceSpec = ");
         if(getUplinkPortResourceSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.UplinkPortResourceSpec) [\n");
            for(int i=0; i<getUplinkPortResourceSpec().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getUplinkPortResourceSpec()[i], true));
               if(i < getUplinkPortResourceSpec().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostInfrastructureTrafficResource = ");
         if(getHostInfrastructureTrafficResource() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostInfrastructureTrafficResource) [\n");
            for(int i=0; i<getHostInfrastructureTrafficResource().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHostInfrastructureTrafficResource()[i], true));
               if(i < getHostInfrastructureTrafficResource().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dynamicHostInfrastructureTrafficResource = ");
         if(getDynamicHostInfrastructureTrafficResource() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostInfrastructureTrafficResource) [\n");
            for(int i=0; i<getDynamicHostInfrastructureTrafficResource().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicHostInfrastructureTrafficResource()[i], true));
               if(i < getDynamicHostInfrastructureTrafficResource().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("networkResourceControlVersion = ").append(getNetworkResourceControlVersion()).append(",\n");
         objString.append("   ").append("pnicCapacityRatioForReservation = ").append(getPnicCapacityRatioForReservation()).append(",\n");
         objString.append("   ").append("status = ").append(getStatus()).append(",\n");
         objString.append("   ").append("statusDetail = ").append(getStatusDetail()).append(",\n");
         objString.append("   ").append("keyedOpaqueDataList = ");
         if(getKeyedOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKeyedOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hostOpaqueDataList = ");
         if(getHostOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHostOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("dvsOpaqueDataList = ");
         if(getDvsOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDvsOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("extraConfig = ");
         if(getExtraConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for(int i=0; i<getExtraConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getExtraConfig()[i], true));
               if(i < getExtraConfig().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nsxEnabled = ").append(isNsxEnabled()).append(",\n");
         objString.append("   ").append("nsxUsedUplinkPort = ");
         if(getNsxUsedUplinkPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNsxUsedUplinkPort(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("realizedTransportZones = ");
         if(getRealizedTransportZones() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getRealizedTransportZones(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("replicated = ").append(isReplicated()).append(",\n");
         // Unlike the parent's version, switchMode here ends with a comma because the four
         // create-only properties follow it.
         objString.append("   ").append("switchMode = ").append(getSwitchMode()).append(",\n");
         objString.append("   ").append("port = ");
         if(getPort() == null) {
            objString.append("null");
         } else {
            // Each port element prints through its own toString. A PortDataImpl element therefore
            // expands to its full sixteen-field listing, passed through StringUtil.indent with
            // true, so the nested lines stay inside this bracketed block.
            objString.append("(vim.dvs.PortData) [\n");
            for(int i=0; i<getPort().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPort()[i], true));
               if(i < getPort().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("portgroup = ");
         if(getPortgroup() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.DVPortgroupConfigSpec) [\n");
            for(int i=0; i<getPortgroup().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPortgroup()[i], true));
               if(i < getPortgroup().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("productSpec = ");
         if(getProductSpec() == null) {
            objString.append("null");
         } else {
            // productSpec is a single nested object, so it follows the null-check then
            // StringUtil.indent with false path used for all single objects in this file.
            objString.append(StringUtil.indent("" + getProductSpec(), false));
         }
         objString.append(",\n");
         // isOpaque is the final entry and prints through isIsOpaque, showing null when never set,
         // followed by a bare newline.
         objString.append("   ").append("isOpaque = ").append(isIsOpaque()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of DVPortgroupConfigSpec with five properties: an operation String, a
    * key, a DistributedVirtualPortgroup.ConfigSpec and two opaque data lists. operation is free
    * text; nothing here compares it with any set of allowed values.
    */
   public static class DVPortgroupConfigSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec
   {
      private static final long serialVersionUID = 1L;

      public DVPortgroupConfigSpecImpl()
      {
      }

      /**
       * Stores the five arguments as given. operation and key are adjacent Strings, so passing
       * them in reverse order compiles and is only visible in the stored values.
       */
      public DVPortgroupConfigSpecImpl(
         final String operation,
         final String key,
         final DistributedVirtualPortgroup.ConfigSpec specification,
         final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList,
         final OpaqueData.OpaqueDataList opaqueDataList)
      {
         this.operation = operation;
         this.key = key;
         this.specification = specification;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueDataList = opaqueDataList;
      }

      private String operation;

      public String getOperation() { return this.operation; }

      public void setOperation(final String operation) { this.operation = operation; }

      private String key;

      public String getKey() { return this.key; }

      public void setKey(final String key) { this.key = key; }

      private DistributedVirtualPortgroup.ConfigSpec specification;

      public DistributedVirtualPortgroup.ConfigSpec getSpecification() { return this.specification; }

      public void setSpecification(final DistributedVirtualPortgroup.ConfigSpec specification) { this.specification = specification; }

      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;

      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() { return this.keyedOpaqueDataList; }

      public void setKeyedOpaqueDataList(final KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) { this.keyedOpaqueDataList = keyedOpaqueDataList; }

      private OpaqueData.OpaqueDataList opaqueDataList;

      public OpaqueData.OpaqueDataList getOpaqueDataList() { return this.opaqueDataList; }

      public void setOpaqueDataList(final OpaqueData.OpaqueDataList opaqueDataList) { this.opaqueDataList = opaqueDataList; }

      /**
       * Starts from a 280-character buffer. Because the last property, opaqueDataList, is a nested
       * object printed inside an if/else, the terminating newline is appended separately after the
       * branch instead of being chained onto the value.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.dvs.DVPortgroupConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("specification = ");
         if(getSpecification() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSpecification(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("keyedOpaqueDataList = ");
         if(getKeyedOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKeyedOpaqueDataList(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueDataList = ");
         if(getOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOpaqueDataList(), false));
         }
         // Closes the last entry with a plain newline, no comma, so the listing ends in the same
         // shape as classes whose last field is a scalar.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of UplinkPortResourceSpec pairing one uplinkPortKey String with an
    * array of NetworkResourcePool.ConfigSpec. DVSConfigSpecImpl's uplinkPortResourceSpec array
    * holds values of this interface type.
    */
   public static class UplinkPortResourceSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.UplinkPortResourceSpec
   {
      private static final long serialVersionUID = 1L;

      public UplinkPortResourceSpecImpl()
      {
      }

      /**
       * Keeps the configSpec array by reference. An empty array and null are stored differently
       * and print differently: a header with a closing bracket versus null.
       */
      public UplinkPortResourceSpecImpl(
         final String uplinkPortKey,
         final NetworkResourcePool.ConfigSpec[] configSpec)
      {
         this.uplinkPortKey = uplinkPortKey;
         this.configSpec = configSpec;
      }

      private String uplinkPortKey;

      public String getUplinkPortKey() { return this.uplinkPortKey; }

      public void setUplinkPortKey(final String uplinkPortKey) { this.uplinkPortKey = uplinkPortKey; }

      private NetworkResourcePool.ConfigSpec[] configSpec;

      public NetworkResourcePool.ConfigSpec[] getConfigSpec() { return this.configSpec; }

      public void setConfigSpec(final NetworkResourcePool.ConfigSpec[] configSpec) { this.configSpec = configSpec; }

      /**
       * Starts from a 160-character buffer and prints uplinkPortKey directly, then the configSpec
       * array. configSpec is last, so the closing newline is appended after its branch.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.UplinkPortResourceSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uplinkPortKey = ").append(getUplinkPortKey()).append(",\n");
         objString.append("   ").append("configSpec = ");
         if(getConfigSpec() == null) {
            objString.append("null");
         } else {
            // The label vim.dvs.ConfigSpec is fixed text. NsxDvsConfigSpecImpl prints its
            // OpaqueData.ConfigSpec arrays under this same label, so the label alone does not say
            // which Java type the elements have.
            objString.append("(vim.dvs.ConfigSpec) [\n");
            for(int i=0; i<getConfigSpec().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getConfigSpec()[i], true));
               if(i < getConfigSpec().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of NsxUsedUplinkPort holding a single String array, portNames.
    * DVSConfigSpecImpl keeps a value of this interface type in nsxUsedUplinkPort and prints it
    * nested.
    */
   public static class NsxUsedUplinkPortImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.NsxUsedUplinkPort
   {
      private static final long serialVersionUID = 1L;

      public NsxUsedUplinkPortImpl()
      {
      }

      public NsxUsedUplinkPortImpl(
         final String[] portNames)
      {
         // The array is stored as passed; neither duplicate names nor null elements are filtered
         // out.
         this.portNames = portNames;
      }

      private String[] portNames;

      public String[] getPortNames() { return this.portNames; }

      public void setPortNames(final String[] portNames) { this.portNames = portNames; }

      /**
       * Starts from a 120-character buffer. An empty portNames array prints the STRING header
       * followed directly by the closing bracket line, while null prints null. Names are appended
       * directly, without StringUtil.indent.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.NsxUsedUplinkPort) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("portNames = ");
         if(getPortNames() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getPortNames().length; i++) {
               objString.append("      ").append(getPortNames()[i]);
               if(i < getPortNames().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of RealizedTransportZones, holding one String array of zone
    * identifiers. DVSConfigSpecImpl keeps a value of this interface type in
    * realizedTransportZones.
    */
   public static class RealizedTransportZonesImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.RealizedTransportZones
   {
      private static final long serialVersionUID = 1L;

      public RealizedTransportZonesImpl()
      {
      }

      public RealizedTransportZonesImpl(
         final String[] transportZones)
      {
         // Keeps the caller's array by reference, so later edits to it change what this object
         // reports.
         this.transportZones = transportZones;
      }

      private String[] transportZones;

      public String[] getTransportZones() { return this.transportZones; }

      public void setTransportZones(final String[] transportZones) { this.transportZones = transportZones; }

      /**
       * Prints the transportZones array in the STRING layout. For a single zone z the block is the
       * header, one line with z indented six spaces and no comma, since index 0 equals length-1,
       * and then the closing bracket.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.RealizedTransportZones) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("transportZones = ");
         if(getTransportZones() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for(int i=0; i<getTransportZones().length; i++) {
               objString.append("      ").append(getTransportZones()[i]);
               if(i < getTransportZones().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of DVSConvertSpec with two Strings, oldUUID and newUUID. Neither is
    * checked for UUID format, emptiness or being equal to the other.
    */
   public static class DVSConvertSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.DVSConvertSpec
   {
      private static final long serialVersionUID = 1L;

      public DVSConvertSpecImpl()
      {
      }

      /**
       * Both parameters are Strings, so the compiler cannot flag reversed old and new identifiers;
       * the old value must come first.
       */
      public DVSConvertSpecImpl(
         final String oldUUID,
         final String newUUID)
      {
         this.oldUUID = oldUUID;
         this.newUUID = newUUID;
      }

      private String oldUUID;

      public String getOldUUID() { return this.oldUUID; }

      public void setOldUUID(final String oldUUID) { this.oldUUID = oldUUID; }

      private String newUUID;

      public String getNewUUID() { return this.newUUID; }

      public void setNewUUID(final String newUUID) { this.newUUID = newUUID; }

      /**
       * Starts from a 160-character buffer and appends both identifiers directly, so a null one
       * prints null. newUUID is last and ends with a plain newline.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.DVSConvertSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("oldUUID = ").append(getOldUUID()).append(",\n");
         objString.append("   ").append("newUUID = ").append(getNewUUID()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of NsxDvsConfigSpec with four arrays: global and host lists of
    * OpaqueData.ConfigSpec, and global and host lists of KeyValueOp. NsxDvsConfigInfoImpl uses the
    * same four property names with element types OpaqueData and KeyValue. Moving values between
    * the two classes therefore needs a per-element conversion.
    */
   public static class NsxDvsConfigSpecImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.NsxDvsConfigSpec
   {
      private static final long serialVersionUID = 1L;

      public NsxDvsConfigSpecImpl()
      {
      }

      /**
       * The global and host arguments of each pair have identical types, so swapping
       * globalOpaqueDataList with hostOpaqueDataList, or the two KeyValueOp arrays, compiles
       * unnoticed.
       */
      public NsxDvsConfigSpecImpl(
         final OpaqueData.ConfigSpec[] globalOpaqueDataList,
         final OpaqueData.ConfigSpec[] hostOpaqueDataList,
         final KeyValueOp[] globalKeyValueDataList,
         final KeyValueOp[] hostKeyValueDataList)
      {
         this.globalOpaqueDataList = globalOpaqueDataList;
         this.hostOpaqueDataList = hostOpaqueDataList;
         this.globalKeyValueDataList = globalKeyValueDataList;
         this.hostKeyValueDataList = hostKeyValueDataList;
      }

      private OpaqueData.ConfigSpec[] globalOpaqueDataList;

      public OpaqueData.ConfigSpec[] getGlobalOpaqueDataList() { return this.globalOpaqueDataList; }

      public void setGlobalOpaqueDataList(final OpaqueData.ConfigSpec[] globalOpaqueDataList) { this.globalOpaqueDataList = globalOpaqueDataList; }

      private OpaqueData.ConfigSpec[] hostOpaqueDataList;

      public OpaqueData.ConfigSpec[] getHostOpaqueDataList() { return this.hostOpaqueDataList; }

      public void setHostOpaqueDataList(final OpaqueData.ConfigSpec[] hostOpaqueDataList) { this.hostOpaqueDataList = hostOpaqueDataList; }

      private KeyValueOp[] globalKeyValueDataList;

      public KeyValueOp[] getGlobalKeyValueDataList() { return this.globalKeyValueDataList; }

      public void setGlobalKeyValueDataList(final KeyValueOp[] globalKeyValueDataList) { this.globalKeyValueDataList = globalKeyValueDataList; }

      private KeyValueOp[] hostKeyValueDataList;

      public KeyValueOp[] getHostKeyValueDataList() { return this.hostKeyValueDataList; }

      public void setHostKeyValueDataList(final KeyValueOp[] hostKeyValueDataList) { this.hostKeyValueDataList = hostKeyValueDataList; }

      /**
       * Starts from a 240-character buffer and prints the four arrays in declaration order with
       * the bracketed element layout. hostKeyValueDataList is last, so its branch is followed by a
       * bare newline.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.dvs.NsxDvsConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("globalOpaqueDataList = ");
         if(getGlobalOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.ConfigSpec) [\n");
            for(int i=0; i<getGlobalOpaqueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getGlobalOpaqueDataList()[i], true));
               if(i < getGlobalOpaqueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostOpaqueDataList = ");
         if(getHostOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.ConfigSpec) [\n");
            for(int i=0; i<getHostOpaqueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHostOpaqueDataList()[i], true));
               if(i < getHostOpaqueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("globalKeyValueDataList = ");
         if(getGlobalKeyValueDataList() == null) {
            objString.append("null");
         } else {
            // Each KeyValueOp element is rendered through its own toString and passed through
            // StringUtil.indent with true. The elements appear in array order, and the same key
            // may appear more than once.
            objString.append("(vim.dvs.KeyValueOp) [\n");
            for(int i=0; i<getGlobalKeyValueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getGlobalKeyValueDataList()[i], true));
               if(i < getGlobalKeyValueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostKeyValueDataList = ");
         if(getHostKeyValueDataList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.KeyValueOp) [\n");
            for(int i=0; i<getHostKeyValueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHostKeyValueDataList()[i], true));
               if(i < getHostKeyValueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Mutable implementation of NsxDvsConfigInfo, the counterpart of NsxDvsConfigSpecImpl. It holds
    * the same four property names, with plain OpaqueData and KeyValue element types in place of
    * OpaqueData.ConfigSpec and KeyValueOp.
    */
   public static class NsxDvsConfigInfoImpl
      extends DynamicDataImpl
      implements HostDistributedVirtualSwitchManager.NsxDvsConfigInfo
   {
      private static final long serialVersionUID = 1L;

      public NsxDvsConfigInfoImpl()
      {
      }

      /**
       * Stores the four arrays by reference in declaration order. The global and host pairs share
       * types, so argument order is the only thing that keeps them apart.
       */
      public NsxDvsConfigInfoImpl(
         final OpaqueData[] globalOpaqueDataList,
         final OpaqueData[] hostOpaqueDataList,
         final KeyValue[] globalKeyValueDataList,
         final KeyValue[] hostKeyValueDataList)
      {
         this.globalOpaqueDataList = globalOpaqueDataList;
         this.hostOpaqueDataList = hostOpaqueDataList;
         this.globalKeyValueDataList = globalKeyValueDataList;
         this.hostKeyValueDataList = hostKeyValueDataList;
      }

      private OpaqueData[] globalOpaqueDataList;

      public OpaqueData[] getGlobalOpaqueDataList() { return this.globalOpaqueDataList; }

      public void setGlobalOpaqueDataList(final OpaqueData[] globalOpaqueDataList) { this.globalOpaqueDataList = globalOpaqueDataList; }

      private OpaqueData[] hostOpaqueDataList;

      public OpaqueData[] getHostOpaqueDataList() { return this.hostOpaqueDataList; }

      public void setHostOpaqueDataList(final OpaqueData[] hostOpaqueDataList) { this.hostOpaqueDataList = hostOpaqueDataList; }

      private KeyValue[] globalKeyValueDataList;

      public KeyValue[] getGlobalKeyValueDataList() { return this.globalKeyValueDataList; }

      public void setGlobalKeyValueDataList(final KeyValue[] globalKeyValueDataList) { this.globalKeyValueDataList = globalKeyValueDataList; }

      private KeyValue[] hostKeyValueDataList;

      public KeyValue[] getHostKeyValueDataList() { return this.hostKeyValueDataList; }

      public void setHostKeyValueDataList(final KeyValue[] hostKeyValueDataList) { this.hostKeyValueDataList = hostKeyValueDataList; }

      /**
       * Same structure as NsxDvsConfigSpecImpl's listing, with a 240-character starting buffer.
       * The element labels here are vim.dvs.OpaqueData and vim.KeyValue, which is how the two
       * classes' output can be told apart.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.dvs.NsxDvsConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("globalOpaqueDataList = ");
         if(getGlobalOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.OpaqueData) [\n");
            for(int i=0; i<getGlobalOpaqueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getGlobalOpaqueDataList()[i], true));
               if(i < getGlobalOpaqueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostOpaqueDataList = ");
         if(getHostOpaqueDataList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.OpaqueData) [\n");
            for(int i=0; i<getHostOpaqueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHostOpaqueDataList()[i], true));
               if(i < getHostOpaqueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("globalKeyValueDataList = ");
         if(getGlobalKeyValueDataList() == null) {
            objString.append("null");
         } else {
            // KeyValue arrays reuse the vim.KeyValue label also printed for extraConfig in
            // PortDataImpl and DVSConfigSpecImpl. Each element's own text is passed through
            // StringUtil.indent with true.
            objString.append("(vim.KeyValue) [\n");
            for(int i=0; i<getGlobalKeyValueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getGlobalKeyValueDataList()[i], true));
               if(i < getGlobalKeyValueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostKeyValueDataList = ");
         if(getHostKeyValueDataList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for(int i=0; i<getHostKeyValueDataList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getHostKeyValueDataList()[i], true));
               if(i < getHostKeyValueDataList().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last array entry carries no comma; this newline and the closing brace end the
         // listing the same way as every other toString in this file.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

}
