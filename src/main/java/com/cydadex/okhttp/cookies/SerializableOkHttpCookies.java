/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. Both Cookie fields are
 * transient, so writeObject writes the cookie's attributes one by one and readObject rebuilds a
 * new Cookie from them. getCookies returns the rebuilt cookie when one exists and otherwise the
 * cookie given to the constructor.
 */
package com.cydadex.okhttp.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Description 这里用来处理网络请求的cookie信息
 */

public class SerializableOkHttpCookies  implements Serializable {

    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookie){
        this.cookies = cookie;
    }

    /**
     * After deserialization the transient cookies field is null, so clientCookies is the only
     * usable value on that side.
     */
    public Cookie getCookies(){
        Cookie bestCookies = cookies;
        if(clientCookies != null){
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The write order here must match the read order in readObject, with the persistent flag
     * written last.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标记被读取但不使用
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // hostOnlyDomain restores a cookie that matches only its exact host, while domain lets it
        // match subdomains as well.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
