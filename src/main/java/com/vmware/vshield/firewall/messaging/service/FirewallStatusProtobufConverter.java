/*
 * Converts between the firewall's VM container model objects and NetxMessage protobuf messages
 * exchanged with hosts. Outbound, toVMContainerRequest walks the request's vnic-to-address map,
 * builds one VnicContainerReq per vnic carrying IP containers and applied-to ids rewritten through
 * util.stripLongAddressIds, and serializes the whole VMContainerReq into a byte stream. As a side
 * effect it stores on the request the maps from original ids to the ids actually sent. Inbound,
 * toVMContainerStatus turns a VMContainerResp into a VMContainerStatus keyed by vnic id,
 * flattening each attribute list into a key/value map. The toString overloads render the nested
 * messages for debug logging, and getHeadersMap builds the headers sent with a message.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerStatus;
import com.vmware.vshield.firewall.messaging.response.model.VnicStatus;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Attribute;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Attributes;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.IPContainerReq;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.IPContainerResp;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VMContainerReq;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VMContainerResp;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VnicContainerReq;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VnicContainerResp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Marks instances created with new for Spring configuration; preConstruction = true asks for util
 * to be injected before the constructor body runs, and BY_TYPE autowiring matches fields on their
 * type.
 */
@Configurable(preConstruction = true, value="firewallStatusProtoBufConverter", autowire = Autowire.BY_TYPE)
public class FirewallStatusProtobufConverter {
    /**
     * Used only by toIpContainerContRequest and toAppliedToList, so it must be injected before
     * toVMContainerRequest is called with container ids or applied-to ids.
     */
    @Autowired
    FirewallProtobufConverterUtil  util;

    private static final Logger logger = Logger.getLogger();

    public FirewallStatusProtobufConverter() {

    }

    /**
     * The same message type name goes under both "TypeId" and "__TypeId__"; transId may be null
     * (the thresholds manager passes null), and HashMap keeps that null as a header value.
     */
    public Map<String, Object> getHeadersMap(FirewallMessageType msgType, String netXId, String transId) {
        Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("TypeId", msgType.getName());
        headers.put("__TypeId__", msgType.getName());
        headers.put("application", netXId);
        headers.put("application-id", transId);

        return headers;
    }

    /**
     * Converts VMContainerRequest as a Protobuf message 
     * @param request
     * @return the serialized message, or null when the request has no vnics
     * @throws IOException
     */
    public ByteArrayOutputStream toVMContainerRequest(VMContainerRequest request) throws IOException {
        // The map itself must be non-null; an empty map makes the method return null with nothing
        // serialized, so callers must handle a null result.
        Map<Vnic, Set<String>> vnicsMap = request.getVnicsMap();

        if(vnicsMap.keySet() == null || vnicsMap.keySet().isEmpty()) {
            return null;
        }
        logger.info("Converting to VM Container request for requestId: {}", request.getRequestId());

        NetxMessage.VMContainerReq.Builder builder = NetxMessage.VMContainerReq.newBuilder();
        builder.setReqID(request.getRequestId());

        List<VnicContainerReq> vnicContainerReqList = new ArrayList<VnicContainerReq>();
        VnicContainerReq.Builder vnicContainerReq = null;
        for (Entry<Vnic, Set<String>> entry : vnicsMap.entrySet()) {
            vnicContainerReq = VnicContainerReq.newBuilder();
            vnicContainerReq.setVnic(entry.getKey().getVnicUuid());
            if(request.getContainerIds() != null && !request.getContainerIds().isEmpty()) {
                // The vnic's address set is copied into a list because the helper takes a List;
                // every container built for this vnic receives all of these addresses.
                List<String> ipAddresses = new ArrayList<String>(entry.getValue());
                // The helper also replaces the request's container id map on each call, so the map
                // left on the request is the one built during the last vnic iterated.
                vnicContainerReq.addAllIpContainers(toIpContainerContRequest(request, ipAddresses));
            }
            if(request.getModifiedAppliedToList() != null && !request.getModifiedAppliedToList().isEmpty()) {
                // Called once per vnic, so the same applied-to list is rebuilt and the request's
                // applied-to id map is replaced on every iteration.
                vnicContainerReq.addAllAppliedToContList(toAppliedToList(request));
            }
            vnicContainerReqList.add(vnicContainerReq.build());
        }
        builder.addAllVnicContainerReq(vnicContainerReqList);

        // The message is built twice, once here and once for writing, and this debug string is
        // built even when debug logging is off because the argument is evaluated eagerly.
        logger.debug("VM Container Request: {}", toString(builder.build()));

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Serializes in protobuf wire format; an IOException propagates to the caller, who reads
        // the bytes with toByteArray().
        builder.build().writeTo(output);

        return output;
    }

    /**
     * Creates IPContainerReq from given containerIds
     * @param request
     * @param ipAddresses
     * @return
     */
    private Collection<IPContainerReq> toIpContainerContRequest(VMContainerRequest request, List<String> ipAddresses) {
        // Builds one IPContainerReq per container id in the request, each holding the same address
        // list, and records which id was sent for each original id.
        logger.info("Converting to IpContainerContReq");
        List<IPContainerReq> ipContainerBuilderList = new ArrayList<IPContainerReq>();
        NetxMessage.IPContainerReq.Builder ipContainerBuilder = null;
        Map<String, String> containerIdsMap = new HashMap<String, String>();
        // The sent id is stripLongAddressIds applied to "ip-" plus the original id, so container
        // "x" goes out as stripLongAddressIds("ip-x"). A duplicate container id yields duplicate
        // IPContainerReq entries but only one map entry.
        for(String containerId : request.getContainerIds()) {
            ipContainerBuilder = NetxMessage.IPContainerReq.newBuilder();
            String modifiedContId =
                    util.stripLongAddressIds("ip-" + containerId);
            ipContainerBuilder.setContainerID(modifiedContId);
            containerIdsMap.put(containerId, modifiedContId);
            ipContainerBuilder.addAllAddress(ipAddresses);
            ipContainerBuilderList.add(ipContainerBuilder.build());
        }
        // Replaces, rather than merges into, the request's container id map; callers of
        // toVMContainerRequest see this change on their request object.
        request.setContainerIdsMap(containerIdsMap);
        return ipContainerBuilderList;
    }

    /**
     * Creates the applied-to list from the request's modified appliedTo ids
     * @param request
     * @return
     */
    private Collection<String> toAppliedToList(VMContainerRequest request) {
        // Unlike container ids, applied-to ids get no "ip-" prefix before stripLongAddressIds.
        // Duplicates stay in the returned list but collapse to one entry in the id map stored on
        // the request.
        List<String> appliedToList = new ArrayList<String>();
        Map<String, String> appliedToIdsMap = new HashMap<String, String>();
        for(String appliedTo : request.getModifiedAppliedToList()) {
            String modAppliedTo = util.stripLongAddressIds(appliedTo);
            appliedToList.add(modAppliedTo);
            appliedToIdsMap.put(appliedTo, modAppliedTo);
        }
        request.setAppliedToIdsMap(appliedToIdsMap);
        return appliedToList;
    }

    /**
     * Public entry point of the request toString overloads, which nest vnic and IP container
     * renderings with no separator between sibling entries.
     */
    public String toString(VMContainerReq vmContainerReq) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("VMContainerReq { reqID: ");
        sbuilder.append(vmContainerReq.getReqID());
        sbuilder.append(", vnicContainerReq: ");
        for (VnicContainerReq vnicContainerReq : vmContainerReq.getVnicContainerReqList()) {
            sbuilder.append(toString(vnicContainerReq));
        }
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(VnicContainerReq vnicContainerReq) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" VnicContainerReq { vnic: ");
        sbuilder.append(vnicContainerReq.getVnic());
        sbuilder.append(", ipContainerReq: ");
        for(IPContainerReq ipContainerReq : vnicContainerReq.getIpContainersList()) {
            sbuilder.append(toString(ipContainerReq));
        }
        sbuilder.append(", appliedToList: ");
        // Appended with the list's own toString, unlike IP containers, which use the custom
        // overload.
        sbuilder.append(vnicContainerReq.getAppliedToContListList());
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(IPContainerReq ipContainerReq) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" IPContainerReq { containerID: ");
        sbuilder.append(ipContainerReq.getContainerID());
        sbuilder.append(", address: ");
        sbuilder.append(ipContainerReq.getAddressList());
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    /**
     * Converts VMContainerResp protobuf message to VMContainerStatus object
     * @param response
     * @return
     */
    public VMContainerStatus toVMContainerStatus(NetxMessage.VMContainerResp response) {
        // A null response yields null rather than an empty status.
        if(response == null) {
            return null;
        }

        logger.debug("Received VM Container Response from host: {}", toString(response));
        logger.info("Converting response to VMContainerStatus for responseId {}", response.getRespID());

        VMContainerStatus vmContainerStatus = new VMContainerStatus();
        vmContainerStatus.setRespId(response.getRespID());
        vmContainerStatus.setReqStatus(response.getStatus());

        Map<String, VnicStatus> vnicStatusMap = null;
        VnicStatus vnicStatus = null;
        // Keyed by the vnic id string from the response; if the host repeats a vnic, the later
        // entry replaces the earlier one.
        List<VnicContainerResp> vnicContRespList = response.getVnicContainerRespList();
        vnicStatusMap = new HashMap<String, VnicStatus>();
        for(VnicContainerResp vnicContResp : vnicContRespList) {
            vnicStatus = new VnicStatus();
            vnicStatus.setIpContainersStatus(
                    convertToIPContainersMap(vnicContResp.getIpContainersList()));
            vnicStatus.setAppliedToStatus(
                    convertToAppliedTosMap(vnicContResp.getAppliedToContRespList()));
            vnicStatusMap.put(vnicContResp.getVnic(), vnicStatus);
        }
        vmContainerStatus.setVnicStatusMap(vnicStatusMap);

        logger.debug("Converted to toVMContainerStatus: {} for responseId: {} ",
                vmContainerStatus.toString(), response.getRespID());

        return vmContainerStatus;
    }

    /**
     * Converts Collection of IPContainerResp to Map
     * @param ipContainerResponses
     * @return
     */
    private Map<String, Map<String, String>> convertToIPContainersMap(
            Collection<IPContainerResp> ipContainerResponses) {

        logger.info("Converting to ipContainersMap");
        // Null input yields an immutable empty map, while every other path returns a mutable
        // HashMap.
        if(ipContainerResponses == null) {
            return Collections.<String, Map<String, String>>emptyMap();
        }
        Map<String, Map<String, String>> ipContainersMap = null;
        Map<String, String> ipAddressesMap = null;
        ipContainersMap = new HashMap<String, Map<String, String>>();
        String containerId = null;
        List<Attribute> attribute = null;
        Attributes attributes = null;
        for(IPContainerResp ipContResp : ipContainerResponses) {
            containerId = ipContResp.getContainerID(); 
            attributes = ipContResp.getAddressRespList();
            // Each container gets a map of its address attributes, key to value; a repeated
            // attribute key keeps the last value, and a repeated container id replaces the earlier
            // container's map.
            if(attributes != null && attributes.getAttributesList() != null) {
                attribute = attributes.getAttributesList();
                ipAddressesMap = new HashMap<String, String>();
                for(Attribute attr : attribute) {
                    ipAddressesMap.put(attr.getKey(), attr.getValue());
                }
                ipContainersMap.put(containerId, ipAddressesMap);
            }
        }
        logger.debug("Converted to ipContainersMap: {} ", ipContainersMap);
        return ipContainersMap;
    }

    /**
     * Converts applied-to attributes to a key/value map
     * @param attributes
     * @return
     */
    private Map<String, String> convertToAppliedTosMap(Attributes attributes) {

        logger.info("Converting to appliedTosMap");
        List<Attribute> attribute = null;
        // Always returns a fresh mutable map, empty when there are no attributes; a repeated key
        // keeps the last value seen.
        Map<String, String> appliedTosMap = new HashMap<String, String>();
        if(attributes != null && attributes.getAttributesList() != null) {
            attribute = attributes.getAttributesList();
            for(Attribute attr : attribute) {
                appliedTosMap.put(attr.getKey(), attr.getValue());
            }
        }
        logger.debug("Converted to appliedTosMap: {} ", appliedTosMap);
        return appliedTosMap;
    }

    /**
     * Used only for the debug log in toVMContainerStatus; it mirrors the request renderer but
     * renders attributes through the custom overloads.
     */
    private String toString(VMContainerResp vmContainerResp) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("VMContainerResp { respID: ");
        sbuilder.append(vmContainerResp.getRespID());
        sbuilder.append(", vnicContainerResp: ");
        for (VnicContainerResp vnicContainerResp : vmContainerResp.getVnicContainerRespList()) {
            sbuilder.append(toString(vnicContainerResp));
        }
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(VnicContainerResp vnicContainerResp) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" VnicContainerResp { vnic: ");
        sbuilder.append(vnicContainerResp.getVnic());
        sbuilder.append(", ipContainerResp: ");
        for(IPContainerResp ipContainerResp : vnicContainerResp.getIpContainersList()) {
            sbuilder.append(toString(ipContainerResp));
        }
        sbuilder.append(", appliedToList: ");
        sbuilder.append(toString(vnicContainerResp.getAppliedToContRespList()));
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(IPContainerResp ipContainerResp) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" IPContainerResp { containerID: ");
        sbuilder.append(ipContainerResp.getContainerID());
        sbuilder.append(", attributes: ");
        sbuilder.append(toString(ipContainerResp.getAddressRespList()));
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    /**
     * Tolerates a null message or list by emitting only the closing brace; there is no matching
     * opening brace, so the output is unbalanced by design of this format.
     */
    private String toString(Attributes attributes) {
        StringBuilder sbuilder = new StringBuilder();
        if(attributes != null && attributes.getAttributesList() != null) {
            for(Attribute attr : attributes.getAttributesList()) {
                sbuilder.append(toString(attr));
            }
        }
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(Attribute attr) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" Attribute { attrKey: ");
        sbuilder.append(attr.getKey());
        sbuilder.append(", attrValue: ");
        sbuilder.append(attr.getValue());
        sbuilder.append(" } ");
        return sbuilder.toString();
    }
}
