/*
 * Maps edge API version strings such as "2.0" to constants and back, using a lookup map filled
 * from every constant when the enum loads. Versions are compared numerically by parsing their
 * strings as floats.
 */
package com.vmware.vshield.edge.enums;

import java.util.HashMap;
import java.util.Map;

public enum EdgeApiVersion {
    V1("1.0"),
    V2("2.0"),
    V3("3.0"),
    V4("4.0");
	
    private String apiVersion;
    
    private EdgeApiVersion(String apiVersion){
        this.apiVersion = apiVersion;
    }
    
    public String getString(){
        return apiVersion;
    }
    
    @Override
    public String toString(){
        return this.getString();
    }
    
    private static final Map<String, EdgeApiVersion> apiEnumMap = new HashMap<String, EdgeApiVersion>();
    
    static {
    	for(EdgeApiVersion e:EdgeApiVersion.class.getEnumConstants()){
    		apiEnumMap.put(e.getString(), e);
    	}
    }
    
    public static EdgeApiVersion getEdgeApiVersion(String apiVersion){
    	if(apiVersion==null){
    		return null;
    	}
    	return apiEnumMap.get(apiVersion);
    }
    
    /**
     * Parses both strings as floats, so V3 against V2 compares 3.0 > 2.0 and returns true. Equal
     * versions return false, and a null argument counts as older.
     */
    public boolean laterThan(EdgeApiVersion edgeApiVersion){
    	if(edgeApiVersion == null){
    		return true;
    	}
    	float currVersion = Float.parseFloat(this.apiVersion);
    	float passedInVersion = Float.parseFloat(edgeApiVersion.apiVersion);
    	if(currVersion > passedInVersion){
    		return true;
    	}
    	return false;
    }
    
    public static EdgeApiVersion getLatest(){
    	return V4;
    }
}
