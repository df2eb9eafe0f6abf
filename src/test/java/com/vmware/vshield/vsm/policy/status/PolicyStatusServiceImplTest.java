package com.vmware.vshield.vsm.policy.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.policy.model.PolicyStatusEnum;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The policy status cache as the security policy facade and converter use it: a category whose
 * actions changed (marked dirty, for a deleted policy every category) shows as pending until its
 * provider reports again, and a policy's statuses roll up to the first of unpublished, out of
 * sync, pending, publish in progress, in progress and publish failed, else in sync.
 */
public class PolicyStatusServiceImplTest {

    private final PolicyStatusServiceImpl service = new PolicyStatusServiceImpl();

    @Test
    public void changedCategoryIsPendingAndStatusesRollUp() {
        assertTrue(service.getAllStatuses("policy-1").isEmpty());

        service.updateStatus("policy-1", ExecutionOrderCategory.FIREWALL, null, PolicyStatusEnum.IN_SYNC, false);
        assertEquals(Collections.singletonMap(ExecutionOrderCategory.FIREWALL, PolicyStatusEnum.IN_SYNC),
                service.getAllStatuses("policy-1"));

        service.markPendingStatusDirty("policy-1", ExecutionOrderCategory.FIREWALL);
        assertEquals(PolicyStatusEnum.PENDING, service.getAllStatuses("policy-1").get(ExecutionOrderCategory.FIREWALL));
        service.updateStatus("policy-1", ExecutionOrderCategory.FIREWALL, PolicyStatusEnum.IN_SYNC,
                PolicyStatusEnum.OUT_OF_SYNC, false);
        assertEquals(PolicyStatusEnum.OUT_OF_SYNC, service.getAllStatuses("policy-1").get(ExecutionOrderCategory.FIREWALL));
        assertEquals(Collections.singleton("policy-1"), service.getOutOfSyncPolicyIds());

        service.markPendingStatusDirty("policy-2", null);
        service.updateStatus("policy-2", ExecutionOrderCategory.ENDPOINT, PolicyStatusEnum.IN_SYNC);
        assertEquals(PolicyStatusEnum.PENDING, service.getActionProviderStatus("policy-2", ExecutionOrderCategory.ENDPOINT));

        assertEquals("in_sync", service.getPolicyRolledUpStatus("policy-3", Collections.<String>emptyList(),
                Collections.<String>emptyList()));
        assertEquals("pending", service.getPolicyRolledUpStatus("policy-1", Arrays.asList("in_progress", "pending"),
                Arrays.asList("published")));
        assertEquals("unpublished", service.getPolicyRolledUpStatus("policy-1", Arrays.asList("out_of_sync"),
                Arrays.asList("unpublished")));
    }
}
