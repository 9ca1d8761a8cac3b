// Stand-in for xUtils 2's RequestParams (not served): files sent as a multipart body.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, File> mFiles = new LinkedHashMap<>();

    /**
     * Only files are kept, while the library's RequestParams also takes string parameters and
     * headers.
     */
    public void addBodyParameter(String key, File file) {
        mFiles.put(key, file);
    }

    public Map<String, File> getFiles() {
        return mFiles;
    }
}
