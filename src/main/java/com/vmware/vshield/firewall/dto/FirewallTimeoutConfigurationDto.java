/*
 * Carries one firewall timeout configuration: id, name, description, the objects it applies to, a
 * generation number, a default flag, and timeout values for TCP, UDP and ICMP states. XStream maps
 * it to a "firewallTimeoutConfiguration" element with id as an attribute. Instances are built
 * either through the no-argument constructor and setters or through the all-fields constructor.
 * toString renders every field, flattening the applied-to list through toAppliedToString.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("firewallTimeoutConfiguration")
@XStreamAliasNamespace("firewallTrinity")
/**
 * This bean class for firewall timeout configuration
 * 
 */
public class FirewallTimeoutConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Written as an XML attribute of the element rather than as a child; every other instance
     * field here becomes a child element.
     */
    @XStreamAsAttribute
    private Long id;

    private String name;

    private String description;

    private AppliedToListDto appliedToList;

    private Long generationNumber;

    /**
     * The FALSE default applies only when the no-argument constructor is used; the full
     * constructor and setIsDefault store whatever is passed.
     */
    private Boolean isDefault = Boolean.FALSE;

    /**
     * The timeout values are boxed Longs with no unit or range checks here; each may be null, and
     * toString then prints "null" for it.
     */
    private Long tcpFirstPacket;

    private Long tcpOpen;

    private Long tcpEstablished;

    private Long tcpClosing;

    private Long tcpFinWait;

    private Long tcpClosed;

    private Long udpFirstPacket;

    private Long udpSingle;

    private Long udpMultiple;

    private Long icmpFirstPacket;

    private Long icmpErrorReply;

    /**
     * Leaves every field null except isDefault, which starts as FALSE, so the values must then be
     * filled in through the setters.
     */
    public FirewallTimeoutConfigurationDto() {
    };

    /**
     * Assigns each argument to the field of the same name. The eleven timeout parameters share the
     * Long type, so swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public FirewallTimeoutConfigurationDto(Long id, String name, String description,
            AppliedToListDto appliedToList,
            Long generationNumber, Boolean isDefault,
            Long tcpFirstPacket, Long tcpOpen, Long tcpEstablished,
            Long tcpClosing, Long tcpFinWait, Long tcpClosed,
            Long udpFirstPacket, Long udpSingle, Long udpMultiple,
            Long icmpFirstPacket, Long icmpErrorReply) {
        super();
        this.id = id;
        this.name = name;
        this.description = description;
        this.appliedToList = appliedToList;
        this.generationNumber = generationNumber;
        // Replaces the field initializer, so passing null here leaves isDefault null rather than
        // FALSE.
        this.isDefault = isDefault;
        this.tcpFirstPacket = tcpFirstPacket;
        this.tcpOpen = tcpOpen;
        this.tcpEstablished = tcpEstablished;
        this.tcpClosing = tcpClosing;
        this.tcpFinWait = tcpFinWait;
        this.tcpClosed = tcpClosed;
        this.udpFirstPacket = udpFirstPacket;
        this.udpSingle = udpSingle;
        this.udpMultiple = udpMultiple;
        this.icmpFirstPacket = icmpFirstPacket;
        this.icmpErrorReply = icmpErrorReply;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AppliedToListDto getAppliedToList() {
        return appliedToList;
    }

    public void setAppliedToList(
            AppliedToListDto appliedToList) {
        this.appliedToList = appliedToList;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Long getTcpFirstPacket() {
        return tcpFirstPacket;
    }

    public void setTcpFirstPacket(Long tcpFirstPacket) {
        this.tcpFirstPacket = tcpFirstPacket;
    }

    public Long getTcpOpen() {
        return tcpOpen;
    }

    public void setTcpOpen(Long tcpOpen) {
        this.tcpOpen = tcpOpen;
    }

    public Long getTcpEstablished() {
        return tcpEstablished;
    }

    public void setTcpEstablished(Long tcpEstablished) {
        this.tcpEstablished = tcpEstablished;
    }

    public Long getTcpClosing() {
        return tcpClosing;
    }

    public void setTcpClosing(Long tcpClosing) {
        this.tcpClosing = tcpClosing;
    }

    public Long getTcpFinWait() {
        return tcpFinWait;
    }

    public void setTcpFinWait(Long tcpFinWait) {
        this.tcpFinWait = tcpFinWait;
    }

    public Long getTcpClosed() {
        return tcpClosed;
    }

    public void setTcpClosed(Long tcpClosed) {
        this.tcpClosed = tcpClosed;
    }

    public Long getUdpFirstPacket() {
        return udpFirstPacket;
    }

    public void setUdpFirstPacket(Long udpFirstPacket) {
        this.udpFirstPacket = udpFirstPacket;
    }

    public Long getUdpSingle() {
        return udpSingle;
    }

    public void setUdpSingle(Long udpSingle) {
        this.udpSingle = udpSingle;
    }

    public Long getUdpMultiple() {
        return udpMultiple;
    }

    public void setUdpMultiple(Long udpMultiple) {
        this.udpMultiple = udpMultiple;
    }

    public Long getIcmpFirstPacket() {
        return icmpFirstPacket;
    }

    public void setIcmpFirstPacket(Long icmpFirstPacket) {
        this.icmpFirstPacket = icmpFirstPacket;
    }

    public Long getIcmpErrorReply() {
        return icmpErrorReply;
    }

    public void setIcmpErrorReply(Long icmpErrorReply) {
        this.icmpErrorReply = icmpErrorReply;
    }


    /**
     * Lists every field in declaration order as name=value pairs, separated by ", " inside braces,
     * and null fields print as "null". The applied-to list is replaced by the text from
     * toAppliedToString, giving for example "appliedToList=appliedToListDto => [a ## b]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FirewallTimeoutConfigurationDto {");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("description=").append(description).append(", ");
        builder.append("appliedToList=").append(toAppliedToString(appliedToList)).append(", ");
        builder.append("generationNumber=").append(generationNumber).append(", ");
        builder.append("isDefault=").append(isDefault).append(", ");
        builder.append("tcpFirstPacket=").append(tcpFirstPacket).append(", ");
        builder.append("tcpOpen=").append(tcpOpen).append(", ");
        builder.append("tcpEstablished=").append(tcpEstablished).append(", ");
        builder.append("tcpClosing=").append(tcpClosing).append(", ");
        builder.append("tcpFinWait=").append(tcpFinWait).append(", ");
        builder.append("tcpClosed=").append(tcpClosed).append(", ");
        builder.append("udpFirstPacket=").append(udpFirstPacket).append(", ");
        builder.append("udpSingle=").append(udpSingle).append(", ");
        builder.append("udpMultiple=").append(udpMultiple).append(", ");
        builder.append("icmpFirstPacket=").append(icmpFirstPacket).append(", ");
        builder.append("icmpErrorReply=").append(icmpErrorReply).append("}");
        return builder.toString();
    }

    /**
     * Wraps the entries in "appliedToListDto => [" and "]" and joins each ObjectInfoDto's toString
     * with " ## ". A null DTO, a null inner list and an empty list all yield "appliedToListDto =>
     * []".
     */
    private String toAppliedToString(AppliedToListDto appliedToList) {
        StringBuilder sb = new StringBuilder();
        sb.append("appliedToListDto => [");
        // append appliedToList
        if(appliedToList != null && appliedToList.getAppliedToList() != null &&
                !appliedToList.getAppliedToList().isEmpty()) {
            String delimiter = " ## ";
            for(ObjectInfoDto objectInfo : appliedToList.getAppliedToList()) {
                sb.append(objectInfo).append(delimiter);
            }
            // Drops the delimiter appended after the last entry. This runs only when at least one
            // entry was written, so the length never falls below the opening text; for two entries
            // a and b, "[a ## b ## " becomes "[a ## b".
            sb.setLength( sb.length() - delimiter.length());
        }
        sb.append("]");
        return sb.toString();
    }

}
