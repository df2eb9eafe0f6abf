/*
 * Converts between this package's DTOs and the controller model types, with one static method for
 * each direction. Each method creates a new target object and copies fields through getters and
 * setters. Of the nested objects, only the local egress config is rebuilt as a new object. The
 * only values reformatted are DVS UUIDs, which go through Uuid. No state is kept between calls.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LocalEgressConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.utils.Uuid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NvpDtoConverter {
    
    /**
     * src.getLocalEgressConfig() is dereferenced twice without a check, so a model with no local
     * egress config throws NullPointerException here.
     */
    public static LogicalRouterConfigDto toLogicalRouterConfigDto(LogicalRouterConfig src) {
        LogicalRouterConfigDto dest = new LogicalRouterConfigDto();
        dest.setDisplayName(src.getDisplayName());
        dest.setEdgeAssistId(src.getEdgeAssistId());
        dest.setEdgeAssistName(src.getEdgeAssistName());
        dest.setGlobal(src.getGlobal());
        // This builds a fresh DTO for local egress rather than reusing the model object, because
        // the two sides use different types.
        LocalEgressConfigDto localEgressConfig = new LocalEgressConfigDto();
        localEgressConfig.setLocalEgressRequired(
                src.getLocalEgressConfig().getLocalEgressRequired());
        localEgressConfig.setDefaultEgressLocale(
                src.getLocalEgressConfig().getDefaultEgressLocale());
        dest.setLocalEgressConfig(localEgressConfig);
        dest.setSourceVsmUuid(src.getSourceVsmUuid());
        // RoutingConfig is the same type on both sides, so it is passed across without conversion.
        dest.setRoutingConfig(src.getRoutingConfig());
        dest.setType(src.getType());
        return dest;
    }
    
    /**
     * This mirrors toLogicalRouterConfigDto field for field. A DTO whose local egress config is
     * null fails at the first getLocalEgressRequired call.
     */
    public static LogicalRouterConfig toLogicalRouterConfig(LogicalRouterConfigDto src) {
        LogicalRouterConfig dest = new LogicalRouterConfig();
        dest.setDisplayName(src.getDisplayName());
        dest.setEdgeAssistId(src.getEdgeAssistId());
        dest.setEdgeAssistName(src.getEdgeAssistName());
        dest.setGlobal(src.getGlobal());
        LocalEgressConfig localEgressConfig = new LocalEgressConfig();
        localEgressConfig.setLocalEgressRequired(
                src.getLocalEgressConfig().getLocalEgressRequired());
        localEgressConfig.setDefaultEgressLocale(
                src.getLocalEgressConfig().getDefaultEgressLocale());
        dest.setLocalEgressConfig(localEgressConfig);
        dest.setSourceVsmUuid(src.getSourceVsmUuid());
        dest.setRoutingConfig(src.getRoutingConfig());
        dest.setType(src.getType());
        return dest;
    }
    
    /**
     * The port config has no nested objects, so its display name, IP addresses and type are copied
     * directly.
     */
    public static LogicalRouterPortConfigDto toLogicalRouterPortConfigDto(LogicalRouterPortConfig src) {
        LogicalRouterPortConfigDto dest = new LogicalRouterPortConfigDto();
        dest.setDisplayName(src.getDisplayName());
        dest.setIpAddresses(src.getIpAddresses());
        dest.setType(src.getType());
        return dest;
    }
    
    public static LogicalRouterPortConfig toLogicalRouterPortConfig(LogicalRouterPortConfigDto src) {
        LogicalRouterPortConfig dest = new LogicalRouterPortConfig();
        dest.setDisplayName(src.getDisplayName());
        dest.setIpAddresses(src.getIpAddresses());
        dest.setType(src.getType());
        return dest;
    }
    
    /**
     * The DVS UUID list is the only field this method changes; every other field is copied as it
     * stands.
     */
    public static LifAttachment toLifAttachment(LifAttachmentDto src) {
        LifAttachment dest = new LifAttachment();
        dest.setConnection(src.getConnection());
        List<String> rfc4122Uuids = new ArrayList<String>();
        // A null UUID list means setDvsUuid is never called, so the model keeps whatever value its
        // constructor gave. An empty list still sets an empty list.
        if (src.getDvsUuids() != null) {
            for (String dvsUuid : src.getDvsUuids()) {
                // This is the same conversion as toRfc4122Uuid(String), done inline. For example,
                // two input strings yield two converted strings in the same order.
                String uuid = Uuid.from(dvsUuid).toString();
                rfc4122Uuids.add(uuid);
            }
            dest.setDvsUuid(rfc4122Uuids);
        }
        dest.setLifFlag(src.getLifFlag());
        dest.setLifId(src.getLifId());
        dest.setLifName(src.getLifName());
        dest.setLifType(src.getLifType());
        dest.setMacAddress(src.getMacAddress());
        dest.setMulticastIp(src.getMulticastIp());
        dest.setMtu(src.getMtu());
        dest.setType(src.getType());
        dest.setLifBridgeId(src.getLifBridgeId());
        dest.setLifBridgeName(src.getLifBridgeName());
        return dest;
    }
    
    /**
     * Parses a single DVS UUID with Uuid.from and returns the string form that Uuid gives it.
     */
    public static String toRfc4122Uuid(String dvsUuid) {
        return Uuid.from(dvsUuid).toString();
    }
    
    /**
     * Converts the UUIDs in the collection's iteration order and keeps any duplicates. Unlike
     * toLifAttachment, this method has no null guard, so a null collection fails at the loop.
     */
    public static List<String> toRfc4122Uuid(Collection<String> dvsUuids) {
        List<String> rfc4122Uuids = new ArrayList<String>();
        for (String dvsUuid : dvsUuids) {
            rfc4122Uuids.add(toRfc4122Uuid(dvsUuid));
        }
        return rfc4122Uuids;
    }
    
    /**
     * DHCP relay configs copy the server IP list, display name and UUID unchanged.
     * toDhcpRelayConfig below does the same in the reverse direction.
     */
    public static DhcpRelayConfigDto toDhcpRelayConfigDto(DhcpRelayConfig src) {
        DhcpRelayConfigDto dest = new DhcpRelayConfigDto();
        dest.setDhcpServerIps(src.getDhcpServerIps());
        dest.setDisplayName(src.getDisplayName());
        dest.setUuid(src.getUuid());
        return dest;
    }
    
    public static DhcpRelayConfig toDhcpRelayConfig(DhcpRelayConfigDto src) {
        DhcpRelayConfig dest = new DhcpRelayConfig();
        dest.setDhcpServerIps(src.getDhcpServerIps());
        dest.setDisplayName(src.getDisplayName());
        dest.setUuid(src.getUuid());
        return dest;
    }
}
