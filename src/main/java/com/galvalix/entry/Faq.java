package com.galvalix.entry;

/**
 * A row of the faq table: a question and its answer.
 */
public class Faq {

    private String title;
    private String content;

    public Faq(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
