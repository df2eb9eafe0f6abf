package com.vmware.nsx.management.upgrade.pluginframework;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidComponentTypeException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Component Plugin Manager
 */
@Component
public class PluginManager {
	
	/**
	 * Spring fills this map keyed by plugin bean name, so component type strings must match those
	 * bean names exactly.
	 */
	@Resource
	private Map<String, UCPluginInterface> upgradePlugins;

	/**
	 * The product bean is optional. Only getComponentTypes checks for null; the other product
	 * calls fail with NullPointerException when no product is registered.
	 */
	@Autowired(required = false)
    private UCProductInterface product;
    
	private Logger logger = Logger.getLogger(LogMessageId.SYSTEM,
			"nsx-manager", "upgrade-coordinator");

	/**
	 * Lets the plugin of the component validate the modified upgrade plan.
	 * 
	 * @param componentType
	 *            - Component Type whose plan is under consideration.
	 * @param componentUpgradePlan
	 *            - Desired upgrade plan
	 */
	public void validateComponentPlan(String componentType,
			ComponentUpgradePlan componentUpgradePlan) {

		// A null type is silently ignored, but an unregistered type throws
		// InvalidComponentTypeException from getPluginForComponent.
		if (componentType == null) {
			// return for null actions
			return;
		}

		logger.info("Validating the modified component upgrade plan for component {}",
				componentType.toString());

		UCPluginInterface ucPlugin = getPluginForComponent(componentType);

		// allow the component to validate if plan is allowed
		ucPlugin.validatePlan(componentUpgradePlan);

	}

	/**
	 * Prepares the upgrade plan for a component and all it's nodes, if any
	 * provided with defaults.
	 * 
	 * @param componentType
	 *            - Component Type whose plan is under consideration.
	 * @param initialComponentPlan
	 *            - default ComponentUpgradePlan created for this component.
	 * 
	 * @return -The plugin component can finally choose to change the initial
	 *         component plan passed to it. So return the component plan that it
	 *         has with it after setting default values.
	 */
	public ComponentUpgradePlan getDefaultPlanForComponent(
			String componentType, ComponentUpgradePlan initialComponentPlan) {

		// For a null type the initial plan is returned unchanged and no plugin is consulted.
		if (componentType == null) {
			// return for null actions
			return initialComponentPlan;
		}

		logger.info("Preparing default plan for component {}", componentType.toString());

		UCPluginInterface ucPlugin = getPluginForComponent(componentType);

		// setting default values for the component
		initialComponentPlan = ucPlugin.getDefaultPlan(initialComponentPlan);

		// This may be a different object from the one passed in, so callers must use the returned
		// plan.
		return initialComponentPlan;

	}

	/**
	 * After the upgrade is complete, call the custom logic that the component
	 * wants to execute.
	 * 
	 * @param componentType
	 * 
	 */
    public void triggerPostUpgrade(String componentType) {

		if (componentType == null) {
			// return for null actions
			return;
		}

		logger.info("Invoking post upgrade for component {}", componentType.toString());

      UCPluginInterface ucPlugin = getPluginForComponent(componentType);
		ucPlugin.postUpgrade();

    }

   /**
     * Syncs the upgrade plan with UC Plan.
     *
     */
	public void syncPlan(String componentType, ComponentUpgradePlan componentUpgradePlan) {

		// Unlike the other entry points, a null plan is also skipped here instead of being passed
		// to the plugin.
		if ((componentType == null) || (componentUpgradePlan == null)) {
			// return for null actions
			return;
		}
		logger.info("Invoking sync plan for component {}", componentType.toString());

		UCPluginInterface ucPlugin = getPluginForComponent(componentType);

		ucPlugin.syncPlan(componentUpgradePlan);
		
		logger.info("Synced plan for component {}",componentType);
	}

	/**
	 * Verifies whether it is safe to begin upgrade on a component. If it is
	 * not, the component throws an exception to refrain UC from triggering
	 * upgrade on the component.
	 *
	 * @param componentType
	 *
	 */
	public void canProceed(String componentType) {

		if (componentType == null) {
			// return for null actions
			return;
		}

		logger.info("Invoking can proceed for component {}", componentType.toString());

      UCPluginInterface ucPlugin = getPluginForComponent(componentType);
		logger.debug("Checking if can proceed with upgrade of {} component",
				componentType);

		// catch the exception and log some information
		try {
			ucPlugin.canProceed();
		} catch (NotReadyForUpgradeException ex) {
			// The refusal is logged here and then rethrown so the coordinator still sees it and
			// does not start the upgrade.
			logger.error(ErrorCode.CANNOT_START_UPGRADE.getId(), ex,
					componentType.toString());
			
			throw ex;
		}
		
		logger.info("Can proceed with upgrade of {} component", componentType);

	}

	/**
	 * Lets the component carry out activities needed at component level
	 * before starting upgrade of the component.
	 * 
	 * @param componentType
	 *
	 */
	public void preUpgrade(String componentType) {

		if (componentType == null) {
			// return for null actions
			return;
		}

		logger.info("Invoking pre upgrade for component {}", componentType.toString());

      UCPluginInterface ucPlugin = getPluginForComponent(componentType);
		ucPlugin.preUpgrade();
		
		logger.info("Pre upgrade of {} component completed", componentType);

	}

   /**
	 * Sync plan and setup component specific upgrades.
     *
	 */
   public void syncAndEnterComponentUpgrade(String componentType,
                                     ComponentUpgradePlan componentUpgradePlan) {
      // Only the type is checked; a null plan reaches the plugin, and the AbstractUcPlugin default
      // ignores it.
      if (componentType == null) {
			// return for null actions
			return;
		}

		logger.debug("Invoking sync plan for component {} and preparing to start upgrade",
				componentType.toString());
      UCPluginInterface ucPlugin = getPluginForComponent(componentType);
      ucPlugin.syncAndEnterComponentUpgrade(componentUpgradePlan);
		logger.debug("Synced plan for component {}",componentType);
   }

	/**
	 * Retrieves plugin registered for the component.
	 *
	 * @param componentType
	 * @return Plugin interface implementation for this component
	 */
    public UCPluginInterface getPluginForComponent(String componentType) {
		// The lookup is exact and case-sensitive. "edge" does not find a plugin registered as
		// "EDGE".
		UCPluginInterface componentPlugin = upgradePlugins.get(componentType);

		if (componentPlugin == null) {
			logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(), "Invalid component type: {}", componentType);
			throw new InvalidComponentTypeException(componentType);
		} else {
			return componentPlugin;
		}
    }

    /**
     * There is no null guard, unlike the other per-component methods, so an unknown type throws
     * InvalidComponentTypeException.
     */
    public boolean isUpgraded(final String componentType, final UpgradeUnit unit) {
       UCPluginInterface componentPlugin =  getPluginForComponent(componentType);
       return componentPlugin.isUpgraded(unit);
    }

    /**
     * Retrieves component types registered for this product.
     *
     * @return component types
     */
    public String[] getComponentTypes() {
        // Returns null rather than an empty array when no product bean is present.
        if (product != null)
           return product.getComponentTypes();
        else
           return null;
    }

    public String getComponentTargetVersion(final String componentType,
          final Properties metadata) {
       UCPluginInterface ucPlugin = getPluginForComponent(componentType);
       // A missing key gives null. A non-String value fails the cast with ClassCastException.
       return (String)metadata.get(ucPlugin.getVersionKey());
    }

    public String getProductTargetVersion(final Properties metadata) {
       // Requires a product bean; there is no null guard.
       return (String)metadata.get(product.getVersionKey());
    }

    public List<NodeInfo> getComponentNodesList(final String componentType,
          final String targetVersion) {
       final UCPluginInterface componentPlugin = getPluginForComponent(componentType);
       return componentPlugin.getNodes(targetVersion);
    }

    public void persistPlan(final String plan) {
       this.product.persistPlan(plan);
    }

	public String getPersistedUpgradePlan() {
		return this.product.getPlan();
	}

    public String getCurrentSystemVersion() {
       return this.product.getCurrentSystemVersion();
    }

    public String[] getNubKeys() {
       return product.getNubKeys();
    }

    /**
     * These test hooks replace the injected plugin map and product.
     */
    @VisibleForTesting
   public void setUpgradePlugins(Map<String, UCPluginInterface> plugins) {
      upgradePlugins = plugins;
   }

   @VisibleForTesting
   public void setProduct(UCProductInterface product) {
      this.product = product;
   }

   @VisibleForTesting
   public UCProductInterface getProduct() {
      return product;
   }
}
