/*
 * Closure that the transaction aspect runs for RangeDao.updateRangeUniversalRevision. run takes
 * the target from args[0], unboxes the int id and long revision stored in slots 1 and 2, and calls
 * doUpdateRangeUniversalRevision.
 */
package com.vmware.vshield.vsm.vdn.dao;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RangeDao$AjcClosure5 extends AroundClosure
{
   public RangeDao$AjcClosure5(Object[] args)
   {
      super(args);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;

      Object dao0 = args[0];

      Object id1 = state[1];

      Object universalRevision2 = state[2];

      RangeDao.doUpdateRangeUniversalRevision((RangeDao)dao0,
         Conversions.intValue(id1), Conversions.longValue(universalRevision2));
      return null;
   }
}
