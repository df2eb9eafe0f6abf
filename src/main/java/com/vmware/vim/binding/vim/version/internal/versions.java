package com.vmware.vim.binding.vim.version.internal;

import java.util.ArrayList;

/**
 * Internal class containing a list of vSphere APIs known to the Binding
 */
public class versions {

   /**
    * Flag indicating whether this build was from the main branch.
    */
   public static final boolean BUILT_ON_MAIN = false;

   /**
    * Latest available API version (annotation class).
    */
   public static final Class<?> VIM_VERSION_NEWEST = v7_0_3_0.class;

   /**
    * Most recent LTS version (annotation class).
    */
   public static final Class<?> VIM_VERSION_LTS = v7_0_3_0.class;

   /**
    * Last dotted API version (annotation class).
    */
   public static final Class<?> VIM_VERSION_DOTTED = v7_0_3_0.class;

   /**
    * Earliest (oldest) available API version (annotation class).
    */
   public static final Class<?> VIM_VERSION_OLDEST = version5.class;

   /**
    * All known API versions (annotation classes), newest first.
    *
    * For more information about an API version, please see the
    * annotation class itself:
    * - <code>{@link com.vmware.vim.binding.vmodl.versionId @versionId()}</code>
    * - <code>{@link com.vmware.vim.binding.vmodl.displayName @displayName()}</code>
    */
   public static final ArrayList<Class<?>> VIM_VERSIONS_LIST;
   static {
      // Filled once, when the class is initialised; every entry below is an annotation class, not
      // an instance.
      VIM_VERSIONS_LIST = new ArrayList<>();

      // Newest first: the first entry must stay equal to VIM_VERSION_NEWEST and the last to
      // VIM_VERSION_OLDEST, so a new release goes on top together with updated constants.
      VIM_VERSIONS_LIST.add(v7_0_3_0.class);
      VIM_VERSIONS_LIST.add(v7_0_2_1.class);
      VIM_VERSIONS_LIST.add(v7_0_2_0.class);
      VIM_VERSIONS_LIST.add(v7_0_1_1.class);
      VIM_VERSIONS_LIST.add(v7_0_1_0.class);
      VIM_VERSIONS_LIST.add(v7_0_0_2.class);
      VIM_VERSIONS_LIST.add(v7_0.class);
      VIM_VERSIONS_LIST.add(v6_9_1.class);
      VIM_VERSIONS_LIST.add(v6_8_7.class);
      // The older versionN naming continues from here, still newest first, from version15 (6.7.3)
      // down to version5.
      VIM_VERSIONS_LIST.add(version15.class);
      VIM_VERSIONS_LIST.add(version14.class);
      VIM_VERSIONS_LIST.add(version13.class);
      VIM_VERSIONS_LIST.add(version12.class);
      VIM_VERSIONS_LIST.add(version11.class);
      VIM_VERSIONS_LIST.add(version10.class);
      VIM_VERSIONS_LIST.add(version9.class);
      VIM_VERSIONS_LIST.add(version8.class);
      VIM_VERSIONS_LIST.add(version7.class);
      VIM_VERSIONS_LIST.add(version6.class);
      VIM_VERSIONS_LIST.add(version5.class);
   }
}
