/*
 * Spring bean that wraps NamespaceService so each public method runs in a transaction and
 * delegates lookups of namespaces by host or context id. Some methods reshape the results into
 * sets of object ids, context ids, port group ids or vnics. The two getNamespaceForContext
 * overloads catch any exception, log the context id, and return null.
 */
package com.vmware.vshield.app.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("appNamespaceUtils")
public class NamespaceUtils {

    private static final Logger log = Logger.getLogger();

    @Autowired
    private NamespaceService namespaceService;

    @Transactional
    public Collection<Namespace> getNamespaceList(String hostId) {
        // The host id goes to the same service call that getNamespaceListForContext makes with a
        // context id.
        Set<Namespace> namespaceList = namespaceService.getConfiguredNamespaces(hostId);
        return namespaceList;
    }

    @Transactional
    public Collection<Namespace> getNamespaceListForContext(String contextId) {
        return namespaceService.getConfiguredNamespaces(contextId);
    }

    @Transactional
    public Collection<String> getNamespaceIdList(String hostId) {
        Collection<Namespace> namespaceList = getNamespaceList(hostId);
        // A HashSet drops duplicate ids and keeps no order.
        Set<String> namespaceIdList = new HashSet<String>();
        for (Namespace namespace : namespaceList) {
            namespaceIdList.add(namespace.getObjectId());
        }
        return namespaceIdList;
    }

    @Transactional
    public Collection<String> getNamespaceContextIdList(String hostId) {
        Collection<Namespace> namespaceList = getNamespaceList(hostId);
        // Holds context ids, so namespaces that share a context id give one entry.
        Set<String> namespaceIdList = new HashSet<String>();
        for (Namespace namespace : namespaceList) {
            namespaceIdList.add(namespace.getContextId());
        }
        return namespaceIdList;
    }

    @Transactional
    public Namespace getNamespace(String contextId) {
        // Unlike getNamespaceForContext, exceptions from the service reach the caller here.
        return namespaceService.getNamespaceForContext(contextId);
    }

    @Transactional
    public Namespace getNamespaceForContext(String contextId) {
        Namespace namespace = null;
        try {
            namespace = namespaceService.getNamespaceForContext(contextId);
        } catch (Exception e) {
            // Any exception ends up as a null return with only the context id logged, so callers
            // must check for null.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Error fetching namespace for context {}" , contextId);
        }
        return namespace;
    }

    @Transactional
    public Namespace getNamespaceForContext(Class<?> clazz, String contextId) {
        Namespace namespace = null;
        try {
            namespace = namespaceService.getNamespaceForContext(clazz, contextId);
        } catch (Exception e) {
            // Same handling as the overload above, with the class also passed to the service.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Error fetching namespace for context {}" , contextId);
        }
        return namespace;
    }

    @SuppressWarnings("unchecked")
    @Transactional
    public Set<String> getPortgroupIds(Namespace namespace) {
        // Unchecked cast: if the service returns something that is not a Set, a ClassCastException
        // is thrown here.
        return (Set<String>) namespaceService.getPortgroupIds(namespace);
    }

    @Transactional
    public Collection<Vnic> getVnicsForNamespace(Namespace namespace) {
        // A null namespace throws NullPointerException; its context id and the namespace itself
        // both go to the service.
        return namespaceService.getVnicsForContext(namespace.getContextId(), namespace);
    }
}
