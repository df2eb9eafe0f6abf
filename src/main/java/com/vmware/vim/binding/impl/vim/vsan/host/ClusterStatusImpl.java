/*
 * Holds a host's cluster status as a mutable record of five fields, with two nested record
 * classes: a state string with an optional completion estimate, which in turn has a time and a
 * percentage. Objects are built either with the no-argument constructor and then setters, or with
 * the all-argument constructor; no value is checked or copied on the way in. The toString methods
 * chain: ClusterStatusImpl prints nodeState by calling StateImpl.toString, which prints completion
 * by calling CompletionEstimateImpl.toString. Each of the three classes extends DynamicDataImpl,
 * and each toString begins with the inherited dynamicType and dynamicProperty values before its
 * own fields.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.ClusterStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ClusterStatusImpl extends DynamicDataImpl implements ClusterStatus
{
   private static final long          serialVersionUID = 1L;

   private String                     uuid;
   private String                     nodeUuid;
   private String                     health;
   /**
    * May be null; toString then prints the word null instead of a nested block.
    */
   private ClusterStatus.State        nodeState;
   /**
    * Both null and an empty array are allowed, and toString tells them apart: null prints null,
    * while an empty array prints the (STRING) header and a closing bracket with no elements.
    */
   private String[]                   memberUuid;

   /**
    * Leaves every field null until setters are called.
    */
   public ClusterStatusImpl()
   {
   }

   /**
    * Arguments are stored as given, with no null checks; the memberUuid array is kept by
    * reference, so later writes by the caller to that array show up here.
    */
   public ClusterStatusImpl(String uuid, String nodeUuid, String health, ClusterStatus.State nodeState, String[] memberUuid)
   {
      super();
      this.uuid = uuid;
      this.nodeUuid = nodeUuid;
      this.health = health;
      this.nodeState = nodeState;
      this.memberUuid = memberUuid;
   }

   /**
    * Nested record for the node's state: a state string plus an optional completion estimate.
    */
   public static class StateImpl extends DynamicDataImpl implements ClusterStatus.State
   {
      private static final long                                   serialVersionUID = 1L;

      private String                                              state;
      /**
       * May be null, in which case toString prints null rather than a nested block.
       */
      private ClusterStatus.State.CompletionEstimate              completion;

      public StateImpl()
      {
      }

      public StateImpl(String state, ClusterStatus.State.CompletionEstimate completion)
      {
         super();
         this.state = state;
         this.completion = completion;
      }

      public static class CompletionEstimateImpl extends DynamicDataImpl implements ClusterStatus.State.CompletionEstimate
      {
         private static final long  serialVersionUID = 1L;

         private Calendar           completeTime;
         /**
          * Declared as Integer, so null can mean no estimate; no range is enforced, so values
          * outside 0 to 100 are stored unchanged.
          */
         private Integer            percentComplete;

         public CompletionEstimateImpl()
         {
         }

         public CompletionEstimateImpl(Calendar completeTime, Integer percentComplete)
         {
            super();
            this.completeTime = completeTime;
            this.percentComplete = percentComplete;
         }

         public Calendar getCompleteTime()
         {
            return this.completeTime;
         }

         public void setCompleteTime(Calendar completeTime)
         {
            this.completeTime = completeTime;
         }

         public Integer getPercentComplete()
         {
            return this.percentComplete;
         }

         public void setPercentComplete(Integer percentComplete)
         {
            this.percentComplete = percentComplete;
         }

         public String toString()
         {
            // The 160 is only an initial capacity; the builder grows if the text is longer.
            StringBuilder objString = new StringBuilder(160);

            objString.append("(vim.vsan.host.CompletionEstimate) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null)
            {
               objString.append("null");
            }
            else
            {
               objString.append("(vmodl.DynamicProperty) [\n");
               // A comma goes after every element except the last: with three properties, commas
               // follow indexes 0 and 1 only.
               for (int i = 0; i < getDynamicProperty().length; i++)
               {
                  objString.append("      ");
                  // Concatenating with the empty string turns a null element into the text null
                  // instead of throwing, and the result is then passed to StringUtil.indent.
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1)
                  {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ");
               objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("completeTime = ");
            // StringBuilder.append(Object) uses the Calendar's own toString and writes null for a
            // missing value.
            objString.append(getCompleteTime());
            objString.append(",\n");
            objString.append("   ");
            objString.append("percentComplete = ");
            objString.append(getPercentComplete());
            // percentComplete is the last field, so it is followed by a newline and the closing
            // brace, with no comma.
            objString.append("\n}");

            return objString.toString();
         }
      }

      public String getState()
      {
         return this.state;
      }

      public void setState(String state)
      {
         this.state = state;
      }

      public ClusterStatus.State.CompletionEstimate getCompletion()
      {
         return this.completion;
      }

      public void setCompletion(ClusterStatus.State.CompletionEstimate completion)
      {
         this.completion = completion;
      }

      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);

         objString.append("(vim.vsan.host.State) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("completion = ");
         // The explicit null check keeps a missing completion as a bare null, without passing it
         // to StringUtil.indent.
         if (getCompletion() == null)
         {
            objString.append("null");
         }
         else
         {
            // The nested text follows "completion = " on the same line; the flag here is false,
            // while list elements above pass true.
            objString.append(StringUtil.indent("" + getCompletion(), false));
         }
         objString.append("\n}");

         return objString.toString();
      }
   }

   public String getUuid()
   {
      return this.uuid;
   }

   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   public String getNodeUuid()
   {
      return this.nodeUuid;
   }

   public void setNodeUuid(String nodeUuid)
   {
      this.nodeUuid = nodeUuid;
   }

   public String getHealth()
   {
      return this.health;
   }

   public void setHealth(String health)
   {
      this.health = health;
   }

   public ClusterStatus.State getNodeState()
   {
      return this.nodeState;
   }

   public void setNodeState(ClusterStatus.State nodeState)
   {
      this.nodeState = nodeState;
   }

   public String[] getMemberUuid()
   {
      // Returns the stored array itself, so changing its elements changes this object.
      return this.memberUuid;
   }

   public void setMemberUuid(String[] memberUuid)
   {
      // Keeps the caller's array reference without copying it.
      this.memberUuid = memberUuid;
   }

   public String toString()
   {
      // Larger starting capacity than the nested classes, since this record prints more fields; it
      // is still only a sizing hint.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.vsan.host.ClusterStatus) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nodeUuid = ");
      objString.append(getNodeUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("health = ");
      objString.append(getHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nodeState = ");
      if (getNodeState() == null)
      {
         objString.append("null");
      }
      else
      {
         // Calls StateImpl.toString, which in turn calls CompletionEstimateImpl.toString, so a
         // fully populated object prints three nested levels.
         objString.append(StringUtil.indent("" + getNodeState(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memberUuid = ");
      if (getMemberUuid() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         // Member strings are appended directly, without StringUtil.indent; for {"a","b"} the
         // lines are six spaces then a, then six spaces then b, and only the first line ends with
         // a comma.
         for (int i = 0; i < getMemberUuid().length; i++)
         {
            objString.append("      ");
            objString.append(getMemberUuid()[i]);
            if (i < getMemberUuid().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // memberUuid is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
