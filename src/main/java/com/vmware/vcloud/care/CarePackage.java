/*
 * Holds one unpacked package: the directory it was extracted into, its parsed manifest, and the
 * plugins keyed by name that handle its element types. Closing it deletes the extraction
 * directory, so callers use it in try-with-resources and finish deploying before it closes.
 */
package com.vmware.vcloud.care;

import com.vmware.vcloud.care.model.CarePackageSpec;
import com.vmware.vcloud.care.plugins.Plugin;
import com.vmware.vcloud.care.plugins.PluginName;

import java.nio.file.Path;
import java.util.Map;

import org.apache.commons.io.FileUtils;

public class CarePackage implements AutoCloseable {
    private final Path packageRoot;
    private final CarePackageSpec spec;
    private final Map<PluginName, Plugin> plugins;

    public CarePackage(Path packageRoot, CarePackageSpec spec, Map<PluginName, Plugin> plugins) {
        this.packageRoot = packageRoot;
        this.spec = spec;
        this.plugins = plugins;
    }

    public Path getPackageRoot() { 
        return packageRoot;
    }

    public CarePackageSpec getSpec() {
        return spec;
    }

    /**
     * Looks up the plugin under the name parsed from the element type; an unknown type fails with
     * an unchecked exception instead of returning null.
     */
    public Plugin getPluginForType(String type) {
        Plugin plugin = plugins.get(PluginName.from(type));
        if (plugin == null) {
            throw new RuntimeException("Unable to find plugin for type: " + type);
        }
        return plugin;
    }

    @Override
    public void close() throws Exception {
        // Removes the whole extracted tree recursively, so the root path is no longer usable after
        // this.
        FileUtils.deleteDirectory(packageRoot.toFile());
    }
}
