package com.vmware.vshield.vsm.vsmcontainer.utils;

/**
 * This is a common class for the library features whose permissions are checked.
 * It will contain the constants for library.grouping, library.host_preparation and
 * library.tagging
 *
 */
public class LibraryFeatures {
   
    //The fully qualified Id of the library feature
    public static final String GROUPING = "library.grouping";
    
    /**
     * Fully qualified feature id, passed as a permission feature like GROUPING.
     */
    public static final String HOST_PREPARATION = "library.host_preparation";
    
    /**
     * Fully qualified feature id in the same library naming form.
     */
    public static final String TAGGING = "library.tagging";
}
