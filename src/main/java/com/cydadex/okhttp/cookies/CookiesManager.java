/*
 * Keeps cookies per host in a static map shared by every instance. The first access for a host
 * fills its list from SharedPreferences. Saves edit that cached list and rewrite the host's stored
 * entry, while loads filter it for the request. Both public methods lock the map, and load and
 * store are only called while that lock is held.
 */
package com.cydadex.okhttp.cookies;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cydadex.okhttp.http.HttpLib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar keyed by host. All instances share one store; persistent cookies are also written to
 * SharedPreferences (as serialized SerializableOkHttpCookies) so they survive a restart.
 */
public class CookiesManager implements CookieJar {

    private static final String COOKIE_PREFS = "okhttp_cookies";
    /**
     * Lists live here for the life of the process; an empty list is cached too, so preferences are
     * read at most once per host.
     */
    private static final Map<String, List<Cookie>> sCookies = new HashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (sCookies) {
            List<Cookie> list = load(url.host());
            for (Cookie cookie : cookies) {
                // A new cookie replaces any stored one with the same name, domain and path.
                for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                // An expiry in the past is how a server deletes a cookie.
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    list.add(cookie);
                }
            }
            // The whole list for the host is written again after every response, not just the
            // changed cookies.
            store(url.host(), list);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        synchronized (sCookies) {
            List<Cookie> result = new ArrayList<>();
            for (Cookie cookie : load(url.host())) {
                // Expired cookies stay in the list but are not sent; matches checks domain, path
                // and the secure flag against the url.
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }

    private static SharedPreferences prefs() {
        return HttpLib.getContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    private static List<Cookie> load(String host) {
        // Lookup is by exact host, so a cookie is found only for requests to the host that set it.
        List<Cookie> list = sCookies.get(host);
        if (list == null) {
            list = new ArrayList<>();
            String value = prefs().getString(host, null);
            if (value != null) {
                try {
                    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
                    for (Object o : (List<?>) in.readObject()) {
                        list.add(((SerializableOkHttpCookies) o).getCookies());
                    }
                } catch (Exception e) {
                    // Unreadable data leaves the host with an empty list, which is then cached
                    // like any other.
                    list.clear();
                }
            }
            sCookies.put(host, list);
        }
        return list;
    }

    private static void store(String host, List<Cookie> list) {
        // Fresh wrappers each time: a deserialized wrapper cannot be written again.
        ArrayList<SerializableOkHttpCookies> persistent = new ArrayList<>();
        for (Cookie cookie : list) {
            // Session cookies are kept in memory only and are gone after a restart.
            if (cookie.persistent()) {
                persistent.add(new SerializableOkHttpCookies(cookie));
            }
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(persistent);
            out.close();
            // Text written with NO_WRAP is still read back by the DEFAULT decode in load.
            prefs().edit().putString(host, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // the cookies stay in memory only
        }
    }
}
