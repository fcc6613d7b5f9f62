/*
 * Full-screen pager that previews the media URLs passed in the "list" string-array extra, opening
 * at the "position" extra. Each URL becomes one MediaPrevFragment page. A thumbnail grid holds one
 * flag per item, true only for the current page. selectedFlags is shared by the thumbnail adapter
 * and the page listener, which rewrites it on every page change. Immersive mode is reapplied
 * whenever the window regains focus.
 */
package com.github.valnolin.mediax.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fragment.MediaPrevFragment;

import com.velledor.terminal.R;

import base.BaseCompatActivity;

import adapter.ThumbnailAdapter;

import java.util.ArrayList;
import java.util.List;

public class MediaPrevActivity extends BaseCompatActivity {
    public ViewPager viewPager;
    public RecyclerView thumbnailList;
    public List<Boolean> selectedFlags;
    public ThumbnailAdapter thumbAdapter;

    @Override
    public void finish() {
        super.finish();
        // Plays the closing animation pair after finishing.
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    /**
     * A null or empty list returns at once and leaves the pager and grid without adapters. For 3
     * URLs at position 1, selectedFlags becomes [false, true, false].
     */
    public final void showMedia(List<String> mediaUrlList, int position) {
        if (mediaUrlList == null || mediaUrlList.size() <= 0) {
            return;
        }
        selectedFlags = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int index = 0; index < mediaUrlList.size(); index++) {
            selectedFlags.add(index == position);
            fragments.add(new MediaPrevFragment(mediaUrlList.get(index)));
        }
        thumbAdapter = new ThumbnailAdapter(selectedFlags);
        // The span count equals the item count, so all thumbnails sit in a single row.
        thumbnailList.setLayoutManager(new GridLayoutManager(this,
                selectedFlags.size()));

        thumbnailList.setAdapter(thumbAdapter);

        // With only one item there is nothing to switch to, so the grid is hidden.
        thumbnailList.setVisibility(selectedFlags.size() <= 1 ? View.GONE :
                View.VISIBLE);

        // An offscreen limit of size minus one keeps every page's fragment alive, since all
        // fragments are created up front.
        viewPager.setOffscreenPageLimit(
                selectedFlags.size() - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });

        // The current page is set before the listener is added, so this jump is not reported; the
        // initial flags already mark it from the loop above.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPageSelected(int i) {
                // Moving to page 2 of 3 rewrites the flags to [false, false, true].
                for (int index = 0; index < selectedFlags.size(); index++) {
                    selectedFlags.set(index, index == i);
                }
                thumbAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);
        setContentView(R.layout.activity_media_prev);

        viewPager = findViewById(R.id.viewPager);
        thumbnailList = findViewById(R.id.thumbnailList);

        // The position defaults to 0 when the extra is absent.
        showMedia(getIntent().getStringArrayListExtra("list"),
                getIntent().getIntExtra("position", 0));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on each focus gain so the bars hide again after the window loses and regains
        // focus.
        if (hasFocus)
            hideSystemUi();
    }

    public void hideSystemUi(){
        View decorView = getWindow().getDecorView();
        // Hides the status and navigation bars and lays content out behind them. The sticky flag
        // lets a swipe show the bars only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

}
