package com.dalsabex.laundry.snlstore;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.dalsabex.laundry.snlstore.offlinecash.ui.activity.PrintActivity;
import com.dalsabex.laundry.snlstore.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in backend (stubs/server), started once per sandbox
 * and reset to its seed data before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Server server;

    static {
        try {
            server = new Server(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetServer() throws Exception {
        server.reset();
        forgetLastClick();
    }

    /** Closes the screens the test started, so their EventBus subscriptions end with the test. */
    @After
    public void closeStarted() {
        close(false);
    }

    private void close(boolean finishedOnly) {
        for (ActivityController<?> controller : new ArrayList<>(started)) {
            if (!finishedOnly || controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                started.remove(controller);
            }
        }
    }

    /**
     * Utils' double-tap guard keeps the last accepted click in a static field: a click of an earlier test, or
     * a second payment a user makes later, is no double tap.
     */
    protected static void forgetLastClick() throws Exception {
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the seeded shop manager in, as the login screen would. */
    protected void signIn() {
        context().getSharedPreferences("user_center", Context.MODE_PRIVATE).edit()
                .putString("token", server.openSession("snl001"))
                .putString("uid", "1").putString("mid", "1001").putString("root", "1").putString("aname", "王店长")
                .commit();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    /**
     * Starts a screen (the finished ones are destroyed first, as the system would). Its scroll bars are off:
     * their fading never ends under Robolectric's paused clock.
     */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        close(true);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        noScrollBars(controller.get().getWindow().getDecorView());
        idle();
        return controller.get();
    }

    /** Pauses and stops a started screen, as Android does when another screen opens over it. */
    protected void cover(Activity screen) {
        controllerOf(screen).pause().stop();
    }

    /** Brings a covered screen back to the front: restarted and resumed. */
    protected void uncover(Activity screen) {
        controllerOf(screen).restart().resume();
        idle();
    }

    private ActivityController<?> controllerOf(Activity screen) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) {
                return controller;
            }
        }
        throw new IllegalArgumentException("not started by this test");
    }

    protected static void noScrollBars(View view) {
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                noScrollBars(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (replies arrive from background threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(5);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the given one started, once it was started. */
    protected static Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Starts the print screen with a bonded printer (Robolectric's Bluetooth shadows) and returns the ESC/POS
     * receipt it wrote, as GBK text, once that holds the given end.
     */
    protected String printed(Intent print, String end) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bluetooth).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
        PrintActivity printing = start(PrintActivity.class, print);
        waitFor(() -> ReflectionHelpers.getField(printing, "socket") != null);
        BluetoothSocket socket = ReflectionHelpers.getField(printing, "socket");
        ByteArrayOutputStream receipt = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try {
                InputStream in = shadowOf(socket).getOutputStreamSink();
                for (int b = in.read(); b != -1; b = in.read()) {
                    receipt.write(b);
                }
            } catch (IOException ended) {
                // the printing thread is done
            }
        });
        reader.setDaemon(true);
        reader.start();
        waitFor(() -> new String(receipt.toByteArray(), "GBK").contains(end));
        try {
            return new String(receipt.toByteArray(), "GBK");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees in a view tree, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }
}
