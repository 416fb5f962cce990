/*
 * Shows a splash ad at startup, then opens LoadSoActivity and finishes itself. onCreate starts the
 * SDKs and loads the ad, and the SDK's callbacks on mSplashAdListener then decide when to leave.
 * The canJump flag, shared by the dismiss callback and onPause/onResume, holds the hand-off until
 * the ad is dismissed and the activity is in the foreground.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {


    private static final String TAG = "zzz";
    /**
     * True once the activity has resumed, or once the ad was dismissed while paused; next() leaves
     * only if it is already true.
     */
    public boolean canJump = false;


    private int mStartedCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        initSdks();
        // The ad load starts right after the init calls return, without waiting for the ad
        // manager's callback.
        doInit();

    }

    long start;
    protected VivoSplashAd vivoSplashAd;
    /**
     * Filled by fetchSplashAd; loadAd reads it, so loadAd must not run first.
     */
    protected SplashAdParams.Builder builder;

    protected void doInit() {
        fetchSplashAd(this);
    }


    public void initSdks() {

        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);

        Log.e("TAG", "初始化成功: ");
        VivoAdManager.getInstance().init(getApplication(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                // A failure is only logged; the splash load still goes ahead.
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });

        VOpenLog.setEnableLog(true);  //sdk日志调试开启

    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_VIVO_SPLASH_POSITION_ID");


        //设置加载超时
        builder.setFetchTimeout(4000);

        //设置app名称
        builder.setAppTitle("");

        //设置app描述
        builder.setAppDesc("娱乐休闲首选游戏");

        //设置深度链url及相应处理action，具体实现以实际接入为准
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        builder.setSplashOrientation(2);
        loadAd(this, mSplashAdListener);
    }


    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        // Taken after loadAd returns, in milliseconds, for the delay logged in onADPresent.
        start = System.currentTimeMillis();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            // Goes through next() so the hand-off waits until the activity is in the foreground.
            next();
        }


        @Override
        public void onNoAD(AdError errorMsg) {
            VOpenLog.d(TAG, "onNoAD:" + errorMsg.getErrorMsg());
            Log.e(TAG, "onNoAD: 没有广告：" + errorMsg.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            // Unlike a dismissal, a missing ad leaves at once, without checking canJump.
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功");
            Log.e("adkakdkad", "" + (System.currentTimeMillis() - start));
        }


        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }
    };


    private void next() {

        // Example: the ad is dismissed while another screen is on top, so onPause has cleared the
        // flag. This call only sets it, and the later onResume finds it true and calls next()
        // again, which now leaves.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }

    }

    private void toNextActivity(){
        startActivity(new Intent(this, LoadSoActivity.class));
        // Finishing takes the splash off the back stack, so Back on the next screen does not
        // return here.
        this.finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // Set after the check, so a dismissal that arrives while the splash is visible finds it
        // true and leaves at once.
        canJump = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back keeps the user on the splash until the ad flow moves on; Home never comes here.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //拦截back和home键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

}
