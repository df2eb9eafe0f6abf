/*
 * Declares operations a Flex client can call remotely, since Spring's Flex integration exposes a
 * @RemotingDestination interface as a remoting destination. The methods fall into groups: listing
 * and fetching segment IDs and multicast addresses, getting and releasing segments, managing
 * generic resource ranges chosen by a type string, managing segment and multicast ranges in local,
 * universal and local-or-universal variants, and reading or changing the VXLAN port setting.
 * Ranges are addressed by an integer range ID throughout, while their bounds travel as DTOs or a
 * ValueRange.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.utils.ValueRange;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangesDto;
import com.vmware.vshield.vsm.vdn.dto.RangeDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangesDto;
import com.vmware.vshield.vsm.vdn.dto.VdnSegmentDto;
import com.vmware.vshield.vsm.vdn.dto.VxlanPortUpdatingStatusDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVxlanPropertiesDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface VdnIdManagerFacade {

	/**
	 * The PagingInfo argument lets a caller ask for one page of the list instead of all entries at
	 * once; getAllMulticastAddresses takes the same argument.
	 */
	List<String> getAllSegmentIds(PagingInfo pagingInfo);

	List<String> getAllMulticastAddresses(PagingInfo pagingInfo);

	VdnSegmentDto get(int segmentId);

	VdnSegmentDto getByVdnId(int vnid);

	VdnSegmentDto getNextSegment(String bindVsmUuid);

	void releaseSegment(int segmentId);

	List<RangeDto> getResourceRanges(String type);

	RangeDto getResourceRange(int rangeId);

	RangeDto addResourceRange(String type, ValueRange valueRange);

	/**
	 * Only a new end bound is passed, as a long, so this call can move a range's upper end but not
	 * its start.
	 */
	void updateResourceRange(int rangeId, long end);

	void deleteResourceRange(int rangeId);

	SegmentRangesDto getSegmentRanges();

	SegmentRangesDto getLocalAndUniversalSegmentRanges();

	SegmentRangeDto getSegmentRange(int rangeId);

	SegmentRangeDto getUniversalSegmentRange(int rangeId);

	SegmentRangeDto getLocalOrUniversalSegmentRange(int rangeId);

	SegmentRangeDto addSegmentRange(SegmentRangeDto segmentRangeDto);

	SegmentRangeDto addUniversalSegmentRange(SegmentRangeDto segmentRangeDto);

	void updateSegmentRange(SegmentRangeDto segmentRangeDto);

	void updateUniversalSegmentRange(SegmentRangeDto segmentRangeDto);

	void deleteSegmentRange(int rangeId);

	void deleteUniversalSegmentRange(int rangeId);

	void deleteLocalOrUniversalSegmentRange(int rangeId);

	MulticastRangesDto getMulticastRanges();

	MulticastRangesDto getLocalAndUniversalMulticastRanges();

	MulticastRangeDto getMulticastRange(int rangeId);

	MulticastRangeDto getUniversalMulticastRange(int rangeId);

	MulticastRangeDto getLocalOrUniversalMulticastRange(int rangeId);

	MulticastRangeDto addMulticastRange(MulticastRangeDto multicstRangeDto);

	MulticastRangeDto addUniversalMulticastRange(MulticastRangeDto multicstRangeDto);

	void updateMulticastRange(MulticastRangeDto multicstRangeDto);

	void updateUniversalMulticastRange(MulticastRangeDto multicstRangeDto);

	void deleteMulticastRange(int rangeId);

	void deleteUniversalMulticastRange(int rangeId);

	void deleteLocalOrUniversalMulticastRange(int rangeId);

	/**
	 * Unlike the other setters here, this one returns a String. The isUpdating flag travels with
	 * the new port number.
	 */
	String setVxlanPort(int port, boolean isUpdating);

	int getVxlanPort();

	VxlanPortUpdatingStatusDto getVxlanPortUpdatingStatus();

	String resumeVxlanPortUpdate(boolean isRollback);

	void configureVxlanProperties(UiVxlanPropertiesDto dto);

}
