/*
 * Shows a slide-to-verify puzzle in a non-cancelable dialog, using one of six drawables picked at
 * random as the image. Dragging the slide bar moves the puzzle, and on release the drag position
 * is checked against the puzzle's current random x. A pass shows the puzzle's success state, then
 * after a delay notifies the lambda listener, then the callback, and dismisses. A miss resets the
 * bar and notifies both at once while the dialog stays open.
 */
package app.captcha

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.android.app.widget.puzzle.Puzzle
import com.android.app.widget.puzzle.SlideBar
import com.velledor.terminal.R
import app.util.triggerHapticError
import ext.onClick as setOnClick
import java.util.Random
import kotlin.math.abs

/**
 * 滑动验证码弹窗
 */
class SwipeCaptchaDialog(context: Context) {

    private val puzzle: Puzzle
    private val slideBar: SlideBar
    private val hintView: TextView
    private val closeButton: ImageView
    private val dialog: AlertDialog
    /**
     * Told the outcome of each released drag, so false can arrive many times before a single true.
     */
    private var resultListener: ((Boolean) -> Unit)? = null
    var callback: SwipeCaptchaCallback? = null

    init {
        val dialogBuilder = AlertDialog.Builder(context, R.style.CustomDialogBgNull)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_swipe_captcha, null)
        puzzle = view.findViewById(R.id.scd_puzzle)
        slideBar = view.findViewById(R.id.scd_slide)
        hintView = view.findViewById(R.id.scd_tv_hint)
        closeButton = view.findViewById(R.id.scd_iv_close)
        closeButton.setOnClick {
            callback?.onClose()
            dismiss()
        }
        dialogBuilder.setView(view)
        dialog = dialogBuilder.create()
        // Back presses and outside touches do not close the dialog, so closing goes through the
        // close button or dismiss().
        dialog.setCancelable(false)
        //随机设置图片
        val bitmapArr = listOf(
            R.drawable.ic_captcha_res_1,
            R.drawable.ic_captcha_res_2,
            R.drawable.ic_captcha_res_3,
            R.drawable.ic_captcha_res_4,
            R.drawable.ic_captcha_res_5,
            R.drawable.ic_captcha_res_6
        )
        val resource = bitmapArr[Random().nextInt(bitmapArr.size)]
        setPuzzleBitmap(resource)

        slideBar.setOnDragListener { progress, duration, isMoveUp ->
            puzzle.setProgress(progress)
            if (isMoveUp) {
                // The release passes only if 0.9 times progress lands within 0.018 of the puzzle's
                // x. At progress 0.5, x must lie strictly between 0.432 and 0.468.
                val isSuccess = abs(0.9f * progress - puzzle.getCurRandomX()) < 0.018f
                updateResult(isSuccess, duration)
            }
        }
    }

    fun dismiss() {
        dialog.dismiss()
        dialog.cancel()
    }

    /**
     * 显示验证结果
     */
    private fun updateResult(isSuccess: Boolean, timeInSeconds: Float?) {
        val resultText = if (isSuccess && timeInSeconds != null) {
            val leTime = if (timeInSeconds > 1) timeInSeconds - 1 else 0f
            // Each tenth of a second past the first costs one point from 99. For example, 2.5 s
            // gives 99 - 15 = 84, and anything up to 1 s gives 99.
            val winRate = (99 - leTime / 0.1f).toInt()
            String.format("耗时%.1f秒,打败了%d%%的用户!", timeInSeconds, winRate)
        } else {
            "请重新拖动"
        }

        this.hintView.text = resultText
        hintView.setTextColor(0xccffffff.toInt())
        this.hintView.setBackgroundColor(0x33ffffff)
        if (!isSuccess) {
            hintView.postDelayed({
                this.hintView.text = ""
                this.hintView.setBackgroundColor(0x00000000)
            }, 1500)
        }

        if (isSuccess) {
            puzzle.showSuccess()
            // On success the listener and callback fire only after the 800 ms delay, and the
            // dialog is then dismissed.
            puzzle.postDelayed({
                this.resultListener?.invoke(true)
                callback?.onSuccess()
                dismiss()
            }, 800)
        } else {
            slideBar.reset()
            slideBar.triggerHapticError()
            callback?.onFailure()
            resultListener?.invoke(false)
        }
    }

    /**
     * 设置验证图片
     */
    fun setPuzzleBitmap(id: Int) {
        puzzle.setBitmap(id)
    }

    /**
     * 设置结果回调
     */
    fun setOnResultListener(listener: ((Boolean) -> Unit)): SwipeCaptchaDialog {
        this.resultListener = listener
        return this
    }

    /**
     * 显示对话框
     */
    fun show() {
        dialog.show()
    }

}
