/*
 * IP variant of StatefulQualifier, stored under the ip_qualifier discriminator, describing the
 * traffic a stateful rule matches. It covers destination and source address and port, protocol and
 * sub-protocol, and TCP flags and options. It also holds a virtual server, persistence timeout,
 * DSCP marking, an algorithm choice, and stateless and TCP-strict flags. Each match field has a
 * boolean "not" flag stored beside it; nothing here ties the two together or checks any value.
 * Addresses and ports are owned through cascading one-to-one links, while TCP options are owned
 * from the TcpOption side.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

@Entity
@DiscriminatorValue("ip_qualifier")
public class IpQualifier extends StatefulQualifier {

    /**
     * With CascadeType.ALL, persisting, merging or removing this qualifier does the same to the
     * linked address entity, so that entity need not be saved on its own. The other three
     * one-to-one links work the same way.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private StatefulIpAddress destinationAddress;
    private boolean notDestinationAddress;

    /**
     * The field is typed as the StatefulIpPort base class, so a subtype such as IpPortSet can be
     * stored here; the subtype is resolved from its discriminator when loaded.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private StatefulIpPort destinationPort;
    private boolean notDestinationPort;

    @OneToOne(cascade = CascadeType.ALL)
    private StatefulIpAddress sourceAddress;
    private boolean notSourceAddress;

    @OneToOne(cascade = CascadeType.ALL)
    private StatefulIpPort sourcePort;
    private boolean notSourcePort;

    /**
     * Starts at -1 rather than 0, so a qualifier whose protocol was never set can be told apart
     * from one set to 0. subProtocol follows the same rule.
     */
    private int protocol = -1;
    private boolean notProtocol;
    private int subProtocol = -1;

    /**
     * Stored as a plain int; no bit or range check is made.
     */
    private int tcpFlags;
    private boolean notTcpFlags;

    /**
     * This is the inverse side of the relation: TcpOption's ipQualifier field owns the foreign
     * key, so setTcpOptions alone writes nothing. Each option must point back at this qualifier
     * and be persisted itself, since there is no cascade. The list is loaded eagerly.
     */
    @OneToMany(mappedBy = "ipQualifier", fetch = FetchType.EAGER)
    private List<TcpOption> tcpOptions;
    private boolean notTcpOptions;


    /**
     * The fields from here on have no paired "not" flag. persistenceTimeout and dscpMarking start
     * at 0, and no value is range-checked.
     */
    private String virtualServer;
    private int persistenceTimeout = 0;
    private int dscpMarking = 0;
    private DLBAlgorithmType dlbAlgorithmType = DLBAlgorithmType.ROUND_ROBIN;
    private boolean stateless;
    private boolean tcpStrict;

    public StatefulIpAddress getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(StatefulIpAddress destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public boolean isNotDestinationAddress() {
        return notDestinationAddress;
    }

    public void setNotDestinationAddress(boolean notDestinationAddress) {
        this.notDestinationAddress = notDestinationAddress;
    }

    public StatefulIpPort getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(StatefulIpPort destinationPort) {
        this.destinationPort = destinationPort;
    }

    public boolean isNotDestinationPort() {
        return notDestinationPort;
    }

    public void setNotDestinationPort(boolean notDestinationPort) {
        this.notDestinationPort = notDestinationPort;
    }

    public StatefulIpAddress getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(StatefulIpAddress sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public boolean isNotSourceAddress() {
        return notSourceAddress;
    }

    public void setNotSourceAddress(boolean notSourceAddress) {
        this.notSourceAddress = notSourceAddress;
    }

    public StatefulIpPort getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(StatefulIpPort sourcePort) {
        this.sourcePort = sourcePort;
    }

    public boolean isNotSourcePort() {
        return notSourcePort;
    }

    public void setNotSourcePort(boolean notSourcePort) {
        this.notSourcePort = notSourcePort;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public boolean isNotProtocol() {
        return notProtocol;
    }

    public void setNotProtocol(boolean notProtocol) {
        this.notProtocol = notProtocol;
    }

    /**
     * @return the subProtocol
     */
    public int getSubProtocol() {
        return subProtocol;
    }

    /**
     * @param subProtocol the subProtocol to set
     */
    public void setSubProtocol(int subProtocol) {
        this.subProtocol = subProtocol;
    }

    public int getTcpFlags() {
        return tcpFlags;
    }

    public void setTcpFlags(int tcpFlags) {
        this.tcpFlags = tcpFlags;
    }

    public boolean isNotTcpFlags() {
        return notTcpFlags;
    }

    public void setNotTcpFlags(boolean notTcpFlags) {
        this.notTcpFlags = notTcpFlags;
    }

    /**
     * @return the tcpOptions
     */
    public List<TcpOption> getTcpOptions() {
        return tcpOptions;
    }

    /**
     * @param tcpOptions the tcpOptions to set
     */
    public void setTcpOptions(List<TcpOption> tcpOptions) {
        this.tcpOptions = tcpOptions;
    }

    /**
     * @return the notTcpOptions
     */
    public boolean isNotTcpOptions() {
        return notTcpOptions;
    }

    /**
     * @param notTcpOptions the notTcpOptions to set
     */
    public void setNotTcpOptions(boolean notTcpOptions) {
        this.notTcpOptions = notTcpOptions;
    }


    /**
     * @return the virtualServer
     */
    public String getVirtualServer() {
        return virtualServer;
    }

    /**
     * @param virtualServer the virtualServer to set
     */
    public void setVirtualServer(String virtualServer) {
        this.virtualServer = virtualServer;
    }

    /**
     * @return the persistenceTimeout
     */
    public int getPersistenceTimeout() {
        return persistenceTimeout;
    }

    /**
     * @param persistenceTimeout the persistenceTimeout to set
     */
    public void setPersistenceTimeout(int persistenceTimeout) {
        this.persistenceTimeout = persistenceTimeout;
    }

    /**
     * @return the dlbAlgorithmType
     */
    public DLBAlgorithmType getDlbAlgorithmType() {
        return dlbAlgorithmType;
    }

    /**
     * @param dlbAlgorithmType the dlbAlgorithmType to set
     */
    public void setDlbAlgorithmType(DLBAlgorithmType dlbAlgorithmType) {
        this.dlbAlgorithmType = dlbAlgorithmType;
    }

    /**
     * @return the dscpMarking
     */
    public int getDscpMarking() {
        return dscpMarking;
    }

    /**
     * @param dscpMarking the dscpMarking to set
     */
    public void setDscpMarking(int dscpMarking) {
        this.dscpMarking = dscpMarking;
    }


    /**
     * @return the stateless
     */
    public boolean isStateless() {
        return stateless;
    }

    /**
     * @param stateless the stateless to set
     */
    public void setStateless(boolean stateless) {
        this.stateless = stateless;
    }

    /**
     * @return the tcpStrict
     */
    public boolean isTcpStrict() {
        return tcpStrict;
    }

    /**
     * @param tcpStrict the tcpStrict to set
     */
    public void setTcpStrict(boolean tcpStrict) {
        this.tcpStrict = tcpStrict;
    }


}
