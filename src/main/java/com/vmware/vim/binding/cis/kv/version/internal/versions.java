package com.vmware.vim.binding.cis.kv.version.internal;

import java.util.ArrayList;

/**
 * Is built off main or package version.
 * If true, we are built on main.
 * If false, we are built against a version of the vmodl other than main.
 */
public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   /**
    * version1 here is this package's internal annotation, not the public one it declares
    * compatible with; every alias and the list refer to it.
    */
   public static final Class<?> CIS_KV_VERSION_NEWEST = version1.class;
   public static final Class<?> CIS_KV_VERSION_LTS = version1.class;
   public static final Class<?> CIS_KV_VERSION_DOTTED = version1.class;
   public static final Class<?> CIS_KV_VERSION_OLDEST = version1.class;
   public static final ArrayList<Class<?>> CIS_KV_VERSIONS_LIST;
   static {
      final ArrayList<Class<?>> lst = new ArrayList<Class<?>>();
      lst.add(version1.class);
      CIS_KV_VERSIONS_LIST = lst;
   }
}
