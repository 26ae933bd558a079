/*
 * Read-only description of one text element: its value, two style strings, an int text size and a
 * nested Position. No setters are declared.
 */
package com.jalnetia.app.model.authorization;

/**
 * One text element drawn on an authorization certificate.
 */
public class Attributes {
    private String value;
    private String letterWidget;
    private String textColor;
    private int textsize;
    private Position position;

    public String getValue() {
        return value;
    }

    public String getLetterWidget() {
        return letterWidget;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextsize() {
        return textsize;
    }

    public Position getPosition() {
        return position;
    }

    /**
     * Position gives the element's x and y as floats, both 0 when absent.
     */
    public static class Position {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
