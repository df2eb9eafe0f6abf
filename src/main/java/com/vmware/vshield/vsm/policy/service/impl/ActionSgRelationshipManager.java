/*
 * Keeps the bindings between policy actions and security groups as relationships of one registered
 * type in the relationship manager. Each entry method packs this and its arguments into a state
 * array, wraps them in the matching closure, and passes it to the transactional aspect's around
 * advice, which runs the static do-method inside a transaction. The do-methods hold the logic:
 * lookups read related or inverse-related objects and ids, while bindActionToSecurityGroups diffs
 * the wanted ids against the current groups. It then calls the private add and remove entry
 * points, so each change passes through the aspect again.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Component
public class ActionSgRelationshipManager {

    /**
     * Holds the action-to-group relationships; every do-method reads or writes through it.
     */
    @Autowired
    private RelationshipManager relationshipManager;

    /**
     * Used only to read the groups currently bound to an action before a rebind.
     */
    @Autowired
    private PolicyQueryService policyQueryService;

    private static final Logger logger = Logger.getLogger();

    /**
     * Static join-point descriptions, one per transactional entry method. They are built in the
     * static initializer and handed to the advice so that it knows which method it is advising.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;

    /**
     * Registers both relationship types after injection; the methods in this class use only the
     * security-group binding type.
     */
    @PostConstruct
    protected void init() {
        relationshipManager
                .registerRelationshipType(Relationship.ACTION_APPLICATION_BINDING);
        relationshipManager
                .registerRelationshipType(Relationship.ACTION_SECURITYGROUP_BINDING);
    }

    /**
     * Slot 0 of the state array holds this and slots 1 and 2 hold the arguments, matching the
     * indices that closure 1 reads; keep them aligned if the parameters change.
     */
    @Transactional
    public void bindActionToSecurityGroups(PolicyAction action,
            Collection<String> securityGroupBindings) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, action, securityGroupBindings };
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure1(state), ajc$tjp_0);
    }

    @Transactional
    public List<SecurityGroup> getSecurityGroupBindings(String actionId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, actionId };
        // The advice returns whatever the closure returns, so the cast here must match what
        // doGetSecurityGroupBindings produces.
        return (List<SecurityGroup>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure3(state), ajc$tjp_1);
    }

    @Transactional
    public List<String> getSecurityGroupBindingsIds(String actionId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, actionId };
        return (List<String>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure5(state), ajc$tjp_2);
    }

    @Transactional
    public List<PolicyAction> getActionBindings(String securityGroupId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, securityGroupId };
        return (List<PolicyAction>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure7(state), ajc$tjp_3);
    }

    /**
     * Although this method is private, its calls still go through the aspect, so each call from
     * doBindActionToSecurityGroups is advised again and, under the default propagation, joins the
     * transaction already open.
     */
    @Transactional
    private void addRelationship(String actionId, String sgId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, actionId, sgId };
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure9(state), ajc$tjp_4);
    }

    @Transactional
    private void removeRelationship(String actionId, String sgId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, actionId, sgId };
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure11(state), ajc$tjp_5);
    }

    /**
     * Fetches the group ids for many actions in one relationship-manager call rather than one
     * lookup per action.
     */
    @Transactional
    public Map<String, Collection<String>> getSecurityGroupBindingsMap(
            List<String> actionIds) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect
                .aspectOf();
        Object[] state = new Object[] { this, actionIds };
        return (Map<String, Collection<String>>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new ActionSgRelationshipManager$AjcClosure13(state), ajc$tjp_6);
    }

    /**
     * Syncs the bindings in two passes. Example: current groups {A,B} and wanted {B,C}; B is found
     * and dropped from the wanted collection, A is removed, and then the leftover C is added. The
     * passed collection is changed in place, so it must support remove, and afterwards it holds
     * only the ids that were newly added.
     */
    static final void doBindActionToSecurityGroups(ActionSgRelationshipManager readThis$,
            PolicyAction action, Collection securityGroupBindings) {
        List currentSecurityGroupBindings = readThis$.policyQueryService
                .getSecondarySecurityGroupsForAction(action.getObjectId());
        // Removing from securityGroupBindings inside this loop does not disturb this iterator,
        // which walks the separate list of current groups.
        for (Iterator iterator = currentSecurityGroupBindings.iterator(); iterator.hasNext();) {
            SecurityGroup sg = (SecurityGroup) iterator.next();
            if (securityGroupBindings.contains(sg.getObjectId())) {
                // this binding is already added.
                securityGroupBindings.remove(sg.getObjectId());
            } else {
                // otherwise, this is a removed binding.
                readThis$.removeRelationship(action.getObjectId(), sg.getObjectId());
            }
        }
        // Whatever is left was not bound before, so each remaining id gets a new relationship.
        for (Iterator iterator = securityGroupBindings.iterator(); iterator.hasNext();) {
            String sgid = (String) iterator.next();
            readThis$.addRelationship(action.getObjectId(), sgid);
        }
    }

    /**
     * Copies the related objects into a new ArrayList, so the caller gets a list it can modify
     * without touching the manager's result.
     */
    static final List doGetSecurityGroupBindings(ActionSgRelationshipManager readThis$,
            String actionId) {
        RelationshipType relType = Relationship.ACTION_SECURITYGROUP_BINDING;
        List securityGroups = new ArrayList<SecurityGroup>();
        securityGroups
                .addAll(readThis$.relationshipManager.getRelatedObjectsByClass(actionId,
                        relType, SecurityGroup.class));
        return securityGroups;
    }

    /**
     * Follows the same copy pattern but reads only the related ids, turning them into strings with
     * Utils.toStringList.
     */
    static final List doGetSecurityGroupBindingsIds(ActionSgRelationshipManager readThis$,
            String actionId) {
        RelationshipType relType = Relationship.ACTION_SECURITYGROUP_BINDING;
        List securityGroups = new ArrayList<String>();
        securityGroups.addAll(Utils.toStringList(readThis$.relationshipManager
                .getRelatedObjectsIds(actionId, relType)));
        return securityGroups;
    }

    /**
     * Walks the relationship backwards: it starts at the security group and collects the actions
     * that point to it, keeping only PolicyAction objects.
     */
    static final List doGetActionBindings(ActionSgRelationshipManager readThis$,
            String securityGroupId) {
        RelationshipType relType = Relationship.ACTION_SECURITYGROUP_BINDING;
        List actions = new ArrayList<PolicyAction>();
        actions.addAll(readThis$.relationshipManager.getInverseRelatedObjectsByClass(
                securityGroupId, relType, PolicyAction.class));
        return actions;
    }

    static final void doAddRelationship(ActionSgRelationshipManager readThis$,
            String actionId, String sgId) {
        RelationshipType relType = Relationship.ACTION_SECURITYGROUP_BINDING;
        // The change is logged before the manager call, so the attempt appears in the log even if
        // the call fails.
        logger.info("Adding '{}' relationship between '{}' and '{}'", new Object[] {
                relType.getName(), actionId, sgId });
        readThis$.relationshipManager.addRelationship(actionId, sgId, relType);
    }

    static final void doRemoveRelationship(ActionSgRelationshipManager readThis$,
            String actionId, String sgId) {
        RelationshipType relType = Relationship.ACTION_SECURITYGROUP_BINDING;
        logger.info("Removing '{}' relationship between '{}' and '{}'", new Object[] {
                relType.getName(), actionId, sgId });
        readThis$.relationshipManager.removeRelationship(actionId, sgId, relType);
    }

    /**
     * Unlike the other lookups, this one returns the converted map directly without copying it
     * into a new collection.
     */
    static final Map doGetSecurityGroupBindingsMap(
            ActionSgRelationshipManager readThis$, List actionIds) {
        RelationshipType relType = Relationship.ACTION_SECURITYGROUP_BINDING;
        return Utils.toStringMap(readThis$.relationshipManager.getRelatedObjectsIds(
                actionIds, relType));
    }

    static {
        // Builds one join-point static part per entry method. The name, declaring type, parameter
        // types, parameter names and return type must match the methods above, and the modifier
        // string follows java.lang.reflect.Modifier, where "1" means public.
        Factory factory = new Factory("ActionSgRelationshipManager.java", ActionSgRelationshipManager.class);
        ajc$tjp_0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "bindActionToSecurityGroups",
                        "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                        "com.vmware.vshield.vsm.policy.model.PolicyAction:java.util.Collection",
                        "action:securityGroupBindings", "", "void"), 55);
        ajc$tjp_1 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig("1", "getSecurityGroupBindings",
                                "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                                "java.lang.String", "actionId", "",
                                "java.util.List"), 84);
        ajc$tjp_2 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig("1", "getSecurityGroupBindingsIds",
                                "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                                "java.lang.String", "actionId", "",
                                "java.util.List"), 95);
        ajc$tjp_3 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig("1", "getActionBindings",
                                "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                                "java.lang.String", "securityGroupId", "",
                                "java.util.List"), 106);
        // Modifier "2" marks addRelationship and removeRelationship as private, matching their
        // declarations.
        ajc$tjp_4 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig("2", "addRelationship",
                                "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                                "java.lang.String:java.lang.String", "actionId:sgId",
                                "", "void"), 117);
        ajc$tjp_5 = factory
                .makeSJP("method-execution", factory.makeMethodSig("2",
                        "removeRelationship",
                        "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                        "java.lang.String:java.lang.String", "actionId:sgId", "",
                        "void"), 128);
        ajc$tjp_6 = factory
                .makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "getSecurityGroupBindingsMap",
                                "com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager",
                                "java.util.List", "actionIds", "", "java.util.Map"),
                        139);
    }

}
