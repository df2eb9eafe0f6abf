/*
 * A fixed two-way table between short JSON type ids and fully qualified DTO class names for four
 * security action kinds. ClassTypeIdResolver reads it in both directions. The table is static and
 * filled once when the class loads, so the lookups work without an instance of the component.
 */
package com.vmware.vshield.vsm.common;

import org.springframework.stereotype.Component;

@Component
public class JsonSubTypeMappings {

    public final static String BASE_PACKAGE = "com.vmware.vshield";
    
    public final static String FIREWALL_SECURITY_ACTION = "firewallSecurityAction";
    public final static String ENDPOINT_SECURITY_ACTION = "endpointSecurityAction";
    public final static String EVENT_CONTROL_SECURITY_ACTION = "eventcontrolSecurityAction";
    public final static String TRAFFIC_STEERING_SECURITY_ACTION = "trafficSteeringSecurityAction";
  
    private static BiDirectionalMap<String, String> classMappings = new BiDirectionalMap<>();
   
    static {
        classMappings.put(FIREWALL_SECURITY_ACTION, "com.vmware.vshield.blueprint.firewall.dto.FirewallSecurityActionDto");
        classMappings.put(ENDPOINT_SECURITY_ACTION, "com.vmware.vshield.blueprint.endpoint.dto.EndpointSecurityActionDto");
        classMappings.put(EVENT_CONTROL_SECURITY_ACTION, "com.vmware.vshield.blueprint.eventcontrol.policy.EventControlSecurityActionDto");
        classMappings.put(TRAFFIC_STEERING_SECURITY_ACTION, "com.vmware.vshield.blueprint.trafficsteering.dto.TrafficSteeringSecurityActionDto");
    }
    
    public static String getClassType(String className) {
        // Reverse lookup from class name to type id; for example, the firewall DTO class name
        // gives firewallSecurityAction.
        return classMappings.getKey(className);
    }

    public static String getClazz(String type) {
        // Forward lookup from type id to class name, used when JSON is read.
        return classMappings.get(type);
    }
}
