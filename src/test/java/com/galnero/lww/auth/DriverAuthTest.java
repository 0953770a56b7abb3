/*
 * Exercises driver authentication using licence pictures that are QR codes whose text is the
 * recognised fields as JSON. pick taps a photo, runs the picture selector on the intent the screen
 * started for a result, chooses the saved file and hands the selector's result back; assertShows
 * then waits for the picture to appear. Each submit is judged by the toast naming the first
 * missing field, and one test reads the stored driver back from the server. Native graphics mode
 * makes the pictures' pixels real.
 */
package com.galnero.lww.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnero.lww.AppDriver;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.AuthenticationFragment;
import com.galnero.lww.ui.fragment.MainProfileFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import backend.BackendServer;

/** Driver authentication: licence photos through the picker, fields from the OCR, the submit and its rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverAuthTest {
    /**
     * Complete driving-licence fields; the birth and first-licence dates are eight digits in year,
     * month, day order.
     */
    private static final String DRIVING = "{\"证号\":\"440301199001150012\",\"姓名\":\"张三\",\"住址\":\"广东省深圳市南山区\","
            + "\"出生日期\":\"19900115\",\"初次领证日期\":\"20100301\",\"准驾车型\":\"A2\"}";
    /**
     * Complete vehicle-licence fields, engine number included.
     */
    private static final String VEHICLE = "{\"车辆类型\":\"重型半挂牵引车\",\"车辆识别代号\":\"LFWSRXRJ8A1E00001\","
            + "\"号牌号码\":\"粤B12345\",\"发动机号码\":\"CA6DM2-42E5\"}";
    private static BackendServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppDriver.server(0);
    }

    @Test
    public void drivingLicencePhotoShowsAndFillsTheLicenceFields() throws Exception {
        AppDriver.signUp("13900110001", "secret1");
        Activity screen = AppDriver.screen(AuthenticationFragment.class, null);
        ImageView photo = screen.findViewById(R.id.auth_driving_anchor);
        // Only the driving licence is given.
        pick(screen, photo, picture("driving1.png", DRIVING));
        assertShows(photo);
        tap(screen, "提交认证");
        // every driving-licence field is in: the first one missing is the vehicle licence's
        assertEquals("车辆类型识别失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vehicleLicencePhotoShowsAndFillsTheVehicleFields() throws Exception {
        AppDriver.signUp("13900110002", "secret1");
        Activity screen = AppDriver.screen(AuthenticationFragment.class, null);
        ImageView photo = screen.findViewById(R.id.auth_vehicle_anchor);
        // Vehicle fields without an engine number.
        pick(screen, photo, picture("vehicle2.png", "{\"车辆类型\":\"重型半挂牵引车\",\"车辆识别代号\":\"LFWSRXRJ8A1E00002\","
                + "\"号牌号码\":\"粤B22222\"}"));
        assertShows(photo);
        // The driving licence is added so the submit check gets past its fields to the vehicle
        // ones.
        pick(screen, screen.findViewById(R.id.auth_driving_anchor), picture("driving2.png", DRIVING));
        tap(screen, "提交认证");
        // type, VIN and plate are in; the licence without an engine number is refused for it
        assertEquals("发动机号识别失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardPhotoShows() throws Exception {
        AppDriver.signUp("13900110003", "secret1");
        Activity screen = AppDriver.screen(AuthenticationFragment.class, null);
        ImageView photo = screen.findViewById(R.id.auth_id_card_anchor);
        pick(screen, photo, picture("idcard3.png", "{\"姓名\":\"张三\"}"));
        assertShows(photo);
    }

    @Test
    public void profileAuthenticationIsStoredAndThenAnsweredAsDone() throws Exception {
        String userId = AppDriver.signUp("13900110004", "secret1");
        Activity profile = AppDriver.screen(MainProfileFragment.class, null);
        // Waits for the profile to load the user first, so the entry found next carries the
        // unauthenticated label.
        waitForText(profile, "用户0004");
        TextView entry = waitForText(profile, "申请认证");
        entry.performClick();
        Activity screen = AppDriver.follow(profile);
        pick(screen, screen.findViewById(R.id.auth_driving_anchor), picture("driving4.png", DRIVING));
        pick(screen, screen.findViewById(R.id.auth_vehicle_anchor), picture("vehicle4.png", VEHICLE));
        tap(screen, "提交认证");
        // Submit finishes the screen only after the server accepts it.
        AppDriver.waitFor(screen::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> driver = server.driverOf(userId);
        assertEquals("张三", driver.get("realName"));
        assertEquals("440301199001150012", driver.get("idcard"));
        // Dates are stored with dashes: "19900115" arrives as "1990-01-15", and "20100301" as
        // "2010-03-01".
        assertEquals("1990-01-15", driver.get("birthday"));
        assertEquals("2010-03-01", driver.get("firstDriverLicenseTime"));
        assertEquals("A2", driver.get("driverType"));
        assertEquals("重型半挂牵引车", driver.get("carType"));
        assertEquals("粤B12345", driver.get("carNo"));
        assertEquals("LFWSRXRJ8A1E00001", driver.get("vinCode"));
        assertEquals("CA6DM2-42E5", driver.get("engineCode"));

        Activity reloaded = AppDriver.screen(MainProfileFragment.class, null);
        TextView done = waitForText(reloaded, "已认证");
        // getNextStartedActivity removes what it returns, so this loop drains the starts made
        // while the screen loaded, and the assertNull below sees only what the tap started.
        while (Shadows.shadowOf(reloaded).getNextStartedActivity() != null) {
            // the screens started before
        }
        done.performClick();
        assertEquals("您已认证完成", ShadowToast.getTextOfLatestToast());
        // Once the driver is authenticated, the entry shows a toast and opens no screen.
        assertNull(Shadows.shadowOf(reloaded).getNextStartedActivity());
    }

    @Test
    public void submitRefusesTheFirstMissingFieldAndAGuest() throws Exception {
        AppDriver.signUp("13900110005", "secret1");
        Activity screen = AppDriver.screen(AuthenticationFragment.class, null);
        tap(screen, "提交认证");
        // With nothing recognised, the ID number is the first field checked.
        assertEquals("身份证号识别失败", ShadowToast.getTextOfLatestToast());
        ImageView driving = screen.findViewById(R.id.auth_driving_anchor);
        // Dropping the licence-class entry leaves it as the only missing driving-licence field.
        pick(screen, driving, picture("driving5.png", DRIVING.replace(",\"准驾车型\":\"A2\"", "")));
        tap(screen, "提交认证");
        assertEquals("准驾车型识别失败", ShadowToast.getTextOfLatestToast());
        // a picture the OCR cannot read keeps what was recognised before
        Bitmap blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        // All white, so no QR code can be read from it.
        blank.eraseColor(0xFFFFFFFF);
        pick(screen, driving, save("blank5.png", blank));
        tap(screen, "提交认证");
        assertEquals("准驾车型识别失败", ShadowToast.getTextOfLatestToast());

        // a guest's complete form is refused by the server, and the screen stays
        unnamed.SpUtils.getInstance().put("userId", "");
        Activity guest = AppDriver.screen(AuthenticationFragment.class, null);
        pick(guest, guest.findViewById(R.id.auth_driving_anchor), picture("driving5b.png", DRIVING));
        pick(guest, guest.findViewById(R.id.auth_vehicle_anchor), picture("vehicle5b.png", VEHICLE));
        tap(guest, "提交认证");
        AppDriver.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit keeps the screen open.
        assertFalse(guest.isFinishing());
    }

    // ---- the picker and the OCR's input ----

    /** A licence picture: a QR code whose text is the licence's fields (what the OCR stand-in reads). */
    private static File picture(String name, String fields) throws Exception {
        // Encodes at 240 by 240 with the UTF-8 character set, so the Chinese field names survive
        // encoding.
        BitMatrix matrix = new QRCodeWriter().encode(fields, BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Each matrix cell becomes one opaque pixel: black for set cells, white for the
                // others.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return save(name, bitmap);
    }

    private static File save(String name, Bitmap bitmap) throws Exception {
        // Saved in the public pictures folder, which is where the picker lists files from.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the photo, chooses the file in the picker, confirms, and hands the picker's answer back. */
    private static void pick(Activity screen, View photo, File file) {
        photo.performClick();
        // The tap must start the picker for a result; its intent is reused to build the picker so
        // the picker gets the same options.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(request);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        ListView list = AppDriver.views(picker.getWindow().getDecorView(), ListView.class).get(0);
        int position = -1;
        // The list's items are file names; the last item equal to this file's name is the one
        // chosen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (file.getName().equals(list.getAdapter().getItem(i))) {
                position = i;
            }
        }
        list.performItemClick(list.getChildAt(position), position, position);
        // Confirming finishes the picker with its result set.
        tap(picker, "确定");
        assertTrue(picker.isFinishing());
        // Delivers the result as if the picker had returned, matched to the request by its intent.
        Shadows.shadowOf(screen).receiveResult(request.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
    }

    private static void assertShows(ImageView photo) {
        AppDriver.waitFor(() -> {
            Drawable shown = photo.getDrawable();
            if (!(shown instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
            // Scans the middle row at every second pixel for pure black with alpha masked off; a
            // white image or any picture without a black module never matches.
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if ((bitmap.getPixel(x, bitmap.getHeight() / 2) & 0xFFFFFF) == 0) {
                    return true; // a black module of the licence's code
                }
            }
            return false;
        });
    }

    private static void tap(Activity screen, String text) {
        // Clicks the first TextView whose whole text equals the given text.
        for (TextView view : AppDriver.views(screen.getWindow().getDecorView(), TextView.class)) {
            if (text.equals(view.getText().toString())) {
                view.performClick();
                return;
            }
        }
        // The failure lists the screen's texts, to show what was there instead.
        throw new AssertionError("no " + text + " in " + AppDriver.texts(screen.getWindow().getDecorView()));
    }

    private static TextView waitForText(Activity screen, String text) {
        // A one-element array lets the lambda hand the found view back out.
        TextView[] found = new TextView[1];
        AppDriver.waitFor(() -> {
            for (TextView view : AppDriver.views(screen.getWindow().getDecorView(), TextView.class)) {
                if (text.equals(view.getText().toString())) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
