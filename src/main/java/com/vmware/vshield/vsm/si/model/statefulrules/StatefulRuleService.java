/*
 * Maps one service entry of a stateful rule to a row of si_stateful_rule_service through JPA. An
 * entry is described either by a name, type and value triple or by protocol fields (protocol, sub
 * protocol, ICMP code, source and destination port strings), matching the two filling
 * constructors. Every entry must point at its owning StatefulRule. The one named query renames
 * entries in bulk by their value.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "si_stateful_rule_service")
@NamedQueries({
        // This is a bulk JPQL update that writes to the database directly, so instances already
        // loaded in a persistence context keep their old name until refreshed. Every row with the
        // given value is renamed, not just one.
        @NamedQuery(name = "changeRuleServiceNameByValue", query = "update StatefulRuleService s set s.name = :name where s.value = :value") })
public class StatefulRuleService {

    // Must be kept equal to the @Table name above, because nothing ties this constant to the
    // annotation.
    public static final String TABLE_NAME = "si_stateful_rule_service";

    // The mapping annotations sit on fields, so JPA uses field access, and accessor names such as
    // getRule do not affect the mapping.
    @Id
    @GeneratedValue
    protected Long id;

    /** optional field, this field represents user interesting info **/
    protected String name;

    protected String type;

    protected String value;

    // Defaults to true for the no-argument and protocol constructors. The first filling
    // constructor overwrites it, and stores null if null is passed.
    protected Boolean valid = true;

    /*
     * protocol number for ICMPv6, ICMPv4, IP Packet type: ICMP, port number for
     * TCP, UDP or RPC
     */
    protected Integer protocol;

    /*
     * sub protocol (for example, TCP, UDP) for RPC,
     */
    protected Integer subProtocol;

    /* icmp code for ICMPv6, ICMPv4 */
    protected Integer icmpCode;

    /*
     * destination port for TCP, UDP; a comma separated list of ports or port
     * range like 15-23
     */
    protected String destinationPort;

    /*
     * source port for TCP, UDP; a comma separated list of ports or port range
     * like 15-23
     */
    protected String sourcePort;

    // optional = false makes the owning rule mandatory. The foreign key is the column
    // statefulRuleId of this table and refers to the rule's id.
    @ManyToOne(optional = false)
    @JoinColumn(name = "statefulRuleId", referencedColumnName = "id")
    protected StatefulRule statefulRule;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public StatefulRule getRule() {
        return statefulRule;
    }

    public void setRule(StatefulRule statefulRule) {
        this.statefulRule = statefulRule;
    }

    public Integer getProtocol() {
        return protocol;
    }

    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }

    public Integer getSubProtocol() {
        return subProtocol;
    }

    public void setSubProtocol(Integer subProtocol) {
        this.subProtocol = subProtocol;
    }

    public Integer getIcmpCode() {
        return icmpCode;
    }

    public void setIcmpCode(Integer icmpCode) {
        this.icmpCode = icmpCode;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public String getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(String sourcePort) {
        this.sourcePort = sourcePort;
    }

    // Constructors
    public StatefulRuleService() {

    }

    // Leaves all protocol and port fields null.
    public StatefulRuleService(String name, String type, String value,
            Boolean valid, StatefulRule statefulRule) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.valid = valid;
        this.statefulRule = statefulRule;
    }

    // Leaves name, type and value null, while valid keeps its default of true.
    public StatefulRuleService(Integer protocol, Integer subProtocol,
            Integer icmpCode, String destinationPort, String sourcePort,
            StatefulRule statefulRule) {

        this.sourcePort = sourcePort;
        this.destinationPort = destinationPort;
        this.icmpCode = icmpCode;
        this.protocol = protocol;
        this.subProtocol = subProtocol;
        this.statefulRule = statefulRule;
    }
}
