/*
 * Creates, updates, reads, deletes and lists MAC sets. The three public create overloads all reach
 * one private create, which supplies either null or a given object id and a duplicate-name flag
 * that comes from the scope or from the caller. That method checks the scope and name, sets the
 * id, saves through lifecycleManager and then binds the set to the scope. Single lookups go
 * through lifecycleManager, lists through temporalObjectService, and the total count through
 * macSetDao. The VsmSecured annotations ask for READ_WRITE on feature library.grouping to write
 * and READ to read; getAllMACSetCount carries none.
 */
package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.macset.dao.MACSetDao;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for MAC sets: containers of MAC addresses, bound to a scope.
 */
@Service
public class MACSetServiceImpl extends VsmContainerBaseServiceImpl implements MACSetService {

    /**
     * Used only for the total count, which needs no scope.
     */
    @Autowired
    private MACSetDao macSetDao;

    /**
     * Backs all three list overloads.
     */
    @Autowired
    private TemporalObjectService temporalObjectService;

    /**
     * Read only in init.
     */
    @Autowired
    private TraverserRegistry traverserRegistry;

    /**
     * A security group's traversal records its MAC set members as they are (their translators read them).
     */
    @PostConstruct
    public void init() {
        // PostConstruct runs this once, after injection, so traverserRegistry is already set.
        traverserRegistry.useLeafNodeTraverser(ObjectType.getType(MACSet.class));
    }

    /**
     * Duplicate names are checked as the scope decides.
     */
    @Override
    @Transactional
    public String create(MACSet macSet, String scope) {
        // For example, create(m, s) becomes create(null, m, s, getCheckForDuplicateNames(s)): no
        // preset id, and the duplicate-name rule comes from scope s.
        return create(null, macSet, scope, getCheckForDuplicateNames(scope));
    }

    /**
     * refresh: whether another MAC set of the same name in the scope is refused.
     */
    @Override
    @Transactional
    public String create(MACSet macSet, String scope, boolean refresh) {
        // The caller decides the duplicate-name rule, and the object id stays null.
        return create(null, macSet, scope, refresh);
    }

    /**
     * objectId is the id the MAC set is created with (given by the replicator), or null for a new
     * one.
     */
    @Override
    @Transactional
    public String create(String objectId, MACSet macSet, String scope) {
        // Keeps the caller's object id but leaves the duplicate-name rule to the scope, as the
        // two-argument overload does.
        return create(objectId, macSet, scope, getCheckForDuplicateNames(scope));
    }

    /**
     * Every public create overload ends here, so all creation shares these checks and this save
     * order.
     */
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ_WRITE)
    private String create(String objectId, MACSet macSet, String scope, boolean refresh) {
        logger.info("Creating MACSet with name {}", macSet.getName());
        // The scope check comes first. A failing scope is logged and raises
        // OperationNotPermittedException before anything is saved or bound.
        if (!validateScope(macSet, scope)) {
            logger.error("Invalid Scope {}.", scope);
            throw new OperationNotPermittedException();
        }
        // Both universal checks run before the save, so whatever they reject never reaches
        // lifecycleManager.
        verifyNotStandaloneForUniversal(scope);
        verifyNotTransitForUniversal(scope);
        // The refresh flag from the overloads decides here whether a same-named MAC set in the
        // scope is refused.
        validateFormatName(macSet, scope, refresh);
        // The id is set before the save so that the saved object, and the value returned below,
        // carry it; objectId may be null.
        setObjectId(macSet, objectId, scope);
        lifecycleManager.save(macSet);
        // Binding follows the save and works on the object just saved.
        bindToScope(macSet, scope);
        logger.debug("Created MACSet {}", macSet.getObjectId());
        return macSet.getObjectId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#macSet.getObjectId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public MACSet save(MACSet macSet) {
        // An update takes neither a scope nor a refresh flag, so it runs the single-argument
        // checks on the object itself.
        logger.info("Updating MACSet with name {} and objectId {}", macSet.getName(), macSet.getObjectId());
        verifyNotTransitForUniversal(macSet);
        validateFormatName(macSet);
        // The revision is raised before the update so that the stored state carries it.
        incrementUniversalRevision(macSet);
        // The result is the object lifecycleManager.update returns, not necessarily the argument.
        return lifecycleManager.update(macSet);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ)
    public MACSet get(String id) {
        // Unlike delete, this does not throw on an unknown id; it returns whatever
        // findByIdentifier gives.
        return lifecycleManager.findByIdentifier(MACSet.class, id);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void delete(String id, boolean force) {
        MACSet macSet = lifecycleManager.findByIdentifier(MACSet.class, id);
        // An unknown id fails with ObjectNotFoundException carrying that id, before any other
        // check.
        if (macSet == null) {
            throw new ObjectNotFoundException(id);
        }
        verifyNotTransitForUniversal(macSet);
        logger.info("Deleting MACSet with id {}", id);
        // The force flag is passed through unchanged to the base class's container deletion.
        deleteVsmContainer(id, MACSet.class, force);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public List<MACSet> list(String scope) {
        // The casts on null pick the getVsmContainers overload that takes a filter map and
        // operator, since a bare null would match more than one.
        return temporalObjectService.getVsmContainers(scope, MACSet.class, (Map<String, String>) null,
                (QueryOperator) null);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<MACSet> list(DomainObjectPageAttribute pageAttribute, DomainObjectFilter<MACSet> filter) {
        // A null scope lists MAC sets across scopes, so permission is checked against the fixed
        // object globalroot-0 rather than a scope argument.
        return temporalObjectService.getVsmContainers(null, MACSet.class, pageAttribute, filter);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public List<MACSet> list(String scope, DomainObjectPageAttribute pageAttribute,
            DomainObjectFilter<MACSet> filter) {
        return temporalObjectService.getVsmContainers(scope, MACSet.class, pageAttribute, filter);
    }

    @Override
    @Transactional(readOnly = true)
    public long getAllMACSetCount() {
        // No VsmSecured annotation here, so the count is returned without a permission check.
        return macSetDao.getAllMACSetCount();
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(MACSetServiceImpl ajc$this, MACSet a0, String a1) {
        return ajc$this.create(a0, a1);
    }

    static final String create_aroundBody2(MACSetServiceImpl ajc$this, MACSet a0, String a1, boolean a2) {
        return ajc$this.create(a0, a1, a2);
    }

    static final String create_aroundBody4(MACSetServiceImpl ajc$this, String a0, MACSet a1, String a2) {
        return ajc$this.create(a0, a1, a2);
    }

    /**
     * Bodies come in pairs, such as 6 and 8 for the four-argument create; both call the same
     * method with the same arguments, and neither reads thisJoinPoint.
     */
    static final String create_aroundBody6(MACSetServiceImpl ajc$this, String a0, MACSet a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final String create_aroundBody8(MACSetServiceImpl ajc$this, String a0, MACSet a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final MACSet save_aroundBody10(MACSetServiceImpl ajc$this, MACSet a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final MACSet save_aroundBody12(MACSetServiceImpl ajc$this, MACSet a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final MACSet get_aroundBody14(MACSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final MACSet get_aroundBody16(MACSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final void delete_aroundBody18(MACSetServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody20(MACSetServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final List list_aroundBody22(MACSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody24(MACSetServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody26(MACSetServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody28(MACSetServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody30(MACSetServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }

    static final List list_aroundBody32(MACSetServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }
}
