/*
 * Lets around advice on getListByFilter proceed by passing a Long policy id, a SpoofGuardStatus, a
 * PagingInfo and a String filter from the closure state to getListByFilter_aroundBody42, returning
 * its result unchanged.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;

import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure43 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure43(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] and state slots 1 to 4 map in order to id, status, paging
     * and filter; reordering the state array puts a mismatched type in front of a cast, which
     * throws ClassCastException unless the value is null.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      Long policyId = (Long)closureState[1];
      SpoofGuardStatus spoofGuardStatus = (SpoofGuardStatus)closureState[2];
      PagingInfo pagingInfo = (PagingInfo)closureState[3];
      String filterValue = (String)closureState[4];
      return SpoofGuardPolicyServiceImpl.getListByFilter_aroundBody42(spoofGuardPolicyServiceImpl, policyId, spoofGuardStatus, pagingInfo, filterValue);
    }
  }
