/*
 * Holds a set of column criteria (protocol numbers, ports, rule ids, source-or-destination strings
 * and vnic uuids) plus a non-TCP/UDP flag; callers fill it through the add methods or setters,
 * then call isEmpty to learn whether any criterion is set at all.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import java.util.Collection;
import java.util.HashSet;

//not thread safe implementation
public class ColumnFilter{

    /**
     * Each criterion starts as an empty HashSet, so the add methods work with no setup and repeats
     * are kept once, e.g. addPort(80) twice leaves one entry.
     */
    Collection<Integer> protocol = new HashSet<Integer>();

    Collection<Integer> port = new HashSet<Integer>();

    Collection<Long> ruleId = new HashSet<Long>();

    Collection<String> sourceOrDest = new HashSet<String>();

    Collection<String> vnicUuid = new HashSet<String>();

    /**
     * Counts as a criterion by itself: when true, isEmpty returns false even if every collection
     * is empty.
     */
    boolean nonTcpUdp = false;

    /**
     * Getters hand back the live collection, so a caller that changes it changes this filter.
     */
    public Collection<Integer> getProtocol() {
        return protocol;
    }

    /**
     * Setters keep the given collection itself, so later add calls write into the caller's
     * collection, and a null here makes the matching add method and isEmpty throw
     * NullPointerException.
     */
    public void setProtocol(Collection<Integer> protocol) {
        this.protocol = protocol;
    }

    public Collection<Integer> getPort() {
        return port;
    }

    public void setPort(Collection<Integer> port) {
        this.port = port;
    }

    public Collection<Long> getRuleId() {
        return ruleId;
    }

    public void setRuleId(Collection<Long> ruleId) {
        this.ruleId = ruleId;
    }

    public Collection<String> getSourceOrDest() {
        return sourceOrDest;
    }

    public void setSourceOrDest(Collection<String> sourceOrDest) {
        this.sourceOrDest = sourceOrDest;
    }

    public Collection<String> getVnicUuid() {
        return vnicUuid;
    }

    public void setVnicUuid(Collection<String> vnicUuid) {
        this.vnicUuid = vnicUuid;
    }

    public boolean isNonTcpUdp() {
        return nonTcpUdp;
    }

    public void setNonTcpUdp(boolean nonTcpUdp) {
        this.nonTcpUdp = nonTcpUdp;
    }

    public void addProtocol(Integer value){
        protocol.add(value);
    }

    public void addPort(Integer value){
        port.add(value);
    }

    public void addRuleId(Long value){
        ruleId.add(value);
    }

    public void addSourceOrDest(String value){
        sourceOrDest.add(value);
    }

    public void addVnicUuid(String value){
        vnicUuid.add(value);
    }

    public boolean isEmpty(){
        // True only when all five collections are empty and the flag is false; adding a single
        // port, for example, makes it false.
        if(this.protocol.isEmpty() &&
                this.port.isEmpty() &&
                this.ruleId.isEmpty() &&
                this.sourceOrDest.isEmpty() &&
                this.vnicUuid.isEmpty() &&
                !this.nonTcpUdp){
            return true;
        }
        return false;
    }

}
