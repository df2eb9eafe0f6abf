/*
 * Turns a zipped package stream into a CarePackage. Every entry is extracted into a fresh random
 * directory under the packages root, except manifest.json, which is parsed into the spec. The
 * distinct element types in the spec then name the plugins needed, each mapped to its bundle path
 * on the classpath, and the plugin loader builds them. The returned package owns the extracted
 * directory and deletes it on close.
 */
package com.vmware.vcloud.care;

import com.google.common.base.Preconditions;
import com.vmware.vcloud.care.model.CarePackageSpec;
import com.vmware.vcloud.care.plugins.Plugin;
import com.vmware.vcloud.care.plugins.PluginLoader;
import com.vmware.vcloud.care.plugins.PluginName;
import com.vmware.vcloud.care.zip.ZipExtractor;
import com.vmware.vcloud.carepackage.CarePackageConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarePackageLoader {
    private static final String PLUGIN_BUNDLE_NAME = "deploy.js";
    private static final String PLUGINS_PATH = "plugins";
    private static final String DIST_PATH = "dist";
    private static final String DEFAULT_MANIFEST_FILE_NAME = "manifest.json";

    @Autowired PluginLoader pluginLoader;

    public CarePackage loadFromStream(Supplier<InputStream> source) throws CarePackageException, IOException {
        // A random UUID per load keeps repeated or concurrent loads of the same package from
        // sharing a directory.
        final Path packageRoot = Paths.get(CarePackageConstants.CARE_PACKAGES_ROOT.toString(), UUID.randomUUID().toString());

        final Function<PluginName, String> pluginPathExtractor = (name) ->
            String.join("/", "carePackages", PLUGINS_PATH,
                    name.getModule(), DIST_PATH, PLUGIN_BUNDLE_NAME);

        CarePackageSpec spec = null;
        File packageRootFile = packageRoot.toFile();
        try (ZipInputStream zis = new ZipInputStream(source.get())) {
            ZipEntry zipEntry;
            while((zipEntry = zis.getNextEntry())!= null){
                // The full entry name is compared ignoring case, so only a manifest at the archive
                // root counts; a nested one is extracted like any other file. If several entries
                // match, the last one parsed wins.
                if(zipEntry.getName().equalsIgnoreCase(DEFAULT_MANIFEST_FILE_NAME)){
                    spec = CarePackageSpec.fromStream(zis);
                }
                else {
                    ZipExtractor.unzipTo(zis, zipEntry, packageRootFile);
                }
            }
        }
        if (spec == null)
        {
            throw new CarePackageException("Missing manifest for the spec");
        }

        // distinct, which relies on PluginName equality, keeps toMap from throwing on duplicate
        // keys when several elements share a type. For example, a name whose module is net maps to
        // carePackages/plugins/net/dist/deploy.js.
        final Map<PluginName, String> pluginNames = spec.getElements().stream()
                .map(e -> PluginName.from(e.getType()))
                .distinct()
                .collect(Collectors.toMap(
                        Function.identity(),
                        (name) -> {
                            // A blank module fails with IllegalArgumentException, which aborts the
                            // whole load.
                            Preconditions.checkArgument(StringUtils.isNotBlank(name.getModule()));
                            return String.join("/", "carePackages", PLUGINS_PATH,
                                    name.getModule(), DIST_PATH, PLUGIN_BUNDLE_NAME);
                        }));

        final Map<PluginName, Plugin> plugins = pluginLoader.loadPlugins(pluginNames);

        return new CarePackage(packageRoot, spec, plugins);
    }
}
