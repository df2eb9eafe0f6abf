/*
 * Closure that the transaction aspect runs for RangeDao.updateRangeName. run takes the target from
 * args[0], unboxes the id and name stored at construction in slots 1 and 2, and calls
 * doUpdateRangeName.
 */
package com.vmware.vshield.vsm.vdn.dao;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RangeDao$AjcClosure1 extends AroundClosure
{
   public RangeDao$AjcClosure1(Object[] args)
   {
      super(args);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;

      Object dao0 = args[0];

      Object id1 = state[1];

      Object name2 = state[2];

      RangeDao.doUpdateRangeName((RangeDao)dao0,
         Conversions.intValue(id1), (String)name2);
      return null;
   }
}
