/*
 * Declares the persistence queries for Application records, so callers depend on this contract
 * while an implementation supplies the lookups. Most finders take a DomainObject scope and return
 * a List of matches. They match on a protocol, given either as a String name or as an int number,
 * alone or combined with a port or an ICMP type, or on an application GUID given by number or by
 * name. The remaining methods list applications with optional paging, id filtering and sorting, or
 * return universal-object summaries and application groups.
 */
package com.vmware.vshield.vsm.application.dao;

import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.List;

public interface ApplicationDao extends
        GenericDomainObjectDao<Application, String> {

    /**
     * Takes the protocol as a String, whereas the next method takes it as an int protocol number;
     * the port is a String in both.
     */
    public abstract List<Application> findByProtocolAndPortForScope(
            String protocol, String port, DomainObject objScope);

    public abstract List<Application> findByProtocolNumberAndPortForScope(
            int protocolNumber, String port, DomainObject objScope);

    public abstract List<Application> findByProtocolNumberForScope(
            int protocolNumber, DomainObject objScope);

    public abstract List<Application> findByProtocolNumberAndIcmpTypeForScope(
            int protocolNumber, int icmpType, DomainObject objScope);

    public abstract List<Application> findByProtocolForScope(String protocol,
            DomainObject objScope);

    public abstract List<Application> findByProtocolAndIcmpTypeForScope(
            String protocol, int icmpType, DomainObject objScope);

    public abstract List<Application> findByAppGuidForScope(int appGuid,
            DomainObject objScope);

    public abstract List<Application> findByAppGuidNameForScope(
            String appGuidName, DomainObject objScope);

    /**
     * Returns UniversalObjectInfo summaries rather than full Application objects, selected by the
     * boolean flag.
     */
    public abstract List<UniversalObjectInfo> listUniversalApplications(
            boolean isUniversal);
    
	/**
	 * This overload adds a type String ahead of the same page attribute, id list and sort
	 * arguments that the overload below takes.
	 */
	public abstract List<Application> list(String type,
			DomainObjectPageAttribute pageAtribute, List<String> appIds, String sortField,
			boolean sortAscending);

    public List<Application> list(DomainObjectPageAttribute pageAttribute, List<String> appIds, String sortField, boolean sortAscending);

    public List<Application> list();

    /**
     * This method and the next take only the scope object, unlike the finders above, which pair a
     * scope with a value to match.
     */
    public List<Application> listDescendantApplication(DomainObject scopeObj);

    public List<Application> listChildrenApplication(DomainObject scopeObj);

    public List<Application> listNonUniversalApplication();

    public List<Application> getAllL7Applications();

	/**
	 * Returns ApplicationGroup objects rather than applications, selected by a type String.
	 */
	public abstract List<ApplicationGroup> listApplicationGroups(String type);
}
