/*
 * Keeps registered modules in memory, grouped in a HashMap keyed by version. register creates a
 * version entry on first use and adds the module to it, and listVersions returns the entries in
 * the map's unspecified order.
 */
package com.vmware.vshield.vsm.restcontroller;

import com.vmware.vshield.vsm.dto.ControllerModuleDto;
import com.vmware.vshield.vsm.dto.ControllerVersionDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service("ControllerRegistry")
public class ControllerRegistryImpl implements ControllerRegistry {
    Map<String, ControllerVersionDto> controllerMap = new HashMap<String, ControllerVersionDto>();

    @Override
    public void register(String moduleName, String baseURI, String version) {
        if (!controllerMap.containsKey(version)) {
            controllerMap.put(version, new ControllerVersionDto(version));
        }

        controllerMap.get(version).addModule(new ControllerModuleDto(moduleName, baseURI, version));
    }

    @Override
    public List<ControllerVersionDto> listVersions() {
        ArrayList<ControllerVersionDto> list = new ArrayList<ControllerVersionDto>();
        // The list itself is new, but it holds the map's own ControllerVersionDto objects, not
        // copies.
        list.addAll(controllerMap.values());

        return list;
    }

}
