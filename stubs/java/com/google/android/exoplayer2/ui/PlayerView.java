package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.c.a.b.t2;

/**
 * Stand-in for the player's view (a renderer, not rebuilt): a frame that holds its player.
 */
public class PlayerView extends FrameLayout {
    public t2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }

    /**
     * Only stored; ExoPlayer's view also renders the player's video.
     */
    public void setPlayer(t2 player) {
        this.player = player;
    }
}
