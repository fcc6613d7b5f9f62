/*
 * Bottom-anchored dialog that offers an image row, a video row and a cancel row; each option row
 * appears only when its flag is set. The caller sets the flags and listener, then calls
 * showDialog. onCreateView inflates the layout and binds the rows. onActivityCreated sizes and
 * places the window. A click forwards the choice to ImageVideoListener and then dismisses the
 * dialog.
 */
package app.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velledor.terminal.R;
import app.util.DimenUtil;
import app.util2.LogUtils;

public class ImageVideoDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Assigned from getDialog() in onActivityCreated, so it is null until the dialog has been
     * created.
     */
    public Dialog dialog;
    public View rootView;
    /**
     * imageEnabled and videoEnabled must be set before onCreateView, because bindViews reads them
     * once when the layout is inflated.
     */
    public boolean imageEnabled;
    public boolean videoEnabled;
    public ImageVideoListener listener;

    public void bindViews() {
        TextView tvVideo = rootView.findViewById(R.id.tv_video);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        View view = rootView.findViewById(R.id.view_divider);
        TextView tvImage = rootView.findViewById(R.id.tv_image);
        // The shared divider is hidden when either option is disabled, so it is visible only when
        // both rows are.
        if (!videoEnabled) {
            tvVideo.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        if (!imageEnabled) {
            tvImage.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        // Cancel has no branch in onClick, so a click on it only dismisses the dialog.
        tvVideo.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvImage.setOnClickListener(this);
    }

    /**
     * 展示弹框
     *
     * @param transaction FragmentManager
     */
    public void showDialog(FragmentManager transaction) {
        // With both options off there is nothing to choose, so a toast is shown when a context is
        // available and the dialog is not shown.
        if (!videoEnabled && !imageEnabled) {
            if (getContext() != null) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.image_video_unavailable), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // show commits a fragment transaction, which throws IllegalStateException once the host's
        // state is saved; that case is logged and the dialog does not appear.
        try {
            show(transaction, "");
            setCancelable(true);
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
            }
        } catch (IllegalStateException e) {
            LogUtils.error("ImageVideoDialogFragment", "show", e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) return;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // If getActivity() is null the metrics stay zero, so the computed width is 0.
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            // Width is the screen width times getWidthRatio(), e.g. 1080 px × 1 = 1080 px; the
            // height wraps the content.
            int width = (int) (dm.widthPixels * (getWidthRatio()));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getGravity();
            // The offsets from getOffsetX() and getOffsetY() are in dp and are converted to
            // pixels; the x value is negated before it is applied.
            params.x = -DimenUtil.dpToPx(getOffsetX());
            params.y = DimenUtil.dpToPx(getOffsetY());
            window.setAttributes(params);
        }
    }

    /**
     * getGravity, getWidthRatio, getOffsetY and getOffsetX are hooks with defaults (bottom, full
     * width, no offset) that a subclass can override to reposition the dialog.
     */
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public float getWidthRatio() {
        return 1;
    }

    public float getOffsetY() {
        return 0;
    }

    public float getOffsetX() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // When a listener is set it is called before dismissal; a click on any of the three rows
        // ends in dismissDialog().
        int viewId = v.getId();
        if (viewId == R.id.tv_video) {
            // 视频
            if (listener != null) {
                listener.onVideoClick(v);
            }
        } else if (viewId == R.id.tv_image) {
            if (listener != null) {
                listener.onImageClick(v);
            }
        }
        dismissDialog();
    }

    /**
     * 取消弹框
     */
    public final void dismissDialog() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run in onCreate, before the dialog is built, for the no-title style and
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before bindViews because bindViews looks up its child views there.
        rootView = inflater.inflate(R.layout.dialog_image_video, container, false);
        bindViews();
        return rootView;
    }

    public void setListener(ImageVideoListener listener) {
        this.listener = listener;
    }

    public void setImageEnabled(boolean imageEnabled) {
        this.imageEnabled = imageEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    /**
     * The caller implements this to react to the chosen option; each method receives the clicked
     * view.
     */
    public interface ImageVideoListener {
        /**
         * 拍摄视频点击
         *
         * @param view View
         */
        void onVideoClick(View view);

        /**
         * 拍摄照片点击
         *
         * @param view View
         */
        void onImageClick(View view);
    }
}
