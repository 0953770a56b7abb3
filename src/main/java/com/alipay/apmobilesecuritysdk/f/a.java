/*
 * Stores and reads encrypted string values in two places: an Android preference store addressed by
 * store name and key, and a JSON object per name. The JSON object is read through ConfigReader and
 * written back both as a system property and as a file under external storage. Every value is
 * encrypted with SecureCipher.encrypt under SecureCipher.getKey() before it is stored, and
 * decrypted the same way when read. The two JSON methods lock on the class, so one
 * read-merge-write cannot interleave with another. Getters swallow every failure and return null;
 * setters return silently.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ConfigReader;
import unnamed.PreferenceStore;
import unnamed.SecureCipher;
import unnamed.StorageCheck;
import unnamed.TextUtil;

public class a {
    /**
     * Returns null for a null context, an empty store name or key, a missing or empty stored
     * value, or any Throwable thrown during lookup or decryption.
     */
    public static String a(Context context, String storeName, String key) {
        if (context != null && !TextUtil.isEmpty(storeName)) {
            if (TextUtil.isEmpty(key))
                return null;
            try {
                // The "" default makes a missing key look empty, so it takes the null return
                // below.
                String stored = PreferenceStore.get(context, storeName, key, "");
                if (TextUtil.isEmpty(stored))
                    return null;
                return SecureCipher.decrypt(SecureCipher.getKey(), stored);
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null when name or key is empty, when the content read is empty, or when decryption
     * fails. It also returns null when key is absent, because getString then throws a
     * JSONException that the catch turns into null.
     */
    public static String a(String name, String key) {
        synchronized (a.class) {
            if (TextUtil.isEmpty(name) || TextUtil.isEmpty(key))
                return null;
            try {
                String content = ConfigReader.read(name);
                if (!TextUtil.isEmpty(content)) {
                    String stored = (new JSONObject(content)).getString(key);
                    if (TextUtil.isEmpty(stored))
                        return null;
                    return SecureCipher.decrypt(SecureCipher.getKey(), stored);
                }
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }

    /**
     * Read-merge-write: every existing key survives only when the current content parses as JSON.
     * Unparsable or empty content starts a fresh object, which drops the other keys. Empty name or
     * key makes the call a no-op.
     */
    public static void a(String name, String key, String value) {
        String content;
        synchronized (a.class) {
            if (!TextUtil.isEmpty(name) && !TextUtil.isEmpty(key)) {
                try {
                    content = ConfigReader.read(name);
                    JSONObject json = new JSONObject();
                    // Text that fails to parse is replaced by an empty object rather than aborting
                    // the write.
                    if (TextUtil.isNotEmpty(content)) {
                        try {
                            json = new JSONObject(content);
                        } catch (Exception exception) {
                            json = new JSONObject();
                        }
                    }
                    // put replaces any earlier value under the same key, so writing one key twice
                    // keeps only the latest ciphertext.
                    json.put(key, SecureCipher.encrypt(SecureCipher.getKey(), value));
                    content = json.toString();
                    try {
                        // Any Throwable from clearing the property, such as a SecurityException,
                        // is ignored so that setProperty is still attempted.
                        System.clearProperty(name);
                    } catch (Throwable throwable) {
                    }
                    System.setProperty(name, content);
                    if (StorageCheck.isAvailable()) {
                        // The path is relative to the external storage root; for example, name
                        // "cfg" gives ".SystemConfig/cfg".
                        String path = ".SystemConfig" + File.separator + name;
                        try {
                            // keep the merged text in the copy on external storage
                            if (StorageCheck.isAvailable()) {
                                // Writes the file .SystemConfig/name under external storage, only
                                // while StorageCheck reports storage available.
                                File file = new File(Environment.getExternalStorageDirectory(), path);
                                // mkdirs creates the .SystemConfig directory on first use, and
                                // FileWriter then replaces the whole file with the merged JSON
                                // text.
                                file.getParentFile().mkdirs();
                                FileWriter writer = new FileWriter(file);
                                writer.write(content);
                                writer.close();
                            }
                        } catch (Exception ex) {

                        }
                    }
                }catch (Throwable ex){

                }
                return;
            }
        }
    }

    /**
     * Encrypts value and hands PreferenceStore a one-entry map for storeName. Empty names, a null
     * context and any Throwable all end in a silent return.
     */
    public static void a(Context context, String storeName, String key, String value) {
        if (TextUtil.isEmpty(storeName) || TextUtil.isEmpty(key))
            return;
        if (context == null)
            return;
        try {
            String encrypted = SecureCipher.encrypt(SecureCipher.getKey(), value);
            HashMap values = new HashMap();
            values.put(key, encrypted);
            PreferenceStore.put(context, storeName, values);
            return;
        } catch (Throwable throwable) {
            return;
        }
    }
}
