/*
 * Gives each HA admin state a lowercase string for toString and builds a reverse lookup at class
 * load. getEnumConstant lowercases its input first, so "UP" and "Up" both give UP; null or unknown
 * text gives null.
 */
package com.vmware.vshield.edge.enums;

import java.util.HashMap;
import java.util.Map;

public enum HaAdminState {
	UP("up"),
    DOWN("down");
	
	private String type;
	
	private HaAdminState(String type) {
		this.type = type;
	}
	
	public String toString() {
		return type;
	}
	
	private static final Map<String, HaAdminState> types =
		new HashMap<String, HaAdminState>();
	
	static {
		for(HaAdminState type : HaAdminState.class.getEnumConstants()) {
			types.put(type.type, type);
		}
	}
	
    public static HaAdminState getEnumConstant(String str){
  
   	 if (str == null) {
   		 return null; 
   	 } else {
            return types.get(str.toLowerCase());
   	 }
        
    }
}
