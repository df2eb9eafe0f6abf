package com.vmware.vshield.vsm.policy.service;

import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;

/**
 * A Security Group which is managed by Service Composer
 * 
 */
public interface PolicySecurityGroupService {
    /**
     * Create a security group in a policy scope.
     * 
     * @param securityGroup the security group to create.
     * @param bindingIds the ids of VSM classes to create as members in this
     *            security group.
     * @param policyId the id of the policy which manages this security group.
     * @return the id assigned by the VSM to the security group.
     */
    String create(SecurityGroup securityGroup, Collection<String> bindingIds,
            String policyId);

    /**
     * Save a security group in a policy scope.
     * 
     * @param policy the policy
     * @param securityGroup the security group.
     * @param bindingIds the ids of VSM classes to add as members in this
     *            security group.
     * @return the security group.
     */
    SecurityGroup save(Policy policy,
            SecurityGroup securityGroup, Collection<String> bindingIds);

    SecurityGroup get(String securityGroupId);

    /**
     * Both overloads answer the same question; this one suits callers that already hold the
     * SecurityGroup.
     */
    boolean isManagedByPolicy(SecurityGroup securityGroup);

    /**
     * Suits callers that hold only an id and have not loaded the group.
     */
    boolean isManagedByPolicy(String securityGroupId);

    /**
     * force is undocumented here. PolicyService.delete documents its own force flag as also
     * deleting underlying children.
     */
    void delete(String securityGroupId, boolean force);

    /**
     * Associate the passed in object with the security group.
     * 
     * @param objectId
     * @param policy
     * @param securityGroup
     * @param bindingId
     * @param isVirtual
     */
    void addSecurityGroupBinding(String objectId, Policy policy, SecurityGroup securityGroup, String bindingId,
            boolean isVirtual);

}
