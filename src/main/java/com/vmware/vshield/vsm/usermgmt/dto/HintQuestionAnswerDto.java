package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A password hint question with its answer.
 */
@XStreamAlias("passwordHintQuestionAnswer")
public class HintQuestionAnswerDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String question;

   private String answer;

   public String getQuestion() {
      return question;
   }

   public void setQuestion(String question) {
      this.question = question;
   }

   public String getAnswer() {
      return answer;
   }

   public void setAnswer(String answer) {
      this.answer = answer;
   }
}
