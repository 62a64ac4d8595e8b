/*
 * Hosts a Cocos2d-x game and routes ads, permission prompts, the exit dialog and sound through the
 * WindPPUtil helpers. onCreate stores the instance in the static _activity, which
 * backButtonClicked, the banner handler and onResume read, so they rely on onCreate having run
 * first. Callers pass banner codes to info, which posts them to a static handler that shows, hides
 * or processes the banner.
 */
package com.dravinix.fruitTower;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pp.sdk.DynamicPriv;
import com.pp.sdk.PrivActivity;
import com.pp.sdk.WindPPUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FruitActivity extends Cocos2dxActivity{

	//banner id
	private static final String qidbanner_ = "YOUR_GDT_BANNER_ID";
	private static final String midbanner_ = "YOUR_MI_BANNER_ID";
	//插屏id
	private static final String qidcha = "YOUR_GDT_INTERSTITIAL_ID";
	private static final String midcha = "YOUR_MI_INTERSTITIAL_ID";
	private static final String qidcha_flash = "YOUR_GDT_FLASH_ID";
	//开屏id
	private static final String qidkai = "YOUR_GDT_SPLASH_ID";
	private static final String midkai = "YOUR_MI_SPLASH_ID";

    private static final String qid_ = "YOUR_GDT_APP_ID";
    private static final String mid = "YOUR_MI_APP_ID";
    
    private static final String qidbanner_2 = "YOUR_GDT_BANNER_ID_2";
    public static Activity _activity;


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Asks for an RGB 5-6-5 color buffer with no alpha, a 16-bit depth buffer and an 8-bit
    	// stencil buffer.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

    	return glSurfaceView;
    }

	@Override
	public void onBackPressed()
	{
		FruitActivity.backButtonClicked();
	}

    public static void backButtonClicked()
    {
		// The dialog is built on the UI thread, so this static method also works when called from
		// another thread.
		_activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// 退出确认框
				WindPPUtil.dialog(_activity, R.drawable.icon);
			}
		});
    }

    protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		// Set before the helper calls below, since the handler, the back button and onResume all
		// read this static field.
		_activity = this;

		WindPPUtil.SetShowCommAgent(true);
		WindPPUtil.InitUmeng(_activity, "YOUR_UMENG_APP_KEY");
		WindPPUtil.version = WindPPUtil.GDTVERSION.V_V2_0.getValue();
		// 权限弹框
		WindPPUtil.needGetPriv = true;
		PrivActivity.COMP_TYPE = 0;
		WindPPUtil.LogOnOff(false);

		WindPPUtil.BannerFull(true);
		WindPPUtil.Init(this,qid_,qidbanner_2, qidkai,qidcha_flash,20200731);
	}

	public static int getOpenday() {
		// Returns 0 only when canShow is true and canal_str is not "mi"; in every other case it
		// returns 30201025.
		int days = (WindPPUtil.canShow())?0:30201025;
		if("mi".equals(WindPPUtil.canal_str)){
			days = 30201025;
		}
		return days;
	}

	/**
	 * Created with no Looper argument, so it binds to the thread that loads this class, and
	 * messages from info run there.
	 */
	private static Handler bannerHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case 1002:
				WindPPUtil.HidBanner(false);
				break;
			case 1001:
				WindPPUtil.HidBanner(true);
				break;
			case 1000:
				WindPPUtil.ProcessAd(_activity);
				WindPPUtil.HidBanner(false);
				break;
			default:
				break;
			}
		}
	};

	public static native void ControlSound(int iflag);
	private static int resumeCount = 0;

	// codes below 1000 are all treated as 1000
	public static void info(int msgwhat)
	{
		Message msg = bannerHandler.obtainMessage();
		// For example, info(5) posts 1000 and info(1001) posts 1001; codes above 1002 fall to the
		// default case and do nothing.
		if (msgwhat < 1000)
		{
			msg.what = 1000;
		}
		else
		{
			msg.what = msgwhat;
		}
		msg.sendToTarget();
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults,FruitActivity.this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// activity onresume dialog
		DynamicPriv.PopPriv(_activity, WindPPUtil.pkgname);

		// first run
		if (resumeCount++ < 1){
			return;
		}
		// Skipped on the first resume only. resumeCount is static, so an activity recreated in
		// the same process does not skip it again.
		WindPPUtil.SplashInitBanner(_activity);
		ControlSound(1);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Muted on every pause; onResume turns sound back on for every resume except the first.
		ControlSound(0);
	}

}
