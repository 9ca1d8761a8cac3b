// Stand-in for the mapper the data-binding build tool generates for the baseAdapters library: it has no layouts.
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
