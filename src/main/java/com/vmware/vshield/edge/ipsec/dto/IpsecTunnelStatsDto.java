/*
 * Carries the state and counters of one IPsec tunnel as a plain serializable bean that
 * IpsecSiteStatsDto collects in its tunnelStats list. Text fields describe the session type,
 * status, subnets, algorithms, SPIs, messages and times. BigInteger fields hold byte, packet and
 * error counts, split into a sent group and a received group. Every accessor only stores or
 * returns the value as given, with no validation, defaulting or derived values, so a field that is
 * never set stays null. The only XStream annotation here names the root element ipsecTunnelStats.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * IPsec tunnel status, messages and statistics details for a configured IPsec tunnel.
 */
@ApiModel(value = "ipsecTunnelStats",
        description = "IPsec tunnel status, messages and statistics details.")
@XStreamAlias("ipsecTunnelStats")
public class IpsecTunnelStatsDto implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay compatible when the class changes. Changing it breaks
     * deserialization of instances that were already stored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The valid values listed in these annotations are documentation only. The setters accept any
     * string, including null or different casing, so consumers must not assume only the listed
     * values occur.
     */
    @ApiModelProperty(value = "IPsec session type. Valid values are Policy and Route.")
    private String ipsecSessionType;

    @ApiModelProperty(value = "IPsec tunnel status. Valid values are up and down.")
    private String tunnelStatus;

    /**
     * Stored separately from tunnelStatus, and nothing keeps the two consistent. For example,
     * tunnelStatus "down" together with tunnelState "INSTALLED" can be stored as is.
     */
    @ApiModelProperty(value = "IPsec tunnel state. Valid values are INSTALLED and NOT INSTALLED.")
    private String tunnelState;

    @ApiModelProperty(value = "Last information message for the IPsec tunnel.")
    private String lastInformationalMessage;

    @ApiModelProperty(value = "Local subnet configured for the IPsec tunnel.")
    private String localSubnet;

    @ApiModelProperty(value = "Peer subnet configured for the IPsec tunnel.")
    private String peerSubnet;

    @ApiModelProperty(value = "Encryption algorithm for the IPsec tunnel.")
    private String encryptionAlgorithm;

    @ApiModelProperty(value = "Authentication algorithm for the IPsec tunnel.")
    private String authenticationAlgorithm;

    /**
     * Both SPIs are kept as text rather than numbers. Whatever form the source reports is kept
     * unchanged, without parsing or range checks.
     */
    @ApiModelProperty(value = "Locally allocated Security Parameter Index (inbound SPI) for " +
            "the IPsec tunnel.")
    private String localSPI;

    @ApiModelProperty(value = "Peer allocated Security Parameter Index (outbound SPI) for " +
            "the IPsec tunnel.")
    private String peerSPI;

    /**
     * Kept as an unparsed string, like lastUpdatedTime. Ordering or comparing times requires the
     * caller to parse the format that the source produced.
     */
    @ApiModelProperty(value = "Timestamp when the IPsec tunnel was established.")
    private String establishedDate;

    /**
     * The BigInteger counters in this class have no overflow limit. A null counter means no value
     * was set, which is different from a reported zero.
     */
    @ApiModelProperty(value = "Number of bytes transmitted on the IPsec tunnel.")
    private BigInteger txBytesFromLocalSubnet;

    @ApiModelProperty(value = "Number of bytes received on the IPsec tunnel.")
    private BigInteger rxBytesOnLocalSubnet;

    /**
     * Nothing clears this when tunnelStatus changes. An instance that is reused after a tunnel
     * comes back up keeps the old message until setFailureMessage is called again.
     */
    @ApiModelProperty(value = "Failure message indicating reason for the down state of " +
            "the IPsec tunnel.")
    private String failureMessage;

    /**
     * Counters for packets sent, together with the three error counters that follow. No check ties
     * them together, so packetSentErrors may be set higher than packetsOut.
     */
    @ApiModelProperty(value = "Number of packets transmitted on the IPsec tunnel.")
    private BigInteger packetsOut;

    @ApiModelProperty(value = "Number of errors when sending packets on the IPsec tunnel.")
    private BigInteger packetSentErrors;

    @ApiModelProperty(value = "Number of packets dropped due to encryption failures for packets sent" +
            " on the IPsec tunnel.")
    private BigInteger encryptionFailures;

    @ApiModelProperty(value = "Number of sequence number overflow errors for packets sent" +
            " on the IPsec tunnel.")
    private BigInteger sequenceNumberOverFlowErrors;

    /**
     * Counters for packets received, together with the four error counters that follow. Like the
     * sent group, they are stored independently, with no sum or bound enforced.
     */
    @ApiModelProperty(value = "Number of packets received on the IPsec tunnel.")
    private BigInteger packetsIn;

    @ApiModelProperty(value = "Number of errors for packets received on the IPsec tunnel.")
    private BigInteger packetReceivedErrors;

    @ApiModelProperty(value = "Number of decryption failures for packets received on the IPsec tunnel.")
    private BigInteger decryptionFailures;

    @ApiModelProperty(value = "Number of replay errors for packets received on the IPsec tunnel.")
    private BigInteger replayErrors;

    @ApiModelProperty(value = "Number of integrity errors for packets received on the IPsec tunnel.")
    private BigInteger integrityErrors;

    /**
     * Refers to when these statistics were generated, which is separate from establishedDate, the
     * time the tunnel came up.
     */
    @ApiModelProperty(value = "Timestamp of IPsec tunnel statistics generation.")
    private String lastUpdatedTime;

    /**
     * String and BigInteger are immutable, so sharing the stored reference between setter callers
     * and getter callers cannot change the value held here.
     */
    public String getTunnelStatus() {
        return tunnelStatus;
    }

    public void setTunnelStatus(String tunnelStatus) {
        this.tunnelStatus = tunnelStatus;
    }

    public String getTunnelState() {
        return tunnelState;
    }

    public void setTunnelState(String tunnelState) {
        this.tunnelState = tunnelState;
    }

    public String getLastInformationalMessage() {
        return lastInformationalMessage;
    }

    public void setLastInformationalMessage(String lastInformationalMessage) {
        this.lastInformationalMessage = lastInformationalMessage;
    }

    public String getLocalSubnet() {
        return localSubnet;
    }

    public void setLocalSubnet(String localSubnet) {
        this.localSubnet = localSubnet;
    }

    public String getPeerSubnet() {
        return peerSubnet;
    }

    public void setPeerSubnet(String peerSubnet) {
        this.peerSubnet = peerSubnet;
    }

    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(String encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public String getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public void setAuthenticationAlgorithm(String authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public String getLocalSPI() {
        return localSPI;
    }

    public void setLocalSPI(String localSPI) {
        this.localSPI = localSPI;
    }

    public String getPeerSPI() {
        return peerSPI;
    }

    public void setPeerSPI(String peerSPI) {
        this.peerSPI = peerSPI;
    }

    public String getEstablishedDate() {
        return establishedDate;
    }

    public void setEstablishedDate(String establishedDate) {
        this.establishedDate = establishedDate;
    }

    public BigInteger getTxBytesFromLocalSubnet() {
        return txBytesFromLocalSubnet;
    }

    public void setTxBytesFromLocalSubnet(BigInteger txBytesFromLocalSubnet) {
        this.txBytesFromLocalSubnet = txBytesFromLocalSubnet;
    }

    public BigInteger getRxBytesOnLocalSubnet() {
        return rxBytesOnLocalSubnet;
    }

    public void setRxBytesOnLocalSubnet(BigInteger rxBytesOnLocalSubnet) {
        this.rxBytesOnLocalSubnet = rxBytesOnLocalSubnet;
    }

    /**
     * Counter getters return null when the counter is unset. Code that totals counters, for
     * example across tunnels, must skip or replace null before calling BigInteger.add.
     */
    public BigInteger getPacketsOut() {
        return packetsOut;
    }

    public void setPacketsOut(BigInteger packetsOut) {
        this.packetsOut = packetsOut;
    }

    public BigInteger getPacketSentErrors() {
        return packetSentErrors;
    }

    public void setPacketSentErrors(BigInteger packetSentErrors) {
        this.packetSentErrors = packetSentErrors;
    }

    public BigInteger getEncryptionFailures() {
        return encryptionFailures;
    }

    public void setEncryptionFailures(BigInteger encryptionFailures) {
        this.encryptionFailures = encryptionFailures;
    }

    public BigInteger getSequenceNumberOverFlowErrors() {
        return sequenceNumberOverFlowErrors;
    }

    public void setSequenceNumberOverFlowErrors(BigInteger sequenceNumberOverFlowErrors) {
        this.sequenceNumberOverFlowErrors = sequenceNumberOverFlowErrors;
    }

    public BigInteger getPacketsIn() {
        return packetsIn;
    }

    public void setPacketsIn(BigInteger packetsIn) {
        this.packetsIn = packetsIn;
    }

    public BigInteger getPacketReceivedErrors() {
        return packetReceivedErrors;
    }

    public void setPacketReceivedErrors(BigInteger packetReceivedErrors) {
        this.packetReceivedErrors = packetReceivedErrors;
    }

    public BigInteger getDecryptionFailures() {
        return decryptionFailures;
    }

    public void setDecryptionFailures(BigInteger decryptionFailures) {
        this.decryptionFailures = decryptionFailures;
    }

    public BigInteger getReplayErrors() {
        return replayErrors;
    }

    public void setReplayErrors(BigInteger replayErrors) {
        this.replayErrors = replayErrors;
    }

    public BigInteger getIntegrityErrors() {
        return integrityErrors;
    }

    public void setIntegrityErrors(BigInteger integrityErrors) {
        this.integrityErrors = integrityErrors;
    }

    /**
     * Returns whatever was last set, even when the tunnel is up. Callers decide whether this value
     * is relevant by checking tunnelStatus.
     */
    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * No enum or normalization is applied. Code that branches on Policy versus Route must match
     * the exact string the source stored.
     */
    public String getIpsecSessionType() {
        return ipsecSessionType;
    }

    public void setIpsecSessionType(String ipsecSessionType) {
        this.ipsecSessionType = ipsecSessionType;
    }
}
