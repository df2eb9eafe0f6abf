/*
 * Holds five plain data classes for distributed virtual portgroup settings: a policy made of
 * override flags, a configuration request and a configuration snapshot that both carry such a
 * policy and default port settings, a problem entry pairing a logical switch identifier with an
 * exception, and an operation result that collects portgroup references and problems. Each class
 * extends DynamicDataImpl, so besides its own fields it carries the inherited dynamic type and
 * dynamic properties. An instance is filled either through its all-arguments constructor or
 * through setters after the no-argument constructor. No constructor or setter checks or copies its
 * argument; values, arrays included, are stored and returned exactly as passed. Each toString
 * builds an indented multi-line text and embeds the text of any nested policy, settings, reference
 * or problem inside it.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup
 */
public class DistributedVirtualPortgroup_Impl {

   /**
    * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy
    */
   public static class PortgroupPolicyImpl extends DynamicDataImpl
                                           implements DistributedVirtualPortgroup.PortgroupPolicy {

      /**
       * Kept at a fixed value so that serialized instances stay readable after compatible changes
       * to the class; changing it makes data serialized earlier fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      /**
       * The five primitive flags start as false after the no-argument constructor, so a flag that
       * was never set cannot be told apart from one explicitly set to false.
       */
      private boolean blockOverrideAllowed;
      private boolean shapingOverrideAllowed;
      private boolean vendorConfigOverrideAllowed;
      private boolean livePortMovingAllowed;
      private boolean portConfigResetAtDisconnect;
      /**
       * The two wrapper flags stay null until set, which gives them an unset state the primitive
       * flags cannot express; code that unboxes them must handle null or it will throw a
       * NullPointerException.
       */
      private Boolean networkResourcePoolOverrideAllowed;
      private Boolean trafficFilterOverrideAllowed;


      /**
       * Leaves every primitive flag false and both wrapper flags null; the fields are then
       * expected to be filled through the setters.
       */
      public PortgroupPolicyImpl() {
         super();
      }

      /**
       * Assigns each argument to the field of the same name; null passed for either wrapper
       * argument is kept as null rather than turned into false.
       */
      public PortgroupPolicyImpl(
            boolean blockOverrideAllowed,
            boolean shapingOverrideAllowed,
            boolean vendorConfigOverrideAllowed,
            boolean livePortMovingAllowed,
            boolean portConfigResetAtDisconnect,
            Boolean networkResourcePoolOverrideAllowed,
            Boolean trafficFilterOverrideAllowed) {
         super();
         this.blockOverrideAllowed = blockOverrideAllowed;
         this.shapingOverrideAllowed = shapingOverrideAllowed;
         this.vendorConfigOverrideAllowed = vendorConfigOverrideAllowed;
         this.livePortMovingAllowed = livePortMovingAllowed;
         this.portConfigResetAtDisconnect = portConfigResetAtDisconnect;
         this.networkResourcePoolOverrideAllowed = networkResourcePoolOverrideAllowed;
         this.trafficFilterOverrideAllowed = trafficFilterOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public boolean isBlockOverrideAllowed(){
         return blockOverrideAllowed;
      }

      public void setBlockOverrideAllowed(boolean blockOverrideAllowed){
         this.blockOverrideAllowed = blockOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public boolean isShapingOverrideAllowed(){
         return shapingOverrideAllowed;
      }

      public void setShapingOverrideAllowed(boolean shapingOverrideAllowed){
         this.shapingOverrideAllowed = shapingOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public boolean isVendorConfigOverrideAllowed(){
         return vendorConfigOverrideAllowed;
      }

      public void setVendorConfigOverrideAllowed(boolean vendorConfigOverrideAllowed){
         this.vendorConfigOverrideAllowed = vendorConfigOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public boolean isLivePortMovingAllowed(){
         return livePortMovingAllowed;
      }

      public void setLivePortMovingAllowed(boolean livePortMovingAllowed){
         this.livePortMovingAllowed = livePortMovingAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public boolean isPortConfigResetAtDisconnect(){
         return portConfigResetAtDisconnect;
      }

      public void setPortConfigResetAtDisconnect(boolean portConfigResetAtDisconnect){
         this.portConfigResetAtDisconnect = portConfigResetAtDisconnect;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public Boolean isNetworkResourcePoolOverrideAllowed(){
         // Reads the same field as getNetworkResourcePoolOverrideAllowed, so both accessor names
         // always agree and either may return null.
         return networkResourcePoolOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public Boolean getNetworkResourcePoolOverrideAllowed(){
         return networkResourcePoolOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public void setNetworkResourcePoolOverrideAllowed(Boolean networkResourcePoolOverrideAllowed){
         this.networkResourcePoolOverrideAllowed = networkResourcePoolOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public Boolean isTrafficFilterOverrideAllowed(){
         // Reads the same field as getTrafficFilterOverrideAllowed; both names exist for the same
         // wrapper value and either may return null.
         return trafficFilterOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public Boolean getTrafficFilterOverrideAllowed(){
         return trafficFilterOverrideAllowed;
      }

      /* Based on vmodl type vim.dvs.PortgroupPolicy */
      public void setTrafficFilterOverrideAllowed(Boolean trafficFilterOverrideAllowed){
         this.trafficFilterOverrideAllowed = trafficFilterOverrideAllowed;
      }

      /**
       * Renders the policy as a brace-delimited block headed by its vmodl type name, one field per
       * line indented by three spaces, every line but the last ending in a comma; a fresh
       * instance, for example, prints blockOverrideAllowed = false and
       * networkResourcePoolOverrideAllowed = null.
       */
      @Override
      public String toString() {
         // The capacity is only a starting size for the builder, which grows when the text is
         // longer, so the number affects allocation and never the output.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.dvs.PortgroupPolicy) {\n");
         // The dynamic type and dynamic properties come from DynamicDataImpl and are printed ahead
         // of this class's own fields, the same way in every class here.
         objString.append(  "   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append(  "   ").append("dynamicProperty = ");
         // A null property array prints the word null, while an empty array prints a header and a
         // closing bracket with nothing between, so the two cases stay distinguishable in the
         // text.
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces, passed through StringUtil.indent
            // with the flag true; with two elements, index 0 is followed by a comma and index 1,
            // being length minus one, is not.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         // This separator follows the dynamic property part whether it printed null or a list, so
         // the next field always starts on a fresh line.
         objString.append(",\n");
         objString.append(  "   ").append("blockOverrideAllowed = ").append(isBlockOverrideAllowed()).append(",\n");
         objString.append(  "   ").append("shapingOverrideAllowed = ").append(isShapingOverrideAllowed()).append(",\n");
         objString.append(  "   ").append("vendorConfigOverrideAllowed = ").append(isVendorConfigOverrideAllowed()).append(",\n");
         objString.append(  "   ").append("livePortMovingAllowed = ").append(isLivePortMovingAllowed()).append(",\n");
         objString.append(  "   ").append("portConfigResetAtDisconnect = ").append(isPortConfigResetAtDisconnect()).append(",\n");
         // Appending a null Boolean to a StringBuilder prints null, so the unset wrapper flags
         // need no branch of their own here.
         objString.append(  "   ").append("networkResourcePoolOverrideAllowed = ").append(isNetworkResourcePoolOverrideAllowed()).append(",\n");
         // The last field ends in a bare newline instead of a comma, so the closing brace follows
         // a list without a trailing separator.
         objString.append(  "   ").append("trafficFilterOverrideAllowed = ").append(isTrafficFilterOverrideAllowed()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec
    */
   public static class ConfigSpecImpl extends DynamicDataImpl
                                      implements DistributedVirtualPortgroup.ConfigSpec {

      /**
       * Fixed for the same serialization reason as in the policy class above.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Every field of the spec is a reference type and starts as null, so a spec made with the
       * no-argument constructor leaves each setting unset.
       */
      private String configVersion;
      private String name;
      /**
       * Held as Integer rather than the int used by ConfigInfoImpl, so a spec can leave the port
       * count unset as null.
       */
      private Integer numPorts;
      private String portNameFormat;
      private DistributedVirtualPort.Setting defaultPortConfig;
      private String description;
      private String type;
      private String backingType;
      /**
       * The array is stored as the caller's own object, so later changes the caller makes to its
       * elements show through in this spec and in its toString.
       */
      private ManagedObjectReference[] scope;
      /**
       * A nested policy object whose own multi-line text is embedded when this spec is printed.
       */
      private DistributedVirtualPortgroup.PortgroupPolicy policy;
      private KeyedOpaqueBlob[] vendorSpecificConfig;
      /**
       * A wrapper, so the automatic expansion choice can stay null for unset; isAutoExpand and
       * getAutoExpand both read it.
       */
      private Boolean autoExpand;
      private String vmVnicNetworkResourcePoolKey;
      private String transportZoneUuid;
      private String transportZoneName;
      private String logicalSwitchUuid;
      private String segmentId;


      /**
       * Leaves all seventeen fields null; nothing here supplies defaults.
       */
      public ConfigSpecImpl() {
         super();
      }

      /**
       * The parameter order differs from the ConfigInfoImpl constructor, which puts policy before
       * portNameFormat and scope; since most parameters are String, a call with swapped arguments
       * still compiles and silently stores values in the wrong fields.
       */
      public ConfigSpecImpl(
            String configVersion,
            String name,
            Integer numPorts,
            String portNameFormat,
            DistributedVirtualPort.Setting defaultPortConfig,
            String description,
            String type,
            String backingType,
            ManagedObjectReference[] scope,
            DistributedVirtualPortgroup.PortgroupPolicy policy,
            KeyedOpaqueBlob[] vendorSpecificConfig,
            Boolean autoExpand,
            String vmVnicNetworkResourcePoolKey,
            String transportZoneUuid,
            String transportZoneName,
            String logicalSwitchUuid,
            String segmentId) {
         super();
         this.configVersion = configVersion;
         this.name = name;
         this.numPorts = numPorts;
         this.portNameFormat = portNameFormat;
         this.defaultPortConfig = defaultPortConfig;
         this.description = description;
         this.type = type;
         this.backingType = backingType;
         this.scope = scope;
         this.policy = policy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.autoExpand = autoExpand;
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
         this.transportZoneUuid = transportZoneUuid;
         this.transportZoneName = transportZoneName;
         this.logicalSwitchUuid = logicalSwitchUuid;
         this.segmentId = segmentId;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getConfigVersion(){
         return configVersion;
      }

      public void setConfigVersion(String configVersion){
         this.configVersion = configVersion;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getName(){
         return name;
      }

      public void setName(String name){
         this.name = name;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public Integer getNumPorts(){
         return numPorts;
      }

      public void setNumPorts(Integer numPorts){
         this.numPorts = numPorts;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getPortNameFormat(){
         return portNameFormat;
      }

      public void setPortNameFormat(String portNameFormat){
         this.portNameFormat = portNameFormat;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public DistributedVirtualPort.Setting getDefaultPortConfig(){
         return defaultPortConfig;
      }

      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig){
         this.defaultPortConfig = defaultPortConfig;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getDescription(){
         return description;
      }

      public void setDescription(String description){
         this.description = description;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getType(){
         return type;
      }

      public void setType(String type){
         this.type = type;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getBackingType(){
         return backingType;
      }

      public void setBackingType(String backingType){
         this.backingType = backingType;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public ManagedObjectReference[] getScope(){
         return scope;
      }

      /**
       * Keeps the passed array itself, including null or an empty array, which toString later
       * prints differently.
       */
      public void setScope(ManagedObjectReference[] scope){
         this.scope = scope;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public DistributedVirtualPortgroup.PortgroupPolicy getPolicy(){
         return policy;
      }

      public void setPolicy(DistributedVirtualPortgroup.PortgroupPolicy policy){
         this.policy = policy;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public KeyedOpaqueBlob[] getVendorSpecificConfig(){
         return vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig){
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public Boolean isAutoExpand(){
         // Returns the same field as getAutoExpand, so a caller may use either name and must be
         // ready for null.
         return autoExpand;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public Boolean getAutoExpand(){
         return autoExpand;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public void setAutoExpand(Boolean autoExpand){
         this.autoExpand = autoExpand;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getVmVnicNetworkResourcePoolKey(){
         return vmVnicNetworkResourcePoolKey;
      }

      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey){
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getTransportZoneUuid(){
         return transportZoneUuid;
      }

      public void setTransportZoneUuid(String transportZoneUuid){
         this.transportZoneUuid = transportZoneUuid;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getTransportZoneName(){
         return transportZoneName;
      }

      public void setTransportZoneName(String transportZoneName){
         this.transportZoneName = transportZoneName;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getLogicalSwitchUuid(){
         return logicalSwitchUuid;
      }

      public void setLogicalSwitchUuid(String logicalSwitchUuid){
         this.logicalSwitchUuid = logicalSwitchUuid;
      }

      /* Based on vmodl type vim.dvs.ConfigSpec */
      public String getSegmentId(){
         return segmentId;
      }

      public void setSegmentId(String segmentId){
         this.segmentId = segmentId;
      }

      /**
       * Prints the fields in declaration order: plain values are appended directly, a single
       * nested object is indented inline after its field name, and each array is expanded into a
       * bracketed list with one element per line.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(760);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append(  "   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append(  "   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
         objString.append(  "   ").append("name = ").append(getName()).append(",\n");
         // An unset numPorts prints null here, since the Integer goes through StringBuilder's
         // object append rather than a numeric one.
         objString.append(  "   ").append("numPorts = ").append(getNumPorts()).append(",\n");
         objString.append(  "   ").append("portNameFormat = ").append(getPortNameFormat()).append(",\n");
         // A nested settings object is printed right after its field name, passed through
         // StringUtil.indent with the flag false instead of starting on its own line as list items
         // do.
         objString.append(  "   ").append("defaultPortConfig = ");
         if (getDefaultPortConfig() == null) {
            objString.append("null");
         }
         else {
            objString.append( StringUtil.indent(""+getDefaultPortConfig(), false));
         }
         objString.append(",\n");
         objString.append(  "   ").append("description = ").append(getDescription()).append(",\n");
         objString.append(  "   ").append("type = ").append(getType()).append(",\n");
         objString.append(  "   ").append("backingType = ").append(getBackingType()).append(",\n");
         // The list header carries the label vim.ManagedEntity, and each reference in the array is
         // printed on its own indented line.
         objString.append(  "   ").append("scope = ");
         if (getScope() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vim.ManagedEntity) [\n");
            // When the scope array is empty the loop body never runs, so only the header and the
            // closing bracket appear.
            for (int i = 0; i < getScope().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getScope()[i], true));
               if (i < getScope().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("policy = ");
         if (getPolicy() == null) {
            objString.append("null");
         }
         else {
            // The policy's own toString output, already a brace-delimited block, is embedded here
            // as the value of the policy field.
            objString.append( StringUtil.indent(""+getPolicy(), false));
         }
         objString.append(",\n");
         objString.append(  "   ").append("vendorSpecificConfig = ");
         if (getVendorSpecificConfig() == null) {
            objString.append("null");
         }
         else {
            // Vendor entries follow the same list layout as scope, with a comma after every entry
            // except the last.
            objString.append( "(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getVendorSpecificConfig()[i], true));
               if (i < getVendorSpecificConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         // isAutoExpand and getAutoExpand read one field, so which of them is called here does not
         // change the output.
         objString.append(  "   ").append("autoExpand = ").append(isAutoExpand()).append(",\n");
         objString.append(  "   ").append("vmVnicNetworkResourcePoolKey = ").append(getVmVnicNetworkResourcePoolKey()).append(",\n");
         objString.append(  "   ").append("transportZoneUuid = ").append(getTransportZoneUuid()).append(",\n");
         objString.append(  "   ").append("transportZoneName = ").append(getTransportZoneName()).append(",\n");
         objString.append(  "   ").append("logicalSwitchUuid = ").append(getLogicalSwitchUuid()).append(",\n");
         // segmentId is the last field, so it ends with a bare newline and the closing brace comes
         // next.
         objString.append(  "   ").append("segmentId = ").append(getSegmentId()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo
    */
   public static class ConfigInfoImpl extends DynamicDataImpl
                                      implements DistributedVirtualPortgroup.ConfigInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Unlike the spec, this snapshot also carries a key, a reference to the owning switch and an
       * uplink flag; the remaining fields mirror those of ConfigSpecImpl.
       */
      private String key;
      private String name;
      /**
       * A primitive int, so a fresh instance reports 0 ports rather than null and the constructor
       * cannot receive null for it.
       */
      private int numPorts;
      /**
       * A single reference, printed inline by toString, with null printed as the word itself.
       */
      private ManagedObjectReference distributedVirtualSwitch;
      private DistributedVirtualPort.Setting defaultPortConfig;
      private String description;
      private String type;
      private String backingType;
      private DistributedVirtualPortgroup.PortgroupPolicy policy;
      private String portNameFormat;
      private ManagedObjectReference[] scope;
      private KeyedOpaqueBlob[] vendorSpecificConfig;
      private String configVersion;
      private Boolean autoExpand;
      private String vmVnicNetworkResourcePoolKey;
      /**
       * A wrapper, so the uplink state can be null when unset; isUplink and getUplink both read
       * this one field.
       */
      private Boolean uplink;
      private String transportZoneUuid;
      private String transportZoneName;
      private String logicalSwitchUuid;
      private String segmentId;


      /**
       * Leaves numPorts at 0 and every other field null.
       */
      public ConfigInfoImpl() {
         super();
      }

      /**
       * Assigns the twenty arguments field by field; key comes first and configVersion thirteenth,
       * not the spec's order, so positional arguments must be checked against this signature and
       * not copied from a ConfigSpecImpl call.
       */
      public ConfigInfoImpl(
            String key,
            String name,
            int numPorts,
            ManagedObjectReference distributedVirtualSwitch,
            DistributedVirtualPort.Setting defaultPortConfig,
            String description,
            String type,
            String backingType,
            DistributedVirtualPortgroup.PortgroupPolicy policy,
            String portNameFormat,
            ManagedObjectReference[] scope,
            KeyedOpaqueBlob[] vendorSpecificConfig,
            String configVersion,
            Boolean autoExpand,
            String vmVnicNetworkResourcePoolKey,
            Boolean uplink,
            String transportZoneUuid,
            String transportZoneName,
            String logicalSwitchUuid,
            String segmentId) {
         super();
         this.key = key;
         this.name = name;
         this.numPorts = numPorts;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
         this.defaultPortConfig = defaultPortConfig;
         this.description = description;
         this.type = type;
         this.backingType = backingType;
         this.policy = policy;
         this.portNameFormat = portNameFormat;
         this.scope = scope;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.configVersion = configVersion;
         this.autoExpand = autoExpand;
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
         this.uplink = uplink;
         this.transportZoneUuid = transportZoneUuid;
         this.transportZoneName = transportZoneName;
         this.logicalSwitchUuid = logicalSwitchUuid;
         this.segmentId = segmentId;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getKey(){
         return key;
      }

      public void setKey(String key){
         this.key = key;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getName(){
         return name;
      }

      public void setName(String name){
         this.name = name;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public int getNumPorts(){
         return numPorts;
      }

      public void setNumPorts(int numPorts){
         this.numPorts = numPorts;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public ManagedObjectReference getDistributedVirtualSwitch(){
         return distributedVirtualSwitch;
      }

      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch){
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public DistributedVirtualPort.Setting getDefaultPortConfig(){
         return defaultPortConfig;
      }

      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig){
         this.defaultPortConfig = defaultPortConfig;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getDescription(){
         return description;
      }

      public void setDescription(String description){
         this.description = description;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getType(){
         return type;
      }

      public void setType(String type){
         this.type = type;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getBackingType(){
         return backingType;
      }

      public void setBackingType(String backingType){
         this.backingType = backingType;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public DistributedVirtualPortgroup.PortgroupPolicy getPolicy(){
         return policy;
      }

      public void setPolicy(DistributedVirtualPortgroup.PortgroupPolicy policy){
         this.policy = policy;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getPortNameFormat(){
         return portNameFormat;
      }

      public void setPortNameFormat(String portNameFormat){
         this.portNameFormat = portNameFormat;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public ManagedObjectReference[] getScope(){
         return scope;
      }

      public void setScope(ManagedObjectReference[] scope){
         this.scope = scope;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public KeyedOpaqueBlob[] getVendorSpecificConfig(){
         return vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(KeyedOpaqueBlob[] vendorSpecificConfig){
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getConfigVersion(){
         return configVersion;
      }

      public void setConfigVersion(String configVersion){
         this.configVersion = configVersion;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public Boolean isAutoExpand(){
         return autoExpand;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public Boolean getAutoExpand(){
         return autoExpand;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public void setAutoExpand(Boolean autoExpand){
         this.autoExpand = autoExpand;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getVmVnicNetworkResourcePoolKey(){
         return vmVnicNetworkResourcePoolKey;
      }

      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey){
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public Boolean isUplink(){
         // Returns the same field as getUplink, so it may return null when the uplink state was
         // never set.
         return uplink;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public Boolean getUplink(){
         return uplink;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public void setUplink(Boolean uplink){
         this.uplink = uplink;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getTransportZoneUuid(){
         return transportZoneUuid;
      }

      public void setTransportZoneUuid(String transportZoneUuid){
         this.transportZoneUuid = transportZoneUuid;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getTransportZoneName(){
         return transportZoneName;
      }

      public void setTransportZoneName(String transportZoneName){
         this.transportZoneName = transportZoneName;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getLogicalSwitchUuid(){
         return logicalSwitchUuid;
      }

      public void setLogicalSwitchUuid(String logicalSwitchUuid){
         this.logicalSwitchUuid = logicalSwitchUuid;
      }

      /* Based on vmodl type vim.dvs.ConfigInfo */
      public String getSegmentId(){
         return segmentId;
      }

      public void setSegmentId(String segmentId){
         this.segmentId = segmentId;
      }

      /**
       * Uses the same layout as the other classes, listing fields in this class's declaration
       * order from key through segmentId.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(880);
         objString.append("(vim.dvs.ConfigInfo) {\n");
         objString.append(  "   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append(  "   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("key = ").append(getKey()).append(",\n");
         objString.append(  "   ").append("name = ").append(getName()).append(",\n");
         // numPorts is an int and always prints as a number, 0 when it was never set.
         objString.append(  "   ").append("numPorts = ").append(getNumPorts()).append(",\n");
         objString.append(  "   ").append("distributedVirtualSwitch = ");
         if (getDistributedVirtualSwitch() == null) {
            objString.append("null");
         }
         else {
            // The switch reference is passed through StringUtil.indent with the flag false, so its
            // text continues on the line of its field name.
            objString.append( StringUtil.indent(""+getDistributedVirtualSwitch(), false));
         }
         objString.append(",\n");
         objString.append(  "   ").append("defaultPortConfig = ");
         if (getDefaultPortConfig() == null) {
            objString.append("null");
         }
         else {
            objString.append( StringUtil.indent(""+getDefaultPortConfig(), false));
         }
         objString.append(",\n");
         objString.append(  "   ").append("description = ").append(getDescription()).append(",\n");
         objString.append(  "   ").append("type = ").append(getType()).append(",\n");
         objString.append(  "   ").append("backingType = ").append(getBackingType()).append(",\n");
         objString.append(  "   ").append("policy = ");
         if (getPolicy() == null) {
            objString.append("null");
         }
         else {
            // The policy object's own block is embedded here just as in the spec.
            objString.append( StringUtil.indent(""+getPolicy(), false));
         }
         objString.append(",\n");
         objString.append(  "   ").append("portNameFormat = ").append(getPortNameFormat()).append(",\n");
         objString.append(  "   ").append("scope = ");
         if (getScope() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vim.ManagedEntity) [\n");
            for (int i = 0; i < getScope().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getScope()[i], true));
               if (i < getScope().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("vendorSpecificConfig = ");
         if (getVendorSpecificConfig() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vim.dvs.KeyedOpaqueBlob) [\n");
            for (int i = 0; i < getVendorSpecificConfig().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getVendorSpecificConfig()[i], true));
               if (i < getVendorSpecificConfig().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("configVersion = ").append(getConfigVersion()).append(",\n");
         objString.append(  "   ").append("autoExpand = ").append(isAutoExpand()).append(",\n");
         objString.append(  "   ").append("vmVnicNetworkResourcePoolKey = ").append(getVmVnicNetworkResourcePoolKey()).append(",\n");
         // An unset uplink prints null, since the wrapper goes through StringBuilder's object
         // append.
         objString.append(  "   ").append("uplink = ").append(isUplink()).append(",\n");
         objString.append(  "   ").append("transportZoneUuid = ").append(getTransportZoneUuid()).append(",\n");
         objString.append(  "   ").append("transportZoneName = ").append(getTransportZoneName()).append(",\n");
         objString.append(  "   ").append("logicalSwitchUuid = ").append(getLogicalSwitchUuid()).append(",\n");
         // segmentId is again the last field, so its line ends without a comma before the closing
         // brace.
         objString.append(  "   ").append("segmentId = ").append(getSegmentId()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.Problem
    */
   public static class ProblemImpl extends DynamicDataImpl
                                   implements DistributedVirtualPortgroup.Problem {

      /**
       * Fixed for the same serialization reason as in the policy class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Identifies the logical switch the problem is reported for, as a string supplied by whoever
       * fills the object.
       */
      private String logicalSwitchUuid;
      /**
       * Typed as java.lang.Exception, so any exception subclass can be attached; the exception is
       * only held here and never thrown by this class.
       */
      private Exception fault;


      public ProblemImpl() {
         super();
      }

      /**
       * Stores both arguments as given; either may be null, and toString then prints null for it.
       */
      public ProblemImpl(
            String logicalSwitchUuid,
            Exception fault) {
         super();
         this.logicalSwitchUuid = logicalSwitchUuid;
         this.fault = fault;
      }

      /* Based on vmodl type vim.dvs.Problem */
      public String getLogicalSwitchUuid(){
         return logicalSwitchUuid;
      }

      public void setLogicalSwitchUuid(String logicalSwitchUuid){
         this.logicalSwitchUuid = logicalSwitchUuid;
      }

      /* Based on vmodl type vim.dvs.Problem */
      public Exception getFault(){
         return fault;
      }

      public void setFault(Exception fault){
         this.fault = fault;
      }

      /**
       * Prints just two fields after the dynamic data; the exception is rendered through its own
       * toString, which for an exception that does not override it gives the class name followed
       * by any message.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.Problem) {\n");
         objString.append(  "   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append(  "   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("logicalSwitchUuid = ").append(getLogicalSwitchUuid()).append(",\n");
         objString.append(  "   ").append("fault = ");
         // A null exception prints null; otherwise its text goes through StringUtil.indent with
         // the flag false so it starts on the field's line.
         if (getFault() == null) {
            objString.append("null");
         }
         else {
            objString.append( StringUtil.indent(""+getFault(), false));
         }
         // The exception is the last field, so a bare newline rather than a comma comes before the
         // closing brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * @see com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.NsxPortgroupOperationResult
    */
   public static class NsxPortgroupOperationResultImpl extends DynamicDataImpl
                                                       implements DistributedVirtualPortgroup.NsxPortgroupOperationResult {

      /**
       * Fixed for the same serialization reason as in the policy class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Portgroup references carried by the result; stored as given and may be null or empty,
       * which toString prints differently.
       */
      private ManagedObjectReference[] portgroups;
      /**
       * Problem entries may be instances of any class implementing the Problem interface, not only
       * ProblemImpl, and are printed through their own toString.
       */
      private DistributedVirtualPortgroup.Problem[] problems;


      public NsxPortgroupOperationResultImpl() {
         super();
      }

      /**
       * Either array may be null; both are kept as the very array objects the caller passed, so
       * later changes to their elements are visible here.
       */
      public NsxPortgroupOperationResultImpl(
            ManagedObjectReference[] portgroups,
            DistributedVirtualPortgroup.Problem[] problems) {
         super();
         this.portgroups = portgroups;
         this.problems = problems;
      }

      /* Based on vmodl type vim.dvs.NsxPortgroupOperationResult */
      public ManagedObjectReference[] getPortgroups(){
         return portgroups;
      }

      public void setPortgroups(ManagedObjectReference[] portgroups){
         this.portgroups = portgroups;
      }

      /* Based on vmodl type vim.dvs.NsxPortgroupOperationResult */
      public DistributedVirtualPortgroup.Problem[] getProblems(){
         return problems;
      }

      public void setProblems(DistributedVirtualPortgroup.Problem[] problems){
         this.problems = problems;
      }

      /**
       * Prints the two arrays after the dynamic data, each as a bracketed list or as null, with no
       * separator after the problems list.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.NsxPortgroupOperationResult) {\n");
         objString.append(  "   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append(  "   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append( "(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("portgroups = ");
         if (getPortgroups() == null) {
            objString.append("null");
         }
         else {
            // The header carries the label vim.dvs.DistributedVirtualPortgroup, and each entry's
            // text is whatever that reference's toString returns.
            objString.append( "(vim.dvs.DistributedVirtualPortgroup) [\n");
            for (int i = 0; i < getPortgroups().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getPortgroups()[i], true));
               if (i < getPortgroups().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         objString.append(",\n");
         objString.append(  "   ").append("problems = ");
         if (getProblems() == null) {
            objString.append("null");
         }
         else {
            // Each problem's whole block becomes one list item; with three problems, items 0 and 1
            // are followed by commas and item 2, being length minus one, is not.
            objString.append( "(vim.dvs.Problem) [\n");
            for (int i = 0; i < getProblems().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getProblems()[i], true));
               if (i < getProblems().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append(       "   ").append("]");
         }
         // problems is the last field, so only a newline separates its value from the closing
         // brace.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
