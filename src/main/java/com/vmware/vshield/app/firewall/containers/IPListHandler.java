/*
 * Collects the IP addresses of a node for firewall use, either as a named ListGwemDto or as a
 * plain list, and keeps a locked name-to-list cache that only updateCache writes. Both public
 * collect methods wrap their work in the SetSecurityContext aspect: they build a join point and
 * closure, ask the aspect to run the static body under the annotation's role, and ask it to reset
 * the context in a finally block. The bodies use IPListCollecter for the addresses. Any throwable
 * from this chain is rethrown unchecked.
 */
package com.vmware.vshield.app.firewall.containers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.gwem.dto.firewall.ListGwemDto;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IPListHandler {

    @Autowired
    private IPListCollecter ipListCollecter;

    @Autowired
    private LifecycleManager lfcManager;

    /**
     * Keyed by list name; every access locks on the map itself, and only updateCache writes it.
     */
    private final Map<String, ListGwemDto> ipListMap = new HashMap<String, ListGwemDto>();

    private static Logger logger;

    /**
     * Static parts and cached annotations for the two advised methods; the static parts are set in
     * ajc$preClinit, the annotations on first call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static Annotation ajc$anno$1;

    static {
        ajc$preClinit();
        logger = Logger.getLogger();
    }

    /**
     * Checks the name key only; it does not collect or compare list contents.
     */
    public boolean isPresentInCache(String vimoId) {
        synchronized (ipListMap) {
            return ipListMap.containsKey(vimoId);
        }
    }

    /**
     * Keys on the list's name, so a later list with the same name replaces the earlier one; a null
     * argument throws on getName.
     */
    public void updateCache(ListGwemDto ipList) {
        synchronized (ipListMap) {
            ipListMap.put(ipList.getName(), ipList);
        }
    }

    /**
     * Runs collectIpList_aroundBody0 under the system_write security context and returns its
     * result.
     */
    @SetSecurityContext(role = "system_write")
    public ListGwemDto collectIpList(String nodeId,
            Set<String> portGroupIdListForNamespace, boolean collectIpv6Address) {
        try {
            // Arguments for the join point, with the boolean boxed because the array holds
            // objects.
            Object[] args = new Object[3];
            args[0] = nodeId;
            args[1] = portGroupIdListForNamespace;
            args[2] = Conversions.booleanObject(collectIpv6Address);
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, args);
            try {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                // Layout must match IPListHandler$AjcClosure1.run: handler, node id, port group
                // set, boxed flag, join point.
                Object[] state = new Object[5];
                state[0] = this;
                state[1] = nodeId;
                state[2] = portGroupIdListForNamespace;
                state[3] = Conversions.booleanObject(collectIpv6Address);
                state[4] = point;
                ProceedingJoinPoint proceedingPoint = ((AroundClosure) new IPListHandler$AjcClosure1(state))
                        .linkClosureAndJoinPoint(69648);
                // The annotation is looked up once and cached.
                Annotation annotation = ajc$anno$0;
                // On the first call the annotation is read by reflection from this method's
                // declaration and stored in the static field.
                if (annotation == null) {
                    annotation = IPListHandler.class
                            .getDeclaredMethod("collectIpList", String.class, Set.class, boolean.class)
                            .getAnnotation(SetSecurityContext.class);
                    ajc$anno$0 = annotation;
                }
                return (ListGwemDto) aspect.setContextForClassAnnotation(proceedingPoint, (SetSecurityContext) annotation);
            } finally {
                // The finally block resets the context even when the body or the aspect throws,
                // repeating the lookup in case it was not stored yet.
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                Annotation annotation = ajc$anno$0;
                if (annotation == null) {
                    annotation = IPListHandler.class
                            .getDeclaredMethod("collectIpList", String.class, Set.class, boolean.class)
                            .getAnnotation(SetSecurityContext.class);
                    ajc$anno$0 = annotation;
                }
                aspect.resetContextForClassAnnotation((SetSecurityContext) annotation);
            }
        } catch (Throwable thrown) {
            // Reflection errors and checked exceptions from the aspect leave this method without
            // being declared, via rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same wrapping as collectIpList, but the body returns the collector's raw list with the
     * collector's own IPv4-only setting.
     */
    @SetSecurityContext(role = "system_write")
    public List<String> collectIpListForNode(String nodeId,
            Set<String> portGroupIdListForNamespace) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, nodeId, portGroupIdListForNamespace);
            try {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                // Layout must match IPListHandler$AjcClosure3.run.
                Object[] state = new Object[4];
                state[0] = this;
                state[1] = nodeId;
                state[2] = portGroupIdListForNamespace;
                state[3] = point;
                ProceedingJoinPoint proceedingPoint = ((AroundClosure) new IPListHandler$AjcClosure3(state))
                        .linkClosureAndJoinPoint(69648);
                Annotation annotation = ajc$anno$1;
                if (annotation == null) {
                    annotation = IPListHandler.class.getDeclaredMethod("collectIpListForNode", String.class, Set.class)
                            .getAnnotation(SetSecurityContext.class);
                    ajc$anno$1 = annotation;
                }
                return (List<String>) aspect.setContextForClassAnnotation(proceedingPoint, (SetSecurityContext) annotation);
            } finally {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                Annotation annotation = ajc$anno$1;
                if (annotation == null) {
                    annotation = IPListHandler.class.getDeclaredMethod("collectIpListForNode", String.class, Set.class)
                            .getAnnotation(SetSecurityContext.class);
                    ajc$anno$1 = annotation;
                }
                aspect.resetContextForClassAnnotation((SetSecurityContext) annotation);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Used when the node is unknown: a named list with no entries, so callers get a list rather
     * than null.
     */
    private ListGwemDto getEmptyList(String objectId) {

        ListGwemDto ipList = new ListGwemDto();
        ipList.setName(objectId);
        return ipList;

    }

    static final ListGwemDto collectIpList_aroundBody0(IPListHandler handler, String nodeId,
            Set portGroupIdListForNamespace, boolean collectIpv6Address, JoinPoint point) {
        ListGwemDto ipList = null;
        // An unknown node id yields an empty named list, not null or an exception.
        if (handler.lfcManager.findByIdentifier(nodeId) == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),"No object found with id {}", nodeId);
            return handler.getEmptyList(nodeId);

        }
        ipList = new ListGwemDto();
        ipList.setName(nodeId);

        // Copying into a HashSet drops duplicate addresses, for example the same address reported
        // by two vnics, but loses their order.
        Set<String> ipSet = new HashSet<String>(
                handler.ipListCollecter.getIpList(
                        nodeId,
                        portGroupIdListForNamespace,
                        collectIpv6Address));
        ipList.getValue().addAll(ipSet);
        logger.debug("list size for node {} is {}", nodeId,
                ipList.getValue().size());

        // Returns a copy made by Utils.cloneList rather than the object built here.
        return Utils.cloneList(ipList);
    }

    static final List collectIpListForNode_aroundBody2(IPListHandler handler, String nodeId,
            Set portGroupIdListForNamespace, JoinPoint point) {

        // Unlike collectIpList, this returns the collector's list as is, with duplicates and order
        // kept, and uses the collector's default IPv6 choice.
        return handler.ipListCollecter.getIpList(nodeId, portGroupIdListForNamespace);
    }

    /**
     * Builds the static part for each advised method from its name, declaring class, parameter
     * types and names, and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("IPListHandler.java", IPListHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collectIpList", "com.vmware.vshield.app.firewall.containers.IPListHandler",
                "java.lang.String:java.util.Set:boolean", "nodeId:portGroupIdListForNamespace:collectIpv6Address", "",
                "com.vmware.vshield.app.gwem.dto.firewall.ListGwemDto"), 58);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collectIpListForNode",
                "com.vmware.vshield.app.firewall.containers.IPListHandler", "java.lang.String:java.util.Set",
                "nodeId:portGroupIdListForNamespace", "", "java.util.List"), 76);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is; the declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }

}
