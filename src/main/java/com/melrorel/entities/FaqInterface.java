package com.melrorel.entities;

/**
 * A row of the FAQ lists (a category or a question): the text shown for it.
 */
public interface FaqInterface {
    /**
     * The one member lets category rows and question rows share a list.
     */
    String getName();
}
