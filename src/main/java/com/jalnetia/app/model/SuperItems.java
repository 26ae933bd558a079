/*
 * Generic paging envelope for list responses; subclasses fix the item type. Only getters are
 * declared, so the fields get values only from outside the class, as a reflection-based JSON
 * mapper sets them.
 */
package com.jalnetia.app.model;

import java.util.List;

/**
 * One page of a list response: the items plus paging figures.
 */
public class SuperItems<T> {
    private List<T> items;
    private int total;
    private int limit;
    private int offset;
    private int page;
    private long sumAmount;
    private boolean end;

    public List<T> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getPage() {
        return page;
    }

    public long getSumAmount() {
        return sumAmount;
    }

    public boolean isEnd() {
        return end;
    }
}
