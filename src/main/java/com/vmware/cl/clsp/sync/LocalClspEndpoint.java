/*
 * Serves CLSP library metadata from JSON files on the local file system instead of over HTTP. The
 * library URI set by initialize names the directory. items.json there lists the items, and their
 * file hrefs are rewritten into file: locations under that directory, while getJson reads lib.json
 * under the given URL's path.
 */
package com.vmware.cl.clsp.sync;

import com.google.common.collect.Lists;
import com.vmware.cl.SourceInfo;
import com.vmware.cl.clsp.ClspActions;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Manages Clsp capabilities for a local file based library.
 */
@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class LocalClspEndpoint extends ClspEndpoint {

    @Autowired
    private ClspActions clspActions;

    public void initialize(String libraryPath) throws URISyntaxException {
        setLibraryUri(new URI(libraryPath));
    }

    @Override
    public JsonMap getJson(String path) throws IOException {
        // Only the URL path is used, so scheme and host are ignored. A string with no scheme makes
        // the URL constructor throw MalformedURLException.
        URL libUrl = new URL(path);
        return clspActions.getJsonMapFromFile(libUrl.getPath() + "/lib.json");
    }

    @Override
    public Collection<JsonMap> getItems() throws IOException {
        JsonMap json = clspActions.getJsonMapFromFile(libraryUri.getPath() + "/items.json");

        if (json == null) {
            return null;
        }
        Collection<JsonMap> itemsJson = json.getJsonList(Tag.ITEMS);

        // Map the relative file location to correct path
        for (JsonMap itemJson : itemsJson) {
            List<JsonMap> filesJson = itemJson.getJsonList(Tag.FILES);
            for (JsonMap fileJson : filesJson) {
                List<String> hrefs = (List<String>) fileJson.getValue(Tag.HREFS);
                // Only the first href is kept. With library path /lib and href a/disk.vmdk, the
                // location becomes file:/lib/a/disk.vmdk.
                String fileLocation = "file:" + libraryUri.getPath() + "/" + hrefs.get(0);
                fileJson.add(Tag.HREFS, Lists.newArrayList(fileLocation));
            }
        }

        return itemsJson;
    }

    /**
     * No lookup by itemId is done; every item from items.json is returned.
     */
    @Override
    public Collection<JsonMap> getItemById(URI itemId) throws IOException {
        // TODO - consider opening file at once and select only the desired item.
        return getItems();
    }

    @Override
    public void resolveLibraryItemSource(SourceInfo source) {
    }
}
