/*
 * Declares the service contract for application objects: create, save, get, delete and list by
 * scope, page attribute or filter, plus finders that look up applications within a scope by
 * protocol name or number, port, ICMP type or app GUID. It also exposes the application protocol
 * catalog by layer 2, layer 3, layer 7 or a named layer, and a bulk lookup that takes a list of
 * RawFlowParams. It extends VsmContainerBaseService, so implementations must satisfy that contract
 * as well.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ApplicationService extends VsmContainerBaseService {

	String create(Application application, String scopeId);

	/**
	 * Same as create(Application, String) plus a preventDuplicatedName flag.
	 */
	String create(Application application, String scopeId, boolean preventDuplicatedName);
	
	Application save(Application application);

	Application get(String id);

	/**
	 * The boolean is passed as forceDeleteFromReferencingRulesets; the three-argument delete
	 * further down adds a separate deleteNamespaceSet flag ahead of the force flag.
	 */
	void delete(String id, boolean forceDeleteFromReferencingRulesets);
		
	List<Application> list(String scopeId);
	
	List<Application> list();

	List<Application> list(DomainObjectPageAttribute attribute, DomainObjectFilter<Application> filter);
	
	/**
	 * Same as the two-argument paged list but with a leading scopeId, the same pairing used by the
	 * two getPagedApplication overloads.
	 */
	List<Application> list(String scopeId, DomainObjectPageAttribute attribute, DomainObjectFilter<Application> filter);

	Application getApplicationByName(String scopeId, String appName);

	/**
	 * Protocol and port are both Strings here; the findByProtocolNumber variants take the protocol
	 * as an int, and the variants with an appGuid take it as a trailing argument.
	 */
	List<Application> findByProtocolAndPortForScope(String protocol, String port, String securityGroupId);

	List<Application> findByProtocolNameAndPortForScope(String protocol, String port, String securityGroupId,String appGuid);
	
	List<Application> findByProtocolNumberAndPortForScope(int protocol, String port, String securityGroupId, String appGuid);
	
	List<Application> findByProtocolForScope(String protocol, String securityGroupId);
	
	List<Application> findByPortForScope(String port, String securityGroupId);
	
	/**
	 * icmpType is an int; this and the next finder differ only in whether the protocol is given as
	 * a name or as an int number.
	 */
	List<Application> findByProtocolAndIcmpTypeForScope(String protocol, int icmpType, String securityGroupId);
	
	List<Application> findByProtocolNumberAndIcmpTypeForScope(int protocol, int icmpType, String securityGroupId);

	List<Application> findByPortForScope(String port, String securityGroupId, String appGuid);
	
	List<Application> findByAppGuidForScope(String appGuid, String securityGroupId);

	ApplicationProtocol getApplicationByAppGuid(String appGuid);
	
	Collection<ApplicationProtocol> getApplicationProtcols();

	Collection<ApplicationProtocol> getLayer2ApplicationProtocols();

	Collection<ApplicationProtocol> getLayer3ApplicationProtocols();


	ApplicationProtocol getLayer2ApplicationProtocolByName(String protocolName);

	ApplicationProtocol getLayer3ApplicationProtocolByName(String protocolName);

	ApplicationProtocol getLayer2ApplicationProtocol(int eth);	
	
	ApplicationProtocol getLayer3ApplicationProtocol(int protocolNumber);

	/**
	 * Unlike the other create overloads, the String objectId comes first and the Application
	 * second.
	 */
	String create(String objectId, Application application, String scopeId);	

	/**
	 * The port pattern and forceGet come last; the overload below takes the same arguments without
	 * a scopeId.
	 */
	List<Application> getPagedApplication(String scopeId, DomainObjectPageAttribute param, List<String> appProtoNameList, String portPattern, boolean forceGet);

	List<Application> getPagedApplication(DomainObjectPageAttribute param, List<String> appProtoNameList, String portPattern, boolean forceGet);

	/**
	 * Takes the ApplicationFilter that ApplicationServiceDtoConverter.convertToModel builds,
	 * holding upper-cased key/value pairs and an optional protocol list.
	 */
	List<Application> getPagedApplicationsByNameProtocolOrPort(String securityGroupScopeId,DomainObjectPageAttribute pageAttr, ApplicationFilter filter);

	void delete(String appId, boolean deleteNamespaceSet, boolean forceDelete);

	/**
	 * ignoreId is an extra String after scopeId; this finder and the next differ only in whether
	 * the protocol is an int number or a name.
	 */
	List<Application> findByAppGuidProtocolNumberAndPortForScope(String appGuid, int protoNumber, String port, String scopeId, String ignoreId); 
	
	List<Application> findByAppGuidProtocolNameAndPortForScope(String appGuid, String protocolName, String port, String scopeId, String ignoreId);

	List<Application> getAllL7Applications();
	
	List<ApplicationProtocol> getL7ApplicationProtocols();

	List<Application> getApplications(List<String> appIds);
	
	Collection<ApplicationProtocol> getProtocols(String layer);
	
	ApplicationProtocol getSupportedProtocolsForAppID(String applicationId);

	List<String> getSupportedProtocolLayers();

	void saveDiscoveredAppGuid(String name, String value);

	List<AppGuidInfo> getAllAppGuidInfo();

	Collection<NameAndIdInfo> listNameAndIds(boolean includeScope, boolean includeDeleted);

	/**
	 * Takes a batch of RawFlowParams, each carrying its own index and a type chosen by
	 * RawFlowParamsBuilder.build, and returns applications grouped under Integer keys.
	 */
	Map<Integer, List<Application>> applicationLookupApi(List<RawFlowParams> rawFlows);
	
	boolean isALGAppId(String appId);
}
