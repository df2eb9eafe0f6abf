package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

/**
 * Request payload for restarting the VDR process on a host.
 */
public class VdrProcessRestartRequest {
    
    /**
     * Inner, non-static class, so each instance holds its enclosing request; it carries just the
     * target host ID.
     */
    public class VdrProcessRestart {
        public String hostId;
        
        public String getHostId() {
            return hostId;
        }
    }
    
    private final VdrProcessRestart vdrProcessRestart = new VdrProcessRestart();
    
    public VdrProcessRestartRequest(String hostId) {
        this.vdrProcessRestart.hostId = hostId;
    }
    
    /**
     * Returns the single shared instance, so changing its public hostId alters this request.
     */
    public VdrProcessRestart getVdrProcessRestart() {
        return this.vdrProcessRestart;
    }
}
