package com.zalranex.dangjiang.haigong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("haigong.web", PORTAL.url());
    }

    /** Runs the static block before the sandbox's first Application loads Constants. */
    @BeforeClass
    public static void startPortal() {
    }

    /** FileProvider keeps its roots in a static map: drop those of an earlier test's data dir. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field f = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    /** Runs the main looper until the condition holds: HTTP answers arrive on OkHttp's threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
