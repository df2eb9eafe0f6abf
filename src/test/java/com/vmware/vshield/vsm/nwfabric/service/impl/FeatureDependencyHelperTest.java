package com.vmware.vshield.vsm.nwfabric.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.service.impl.FeatureDependencyHelper.FeatureContext;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The features to uninstall: the target, the features it includes and those that require them.
 */
public class FeatureDependencyHelperTest {

    private static FeatureInfo feature(String id, String included) {
        FeatureInfo info = new FeatureInfo();
        info.setFeatureId(id);
        info.setVersion("1.0");
        info.setIncludedFeatures(Collections.singletonList(included));
        return info;
    }

    @Test(timeout = 10000)
    public void uninstallOfFeaturesThatIncludeEachOtherEnds() {
        Map<String, FeatureInfo> featuresById = new HashMap<String, FeatureInfo>();
        featuresById.put("a", feature("a", "b"));
        featuresById.put("b", feature("b", "a"));
        ResourceConfig resource = new ResourceConfig();
        resource.setResourceId("domain-c7");
        List<ResourceConfig> resourceConfigs = Collections.singletonList(resource);
        FeatureConfig config = new FeatureConfig();
        config.setFeatureId("a");
        config.setResourceConfigs(resourceConfigs);

        Collection<FeatureContext> contexts = FeatureDependencyHelper.getUninstallContexts(config, featuresById);

        assertEquals(2, contexts.size());
        for (FeatureContext context : contexts) {
            if (context.featureInfo.getFeatureId().equals("a")) {
                // the target keeps the caller's resource configs
                assertSame(resourceConfigs, context.resourceConfigs);
            }
        }
    }
}
