/*
 * Starts one portal per JVM for every test class and publishes its URL as the haigong.web system
 * property before app code reads it. Before each test it empties static caches and nulls static
 * fields typed as their own class, so instances tied to an earlier test's Application are built
 * again. await lets tests wait for asynchronous work by pumping the main looper between checks.
 */
package com.zalranex.dangjiang.haigong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.cydadex.library.application.AppManager;
import com.cydadex.okhttp.cookies.CookiesManager;
import com.zalranex.dangjiang.haigong.db.DBManage;
import com.zalranex.dangjiang.haigong.services.IntegralManage;
import com.zalranex.dangjiang.haigong.utils.CacheXmlUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.Portal;

/** Base of the app's tests: one portal on loopback for the whole run, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final Portal PORTAL;

    static {
        try {
            PORTAL = Portal.start(0);
        } catch (java.io.IOException e) {
            // A static initializer cannot throw the checked IOException, so it is wrapped; the
            // class then fails to load and every subclass's tests error.
            throw new ExceptionInInitializerError(e);
        }
        // Set only once the portal is running, so the property carries its real URL.
        System.setProperty("haigong.web", PORTAL.url());
    }

    /** Runs the static block before the sandbox's first Application loads Constants. */
    @BeforeClass
    public static void startPortal() {
    }

    /** Each test is a new app process, but statics outlive it: drop those holding an earlier test's files, cookies or Context. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        ((Map<?, ?>) field(CookiesManager.class, "sCookies").get(null)).clear();
        // Any static field whose type is its own declaring class is set to null, so the next use
        // creates a fresh instance on the current Application.
        for (Class<?> c : new Class<?>[]{CacheXmlUtil.class, IntegralManage.class, DBManage.class, Class.forName("com.zalranex.dangjiang.haigong.db.DBHelper"), AppManager.class})
            for (Field f : c.getDeclaredFields())
                if (f.getType() == c && Modifier.isStatic(f.getModifiers())) field(c, f.getName()).set(null, null);
    }

    /**
     * Returns the declared field made accessible, so private statics can be read and written; a
     * renamed field surfaces as NoSuchFieldException.
     */
    static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Runs the main looper until the condition holds: HTTP answers arrive on OkHttp's threads. */
    protected static void await(BooleanSupplier condition) {
        // The limit is ten seconds of wall-clock time. Each round idles the main looper before
        // checking, so callbacks already posted run first, then sleeps 20 ms so background threads
        // can progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws an AssertionError, which is what ends the loop on timeout.
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
