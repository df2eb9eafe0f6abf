package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.content.literals.ComplexLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.AbstractReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.util.Assert;

import java.util.Map;

public class EventUtil {

   /**
    * merge data to event. If data have same key with exists data,
    * then do compare on its value, if both are instance of ComplexLiteral, 
    * then potential to merge or override
    * @param event input event needs to be merged
    * @param data data which want to merge into event
    * @return true if merge operation succeed
    */
   public static boolean merge(Event event, LiteralMap data) {
      Assert.notNull(event, "'event' must be set.");
      // Null or empty data is not an error and leaves the event unchanged.
      if (data == null || data.isEmpty()) {
         return false;
      }
      
      LiteralMap eventData = event.getData();
      // An event without a data map is left untouched, and no map is created for it.
      if (eventData == null) {
         return false;
      }
      // A key is merged only when both sides hold a LiteralMap value. In every other case,
      // including keys new to the event or a null source entry, the source entry replaces the
      // target.
      for (Map.Entry<String, Literal> sourceEntry: data.asMap().entrySet()) { 
         Literal literal = eventData.get(sourceEntry.getKey());
         
         /* only if the value of the both side of key is instance of ComplexLiteral
          * and all literal type value is instance of LiteralMap
          * then merge the map, or we just use the source to override target
          */
         if (literal == null || 
             !(literal instanceof ComplexLiteral) || 
             literal.getValue() == null || 
             !(literal.getValue() instanceof LiteralMap) || 
             sourceEntry.getValue() == null || 
             sourceEntry.getValue().getValue() == null || 
             !(sourceEntry.getValue().getValue() instanceof LiteralMap)
             ) {
           eventData.put(sourceEntry.getKey(), sourceEntry.getValue());
         }
         else {
           ((LiteralMap)literal.getValue()).putAll(((LiteralMap)sourceEntry.getValue().getValue()).asMap());
         }
      }
      // Returns true whenever there was data to apply.
      return true;
   }

   /**
    * originalData must be non-null when newData has entries. Keys present only in newData are left
    * as they are.
    */
   public static void transformOutputTypeToInputOne(LiteralMap originalData, LiteralMap newData) {
      if (newData == null || newData.isEmpty()) {
         return;
      }
      for (Map.Entry<String, Literal> newDataEntry : newData.asMap().entrySet()) {  
         Literal oldDataLiteral = originalData.get(newDataEntry.getKey());
         
         /* A decimal value whose original value was an integer is turned back into an integer;
          * complex values are transformed recursively.
          */
         if (oldDataLiteral != null &&
             oldDataLiteral instanceof IntegerLiteral && 
             newDataEntry.getValue() != null && 
             newDataEntry.getValue() instanceof DecimalLiteral
             ){
            DecimalLiteral doubleLitral = (DecimalLiteral)newDataEntry.getValue();
            // longValue drops the fraction toward zero, so 3.9 becomes 3 and -2.7 becomes -2.
            newDataEntry.setValue(new IntegerLiteral(doubleLitral.getValue().longValue()));
         } else if (newDataEntry.getValue() instanceof ComplexLiteral
               && oldDataLiteral instanceof ComplexLiteral) {
            ComplexLiteral newComplexLiteral = (ComplexLiteral)newDataEntry.getValue();
            ComplexLiteral origianlComeplx = (ComplexLiteral)oldDataLiteral;
            transformOutputTypeToInputOne(origianlComeplx.getValue(), newComplexLiteral.getValue());
         }
      }
   }
   
   
   /**
    * replay typetransformation, just use it in the replay event only
    * @param originalData
    * @param newData
    */
   public static void replayTypeTransformation(LiteralMap originalData, LiteralMap newData) {
      transformOutputTypeToInputOne(originalData, newData);
   }
   
	/**
	 * Convert EventProducer into a ReplyEventMessageSender if possible.
	 * @param eventProducer the EventProducer, null is allowed.
	 * @return ReplyEventMessageSender created based on EventProducer, or null if it is null.
	 */
	public static ReplyEventMessageSender toReplyEventMessageSender(final EventProducer eventProducer) {
		if (eventProducer == null) {
			return null;
		}
		// A producer that already implements the interface is returned as is, without a wrapper.
		if (eventProducer instanceof ReplyEventMessageSender) {
			return (ReplyEventMessageSender) eventProducer;
		}
		
		// The adapter routes error replies to the producer's publishReplyEvent. All other
		// behaviour comes from AbstractReplyEventMessageSender.
		return new AbstractReplyEventMessageSender() {
			
			@Override
			protected void sendErrorReplyEvent(ReplyEvent replyEvent) {
				eventProducer.publishReplyEvent(replyEvent);
			}
		};
	}
}
