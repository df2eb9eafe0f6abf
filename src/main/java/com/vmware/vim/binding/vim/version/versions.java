/*
 * Registers the known VIM API version marker classes. Four constants name the newest,
 * long-term-support, dotted and oldest versions, and the static initializer fills one shared list
 * in insertion order, newest first. The list's first entry is the same class as VIM_VERSION_NEWEST
 * and its last is the same as VIM_VERSION_OLDEST, so a new version must be added at the front and
 * those constants updated with it.
 */
package com.vmware.vim.binding.vim.version;

import java.util.ArrayList;

/**
 * Registry of VIM versions.
 */
public class versions {

   /**
    * Being a static final boolean set to a literal, this is a compile-time constant, so classes
    * that read it get the value inlined and must be recompiled if it changes.
    */
   public static final boolean BUILT_ON_MAIN = false;

   /** Newest known VIM API version. */
   public static final Class<?> VIM_VERSION_NEWEST =
      com.vmware.vim.binding.vim.version.v7_0_3_0.class;

   /** Long Term Support VIM API version. */
   public static final Class<?> VIM_VERSION_LTS =
      com.vmware.vim.binding.vim.version.v7_0_3_0.class;

   /** Newest dotted VIM API version. */
   public static final Class<?> VIM_VERSION_DOTTED =
      com.vmware.vim.binding.vim.version.v7_0_3_0.class;

   /** Oldest known VIM API version. */
   public static final Class<?> VIM_VERSION_OLDEST =
      com.vmware.vim.binding.vim.version.version5.class;

   /** Set of VIM versions ordered newest to oldest. */
   public static final ArrayList<Class<?>> VIM_VERSIONS_LIST =
      new ArrayList<Class<?>>();

   static {
      // Position in the list is the only ordering it carries; index 0 is the newest of the 20
      // entries.
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0_3_0.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0_2_1.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0_2_0.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0_1_1.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0_1_0.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0_0_2.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v7_0.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v6_9_1.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.v6_8_7.class);
      // The versionN entries continue the same newest-to-oldest order, so the list is ordered by
      // insertion, not by class name.
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version15.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version14.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version13.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version12.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version11.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version10.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version9.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version8.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version7.class);
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version6.class);
      // This final entry must match VIM_VERSION_OLDEST.
      VIM_VERSIONS_LIST.add(
         com.vmware.vim.binding.vim.version.version5.class);
   }
}
