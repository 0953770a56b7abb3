/*
 * Exercises two forms of a.a. One takes a context plus a preference file and key; the other takes
 * a system property name plus a key. Each test writes through a.a, checks that the raw stored text
 * does not show the plain value, and reads the value back through a.a.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferenceStoreKeepsValueEncryptedAndReadsItBack() {
        // The raw preference is read with "" as its default, so the isEmpty check also fails the
        // test when nothing was written.
        a.a(context, "device", "token", "secret-1");
        String stored = context.getSharedPreferences("device", Context.MODE_PRIVATE).getString("token", "");
        assertFalse(stored.isEmpty() || stored.contains("secret-1"));
        assertEquals("secret-1", a.a(context, "device", "token"));
    }

    @Test
    public void configTextKeepsEachValueEncryptedAndReadsItBack() {
        a.a("lww.test.config", "first", "one");
        a.a("lww.test.config", "second", "two");
        // Both keys share the property lww.test.config, and each must read back afterwards, so the
        // second write may not replace the first.
        assertFalse(System.getProperty("lww.test.config").contains("one"));
        assertEquals("one", a.a("lww.test.config", "first"));
        assertEquals("two", a.a("lww.test.config", "second"));
    }

    @Test
    public void configTextIsKeptOnExternalStorageToo() throws Exception {
        // With external storage reported as mounted, the test expects the same text as the
        // property in .SystemConfig under the external storage directory, compared as UTF-8.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        a.a("lww.test.kept", "first", "one");
        a.a("lww.test.kept", "second", "two");
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig/lww.test.kept");
        assertEquals(System.getProperty("lww.test.kept"), new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void emptyArgumentsAndUnreadableDataGiveNull() {
        // The cast selects the context overload for a null argument.
        assertNull(a.a((Context) null, "device", "token"));
        assertNull(a.a(context, "", "token"));
        assertNull(a.a(context, "device", ""));
        assertNull(a.a(context, "device", "missing"));
        // commit writes synchronously, so the read that follows sees the plain value.
        context.getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("plain", "not encrypted").commit();
        assertNull(a.a(context, "device", "plain"));

        assertNull(a.a("", "first"));
        assertNull(a.a("lww.test.absent", "first"));
        // A property that is present but holds unreadable text must read as null, just like an
        // absent one.
        System.setProperty("lww.test.broken", "not json");
        assertNull(a.a("lww.test.broken", "first"));
    }
}
