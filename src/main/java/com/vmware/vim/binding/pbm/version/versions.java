/*
 * Publishes pbm version constants, together with a list filled once in a static block when the
 * class loads.
 */
package com.vmware.vim.binding.pbm.version;

import java.util.ArrayList;

/**
 * List of versions defined for pbm
 */
public class versions {
    /**
     * A constant false flag. It is not read anywhere in this document.
     */
    public static final boolean BUILT_ON_MAIN = false;
    /**
     * The three constants below all resolve to the same v7_0_3_0 class.
     */
    public static final Class<?> PBM_VERSION_NEWEST = v7_0_3_0.class;
    public static final Class<?> PBM_VERSION_LTS = v7_0_3_0.class;
    public static final Class<?> PBM_VERSION_DOTTED = v7_0_3_0.class;
    /**
     * The oldest version, which matches the last entry added to the list.
     */
    public static final Class<?> PBM_VERSION_OLDEST = version1.class;

    /**
     * List of all versions for pbm sorted from latest to oldest.
     */
    public static final ArrayList<Class<?>> PBM_VERSIONS_LIST =
        new ArrayList<Class<?>>();
    static  {
        // The first entry equals PBM_VERSION_NEWEST. Only the ten numbered releases are added,
        // never feature, unstable or disabled annotations.
        PBM_VERSIONS_LIST.add(v7_0_3_0.class);
        PBM_VERSIONS_LIST.add(v7_0_2_0.class);
        PBM_VERSIONS_LIST.add(v7_0_1_0.class);
        PBM_VERSIONS_LIST.add(v7_0_0_1.class);
        PBM_VERSIONS_LIST.add(v7_0.class);
        PBM_VERSIONS_LIST.add(version14.class);
        PBM_VERSIONS_LIST.add(version13.class);
        PBM_VERSIONS_LIST.add(version12.class);
        PBM_VERSIONS_LIST.add(version11.class);
        // The tenth and last entry, which equals PBM_VERSION_OLDEST.
        PBM_VERSIONS_LIST.add(version1.class);
    }
}
