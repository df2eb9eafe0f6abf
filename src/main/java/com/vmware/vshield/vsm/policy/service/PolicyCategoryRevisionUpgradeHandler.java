/*
 * At startup, this fills in, once, each existing policy's map from execution-order category to
 * revision, and records completion as a flag in DatabaseKeyValueStore. The container calls start()
 * because isAutoStartup returns true. start() calls upgradeExistingPolicyCategoryRevisions, which
 * runs under a system_write security context and logs any Throwable. That calls
 * upgradeCategoryRevisionsForExistingPolicies, which checks the flag and suspends DAO auto-flush.
 * It then calls updateCategoryRevisions, which merges direct-action categories and action-handler
 * processed revisions into each policy before saving it. The flag is written only after
 * updateCategoryRevisions returns normally.
 */
package com.vmware.vshield.vsm.policy.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.policy.actionhandler.PolicyActionHandlerService;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class PolicyCategoryRevisionUpgradeHandler implements
        SmartLifecycle {

    private static Logger logger = Logger
            .getLogger();

    @Autowired
    private PolicyService policyService;

    @Autowired
    private PolicyQueryService policyQueryService;

    @Autowired
    private DomainObjectDao dao;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private PolicyActionHandlerService policyActionHandlerService;

    /**
     * Key of the completion flag; its value is the string "true" once the upgrade has finished.
     */
    private static final String DEFAULT_CATEGORY_REVISION_UPGRADED_KEY = "defaultCategoryRevisionsUpgraded";

    /**
     * The flag is namespaced by this class's fully-qualified name, so renaming or moving the class
     * changes where the flag is looked up.
     */
    private static final String CONTEXT = PolicyCategoryRevisionUpgradeHandler.class.getName();

    @Override
    public boolean isRunning() {
        // Always reports not running; all the work happens synchronously inside start(), and
        // stop() has nothing to undo.
        return false;
    }

    @Override
    public void start() {
        try {
            // Any exception is logged with its message only and not rethrown, so a failed upgrade
            // never prevents the application context from starting.
            upgradeExistingPolicyCategoryRevisions();
        } catch (Exception ex) {
            logger.error("Failed to perform upgrade of category revisions for "
                    + "the existing policies. Exception : {}", ex.getMessage());
        }

    }

    @Override
    public void stop() {

    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // Returning true makes the Spring container invoke start() on context refresh without an
        // explicit call.
        return true;
    }

    @Override
    public void stop(Runnable arg0) {

    }

    /**
     * Upgrades the category revisions for the existing policies. Any failure of the
     * upgrade is logged and not propagated.
     */
    @SetSecurityContext(role = "system_write")
    private void upgradeExistingPolicyCategoryRevisions() {
        try {
            upgradeCategoryRevisionsForExistingPolicies();
        } catch (Throwable e) {
            logger.error(e, "#PFUpgrade: Policy Upgrade for category revisions failed");
        }
    }

    @Transactional
    @TransactionRetry
    private void upgradeCategoryRevisionsForExistingPolicies() {
        logger.info("#PFUpgrade:Upgrading the category revisions of existing policies to default values.");
        // On the first run the flag is absent (null), so the upgrade proceeds.
        String categoryRevisionsUpgradedProp = DatabaseKeyValueStore.getProperty(
                CONTEXT, DEFAULT_CATEGORY_REVISION_UPGRADED_KEY);

        // The original auto-flush mode is remembered so that the finally block restores it only if
        // this method changed it.
        boolean autoFlushEnabled = dao.getAutoFlushMode();
        try {
            if (autoFlushEnabled) {
                dao.setAutoFlushMode(false);
                // Pending changes are written out first, so only the upgrade's own saves stay
                // unflushed until the finally block.
                dao.flush();
                logger.debug("#PFUpgrade: Flushed the db before upgrade");
            }
            // Boolean.parseBoolean accepts "true" in any letter case; any other stored value, such
            // as "false", causes the upgrade to run again.
            if (categoryRevisionsUpgradedProp != null && Boolean.parseBoolean(categoryRevisionsUpgradedProp)) {
                logger.info("#PFUpgrade:Category revisions for existing "
                        + "policies have already been populated.");
                // This early return still passes through the finally block, which restores
                // auto-flush.
                return;
            }

            logger.info("#PFUpgrade:Updating the category revisions for existing "
                    + "policies to its revision value.");
            updateCategoryRevisions();

            // Reached only if updateCategoryRevisions did not throw, so a failed pass leaves the
            // flag unset and the next start retries all policies.
            DatabaseKeyValueStore.putProperty(CONTEXT,
                    DEFAULT_CATEGORY_REVISION_UPGRADED_KEY, Boolean.TRUE.toString());
        } finally {
            if (autoFlushEnabled) {
                dao.setAutoFlushMode(true);
                dao.flush();
                logger.debug("#PFUpgrade: Flushed the db after upgrade");
            }
        }
    }

    /**
     * Update the revisions for the existing policies. Here we carry out the following
     * <ol>
     * <li>First fetch all the policy -> direct action mappings.</li>
     * <li>Then fetch all the action to category mappings</li>
     * <li> Now for each policy, update the category revisions from its direct actions
     * and from the processed revisions of the action handlers, and save the policy.</li>
     * </ol>
     */
    private void updateCategoryRevisions() {
        List<Policy> existingPolicies = policyService.listAll();
        // With no policies, this returns normally, and the caller still marks the upgrade as done.
        if(existingPolicies == null || existingPolicies.isEmpty()) {
            logger.info("#PFUpgrade:No policies exist in the system,"
                    + " skipping the update of policies for category revisions.");
            return;
        }
        //get map of all the policy to action mappings
        Map<String, List<String>> policyIdToActionIdsMap = policyQueryService.getPolicyIdToDirectActionIdsMap();
        if(policyIdToActionIdsMap == null) {
            // A null mapping becomes an empty map, so every action lookup yields null and policies
            // get revisions only from the action-handler check below.
            policyIdToActionIdsMap = new HashMap<String, List<String>>();
        }
        logger.debug("#PFUpgrade:Fetched all existing policy to actions mappings.");

        // fetch action to categoryName mapping
        Map<String, ExecutionOrderCategory> actionToCategoryMap = policyQueryService.getActionIdToCategoryMap();
        if(actionToCategoryMap == null) {
            actionToCategoryMap = new HashMap<String, ExecutionOrderCategory>();
        }
        logger.debug("#PFUpgrade:Fetched all existing actions to its category mappings.");

        // for each policy, map all the actions to its category and populate
        // corresponding revision. the revision can be found for the policy
        for (Policy policy : existingPolicies) {
            String policyId = policy.getObjectId();
            Map<ExecutionOrderCategory, Long> categoryToRevisionMap = policy
                    .getCategoryToRevisionMap();
            if(categoryToRevisionMap  == null) {
                logger.debug("#PFUpgrade : categoryToRevisionMap is null for Policy {}", policyId);
                categoryToRevisionMap = new HashMap<ExecutionOrderCategory, Long>();
                // The new map is attached to the policy so that the puts below are persisted by
                // the save at the end of the loop.
                policy.setCategoryToRevisionMap(categoryToRevisionMap);
            }

            // Only an empty map is seeded with 0 for every category; a non-empty map keeps its
            // existing values.
            if(categoryToRevisionMap.isEmpty()) {
                logger.debug("#PFUpgrade : categoryToRevisionMap is empty for Policy {}. "
                        + "Initializing the map.", policyId);
                for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
                    categoryToRevisionMap.put(category, 0L);
                }
                logger.debug("#PFUpgrade:Initialized all category values to zero for policy {}", policyId);
            }
            long policyRevision = policy.getRevision();
            // fetch all associated actions
            List<String> actionIds = policyIdToActionIdsMap.get(policyId);
            if (actionIds != null && !actionIds.isEmpty()) {
                logger.debug("#PFUpgrade: Updating category values for {} directActions for policy {}", actionIds.size(), policyId);
                // Tracks which categories received the policy revision during this pass over the
                // direct actions.
                Map<ExecutionOrderCategory, Boolean> actionCategoryPopulated = new HashMap<ExecutionOrderCategory, Boolean>();
                for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
                    actionCategoryPopulated.put(category, false);
                }
                for (String actionId : actionIds) {
                    // Categories that were already non-zero are never marked true, so this break
                    // fires only when every category started at 0 and was filled here.
                    if (!actionCategoryPopulated.values().contains(false)) {
                        // exit early when all the categories associated have been updated with
                        // the policyRevision.
                        break;
                    }
                    ExecutionOrderCategory category = actionToCategoryMap
                            .get(actionId);
                    if (category != null) {
                        // Only a zero entry is overwritten. For example, with revision 7 and two
                        // actions in category X, the first sets X to 7 and the second sees 7 and
                        // leaves it.
                        if (categoryToRevisionMap.get(category) == 0) {
                            // only populate with revision if not already set
                            categoryToRevisionMap.put(category, policyRevision);
                            actionCategoryPopulated.put(category, true);
                        }
                    } else {
                        // An action without a category is logged and skipped; it does not abort
                        // the policy's update.
                        logger.error("#PFUpgrade:The category for the existing action {} is missing.",
                                actionId);
                    }
                }
            }

            // also check all the action handlers for the processed revision number.
            // if it is non-zero , then set the category revision to the policy revision
            for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
                // This check overrides the direct-action step. For example, with an existing X=3,
                // policy revision 9 and a processed revision of 5 for X, X becomes 9; a processed
                // revision of 0 leaves X untouched.
                long processedRevision = policyActionHandlerService.getProcessedRevisionNumber(category, policyId);
                if(processedRevision != 0) {
                    logger.debug("#PFUpgrade:ProcessedRevision !=0 for category {}."
                            + " Setting the category revision for policyId:{} to : {}", category, policyId, policyRevision);
                    categoryToRevisionMap.put(category, policyRevision);
                }
            }
            logger.debug("#PFUpgrade: saving the policy {} to persist the revision update", policyId);
            // Every listed policy is saved, even if none of its categories changed.
            lifecycleManager.save(policy, false);
            logger.debug("#PFUpgrade: Saved the category revisions for policy {}.", policyId);
        }
        // The count is the number of policies listed, not only those whose map changed.
        logger.info("#PFUpgrade:Updated the category revisions for {} existing policies "
                + "to its initial value.", existingPolicies.size());
    }
}
