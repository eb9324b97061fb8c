package com.ixtano.LOVESMS;

/**
 * One line of a quote asset: "id|text|field".
 */
public class Quote {

    private int id;
    private String text;
    private String field;

    public Quote(int id, String text, String field) {
        this.id = id;
        this.text = text;
        this.field = field;
    }

    public String getText() {
        return text;
    }
}
