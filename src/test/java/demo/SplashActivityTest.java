/*
 * Tests SplashActivity under Robolectric with the vivo SDK stubs, firing ad callbacks through its
 * private listener or advancing the main looper, then checking captured logs, key handling, or a
 * finish after starting LoadSoActivity.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.vivo.ad.splash.SplashAdListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so each test begins with it
     * resumed.
     */
    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
    private final SplashActivity activity = controller.get();

    /**
     * Reads the private field by reflection; renaming it in SplashActivity makes every callback
     * test throw NoSuchFieldException.
     */
    private SplashAdListener listener() throws Exception {
        Field field = SplashActivity.class.getDeclaredField("mSplashAdListener");
        field.setAccessible(true);
        return (SplashAdListener) field.get(activity);
    }

    private boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    private boolean movedOn() {
        // getNextStartedActivity runs before the finishing check and removes the intent it
        // returns, so a later call sees only newer starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return activity.isFinishing() && next.getComponent().getClassName().equals(LoadSoActivity.class.getName());
    }

    private boolean key(int code) {
        return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void startInitialisesSdksAndLogsTheAnswer() {
        assertTrue(logged("VivoUnionSDK", "initSdk YOUR_VIVO_APP_ID"));
        assertTrue(logged("SDKInit", "suceess"));
    }

    @Test
    public void noAdMovesOnAfterTheFetchTimeout() {
        // The two idles total 4000 ms, so the no-ad hand-off must not happen by 3800 ms but must
        // by 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertFalse(movedOn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(logged("zzz", "onNoAD:no ad came"));
        assertTrue(movedOn());
    }

    @Test
    public void dismissWhileResumedMovesOnAtOnce() throws Exception {
        listener().onADDismissed();
        assertTrue(movedOn());
    }

    @Test
    public void dismissWhilePausedWaitsForResume() throws Exception {
        // Pausing first means the dismiss must be held until resume instead of acting at once.
        controller.pause();
        listener().onADDismissed();
        assertFalse(movedOn());
        controller.resume();
        assertTrue(movedOn());
    }

    @Test
    public void presentAndClickLogAndStay() throws Exception {
        listener().onADPresent();
        listener().onADClicked();
        assertTrue(logged("zzz", "onADPresent") && logged("zzz", "onADClicked"));
        assertFalse(movedOn());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        // Back and Home must both report handled, while an ordinary key falls through as false.
        assertTrue(key(KeyEvent.KEYCODE_BACK) && key(KeyEvent.KEYCODE_HOME));
        assertFalse(key(KeyEvent.KEYCODE_A));
    }
}
