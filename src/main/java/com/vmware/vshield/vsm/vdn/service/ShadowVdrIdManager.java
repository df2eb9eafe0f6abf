/*
 * Declares the operations on a separate store of VDR IDs: lookup by ID, a paged list of IDs as
 * strings, transactional allocation and release, optionally within a given range, and the
 * creation, update and deletion of ID ranges.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.VdrIdModel;

import java.util.List;

public interface ShadowVdrIdManager{

	VdrIdModel getByVdrId(int vdrId);
	List <String> getAllVdrIds(PagingInfo pagingInfo);
	VdrIdModel getNextVdrIdTx(boolean useVsmRange);
	VdrIdModel getNextVdrIdTx(int vdrRangeId, boolean useVsmRange);
	void releaseVdrIdTx(int vdrId);
	RangeModel addResourceRange(String resType, RangeModel resAttr);
	void updateResourceRange(int rangeId, long end);
	void updateRangeNameAndDesc(int rangeId, String resName, String desc);
	void deleteResourceRange(int rangeId);
	int addVdrId(VdrIdModel vdrId);
}
