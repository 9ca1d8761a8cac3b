/*
 * Immutable value for one mention: the constructor sets the four fields once and they are only
 * read back. Because end is exclusive, end minus start is the mention's length, e.g. start 3 and
 * end 8 cover five characters.
 */
package com.cydadex.library.entity;

/**
 * One @-mention in a comment: the user's name and id and where "@name" sits in the text (start
 * inclusive, end exclusive).
 */
public class CallEntity {

    private final int start;
    private final int end;
    private final String name;
    private final String id;

    public CallEntity(int start, int end, String name, String id) {
        this.start = start;
        this.end = end;
        this.name = name;
        this.id = id;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
