package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.nwfabric.exception.NetworkFabricException;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * The FeatureDependencyHelper derives the complete set of features the specified
 * feature depends on, and returns a FeatureContext for each of them.
 * The target feature and, recursively, its required and included features
 * are included for installation.
 *<p>
 * To determine the features to uninstall, the target feature is looked up
 * in the provided set of FeatureInfos, and its included features as well as
 * all features requiring it are processed in turn to find the full list of
 * features that should be uninstalled.
 */
public class FeatureDependencyHelper {

   private static final Logger logger = Logger.getLogger(); 

   /**
    * Pairs a FeatureInfo with the resource configs to apply. The target feature carries the
    * caller's configs, and dependent features carry stub copies.
    */
   public static class FeatureContext {
      public FeatureInfo featureInfo;
      public List<ResourceConfig> resourceConfigs;

      static FeatureContext getInstance(FeatureInfo feature, List<ResourceConfig> resourceConfigs) {
         FeatureContext instance = new FeatureContext() ;
         instance.featureInfo = feature ;
         instance.resourceConfigs = resourceConfigs;
         return instance ;
      }
      
      @Override
      public String toString() {
    	  return (featureInfo != null) ? featureInfo.getFeatureId() : "";
      }
   }
   
   /**
    * Determines the set of features to be installed for a given feature
    * based on the specified set of FeatureInfo objects. The target 
    * FeatureInfo is determined based on the featureId in the provided 
    * FeatureConfig. The target FeatureInfo and its required & included
    * features are always included in the resulting set of features.
    * If the featureId is null, the "com.vmware.vshield.vsm.nwfabric.hostPrep" 
    * feature will be used to derive the set of features to install.
    *  
    * @param featureConfig
    *           a feature to install
    * @param featuresById
    *           Map of FeatureInfos keyed by feature Id
    *  
    * @return Collection of FeatureContexts for the features to install
    */
   public static Collection<FeatureContext> getInstallContexts(FeatureConfig featureConfig, 
                                                Map<String, FeatureInfo> featuresById) {
      // If featuresById is null or there are no features throw an exception.
      if (featuresById == null || featuresById.isEmpty() ) {
         // A null or empty map is an error, while a missing target feature only yields an empty
         // result.
         throw new NetworkFabricException(ErrorCode.NWFABRIC_NO_FEATURES);
      }
      // Determine the feature id to use...
      String featureId = featureConfig.getFeatureId();
      if ( featureId == null) {
         logger.debug("Null featureId switching to {}.","com.vmware.vshield.vsm.nwfabric.hostPrep");
         
         featureId = "com.vmware.vshield.vsm.nwfabric.hostPrep" ;
      }
      
      
      // Keyed by feature id, so each feature gets one context. Hashtable rejects null keys and
      // values, and values() has no defined order.
      Map<String,FeatureContext> featureContextByFeatureId = new Hashtable <String,FeatureContext>();
      FeatureInfo feature = featuresById.get(featureId);
      if( feature == null) {
         // there is no feature info for the target feature so we can do nothing here
         logger.debug("No FeatureInfo found for {}.",featureId);
    	  
    	 // Returns an empty collection rather than throwing.
    	 return featureContextByFeatureId.values() ;
      }
      // getResourceConfigs() must not be null, since getStubConfigs iterates it directly.
      List<ResourceConfig> stubConfigs = getStubConfigs(featureConfig.getResourceConfigs()) ;
      // Add the target feature so that we always include it in the list
      // of FeatureInfo objects for features to be installed.
      featureContextByFeatureId.put(feature.getFeatureId(),
    		  FeatureContext.getInstance(feature,featureConfig.getResourceConfigs()));

      // At each level, required features are walked before included ones, depth first.
      addRequiredAndIncluded(feature.getRequiredFeatures(), featureContextByFeatureId,
                             featuresById,stubConfigs);
      addRequiredAndIncluded(feature.getIncludedFeatures(), featureContextByFeatureId,
                             featuresById,stubConfigs);
      
      return featureContextByFeatureId.values();
   }
   
   /**
    * Determine the feature and its included features, as well as the features
    * requiring them, that should be uninstalled.
    *
    * @param featureConfig
    *           a feature to uninstall
    * @param featuresById
    *           Map of FeatureInfos for all features keyed by feature Id
    *
    * @return Collection of FeatureContexts for all features that should be uninstalled.
    */
   public static Collection<FeatureContext> getUninstallContexts(FeatureConfig featureConfig, 
         Map<String, FeatureInfo> featuresById) {
      // If featuresById is null or there are no features throw an exception.
      if (featuresById == null || featuresById.isEmpty() ) {
         throw new NetworkFabricException(ErrorCode.NWFABRIC_NO_FEATURES);
      }

      Map<String,FeatureContext> uninstallContextByFeatureId = new Hashtable <String,FeatureContext>();
      Queue<String> featuresToProcess = new LinkedList<String>();


      // Determine the feature id to use...
      String featureId = featureConfig.getFeatureId();
      if ( featureId == null) {
         logger.debug("Null featureId switching to {}.", "com.vmware.vshield.vsm.nwfabric.hostPrep" );

         featureId = "com.vmware.vshield.vsm.nwfabric.hostPrep" ;
      }

      featuresToProcess.add(featureId);

      FeatureInfo feature = featuresById.get(featureId);
      // Built before the loop because featureConfig is set to null after the first context is
      // created.
      List<ResourceConfig> stubConfigs = getStubConfigs(featureConfig.getResourceConfigs()) ;

      while(!featuresToProcess.isEmpty()) {
         featureId = featuresToProcess.poll();
         if ( featureId == null) {
            logger.debug("Null featureId.");
            continue;
         }
         if (uninstallContextByFeatureId.containsKey(featureId)) {
            continue;
         }
         feature = featuresById.get(featureId);
         if( feature == null) {
            // there is no feature info for the target feature so we can do nothing here
            logger.debug("No FeatureInfo found for {}.",featureId);
            continue;
         }

         // Append included features to be processed before contexts are created.
         if(feature.getIncludedFeatures() != null) {
            // Included features are removed along with this feature. Features it only requires
            // stay installed.
            featuresToProcess.addAll(feature.getIncludedFeatures());
         }

         // Check for other features that require the feature which is about to being processed.
         for(Map.Entry<String, FeatureInfo> featureById : featuresById.entrySet()) {
            // Queues every other feature whose required list names this one, so dependents are
            // removed too. Null infos and features that already have a context are skipped.
            // Example: if B requires A and A includes C, uninstalling A yields contexts for A, C
            // and B.
            if(!featureById.getKey().equals(featureId) && featureById.getValue() != null && !uninstallContextByFeatureId.containsKey(featureById.getKey()) && featureById.getValue().getRequiredFeatures() != null && featureById.getValue().getRequiredFeatures().contains(featureId)) {
               featuresToProcess.add(featureById.getKey());
            }
         }

         // Now create context; only the first processed feature gets the original resource configs
         FeatureContext uninstallContext = null;
         // featureConfig doubles as a first-pass flag. The target gets the caller's resource
         // configs, and every later feature gets stub copies.
         if (featureConfig != null) {
            uninstallContext = FeatureContext.getInstance(feature,featureConfig.getResourceConfigs());
            featureConfig = null;
         } else {
            uninstallContext = FeatureContext.getInstance(feature,stubConfigs);
         }
         // Add the target feature so that we always include it in the list
         // of FeatureInfo objects for features to be uninstalled.
         uninstallContextByFeatureId.put(featureId,uninstallContext);
      }

      return uninstallContextByFeatureId.values();
   }
   /**
    * This method adds the required and included features to the given
    * Map of features. The addRequiredAndIncluded recursively adds 
    * all of the required and included features required for each
    * feature in the featureIds it iterates over.  
    * 
    * @param featureIds
    *           required and included features for a feature to install
    * @param featureContexts
    *           Map of FeatureContexts keyed by feature Id
    * @param featuresById
    *           all FeatureInfos by feature id
    * @param stubConfigs
    * 			Stub configs of the resources required to be installed
    * 
    */
   private static void addRequiredAndIncluded(Collection<String> featureIds,
		                                       Map<String,FeatureContext> featureContexts,
                                             Map<String, FeatureInfo> featuresById,
                                             List<ResourceConfig> stubConfigs) {
      // A null list ends this branch of the walk.
      if ( featureIds == null) {
         // there are no more required or included features so just return
         return;
      }
      for (String featureId : featureIds) {
         FeatureInfo featureInfo = featuresById.get(featureId);
         // Ids missing from featuresById are left out of the result without an error.
         if( featureInfo == null) {
            // there is no feature info for the required feature defined
            // which is likely to cause an error later but we
            // continue to evaluate the remainder of the list
            continue;
         }
         // The containsKey check keeps one context per feature, and the first one stays. It also
         // stops recursion on cycles of required or included features.
         if(!featureContexts.containsKey(featureId)) {
        	FeatureContext context = FeatureContext.getInstance(featureInfo,stubConfigs) ;
            // Add the feature to the list of required features
            featureContexts.put(featureId, context);
            // recursively load any nested required and included features
            addRequiredAndIncluded(featureInfo.getRequiredFeatures(),
                                   featureContexts,
                                   featuresById,stubConfigs);
            addRequiredAndIncluded(featureInfo.getIncludedFeatures(),
                                   featureContexts,
                                   featuresById,stubConfigs);
         }
      }
   }
   
   /**
    * Copies only the resource id and config spec into new ResourceConfig objects. All dependent
    * features share the one returned list. Empty input gives an empty list.
    */
   private static List<ResourceConfig> getStubConfigs(List<ResourceConfig> originalConfigs) {
	   List<ResourceConfig> stubConfigs = new ArrayList<ResourceConfig>() ;
	   ResourceConfig stubConfig = null ;
	   for(ResourceConfig originalConfig:originalConfigs) {
		   stubConfig = new ResourceConfig() ;
		   stubConfig.setResourceId(originalConfig.getResourceId()) ;
		   stubConfig.setConfigSpec(originalConfig.getConfigSpec()) ;
		   
		   stubConfigs.add(stubConfig) ;
	   }
	   return stubConfigs ;
   }
   
}
