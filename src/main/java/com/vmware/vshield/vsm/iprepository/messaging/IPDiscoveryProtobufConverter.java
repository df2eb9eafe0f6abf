/*
 * Converts between IP discovery protobuf messages and this side's model objects. Byte arrays
 * arriving from hosts are parsed into VnicIPUpdate or VnicIPList, and a VnicIPList can be folded
 * into a DiscoveredVnicIPInfo with one address record per IPv4 or IPv6 entry. Outgoing
 * configuration, sync and clear requests are built as protobuf messages and written into fresh
 * ByteArrayOutputStreams. The messaging manager then sends these together with headers from
 * getHeadersMap. The class keeps no per-call state between methods.
 */
package com.vmware.vshield.vsm.iprepository.messaging;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ClearDiscoveredVnicIP;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.IPDiscoveryConfiguration;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.IPDiscoveryMsgType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.VnicIPList;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class IPDiscoveryProtobufConverter {
   
   private static final Logger logger = Logger.getLogger();

   /**
    * Numbers of the protobuf detection-type enum that getDetectionType maps to DHCP and ARP; any
    * other number maps to NOT_APPLICABLE.
    */
   private static final int DHCP_SNOOP = 1, ARP_SNOOP = 2;
   
    /**
     * Parse the protobuf specific data to VnicIpUpdate Data structure.
     * @param byteData
     * @return
     * @throws InvalidProtocolBufferException 
     */
   public NetxMessage.VnicIPUpdate parseVnicIpUpdate(byte[] byteData) throws InvalidProtocolBufferException {
       // parseFrom throws InvalidProtocolBufferException on malformed bytes, and the manager's
       // catch-all logs it.
       return NetxMessage.VnicIPUpdate.parseFrom(byteData);
   }

   /**
    * Parse the protobuf specific data to VnicIpList Data structure.
    * @param byteData
    * @return
    * @throws InvalidProtocolBufferException 
    */
   public NetxMessage.VnicIPList parseVnicIpList(byte[] byteData) throws InvalidProtocolBufferException {
       return NetxMessage.VnicIPList.parseFrom(byteData);
   }
   
    /**
     * Convert to proto buffer specific data.
     * @param config
     * @return ByteArrayOutputStream
     * @throws Exception 
     */
   public ByteArrayOutputStream toIPDiscoveryConfigurationBytes(DiscoveryTypeConfig config) throws Exception {
       // Copies the ARP and DHCP snoop flags and the ARP address limit from the model. The msgType
       // tag is what separates this from a sync request, which uses the same message class.
       IPDiscoveryConfiguration.Builder ipDisConfigBuilder = IPDiscoveryConfiguration.newBuilder();
       ipDisConfigBuilder.setArpSnoopEnable(config.isArpSnoopEnabled());
       ipDisConfigBuilder.setDhcpSnoopEnable(config.isDhcpSnoopEnabled());
       ipDisConfigBuilder.setMaxArpAddress(config.getMaxArpIps());
       ipDisConfigBuilder.setMsgType(IPDiscoveryMsgType.IP_DISCOVERY_CONFIG);
       ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
       // Encodes into a new stream; callers take the bytes with toByteArray.
       ipDisConfigBuilder.build().writeTo(byteArrayOutputStream);
       return byteArrayOutputStream;
   }

   
   /**
    * Get the typeId and responseId to be used to publish data.
    * @param type
    * @param responseId
    * @return
    */
   public Map<String, Object> getHeadersMap(IPDiscoveryMessageType type, String responseId) {
       // TypeId and __TypeId__ both carry the same short name, for example
       // "IPDiscoveryConfiguration" for IP_DISCOVERY_CONFIG. ResponseId is whatever scope string
       // the caller passes.
       Map<String, Object> headersMap = new HashMap<String, Object>(); 
       headersMap.put("TypeId", type.getName());
       headersMap.put("__TypeId__", type.getName());
       headersMap.put("ResponseId", responseId);
       return headersMap;
   }

   /**
    * Get the byte array(Protobuf) corresponding to DiscoveryConfiguration type
    * @return
    * @throws IOException 
    */
   public ByteArrayOutputStream getHostSyncRequestBytes() throws IOException {
       // Only msgType is set, so the snoop flags and the ARP limit are absent from the encoded
       // sync request.
       IPDiscoveryConfiguration.Builder configurationBuilder = IPDiscoveryConfiguration.newBuilder();
       configurationBuilder.setMsgType(IPDiscoveryMsgType.SYNC_VNIC_IP_REQ);
       ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
       configurationBuilder.build().writeTo(byteArrayOutputStream);
       return byteArrayOutputStream;
   }
   
   /**
    * Get the DiscoveryConfiguration representing Host Sync Request
    * @return
    */
   public IPDiscoveryConfiguration getHostSyncRequest() {
       // Unlike getHostSyncRequestBytes, this returns the message unserialized and also turns DHCP
       // snoop on and ARP snoop off.
       IPDiscoveryConfiguration.Builder configurationBuilder = IPDiscoveryConfiguration.newBuilder();
       configurationBuilder.setMsgType(IPDiscoveryMsgType.SYNC_VNIC_IP_REQ);
       //TODO: Not a good idea to use protobuffer message type in setting other attributes
       configurationBuilder.setDhcpSnoopEnable(true);
       configurationBuilder.setArpSnoopEnable(false);
       return configurationBuilder.build();
   }
   
   /**
    * Transform VnicIPList of Protobuf message format to DO
    * @param hostId 
    * @param vnicIPList
    * @return
    */
   public DiscoveredVnicIPInfo toDO(DiscoveredVnicIPInfo discoveredVnicIPInfo, String hostId, String clusterId, VnicIPList vnicIPList) {
       // With no existing record, a new one is created holding the vnic, host and cluster ids and
       // an empty insertion-ordered set. A record passed in keeps its own ids, and the hostId and
       // clusterId arguments are then ignored.
       if (discoveredVnicIPInfo == null) {
           discoveredVnicIPInfo = new DiscoveredVnicIPInfo();
           discoveredVnicIPInfo.setVnicId(vnicIPList.getVnicId());
           discoveredVnicIPInfo.setHostId(hostId);
           discoveredVnicIPInfo.setClusterId(clusterId);
           Set<DiscoveredIpAddressMeta> ipAddressSet = new LinkedHashSet<DiscoveredIpAddressMeta>();
           discoveredVnicIPInfo.setIpAddresses(ipAddressSet);
       }
       // Addresses are appended to the record's set, IPv4 first and then IPv6. Whether a repeated
       // address is merged depends on DiscoveredIpAddressMeta equality.
       List<String> ipAddressV4List = vnicIPList.getIpAddressV4List();
       for (String ipaddress : ipAddressV4List) {
           DiscoveredIpAddressMeta discoveredIpAddress = new DiscoveredIpAddressMeta();
           discoveredIpAddress.setIpAddress(ipaddress);
           discoveredIpAddress.setIpType(IpAddressType.IPv4.getName());
           // Each entry records the text address, its family, the numeric form from IpAddressUtil
           // and the detection type of the whole list.
           discoveredIpAddress.setIpAddressInt(IpAddressUtil.convertToNumber(ipaddress));
           discoveredIpAddress.setDetectionType(getDetectionType(vnicIPList));
           discoveredVnicIPInfo.getIpAddresses().add(discoveredIpAddress);
       }
       List<String> ipAddressV6List = vnicIPList.getIpAddressV6List();
       for (String ipaddress : ipAddressV6List) {
           DiscoveredIpAddressMeta discoveredIpAddress = new DiscoveredIpAddressMeta();
           discoveredIpAddress.setIpAddress(ipaddress);
           // Every entry taken from the v6 list is labelled IPv6, whatever its text.
           discoveredIpAddress.setIpType(IpAddressType.IPv6.getName());  //<-- TODO: set from protobuff
           discoveredIpAddress.setIpAddressInt(IpAddressUtil.convertToNumber(ipaddress));
           discoveredIpAddress.setDetectionType(getDetectionType(vnicIPList));
           discoveredVnicIPInfo.getIpAddresses().add(discoveredIpAddress);
       }
       return discoveredVnicIPInfo;
   }
   
   /**
    * Get detection type
    * @param vnicIPList
    * @return
    */
   private IpDetectionType getDetectionType(VnicIPList vnicIPList) {
       // Compares enum numbers, not constants: number 1 gives DHCP, 2 gives ARP, and any other
       // number, such as 0 or 3, gives NOT_APPLICABLE.
       if (vnicIPList.getDetectionType().getNumber() == DHCP_SNOOP) {
           return IpDetectionType.DHCP;
       } else if (vnicIPList.getDetectionType().getNumber() == ARP_SNOOP) {
           return IpDetectionType.ARP;
       } 
       //In other cases, set detection type to NOT_APPLICABLE.
       return IpDetectionType.NOT_APPLICABLE;
   }

   /**
    * Get the byte array(Protobuf) corresponding to ClearDiscoveredVnicIP type
    * @return
    * @throws IOException 
    */
   public ByteArrayOutputStream toDeleteDiscoveredVnicFilterBytes(String vnicId) throws IOException {
       ClearDiscoveredVnicIP.Builder clearDiscoveredVnicIPBuilder = ClearDiscoveredVnicIP.newBuilder();
       // The message carries only the CLEAR_DISC_VNIC_IP tag and the vnic id.
       clearDiscoveredVnicIPBuilder.setMsgType(IPDiscoveryMsgType.CLEAR_DISC_VNIC_IP);
       clearDiscoveredVnicIPBuilder.setVnicId(vnicId);
       ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
       clearDiscoveredVnicIPBuilder.build().writeTo(byteArrayOutputStream);
       return byteArrayOutputStream;
   }
   
 
}
