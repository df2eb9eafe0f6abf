/*
 * Runs a named plugin operation, here only deploy, over a package's elements. Elements are grouped
 * by type in first-seen order, keeping only those whose plugin exposes the operation. Each plugin
 * is then called once with its whole group, so types are processed one after another in manifest
 * order.
 */
package com.vmware.vcloud.care;

import com.google.common.collect.LinkedHashMultimap;
import com.vmware.vcloud.care.model.Element;
import com.vmware.vcloud.care.plugins.Plugin;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CarePackageManager {
    private static final Logger logger = LoggerHelper.getLogger(CarePackageManager.class);

    private void runOperationOnElements(CarePackage carePackage, String operationName, Map<String, Object> options) throws Exception {
        final List<Element> elements = carePackage.getSpec().getElements();

        // LinkedHashMultimap keeps both key and value insertion order, but it stores only one copy
        // of equal elements under the same type.
        final LinkedHashMultimap<String, Element> typeDiscriminatedElements = LinkedHashMultimap.create();
        for (Element ele: elements) {
            final String type = ele.getType();
            final Plugin plugin = carePackage.getPluginForType(type);
            if (plugin.hasMember(operationName)) {
                typeDiscriminatedElements.put(type, ele);
            }
        }

        for (String type: typeDiscriminatedElements.keySet()) {
            final Plugin plugin = carePackage.getPluginForType(type);
            final Collection<Element> groupedElements = typeDiscriminatedElements.get(type);
            logger.debug("Running {0} for plugin {1} with elements {2}", operationName, type, groupedElements);
            // The plugin receives the package root as a string, the whole spec, its group and the
            // options. get() is called on the result before the next type is run.
            plugin.invokeMember(operationName, carePackage.getPackageRoot().toString(), carePackage.getSpec(), groupedElements, options).get();
        }
    }

    public void deploy(CarePackage carePackage, Map<String, Object> options) throws Exception {
        runOperationOnElements(carePackage, "deploy", options);
    }
}
