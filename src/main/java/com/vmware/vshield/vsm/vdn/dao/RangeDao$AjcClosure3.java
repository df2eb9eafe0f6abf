/*
 * Closure that the transaction aspect runs for RangeDao.updateRangeDesc. run takes the target from
 * args[0], unboxes the id and description stored in slots 1 and 2, and calls doUpdateRangeDesc.
 */
package com.vmware.vshield.vsm.vdn.dao;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RangeDao$AjcClosure3 extends AroundClosure
{
   public RangeDao$AjcClosure3(Object[] args)
   {
      super(args);
   }

   @Override
   public Object run(Object[] args)
   {
      Object[] state = this.state;

      Object dao0 = args[0];

      Object id1 = state[1];

      Object desc2 = state[2];

      RangeDao.doUpdateRangeDesc((RangeDao)dao0,
         Conversions.intValue(id1), (String)desc2);
      return null;
   }
}
