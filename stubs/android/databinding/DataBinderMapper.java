// Stand-in for the mapper the data-binding build tool generates: the root instance (made by DataBindingUtil)
// asks the app's DataBinderMapperImpl and every mapper it depends on; subclasses override every method.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;
    private List<DataBinderMapper> mMappers;

    private List<DataBinderMapper> mappers() {
        // Only the root instance collects mappers. A subclass that overrides nothing, like the
        // baseAdapters DataBinderMapperImpl, gets an empty list and so answers null or 0. The
        // library's default collectDependencies likewise returns an empty list.
        if (getClass() != DataBinderMapper.class) {
            return Collections.emptyList();
        }
        if (mMappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            collect(new com.zalranex.dangjiang.haigong.DataBinderMapperImpl(), list, new HashSet<>());
            mMappers = list;
        }
        return mMappers;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> list, Set<Class<?>> seen) {
        if (seen.add(mapper.getClass())) {
            list.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                collect(dependency, list, seen);
            }
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return mappers();
    }
}
