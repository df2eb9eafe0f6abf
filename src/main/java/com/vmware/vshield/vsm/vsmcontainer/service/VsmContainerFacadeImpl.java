/*
 * Facade over grouping objects that delegates to VsmContainerService and the IP set, MAC set and
 * security group facades, converts models to DTOs and derives library permissions. Three methods
 * (getVsmContainers, addExtendedAttribute, deleteExtendedAttribute) do not run their work
 * directly. Each packs this and its arguments into an Object array, wraps the array in its
 * matching closure, and hands it with a join point descriptor to AnnotationTransactionAspect's
 * around advice. That advice then calls the static _aroundBody method holding the real logic. The
 * descriptors are static fields, filled by the static initializer before any instance exists; the
 * other methods call their collaborators with no such wrapping.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.ExtendedAttributeConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.dto.ObjectLibraryPermissionDto;
import com.vmware.vshield.vsm.ipset.service.IPSetFacade;
import com.vmware.vshield.vsm.macset.service.MACSetFacade;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacade;
import com.vmware.vshield.vsm.vsmcontainer.utils.LibraryFeatures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Centralized facade for all grouping objects.
 */
@Service("VsmContainerFacade")
public class VsmContainerFacadeImpl implements VsmContainerFacade {

    /**
     * Converts each VsmContainer into a BasicDomainObjectInfo inside getVsmContainers_aroundBody0.
     */
    @Autowired
    private DomainObjectConverter converter;
    
    /**
     * Converts each ExtendedAttribute into an ExtendedAttributeDto in getExtendedAttributes.
     */
    @Autowired
    private ExtendedAttributeConverter attributeConverter;

    /**
     * Backing service for container lookup, inheritance switching and extended attribute storage.
     */
    @Autowired
    private VsmContainerService service;

    /**
     * The IP set, MAC set and security group facades are the three sources merged by
     * getGroupingObjects.
     */
    @Autowired
    private IPSetFacade ipSetFacade;

    @Autowired
    private MACSetFacade macSetFacade;

    @Autowired
    private SecurityGroupFacade securityGroupFacade;

    /**
     * Answers the READ_WRITE and READ checks behind getPermissions.
     */
    @Autowired
    private VsmPermissionEvaluator vsmPermissionEvaluator;

    // Join point descriptors for the transactional methods woven by the transaction aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Descriptor passed to the aspect for addExtendedAttribute.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Descriptor passed to the aspect for deleteExtendedAttribute.
     */
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Fills the three descriptors when the class is initialized, so they are set before any
        // instance method hands them to the aspect.
        ajc$preClinit();
    }

    /**
     * The advice returns Object, so the list is cast back, hence the unchecked suppression.
     */
    @Override
    @Transactional
    @SuppressWarnings("unchecked")
    public List<BasicDomainObjectInfo> getVsmContainers(final String scope) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Slot 0 holds this and slot 1 the scope; AjcClosure1 reads the scope from state[1], so
        // the indices must stay aligned with it.
        Object[] closureState = new Object[2];
        closureState[0] = this;
        closureState[1] = scope;
        return (List<BasicDomainObjectInfo>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new VsmContainerFacadeImpl$AjcClosure1(closureState), ajc$tjp_0);
    }

    /**
     * Concatenates IP sets, then MAC sets, then security groups for the scope, in that order, with
     * no duplicate removal; params and operator filter only the security groups.
     */
    @Override
    public List<BasicDomainObjectInfo> getGroupingObjects(String scope, Map<String, String> params,
            String operator) {
        List<BasicDomainObjectInfo> result = new ArrayList<BasicDomainObjectInfo>();
        result.addAll(ipSetFacade.list(scope));
        result.addAll(macSetFacade.list(scope));
        result.addAll(securityGroupFacade.getSecurityGroups(scope, params, operator));
        return result;
    }

    @Override
    public ObjectLibraryPermissionDto getPermissions(String scope) {

        ObjectLibraryPermissionDto permissionDto = new ObjectLibraryPermissionDto();
        InteractionPermissionsDto interactionPermissions = new InteractionPermissionsDto();

        // Manage means READ_WRITE on the grouping feature; view starts equal to it, so a user with
        // READ_WRITE also gets view.
        boolean manageGroupingPermission =
                            this.vsmPermissionEvaluator.hasPermission(scope,
                                    LibraryFeatures.GROUPING,
                                    Permission.READ_WRITE);
        boolean viewGroupingPermission = manageGroupingPermission;

        // The READ check runs only when READ_WRITE was refused; with READ alone the result is
        // manage false and view true.
        if (!viewGroupingPermission) {
            viewGroupingPermission = this.vsmPermissionEvaluator.hasPermission(scope,
                    LibraryFeatures.GROUPING,
                    Permission.READ);
        }

        interactionPermissions.setManagePermission(manageGroupingPermission);
        interactionPermissions.setViewPermission(viewGroupingPermission);

        permissionDto.setGroupingObjectsPermissions(interactionPermissions);
        // The same InteractionPermissionsDto instance backs both grouping and application
        // permissions, so changing one changes the other.
        permissionDto.setApplicationsPermissions(interactionPermissions);
        // License flags are set to true regardless of scope or permissions.
        permissionDto.setHasLicenseForApplicationObjects(true);
        permissionDto.setHasLicenseForGroupingObjects(true);

        return permissionDto;
    }

    /**
     * Passes straight through to the service without the transaction advice.
     */
    @Override
    public void disableInheritance(final String identifier) {
        this.service.disableInheritance(identifier);
    }

    @Override
    public void enableInheritance(final String identifier) {
        this.service.enableInheritance(identifier);
    }

    /**
     * Runs addExtendedAttribute_aroundBody2 inside the transaction advice; the closure returns
     * null, and that value is dropped.
     */
    @Override
    @Transactional
    public void addExtendedAttribute(String groupIdentifier, String attrName, String attrValue) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Four slots: this, identifier, name and value, matching the state[1..3] reads in
        // AjcClosure3.
        Object[] closureState = new Object[4];
        closureState[0] = this;
        closureState[1] = groupIdentifier;
        closureState[2] = attrName;
        closureState[3] = attrValue;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new VsmContainerFacadeImpl$AjcClosure3(closureState), ajc$tjp_1);
    }

    @Override
    @Transactional
    public void deleteExtendedAttribute(String groupIdentifier, String attrName) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Three slots: this, identifier and name, matching the state[1] and state[2] reads in
        // AjcClosure5.
        Object[] closureState = new Object[3];
        closureState[0] = this;
        closureState[1] = groupIdentifier;
        closureState[2] = attrName;
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new VsmContainerFacadeImpl$AjcClosure5(closureState), ajc$tjp_2);
    }

    /**
     * Converts each stored attribute in iteration order; a null from the service yields
     * Collections.emptyList, which is immutable, while any other result is a new mutable
     * ArrayList.
     */
    @Override
    public Collection<ExtendedAttributeDto> getExtendedAttributes(String groupIdentifier) {

        Collection<ExtendedAttribute> extAttrs =
                this.service.getExtendedAttributes(groupIdentifier);
        List<ExtendedAttributeDto> dtoList = Collections.emptyList();
        if (extAttrs != null) {
            dtoList = new ArrayList<ExtendedAttributeDto>();
            for (ExtendedAttribute attr : extAttrs) {
                dtoList.add(this.attributeConverter.toDto(attr));
            }
            return dtoList;

        }
        return dtoList;

    }

    /**
     * Real body of getVsmContainers, run by the advice: fetches the containers for the scope and
     * converts each, keeping the service's order.
     */
    static final List<BasicDomainObjectInfo> getVsmContainers_aroundBody0(VsmContainerFacadeImpl facade,
            String scope) {
        List<VsmContainer> vsmContainers = facade.service.getVsmContainers(scope);
        List<BasicDomainObjectInfo> infos = new ArrayList<BasicDomainObjectInfo>();
        for (VsmContainer vsmContainer : vsmContainers) {
            infos.add(facade.converter.toDto(vsmContainer));
        }
        return infos;
    }

    /**
     * Real body of addExtendedAttribute, run by the advice; it only delegates to the service.
     */
    static final void addExtendedAttribute_aroundBody2(VsmContainerFacadeImpl facade, String groupIdentifier,
            String attrName, String attrValue) {
        facade.service.addExtendedAttribute(groupIdentifier, attrName, attrValue);
    }

    /**
     * Real body of deleteExtendedAttribute, run by the advice; it only delegates to the service.
     */
    static final void deleteExtendedAttribute_aroundBody4(VsmContainerFacadeImpl facade, String groupIdentifier,
            String attrName) {
        facade.service.deleteExtendedAttribute(groupIdentifier, attrName);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VsmContainerFacadeImpl.java", VsmContainerFacadeImpl.class);
        // Each descriptor records kind method-execution, modifiers "1" (public), the declaring
        // class, colon-separated parameter types and names, no exceptions and the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVsmContainers",
                "com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerFacadeImpl", "java.lang.String", "scope", "",
                "java.util.List"), 63);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addExtendedAttribute",
                "com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerFacadeImpl",
                "java.lang.String:java.lang.String:java.lang.String", "groupIdentifier:attrName:attrValue", "", "void"),
                121);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteExtendedAttribute",
                "com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerFacadeImpl",
                "java.lang.String:java.lang.String", "groupIdentifier:attrName", "", "void"), 128);
    }

    /**
     * Default constructor.
     */
    VsmContainerFacadeImpl() {
        // empty implementation
    }

}
