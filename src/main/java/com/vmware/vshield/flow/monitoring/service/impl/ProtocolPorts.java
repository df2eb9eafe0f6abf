/*
 * Mutable holder for one protocol entry: its number, protocol and sub-protocol names, display
 * name, a set of single ports, a list of start-end port ranges, a layer-2 flag and a table id.
 */
package com.vmware.vshield.flow.monitoring.service.impl;

import com.vmware.vshield.firewall.common.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProtocolPorts{

    int protocol;
    String protocolName;
    String subProtocolName;
    String displayName;
    /**
     * A HashSet, so adding the same port twice keeps one entry.
     */
    Set<Integer> ports = new HashSet<Integer>();
    /**
     * Ranges stay in the order added; duplicates and overlaps are kept as separate pairs.
     */
    List<Pair<Integer, Integer>> ranges = new ArrayList<Pair<Integer, Integer>>();
    boolean isLayer2;
    int tableId;

    public int getTableId() {
		return tableId;
	}
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}
	public int getProtocol() {
        return protocol;
    }
    public String getProtocolName() {
        return protocolName;
    }
    public String getSubProtocolName() {
        return subProtocolName;
    }
    public String getDisplayName() {
        return displayName;
    }
    /**
     * Returns the live set, which is null after setPorts(null) until addPort runs.
     */
    public Set<Integer> getPorts() {
        return ports;
    }
    public boolean isLayer2() {
        return isLayer2;
    }
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }
    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }
    public void setSubProtocolName(String subProtocolName) {
        this.subProtocolName = subProtocolName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public void setPorts(Set<Integer> ports) {
        this.ports = ports;
    }
    public void setLayer2(boolean isLayer2) {
        this.isLayer2 = isLayer2;
    }
    public void addPort(Integer port){
        // This guard covers a null from setPorts: setPorts(null) followed by addPort(22) leaves
        // the set holding just 22.
        if(this.ports == null){
            this.ports = new HashSet<Integer>();
        }
        this.ports.add(port);
    }
    /**
     * The pair is stored as given, with no check that start is at most end.
     */
    public void addRange(Integer start, Integer end){
        this.ranges.add(new Pair<Integer, Integer>(start, end));
    }
    /**
     * Returns the live list, so changes made by the caller show up here.
     */
    public List<Pair<Integer, Integer>> getRanges(){
        return this.ranges;
    }

}
