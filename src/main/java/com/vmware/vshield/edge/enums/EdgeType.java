/*
 * Pairs each edge type with the string that toString returns. A string is resolved back to its
 * constant through a map filled from all constants when the enum loads.
 */
package com.vmware.vshield.edge.enums;

import java.util.HashMap;
import java.util.Map;

public enum EdgeType 
{
    GATEWAY_SERVICES("gatewayServices"),		//edge with gateway services(nat, dhcp, dns etc)
    DISTRIBUTED_ROUTER("distributedRouter");	//edge for routing only
	 
	private String edgeType;
     
	private EdgeType(String edgeType){
        this.edgeType = edgeType;
    }
    
    public String getString(){
        return edgeType;
    }
    
    @Override
    public String toString(){
        return this.getString();
    }
    
    private static final Map<String, EdgeType> edgeTypeEnumMap = new HashMap<String, EdgeType>();
    
    static {
    	for(EdgeType e:EdgeType.class.getEnumConstants()){
    		edgeTypeEnumMap.put(e.getString(), e);
    	}
    }
    
    /**
     * Lookup is exact and case-sensitive: "gatewayServices" yields GATEWAY_SERVICES, while null or
     * any unlisted string yields null.
     */
    public static EdgeType getEdgeType(String edgeVersion){
    	if(edgeVersion==null){
    		return null;
    	}
    	return edgeTypeEnumMap.get(edgeVersion);
    }
}
