package com.vmware.vcloud.common.cleaner;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.concurrent.Future;

/**
 * Removes what a module keeps for an organization when the organization is deleted. The future
 * ends when the cleanup has, and holds its failure if it failed.
 */
public interface OrgResourceCleaner {

   Future<Void> clean(BaseObjectId orgId);
}
