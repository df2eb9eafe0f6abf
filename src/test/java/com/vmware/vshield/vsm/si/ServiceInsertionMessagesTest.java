package com.vmware.vshield.vsm.si;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Message;
import com.vmware.vshield.vsm.si.convertor.StatefulRuleConvertor;
import com.vmware.vshield.vsm.si.dto.StatefulIpAddressDto;
import com.vmware.vshield.vsm.si.dto.StatefulIpPortDto;
import com.vmware.vshield.vsm.si.dto.StatefulIpQualifierDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.service.SIMessageType;
import com.vmware.vshield.vsm.si.model.statefulrules.IpContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortRange;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.IpSet;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

/**
 * The messages service insertion exchanges: the profile set sent to hosts, read back as the type
 * its TypeId header names, and a stateful rule as the REST API gives it, turned into the model the
 * profile set is built from and back.
 */
public class ServiceInsertionMessagesTest {

    @Test
    public void profileSetParsesBackAsTheTypeItsHeaderNames() throws Exception {
        // A layer-7 rule: its application id travels in the checked-in L7Applications message.
        L7ProtocolMsg app = L7ProtocolMsg.newBuilder()
                .addL7Attributes(L7AttributeKeyValue.newBuilder()
                        .setKey(L7AttributeKey.newBuilder().setIntVal(L7AttributeIntKey.APP_ID))
                        .addValue(L7AttributeValue.newBuilder().setIntval(42)))
                .build();
        // The rule's from address names ip-ipset-1 and negates it; the container set below defines
        // a container with the same id.
        NetxMessage.Rule rule = NetxMessage.Rule.newBuilder()
                .setId(7).setAction(NetxMessage.RuleAction.PUNT).setDirection(NetxMessage.Direction.BOTH)
                .setRuleLayer(NetxMessage.RuleLayer.LAYER3)
                .setFromAddress(NetxMessage.AddressSpec.newBuilder().addAddressIds("ip-ipset-1").setNegate(true))
                .setProtocol(NetxMessage.ProtocolSpec.newBuilder().setProtocolNumber(6).addDstPorts("80-90")
                        .setL7ProtocolMsg(app))
                .build();
        // One profile with one rule set, bound to one vNIC, plus the container set that the rule's
        // address refers to.
        NetxMessage.ServiceProfileSet sent = NetxMessage.ServiceProfileSet.newBuilder()
                .setId("dvportgroup-10").setAction(NetxMessage.ActionType.REPLACE)
                .addServiceProfiles(NetxMessage.ServiceProfile.newBuilder()
                        .setId("serviceprofile-3").setSlotNum(4)
                        .addRuleSets(NetxMessage.RuleSet.newBuilder().setId("1").addRule(rule))
                        .setBinding(NetxMessage.ServiceProfileBinding.newBuilder()
                                .addSwitchPort(NetxMessage.SwitchPort.newBuilder().setVnicUuid("vnic-1"))))
                .setContainerSet(NetxMessage.ContainerSet.newBuilder().setId("0")
                        .addContainer(NetxMessage.Container.newBuilder().setId("ip-ipset-1")
                                .setType(NetxMessage.ContainerType.IPSET).addAddress("10.0.0.1")))
                .build();

        // The message class is chosen from its name, not from the type of the object that was
        // sent.
        Class<?> type = SIMessageType.getByClassName("ServiceProfileSet").getClassName();
        // parseFrom is static on generated protobuf classes, so it is invoked with a null target.
        Message received = (Message) type.getMethod("parseFrom", byte[].class).invoke(null, sent.toByteArray());

        // Protobuf message equality compares every field, so this covers the whole tree, including
        // the embedded L7 message.
        assertEquals(sent, received);
        NetxMessage.ProtocolSpec protocol = ((NetxMessage.ServiceProfileSet) received).getServiceProfiles(0)
                .getRuleSets(0).getRule(0).getProtocol();
        // The application id set to 42 at the top is read back through the profile, rule set, rule
        // and protocol.
        assertEquals(42, protocol.getL7ProtocolMsg().getL7Attributes(0).getValue(0).getIntval());
        // The descriptors of both files resolve, so the messages can be printed for the logs.
        assertTrue(received.toString().contains("l7_protocol_msg"));
    }

    @Test
    public void statefulRuleKeepsItsQualifierFormsThroughTheRestConversion() {
        StatefulIpQualifierDto qualifier = new StatefulIpQualifierDto();
        StatefulIpAddressDto source = new StatefulIpAddressDto();
        // Addresses win over a network given as well.
        source.setAddresses(new HashSet<String>(Arrays.asList("10.0.0.1", "10.0.0.2")));
        // A network and mask are set alongside the addresses; the last assertion shows they do not
        // come back.
        source.setNetworkAddress("192.168.0.0");
        source.setMask(16);
        qualifier.setSourceAddress(source);
        StatefulIpAddressDto destination = new StatefulIpAddressDto();
        // Container ids give an IpContainerSet.
        destination.setContainerIds(Collections.singleton("ipset-1"));
        qualifier.setDestinationAddress(destination);
        StatefulIpPortDto destinationPort = new StatefulIpPortDto();
        // A start and end port give an IpPortRange, while a set of ports gives an IpPortSet.
        destinationPort.setStartPortNumber(80);
        destinationPort.setEndPortNumber(90);
        qualifier.setDestinationPort(destinationPort);
        StatefulIpPortDto sourcePort = new StatefulIpPortDto();
        sourcePort.setPorts(Collections.singleton(22));
        qualifier.setSourcePort(sourcePort);
        qualifier.setProtocol(6);
        StatefulRuleDto dto = new StatefulRuleDto();
        dto.setDirection("IN_OUT");
        dto.setAction("DIVERT");
        dto.setQualifier(qualifier);

        StatefulRule rule = StatefulRuleConvertor.toDo(dto);

        // Each cast throws ClassCastException if the converter chose another form for that field.
        IpQualifier ip = (IpQualifier) rule.getQualifier();
        assertEquals(new HashSet<String>(Arrays.asList("10.0.0.1", "10.0.0.2")), ((IpSet) ip.getSourceAddress()).getAddresses());
        assertEquals(Collections.singleton("ipset-1"), ((IpContainerSet) ip.getDestinationAddress()).getContainerIds());
        assertEquals(90, ((IpPortRange) ip.getDestinationPort()).getEndPortNumber());
        assertEquals(Collections.singleton(22), ((IpPortSet) ip.getSourcePort()).getPortNumbers());

        // Converting back gives the start port of the range and the single source port.
        StatefulIpQualifierDto back = (StatefulIpQualifierDto) StatefulRuleConvertor.toDto(rule).getQualifier();
        assertEquals(80, back.getDestinationPort().getStartPortNumber());
        assertEquals(Collections.singleton(22), back.getSourcePort().getPorts());
        // The network address comes back null, because the model kept only the address set.
        assertEquals(null, back.getSourceAddress().getNetworkAddress());
    }
}
