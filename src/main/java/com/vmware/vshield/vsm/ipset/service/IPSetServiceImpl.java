/*
 * Manages IP sets as containers bound to a scope. create runs the scope, universal and name
 * checks, assigns the id, persists through lifecycleManager and then binds the set to its scope;
 * save and delete run their own checks before updating or removing. Lookups by id go through
 * lifecycleManager, listings go through TemporalObjectService by scope, page and filter, and
 * address queries convert text addresses to numbers and ask IPSetDao for the sets whose elements
 * cover them. Most public methods are guarded by @VsmSecured on the scope or object id.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.ipset.dao.IPSetDao;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for IP sets: containers of IP addresses, ranges and subnets, bound to a scope.
 */
@Service
public class IPSetServiceImpl extends VsmContainerBaseServiceImpl implements IPSetService {

    /**
     * Both the include and the exclude membership are walked when delete ignores security groups,
     * so a set held either way is detached.
     */
    private static final RelationshipType[] SECURITY_GROUP_MEMBERSHIPS = {
            Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE, Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE };

    /**
     * Used only by the numeric address queries; creating, updating and finding by id go through
     * lifecycleManager.
     */
    @Autowired
    private IPSetDao ipSetDao;

    /**
     * Serves every scope-based listing, paged or filtered.
     */
    @Autowired
    private TemporalObjectService temporalObjectService;

    @Autowired
    private TraverserRegistry traverserRegistry;

    /**
     * A security group's traversal records its IP set members as they are (their translators read them).
     */
    @PostConstruct
    public void init() {
        traverserRegistry.useLeafNodeTraverser(ObjectType.getType(IPSet.class));
    }

    /**
     * Duplicate names are checked as the scope decides.
     */
    @Override
    @Transactional
    public String create(IPSet ipset, String scopeId) {
        return create(null, ipset, scopeId, getCheckForDuplicateNames(scopeId));
    }

    /**
     * checkExistsFlag: whether another IP set of the same name in the scope is refused.
     */
    @Override
    @Transactional
    public String create(IPSet ipset, String scopeId, boolean checkExistsFlag) {
        return create(null, ipset, scopeId, checkExistsFlag);
    }

    /**
     * objectId is the id the IP set is created with (given by the replicator), or null for a new
     * one.
     */
    @Override
    @Transactional
    public String create(String objectId, IPSet ipset, String scopeId) {
        return create(objectId, ipset, scopeId, getCheckForDuplicateNames(scopeId));
    }

    @Transactional
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    private String create(String objectId, IPSet ipset, String scopeId, boolean checkExistsFlag) {
        logger.info("Creating IPSet with name {}", ipset.getName());
        // A scope that validateScope rejects ends the call with OperationNotPermittedException
        // before anything is stored.
        if (!validateScope(ipset, scopeId)) {
            logger.error("Invalid Scope {}.", scopeId);
            throw new OperationNotPermittedException();
        }
        verifyNotStandaloneForUniversal(scopeId);
        verifyNotTransitForUniversal(scopeId);
        // checkExistsFlag decides whether a set of the same name in the scope is refused at this
        // point.
        validateFormatName(ipset, scopeId, checkExistsFlag);
        // Runs before the save, so the stored object and the scope binding use the id chosen here;
        // a null objectId leaves the choice to setObjectId, and the returned id is read from ipset
        // afterwards.
        setObjectId(ipset, objectId, scopeId);
        lifecycleManager.save(ipset);
        // The scope binding comes after lifecycleManager.save, so it is made for a set that has
        // already been saved.
        bindToScope(ipset, scopeId);
        logger.debug("Created IPSet {}", ipset.getObjectId());
        return ipset.getObjectId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipset.getObjectId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public IPSet save(IPSet ipset) {
        logger.info("Updating IPSet with name {} and objectId {}", ipset.getName(), ipset.getObjectId());
        // Unlike create, save checks only the transit case and validates the name without a scope
        // or a duplicate flag.
        verifyNotTransitForUniversal(ipset);
        validateFormatName(ipset);
        // The universal revision is raised before the update, so the stored object carries the new
        // revision.
        incrementUniversalRevision(ipset);
        return lifecycleManager.update(ipset);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#ipsetId", featurename = "library.grouping", permission = Permission.READ)
    public IPSet get(String ipsetId) {
        // Returns whatever lifecycleManager finds; IPSetFacadeImpl treats a null result as an
        // unknown id.
        return lifecycleManager.findByIdentifier(IPSet.class, ipsetId);
    }

    @Override
    @Transactional(readOnly = true)
    public IPSet getWithNoAuthZ(String ipsetId) {
        return lifecycleManager.findByIdentifier(IPSet.class, ipsetId);
    }

    /**
     * The IP set of the name among those seen from the scope, or null.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public IPSet getIPSetByName(String ipSetName, String scopeId) {
        for (IPSet ipset : list(scopeId)) {
            // Names are compared exactly, case included, and the first match in list order wins.
            if (ipset.getName().equals(ipSetName)) {
                return ipset;
            }
        }
        return null;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#ipsetId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void delete(String ipsetId, boolean force) {
        delete(ipsetId, force, false);
    }

    /**
     * With ignoreSg the IP set is first taken out of the security groups that hold it, so their
     * membership does not keep it from being deleted.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#ipsetId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void delete(String ipsetId, boolean force, boolean ignoreSg) {
        // Loaded here rather than through get, so an unknown id throws ObjectNotFoundException
        // before any membership is removed.
        IPSet ipset = lifecycleManager.findByIdentifier(IPSet.class, ipsetId);
        if (ipset == null) {
            throw new ObjectNotFoundException(ipsetId);
        }
        verifyNotTransitForUniversal(ipset);
        logger.info("Deleting IPSet with id {}", ipsetId);
        if (ignoreSg) {
            for (RelationshipType membership : SECURITY_GROUP_MEMBERSHIPS) {
                // For each security group holding the set through this membership, the link is
                // removed with the group as source and the IP set as target.
                for (SecurityGroup group : relationshipManager.getInverseRelatedObjectsByClass(ipsetId, membership,
                        SecurityGroup.class)) {
                    relationshipManager.removeRelationship(group.getObjectId(), ipsetId, membership);
                }
            }
        }
        // force is passed unchanged to deleteVsmContainer.
        deleteVsmContainer(ipsetId, IPSet.class, force);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<IPSet> list(String scopeId) {
        // The null casts select the filter-map overload of getVsmContainers, with no filter and no
        // operator.
        return temporalObjectService.getVsmContainers(scopeId, IPSet.class, (Map<String, String>) null,
                (QueryOperator) null);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<IPSet> list(DomainObjectPageAttribute pageAttribute, DomainObjectFilter<IPSet> filter) {
        // A null scope asks for the IP sets of every scope, which is why this overload is secured
        // on globalroot-0 rather than on a scope id.
        return temporalObjectService.getVsmContainers(null, IPSet.class, pageAttribute, filter);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<IPSet> list(String scopeId, DomainObjectPageAttribute pageAttribute,
            DomainObjectFilter<IPSet> filter) {
        return temporalObjectService.getVsmContainers(scopeId, IPSet.class, pageAttribute, filter);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<IPSet> list(String scopeId, Map<String, String> filters, QueryOperator queryOperator) {
        return temporalObjectService.getVsmContainers(scopeId, IPSet.class, filters, queryOperator);
    }

    /**
     * The IP sets with an element that overlaps the range from startIp to endIp.
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<IPSet> getIPSetByIPRange(String startIp, String endIp) {
        // Both bounds are turned into numbers by IpAddressUtil, so the DAO compares numeric values
        // rather than strings.
        return ipSetDao.getIPSetByIPRange(IpAddressUtil.convertToNumber(startIp),
                IpAddressUtil.convertToNumber(endIp));
    }

    /**
     * The IP sets with an element that holds the address.
     */
    @Override
    @Transactional(readOnly = true)
    public List<IPSet> getIPSetByIPAddress(String address) {
        // A span of BigInteger.ONE stands for the single address itself;
        // findIpSetByFullOrPartialIpAddress uses the same query with a wider span for partial
        // addresses.
        return ipSetDao.findByMember(IpAddressUtil.convertToNumber(address), BigInteger.ONE);
    }

    /**
     * A partial IPv4 address such as "10.1" stands for every address that begins with it; the IP
     * sets with an element that holds one of them are returned.
     */
    @Override
    @Transactional(readOnly = true)
    public List<IPSet> findIpSetByFullOrPartialIpAddress(String ipAddress) {
        String[] octets = ipAddress.split("\\.");
        // An address that contains a colon, or that has four or more dot-separated parts, is taken
        // as complete and matched exactly.
        if (ipAddress.contains(":") || octets.length >= 4) {
            return getIPSetByIPAddress(ipAddress);
        }
        StringBuilder address = new StringBuilder(ipAddress);
        for (int i = octets.length; i < 4; i++) {
            address.append(".0");
        }
        BigInteger offset = BigInteger.valueOf(256).pow(4 - octets.length);
        return ipSetDao.findByMember(IpAddressUtil.convertToNumber(address.toString()), offset);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(IPSetServiceImpl ajc$this, IPSet a0, String a1) {
        return ajc$this.create(a0, a1);
    }

    static final String create_aroundBody2(IPSetServiceImpl ajc$this, IPSet a0, String a1, boolean a2) {
        return ajc$this.create(a0, a1, a2);
    }

    static final String create_aroundBody4(IPSetServiceImpl ajc$this, String a0, IPSet a1, String a2) {
        return ajc$this.create(a0, a1, a2);
    }

    static final String create_aroundBody6(IPSetServiceImpl ajc$this, String a0, IPSet a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final String create_aroundBody8(IPSetServiceImpl ajc$this, String a0, IPSet a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final IPSet save_aroundBody10(IPSetServiceImpl ajc$this, IPSet a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final IPSet save_aroundBody12(IPSetServiceImpl ajc$this, IPSet a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final IPSet get_aroundBody14(IPSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final IPSet get_aroundBody16(IPSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final IPSet getIPSetByName_aroundBody18(IPSetServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getIPSetByName(a0, a1);
    }

    static final IPSet getIPSetByName_aroundBody20(IPSetServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getIPSetByName(a0, a1);
    }

    static final void delete_aroundBody22(IPSetServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody24(IPSetServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody26(IPSetServiceImpl ajc$this, String a0, boolean a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    static final void delete_aroundBody28(IPSetServiceImpl ajc$this, String a0, boolean a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    static final List list_aroundBody30(IPSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody32(IPSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final IPSet getWithNoAuthZ_aroundBody34(IPSetServiceImpl ajc$this, String a0) {
        return ajc$this.getWithNoAuthZ(a0);
    }

    static final List list_aroundBody36(IPSetServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody38(IPSetServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody40(IPSetServiceImpl ajc$this, String a0, Map a1, QueryOperator a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody42(IPSetServiceImpl ajc$this, String a0, Map a1, QueryOperator a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    /**
     * Forwards to the list overload without a scope, which is secured on globalroot-0.
     */
    static final List list_aroundBody44(IPSetServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }

    static final List list_aroundBody46(IPSetServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }
}
