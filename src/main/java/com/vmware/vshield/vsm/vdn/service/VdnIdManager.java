package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VxlanUdpPortUpdateTaskPhase;
import com.vmware.vshield.vsm.vdn.model.VxlanUdpPortUpdateTaskStatus;

import java.util.List;

public interface VdnIdManager {
    public List<String> getAllSegmentIds(PagingInfo pagingInfo);
    public List<String> getAllMulticastAddresses(PagingInfo pagingInfo);
    /**
     * This int is a different key from the VDN id taken by getByVdnId. Both are plain ints, so the
     * compiler cannot catch one being passed for the other.
     */
    public VdnSegmentModel get(int id);

    public VdnSegmentModel getByVdnId(int vdnId);

    public RangeModel getResourceRange(int id, String scopeId);
    
    public VdnSegmentModel getNextSegment(String scopeId, boolean isUniversal);
    
    public VdnSegmentModel getNextSegmentTx(String scopeId, boolean isUniversal, boolean ignoreSecVdnIdChk);
    
    /**
     * Update the segment and multicast range for universal synch
     */
    public VdnSegmentModel updateGlobalMulticastRangeOnSecondary(int segmentId, String range);
    
    /**
     * Update the segment with multicast range and universal flag
     */
    public VdnSegmentModel updateSegmentMulticastRange(int segmentId, boolean isUniversalSync, boolean isUniversal);
    /**
     * Both release calls take the VDN id, not the id used by get(int).
     */
    public void releaseSegmentByVdnId(int vdnId);
    public void releaseSegmentByVdnIdTx(int vdnId);
    
    public boolean hasSegmentRange();
    public boolean hasGlobalSegmentRange();

    public List<RangeModel> getResourceRanges(String scopeId);

    /**
     * Unlike the overload that takes a scopeId, this lookup is by id alone.
     */
    public RangeModel getResourceRange(int id);

    public RangeModel addResourceRange(String type, RangeModel target);

    public void updateResourceRange(int id, long revision);

    public void updateRangeNameAndDesc(int id, String name, String desc);

    public void updateRangeUniversalRevision(int id, long revision);

    public void deleteResourceRange(int id);

    
    /**
     * Get Vxlan port number which is configured.
     */
    public int getVxlanPort();

    /**
     * Get the previous Vxlan port configured number. 
     */
    public int getPrevVxlanPort();
    
    /**
     * Returns a request Id for Vxlan port update task
     * Meant for basic level port number configuration; advanced level
     * configuration uses setVxlanPortAdvanced.
     * @return the request id of the UDP port configuration.
     */
	public String setVxlanPortBasic(int port);
	
	/**
	 * Returns a request Id for Vxlan port update task
	 * @return the request id of the UDP port configuration.
	 */
	public String setVxlanPortAdvanced(int port);
	
	public String resumeVxlanPortUpdate(boolean force);
	
    /**
     * get the phase of Vxlan UDP Port number updating from database
     */
    public VxlanUdpPortUpdateTaskPhase getVxlanPortUpdatingTaskPhaseFromDb();
    
    /**
     * get the status of Vxlan UDP Port number updating from database
     */
    public VxlanUdpPortUpdateTaskStatus getVxlanPortUpdatingTaskStatusFromDb();

    
    /**
     * Interface members are implicitly public, so this method is as visible as the others even
     * though it has no modifier.
     */
    int addVdnSegment(VdnSegmentModel vdnSegment);

}
