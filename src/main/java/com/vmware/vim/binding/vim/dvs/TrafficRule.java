package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.IntExpression;
import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.binding.vim.NegatableExpression;
import com.vmware.vim.binding.vim.SingleIp;
import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The DvsTrafficRule data object represents elements that match traffic
 * processed by the Distributed Virtual Switch and, if a match is found, applies
 * its actions on the traffic.
 */
@versionClass(version9.class)
@wsdlName("DvsTrafficRule")
@data
@propertyOrder({"key", "description", "sequence", "qualifier", "action", "direction"})
public interface TrafficRule extends DynamicData {

    /**
     * Gets or sets the unique key used to identify the traffic rule in the traffic ruleset
     */
    @optional
    @versionClass(version9.class)
    public String getKey();

    /**
     * Gets or sets the unique key used to identify the traffic rule in the traffic ruleset
     */
    @optional
    @versionClass(version9.class)
    public void setKey(String key);

    /**
     * Gets or sets a human-readable description of the traffic rule
     */
    @optional
    @versionClass(version9.class)
    public String getDescription();

    /**
     * Gets or sets a human-readable description of the traffic rule
     */
    @optional
    @versionClass(version9.class)
    public void setDescription(String description);

    /**
     * Gets or sets the order of packet comparisons by traffic rule.
     */
    @optional
    @versionClass(version9.class)
    public Integer getSequence();

    /**
     * Gets or sets the order of packet comparisons by traffic rule.
     */
    @optional
    @versionClass(version9.class)
    public void setSequence(Integer sequence);

    /**
     * Gets or sets the traffic qualifiers associated with the rule.
     */
    @map
    @optional
    @versionClass(version9.class)
    public Qualifier []getQualifier();

    /**
     * Gets or sets the traffic qualifiers associated with the rule.
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setQualifier(Qualifier[] qualifier);

    /**
     * Gets or sets the action applied to the traffic that matches the
     * qualifier.
     */
    @optional
    @versionClass(version9.class)
    public Action getAction();

    /**
     * Gets or sets the action applied to the traffic that matches the
     * qualifier.
     */
    @optional
    @versionClass(version9.class)
    public void setAction(Action action);

    /**
     * Gets or sets the packet direction, one of the RuleDirectionType values.
     */
    @optional
    @versionClass(version9.class)
    public String getDirection();

    /**
     * Gets or sets the packet direction, one of the RuleDirectionType values.
     */
    @optional
    @versionClass(version9.class)
    public void setDirection(String direction);

    // Base type for every entry in TrafficRule's qualifier array. IpQualifier, MacQualifier and
    // SystemTrafficQualifier extend it. The array is declared as Qualifier[], so code reading a
    // rule gets only this static type. It must test with instanceof before it can reach the
    // address, protocol, port or system traffic getters of a subtype. Its propertyOrder names only
    // key, and each subtype lists just its own added properties in its own propertyOrder. A
    // property added here therefore belongs in this list, not in theirs. Key is optional, so its
    // getter may return null.
    @versionClass(version9.class)
    @wsdlName("DvsNetworkRuleQualifier")
    @data
    @propertyOrder("key")
    public static interface Qualifier extends DynamicData {

        /**
         * Key identifying the qualifier.
         */
        @optional
        @versionClass(version9.class)
        public String getKey();

        /**
         * Key identifying the qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setKey(String key);
    }

    // Base type for the single action a rule carries. TrafficRule holds one Action, not an array,
    // so a rule applies exactly one of these subtypes at a time. This interface declares no
    // properties and so has no propertyOrder. What happens to matched traffic is decided wholly by
    // the concrete subtype. Some subtypes, such as DropAction and AcceptAction, have no fields of
    // their own. Others, such as UpdateTagAction, RateLimitAction, GreAction and MacRewriteAction,
    // carry their own. Code handling an action must branch on its runtime type.
    @versionClass(version9.class)
    @wsdlName("DvsNetworkRuleAction")
    @data
    public static interface Action extends DynamicData {
    }

    // TrafficRule stores direction as a plain String, not as this enum, so the two are linked only
    // by the constant names. Write a value with name() and read one back with valueOf. For a
    // string that matches no constant, valueOf throws IllegalArgumentException, and for null it
    // throws NullPointerException. Null is possible because direction is optional. Renaming a
    // constant changes the string that name() yields and breaks parsing of values stored under the
    // old name. Unlike the data types in this file, it has no data annotation or propertyOrder.
    @versionClass(version9.class)
    @wsdlName("DvsNetworkRuleDirectionType")
    public static enum RuleDirectionType {
        /**
         * Matching is by exact name and case, so "incomingPackets" parses while "IncomingPackets"
         * makes valueOf throw. Each of these two constants covers a single direction, while both
         * covers the pair of them.
         */
        incomingPackets, 
        outgoingPackets, 

        /**
         * All incoming and outgoing packets
         */
        both, 
    }

    /**
     * This qualifier is for specifying the layer 3 and 4 qualification, which
     * includes packet source/destination IP address and port, and protocol type.
     */
    @versionClass(version9.class)
    @wsdlName("DvsIpNetworkRuleQualifier")
    @data
    @propertyOrder({"sourceAddress", "destinationAddress", "protocol", "sourceIpPort", "destinationIpPort", "tcpFlags"})
    public static interface IpQualifier extends Qualifier {

        /**
         * The source address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IpAddress getSourceAddress();

        /**
         * The source address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setSourceAddress(IpAddress sourceAddress);

        /**
         * The destination address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IpAddress getDestinationAddress();

        /**
         * The destination address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setDestinationAddress(IpAddress destinationAddress);

        /**
         * The packet protocol qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IntExpression getProtocol();

        /**
         * The packet protocol qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setProtocol(IntExpression protocol);

        /**
         * The source IP port qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IpPort getSourceIpPort();

        /**
         * The source IP port qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setSourceIpPort(IpPort sourceIpPort);

        /**
         * The destination IP port qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IpPort getDestinationIpPort();

        /**
         * The destination IP port qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setDestinationIpPort(IpPort destinationIpPort);

        /**
         * The TCP flags qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IntExpression getTcpFlags();

        /**
         * The TCP flags qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setTcpFlags(IntExpression tcpFlags);
    }

    /**
     * This is the abstract type for ports.
     */
    @versionClass(version9.class)
    @wsdlName("DvsIpPort")
    @data
    public static interface IpPort extends NegatableExpression {
    }

    /**
     * This qualifier represents a single port.
     */
    @versionClass(version9.class)
    @wsdlName("DvsSingleIpPort")
    @data
    @propertyOrder("portNumber")
    public static interface SingleIpPort extends IpPort {

        /**
         * The port number
         */
        @versionClass(version9.class)
        public int getPortNumber();

        /**
         * The port number
         */
        @versionClass(version9.class)
        public void setPortNumber(int portNumber);
    }

    /**
     * This qualifier represents a range of ports.
     */
    @versionClass(version9.class)
    @wsdlName("DvsIpPortRange")
    @data
    @propertyOrder({"startPortNumber", "endPortNumber"})
    public static interface IpPortRange extends IpPort {

        /**
         * Start port number of the range.
         */
        @versionClass(version9.class)
        public int getStartPortNumber();

        /**
         * Start port number of the range.
         */
        @versionClass(version9.class)
        public void setStartPortNumber(int startPortNumber);

        /**
         * End port number of the range.
         */
        @versionClass(version9.class)
        public int getEndPortNumber();

        /**
         * End port number of the range.
         */
        @versionClass(version9.class)
        public void setEndPortNumber(int endPortNumber);
    }

    /**
     * This qualifier represents ports by a container identifier.
     */
    @internal
    @versionClass(version9.class)
    @wsdlName("DvsIpPortContainer")
    @data
    @propertyOrder("containerId")
    public static interface IpPortContainer extends IpPort {

        /**
         * The container identifier.
         */
        @versionClass(version9.class)
        public String getContainerId();

        /**
         * The container identifier.
         */
        @versionClass(version9.class)
        public void setContainerId(String containerId);
    }

    /**
     * The DvsMacNetworkRuleQualifier matches captured frames based on the
     * properties of Ethernet layer in the network traffic. The qualifier
     * includes source/destination MAC address, protocol type and VLAN ID.
     */
    @versionClass(version9.class)
    @wsdlName("DvsMacNetworkRuleQualifier")
    @data
    @propertyOrder({"sourceAddress", "destinationAddress", "protocol", "vlanId"})
    public static interface MacQualifier extends Qualifier {

        /**
         * Source MAC address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public MacAddress getSourceAddress();

        /**
         * Source MAC address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setSourceAddress(MacAddress sourceAddress);

        /**
         * Destination MAC address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public MacAddress getDestinationAddress();

        /**
         * Destination MAC address qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setDestinationAddress(MacAddress destinationAddress);

        /**
         * Packet protocol qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IntExpression getProtocol();

        /**
         * Packet protocol qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setProtocol(IntExpression protocol);

        /**
         * VLAN Id qualifier.
         */
        @optional
        @versionClass(version9.class)
        public IntExpression getVlanId();

        /**
         * VLAN Id qualifier.
         */
        @optional
        @versionClass(version9.class)
        public void setVlanId(IntExpression vlanId);
    }

    /**
     * The DvsSystemTrafficNetworkRuleQualifier matches system traffic based on
     * its type.
     */
    @versionClass(version9.class)
    @wsdlName("DvsSystemTrafficNetworkRuleQualifier")
    @data
    @propertyOrder("typeOfSystemTraffic")
    public static interface SystemTrafficQualifier extends Qualifier {

        /**
         * The type of system traffic.
         */
        @optional
        @versionClass(version9.class)
        public StringExpression getTypeOfSystemTraffic();

        /**
         * The type of system traffic.
         */
        @optional
        @versionClass(version9.class)
        public void setTypeOfSystemTraffic(StringExpression typeOfSystemTraffic);
    }

    /**
     * The DvsDropNetworkRuleAction applies block action for the traffic
     * captured by qualifier.
     */
    @versionClass(version9.class)
    @wsdlName("DvsDropNetworkRuleAction")
    @data
    public static interface DropAction extends Action {
    }

    /**
     * The DvsAcceptNetworkRuleAction applies accept action for the traffic
     * captured by qualifier.
     */
    @versionClass(version9.class)
    @wsdlName("DvsAcceptNetworkRuleAction")
    @data
    public static interface AcceptAction extends Action {
    }

    /**
     * The DvsUpdateTagNetworkRuleAction applies an update for the qos/dscp tags
     * for the traffic.
     */
    @versionClass(version9.class)
    @wsdlName("DvsUpdateTagNetworkRuleAction")
    @data
    @propertyOrder({"qosTag", "dscpTag"})
    public static interface UpdateTagAction extends Action {

        /**
         * The qos tag.
         */
        @optional
        @versionClass(version9.class)
        public Integer getQosTag();

        /**
         * The qos tag.
         */
        @optional
        @versionClass(version9.class)
        public void setQosTag(Integer qosTag);

        /**
         * The DSCP tag.
         */
        @optional
        @versionClass(version9.class)
        public Integer getDscpTag();

        /**
         * The DSCP tag.
         */
        @optional
        @versionClass(version9.class)
        public void setDscpTag(Integer dscpTag);
    }

    /**
     * The DvsRateLimitNetworkRuleAction applies a rate limit to the traffic.
     */
    @versionClass(version9.class)
    @wsdlName("DvsRateLimitNetworkRuleAction")
    @data
    @propertyOrder("packetsPerSecond")
    public static interface RateLimitAction extends Action {

        /**
         * The rate limit, in number of packets per second.
         */
        @versionClass(version9.class)
        public int getPacketsPerSecond();

        /**
         * The rate limit, in number of packets per second.
         */
        @versionClass(version9.class)
        public void setPacketsPerSecond(int packetsPerSecond);
    }

    /**
     * The DvsLogNetworkRuleAction specifies that the traffic needs to be logged.
     */
    @versionClass(version9.class)
    @wsdlName("DvsLogNetworkRuleAction")
    @data
    public static interface LogAction extends Action {
    }

    /**
     * The DvsGreEncapNetworkRuleAction encapsulates each packet according to
     * GRE specification.
     */
    @versionClass(version9.class)
    @wsdlName("DvsGreEncapNetworkRuleAction")
    @data
    @propertyOrder("encapsulationIp")
    public static interface GreAction extends Action {

        /**
         * The encapsulation IP address.
         */
        @versionClass(version9.class)
        public SingleIp getEncapsulationIp();

        /**
         * The encapsulation IP address.
         */
        @versionClass(version9.class)
        public void setEncapsulationIp(SingleIp encapsulationIp);
    }

    /**
     * The DvsMacRewriteNetworkRuleAction rewrites the packet MAC address
     * with a given value.
     */
    @versionClass(version9.class)
    @wsdlName("DvsMacRewriteNetworkRuleAction")
    @data
    @propertyOrder("rewriteMac")
    public static interface MacRewriteAction extends Action {

        /**
         * The new MAC address to replace the original one.
         */
        @versionClass(version9.class)
        public String getRewriteMac();

        /**
         * The new MAC address to replace the original one.
         */
        @versionClass(version9.class)
        public void setRewriteMac(String rewriteMac);
    }

    /**
     * The DvsPuntNetworkRuleAction punts the traffic.
     */
    @versionClass(version9.class)
    @wsdlName("DvsPuntNetworkRuleAction")
    @data
    public static interface PuntAction extends Action {
    }

    /**
     * The DvsCopyNetworkRuleAction copies the traffic.
     */
    @versionClass(version9.class)
    @wsdlName("DvsCopyNetworkRuleAction")
    @data
    public static interface CopyAction extends Action {
    }
}
