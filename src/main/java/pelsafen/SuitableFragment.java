/*
 * Variant of the face-scan screen with its own layout, a larger scan frame, an exit button and a
 * voice guidance toggle. It extends the base initView, and ties audio to the lifecycle: playback
 * stops on pause, the switch state is reported on start and the sound pool is released on destroy.
 * In landscape it moves the tips down and hides the exit button. The switch state lives in audioOn
 * and reaches the host through mDTCallBack.
 */
package pelsafen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldavan.face.ui.widget.iOSLoadingView;
import com.veldavan.face.verify.R;

import faceverify.ToygerAudioPlayer;
import face.log.LogLevel;
import face.log.LogManager;
import density.DensityUtils;

public class SuitableFragment extends PelsafenFragment {


    @Override
    public int getLayoutID() {
        return R.layout.dtf_activity_pelsafen_suitable;
    }

    @Override
    public void initView() {
        // The base setup runs first, so the base close button, tips and ring are set before the
        // additions here.
        super.initView();

        ToygerAudioPlayer.init();
        // Read by the sizing methods when the camera size arrives: a 1066 px portrait width then
        // gives a (int)(1066 × 0.74) = 788 px frame.
        cameraSurfaceViewRate = 0.74f;
        //初始化关闭按钮
        setExitClickListener();
        audioIconView = findViewById(R.id.iv_pelsafen_audio_icon);
        findViewById(R.id.btn_pelsafen_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch flips only when a host callback exists, but the icon is refreshed
                // from the current state either way, and switching off stops playback at once.
                if (mDTCallBack != null) {
                    setAudioOn(!isAudioOn());
                    mDTCallBack.onElderAudioSwitch(isAudioOn());
                }
                if (getAudioIconView() != null) {
                    getAudioIconView().setImageDrawable(getResources().getDrawable(
                            isAudioOn() ? R.mipmap.dtf_audio_on : R.mipmap.dtf_audio_off));
                    if (!isAudioOn()) {
                        ToygerAudioPlayer.stop();
                    }
                }
            }
        });
        iOSLoadingView loadingView = findViewById(R.id.loading_view);
        if (loadingView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadingView.getLayoutParams();
            // Only the top margin changes, to 41 dp, and the params object is changed in place.
            layoutParams.setMargins(layoutParams.getMarginStart(), DensityUtils.dp2px(41.0F), layoutParams.getMarginEnd(), 0);
        }

        LogManager.getInstance().log(LogLevel.LOG_INFO, "suitable");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        if (ToygerAudioPlayer.soundPool != null) {
            ToygerAudioPlayer.soundPool.release();
        }
    }

    @Override
    public void onLandUIInit(double cameraWidth, double cameraHeight) {
        super.onLandUIInit(cameraWidth, cameraHeight);

        View tipView = getLivenessMessageView();
        if (tipView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
            // Landscape moves the tips 30 dp from the top; the cast assumes a FrameLayout parent.
            layoutParams.setMargins(layoutParams.getMarginStart(), DensityUtils.dp2px(30.0F), layoutParams.getMarginEnd(), 0);
            tipView.setLayoutParams(layoutParams);
        }
        View view = getExitView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the screen pauses.
        ToygerAudioPlayer.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDTCallBack != null) {
            // Reports the current switch state on every start, so the host matches the toggle
            // after a restart too.
            mDTCallBack.onElderAudioSwitch(audioOn);
        }
    }

    public View getExitView() {
        return findViewById(R.id.btn_exit);
    }

    public void setExitClickListener() {
        //设置关闭页面
        View view = getExitView();
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseCallBack != null) {
                    mCloseCallBack.onClose();
                }
            }
        });
    }
    @Override
    public void startFaceUploadProcess() {
        // The exit button is disabled even when the base method returns early.
        super.startFaceUploadProcess();
        View view = getExitView();
        if (view != null) {
            view.setEnabled(false);
        }
    }

    public static String valueZero = "0";
    public static String valueOne = "1";
    public static String valueTwo = "2";
    public static String suitableTypeKey = "suitableType";
    public static String audioPathPrefix = "dtf/audio/";
    public static String faceAudioPathPrefix = "dtf/face-audio/";
    public static String audioFileSuffix = ".mp3";

    public static String signatureKey = "sig";
    /**
     * Voice starts on; the click handler and onStart both read it.
     */
    public boolean audioOn = true;
    public ImageView audioIconView;


    /**
     * 语音是否可用
     */
    public boolean isAudioOn() {
        return audioOn;
    }

    private ImageView getAudioIconView() {
        return audioIconView;
    }

    /**
     * Returns the value just stored.
     */
    public boolean setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
        return this.audioOn;
    }
}
