/*
 * Carries one edge request that pairs VLAN ids with VXLAN ids, together with dvsId and edgeId
 * strings. It reports its kind as BRIDGE_MAPPING through EdgeRequestData.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.HashMap;

public class BridgeMapping implements EdgeRequestData {
   
    @Override
    public EdgeRequestType getRequestType(){
        return EdgeRequestType.BRIDGE_MAPPING;
    }

    /**
     * Package-private and created empty; its declared HashMap type is serializable, as
     * EdgeRequestData requires.
     */
    HashMap<String, String> vlanToVxlanMap = new HashMap<String, String>();
    String dvsId;
    String edgeId;
    
    public void addVlanToVxlanMapping(String vlanId, String vxlanId) {
        // A later call with the same VLAN id replaces the VXLAN id stored earlier.
        vlanToVxlanMap.put(vlanId, vxlanId);
    }

    public HashMap<String, String> getVlanToVxlanMap() {
        return vlanToVxlanMap;
    }

    public void setVlanToVxlanMap(HashMap<String, String> vlanToVxlanMap) {
        this.vlanToVxlanMap = vlanToVxlanMap;
    }

    public String getDvsId() {
        return dvsId;
    }

    public void setDvsId(String dvsId) {
        this.dvsId = dvsId;
    }

    /**
     * Counts distinct VLAN ids, since repeated adds for one id replace rather than add; after
     * setVlanToVxlanMap(null) this throws NullPointerException.
     */
    public int getVlanToVxlanMapCount() {
        return vlanToVxlanMap.size();
    }

    public String getEdgeId() {
        return edgeId;
    }

    public void setEdgeId(String edgeId) {
        this.edgeId = edgeId;
    }
}
