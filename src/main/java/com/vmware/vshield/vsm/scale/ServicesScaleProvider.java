/*
 * Registers under the "Services" module key when the bean starts and removes itself on shutdown.
 * getScaleParameters returns two global, non-universal parameters: the service definition count
 * and the service deployment count, both taken from VsmMetricsScaleHelper. When the helper returns
 * null after a failed lookup, the parameter reports 0 instead.
 */
package com.vmware.vshield.vsm.scale;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServicesScaleProvider implements ScaleProvider {

    /**
     * Registry key; initProvider and destroyProvider both use it, so they stay paired.
     */
    private final static String moduleName = "Services";
    private final static String serviceDefinitions = "Service_Definitions";
    private final static String serviceDeployments = "Service_Deployments";

    @Autowired
    private ScaleRegistry scaleRegistry;

    @Autowired
    private VsmMetricsScaleHelper vsmMetricHelper;

    @PostConstruct
    public void initProvider() {
        scaleRegistry.registerScaleProvider(moduleName, this);
    }

    @PreDestroy
    public void destroyProvider() {
        scaleRegistry.unregisterScaleProvider(moduleName);
    }

    @Override
    public List<ScaleParameter> getScaleParameters() {
        List<ScaleParameter> parameters = new ArrayList<>();


        // A null result means the helper caught an exception; it is turned into 0 so the parameter
        // always has a value.
        Integer securityGroupValue = vsmMetricHelper.getAllServiceDefinitionsCount();
        long serviceDefinitionCount = securityGroupValue == null ? 0 : securityGroupValue.longValue();
        ScaleParameter serviceDefinition = new ScaleParameter();
        serviceDefinition.setName(serviceDefinitions);
        serviceDefinition.setIsInstanceSpecific(false);
        serviceDefinition.setCurrValue(serviceDefinitionCount);
        serviceDefinition.setIsUniversal(false);
        parameters.add(serviceDefinition);


        // The helper has already subtracted the network fabric deployment units, so this figure
        // counts only the other service deployments.
        Integer serviceDeploymentValue = vsmMetricHelper.getAllServiceDeploymentsCount();
        long serviceDeploymentCount = serviceDeploymentValue == null ? 0 : serviceDeploymentValue.longValue();
        ScaleParameter serviceDeployment = new ScaleParameter();
        serviceDeployment.setName(serviceDeployments);
        serviceDeployment.setIsInstanceSpecific(false);
        serviceDeployment.setCurrValue(serviceDeploymentCount);
        serviceDeployment.setIsUniversal(false);
        parameters.add(serviceDeployment);
       
        
        
        // The list order is fixed: definitions first, then deployments.
        return parameters;
    }
}
