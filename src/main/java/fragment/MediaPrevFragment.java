package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One page of the media preview: shows the image at its url (or local path), fitted to the page.
 */
public class MediaPrevFragment extends Fragment {

    /** The no-argument form the fragment manager rebuilds the page with; the url stays in its arguments. */
    public MediaPrevFragment() {
    }

    public MediaPrevFragment(String mediaUrl) {
        Bundle arguments = new Bundle();
        arguments.putString("mediaUrl", mediaUrl);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(requireArguments().getString("mediaUrl")).into(imageView);
        return imageView;
    }
}
