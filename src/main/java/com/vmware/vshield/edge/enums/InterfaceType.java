/*
 * Pairs each interface type with the lowercase string that toString returns. A string is resolved
 * back to its constant through a map filled from all constants when the enum loads.
 */
package com.vmware.vshield.edge.enums;

import java.util.HashMap;
import java.util.Map;

public enum InterfaceType {
	EDGE_VNIC("vnic"),
	LIF("lif"),
	BOTH("both"),
	SUB_INTERFACE("sub_interface");
    
    private String interfaceType;
     
    private InterfaceType(String interfaceType){
        this.interfaceType = interfaceType;
    }
    
    public String getString(){
        return interfaceType;
    }
    
    @Override
    public String toString(){
        return this.getString();
    }
    
    private static final Map<String, InterfaceType> interfaceTypeEnumMap = new HashMap<String, InterfaceType>();
    
    static {
    	for(InterfaceType e:InterfaceType.class.getEnumConstants()){
    		interfaceTypeEnumMap.put(e.getString(), e);
    	}
    }
    
    /**
     * Lookup is exact and case-sensitive: "lif" yields LIF, while null, "LIF" or any unlisted
     * string yields null.
     */
    public static InterfaceType getInterfaceType(String edgeVersion){
    	if(edgeVersion==null){
    		return null;
    	}
    	return interfaceTypeEnumMap.get(edgeVersion);
    }
	
}
