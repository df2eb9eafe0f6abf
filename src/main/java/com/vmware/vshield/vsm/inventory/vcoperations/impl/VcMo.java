/*
 * Pairs a type binding with an object id and turns them into a moref through VCUtils.prepareMor,
 * which yields null when the binding lacks a mor type name.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

public class VcMo {
   private VimObjectTypeBinding moType;
   private String moId;
   
   public VcMo(VimObjectTypeBinding moType, String moId) {
      this.moType = moType;
      this.moId = moId;
   }
   
   public ManagedObjectReference toMoRef() {
      return VCUtils.prepareMor(moType, moId);
   }
   
   
}
