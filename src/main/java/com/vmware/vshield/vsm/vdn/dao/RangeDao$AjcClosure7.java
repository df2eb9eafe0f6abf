/*
 * Closure that the transaction aspect runs for RangeDao.updateRangeEnd. run takes the target from
 * args[0], unboxes the range id and signed long offset from slots 1 and 2, and calls
 * doUpdateRangeEnd.
 */
package com.vmware.vshield.vsm.vdn.dao;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RangeDao$AjcClosure7 extends AroundClosure
{
   public RangeDao$AjcClosure7(Object[] args)
   {
      super(args);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;

      Object dao0 = args[0];

      Object rangeId1 = state[1];

      Object offset2 = state[2];

      RangeDao.doUpdateRangeEnd((RangeDao)dao0,
         Conversions.intValue(rangeId1), Conversions.longValue(offset2));
      return null;
   }
}
