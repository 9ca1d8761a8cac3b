/*
 * Integer ids for binding variables; InnerBrLookup in DataBinderMapperImpl maps them back to
 * names.
 */
package com.cydadex.library;

/**
 * Data binding variable ids of the library's layouts; the same numbers as the app's BR.
 */
public class BR {
    public static final int _all = 0;
    public static final int mViewModel = 1;
}
