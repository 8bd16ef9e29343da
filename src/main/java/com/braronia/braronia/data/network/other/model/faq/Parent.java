package com.braronia.braronia.data.network.other.model.faq;

/**
 * One entry of the Firestore collection "faq": a question and its answer text.
 */
public class Parent {
    private String question;
    private String answer;

    public Parent() {
    }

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
