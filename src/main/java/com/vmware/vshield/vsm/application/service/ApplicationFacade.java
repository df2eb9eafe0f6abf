package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.dto.AppGuidDto;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.dto.ApplicationProtocolDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.ServiceFilterDto;
import com.vmware.vshield.vsm.dto.UIApplicationDto;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ApplicationFacade {

	String create(ApplicationDto applicationDto, String scopeId);

	ApplicationDto save(ApplicationDto applicationDto);

	ApplicationDto get(String appId);

	void delete(String appId, boolean force);

	/**
	 * List applications limited by scope
	 * 
	 * @param scopeId
	 * @return
	 */
	List<ApplicationDto> list(String scopeId);

	/**
	 * List applications paged limited by scope, application name, configured
	 * protocols or protocols and port strings.
	 * 
	 * @param scopeId
	 * @param pagingInfo
	 * @param filterValue
	 * @param filterColumns
	 * @return
	 */
	DataPage<ApplicationDto> list(String scopeId, PagingInfo pagingInfo,
			String filterValue, List<String> filterColumns);

	/**
	 * List Applications paged limited by whether protocols will get filtered,
	 * scope, application name, configured protocols or protocols and port
	 * strings.
	 * 
	 * @param scopeId
	 * @param pagingInfo
	 * @param filterValue
	 * @param columnNames
	 * @param isLayer2
	 * @return
	 */
	DataPage<ApplicationDto> list(String scopeId, PagingInfo pagingInfo,
			String filterValue, List<String> columnNames,
			Boolean isLayer2);

	/**
	 * List Applications paged with filters serviceFilterDto
	 * 
	 * @param scopeId
	 * @param pagingInfo
	 * @param serviceFilterDto
	 * @return
	 */
	DataPage<ApplicationDto> list(String scopeId, PagingInfo pagingInfo,
			ServiceFilterDto serviceFilterDto);

	Collection<ApplicationProtocolDto> getApplicationProtocols();
	
	ApplicationDto getApplicationByName(String scopeId, String name);	

	/**
	 * Application inheritance disabling
	 * 
	 * @param appId
	 */
	void disableInheritance(String appId);

	/**
	 * enabling application inheritance
	 * 
	 * @param appId
	 */
	void enableInheritance(String appId);

	/**
	 * provides all ICMP sub protocols
	 * 
	 * @return
	 */
	Collection<String> getIcmpSubprotocols();

	/**
	 * Unlike create(ApplicationDto, String), objectId comes first here. objectId and systemScope are
	 * both Strings, so swapping them still compiles.
	 */
	String create(String objectId, ApplicationDto applicationDto,
			String systemScope);

	ApplicationDto getNoThrows(String appId);

	/**
	 * Same argument order as the three-argument overload, with an added isDefault flag.
	 */
	String create(String objectId, ApplicationDto applicationDto,
			String systemScope, boolean isDefault);

	UIApplicationDto getApplication(String applicationId);

	List<String> getProtocolsWithPorts();

	List<AppGuidDto> listAllAppGuids();
	
	List<ApplicationDto> listApplicationsForAppGuid(String appGuid);

	Collection<ApplicationProtocolDto> getProtocols(String layer);

	/**
	 * Returns a collection, whereas ApplicationService.getSupportedProtocolsForAppID returns a
	 * single ApplicationProtocol.
	 */
	Collection<ApplicationProtocolDto> getSupportedProtocolsForAppID(
			String appGuid);

	List<String> getSupportedProtocolLayers();

	/**
	 * get ICMP v6 subprotocols
	 * 
	 * @return
	 */
	Collection<String> getIcmpV6Subprotocols();

	Collection<NameAndIdInfo> listNameAndIds(boolean isPrecanned,
			boolean isUniversal);

	/**
	 * Takes the DTO and returns a String, while the service-level saveDiscoveredAppGuid takes a
	 * name and a value and returns nothing.
	 */
	String saveDiscoveredAppGuid(AppGuidDto appGuidDto);

	AppGuidDto getAppGuid(String applicationId);

	List<AppGuidDto> listDiscoveredAppGuids();


}
