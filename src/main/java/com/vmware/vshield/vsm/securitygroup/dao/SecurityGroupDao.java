/*
 * Security-group persistence contract that adds membership-graph and statistics queries to the
 * generic domain-object DAO keyed by string id.
 */
package com.vmware.vshield.vsm.securitygroup.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.SourceTargetTuple;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.List;

public interface SecurityGroupDao extends
        GenericDomainObjectDao<SecurityGroup, String> {

    public List<SourceTargetTuple> getSecurityGroupSourceTargetTuple();
    public long getSGCountHavingExcludeMember();
    public int getSGCountWithStaticMemberCountGreaterThan(int size);
}
