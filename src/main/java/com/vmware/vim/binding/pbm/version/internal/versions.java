/*
 * Records which pbm version marker classes this build knows about, as class constants plus a
 * static list. The newest, LTS and dotted constants all name the same v7_0_3_0 class. The static
 * block fills the list once at class load, from newest down to oldest, ten entries in all.
 */
package com.vmware.vim.binding.pbm.version.internal;

import java.util.ArrayList;

public class versions
{
   public static final boolean BUILT_ON_MAIN = false;
   public static final Class<?> PBM_VERSION_NEWEST =
            com.vmware.vim.binding.pbm.version.v7_0_3_0.class;
   public static final Class<?> PBM_VERSION_LTS =
            com.vmware.vim.binding.pbm.version.v7_0_3_0.class;
   public static final Class<?> PBM_VERSION_DOTTED =
            com.vmware.vim.binding.pbm.version.v7_0_3_0.class;
   public static final Class<?> PBM_VERSION_OLDEST =
            com.vmware.vim.binding.pbm.version.version1.class;
   /**
    * Only the static block below adds to this list, and its order runs newest to oldest.
    */
   public static final ArrayList<Class<?>> PBM_VERSIONS_LIST
           = new ArrayList<Class<?>>();
   
   static {
      // Adding the newest constant first keeps index 0 equal to PBM_VERSION_NEWEST.
      PBM_VERSIONS_LIST.add(PBM_VERSION_NEWEST);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.v7_0_2_0.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.v7_0_1_0.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.v7_0_0_1.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.v7_0.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.version14.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.version13.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.version12.class);
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.version11.class);
      // The last entry is the same class as PBM_VERSION_OLDEST.
      PBM_VERSIONS_LIST.add(com.vmware.vim.binding.pbm.version.version1.class);
   }
}
