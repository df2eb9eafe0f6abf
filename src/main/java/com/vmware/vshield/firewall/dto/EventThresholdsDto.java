/*
 * Groups three thresholds, for CPU, memory and connections per second, into one eventThresholds
 * element; the field cps is written under the name connectionsPerSecond.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("eventThresholds")
@XStreamAliasNamespace("firewallTrinity")
public class EventThresholdsDto implements Serializable {

private static final long	serialVersionUID	= 1L;
    
    @XStreamAlias("cpu")
    protected CPUDto              		 		cpu;
    
    @XStreamAlias("memory")
    protected MemoryDto              			memory;

    @XStreamAlias("connectionsPerSecond")
    protected ConnectionsDto              		cps;
    
    /**
     * Wraps each integer in its own DTO. The no-argument constructor leaves all three null, and
     * since there are no setters, the getters then return null unless the protected fields are
     * filled directly.
     */
    public EventThresholdsDto(int cpuThreshold, int memoryThreshold, int connectionsPerSecondThreshold){
    	cpu = new CPUDto(cpuThreshold);
    	memory = new MemoryDto(memoryThreshold);
    	cps = new ConnectionsDto(connectionsPerSecondThreshold);
    }
    
    public EventThresholdsDto(){
    }
    
	public CPUDto getCPU() {
		return cpu;
	}

	public MemoryDto getMemory() {
		return memory;
	}

	public ConnectionsDto getConnectionsPerSecond() {
		return cps;
	}

    
}
