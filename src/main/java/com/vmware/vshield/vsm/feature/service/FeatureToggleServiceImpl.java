/*
 * Resolves a feature flag from the injected configProperties and caches the parsed value in
 * featureMap. After the first successful lookup, later calls return the cached value even if the
 * properties change.
 */
package com.vmware.vshield.vsm.feature.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("featureToggleService")
public class FeatureToggleServiceImpl implements FeatureToggleService{
    private static Logger logger = Logger.getLogger();
    @Autowired
    @Qualifier("configProperties")
    private Properties    configProperties;
    
    /**
     * Only successful lookups are stored here, so invalid or unknown names are checked again and
     * throw on every call.
     */
    public Map<String,Boolean> featureMap = new ConcurrentHashMap<String,Boolean>();
    
    @Override
    public boolean getFeatureStatus(String featureName) {
        if(Utils.isNullOrEmpty(featureName)) {
            throw new InvalidArgumentException("Feature name cannot be null or empty", null);
        }
        Boolean status = featureMap.get(featureName);
        
        if(status != null) {
            return status;
        } 
        // The cache is checked first, so this prefix rule applies only to names not yet cached.
        if(!featureName.startsWith("feature")) {
            throw new InvalidArgumentException("Feature name must start with 'feature'", null);
        }
        String property = configProperties.getProperty(featureName);
        if(Utils.isNullOrEmpty(property)) {
            throw new ObjectNotFoundException(featureName);
        }
        
        // parseBoolean gives true only for "true" in any letter case; "yes" or "1" become false.
        status = Boolean.parseBoolean(property);
        featureMap.put(featureName, status);
       
        logger.info("Feature " + featureName + ": " + status);
        return status;
    }
}
