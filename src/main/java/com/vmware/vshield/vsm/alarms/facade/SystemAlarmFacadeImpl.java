/*
 * Serves system alarm requests by splitting the work between the local alarm service and the EAM
 * alarm service. Resolve requests sort the incoming DTOs by alarm code into local alarm ids and
 * converted EAM alarms, then resolve both sets either inline or through a helper that returns a
 * string. The recursive lookup walks the object tree through the relationship manager. At every
 * node it collects local alarms, but it collects EAM alarms only at the first EAM-managed object
 * on each path down. Paged queries check the start index, page size and sort field against the
 * constants at the end of the class before delegating.
 */
package com.vmware.vshield.vsm.alarms.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.alarms.utils.SystemAlarmConvertor;
import com.vmware.vshield.vsm.alarms.utils.SystemAlarmServiceHelper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eam.EamManagedObject;
import com.vmware.vshield.vsm.eam.alarms.convertor.EamAlarmConvertor;
import com.vmware.vshield.vsm.eam.alarms.model.EamSystemAlarm;
import com.vmware.vshield.vsm.eam.alarms.service.EamAlarms;
import com.vmware.vshield.vsm.eam.alarms.service.EamAlarmsService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementation of the system alarm facade.
 */
@Service(value = "SystemAlarmFacade")
public class SystemAlarmFacadeImpl implements SystemAlarmFacade {

	/**
	 * Handles local alarm lookups, paging and resolution; every public method here uses it.
	 */
	@Autowired
	private AlarmService alarmService;
	
	@Autowired
	private SystemAlarmConvertor systemAlarmConvertor;
	@Autowired
	private EamAlarmConvertor eamAlarmConvertor;
	
	@Autowired
	private LifecycleManager lifecycleManager;
	
	@Autowired
	private RelationshipManager relationshipManager;
	
	/**
	 * Used for EAM alarm lookup and synchronous resolution, and only for alarms carrying the EAM
	 * generic alarm code.
	 */
	@Autowired
	private EamAlarmsService eamAlarmsService;
	
	@Autowired
	private DeploymentUnitService deploymentUnitService;
	
	/**
	 * Performs the asynchronous resolution of both alarm sets and produces the string returned to
	 * callers.
	 */
	@Autowired
	private SystemAlarmServiceHelper systemAlarmServiceHelper;
	
	private static final Logger logger = Logger
			.getLogger();

	/*
	 * Method to resolve alarms in the list of SystemAlarmDtos. 
	 * 
	 * IMPORTANT : THIS API HAS BEEN REPLACED WITH ASYNCHRONOUS VERSION.
	 */
	@Override
	@Deprecated
	public boolean resolveSystemAlarms(SystemAlarmsDto systemAlarmsDto) {

		// A missing alarm list returns false before either service is called; an empty list still
		// calls both services with empty collections.
		List<SystemAlarmDto> systemAlarmDtos = systemAlarmsDto.getAlarms();
		if(systemAlarmDtos==null) {
			return false;
		}
		
		List<Long> vsmSystemAlarms = new ArrayList<Long>();
		List<EamSystemAlarm> eamSystemAlarms = new ArrayList<EamSystemAlarm>();

		//If AlarmCode == Eam generic alarm code
		//it is Eam alarm, else it is VSM Alarm
		sortAlarms(systemAlarmDtos,vsmSystemAlarms,eamSystemAlarms);
		
		return resolveAlarms(vsmSystemAlarms,eamSystemAlarms);
	}

	/**
	 * Fills the two caller-owned lists in place. A DTO whose alarm code matches the EAM generic
	 * alarm id is converted whole, while any other DTO contributes only its alarm id.
	 */
	private void sortAlarms(List<SystemAlarmDto> systemAlarmDtos,
							List<Long> vsmSystemAlarms,
							List<EamSystemAlarm> eamSystemAlarms) {

		for (SystemAlarmDto systemAlarmDto : systemAlarmDtos) {
			if(systemAlarmDto.getAlarmCode() == EamAlarms.EAM_GENERIC_ALARM.getAlarmId()) {
				eamSystemAlarms.add(eamAlarmConvertor.fromDto(systemAlarmDto));
			}
			else {
				vsmSystemAlarms.add(systemAlarmDto.getAlarmId());
			}
		}
	}
	
	/**
	 * Local resolution runs first and its result becomes the starting value. An exception from EAM
	 * resolution is logged and turns the result false, but it does not undo the local resolution
	 * that already happened.
	 */
	private boolean resolveAlarms(Collection<Long> vsmSystemAlarmIds,
								  Collection<EamSystemAlarm> eamSystemAlarms) {
		
		logger.debug("resolving system alarms with ids {}",vsmSystemAlarmIds);
		boolean operationSuccessful = true;
		
		// Overwrites the initial true, so the EAM step below can only lower this result.
		operationSuccessful = alarmService.resolveAlarms(vsmSystemAlarmIds);
		
		logger.debug("resolving eam alarms");

		try {
			eamAlarmsService.resolveAlarms(eamSystemAlarms);
		} catch(Exception e) {
			logger.error(e, "error resolving eam alarms");
			operationSuccessful = false;
		}
		
		return operationSuccessful;
	}
	
	@Override
	public String resolveSystemAlarmsAsynchronously(SystemAlarmsDto systemAlarmsDto) {

		List<SystemAlarmDto> systemAlarmDtos = systemAlarmsDto.getAlarms();
		if(systemAlarmDtos==null) {
			// Mirrors the deprecated method, except that a missing alarm list yields null instead
			// of false.
			return null;
		}
		
		List<Long> vsmSystemAlarms = new ArrayList<Long>();
		List<EamSystemAlarm> eamSystemAlarms = new ArrayList<EamSystemAlarm>();

		//If AlarmCode == Eam generic alarm code
		//it is Eam alarm, else it is VSM Alarm
		sortAlarms(systemAlarmDtos,vsmSystemAlarms,eamSystemAlarms);
		
		return systemAlarmServiceHelper
			   .resolveSystemAlarmsAsynchronously(vsmSystemAlarms,eamSystemAlarms);		

	}

	@Override
	@Transactional
	public SystemAlarmsDto getAlarmsOnObjectRecursively(String objectId) {
		SystemAlarmsDto systemAlarmsDto = new SystemAlarmsDto();
		List<SystemAlarmDto> systemAlarmDtos = new ArrayList<SystemAlarmDto>();
		// The list is attached before the walk so that the recursive helper can fill it in place.
		systemAlarmsDto.setAlarms(systemAlarmDtos);
		
		getAlarmsOnObjectRecursively(objectId,systemAlarmDtos,false);
		return systemAlarmsDto;
	}
	
	/**
	 * Works depth first: it adds the node's local alarms, then its EAM alarms if none were fetched
	 * higher on this path, then recurses into each child id. Example: if a parent is EAM-managed,
	 * its EAM alarms are added and its children skip the EAM lookup. If the parent is not
	 * EAM-managed, each child checks itself.
	 */
	@SuppressWarnings("unchecked")
	private void getAlarmsOnObjectRecursively(String objectId, 
			List<SystemAlarmDto> systemAlarmDtos, boolean haveFetchedEamAlarms) {

		logger.debug("getting system alarms on object {} recursively", objectId);
		Collection<SystemAlarm> systemAlarmCollection = alarmService
															.getAlarmsOnObject(objectId);
		for (SystemAlarm systemAlarm : systemAlarmCollection) {
			systemAlarmDtos.add(systemAlarmConvertor.toDto(systemAlarm));
		}
		
		if(!haveFetchedEamAlarms) {
			// The domain object is loaded only while no EAM alarms have been fetched on this path,
			// which skips the lookup for every node below the first EAM-managed one.
			DomainObject domainObject = lifecycleManager.findByIdentifier(objectId);
			
			if (!(domainObject instanceof EamManagedObject)) {
				//Only EAM managed objects carry EAM alarms
			} else {
				logger.debug("getting eam alarms on object {} recursively", objectId);
				Collection<EamSystemAlarm> eamSystemAlarms = eamAlarmsService
						.getEamAlarms((EamManagedObject) domainObject);
				
				for (EamSystemAlarm eamSystemAlarm : eamSystemAlarms) {
					systemAlarmDtos.add(eamAlarmConvertor.toDto(eamSystemAlarm));
				}
				
				// The flag is a parameter, so setting it affects only the recursive calls made
				// from this node, not its siblings in the caller.
				haveFetchedEamAlarms = true;
			}
		}
		List<Identifier> children = relationshipManager.getChildrenIds(objectId);
		for (Identifier child : children ) {
			getAlarmsOnObjectRecursively(child.getId(),systemAlarmDtos,haveFetchedEamAlarms);
		}
	}
	
	@Override
	@Transactional
	public SystemAlarmsDto getAlarmsbyAlarmCodes(Collection<Integer> alarmCodes) {
		SystemAlarmsDto systemAlarmsDto = new SystemAlarmsDto();
		Collection<SystemAlarm> systemAlarmCollection = alarmService.getAlarmsbyAlarmCodes(alarmCodes);
		List<SystemAlarmDto> systemAlarmDtos = new ArrayList<SystemAlarmDto>();
		for (SystemAlarm systemAlarm : systemAlarmCollection) {
			systemAlarmDtos.add(systemAlarmConvertor.toDto(systemAlarm));					
		}
		systemAlarmsDto.setAlarms(systemAlarmDtos);
		return systemAlarmsDto;
	}
	
	@Override
	@Transactional
	public DataPage<SystemAlarmDto> getPagedAlarmsbyAlarmCodes(Collection<Integer> alarmCodes, PagingInfo pagingInfo) {
		// Accepted values: startIndex of 0 or more, pageSize from 1 to 1024, and sortBy either
		// null or "sourceName". For example, a pageSize of 0 or 1025 is rejected.
		int startIindex = pagingInfo.getStartIndex();
		int pageSize = pagingInfo.getPageSize();
		String sortBy = pagingInfo.getSortBy();
		if(startIindex < MIN_START_INDEX) {
			throw new InvalidArgumentException(startIindex, "startIndex", " >= "+MIN_START_INDEX);
		}
		if( pageSize < MIN_PAGE_SIZE || pageSize > MAX_PAGE_SIZE) {
			throw new InvalidArgumentException(pageSize, "pageSize", MIN_PAGE_SIZE+" - "+MAX_PAGE_SIZE);
		}
		
		if(sortBy != null && !"sourceName".equals(sortBy)) {
			throw new InvalidArgumentException(sortBy, "sortBy", "= "+"sourceName");
		}
		// The service returns a page of domain alarms, and the convertor turns it into a page of
		// DTOs.
		return systemAlarmConvertor.fromDo(alarmService
				.getPagedAlarmsbyAlarmCodes(alarmCodes,pagingInfo));
	}
	
	@Override
	@Transactional(readOnly=true)
	public SystemAlarmDto getAlarmByAlarmId(Long alarmId) {
		SystemAlarm systemAlarm = alarmService.getAlarmById(alarmId);
		// A missing alarm is reported as ObjectNotFoundException rather than returned as null.
		if (systemAlarm == null) {
			logger.warn("Could not load system alarm with identifier {}",
					alarmId);
			throw new ObjectNotFoundException(alarmId);
		}
		
		return systemAlarmConvertor.toDto(systemAlarm);
	}
	
	@Override
	@Transactional
	public void resolveAlarmByAlarmId(Long alarmId) {
		// Wraps the single id in a list so that it goes through the same bulk resolve call; the
		// boolean that call returns is discarded.
		alarmService.resolveAlarms(new ArrayList<Long>(Arrays.asList(alarmId)));
	}
	
	@Override
	@Transactional(readOnly=true)
	public DataPage<SystemAlarmDto> getAllAlarms(PagingInfo pagingInfo, boolean fetchEamAlarms) {
		DataPage<SystemAlarmDto> systemAlarmsPage = null;
		int startIindex = pagingInfo.getStartIndex();
		int pageSize = pagingInfo.getPageSize();
		String sortBy = pagingInfo.getSortBy();

		logger.debug("Get system alarms. [Start Index = {} , Page Size = {}]", startIindex, pageSize);

		if (startIindex < MIN_START_INDEX) {
			throw new InvalidArgumentException(startIindex, "startIndex",
					" >= " + MIN_START_INDEX);
		}
		if (pageSize < MIN_PAGE_SIZE || pageSize > MAX_PAGE_SIZE) {
			throw new InvalidArgumentException(pageSize, "pageSize",
					MIN_PAGE_SIZE + " - " + MAX_PAGE_SIZE);
		}
		// Here sortBy must be non-null and equal to "eventId". A null value fails at this equals
		// call, while the alarm-code page accepts null.
		if (!sortBy.equals("eventId")) {
			throw new InvalidArgumentException(sortBy, "sortBy", "="
					+ "eventId");
		}

		// Maps the client-facing field name to "id" before the paging info goes any further; this
		// changes the caller's PagingInfo object.
		pagingInfo.setSortBy("id");
		
		// In this branch the page holds every alarm found under all deployed services. The total
		// count equals the size of that list, and startIndex and pageSize are checked but not
		// applied to the data.
		if (fetchEamAlarms) {
			List<SystemAlarmDto> systemAlarms = new ArrayList<SystemAlarmDto>();
			
			Collection<DeploymentUnit> deploymentUnits = deploymentUnitService.getAllDeployedServices();
			for(DeploymentUnit deployedUnit : deploymentUnits) {

				SystemAlarmsDto systemAlarmsDto = 
					getAlarmsOnObjectRecursively(deployedUnit.getObjectId());
				
				if (systemAlarmsDto != null) {
					systemAlarms.addAll(systemAlarmsDto.getAlarms());
				}
			}
			
			pagingInfo.setTotalCount(systemAlarms.size());
			systemAlarmsPage = new DataPage<SystemAlarmDto>();
			systemAlarmsPage.setPagingInfo(pagingInfo);
			systemAlarmsPage.setData(systemAlarms);
			
		} else {
			// Only the paginated VSM alarms are fetched.
			systemAlarmsPage = systemAlarmConvertor.fromDo(alarmService
					.getAllAlarms(pagingInfo));
		}

		// Both branches set paging info and data, so these getters are always called on a page
		// built above.
		logger.debug("Returning system alarms. {} Total alarms = {} ",
				systemAlarmsPage.getPagingInfo(),
				systemAlarmsPage.getData().size());
		return systemAlarmsPage;
	}

	/**
	 * These bounds drive the paging argument checks; the maximum of 1024 caps the size of a single
	 * page.
	 */
	public static final int MIN_START_INDEX = 0;
	public static final int MIN_PAGE_SIZE = 1;
	public static final int MAX_PAGE_SIZE = 1024;
}
