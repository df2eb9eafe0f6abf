/*
 * Builds href strings for a library, its item list, a single item and an item's file, all under
 * the "/vcsp/lib/" path layout. Each public method has an overload without a base URI, and that
 * overload passes null. Every builder sends its path through relativeURI and turns ids into path
 * segments with BaseObjectId.
 */
package com.vmware.cl.clsp;

import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

import org.springframework.stereotype.Component;

@Component
public class HrefGenerator {

    public String library(Library library, URI base) {
        return relativeURI(
            "/vcsp/lib/" + idToString(library.getId()) + "/",
            base
        );
    }

    public String library(Library library) {
        return library(library, null);
    }
    
    public String libraryItems(Library library, URI base) {
        return relativeURI(
            "/vcsp/lib/" + idToString(library.getId()) + "/items",
            base
        );
    }
    
    public String libraryItems(Library library) {
        return libraryItems(library, null);
    }

    public String libraryItem(LibraryItem libraryItem, URI base) {
        return relativeURI(
            "/vcsp/lib/" + idToString(libraryItem.getLibraryId())
                + "/item/" + idToString(libraryItem.getId()) + "/",
            base
        );
    }


    public String libraryItem(LibraryItem libraryItem) {
        return libraryItem(libraryItem, null);
    }


    /**
     * The fileName is appended as given, with no encoding of its own.
     */
    public String fileDownload(LibraryItem libraryItem, String fileName, URI base) {
        return relativeURI(
            "/vcsp/lib/" + idToString(libraryItem.getLibraryId())
                + "/item/" + idToString(libraryItem.getId())
                + "/file/" + fileName,
            base
        );    
    }
    
    public String fileDownload(LibraryItem libraryItem, String fileName) {
        return fileDownload(libraryItem, fileName, null);
    }


    private String relativeURI(String path, URI base) {
        if (base == null) {
            return path;
        }
        return base.relativize(base.resolve(URI.create(path))).toString();
    }
    
    private String idToString(URI id) {
        return BaseObjectId.from(id).toString(); 
    }
}
