/*
 * Serializes all stored firewall timeout configurations into one protobuf TimeoutConfigurationSet
 * held in an in-memory byte stream. toTimeoutConfigurationSetOnUpdate fetches the configurations
 * from the service and converts each through toTimeoutConfigurationProto, which calls
 * createContainer to resolve applied-to entries into vnic addresses. One ContainerSet builder is
 * shared across the loop and collects a container for each converted non-default configuration.
 * The resulting set carries the highest generation number among the configurations.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.protobuf;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.timeoutconfiguration.model.AppliedTo;
import com.vmware.vshield.firewall.timeoutconfiguration.model.FirewallTimeoutConfiguration;
import com.vmware.vshield.firewall.timeoutconfiguration.service.FirewallTimeoutConfigurationService;
import com.vmware.vshield.firewall.timeoutconfiguration.util.FirewallTimeoutConfigurationUtils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ActionType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Container;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ContainerSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ContainerType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ICMPTimeout;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.TCPTimeout;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.TimeoutConfiguration;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.TimeoutConfigurationSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.UDPTimeout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * With preConstruction set, Spring injects the autowired fields by type before the constructor
 * body runs, including for instances created with new.
 */
@Configurable(value = "firewallProtoBufConverter", preConstruction = true, autowire = Autowire.BY_TYPE)
public class FirewallTimeoutConfigurationProtobufConverter {
    private static final Logger log = Logger.getLogger();
    @Autowired
    private FirewallTimeoutConfigurationService service;

    @Autowired
    private InventoryUtils inventoryUtils;
    
    @Autowired
    private FirewallTimeoutConfigurationUtils timeoutUtils;
    
    /**
     * Returns the serialized set; the set, its container set and each container use REPLACE, and
     * an IOException from writeTo propagates to the caller.
     */
    public ByteArrayOutputStream toTimeoutConfigurationSetOnUpdate() throws IOException {
        List<FirewallTimeoutConfiguration> configs = service.getAll();

        TimeoutConfigurationSet.Builder timeoutConfigurationSetBuilder = TimeoutConfigurationSet.newBuilder();
        timeoutConfigurationSetBuilder.setAction(ActionType.REPLACE);

        ContainerSet.Builder contrainerSetBuilder = ContainerSet.newBuilder();
        contrainerSetBuilder.setAction(ActionType.REPLACE);
        contrainerSetBuilder.setId("");

        log.info("Converting {} timeout configuration(s)", configs.size());

        // Keeps the maximum generation number, for example 3, 7 and 5 give 7; an empty list leaves
        // 0. Skipped configurations still count, because the maximum is taken before conversion.
        long generationNumber = 0;
        for (FirewallTimeoutConfiguration config : configs) {
            generationNumber =
                    generationNumber < config.getGenerationNumber() ? config.getGenerationNumber() : generationNumber;

            TimeoutConfiguration.Builder builder = toTimeoutConfigurationProto(config, contrainerSetBuilder);
            // A null builder marks a configuration skipped for having no addresses, so it adds
            // neither a timeout entry nor a container.
            if (builder != null) {
                timeoutConfigurationSetBuilder.addTimeoutConfiguration(builder);
            }
        }
        // Attached only after the loop, because the conversions add containers to this builder as
        // they run.
        timeoutConfigurationSetBuilder.setContainerSet(contrainerSetBuilder);
        timeoutConfigurationSetBuilder.setGenerationNumber(generationNumber);
        log.debug("Timeout Configuration Protobuf: {}", timeoutConfigurationSetBuilder.build().toString());
        log.info("Converted {} timeout configuration(s)", timeoutConfigurationSetBuilder.getTimeoutConfigurationCount());

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        timeoutConfigurationSetBuilder.build().writeTo(stream);

        return stream;

    }

    /**
     * Returns null for a non-default configuration whose applied-tos resolve to no address. A
     * default configuration gets no container id and no container, but still gets its TCP, UDP and
     * ICMP timeouts.
     */
    private TimeoutConfiguration.Builder toTimeoutConfigurationProto(FirewallTimeoutConfiguration config,
            ContainerSet.Builder contrainerSetBuilder) {

        TimeoutConfiguration.Builder timeoutConfigBuilder = TimeoutConfiguration.newBuilder();
        timeoutConfigBuilder.setId(config.getId());

        Container.Builder containerBuilder =
                createContainer(config.getAppliedTos(), config.getId(), config.getGenerationNumber());
        // For example, a non-default configuration whose applied-tos are all invalid or DFW_ONLY
        // yields zero addresses and is dropped.
        if (containerBuilder.getAddressCount() == 0 && !config.isDefault()) {
            log.info("Skipping timeout configuration {} from protobuf conversion because of empty container", config.getId());
            return null;
        }

        if (!config.isDefault()) {
            // The same id is set on the container and on the configuration so the two can be
            // matched in the message.
            String containerId = timeoutUtils.getContainerId(config.getId());
            containerBuilder.setId(containerId);

            timeoutConfigBuilder.setContainerId(containerId);
            contrainerSetBuilder.addContainer(containerBuilder);

        }

        TCPTimeout.Builder tcpTimeoutBuilder = TCPTimeout.newBuilder();
        tcpTimeoutBuilder.setFirstPacket(config.getTcpFirstPackaet());
        tcpTimeoutBuilder.setOpen(config.getTcpOpen());
        tcpTimeoutBuilder.setEstablished(config.getTcpEstablished());
        tcpTimeoutBuilder.setClosing(config.getTcpClosing());
        tcpTimeoutBuilder.setFinWait(config.getTcpFinWait());
        tcpTimeoutBuilder.setClosed(config.getTcpClosed());
        timeoutConfigBuilder.setTcpTimeout(tcpTimeoutBuilder);

        UDPTimeout.Builder udpTimeoutBuilder = UDPTimeout.newBuilder();
        udpTimeoutBuilder.setFirstPacket(config.getUdpFirstPackaet());
        udpTimeoutBuilder.setSingle(config.getUdpSingle());
        udpTimeoutBuilder.setMultiple(config.getUdpMultiple());
        timeoutConfigBuilder.setUdpTimeout(udpTimeoutBuilder);

        ICMPTimeout.Builder icmpTimeoutBuilder = ICMPTimeout.newBuilder();
        icmpTimeoutBuilder.setFirstPacket(config.getIcmpFirstPackaet());
        icmpTimeoutBuilder.setErrorReply(config.getIcmpErrorReply());
        timeoutConfigBuilder.setIcmpTimeout(icmpTimeoutBuilder);

        return timeoutConfigBuilder;

    }

    /**
     * Builds a VNICSET container stamped with the configuration's generation number. Addresses are
     * collected in a HashSet, so a vnic named directly and also reached through its VM appears
     * once.
     */
    private Container.Builder createContainer(Set<AppliedTo> appliedToes, Long configId, Long configGenerationNum) {
        Container.Builder containerBuilder = Container.newBuilder();
        containerBuilder.setType(ContainerType.VNICSET);
        containerBuilder.setAction(ActionType.REPLACE);
        containerBuilder.setGenerationNumber(configGenerationNum);

        Set<String> addresses = new HashSet<String>();
        for (AppliedTo appliedTo : appliedToes) {
            // Entries flagged invalid contribute no address.
            if (!appliedTo.getValid()) {
                log.debug("Skipping appliedTo {} from timeout configuration {} while protobuf conversion", appliedTo,
                        configId);
                continue;
            }
            switch (appliedTo.getObjectType()) {
            // VM - add all vnics of the vm
            case VIRTUAL_MACHINE:
                Set<String> vnicAddresses = inventoryUtils.getAllVnicIds(appliedTo.getValue());
                addresses.addAll(vnicAddresses);
                break;
            // vnic - add the vnic id
            case VNIC:
                addresses.add(appliedTo.getValue());
                break;
            // DFW_ONLY entries contribute no address.
            case DFW_ONLY:
                break;
            // Unknown types are logged as an internal error and skipped; conversion of the rest
            // continues.
            default:
                log.error(Integer.valueOf(ErrorCode.INTERNAL_ERROR.getId()),
                        "Invalid supported type {} for id {} in timeout configuration {}",
                        appliedTo.getObjectType(), appliedTo.getValue(), appliedTo.getConfig().getId());
                break;
            }

        }
        log.debug("Added {} VNIC(s) to protobuf for config : {}", addresses.size(), configId);
        // HashSet iteration order is unspecified, so the order of addresses in the container can
        // differ between runs.
        containerBuilder.addAllAddress(addresses);

        return containerBuilder;
    }
  
}
