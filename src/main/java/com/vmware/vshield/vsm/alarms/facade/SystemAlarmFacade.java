package com.vmware.vshield.vsm.alarms.facade;

import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Published as a Flex remoting destination, so renaming or changing these signatures breaks remote
 * clients.
 */
@RemotingDestination
public interface SystemAlarmFacade {

	/**
	 * Get alarms related to the given vc object recursively.
	 * 
	 * @param objectId
	 * @return SystemAlarmsDto
	 * 
	 */
	public SystemAlarmsDto getAlarmsOnObjectRecursively(String objectId);

	/**
	 * Resolve the given alarms.
	 * 
	 * @param alarmsDto
	 * @return true if the alarms are successfully resolved.
	 *         false if alarms were not acknowledged
	 */
	@Deprecated
	public boolean resolveSystemAlarms(SystemAlarmsDto alarmsDto);
	
	/**
	 * Start Asynchronous operation while resolving multiple alarms
	 * @param alarmsDto
	 */
	public String resolveSystemAlarmsAsynchronously(SystemAlarmsDto alarmsDto);

	/**
	 * Codes are Integer here, while the alarm exceptions take long codes.
	 */
	public SystemAlarmsDto getAlarmsbyAlarmCodes(Collection<Integer> codes);

	public SystemAlarmDto getAlarmByAlarmId(Long alarmId);

	public void resolveAlarmByAlarmId(Long alarmId);

	/**
	 * With fetchEamAlarms true, every alarm of every deployed service unit is returned, unpaged.
	 */
	public DataPage<SystemAlarmDto> getAllAlarms(PagingInfo pagingInfo,
			boolean fetchEamAlarms);
	
	public DataPage<SystemAlarmDto> getPagedAlarmsbyAlarmCodes(Collection<Integer> alarmCodes, PagingInfo pagingInfo);
}
