/*
 * Reports security-tag scale figures to a shared scale registry under one module key. Spring calls
 * initProvider after injection to register the bean and destroyProvider before teardown to remove
 * it. In between, getScaleParameters asks VsmMetricsScaleHelper for the counts and wraps them as
 * three ScaleParameter objects: total tags, universal tags, and a per-tag breakdown of virtual
 * machine counts. A null count from the helper becomes 0, but a null per-tag map leaves the
 * breakdown null.
 */
package com.vmware.vshield.vsm.scale;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SecurityTagScaleProvider implements ScaleProvider {

    /**
     * Registry key for this provider; registration and unregistration must pass the same value, or
     * the entry stays behind.
     */
    private final static String MODULE_NAME = "Security_Tag";
    /**
     * Parameter names reported in the returned list, in the order security tags, universal tags,
     * then virtual machines per tag.
     */
    private final static String SECURITY_TAGS = "Security_tags";
    private final static String UNIVERSAL_SECURITY_TAGS = "Universal_Security_Tags";
    private final static String VM_PER_SECURITY_TAG = "Virtual_Machines_Per_Tag";

    @Autowired
    private ScaleRegistry scaleRegistry;

    @Autowired
    private VsmMetricsScaleHelper vsmMetricHelper;

    @PostConstruct
    public void initProvider() {
        scaleRegistry.registerScaleProvider(MODULE_NAME, this);
    }

    @PreDestroy
    public void destroyProvider() {
        scaleRegistry.unregisterScaleProvider(MODULE_NAME);
    }

    @Override
    public List<ScaleParameter> getScaleParameters() {
        List<ScaleParameter> parameters = new ArrayList<>();

        Integer securityTagValue = vsmMetricHelper.getAllSecurityTagsCount();
        // The helper returns null when its lookup threw, and that is reported here as 0, so a
        // failed lookup looks the same as having no tags.
        long securityTagCount = securityTagValue == null ? 0 : securityTagValue.longValue();
        ScaleParameter tag = createScaleParameter(SECURITY_TAGS, securityTagCount, false, null,
                false);
        parameters.add(tag);

        Integer universalTagValue = vsmMetricHelper.getAllUniversalSecurityTagsCount();
        long universalTagCount = universalTagValue == null ? 0 : universalTagValue.longValue();
        // The last argument true is the only place this provider marks a parameter as universal.
        ScaleParameter universaltag = createScaleParameter(UNIVERSAL_SECURITY_TAGS,
                universalTagCount, false, null, true);
        parameters.add(universaltag);

        Map<String, Long> vmpertag = vsmMetricHelper.getVmCountForTags();
        // A null map yields null details rather than an empty list, while an empty map yields an
        // empty list.
        List<InstanceScaleDetails> vmpertagDetails = vmpertag == null ? null
                : getInstanceScaleDetails(vmpertag);
        // An instance-specific parameter carries no single current value, so null is passed and
        // only the details list is stored.
        ScaleParameter vmpertagparam = createScaleParameter(VM_PER_SECURITY_TAG, null, true,
                vmpertagDetails, false);
        parameters.add(vmpertagparam);

        return parameters;
    }

    /**
     * Exactly one of currValue or the details list is stored, chosen by isInstanceSpecific, and
     * the other argument is ignored. For example, (SECURITY_TAGS, 5, false, null, false) sets
     * currValue to 5 and never sets instance details.
     */
    private ScaleParameter createScaleParameter(String paramName, Long currValue,
            boolean isInstanceSpecific, List<InstanceScaleDetails> vmpertagDetails,
            boolean isUniversal) {
        ScaleParameter scaleParam = new ScaleParameter();

        scaleParam.setName(paramName);
        scaleParam.setIsInstanceSpecific(isInstanceSpecific);
        if (isInstanceSpecific) {
            scaleParam.setInstanceScaleDetails(vmpertagDetails);
        } else {
            scaleParam.setCurrValue(currValue);
        }
        scaleParam.setIsUniversal(isUniversal);

        return scaleParam;
    }

    /**
     * Builds one InstanceScaleDetails per map entry, with the tag key as instance id and its VM
     * count as current count. For example, {"t1"=3, "t2"=0} gives two entries, and their order
     * follows the map's key iteration order. The caller guarantees the map is non-null.
     */
    private List<InstanceScaleDetails> getInstanceScaleDetails(Map<String, Long> vmpertag) {
        List<InstanceScaleDetails> vmpertagDetails = new ArrayList<>();
        InstanceScaleDetails instanceScaleDetails = null;
        for (String key : vmpertag.keySet()) {
            instanceScaleDetails = new InstanceScaleDetails();
            instanceScaleDetails.setInstanceId(key);
            instanceScaleDetails.setCurrentCount(vmpertag.get(key));
            vmpertagDetails.add(instanceScaleDetails);
        }
        return vmpertagDetails;
    }
}
