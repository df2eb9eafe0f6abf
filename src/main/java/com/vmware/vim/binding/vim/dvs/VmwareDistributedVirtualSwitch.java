/*
 * Declares the binding interface for a managed distributed virtual switch. It has one remote
 * operation, updateLacpGroupConfig, which updates LACP group configuration and is offered in two
 * overloads. It also nests every data object, policy and enumeration its configuration, capability
 * and health-check properties are built from. Nothing here holds state or logic: each nested
 * interface is a bag of getter and setter pairs, and its @wsdlName, @propertyOrder, @optional and
 * @versionClass annotations describe how the binding maps it. ConfigInfo and the capability types
 * report values, while ConfigSpec, PvlanConfigSpec, VspanConfigSpec and LacpGroupSpec carry
 * changes, the last three pairing an entry with an operation string. None of the enums is used as
 * a property type; the properties whose names echo them are typed String.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.binding.vim.IntPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("VmwareDistributedVirtualSwitch")
@versionClass(version5.class)
@fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch")
@managed
public interface VmwareDistributedVirtualSwitch extends DistributedVirtualSwitch {
    @wsdlName("UpdateDVSLacpGroupConfig_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateLacpGroupConfig(LacpGroupSpec[] lacpGroupSpec) throws DvsFault;
    
    @versionClass(version6.class)
    @data
    @propertyOrder(value={"vspanSupported", "lldpSupported", "ipfixSupported", "ipfixCapability", "multicastSnoopingSupported", "vspanCapability", "lacpCapability", "dpuCapability", "nsxSupported", "mtuCapability"})
    @wsdlName("VMwareDVSFeatureCapability")
    public interface FeatureCapability extends DistributedVirtualSwitch.FeatureCapability {
        // Returns null when the property is absent. Auto-unboxing a null Boolean, as in if
        // (cap.getVspanSupported()), throws NullPointerException, so test for null or use
        // Boolean.TRUE.equals.
        @optional
        @versionClass(version7.class)
        Boolean getVspanSupported();
        
        @optional
        @versionClass(version7.class)
        void setVspanSupported(Boolean vspanSupported);
        
        // Deprecated is-named accessor for the same vspanSupported property; prefer
        // getVspanSupported. It returns Boolean rather than boolean, so it can also be null.
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isVspanSupported();
        
        // Tagged version7, the same tag as vspanSupported. The link discovery settings themselves
        // sit in ConfigInfo and ConfigSpec as LinkDiscoveryProtocolConfig.
        @optional
        @versionClass(version7.class)
        Boolean getLldpSupported();
        
        @optional
        @versionClass(version7.class)
        void setLldpSupported(Boolean lldpSupported);
        
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isLldpSupported();
        
        // All three ipfixSupported accessors on this type are deprecated. A non-deprecated
        // ipfixSupported flag is declared in IpfixFeatureCapability, which is reached through
        // getIpfixCapability.
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean getIpfixSupported();
        
        @optional
        @versionClass(version7.class)
        @Deprecated
        void setIpfixSupported(Boolean ipfixSupported);
        
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isIpfixSupported();
        
        // Nested capability object tagged version10. It is null when absent, so check it before
        // calling its getters.
        @optional
        @versionClass(version10.class)
        IpfixFeatureCapability getIpfixCapability();
        
        @optional
        @versionClass(version10.class)
        void setIpfixCapability(IpfixFeatureCapability ipfixCapability);
        
        // Tagged version10, the same tag as ConfigInfo and ConfigSpec getMulticastFilteringMode
        // and the MulticastFilteringMode enum.
        @optional
        @versionClass(version10.class)
        Boolean getMulticastSnoopingSupported();
        
        @optional
        @versionClass(version10.class)
        void setMulticastSnoopingSupported(Boolean multicastSnoopingSupported);
        
        @optional
        @versionClass(version10.class)
        @Deprecated
        Boolean isMulticastSnoopingSupported();
        
        // Nested VspanFeatureCapability. The older vspanSupported flag sits beside it, and neither
        // get-form is deprecated, so a reader may find the Boolean, the object, both or neither
        // set.
        @optional
        @versionClass(version8.class)
        VspanFeatureCapability getVspanCapability();
        
        @optional
        @versionClass(version8.class)
        void setVspanCapability(VspanFeatureCapability vspanCapability);
        
        // Nested LacpFeatureCapability, null when absent. Its members carry three different
        // version tags of their own.
        @optional
        @versionClass(version8.class)
        LacpFeatureCapability getLacpCapability();
        
        @optional
        @versionClass(version8.class)
        void setLacpCapability(LacpFeatureCapability lacpCapability);
        
        // Tagged smartnic_network, the same tag as DpuFeatureCapability and the
        // networkOffloadSpecId property of ConfigInfo and ConfigSpec.
        @optional
        @versionClass(smartnic_network.class)
        DpuFeatureCapability getDpuCapability();
        
        @optional
        @versionClass(smartnic_network.class)
        void setDpuCapability(DpuFeatureCapability dpuCapability);
        
        // Tagged v7_0, the same tag as VmwarePortConfigPolicy.getVNI.
        @optional
        @versionClass(v7_0.class)
        Boolean getNsxSupported();
        
        @optional
        @versionClass(v7_0.class)
        void setNsxSupported(Boolean nsxSupported);
        
        @optional
        @versionClass(v7_0.class)
        @Deprecated
        Boolean isNsxSupported();
        
        // Nested MtuCapability holding the minimum and maximum as required ints. The object itself
        // is @optional and may be null, even though its fields are primitives.
        @optional
        @versionClass(v7_0_2_0.class)
        MtuCapability getMtuCapability();
        
        @optional
        @versionClass(v7_0_2_0.class)
        void setMtuCapability(MtuCapability mtuCapability);
    }

    
    /**
     * Groups the IPFIX capability flags under one optional object. All three properties are
     * nullable Booleans, each with get and set accessors plus a deprecated is-form, and all carry
     * the version10 tag.
     */
    @versionClass(version10.class)
    @wsdlName("VMwareDvsIpfixCapability")
    @data
    @propertyOrder(value={"ipfixSupported", "ipv6ForIpfixSupported", "observationDomainIdSupported"})
    public interface IpfixFeatureCapability extends DynamicData {
        // Non-deprecated counterpart of the deprecated ipfixSupported accessors on
        // FeatureCapability.
        @optional
        @versionClass(version10.class)
        Boolean getIpfixSupported();
        
        @optional
        @versionClass(version10.class)
        void setIpfixSupported(Boolean ipfixSupported);
        
        @optional
        @versionClass(version10.class)
        @Deprecated
        Boolean isIpfixSupported();
        
        // Nullable Boolean. IpfixConfig.getCollectorIpAddress is a plain String, and the type
        // system does not tie it to this flag.
        @optional
        @versionClass(version10.class)
        Boolean getIpv6ForIpfixSupported();
        
        @optional
        @versionClass(version10.class)
        void setIpv6ForIpfixSupported(Boolean ipv6ForIpfixSupported);
        
        @optional
        @versionClass(version10.class)
        @Deprecated
        Boolean isIpv6ForIpfixSupported();
        
        // Shares the version10 tag with IpfixConfig.getObservationDomainId, the Long property
        // whose name this flag echoes.
        @optional
        @versionClass(version10.class)
        Boolean getObservationDomainIdSupported();
        
        @optional
        @versionClass(version10.class)
        void setObservationDomainIdSupported(Boolean observationDomainIdSupported);
        
        @optional
        @versionClass(version10.class)
        @Deprecated
        Boolean isObservationDomainIdSupported();
    }

    
    /**
     * LACP capability flags, all nullable Booleans so each can be unset. The members are tagged at
     * three different version classes: lacpSupported at version8, multiLacpGroupSupported at
     * version9 and lacpFastModeSupported at v7_0_2_0.
     */
    @versionClass(version8.class)
    @data
    @propertyOrder(value={"lacpSupported", "multiLacpGroupSupported", "lacpFastModeSupported"})
    @wsdlName("VMwareDvsLacpCapability")
    public interface LacpFeatureCapability extends DynamicData {
        @optional
        @versionClass(version8.class)
        Boolean getLacpSupported();
        
        @optional
        @versionClass(version8.class)
        void setLacpSupported(Boolean lacpSupported);
        
        @optional
        @versionClass(version8.class)
        @Deprecated
        Boolean isLacpSupported();
        
        // Shares the version9 tag with LacpGroupConfig, LacpGroupSpec, LacpApiVersion and the
        // Future-based updateLacpGroupConfig.
        @optional
        @versionClass(version9.class)
        Boolean getMultiLacpGroupSupported();
        
        @optional
        @versionClass(version9.class)
        void setMultiLacpGroupSupported(Boolean multiLacpGroupSupported);
        
        @optional
        @versionClass(version9.class)
        @Deprecated
        Boolean isMultiLacpGroupSupported();
        
        // Shares the v7_0_2_0 tag with LacpGroupConfig.getTimeoutMode and the
        // UplinkLacpTimeoutMode enum.
        @optional
        @versionClass(v7_0_2_0.class)
        Boolean getLacpFastModeSupported();
        
        @optional
        @versionClass(v7_0_2_0.class)
        void setLacpFastModeSupported(Boolean lacpFastModeSupported);
        
        @optional
        @versionClass(v7_0_2_0.class)
        @Deprecated
        Boolean isLacpFastModeSupported();
    }

    
    /**
     * Single-flag capability object. Its networkOffloadSupported flag is a nullable Boolean with
     * get, set and deprecated is-forms.
     */
    @versionClass(smartnic_network.class)
    @wsdlName("VMwareDvsDpuCapability")
    @data
    @propertyOrder(value="networkOffloadSupported")
    public interface DpuFeatureCapability extends DynamicData {
        @optional
        @versionClass(smartnic_network.class)
        Boolean getNetworkOffloadSupported();
        
        @optional
        @versionClass(smartnic_network.class)
        void setNetworkOffloadSupported(Boolean networkOffloadSupported);
        
        @optional
        @versionClass(smartnic_network.class)
        @Deprecated
        Boolean isNetworkOffloadSupported();
    }

    
    /**
     * Extends the parent health-check capability with two flags held as primitive booleans. Unlike
     * the flags in FeatureCapability, they have no null state and no deprecated is-form
     * duplicates. Their names parallel the two empty config subtypes VlanMtuHealthCheckConfig and
     * TeamingHealthCheckConfig, which carry the same version8 tag.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSHealthCheckCapability")
    @data
    @propertyOrder(value={"vlanMtuSupported", "teamingSupported"})
    public interface VmwareHealthCheckFeatureCapability extends DistributedVirtualSwitch.HealthCheckFeatureCapability {
        @versionClass(version8.class)
        boolean isVlanMtuSupported();
        
        @versionClass(version8.class)
        void setVlanMtuSupported(boolean vlanMtuSupported);
        
        @versionClass(version8.class)
        boolean isTeamingSupported();
        
        @versionClass(version8.class)
        void setTeamingSupported(boolean teamingSupported);
    }

    
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVspanCapability")
    @data
    @propertyOrder(value={"mixedDestSupported", "dvportSupported", "remoteSourceSupported", "remoteDestSupported", "encapRemoteSourceSupported", "erspanProtocolSupported", "mirrorNetstackSupported"})
    public interface VspanFeatureCapability extends DynamicData {
        // The names of the five required flags parallel the VspanSessionType constants: mixedDest
        // with mixedDestMirror, dvport with dvPortMirror, and the remote source, remote
        // destination and encapsulated remote source flags with the matching remote constants.
        @versionClass(version8.class)
        boolean isMixedDestSupported();
        
        @versionClass(version8.class)
        void setMixedDestSupported(boolean mixedDestSupported);
        
        @versionClass(version8.class)
        boolean isDvportSupported();
        
        @versionClass(version8.class)
        void setDvportSupported(boolean dvportSupported);
        
        @versionClass(version8.class)
        boolean isRemoteSourceSupported();
        
        @versionClass(version8.class)
        void setRemoteSourceSupported(boolean remoteSourceSupported);
        
        @versionClass(version8.class)
        boolean isRemoteDestSupported();
        
        @versionClass(version8.class)
        void setRemoteDestSupported(boolean remoteDestSupported);
        
        @versionClass(version8.class)
        boolean isEncapRemoteSourceSupported();
        
        @versionClass(version8.class)
        void setEncapRemoteSourceSupported(boolean encapRemoteSourceSupported);
        
        // Shares the version11 tag with VspanSession's encapType, erspanId, erspanCOS and
        // erspanGraNanosec properties and with the VspanSessionEncapType enum.
        @optional
        @versionClass(version11.class)
        Boolean getErspanProtocolSupported();
        
        @optional
        @versionClass(version11.class)
        void setErspanProtocolSupported(Boolean erspanProtocolSupported);
        
        @optional
        @versionClass(version11.class)
        @Deprecated
        Boolean isErspanProtocolSupported();
        
        // Shares the version12 tag with VspanSession.getNetstack.
        @optional
        @versionClass(version12.class)
        Boolean getMirrorNetstackSupported();
        
        @optional
        @versionClass(version12.class)
        void setMirrorNetstackSupported(Boolean mirrorNetstackSupported);
        
        @optional
        @versionClass(version12.class)
        @Deprecated
        Boolean isMirrorNetstackSupported();
    }

    
    /**
     * Both bounds are required ints, so an MtuCapability that is present always carries two
     * numbers. Nothing in this type relates them to each other or to ConfigSpec.getMaxMtu; any
     * comparison has to be done by the code that reads them.
     */
    @versionClass(v7_0_2_0.class)
    @wsdlName("VMwareDvsMtuCapability")
    @data
    @propertyOrder(value={"minMtuSupported", "maxMtuSupported"})
    public interface MtuCapability extends DynamicData {
        @versionClass(v7_0_2_0.class)
        int getMinMtuSupported();
        
        @versionClass(v7_0_2_0.class)
        void setMinMtuSupported(int minMtuSupported);
        
        @versionClass(v7_0_2_0.class)
        int getMaxMtuSupported();
        
        @versionClass(v7_0_2_0.class)
        void setMaxMtuSupported(int maxMtuSupported);
    }

    
    @versionClass(version7.class)
    @wsdlName("VMwareVspanPort")
    @data
    @propertyOrder(value={"portKey", "uplinkPortName", "wildcardPortConnecteeType", "vlans", "ipAddress"})
    public interface VspanPorts extends DynamicData {
        // String keys of ports; may be null.
        @map
        @optional
        @versionClass(version7.class)
        String[] getPortKey();
        
        @map
        @optional
        @versionClass(version7.class)
        void setPortKey(String[] portKey);
        
        @map
        @optional
        @versionClass(version7.class)
        String[] getUplinkPortName();
        
        @map
        @optional
        @versionClass(version7.class)
        void setUplinkPortName(String[] uplinkPortName);
        
        @map
        @optional
        @versionClass(version7.class)
        String[] getWildcardPortConnecteeType();
        
        @map
        @optional
        @versionClass(version7.class)
        void setWildcardPortConnecteeType(String[] wildcardPortConnecteeType);
        
        // The only primitive array in this type. An empty int[] and null are distinct values, and
        // a null result can't be iterated.
        @map
        @optional
        @versionClass(version8.class)
        int[] getVlans();
        
        @map
        @optional
        @versionClass(version8.class)
        void setVlans(int[] vlans);
        
        // Addresses are held as Strings, and the type does not restrict their format.
        @map
        @optional
        @versionClass(version8.class)
        String[] getIpAddress();
        
        @map
        @optional
        @versionClass(version8.class)
        void setIpAddress(String[] ipAddress);
    }

    
    @versionClass(version7.class)
    @wsdlName("VMwareVspanSession")
    @data
    @propertyOrder(value={"key", "name", "description", "enabled", "sourcePortTransmitted", "sourcePortReceived", "destinationPort", "encapsulationVlanId", "stripOriginalVlan", "mirroredPacketLength", "normalTrafficAllowed", "sessionType", "samplingRate", "encapType", "erspanId", "erspanCOS", "erspanGraNanosec", "netstack"})
    public interface VspanSession extends DynamicData {
        // @optional, so a session can be built with a null key.
        @optional
        @versionClass(version7.class)
        String getKey();
        
        @optional
        @versionClass(version7.class)
        void setKey(String key);
        
        @optional
        @versionClass(version7.class)
        String getName();
        
        @optional
        @versionClass(version7.class)
        void setName(String name);
        
        @optional
        @versionClass(version7.class)
        String getDescription();
        
        @optional
        @versionClass(version7.class)
        void setDescription(String description);
        
        // Primitive boolean, so it cannot be null; an unset state is not representable.
        @versionClass(version7.class)
        boolean isEnabled();
        
        @versionClass(version7.class)
        void setEnabled(boolean enabled);
        
        // Transmitted and received sources are separate properties, each holding its own
        // VspanPorts object.
        @optional
        @versionClass(version7.class)
        VspanPorts getSourcePortTransmitted();
        
        @optional
        @versionClass(version7.class)
        void setSourcePortTransmitted(VspanPorts sourcePortTransmitted);
        
        @optional
        @versionClass(version7.class)
        VspanPorts getSourcePortReceived();
        
        @optional
        @versionClass(version7.class)
        void setSourcePortReceived(VspanPorts sourcePortReceived);
        
        // The destination is a single VspanPorts object, which can itself list several ports,
        // uplinks, VLANs or addresses.
        @optional
        @versionClass(version7.class)
        VspanPorts getDestinationPort();
        
        @optional
        @versionClass(version7.class)
        void setDestinationPort(VspanPorts destinationPort);
        
        // Boxed Integer: null means no value and is distinct from 0. Unboxing a null throws
        // NullPointerException.
        @optional
        @versionClass(version7.class)
        Integer getEncapsulationVlanId();
        
        @optional
        @versionClass(version7.class)
        void setEncapsulationVlanId(Integer encapsulationVlanId);
        
        // Required primitive, like enabled and normalTrafficAllowed.
        @versionClass(version7.class)
        boolean isStripOriginalVlan();
        
        @versionClass(version7.class)
        void setStripOriginalVlan(boolean stripOriginalVlan);
        
        // Nullable Integer; the type declares no unit or range for it.
        @optional
        @versionClass(version7.class)
        Integer getMirroredPacketLength();
        
        @optional
        @versionClass(version7.class)
        void setMirroredPacketLength(Integer mirroredPacketLength);
        
        @versionClass(version7.class)
        boolean isNormalTrafficAllowed();
        
        @versionClass(version7.class)
        void setNormalTrafficAllowed(boolean normalTrafficAllowed);
        
        // Plain String rather than VspanSessionType, so the compiler accepts any text.
        @optional
        @versionClass(version8.class)
        String getSessionType();
        
        @optional
        @versionClass(version8.class)
        void setSessionType(String sessionType);
        
        // Nullable Integer here, while IpfixConfig.getSamplingRate is a required int; the two are
        // separate properties.
        @optional
        @versionClass(version8.class)
        Integer getSamplingRate();
        
        @optional
        @versionClass(version8.class)
        void setSamplingRate(Integer samplingRate);
        
        // String, not VspanSessionEncapType, so the compiler does not check its value.
        @optional
        @versionClass(version11.class)
        String getEncapType();
        
        @optional
        @versionClass(version11.class)
        void setEncapType(String encapType);
        
        // Nullable Integer tagged version11, like the other ERSPAN properties.
        @optional
        @versionClass(version11.class)
        Integer getErspanId();
        
        @optional
        @versionClass(version11.class)
        void setErspanId(Integer erspanId);
        
        @optional
        @versionClass(version11.class)
        Integer getErspanCOS();
        
        @optional
        @versionClass(version11.class)
        void setErspanCOS(Integer erspanCOS);
        
        // Nullable Boolean with a deprecated is-form below; prefer this get-form.
        @optional
        @versionClass(version11.class)
        Boolean getErspanGraNanosec();
        
        @optional
        @versionClass(version11.class)
        void setErspanGraNanosec(Boolean erspanGraNanosec);
        
        @optional
        @versionClass(version11.class)
        @Deprecated
        Boolean isErspanGraNanosec();
        
        // Plain String tagged version12, the same tag as
        // VspanFeatureCapability.getMirrorNetstackSupported.
        @optional
        @versionClass(version12.class)
        String getNetstack();
        
        @optional
        @versionClass(version12.class)
        void setNetstack(String netstack);
    }

    
    @versionClass(version7.class)
    @wsdlName("VMwareIpfixConfig")
    @data
    @propertyOrder(value={"collectorIpAddress", "collectorPort", "observationDomainId", "activeFlowTimeout", "idleFlowTimeout", "samplingRate", "internalFlowsOnly"})
    public interface IpfixConfig extends DynamicData {
        // Plain String; nothing here validates it as an address.
        @optional
        @versionClass(version7.class)
        String getCollectorIpAddress();
        
        @optional
        @versionClass(version7.class)
        void setCollectorIpAddress(String collectorIpAddress);
        
        // Boxed Integer, so null is possible and must be checked before unboxing.
        @optional
        @versionClass(version7.class)
        Integer getCollectorPort();
        
        @optional
        @versionClass(version7.class)
        void setCollectorPort(Integer collectorPort);
        
        // Long rather than Integer, so values above Integer.MAX_VALUE (2147483647) fit. It is
        // still nullable, so unboxing a null throws.
        @optional
        @versionClass(version10.class)
        Long getObservationDomainId();
        
        @optional
        @versionClass(version10.class)
        void setObservationDomainId(Long observationDomainId);
        
        // Required int, read together with getIdleFlowTimeout; neither declares a unit.
        @versionClass(version7.class)
        int getActiveFlowTimeout();
        
        @versionClass(version7.class)
        void setActiveFlowTimeout(int activeFlowTimeout);
        
        @versionClass(version7.class)
        int getIdleFlowTimeout();
        
        @versionClass(version7.class)
        void setIdleFlowTimeout(int idleFlowTimeout);
        
        @versionClass(version7.class)
        int getSamplingRate();
        
        @versionClass(version7.class)
        void setSamplingRate(int samplingRate);
        
        // Required primitive boolean, so it cannot be null.
        @versionClass(version7.class)
        boolean isInternalFlowsOnly();
        
        @versionClass(version7.class)
        void setInternalFlowsOnly(boolean internalFlowsOnly);
    }

    
    /**
     * Switch configuration extending the parent ConfigInfo. It holds whole lists of VspanSession
     * and PvlanMapEntry objects, while ConfigSpec holds PvlanConfigSpec and VspanConfigSpec
     * entries that each wrap one such object with an operation. maxMtu is a required int here but
     * an optional Integer in ConfigSpec. lacpGroupConfig appears only in this type; within this
     * interface, LACP groups are changed through LacpGroupSpec and updateLacpGroupConfig.
     */
    @versionClass(version5.class)
    @wsdlName("VMwareDVSConfigInfo")
    @data
    @propertyOrder(value={"vspanSession", "pvlanConfig", "maxMtu", "linkDiscoveryProtocolConfig", "ipfixConfig", "lacpGroupConfig", "lacpApiVersion", "multicastFilteringMode", "networkOffloadSpecId"})
    public interface ConfigInfo extends DistributedVirtualSwitch.ConfigInfo {
        // Array of whole sessions; may be null when none is reported.
        @map
        @optional
        @versionClass(version7.class)
        VspanSession[] getVspanSession();
        
        @map
        @optional
        @versionClass(version7.class)
        void setVspanSession(VspanSession[] vspanSession);
        
        // Array of PVLAN map entries; may be null.
        @list
        @optional
        @versionClass(version5.class)
        PvlanMapEntry[] getPvlanConfig();
        
        @list
        @optional
        @versionClass(version5.class)
        void setPvlanConfig(PvlanMapEntry[] pvlanConfig);
        
        // Required int, so it always holds a value, unlike ConfigSpec.getMaxMtu.
        @versionClass(version5.class)
        int getMaxMtu();
        
        @versionClass(version5.class)
        void setMaxMtu(int maxMtu);
        
        // Type from the host package, shared with ConfigSpec.getLinkDiscoveryProtocolConfig.
        @optional
        @versionClass(version5.class)
        LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig();
        
        @optional
        @versionClass(version5.class)
        void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig);
        
        // The same IpfixConfig type that ConfigSpec uses, so one object shape serves both.
        @optional
        @versionClass(version7.class)
        IpfixConfig getIpfixConfig();
        
        @optional
        @versionClass(version7.class)
        void setIpfixConfig(IpfixConfig ipfixConfig);
        
        // No ConfigSpec counterpart. Group entries are changed by passing LacpGroupSpec values to
        // updateLacpGroupConfig.
        @map
        @optional
        @versionClass(version9.class)
        LacpGroupConfig[] getLacpGroupConfig();
        
        @map
        @optional
        @versionClass(version9.class)
        void setLacpGroupConfig(LacpGroupConfig[] lacpGroupConfig);
        
        // String, not LacpApiVersion, so the compiler does not check its value.
        @optional
        @versionClass(version9.class)
        String getLacpApiVersion();
        
        @optional
        @versionClass(version9.class)
        void setLacpApiVersion(String lacpApiVersion);
        
        // String, not MulticastFilteringMode, so the compiler does not check its value.
        @optional
        @versionClass(version10.class)
        String getMulticastFilteringMode();
        
        @optional
        @versionClass(version10.class)
        void setMulticastFilteringMode(String multicastFilteringMode);
        
        // Nullable String tagged smartnic_network, matching ConfigSpec.getNetworkOffloadSpecId.
        @optional
        @versionClass(smartnic_network.class)
        String getNetworkOffloadSpecId();
        
        @optional
        @versionClass(smartnic_network.class)
        void setNetworkOffloadSpecId(String networkOffloadSpecId);
    }

    
    @versionClass(version5.class)
    @wsdlName("VMwareDVSConfigSpec")
    @data
    @propertyOrder(value={"pvlanConfigSpec", "vspanConfigSpec", "maxMtu", "linkDiscoveryProtocolConfig", "ipfixConfig", "lacpApiVersion", "multicastFilteringMode", "networkOffloadSpecId"})
    public interface ConfigSpec extends DistributedVirtualSwitch.ConfigSpec {
        // Each element wraps one PvlanMapEntry with its own operation, so one spec can mix several
        // operations.
        @list
        @optional
        @versionClass(version5.class)
        PvlanConfigSpec[] getPvlanConfigSpec();
        
        @list
        @optional
        @versionClass(version5.class)
        void setPvlanConfigSpec(PvlanConfigSpec[] pvlanConfigSpec);
        
        // Each element wraps one VspanSession with its own operation.
        @list
        @optional
        @versionClass(version7.class)
        VspanConfigSpec[] getVspanConfigSpec();
        
        @list
        @optional
        @versionClass(version7.class)
        void setVspanConfigSpec(VspanConfigSpec[] vspanConfigSpec);
        
        // Boxed, unlike ConfigInfo.getMaxMtu. Null means this spec carries no maxMtu.
        @optional
        @versionClass(version5.class)
        Integer getMaxMtu();
        
        @optional
        @versionClass(version5.class)
        void setMaxMtu(Integer maxMtu);
        
        @optional
        @versionClass(version5.class)
        LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig();
        
        @optional
        @versionClass(version5.class)
        void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig);
        
        // The same IpfixConfig type as ConfigInfo. Its primitive fields always carry values once
        // an object is supplied, so a partially filled IpfixConfig can't leave them unset.
        @optional
        @versionClass(version7.class)
        IpfixConfig getIpfixConfig();
        
        @optional
        @versionClass(version7.class)
        void setIpfixConfig(IpfixConfig ipfixConfig);
        
        // String, not LacpApiVersion, so the compiler does not check its value.
        @optional
        @versionClass(version9.class)
        String getLacpApiVersion();
        
        @optional
        @versionClass(version9.class)
        void setLacpApiVersion(String lacpApiVersion);
        
        // String, not MulticastFilteringMode, so the compiler does not check its value.
        @optional
        @versionClass(version10.class)
        String getMulticastFilteringMode();
        
        @optional
        @versionClass(version10.class)
        void setMulticastFilteringMode(String multicastFilteringMode);
        
        // Nullable String matching ConfigInfo.getNetworkOffloadSpecId.
        @optional
        @versionClass(smartnic_network.class)
        String getNetworkOffloadSpecId();
        
        @optional
        @versionClass(smartnic_network.class)
        void setNetworkOffloadSpecId(String networkOffloadSpecId);
    }

    
    @versionClass(version5.class)
    @wsdlName("VMwareUplinkPortOrderPolicy")
    @data
    @propertyOrder(value={"activeUplinkPort", "standbyUplinkPort"})
    public interface UplinkPortOrderPolicy extends InheritablePolicy {
        @map
        @optional
        @versionClass(version5.class)
        String[] getActiveUplinkPort();
        
        @map
        @optional
        @versionClass(version5.class)
        void setActiveUplinkPort(String[] activeUplinkPort);
        
        @map
        @optional
        @versionClass(version5.class)
        String[] getStandbyUplinkPort();
        
        @map
        @optional
        @versionClass(version5.class)
        void setStandbyUplinkPort(String[] standbyUplinkPort);
    }

    
    @versionClass(version5.class)
    @wsdlName("DVSFailureCriteria")
    @data
    @propertyOrder(value={"checkSpeed", "speed", "checkDuplex", "fullDuplex", "checkErrorPercent", "percentage", "checkBeacon"})
    public interface FailureCriteria extends InheritablePolicy {
        // Typed StringPolicy, while the other check properties are BoolPolicy, so it cannot be
        // handled the same way as them.
        @optional
        @versionClass(version5.class)
        StringPolicy getCheckSpeed();
        
        @optional
        @versionClass(version5.class)
        void setCheckSpeed(StringPolicy checkSpeed);
        
        @optional
        @versionClass(version5.class)
        IntPolicy getSpeed();
        
        @optional
        @versionClass(version5.class)
        void setSpeed(IntPolicy speed);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getCheckDuplex();
        
        @optional
        @versionClass(version5.class)
        void setCheckDuplex(BoolPolicy checkDuplex);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getFullDuplex();
        
        @optional
        @versionClass(version5.class)
        void setFullDuplex(BoolPolicy fullDuplex);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getCheckErrorPercent();
        
        @optional
        @versionClass(version5.class)
        void setCheckErrorPercent(BoolPolicy checkErrorPercent);
        
        @optional
        @versionClass(version5.class)
        IntPolicy getPercentage();
        
        @optional
        @versionClass(version5.class)
        void setPercentage(IntPolicy percentage);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getCheckBeacon();
        
        @optional
        @versionClass(version5.class)
        void setCheckBeacon(BoolPolicy checkBeacon);
    }

    
    @versionClass(version5.class)
    @wsdlName("VmwareUplinkPortTeamingPolicy")
    @data
    @propertyOrder(value={"policy", "reversePolicy", "notifySwitches", "rollingOrder", "failureCriteria", "uplinkPortOrder"})
    public interface UplinkPortTeamingPolicy extends InheritablePolicy {
        // A StringPolicy wrapper, so its value is not checked against any enum in this interface.
        @optional
        @versionClass(version5.class)
        StringPolicy getPolicy();
        
        @optional
        @versionClass(version5.class)
        void setPolicy(StringPolicy policy);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getReversePolicy();
        
        @optional
        @versionClass(version5.class)
        void setReversePolicy(BoolPolicy reversePolicy);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getNotifySwitches();
        
        @optional
        @versionClass(version5.class)
        void setNotifySwitches(BoolPolicy notifySwitches);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getRollingOrder();
        
        @optional
        @versionClass(version5.class)
        void setRollingOrder(BoolPolicy rollingOrder);
        
        // Nested FailureCriteria; null when not set.
        @optional
        @versionClass(version5.class)
        FailureCriteria getFailureCriteria();
        
        @optional
        @versionClass(version5.class)
        void setFailureCriteria(FailureCriteria failureCriteria);
        
        // Nested UplinkPortOrderPolicy with the active and standby arrays.
        @optional
        @versionClass(version5.class)
        UplinkPortOrderPolicy getUplinkPortOrder();
        
        @optional
        @versionClass(version5.class)
        void setUplinkPortOrder(UplinkPortOrderPolicy uplinkPortOrder);
    }

    
    /**
     * Empty base type with no properties. VmwarePortConfigPolicy.getVlan returns it, and the
     * subtypes declared here are PvlanSpec, VlanIdSpec and TrunkVlanSpec, so telling them apart
     * takes an instanceof check.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchVlanSpec")
    @data
    public interface VlanSpec extends InheritablePolicy {
    }

    
    /**
     * Subtype carrying one required int, pvlanId.
     */
    @versionClass(version5.class)
    @data
    @propertyOrder(value="pvlanId")
    @wsdlName("VmwareDistributedVirtualSwitchPvlanSpec")
    public interface PvlanSpec extends VlanSpec {
        @versionClass(version5.class)
        int getPvlanId();
        
        @versionClass(version5.class)
        void setPvlanId(int pvlanId);
    }

    
    /**
     * Subtype carrying one required int, vlanId.
     */
    @versionClass(version5.class)
    @data
    @propertyOrder(value="vlanId")
    @wsdlName("VmwareDistributedVirtualSwitchVlanIdSpec")
    public interface VlanIdSpec extends VlanSpec {
        @versionClass(version5.class)
        int getVlanId();
        
        @versionClass(version5.class)
        void setVlanId(int vlanId);
    }

    
    @versionClass(version5.class)
    @data
    @propertyOrder(value="vlanId")
    @wsdlName("VmwareDistributedVirtualSwitchTrunkVlanSpec")
    public interface TrunkVlanSpec extends VlanSpec {
        @list
        @optional
        @versionClass(version5.class)
        NumericRange[] getVlanId();
        
        @list
        @optional
        @versionClass(version5.class)
        void setVlanId(NumericRange[] vlanId);
    }

    
    /**
     * Three BoolPolicy wrappers. MacManagementPolicy declares properties with the same three names
     * but as plain Booleans. The securityPolicy accessors on VmwarePortConfigPolicy that use this
     * type are deprecated, while the macManagementPolicy ones are not.
     */
    @versionClass(version5.class)
    @wsdlName("DVSSecurityPolicy")
    @data
    @propertyOrder(value={"allowPromiscuous", "macChanges", "forgedTransmits"})
    public interface SecurityPolicy extends InheritablePolicy {
        @optional
        @versionClass(version5.class)
        BoolPolicy getAllowPromiscuous();
        
        @optional
        @versionClass(version5.class)
        void setAllowPromiscuous(BoolPolicy allowPromiscuous);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getMacChanges();
        
        @optional
        @versionClass(version5.class)
        void setMacChanges(BoolPolicy macChanges);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getForgedTransmits();
        
        @optional
        @versionClass(version5.class)
        void setForgedTransmits(BoolPolicy forgedTransmits);
    }

    
    /**
     * Two constants tagged version12. MacLearningPolicy.getLimitPolicy is typed String, so no
     * property in this interface is declared with this enum.
     */
    @versionClass(version12.class)
    @wsdlName("DVSMacLimitPolicyType")
    public enum MacLimitPolicyType {
        allow,
        drop;
    }

    
    @versionClass(version12.class)
    @wsdlName("DVSMacLearningPolicy")
    @data
    @propertyOrder(value={"enabled", "allowUnicastFlooding", "limit", "limitPolicy"})
    public interface MacLearningPolicy extends InheritablePolicy {
        @versionClass(version12.class)
        boolean isEnabled();
        
        @versionClass(version12.class)
        void setEnabled(boolean enabled);
        
        // Nullable Boolean with a deprecated is-form below; prefer this get-form.
        @optional
        @versionClass(version12.class)
        Boolean getAllowUnicastFlooding();
        
        @optional
        @versionClass(version12.class)
        void setAllowUnicastFlooding(Boolean allowUnicastFlooding);
        
        @optional
        @versionClass(version12.class)
        @Deprecated
        Boolean isAllowUnicastFlooding();
        
        // Boxed Integer: null is distinct from 0, and unboxing a null throws NullPointerException.
        @optional
        @versionClass(version12.class)
        Integer getLimit();
        
        @optional
        @versionClass(version12.class)
        void setLimit(Integer limit);
        
        // String, not MacLimitPolicyType, so the compiler does not check its value.
        @optional
        @versionClass(version12.class)
        String getLimitPolicy();
        
        @optional
        @versionClass(version12.class)
        void setLimitPolicy(String limitPolicy);
    }

    
    /**
     * Uses the same three names as SecurityPolicy but holds them as nullable Booleans, each with a
     * deprecated is-form. It adds a nested MacLearningPolicy.
     */
    @versionClass(version12.class)
    @wsdlName("DVSMacManagementPolicy")
    @data
    @propertyOrder(value={"allowPromiscuous", "macChanges", "forgedTransmits", "macLearningPolicy"})
    public interface MacManagementPolicy extends InheritablePolicy {
        @optional
        @versionClass(version12.class)
        Boolean getAllowPromiscuous();
        
        @optional
        @versionClass(version12.class)
        void setAllowPromiscuous(Boolean allowPromiscuous);
        
        @optional
        @versionClass(version12.class)
        @Deprecated
        Boolean isAllowPromiscuous();
        
        @optional
        @versionClass(version12.class)
        Boolean getMacChanges();
        
        @optional
        @versionClass(version12.class)
        void setMacChanges(Boolean macChanges);
        
        @optional
        @versionClass(version12.class)
        @Deprecated
        Boolean isMacChanges();
        
        @optional
        @versionClass(version12.class)
        Boolean getForgedTransmits();
        
        @optional
        @versionClass(version12.class)
        void setForgedTransmits(Boolean forgedTransmits);
        
        @optional
        @versionClass(version12.class)
        @Deprecated
        Boolean isForgedTransmits();
        
        // Nested MacLearningPolicy; null when not set.
        @optional
        @versionClass(version12.class)
        MacLearningPolicy getMacLearningPolicy();
        
        @optional
        @versionClass(version12.class)
        void setMacLearningPolicy(MacLearningPolicy macLearningPolicy);
    }

    
    @versionClass(version5.class)
    @wsdlName("VMwareDVSPortSetting")
    @data
    @propertyOrder(value={"vlan", "qosTag", "uplinkTeamingPolicy", "securityPolicy", "ipfixEnabled", "txUplink", "lacpPolicy", "macManagementPolicy", "VNI"})
    public interface VmwarePortConfigPolicy extends DistributedVirtualPort.Setting {
        // Declared as the empty VlanSpec base. Read the concrete type to get the id, the PVLAN id
        // or the trunk ranges.
        @optional
        @versionClass(version5.class)
        VlanSpec getVlan();
        
        @optional
        @versionClass(version5.class)
        void setVlan(VlanSpec vlan);
        
        // Deprecated IntPolicy wrapper.
        @optional
        @Deprecated
        @versionClass(version5.class)
        IntPolicy getQosTag();
        
        @optional
        @Deprecated
        @versionClass(version5.class)
        void setQosTag(IntPolicy qosTag);
        
        // Nested UplinkPortTeamingPolicy, which brings FailureCriteria and UplinkPortOrderPolicy
        // with it.
        @optional
        @versionClass(version5.class)
        UplinkPortTeamingPolicy getUplinkTeamingPolicy();
        
        @optional
        @versionClass(version5.class)
        void setUplinkTeamingPolicy(UplinkPortTeamingPolicy uplinkTeamingPolicy);
        
        // Deprecated; MacManagementPolicy, tagged version12, declares properties with the same
        // names.
        @optional
        @Deprecated
        @versionClass(version5.class)
        SecurityPolicy getSecurityPolicy();
        
        @optional
        @Deprecated
        @versionClass(version5.class)
        void setSecurityPolicy(SecurityPolicy securityPolicy);
        
        // BoolPolicy tagged version7, the same tag as
        // VMwarePortgroupPolicy.getIpfixOverrideAllowed.
        @optional
        @versionClass(version7.class)
        BoolPolicy getIpfixEnabled();
        
        @optional
        @versionClass(version7.class)
        void setIpfixEnabled(BoolPolicy ipfixEnabled);
        
        @optional
        @versionClass(version5.class)
        BoolPolicy getTxUplink();
        
        @optional
        @versionClass(version5.class)
        void setTxUplink(BoolPolicy txUplink);
        
        // Deprecated, and its type UplinkLacpPolicy is deprecated too. LacpGroupConfig is the LACP
        // type in this interface that is not deprecated.
        @optional
        @Deprecated
        @versionClass(version8.class)
        UplinkLacpPolicy getLacpPolicy();
        
        @optional
        @Deprecated
        @versionClass(version8.class)
        void setLacpPolicy(UplinkLacpPolicy lacpPolicy);
        
        // Nested MacManagementPolicy with plain Boolean fields, unlike the BoolPolicy fields of
        // SecurityPolicy.
        @optional
        @versionClass(version12.class)
        MacManagementPolicy getMacManagementPolicy();
        
        @optional
        @versionClass(version12.class)
        void setMacManagementPolicy(MacManagementPolicy macManagementPolicy);
        
        // The property name is upper-case VNI, as in @propertyOrder, so the accessors are getVNI
        // and setVNI rather than getVni.
        @optional
        @versionClass(v7_0.class)
        IntPolicy getVNI();
        
        @optional
        @versionClass(v7_0.class)
        void setVNI(IntPolicy vni);
    }

    
    @versionClass(version5.class)
    @wsdlName("VMwareDVSPortgroupPolicy")
    @data
    @propertyOrder(value={"vlanOverrideAllowed", "uplinkTeamingOverrideAllowed", "securityPolicyOverrideAllowed", "ipfixOverrideAllowed", "macManagementOverrideAllowed"})
    public interface VMwarePortgroupPolicy extends DistributedVirtualPortgroup.PortgroupPolicy {
        @versionClass(version5.class)
        boolean isVlanOverrideAllowed();
        
        @versionClass(version5.class)
        void setVlanOverrideAllowed(boolean vlanOverrideAllowed);
        
        @versionClass(version5.class)
        boolean isUplinkTeamingOverrideAllowed();
        
        @versionClass(version5.class)
        void setUplinkTeamingOverrideAllowed(boolean uplinkTeamingOverrideAllowed);
        
        // Deprecated, as is the securityPolicy property on VmwarePortConfigPolicy whose name it
        // echoes.
        @versionClass(version5.class)
        @Deprecated
        boolean isSecurityPolicyOverrideAllowed();
        
        @versionClass(version5.class)
        @Deprecated
        void setSecurityPolicyOverrideAllowed(boolean securityPolicyOverrideAllowed);
        
        // Nullable Boolean; check for null before unboxing.
        @optional
        @versionClass(version7.class)
        Boolean getIpfixOverrideAllowed();
        
        @optional
        @versionClass(version7.class)
        void setIpfixOverrideAllowed(Boolean ipfixOverrideAllowed);
        
        @optional
        @Deprecated
        @versionClass(version7.class)
        Boolean isIpfixOverrideAllowed();
        
        // Tagged version13, the only member in this interface with that tag.
        @optional
        @versionClass(version13.class)
        Boolean getMacManagementOverrideAllowed();
        
        @optional
        @versionClass(version13.class)
        void setMacManagementOverrideAllowed(Boolean macManagementOverrideAllowed);
        
        @optional
        @Deprecated
        @versionClass(version13.class)
        Boolean isMacManagementOverrideAllowed();
    }

    
    /**
     * Three constants. PvlanMapEntry.getPvlanType is a String, so no property is declared with
     * this enum.
     */
    @versionClass(version5.class)
    @wsdlName("VmwareDistributedVirtualSwitchPvlanPortType")
    public enum PvlanPortType {
        promiscuous,
        isolated,
        community;
    }

    
    @versionClass(version5.class)
    @data
    @propertyOrder(value={"pvlanEntry", "operation"})
    @wsdlName("VMwareDVSPvlanConfigSpec")
    public interface PvlanConfigSpec extends DynamicData {
        @versionClass(version5.class)
        PvlanMapEntry getPvlanEntry();
        
        @versionClass(version5.class)
        void setPvlanEntry(PvlanMapEntry pvlanEntry);
        
        @versionClass(version5.class)
        String getOperation();
        
        @versionClass(version5.class)
        void setOperation(String operation);
    }

    
    /**
     * Two required int VLAN ids and a required String type. Because the ids are primitives, an
     * entry always carries both numbers.
     */
    @versionClass(version5.class)
    @data
    @propertyOrder(value={"primaryVlanId", "secondaryVlanId", "pvlanType"})
    @wsdlName("VMwareDVSPvlanMapEntry")
    public interface PvlanMapEntry extends DynamicData {
        @versionClass(version5.class)
        int getPrimaryVlanId();
        
        @versionClass(version5.class)
        void setPrimaryVlanId(int primaryVlanId);
        
        @versionClass(version5.class)
        int getSecondaryVlanId();
        
        @versionClass(version5.class)
        void setSecondaryVlanId(int secondaryVlanId);
        
        // String, not PvlanPortType, so the compiler does not check its value.
        @versionClass(version5.class)
        String getPvlanType();
        
        @versionClass(version5.class)
        void setPvlanType(String pvlanType);
    }

    
    /**
     * One mirror session change: a whole VspanSession plus an operation string, both required.
     */
    @versionClass(version7.class)
    @data
    @propertyOrder(value={"vspanSession", "operation"})
    @wsdlName("VMwareDVSVspanConfigSpec")
    public interface VspanConfigSpec extends DynamicData {
        @versionClass(version7.class)
        VspanSession getVspanSession();
        
        @versionClass(version7.class)
        void setVspanSession(VspanSession vspanSession);
        
        @versionClass(version7.class)
        String getOperation();
        
        @versionClass(version7.class)
        void setOperation(String operation);
    }

    
    /**
     * Three constants tagged version11. VspanSession.getEncapType is a String.
     */
    @versionClass(version11.class)
    @wsdlName("VMwareDVSVspanSessionEncapType")
    public enum VspanSessionEncapType {
        gre,
        erspan2,
        erspan3;
    }

    
    /**
     * Five constants tagged version8. VspanSession.getSessionType is a String.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVspanSessionType")
    public enum VspanSessionType {
        mixedDestMirror,
        dvPortMirror,
        remoteMirrorSource,
        remoteMirrorDest,
        encapsulatedRemoteMirrorSource;
    }

    
    /**
     * Empty subtype of the parent HealthCheckConfig. VlanMtuHealthCheckConfig and
     * TeamingHealthCheckConfig extend it without adding properties, so the kind of check is
     * carried by the runtime type alone.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSHealthCheckConfig")
    @data
    public interface VmwareHealthCheckConfig extends DistributedVirtualSwitch.HealthCheckConfig {
    }

    
    /**
     * Adds no properties; its type is what distinguishes it from TeamingHealthCheckConfig.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVlanMtuHealthCheckConfig")
    @data
    public interface VlanMtuHealthCheckConfig extends VmwareHealthCheckConfig {
    }

    
    /**
     * Adds no properties; its type is what distinguishes it from VlanMtuHealthCheckConfig.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSTeamingHealthCheckConfig")
    @data
    public interface TeamingHealthCheckConfig extends VmwareHealthCheckConfig {
    }

    
    @versionClass(version8.class)
    @wsdlName("VMwareDVSVlanHealthCheckResult")
    @data
    @propertyOrder(value={"trunkedVlan", "untrunkedVlan"})
    public interface VlanHealthCheckResult extends HostMember.UplinkHealthCheckResult {
        @list
        @optional
        @versionClass(version8.class)
        NumericRange[] getTrunkedVlan();
        
        @list
        @optional
        @versionClass(version8.class)
        void setTrunkedVlan(NumericRange[] trunkedVlan);
        
        @list
        @optional
        @versionClass(version8.class)
        NumericRange[] getUntrunkedVlan();
        
        @list
        @optional
        @versionClass(version8.class)
        void setUntrunkedVlan(NumericRange[] untrunkedVlan);
    }

    
    @versionClass(version8.class)
    @wsdlName("VMwareDVSMtuHealthCheckResult")
    @data
    @propertyOrder(value={"mtuMismatch", "vlanSupportSwitchMtu", "vlanNotSupportSwitchMtu"})
    public interface MtuHealthCheckResult extends HostMember.UplinkHealthCheckResult {
        @versionClass(version8.class)
        boolean isMtuMismatch();
        
        @versionClass(version8.class)
        void setMtuMismatch(boolean mtuMismatch);
        
        @list
        @optional
        @versionClass(version8.class)
        NumericRange[] getVlanSupportSwitchMtu();
        
        @list
        @optional
        @versionClass(version8.class)
        void setVlanSupportSwitchMtu(NumericRange[] vlanSupportSwitchMtu);
        
        @list
        @optional
        @versionClass(version8.class)
        NumericRange[] getVlanNotSupportSwitchMtu();
        
        @list
        @optional
        @versionClass(version8.class)
        void setVlanNotSupportSwitchMtu(NumericRange[] vlanNotSupportSwitchMtu);
    }

    
    /**
     * Four constants tagged version8. TeamingHealthCheckResult.getTeamingStatus is a String.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSTeamingMatchStatus")
    public enum TeamingMatchStatus {
        iphashMatch,
        nonIphashMatch,
        iphashMismatch,
        nonIphashMismatch;
    }

    
    /**
     * Extends HostMember.HealthCheckResult, not UplinkHealthCheckResult like the VLAN and MTU
     * results. Its single property is a required String.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareDVSTeamingHealthCheckResult")
    @data
    @propertyOrder(value="teamingStatus")
    public interface TeamingHealthCheckResult extends HostMember.HealthCheckResult {
        @versionClass(version8.class)
        String getTeamingStatus();
        
        @versionClass(version8.class)
        void setTeamingStatus(String teamingStatus);
    }

    
    /**
     * Deprecated as a whole along with both members. VmwarePortConfigPolicy.getLacpPolicy, also
     * deprecated, is where it is used.
     */
    @Deprecated
    @versionClass(version8.class)
    @wsdlName("VMwareUplinkLacpPolicy")
    @data
    @propertyOrder(value={"enable", "mode"})
    public interface UplinkLacpPolicy extends InheritablePolicy {
        @Deprecated
        @optional
        @versionClass(version8.class)
        BoolPolicy getEnable();
        
        @Deprecated
        @optional
        @versionClass(version8.class)
        void setEnable(BoolPolicy enable);
        
        @Deprecated
        @optional
        @versionClass(version8.class)
        StringPolicy getMode();
        
        @Deprecated
        @optional
        @versionClass(version8.class)
        void setMode(StringPolicy mode);
    }

    
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpGroupConfig")
    @data
    @propertyOrder(value={"key", "name", "mode", "uplinkNum", "loadbalanceAlgorithm", "vlan", "ipfix", "uplinkName", "uplinkPortKey", "timeoutMode"})
    public interface LacpGroupConfig extends DynamicData {
        // @optional, so an entry can be built with a null key.
        @optional
        @versionClass(version9.class)
        String getKey();
        
        @optional
        @versionClass(version9.class)
        void setKey(String key);
        
        @optional
        @versionClass(version9.class)
        String getName();
        
        @optional
        @versionClass(version9.class)
        void setName(String name);
        
        @optional
        @versionClass(version9.class)
        String getMode();
        
        @optional
        @versionClass(version9.class)
        void setMode(String mode);
        
        // Boxed Integer; nothing in the type ties it to the lengths of the uplinkName or
        // uplinkPortKey arrays.
        @optional
        @versionClass(version9.class)
        Integer getUplinkNum();
        
        @optional
        @versionClass(version9.class)
        void setUplinkNum(Integer uplinkNum);
        
        // String, not LacpLoadBalanceAlgorithm, so the compiler does not check its value.
        @optional
        @versionClass(version9.class)
        String getLoadbalanceAlgorithm();
        
        @optional
        @versionClass(version9.class)
        void setLoadbalanceAlgorithm(String loadbalanceAlgorithm);
        
        // Typed LagVlanConfig, unlike the VlanSpec-typed vlan property on VmwarePortConfigPolicy.
        @optional
        @versionClass(version9.class)
        LagVlanConfig getVlan();
        
        @optional
        @versionClass(version9.class)
        void setVlan(LagVlanConfig vlan);
        
        // Typed LagIpfixConfig, which holds one nullable Boolean.
        @optional
        @versionClass(version9.class)
        LagIpfixConfig getIpfix();
        
        @optional
        @versionClass(version9.class)
        void setIpfix(LagIpfixConfig ipfix);
        
        // Uplink names; may be null.
        @map
        @optional
        @versionClass(version9.class)
        String[] getUplinkName();
        
        @map
        @optional
        @versionClass(version9.class)
        void setUplinkName(String[] uplinkName);
        
        // Uplink port keys, held separately from the names; either array may be null.
        @map
        @optional
        @versionClass(version9.class)
        String[] getUplinkPortKey();
        
        @map
        @optional
        @versionClass(version9.class)
        void setUplinkPortKey(String[] uplinkPortKey);
        
        // String, not UplinkLacpTimeoutMode, so the compiler does not check its value.
        @optional
        @versionClass(v7_0_2_0.class)
        String getTimeoutMode();
        
        @optional
        @versionClass(v7_0_2_0.class)
        void setTimeoutMode(String timeoutMode);
    }

    
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLagVlanConfig")
    @data
    @propertyOrder(value="vlanId")
    public interface LagVlanConfig extends DynamicData {
        @list
        @optional
        @versionClass(version9.class)
        NumericRange[] getVlanId();
        
        @list
        @optional
        @versionClass(version9.class)
        void setVlanId(NumericRange[] vlanId);
    }

    
    /**
     * Holds a nullable ipfixEnabled Boolean with a deprecated is-form; prefer getIpfixEnabled.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLagIpfixConfig")
    @data
    @propertyOrder(value="ipfixEnabled")
    public interface LagIpfixConfig extends DynamicData {
        @optional
        @versionClass(version9.class)
        Boolean getIpfixEnabled();
        
        @optional
        @versionClass(version9.class)
        void setIpfixEnabled(Boolean ipfixEnabled);
        
        @optional
        @versionClass(version9.class)
        @Deprecated
        Boolean isIpfixEnabled();
    }

    
    /**
     * Two constants tagged version8, the same tag as the deprecated UplinkLacpPolicy.
     */
    @versionClass(version8.class)
    @wsdlName("VMwareUplinkLacpMode")
    public enum UplinkLacpMode {
        active,
        passive;
    }

    
    /**
     * Two constants tagged v7_0_2_0, matching LacpFeatureCapability.getLacpFastModeSupported.
     */
    @versionClass(v7_0_2_0.class)
    @wsdlName("VMwareUplinkLacpTimeoutMode")
    public enum UplinkLacpTimeoutMode {
        fast,
        slow;
    }

    
    /**
     * Unit of change for updateLacpGroupConfig: one LacpGroupConfig plus an operation string, both
     * required. The operation takes an array of these, so several can go in one call.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpGroupSpec")
    @data
    @propertyOrder(value={"lacpGroupConfig", "operation"})
    public interface LacpGroupSpec extends DynamicData {
        @versionClass(version9.class)
        LacpGroupConfig getLacpGroupConfig();
        
        @versionClass(version9.class)
        void setLacpGroupConfig(LacpGroupConfig lacpGroupConfig);
        
        @versionClass(version9.class)
        String getOperation();
        
        @versionClass(version9.class)
        void setOperation(String operation);
    }

    
    /**
     * Twenty constants, most in dest, src and srcDest triples. Declaration order fixes ordinal(),
     * so inserting a constant mid-list shifts every later ordinal; for example, srcPortId is
     * ordinal 19 now.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpLoadBalanceAlgorithm")
    public enum LacpLoadBalanceAlgorithm {
        srcMac,
        destMac,
        srcDestMac,
        destIpVlan,
        srcIpVlan,
        srcDestIpVlan,
        destTcpUdpPort,
        srcTcpUdpPort,
        srcDestTcpUdpPort,
        destIpTcpUdpPort,
        srcIpTcpUdpPort,
        srcDestIpTcpUdpPort,
        destIpTcpUdpPortVlan,
        srcIpTcpUdpPortVlan,
        srcDestIpTcpUdpPortVlan,
        destIp,
        srcIp,
        srcDestIp,
        vlan,
        srcPortId;
    }

    
    /**
     * Two constants. The lacpApiVersion properties of ConfigInfo and ConfigSpec are Strings.
     */
    @versionClass(version9.class)
    @wsdlName("VMwareDvsLacpApiVersion")
    public enum LacpApiVersion {
        singleLag,
        multipleLag;
    }

    
    /**
     * Two constants. The multicastFilteringMode properties of ConfigInfo and ConfigSpec are
     * Strings.
     */
    @versionClass(version10.class)
    @wsdlName("VMwareDvsMulticastFilteringMode")
    public enum MulticastFilteringMode {
        legacyFiltering,
        snooping;
    }

    
    @wsdlName("UpdateDVSLacpGroupConfig_Task")
    @versionClass(version9.class)
    @privilege("DVSwitch.Modify")
    @task
    @faults({"DvsFault"})
    public void updateLacpGroupConfig(@name("lacpGroupSpec") @versionClass(version9.class) @list LacpGroupSpec[] lacpGroupSpec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);
}
