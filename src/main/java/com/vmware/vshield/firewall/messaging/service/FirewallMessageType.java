/*
 * Links each firewall message's wire name to the protobuf message class that carries it, and
 * offers a reverse lookup from that wire name back to the enum constant.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.HashMap;
import java.util.Map;

public enum FirewallMessageType {

    RULESET("RuleSet", NetxMessage.RuleSet.class),
    SPOOFGUARDSET("SpoofguardSet", NetxMessage.SpoofguardSet.class),
    CONTAINERSET("ContainerSet", NetxMessage.ContainerSet.class),
    RESPONSE("Response", NetxMessage.Response.class),
    FLOWRECORDS("FlowRecords", NetxMessage.FlowRecords.class),
    FLOWCONFIGURATION("FlowConfiguration", NetxMessage.FlowConfiguration.class),
    FLOWREQUEST("FlowRequest", NetxMessage.FlowRequest.class),
    FILTERCONFIGSET("FilterConfigSet", FilterMessage.FilterConfigSet.class),
    GLOBALCONFIGURATION("GlobalConfiguration",
            NetxMessage.GlobalConfiguration.class),
    LIVERECORDS("LiveRecords", NetxMessage.LiveRecords.class),
    VSFW_EVENT("vsfwEvent", NetxMessage.vsfwEvent.class),
    EVENTTHRESHOLDS("DFWThresholds", NetxMessage.DFWThresholds.class),
    IPFIXCONFIGURATION("IpfixConfiguration",
            NetxMessage.IpfixConfiguration.class),
    APPVISIBILITYCONFIGURATION("ApplicationVisibilityConfiguration",
            NetxMessage.ApplicationVisibilityConfiguration.class),
    APPVISIBILITY_FLOWRECORDS("ApplicationVisibilityFlowRecords",
            NetxMessage.ApplicationVisibilityFlowRecords.class),
    TIMEOUTCONFIGURATION("TimeoutConfigurationSet",
            NetxMessage.TimeoutConfigurationSet.class),
    VMCONTAINERREQUEST("VMContainerReq", NetxMessage.VMContainerReq.class),
    VMCONTAINERRESPONSE("VMContainerResp", NetxMessage.VMContainerResp.class),
    STATSREQ("StatsReq", NetxMessage.StatsReq.class),
    RULESTATSRESPONSE("RuleStatsResponse", NetxMessage.RuleStatsResponse.class);
    String name;
    Class<?> clazz;
    /**
     * This map is filled once by the static block below, which runs after all constants are built.
     * Its keys are the wire names, not the constant names, so EVENTTHRESHOLDS is found under
     * "DFWThresholds" and TIMEOUTCONFIGURATION under "TimeoutConfigurationSet".
     */
    private static Map<String, FirewallMessageType> mapByName = new HashMap<String, FirewallMessageType>();

    static {
        for (FirewallMessageType typ : FirewallMessageType.values()) {
            mapByName.put(typ.getName(), typ);
        }
    }

    FirewallMessageType(String name, Class<?> clazzName) {
        this.name = name;
        this.clazz = clazzName;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the Class object passed to the constructor, not a name string, despite the method's
     * name.
     */
    public Class<?> getClassName() {
        return clazz;
    }

    /**
     * Despite its name, the argument is matched against the wire name with an exact,
     * case-sensitive HashMap lookup. For example, "vsfwEvent" yields VSFW_EVENT, while
     * "VsfwEvent", a constant name such as "STATSREQ", or an unknown name yields null.
     */
    public static FirewallMessageType getByClassName(String name) {
        return mapByName.get(name);
    }
}
