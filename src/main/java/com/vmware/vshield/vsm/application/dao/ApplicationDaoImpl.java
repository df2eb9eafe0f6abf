/*
 * Looks up applications in two ways. The ForScope finders fetch every application visible from a
 * scope through TemporalObjectService and filter them in memory with a predicate over their
 * transport elements, keeping an application when any one element matches. The list, universal and
 * layer 7 queries run JPQL through the inherited entityManager, and the descendant, child and
 * non-universal listings delegate to TemporalObjectDao. Nothing is kept between calls beyond the
 * injected collaborators.
 */
package com.vmware.vshield.vsm.application.dao;

import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ICMPCommand;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectDao;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * Applications (services) by their transport elements: the "ForScope" lookups are among the
 * applications seen from the scope, as the application service lists them.
 */
@Repository
public class ApplicationDaoImpl extends GenericDomainObjectDaoImpl<Application, String> implements ApplicationDao {

    /**
     * Lazy makes Spring inject a proxy that resolves the service on first use instead of at
     * construction.
     */
    @Autowired
    @Lazy
    private TemporalObjectService temporalObjectService;

    @Autowired
    private TemporalObjectDao temporalObjectDao;

    /**
     * Passes the entity class to the generic base so its inherited operations work on Application.
     */
    public ApplicationDaoImpl() {
        super(Application.class);
    }

    /**
     * Loads the scope's applications with no property filter and no query operator, then keeps
     * each one with at least one matching element, in the service's order; the result is empty
     * when none match. For example, an application with elements TCP 80 and UDP 53 is kept by a
     * predicate for UDP with port "53", since that single element satisfies both parts.
     */
    private List<Application> findForScope(DomainObject objScope, Predicate<TransportElement> matches) {
        List<Application> result = new ArrayList<Application>();
        for (Application application : temporalObjectService.getVsmContainers(objScope.getObjectId(),
                Application.class, (Map<String, String>) null, null)) {
            if (application.getElements().stream().anyMatch(matches)) {
                result.add(application);
            }
        }
        return result;
    }

    /**
     * The port match is exact string equality on the element's port string, so "80" does not match
     * an element whose ports are "80,443"; elements other than PortSet never match.
     */
    private static boolean hasPorts(TransportElement element, String port) {
        return element instanceof PortSet && port.equals(((PortSet) element).getPortString());
    }

    /**
     * Compared as boxed values, it holds only for an ICMPCommand element whose ICMP type equals
     * icmpType.
     */
    private static boolean hasIcmpType(TransportElement element, int icmpType) {
        return element instanceof ICMPCommand && Integer.valueOf(icmpType).equals(((ICMPCommand) element).getIcmpType());
    }

    @Override
    public List<Application> findByProtocolAndPortForScope(String protocol, String port, DomainObject objScope) {
        // The protocol name is compared ignoring case, and name and port must both hold on the
        // same element.
        return findForScope(objScope, e -> protocol.equalsIgnoreCase(e.getProtocolName()) && hasPorts(e, port));
    }

    @Override
    public List<Application> findByProtocolNumberAndPortForScope(int protocolNumber, String port,
            DomainObject objScope) {
        // Same as the name form but keyed on the protocol number, compared as boxed Integers.
        return findForScope(objScope,
                e -> Integer.valueOf(protocolNumber).equals(e.getProtocolNumber()) && hasPorts(e, port));
    }

    @Override
    public List<Application> findByProtocolNumberForScope(int protocolNumber, DomainObject objScope) {
        return findForScope(objScope, e -> Integer.valueOf(protocolNumber).equals(e.getProtocolNumber()));
    }

    @Override
    public List<Application> findByProtocolNumberAndIcmpTypeForScope(int protocolNumber, int icmpType,
            DomainObject objScope) {
        return findForScope(objScope,
                e -> Integer.valueOf(protocolNumber).equals(e.getProtocolNumber()) && hasIcmpType(e, icmpType));
    }

    @Override
    public List<Application> findByProtocolForScope(String protocol, DomainObject objScope) {
        return findForScope(objScope, e -> protocol.equalsIgnoreCase(e.getProtocolName()));
    }

    @Override
    public List<Application> findByProtocolAndIcmpTypeForScope(String protocol, int icmpType, DomainObject objScope) {
        return findForScope(objScope, e -> protocol.equalsIgnoreCase(e.getProtocolName()) && hasIcmpType(e, icmpType));
    }

    @Override
    public List<Application> findByAppGuidForScope(int appGuid, DomainObject objScope) {
        // Matches only layer 7 elements whose numeric application id equals appGuid.
        return findForScope(objScope, e -> e instanceof L7Application && ((L7Application) e).getAppGuid() == appGuid);
    }

    @Override
    public List<Application> findByAppGuidNameForScope(String appGuidName, DomainObject objScope) {
        // The application id name is compared ignoring case, with appGuidName as the receiver, so
        // it must not be null.
        return findForScope(objScope,
                e -> e instanceof L7Application && appGuidName.equalsIgnoreCase(((L7Application) e).getAppGuidName()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<UniversalObjectInfo> listUniversalApplications(boolean isUniversal) {
        // The untyped query builds one UniversalObjectInfo per row through a constructor
        // expression, hence the unchecked result; only id, type and the two revisions are read.
        return entityManager.createQuery("select new " + UniversalObjectInfo.class.getName()
                + "(d.objectId, d.objectType, d.revision, d.universalRevision) from Application d"
                + " where d.isUniversal = :isUniversal").setParameter("isUniversal", isUniversal).getResultList();
    }

    @Override
    public List<Application> list(String type, DomainObjectPageAttribute pageAtribute, List<String> appIds,
            String sortField, boolean sortAscending) {
        // Adds a filter on the element layer, bound to type below; an application is kept when any
        // of its transport elements has that layer.
        return list(" and e.layer = :layer", type, pageAtribute, appIds, sortField, sortAscending);
    }

    @Override
    public List<Application> list(DomainObjectPageAttribute pageAttribute, List<String> appIds, String sortField,
            boolean sortAscending) {
        // An empty clause and a null layer leave the query with no layer filter and no layer
        // parameter.
        return list("", null, pageAttribute, appIds, sortField, sortAscending);
    }

    private List<Application> list(String layerClause, String layer, DomainObjectPageAttribute page,
            List<String> appIds, String sortField, boolean sortAscending) {
        // sortField goes into the order by clause as text, so it must name a property of
        // Application. distinct keeps each application once although the join yields one row per
        // transport element, and only applications whose ids are in appIds are returned.
        TypedQuery<Application> query = entityManager.createQuery("select distinct a from Application a"
                + " join a.transportElements e where a.objectId in :appIds" + layerClause + " order by a." + sortField
                + (sortAscending ? " asc" : " desc"), Application.class).setParameter("appIds", appIds);
        // The layer parameter is bound only when the clause naming it was added, since JPA refuses
        // a parameter the query does not contain.
        if (layer != null) {
            query.setParameter("layer", layer);
        }
        // Without a page attribute every match is returned; otherwise startIndex becomes the first
        // result and pageSize the maximum count.
        if (page != null) {
            query.setFirstResult(page.getStartIndex()).setMaxResults(page.getPageSize());
        }
        return query.getResultList();
    }

    @Override
    public List<Application> list() {
        return entityManager.createQuery("from Application", Application.class).getResultList();
    }

    @Override
    public List<Application> listDescendantApplication(DomainObject scopeObj) {
        return temporalObjectDao.getDescendantsByClass(scopeObj, Application.class);
    }

    @Override
    public List<Application> listChildrenApplication(DomainObject scopeObj) {
        return temporalObjectDao.getChildrenByClass(scopeObj, Application.class);
    }

    @Override
    public List<Application> listNonUniversalApplication() {
        return temporalObjectDao.listNonUniversalObjects(Application.class);
    }

    @Override
    public List<Application> getAllL7Applications() {
        // The join keeps each application with at least one layer 7 element, once each.
        return entityManager.createQuery("select distinct a from Application a join a.transportElements e"
                + " where e.layer = :layer", Application.class)
                .setParameter("layer", ProtocolRegistry.ApplicationLayers.Layer7.layer()).getResultList();
    }

    @Override
    public List<ApplicationGroup> listApplicationGroups(String type) {
        // Selects groups by their own layer field, with type used as given.
        return entityManager.createQuery("from ApplicationGroup g where g.layer = :layer", ApplicationGroup.class)
                .setParameter("layer", type).getResultList();
    }
}
