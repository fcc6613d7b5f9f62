/*
 * Builds a chat input panel from a layout and wires up its buttons. A toggle switches between text
 * entry and a hold-to-record voice button, and the panel also has emoji, send and a plugin button
 * that opens ImageVideoDialogFragment. The constructor inflates the views, applies the saved voice
 * mode from VoiceModeStore, attaches the listener fields, gets InputViewModel from the fragment
 * and requests a string through a1_2 to prefill the text. Typing swaps the Send and Emoji buttons.
 * Touching the voice button drives VoiceRecorder through start, cancel-mark, resume and stop.
 * release() saves the current text through DraftManager.
 */
package app.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.im.DraftManager;
import app.im.R;

import app.input.InputType;
import app.input.InputViewModel;
import app.input.VoiceModeStore;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.a1_2;
import io.rong.imlib.v_2;

import app.core.ChatRoomData;
import app.core.MediaType;

import app.util.PermissionUtil;

import app.voice.VoicePlayer;
import app.voice.VoiceRecorder;

import app.plugin.ChatPlugin;
import app.plugin.ImagePlugin;

import java.util.List;

public class VoiceInputHelper {
    public View rootView;
    public ImageView toggleButton;
    public EditText editText;
    public TextView voiceButton;
    public ImageView pluginButton;
    public ImageView emojiButton;
    public TextView sendButton;
    /**
     * True when the panel shows the record button instead of the text field; updateMode reads it.
     */
    public boolean voiceMode;
    public Fragment fragment;
    public InputViewModel viewModel;
    public ChatRoomData.ChatRoomItem conversationType;
    public String targetId;
    /**
     * cancelling and touchStartY carry state between the touch events of one press: the Y position
     * where the press began, and whether the finger has moved far enough up to mark the recording
     * for cancel.
     */
    public boolean cancelling;
    public float touchStartY;

    /**
     * 初始化语音输入助手
     *
     * @param fragment         关联的碎片实例
     * @param parent           父视图
     * @param conversationType 会话类型
     * @param targetId         目标ID
     */
    @SuppressLint("ClickableViewAccessibility")
    public VoiceInputHelper(Fragment fragment, ViewGroup parent, ChatRoomData.ChatRoomItem conversationType, String targetId) {
        // 碎片或其上下文为空时不初始化
        if (fragment == null || fragment.getContext() == null) {
            // After this early return, all view fields and viewModel remain null.
            return;
        }
        this.fragment = fragment;
        this.conversationType = conversationType;
        this.targetId = targetId;

        rootView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_voice_input_panel, parent, false);
        toggleButton = rootView.findViewById(R.id.input_voice_toggle);
        editText = rootView.findViewById(R.id.input_edit_text);
        voiceButton = rootView.findViewById(R.id.input_voice_button);
        pluginButton = rootView.findViewById(R.id.input_plugin_button);
        emojiButton = rootView.findViewById(R.id.input_emoji_button);
        sendButton = rootView.findViewById(R.id.input_send_button);

        // The mode saved for this conversation and target decides the initial layout before any
        // listener is attached.
        voiceMode = VoiceModeStore.isVoiceMode(fragment.getContext(), conversationType, targetId);
        updateMode(fragment.getContext());

        // The listener fields are instance initializers, which Java runs before this constructor
        // body, so they already exist here.
        toggleButton.setOnClickListener(toggleClickListener);
        editText.setOnFocusChangeListener(focusChangeListener);
        editText.addTextChangedListener(textWatcher);
        voiceButton.setOnTouchListener(voiceTouchListener);
        pluginButton.setOnClickListener(pluginClickListener);
        // viewModel is read when the click happens, not when the lambda is created, so assigning
        // it a few statements later works as long as no click arrives during construction.
        sendButton.setOnClickListener(view -> viewModel.onSendClick());
        emojiButton.setOnClickListener(view -> EmojiPanelController.getInstance().toggle());

        // The ViewModel is scoped to the fragment, so other users of the same fragment's provider
        // get the same InputViewModel instance.
        viewModel = new ViewModelProvider(fragment).get(InputViewModel.class);
        // The callback fills the field only when the string is non-empty; it then focuses the
        // field and puts the cursor after the last character.
        a1_2.t().y(conversationType, targetId, new a1_2.a1_3<String>() {
            @Override
            public void b(String s) {
                if (!TextUtils.isEmpty(s)) {
                    editText.setText(s);
                    editText.requestFocus();
                    editText.setSelection(s.length());
                }
            }

            @Override
            public void a(a1_2.u0_2 errorCode) {
            }
        });
    }

    /**
     * 释放资源
     */
    public void release() {
        // editText is still read after fragment and viewModel are cleared, so the draft must be
        // saved before the views are released.
        fragment = null;
        viewModel = null;
        // 保存当前输入框内容为草稿
        DraftManager.getInstance().saveDraft(conversationType, targetId, editText.getText().toString(), null);
    }

    /**
     * 普通输入处理逻辑，
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Non-empty text shows Send in place of Emoji. When the text becomes empty the swap
            // reverses and the empty text is saved as the draft.
            if (sequence != null && sequence.length() != 0) {
                sendButton.setVisibility(View.VISIBLE);
                emojiButton.setVisibility(View.GONE);
            } else {
                sendButton.setVisibility(View.GONE);
                emojiButton.setVisibility(View.VISIBLE);
                /**
                 *  输入框中的文字全部被删除时，同步保存草稿
                 */
                DraftManager.getInstance().saveDraft(conversationType, targetId, editText.getText().toString(), null);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 输入框获取焦点，语言状态下变普通输入，修改文字调整发送按钮状态，
     */
    public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus passes InputType.TextInput to the view model's input mode, and Send
            // appears only if text is already present. Losing focus always brings Emoji back.
            if (hasFocus) {
                viewModel.getInputMode().l(InputType.TextInput);
                if (!TextUtils.isEmpty(editText.getText())) {
                    sendButton.setVisibility(View.VISIBLE);
                    emojiButton.setVisibility(View.GONE);
                }
            } else {
                viewModel.onEditTextFocusLost();
                sendButton.setVisibility(View.GONE);
                emojiButton.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * 语音模式与普通模式切换
     */
    public View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flipped mode is saved through VoiceModeStore first and then applied to the
            // views.
            voiceMode = !voiceMode;
            VoiceModeStore.setVoiceMode(v.getContext(), voiceMode);
            updateMode(v.getContext());
        }
    };

    /**
     * 语音模式点击
     */
    public View.OnTouchListener voiceTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View view, MotionEvent event) {
            float density = view.getContext().getResources().getDisplayMetrics().density;
            // The cancel threshold is 70 dp in pixels; at density 2.0 that is 140 px.
            float dy = 70 * density;
            String[] permissions = {Manifest.permission.RECORD_AUDIO};
            // Only the initial press triggers the permission request, which uses request code 100
            // and consumes the event. Later events of that gesture fall through to the branches
            // below.
            if (!PermissionUtil.hasPermissions(view.getContext(), permissions) && event.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionUtil.requestPermissions(fragment, permissions, 100);
                return true;
            }

            // A press stops any voice that is playing. It refuses to record when v_2.b().j(...)
            // returns true for VIDEO or for AUDIO. Otherwise it starts recording and clears the
            // cancel state.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (VoicePlayer.getInstance().isPlaying()) {
                    VoicePlayer.getInstance().stopPlay();
                }

                if (v_2.b().j(MediaType.VIDEO) ||
                        v_2.b().j(MediaType.AUDIO)) {
                    Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.voice_call_in_progress),
                            Toast.LENGTH_SHORT).show();
                    return true;
                }
                VoiceRecorder.getInstance().startRecord(view.getRootView(), conversationType, targetId);
                touchStartY = event.getY();
                cancelling = false;
                TextView voiceInput = ((TextView) view);
                voiceInput.setText(R.string.voice_input_recording);
                voiceInput.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_voice_input_pressed));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moving more than dy above the start marks the recording for cancel: with dy 140
                // px and a start at y 500, a finger at 350 gives 150 > 140. Coming back within dy
                // resumes recording: at 400, 400 − 500 = −100 > −140. The cancelling flag stops
                // either change from repeating on every MOVE.
                if (touchStartY - event.getY() > dy && !cancelling) {
                    VoiceRecorder.getInstance().willCancelRecord();
                    cancelling = true;
                    TextView voiceInput = ((TextView) view);
                    voiceInput.setText(R.string.voice_input_idle);
                    voiceInput.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_voice_input_normal));
                } else if (event.getY() - touchStartY > -dy && cancelling) {
                    VoiceRecorder.getInstance().continueRecord();
                    cancelling = false;
                    TextView voiceInput = ((TextView) view);
                    voiceInput.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_voice_input_pressed));
                    voiceInput.setText(R.string.voice_input_recording);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release and cancel both call stopRecord; what happens to a recording marked for
                // cancel is up to VoiceRecorder.
                VoiceRecorder.getInstance().stopRecord();
                TextView voiceInput = ((TextView) view);
                voiceInput.setText(R.string.voice_input_idle);
                voiceInput.setBackground(view.getContext().getResources().getDrawable(R.drawable.bg_voice_input_normal));
            }

            // For private conversations, every touch event that reaches this point also calls
            // a1_2.t().c0 with "RC:VcMsg".
            if (conversationType.equals(ChatRoomData.ChatRoomItem.PRIVATE)) {
                a1_2.t().c0(conversationType, targetId, "RC:VcMsg");
            }
            return true;
        }
    };

    /**
     * Static nested listener that holds an explicit reference to the helper. It caches the image
     * and sight plugins and their board positions.
     */
    private static class PluginClickListener implements View.OnClickListener {
        private int imageIndex, sightIndex;
        private ChatPlugin imagePlugin, sightPlugin;
        private final VoiceInputHelper voiceInputHelper;

        public PluginClickListener(VoiceInputHelper voiceInputHelper) {
            this.voiceInputHelper = voiceInputHelper;
        }

        /**
         * 输入面板底部扩展插件板单击侦听器发起“视频”和“图像”插件。
         *
         * @param v view
         */
        @Override
        public void onClick(View v) {
            RongExtension rongExtension = ConversationRefs.extensionRef.get();
            // 避免空指针
            if (rongExtension == null) {
                return;
            }
            // The scan reruns only while neither plugin has been found; once either one is cached,
            // the board is not read again.
            if (imagePlugin == null && sightPlugin == null) {
                List<ChatPlugin> plugins = rongExtension.getPluginBoard().n();
                for (int i = 0; i < plugins.size(); i++) {
                    if (plugins.get(i) instanceof ImagePlugin) {
                        imageIndex = i;
                        imagePlugin = plugins.get(i);
                    } else if (plugins.get(i).getClass().getName().equals("io.rong.sight.SightPlugin")) {
                        sightIndex = i;
                        sightPlugin = plugins.get(i);
                    }
                    // The loop stops once both plugins are found. The indices are positions in the
                    // board list and are later passed to onPluginClick.
                    if (imagePlugin != null && sightPlugin != null) {
                        break;
                    }
                }
            }
            ImageVideoDialogFragment imageVideoDialogFragment = new ImageVideoDialogFragment();
            // Each option is enabled only when its plugin was found; with neither found,
            // showDialog takes its toast path instead of showing the dialog.
            imageVideoDialogFragment.setImageEnabled(imagePlugin != null);
            imageVideoDialogFragment.setVideoEnabled(sightPlugin != null);
            imageVideoDialogFragment.setListener(new PluginDialogListener(this, rongExtension));
            // The dialog is shown only while the fragment is added, because
            // getParentFragmentManager requires an attached fragment.
            if (voiceInputHelper.fragment.isAdded()) {
                imageVideoDialogFragment.showDialog(voiceInputHelper.fragment.getParentFragmentManager());
            }
        }

        /**
         * Forwards the user's choice to the cached plugin. It passes the helper's fragment as it
         * is at click time, the extension captured when the dialog opened, and the stored index.
         */
        private static class PluginDialogListener implements ImageVideoDialogFragment.ImageVideoListener {
            private final PluginClickListener plugin;
            private final RongExtension extension;

            public PluginDialogListener(PluginClickListener plugin, RongExtension extension) {
                this.plugin = plugin;
                this.extension = extension;
            }

            @Override
            public void onVideoClick(View view) {
                if (plugin.sightPlugin != null) {
                    plugin.sightPlugin.onPluginClick(plugin.voiceInputHelper.fragment, extension, plugin.sightIndex);
                }
            }

            @Override
            public void onImageClick(View view) {
                if (plugin.imagePlugin != null) {
                    plugin.imagePlugin.onPluginClick(plugin.voiceInputHelper.fragment, extension, plugin.imageIndex);
                }
            }
        }
    }

    /**
     * Created with this during field initialization, before the constructor body runs; the
     * listener reads the helper's fragment only when clicked.
     */
    public View.OnClickListener pluginClickListener = new PluginClickListener(this);

    /**
     * Voice mode puts the keyboard icon on the toggle, hides the text field and shows the record
     * button; text mode puts the voice icon on the toggle and reverses the visibility.
     */
    public final void updateMode(Context context) {
        if (voiceMode) {
            toggleButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_input_keyboard));
            editText.setVisibility(View.GONE);
            voiceButton.setVisibility(View.VISIBLE);
        } else {
            toggleButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_input_voice));
            editText.setVisibility(View.VISIBLE);
            voiceButton.setVisibility(View.GONE);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public View getRootView() {
        return rootView;
    }
}
